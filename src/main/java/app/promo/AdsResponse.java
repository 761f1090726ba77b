package app.promo;

import java.util.List;

/**
 * RateDialog compares success with 1 and checks categories for null before use.
 */
public class AdsResponse {
    @c.b.c.b0.a
    @c.b.c.b0.c_2("success")
    public int success;

    @c.b.c.b0.a
    @c.b.c.b0.c_2("categoryData")
    public List<AdItem> categories;

    public static class AdItem {
        @c.b.c.b0.a
        @c.b.c.b0.c_2("Image")
        public String image;

        @c.b.c.b0.a
        @c.b.c.b0.c_2("Name")
        public String name;

        @c.b.c.b0.a
        @c.b.c.b0.c_2("AppUrl")
        public String appUrl;
    }
}
