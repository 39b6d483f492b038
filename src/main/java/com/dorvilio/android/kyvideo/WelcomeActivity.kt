/*
 * Chooses between the first-launch privacy dialog and a short timed splash, based on the
 * isFirstLaunch flag in OuterIdPrefs. On first launch a new PrivacyDialog is shown under its
 * class's simple name, with a WelcomeFirstLaunchListener bound to this activity. Otherwise a
 * WelcomeTimer is started. onTimerFinished opens MainActivity and finishes this screen, so going
 * back from MainActivity does not return here.
 */
package com.dorvilio.android.kyvideo

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.privacy.Dismissible
import app.privacy.OuterIdPrefs
import app.privacy.PrivacyDialog
import app.ui.WelcomeFirstLaunchListener
import app.ui.WelcomeTimer
import com.dorvilio.android.funvideo.R

class WelcomeActivity : AppCompatActivity() {
    /** The privacy dialog shown on first launch; WelcomeFirstLaunchListener dismisses it. */
    @JvmField
    var dialog: Dismissible? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_welcome)

        // A missing flag reads as true, so a fresh install always gets the dialog.
        if (OuterIdPrefs.getInstance().prefs.getBoolean("isFirstLaunch", true)) {
            // After rotation Android restores the old dialog without its listener; the new one
            // below replaces it instead of opening on top of it.
            (supportFragmentManager.findFragmentByTag(PrivacyDialog::class.java.simpleName)
                as PrivacyDialog?)?.dismissDialog()
            val privacyDialog = PrivacyDialog(this)
            dialog = privacyDialog
            privacyDialog.showDialog(supportFragmentManager, PrivacyDialog::class.java.simpleName,
                WelcomeFirstLaunchListener(this))
        } else {
            // No dialog is made on this path, so the dialog field stays null, as the later-launch
            // test expects.
            WelcomeTimer(this).start()
        }
    }

    companion object {
        @JvmStatic
        fun onTimerFinished(activity: WelcomeActivity) {
            activity.startActivity(Intent(activity, MainActivity::class.java))
            activity.finish()
        }
    }
}
