/*
 * Lazily creates one shared holder for the private "outerId_pref" preferences and a single editor
 * over them.
 */
package app.privacy;

import android.content.Context;
import android.content.SharedPreferences;

public class OuterIdPrefs {

    public static OuterIdPrefs instance;

    public SharedPreferences prefs;

    public SharedPreferences.Editor editor;

    public static OuterIdPrefs getInstance() {
        if (instance == null) {
            synchronized (OuterIdPrefs.class) {
                if (instance == null) {
                    instance = new OuterIdPrefs();
                }
            }
        }

        return instance;
    }

    public OuterIdPrefs() {
        // AppContext.application must be assigned before the first getInstance call, or this line
        // throws a NullPointerException.
        prefs = AppContext.application.getSharedPreferences("outerId_pref", Context.MODE_PRIVATE);

        // Edits made through this shared editor are stored only once apply or commit is called on
        // it.
        editor = prefs.edit();

    }
}
