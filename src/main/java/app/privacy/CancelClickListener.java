/*
 * Sends a tap on the dialog's cancel button to onCancel of the dialog's current callback. The
 * callback is read at tap time. A null callback makes the tap do nothing.
 */
package app.privacy;

import android.view.View;

public class CancelClickListener implements View.OnClickListener {

    public final PrivacyDialog dialog;

    public CancelClickListener(PrivacyDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Dismissible.DialogCallback listener = dialog.listener;
        if (listener != null) {
            listener.onCancel();
        }
    }
}
