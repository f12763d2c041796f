// Stand-in for MVPArms' (as this app carries it) com.jess.arms.http.cache.intercept.CacheInterceptorOnNet: online, store responses to be revalidated.
package com.jess.arms.http.cache.intercept;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/** A network interceptor: a response fetched online is stored with max-age 0, so it is only served offline. */
public class CacheInterceptorOnNet implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (CacheForceInterceptorNoNet.isNetworkConnected()) {
            return response.newBuilder()
                    .header("Cache-Control", "public, max-age=0")
                    .removeHeader("Pragma")
                    .build();
        }
        return response;
    }
}
