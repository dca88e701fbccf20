package tv.cyronix.models.announcment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the announcement answer's data.
 */
public class Data {

    @SerializedName("announcement")
    @Expose
    private Announcement announcement;

    public Announcement getAnnouncement() {
        return announcement;
    }
}
