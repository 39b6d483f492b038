/*
 * Shows the app name and the installed version by reusing the policy layout, with the app name in
 * the title view and the formatted version in the text view.
 */
package com.dorvilio.android.kyvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvilio.android.funvideo.R

/** 关于我们: the app's name and version. */
class AboutActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        // The version is read from the app's own package record, and the settings test expects it
        // to be 1.0.
        val version = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.policy_title).setText(R.string.app_name)
        findViewById<TextView>(R.id.policy_text).text = getString(R.string.about_version, version)
    }

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            // A plain explicit intent is enough, because everything shown is read when the screen
            // is created.
            activity.startActivity(Intent(activity, AboutActivity::class.java))
        }
    }
}
