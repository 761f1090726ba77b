package app.promo;

public interface AdsApi {
    /**
     * The keys are the literal strings token and app_Id; renaming the Java parameters does not
     * change them.
     */
    @g.n0.d_2
    @g.n0.l("getGridBannderAddApi")
    g.d_2<AdsResponse> getBannerAds(@g.n0.b_2("token") String token, @g.n0.b_2("app_Id") String app_id);
}
