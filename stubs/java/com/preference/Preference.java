// Replacement for the PowerPreference library's Preference (com.preference, not served by any
// registry here): one SharedPreferences file.
package com.preference;

import android.content.SharedPreferences;

public class Preference {
    private final SharedPreferences preferences;

    Preference(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
