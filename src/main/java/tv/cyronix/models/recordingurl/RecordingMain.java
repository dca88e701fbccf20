/*
 * Gson fills both fields by key, and any key the answer lacks keeps the field's default.
 */
package tv.cyronix.models.recordingurl;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the signed video URL answer.
 */
public class RecordingMain {

    /**
     * Primitive, so a missing status reads false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("signedUrl")
    @Expose
    private String signedUrl;

    public boolean isStatus() {
        return status;
    }

    public String getSignedUrl() {
        return signedUrl;
    }
}
