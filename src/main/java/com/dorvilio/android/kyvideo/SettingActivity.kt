/*
 * Hosts SettingFragment in the window's content view, with no layout of its own.
 */
package com.dorvilio.android.kyvideo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui2.SettingFragment

class SettingActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager has already restored the fragment, so adding one
        // here would only rebuild it.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, SettingFragment())
                .commit()
        }
    }
}
