/*
 * Records consent by storing isAgreementAccepted as true in the shared OuterIdPrefs instance, and
 * the welcome tests read that key back after confirm.
 */
package app.base.util.consent;

import android.app.Activity;

import app.privacy.OuterIdPrefs;

/**
 * Records what the user agreed to in the privacy dialog.
 */
public final class ConsentActions {

    public static void onAgreementAccepted(Activity activity) {
        OuterIdPrefs prefs = OuterIdPrefs.getInstance();
        prefs.editor.putBoolean("isAgreementAccepted", true);
        prefs.editor.apply();
    }
}
