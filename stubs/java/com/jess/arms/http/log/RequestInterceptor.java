// Stand-in for MVPArms' com.jess.arms.http.log.RequestInterceptor (runs the GlobalHttpHandler around each call).
package com.jess.arms.http.log;

import android.support.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;

/**
 * This stub logs nothing, unlike MVPArms' RequestInterceptor, which prints requests and responses
 * at its set log level.
 */
public class RequestInterceptor implements Interceptor {
    private static final Charset UTF8 = Charset.forName("UTF-8");
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = mHandler.onHttpRequestBefore(chain, chain.request());
        Response response = chain.proceed(request);
        return mHandler.onHttpResultResponse(readBody(response.body()), chain, response);
    }

    /** The body as text, read without consuming it; null when there is none or it is not text. */
    private static String readBody(ResponseBody body) throws IOException {
        if (body == null || !isText(body.contentType())) {
            return null;
        }
        BufferedSource source = body.source();
        source.request(Long.MAX_VALUE);
        Charset charset = body.contentType().charset(UTF8);
        return source.buffer().clone().readString(charset);
    }

    private static boolean isText(MediaType type) {
        if (type == null) {
            return false;
        }
        String subtype = type.subtype().toLowerCase();
        return "text".equals(type.type()) || subtype.contains("json") || subtype.contains("xml")
                || subtype.contains("html") || subtype.contains("plain") || subtype.contains("x-www-form-urlencoded");
    }
}
