package tv.cyronix.interfaces;

import org.json.JSONObject;

/**
 * Implemented by the player (Globals.announcementListener), which the push channel hands a
 * streamer's announcement, or the name of the streamer whose announcement was removed.
 */
public interface AnnouncementListener {

    void showAnnouncement(JSONObject announcement);

    void removeAnnouncement(String streamer_name);
}
