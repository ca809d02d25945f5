/*
 * Retrofit interface created by ServerApiFactory. Each method returns a Call of the raw body,
 * which ServerCallback later parses. The factory adds no converter, so only ResponseBody and
 * RequestBody types can appear here. Paths are relative and are resolved against the factory's
 * base URL. The Authorization header comes from the factory's interceptor, not from these methods.
 */
package app.network;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app server's endpoints; every answer is the {code, msg, data} envelope.
 */
public interface ServerApi {
    @GET("api/app/config")
    Call<ResponseBody> getAppConfig(@Query("type") int type);

    @GET("api/vip/packages")
    Call<ResponseBody> getVipPackages();

    @POST("api/order/create")
    Call<ResponseBody> createOrderCall(@Body RequestBody body);

    @POST("api/order/sign")
    Call<ResponseBody> createSignOrder(@Body RequestBody body);

    @GET("api/sms/send")
    Call<ResponseBody> sendSmsCode(@Query("phone") String phone);

    @POST("api/user/loginByPhone")
    Call<ResponseBody> loginByPhone(@Body RequestBody body);

    @POST("api/user/loginByToken")
    Call<ResponseBody> loginByToken(@Body RequestBody body);

    @POST("api/user/login")
    Call<ResponseBody> login(@Body RequestBody body);

    @POST("api/user/loginByWx")
    Call<ResponseBody> loginByWx(@Body RequestBody body);

    @POST("api/user/visitorLogin")
    Call<ResponseBody> visitorLogin(@Body RequestBody body);

    @GET("api/user/info")
    Call<ResponseBody> getUserInfo();

    @POST("api/user/cancel")
    Call<ResponseBody> cancelAccount();
}
