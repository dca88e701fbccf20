/*
 * Holds one schedule entry read from JSON by Gson: a title and three time strings, each filled
 * from the key named in its @SerializedName. The values stay as text, since nothing here parses or
 * checks them. A key absent from the JSON leaves its field null.
 */
package tv.cyronix.models.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Schedule {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("time_est")
    @Expose
    private String timeEst;
    @SerializedName("time_pst")
    @Expose
    private String timePst;
    @SerializedName("custom_time")
    @Expose
    private String customTime;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTimeEst() {
        return timeEst;
    }

    public void setTimeEst(String timeEst) {
        this.timeEst = timeEst;
    }

    public String getTimePst() {
        return timePst;
    }

    public void setTimePst(String timePst) {
        this.timePst = timePst;
    }

    public String getCustomTime() {
        return customTime;
    }

    public void setCustomTime(String customTime) {
        this.customTime = customTime;
    }

}
