/*
 * Gson model for the promo API reply: a success flag and a list of apps, each with image, name and
 * store link.
 */
package app.promo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AdsResponse {
    /**
     * RateDialog treats only the value 1 as success.
     */
    @Expose
    @SerializedName("success")
    public int success;

    @Expose
    @SerializedName("categoryData")
    public List<AdItem> categories;

    public static class AdItem {
        @Expose
        @SerializedName("Image")
        public String image;

        @Expose
        @SerializedName("Name")
        public String name;

        @Expose
        @SerializedName("AppUrl")
        public String appUrl;
    }
}
