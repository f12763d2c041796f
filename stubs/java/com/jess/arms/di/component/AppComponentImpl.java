// Stand-in for the AppComponent that Dagger generates in MVPArms, written by hand (no annotation processor runs).
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;
import com.jess.arms.integration.cache.Cache;
import com.jess.arms.integration.cache.CacheType;
import com.jess.arms.integration.cache.IntelligentCache;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager;
    private final Gson mGson;
    private final IRepositoryManager mRepositoryManager;
    private final RxErrorHandler mRxErrorHandler;
    private final ImageLoader mImageLoader;
    private final Cache.Factory mCacheFactory;
    private final Cache<String, Object> mExtras;

    public AppComponentImpl(final Application application, final GlobalConfigModule config) {
        this.mApplication = application;
        this.mAppManager = AppManager.getAppManager().init(application);
        this.mGson = AppModule.provideGson(application, config.getGsonConfiguration());
        // OkHttp and Retrofit are built on the first service request, after the app's own start code ran.
        this.mRepositoryManager = new RepositoryManager(DoubleCheck.lazy((Provider<Retrofit>) () -> ClientModule.provideRetrofit(
                application, config.getRetrofitConfiguration(), config.getBaseUrl(), mGson,
                ClientModule.provideClient(application, config.getOkhttpConfiguration(), config.getGlobalHttpHandler()))));
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.getResponseErrorListener())
                .build();
        this.mImageLoader = new ImageLoader(config.getLoaderStrategy());
        this.mCacheFactory = type -> new IntelligentCache<>(type.calculateCacheSize(application));
        this.mExtras = mCacheFactory.build(CacheType.EXTRAS);
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Cache<String, Object> extras() {
        return mExtras;
    }

    @Override
    public Cache.Factory cacheFactory() {
        return mCacheFactory;
    }
}
