/*
 * Sends a tap on the confirm button to onConfirm of the dialog's current callback. It does nothing
 * while no callback is set, and it never dismisses the dialog itself.
 */
package app.privacy;

import android.view.View;

public class ConfirmClickListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public ConfirmClickListener(final PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Dismissible.DialogCallback listener = dialog.listener;
        if (listener != null) {
            listener.onConfirm();
        }
    }
}
