// Replacement for the PowerPreference library (com.preference, not served by any registry here):
// the default file is a SharedPreferences file, so values survive a restart.
package com.preference;

import android.content.Context;

public class PowerPreference {
    private static final String DEFAULT_FILE = "power_preference_default";
    private static Context context;

    /** Called once by the application class before any getDefaultFile(). */
    public static void init(Context context) {
        PowerPreference.context = context.getApplicationContext();
    }

    public static Preference getDefaultFile() {
        return new Preference(context.getSharedPreferences(DEFAULT_FILE, Context.MODE_PRIVATE));
    }
}
