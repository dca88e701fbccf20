/*
 * Holds a subscription check read from JSON by Gson: a flag, a list of parameter strings and a
 * product name from the key "ProductName". check is a boxed Boolean, so a missing key leaves null,
 * which callers must test before unboxing.
 */
package tv.cyronix.models.channel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CheckSubscription implements Serializable {

    @SerializedName("check")
    @Expose
    private Boolean check;
    @SerializedName("param")
    @Expose
    private ArrayList<String> param;
    @SerializedName("ProductName")
    @Expose
    private String productName;

    public Boolean getCheck() {
        return check;
    }

    public void setCheck(Boolean check) {
        this.check = check;
    }

    public ArrayList<String> getParam() {
        return param;
    }

    public void setParam(ArrayList<String> param) {
        this.param = param;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

}
