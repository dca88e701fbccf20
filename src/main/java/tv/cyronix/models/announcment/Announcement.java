package tv.cyronix.models.announcment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of a streamer's announcement; the key is spelled as in the announcement push.
 */
public class Announcement {

    @SerializedName("annoucement_text")
    @Expose
    private String annoucementText;

    public String getAnnoucementText() {
        return annoucementText;
    }
}
