package tv.cyronix.rest.apis;

import com.google.gson.JsonObject;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

import tv.cyronix.models.announcment.FilesMain;
import tv.cyronix.models.channel.Channel;
import tv.cyronix.models.millicast.MillicastMain;

/**
 * The app's server calls. Each goes to the service ApiFactory made it with: getChannel,
 * getAnnouncement, getMillicastDetail and getVideoUrl to the subscription service, logOut to the
 * wowza service, checkGoldSubscription to the gold service. The token is the stored "_token".
 */
public interface UserApi {

    @GET("channels")
    Call<Channel> getChannel(@Query("languageId") String languageId, @Query("categoryId") String categoryId,
                             @Header("token") String token);

    @POST("logout")
    Call<JsonObject> logOut(@Header("token") String token);

    @GET("announcement")
    Call<FilesMain> getAnnouncement(@Query("chatName") String chatName, @Header("token") String token);

    @GET("millicast")
    Call<MillicastMain> getMillicastDetail(@Query("userId") String userId, @Header("token") String token);

    @GET("videoUrl")
    Call<JsonObject> getVideoUrl(@Query("videoId") String videoId, @Header("token") String token);

    /**
     * Answers, for each subscription the server knows, "1" when the account holds it, else "0".
     */
    @FormUrlEncoded
    @POST("checkSubscription")
    Call<JsonObject> checkGoldSubscription(@Field("key") String key, @Field("username") String username,
                                           @Field("mode") String mode, @Field("password") String password);
}
