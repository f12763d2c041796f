package com.evtezo.djm.app;

import android.content.Context;

import com.jess.arms.http.GlobalHttpHandler;
import com.evtezo.djm.util.RequestSigner;
import com.evtezo.djm.util.SpUtils;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sees every http request before it goes out and every response before it is parsed: each
 * request carries the login token and the request signature.
 */
public class AppHttpHandler implements GlobalHttpHandler {

    private final Context context;

    public AppHttpHandler(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        // Responses pass through unchanged.
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {
        // header() replaces any header of the same name. The sign is computed from the incoming
        // request, before the token header is added, and then trimmed.
        return request.newBuilder()
                .header("token", SpUtils.getString(context, "key_login_token"))
                .header("sign", RequestSigner.sign(request).trim())
                .build();
    }
}
