/*
 * Reacts to the welcome dialog's buttons. Cancelling closes the welcome activity. Confirming
 * records consent, dismisses the dialog, stores isFirstLaunch as false, opens MainActivity and
 * then closes the welcome screen.
 */
package app.ui;

import android.content.Intent;

import app.base.util.consent.ConsentActions;
import app.privacy.Dismissible;
import app.privacy.OuterIdPrefs;

import com.dorvilio.android.kyvideo.MainActivity;
import com.dorvilio.android.kyvideo.WelcomeActivity;

/**
 * Handles the confirm and cancel callbacks of the dialog shown on the welcome screen.
 */
public final class WelcomeFirstLaunchListener implements Dismissible.DialogCallback {
    public final WelcomeActivity activity;

    public WelcomeFirstLaunchListener(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCancel() {
        activity.finish();
    }

    @Override
    public void onConfirm() {
        ConsentActions.onAgreementAccepted(activity);
        activity.dialog.dismissDialog();
        OuterIdPrefs prefs = OuterIdPrefs.getInstance();
        prefs.editor.putBoolean("isFirstLaunch", false);
        prefs.editor.apply();
        // MainActivity is started before finish(), so the welcome activity is not left behind once
        // the user moves on.
        activity.startActivity(new Intent(activity, MainActivity.class));
        activity.finish();
    }
}
