/*
 * Builds Retrofit instances for several backend base URLs and hands out service interfaces created
 * from them. Five static instances are built once when the class loads. They share one
 * OkHttpClient that logs full request and response bodies and allows five minutes each to connect,
 * read and write. Four of them parse JSON through one lenient Gson, and the live-stream one parses
 * through Jackson. Callers pass a Retrofit interface to the matching create method;
 * changeApiBaseUrl replaces only the API-server instance, and getClient builds a separate
 * cookie-handling instance on every call.
 */
package tv.cyronix.rest.apis;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

import tv.cyronix.Globals;
import tv.cyronix.utils.AddCookiesInterceptor;
import tv.cyronix.utils.ReceivedCookiesInterceptor;

public final class ApiFactory {

    private ApiFactory() {
    }

    static HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BODY);
    /**
     * One client serves all five static instances, so their calls share its connection pool, its
     * body-level logging and its five-minute limits.
     */
    static OkHttpClient client = new OkHttpClient.Builder().addInterceptor(interceptor).connectTimeout(5, TimeUnit.MINUTES).readTimeout(5, TimeUnit.MINUTES).writeTimeout(5, TimeUnit.MINUTES).build();
    /**
     * Lenient mode lets Gson accept JSON that strict parsing rejects, such as unquoted names or
     * single-quoted strings.
     */
    static  Gson gson = new GsonBuilder().setLenient().create();

    private static Retrofit wowzaServiceBuilder =
            new Retrofit.Builder()
                    .baseUrl(Globals.WOWZA_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

    private static Retrofit subscriptionServiceBuilder =
            new Retrofit.Builder()
                    .baseUrl(Globals.SUBSCRIPTION_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

    private static Retrofit serverServiceBuilder =
            new Retrofit.Builder()
                    .baseUrl(Globals.API_SERVER_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

    /**
     * Converts with Jackson's default mapper instead of the shared Gson, so response classes used
     * with createLiveStream are mapped by Jackson's rules.
     */
    private static Retrofit streamBuilder =
            new Retrofit.Builder()
                    .baseUrl(Globals.LIVESTREAM_SERVER_BASE_URL)
                    .client(client)
                    .addConverterFactory(JacksonConverterFactory.create())
                    .build();

    private static Retrofit goldBuilder =
            new Retrofit.Builder()
                    .baseUrl(Globals.GOLD_BASE_URL)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();

    /**
     * Only later calls to createServerService see the new URL; service objects created earlier
     * stay bound to the replaced instance. Retrofit throws IllegalArgumentException for a base URL
     * whose path does not end in a slash, and in that case the old instance stays in place.
     */
    public static void changeApiBaseUrl(String newApiBaseUrl) {
        serverServiceBuilder =
                new Retrofit.Builder()
                        .baseUrl(newApiBaseUrl)
                        .client(client)
                        .addConverterFactory(GsonConverterFactory.create(gson))
                        .build();
    }

    public static <S> S createWowzaService(Class<S> serviceClass) {
        return wowzaServiceBuilder.create(serviceClass);
    }

    public static <S> S createServerService(Class<S> serviceClass) {
        return serverServiceBuilder.create(serviceClass);
    }

    public static <S> S createSubscribeService(Class<S> serviceClass) {
        return subscriptionServiceBuilder.create(serviceClass);
    }

    public static <S> S createLiveStream(Class<S> serviceClass) {
        return streamBuilder.create(serviceClass);
    }

    public static <S> S createGoldSubscription(Class<S> serviceClass) {
        return goldBuilder.create(serviceClass);
    }

    /**
     * Builds a new OkHttpClient and Retrofit on every call, so nothing is cached between calls.
     * This client has the cookie interceptors but no logging, and its converter uses a default,
     * non-lenient Gson rather than the shared one.
     */
    public static Retrofit getClient() {
        OkHttpClient.Builder httpClient = new OkHttpClient().newBuilder()
                .connectTimeout(300, TimeUnit.SECONDS)
                .readTimeout(300, TimeUnit.SECONDS)
                .writeTimeout(300, TimeUnit.SECONDS);
        httpClient.interceptors().add(new AddCookiesInterceptor());
        httpClient.interceptors().add(new ReceivedCookiesInterceptor());

        return new Retrofit.Builder()
                .baseUrl(Globals.SUBSCRIPTION_BASE_URL)
                .client(httpClient.build())
                .addConverterFactory(GsonConverterFactory.create())
                .build();

    }
}
