/*
 * Shows a titled text screen whose two strings arrive as resource ids in intent extras. The
 * private start puts both ids under fixed keys, and onCreate reads them back into the title and
 * text views. startNotice and startPrivacy only choose which pair of resources to pass.
 */
package com.dorvilio.android.kyvideo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.dorvilio.android.funvideo.R

/** Shows one policy: its title and text, as string resources named in the intent. */
class PolicyActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policy)
        // Both extras must be present, because the fallback 0 is not a resource id and setText
        // would find no string for it.
        findViewById<TextView>(R.id.policy_title).setText(intent.getIntExtra(EXTRA_TITLE, 0))
        findViewById<TextView>(R.id.policy_text).setText(intent.getIntExtra(EXTRA_TEXT, 0))
    }

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_TEXT = "text"

        /** 观看须知 */
        @JvmStatic
        fun startNotice(activity: Activity) = start(activity, R.string.notice_title, R.string.notice_text)

        /** 隐私条款 */
        @JvmStatic
        fun startPrivacy(activity: Activity) = start(activity, R.string.privacy_title, R.string.privacy_text)

        private fun start(activity: Activity, title: Int, text: Int) {
            activity.startActivity(Intent(activity, PolicyActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_TEXT, text))
        }
    }
}
