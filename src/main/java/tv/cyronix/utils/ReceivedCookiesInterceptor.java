package tv.cyronix.utils;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Keeps the cookies that servers set on responses, one per name, for AddCookiesInterceptor to
 * send back on the later requests of every client ApiFactory.getClient builds.
 */
public class ReceivedCookiesInterceptor implements Interceptor {

    /** Cookie name to "name=value", shared by all clients. */
    static final Map<String, String> COOKIES = new ConcurrentHashMap<>();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        for (String header : response.headers("Set-Cookie")) {
            String cookie = header.split(";", 2)[0].trim();
            int equals = cookie.indexOf('=');
            if (equals > 0) {
                COOKIES.put(cookie.substring(0, equals), cookie);
            }
        }
        return response;
    }
}
