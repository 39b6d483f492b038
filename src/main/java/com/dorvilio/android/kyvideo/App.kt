/*
 * Stores the application object in AppContext as soon as the process starts.
 */
package com.dorvilio.android.kyvideo

import android.app.Application
import app.privacy.AppContext

class App : Application() {
    override fun onCreate() {
        super.onCreate()
        // Set before anything calls OuterIdPrefs.getInstance(), which reads it.
        AppContext.application = this
    }
}
