package tv.cyronix.interfaces;

import org.json.JSONObject;

/**
 * Implemented by the screen in front (Globals.listener), which the push channel tells when the
 * account signed in somewhere else.
 */
public interface LogoutInteface {

    void logout();

    void chatVisibility(JSONObject jsonObject, boolean visibility);
}
