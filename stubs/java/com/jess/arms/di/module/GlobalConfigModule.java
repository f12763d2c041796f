// Stand-in for MVPArms' com.jess.arms.di.module.GlobalConfigModule (the options a ConfigModule fills in).
package com.jess.arms.di.module;

import android.support.annotation.NonNull;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.utils.Preconditions;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.HttpUrl;

public final class GlobalConfigModule {
    private final HttpUrl mApiUrl;
    private final BaseImageLoaderStrategy mLoaderStrategy;
    private final GlobalHttpHandler mHandler;
    private final ResponseErrorListener mErrorListener;
    private final AppModule.GsonConfiguration mGsonConfiguration;
    private final ClientModule.RetrofitConfiguration mRetrofitConfiguration;
    private final ClientModule.OkhttpConfiguration mOkhttpConfiguration;
    private final ClientModule.RxCacheConfiguration mRxCacheConfiguration;

    private GlobalConfigModule(Builder builder) {
        this.mApiUrl = builder.apiUrl;
        this.mLoaderStrategy = builder.loaderStrategy;
        this.mHandler = builder.handler;
        this.mErrorListener = builder.responseErrorListener;
        this.mGsonConfiguration = builder.gsonConfiguration;
        this.mRetrofitConfiguration = builder.retrofitConfiguration;
        this.mOkhttpConfiguration = builder.okhttpConfiguration;
        this.mRxCacheConfiguration = builder.rxCacheConfiguration;
    }

    public static Builder builder() {
        return new Builder();
    }

    public HttpUrl getBaseUrl() {
        return Preconditions.checkNotNull(mApiUrl, "BaseUrl can not be null: set it with GlobalConfigModule.Builder#baseurl");
    }

    public BaseImageLoaderStrategy getLoaderStrategy() {
        return mLoaderStrategy;
    }

    public GlobalHttpHandler getGlobalHttpHandler() {
        return mHandler;
    }

    public ResponseErrorListener getResponseErrorListener() {
        return mErrorListener;
    }

    public AppModule.GsonConfiguration getGsonConfiguration() {
        return mGsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration getRetrofitConfiguration() {
        return mRetrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration getOkhttpConfiguration() {
        return mOkhttpConfiguration;
    }

    public ClientModule.RxCacheConfiguration getRxCacheConfiguration() {
        return mRxCacheConfiguration;
    }

    /**
     * Unlike MVPArms' builder, this one has no addInterceptor, cacheFile or printHttpLogLevel
     * options, so only the settings below reach the stub's network stack.
     */
    public static final class Builder {
        private HttpUrl apiUrl;
        private BaseImageLoaderStrategy loaderStrategy;
        private GlobalHttpHandler handler;
        private ResponseErrorListener responseErrorListener;
        private AppModule.GsonConfiguration gsonConfiguration;
        private ClientModule.RetrofitConfiguration retrofitConfiguration;
        private ClientModule.OkhttpConfiguration okhttpConfiguration;
        private ClientModule.RxCacheConfiguration rxCacheConfiguration;

        private Builder() {
        }

        public Builder baseurl(@NonNull String baseUrl) {
            this.apiUrl = HttpUrl.parse(Preconditions.checkNotNull(baseUrl, "BaseUrl can not be null"));
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            this.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            this.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.responseErrorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration gsonConfiguration) {
            this.gsonConfiguration = gsonConfiguration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration retrofitConfiguration) {
            this.retrofitConfiguration = retrofitConfiguration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration okhttpConfiguration) {
            this.okhttpConfiguration = okhttpConfiguration;
            return this;
        }

        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration rxCacheConfiguration) {
            this.rxCacheConfiguration = rxCacheConfiguration;
            return this;
        }

        public GlobalConfigModule build() {
            return new GlobalConfigModule(this);
        }
    }
}
