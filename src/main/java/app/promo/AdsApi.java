/*
 * Posts a form with token and app_Id fields and expects a JSON body parsed as AdsResponse.
 */
package app.promo;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface AdsApi {
    @FormUrlEncoded
    @POST("getGridBannderAddApi")
    Call<AdsResponse> getBannerAds(@Field("token") String token, @Field("app_Id") String app_id);
}
