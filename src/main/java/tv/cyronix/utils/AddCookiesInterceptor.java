package tv.cyronix.utils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends the cookies that ReceivedCookiesInterceptor kept back on each request, in one Cookie
 * header.
 */
public class AddCookiesInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        if (!ReceivedCookiesInterceptor.COOKIES.isEmpty()) {
            builder.header("Cookie", String.join("; ", ReceivedCookiesInterceptor.COOKIES.values()));
        }
        return chain.proceed(builder.build());
    }
}
