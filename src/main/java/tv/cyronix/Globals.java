package tv.cyronix;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import org.json.JSONObject;

import java.net.URISyntaxException;

import io.socket.client.IO;
import io.socket.client.Socket;

import tv.cyronix.interfaces.AnnouncementListener;
import tv.cyronix.interfaces.LogoutInteface;

/**
 * What the screens share: the server addresses, the opened channel's values, the progress dialog,
 * and the push connection that tells the screen in front of logouts and announcements.
 */
public class Globals {

    /**
     * The one address setting: the JVM system property "cyronix.server" (for example
     * http://127.0.0.1:18089) points every server address below at that host, read once here.
     * Without it the app's own addresses stand.
     */
    private static final String SERVER = System.getProperty("cyronix.server");

    public static final String WOWZA_BASE_URL = address("https://www.streamhost.example", "/");
    public static final String SUBSCRIPTION_BASE_URL = address("https://www.streamhost.example", "/api/");
    public static final String GOLD_BASE_URL = address("https://www.productsite.example", "/productAPI/");
    public static final String API_SERVER_BASE_URL = SUBSCRIPTION_BASE_URL;
    public static final String LIVESTREAM_SERVER_BASE_URL = address("https://www.streamhost.example", "/livestream/");
    public static final String PUSH_SERVER_URL = address("https://www.streamhost.example", "");

    /** The screen in front, told when the account signs in somewhere else. */
    public static LogoutInteface listener;
    /** The player while its view exists, handed the pushed announcements. */
    public static AnnouncementListener announcementListener;
    public static Activity activity;

    // the opened channel, copied from its card
    public static String TAG_CHANNEL_NAME;
    public static String TAG_OLD_CHAT;
    public static String TAG_API;
    public static String TAG_CHAT_NAME;
    public static String TAG_USER_ID;
    public static String TAG_SEND_MESSAGE;
    public static String TAG_GET_MESSAGE;
    public static boolean TAG_CHAT;
    public static boolean TAG_MILLICAST;
    public static boolean TAG_IS_LIVE;
    public static String TAG_VIMEO_ID;
    public static String TAG_STREAM_URL;

    private static ProgressDialog progressDialog;
    private static Socket socket;

    private static String address(String own, String path) {
        return (SERVER != null ? SERVER : own) + path;
    }

    /**
     * Shows the one progress dialog over the given screen, in place of any shown before.
     */
    public static void showProgress(Context context) {
        hideProgress();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage("Loading...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    /**
     * Opens the push connection for the signed-in account (its stored "_token"), unless one is
     * open. Its events reach the registered listeners; a listener that is null is skipped.
     */
    public void connectSocket(String token) {
        if (socket != null) {
            return;
        }
        IO.Options options = new IO.Options();
        options.forceNew = true;
        options.query = "token=" + token;
        try {
            socket = IO.socket(PUSH_SERVER_URL, options);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        socket.on("logout", args -> {
            if (listener != null) {
                listener.logout();
            }
        });
        socket.on("announcement", args -> {
            if (announcementListener != null) {
                announcementListener.showAnnouncement((JSONObject) args[0]);
            }
        });
        socket.on("removeAnnouncement", args -> {
            if (announcementListener != null) {
                announcementListener.removeAnnouncement((String) args[0]);
            }
        });
        socket.connect();
    }

    public void disconnectSocket() {
        if (socket != null) {
            socket.disconnect();
            socket = null;
        }
    }
}
