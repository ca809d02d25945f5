/*
 * Builds the single ServerApi lazily under the class lock and keeps it until reset drops it. The
 * client's interceptor reads the token from AppConfigStore on every request, so a newly saved
 * token applies without a rebuild. The base URL comes from the bfq.server.url system property when
 * it is set, and otherwise from the server_base_url string resource.
 */
package app.network;

import com.welsaro.bfq.MyApplication;
import com.welsaro.bfq.R;

import app.util.AppConfigStore;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;

/**
 * Builds the Retrofit client of the app server once, sending the stored token with every request.
 */
public final class ServerApiFactory {
    private static ServerApi api;

    private ServerApiFactory() {
    }

    public static synchronized ServerApi getApi() {
        if (api == null) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request().newBuilder()
                                .header("Authorization", AppConfigStore.getToken(MyApplication.getContext()))
                                .build();
                        return chain.proceed(request);
                    })
                    .build();
            String baseUrl = System.getProperty("bfq.server.url");
            if (baseUrl == null) {
                baseUrl = MyApplication.getContext().getString(R.string.server_base_url);
            }
            // Retrofit resolves endpoint paths against the base URL and rejects a base URL whose
            // path lacks a trailing slash, so one is added here. For example, a base ending in /v1
            // becomes /v1/.
            if (!baseUrl.endsWith("/")) {
                baseUrl = baseUrl + "/";
            }
            api = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .build()
                    .create(ServerApi.class);
        }
        return api;
    }

    /** Drops the client, so the next request builds a fresh one. */
    public static synchronized void reset() {
        api = null;
    }
}
