package tv.cyronix.models.millicast;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the Millicast account id and viewer token of a channel.
 */
public class Data {

    @SerializedName("accountId")
    @Expose
    private String accountId;
    @SerializedName("token")
    @Expose
    private String token;

    public String getAccountId() {
        return accountId;
    }

    public String getToken() {
        return token;
    }
}
