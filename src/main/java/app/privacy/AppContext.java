/*
 * Static holder for the Application; OuterIdPrefs reads it when it is first created.
 */
package app.privacy;

import android.app.Application;

public class AppContext {
    public static Application application;
}
