// Stand-in for MVPArms' com.jess.arms.http.GlobalHttpHandler (the app's hook around every HTTP request).
package com.jess.arms.http;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface GlobalHttpHandler {

    /** Sees each response before the caller does; httpResult is its body as text (null if not text). */
    @NonNull
    Response onHttpResultResponse(@Nullable String httpResult, @NonNull Interceptor.Chain chain, @NonNull Response response);

    /** May replace each request before it is sent. */
    @NonNull
    Request onHttpRequestBefore(@NonNull Interceptor.Chain chain, @NonNull Request request);
}
