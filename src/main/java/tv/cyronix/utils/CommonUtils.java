package tv.cyronix.utils;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Checks shared by the screens.
 */
public class CommonUtils {

    /**
     * Preference key of the categories the signed-in account may not open: a JSON array of
     * category names, as the sign-in stores it.
     */
    public static final String RESTRICTED_CATEGORIES = "restricted_categories";

    /**
     * True when the signed-in account may open the category. For a restricted one it tells the
     * user so in an alert and returns false.
     */
    public static boolean checkRestriction(Context context, String categoryName) {
        String stored = new PrefsManager(context).getData(RESTRICTED_CATEGORIES, "[]");
        try {
            JSONArray restricted = new JSONArray(stored);
            for (int i = 0; i < restricted.length(); i++) {
                if (restricted.getString(i).equalsIgnoreCase(categoryName)) {
                    new AlertDialog.Builder(context, android.R.style.Theme_Material_Dialog_Alert)
                            .setTitle("Alert")
                            .setMessage(categoryName + " is restricted for your account.")
                            .setPositiveButton(android.R.string.ok, null)
                            .show();
                    return false;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return true;
    }
}
