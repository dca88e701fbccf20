package tv.cyronix.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Gson model of the links menu: whether it shows, and its entries.
 */
public class Links {

    @SerializedName("showLinks")
    @Expose
    private Boolean showLinks;
    @SerializedName("links")
    @Expose
    private List<Link> links;

    public Boolean getShowLinks() {
        return showLinks;
    }

    public List<Link> getLinks() {
        return links;
    }
}
