package tv.cyronix.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values (the sign-in's token, account values and the player's position), kept
 * as strings in one SharedPreferences file.
 */
public class PrefsManager {

    private static final String PREFS_NAME = "cyronix_prefs";
    private final SharedPreferences preferences;

    public PrefsManager(Context context) {
        preferences = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * The stored value, or "" when nothing is stored under the key.
     */
    public String getData(String key) {
        return preferences.getString(key, "");
    }

    public String getData(String key, String defaultValue) {
        return preferences.getString(key, defaultValue);
    }

    public void setData(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /**
     * Forgets everything the sign-in stored, so the next screen starts signed out.
     */
    public void logOut() {
        preferences.edit().clear().apply();
    }
}
