/*
 * Supplies the framework's global setup. applyOptions fills the config builder with the base URL,
 * the image loader, the HTTP and error handlers, and Gson, OkHttp and RxCache settings. The inject
 * methods add this app's application, activity and fragment lifecycle callbacks. Every server
 * address passes through server, so one system property can redirect all of them at once.
 */
package com.evtezo.djm.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.cache.intercept.CacheForceInterceptorNoNet;
import com.jess.arms.http.cache.intercept.CacheInterceptorOnNet;
import com.jess.arms.integration.ConfigModule;
import com.evtezo.djm.app.image.ImageLoaderStrategy;
import com.evtezo.djm.mvp.model.api.Api;

import java.io.File;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import okhttp3.Cache;

public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        // Uses the name "api", as the APP_DOMAIN_NAME entry below does, so the base URL and that
        // domain resolve alike when the property is set.
        builder.baseurl(server(Api.APP_DOMAIN, "api"))
                .imageLoaderStrategy(new ImageLoaderStrategy())
                .globalHttpHandler(new AppHttpHandler(context))// 用来处理 http 响应结果
                .responseErrorListener(new ResponseErrorHandler())// 用来处理 RxJava 的管道中产生的异常
                .gsonConfiguration((context1, gsonBuilder) ->//这里可以自己自定义配置Gson的参数
                        gsonBuilder.serializeNulls().enableComplexMapKeySerialization())
                .retrofitConfiguration((context1, retrofitBuilder) -> {//这里可以自己自定义配置Retrofit的参数
                })
                .okhttpConfiguration((context1, okhttpBuilder) -> {//这里可以自己自定义配置 Okhttp 的参数
                    okhttpBuilder.writeTimeout(10L, TimeUnit.SECONDS);

                    //这里提供了 OkHttp 的常用的配置方式, 其他配置请查看api
                    File cacheDirectory = new File(AppInitializer.httpDir);//添加配置，http缓存
                    // 100 * 1024 * 1024 = 104,857,600 bytes, the most the disk cache may hold.
                    okhttpBuilder.cache(new Cache(cacheDirectory, 100 * 1024 * 1024));

                    //这里提供了适用于弱网的强制读缓存拦截器
                    //远程请求之前的拦截器， 当网络不可用的时候调取的缓存数据
                    okhttpBuilder.addInterceptor(new CacheForceInterceptorNoNet());

                    //远程请求之后的拦截器,
                    okhttpBuilder.addNetworkInterceptor(new CacheInterceptorOnNet());
                    // Attaches RetrofitUrlManager to this builder so it can swap the host of
                    // requests that carry a Domain-Name header; the putDomain calls below register
                    // the addresses it uses.
                    RetrofitUrlManager.getInstance().with(okhttpBuilder);
                    // The servers that the services name in their Domain-Name header.
                    RetrofitUrlManager.getInstance().putDomain(Api.LOGIN_DOMAIN_NAME, server(Api.LOGIN_DOMAIN, Api.LOGIN_DOMAIN_NAME));
                    RetrofitUrlManager.getInstance().putDomain(Api.ACTIVITY_DOMAIN_NAME, server(Api.ACTIVITY_DOMAIN, Api.ACTIVITY_DOMAIN_NAME));
                    RetrofitUrlManager.getInstance().putDomain(Api.PAY_NAME, server(Api.PAY, Api.PAY_NAME));
                    RetrofitUrlManager.getInstance().putDomain(Api.AUTH_DOMAIN_NAME, server(Api.APP_AUTH, Api.AUTH_DOMAIN_NAME));
                    RetrofitUrlManager.getInstance().putDomain(Api.APP_DOMAIN_NAME, server(Api.APP_DOMAIN, "api"));
                })
                .rxCacheConfiguration((context1, rxCacheBuilder) -> {//这里可以自己自定义配置 RxCache 的参数
                    // Lets RxCache return expired data when the loader fails; returning null
                    // leaves building the RxCache instance to the framework.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);
                    return null;
                });
    }

    /** A server's address: the app's own, or with -Ddjm.server=URL the server stand-in on this machine. */
    private static String server(String address, String name) {
        // Example: with the property set to a value P ending in "/" and name "api", the result is
        // P followed by "api/", so the property needs its own trailing slash; when the property is
        // unset, the address is returned unchanged.
        String local = System.getProperty("djm.server");
        return local == null ? address : local + name + "/";
    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        lifecycles.add(new AppLifecycleImpl());
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {
        lifecycles.add(new ActivityLifecycleImpl());
    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
        lifecycles.add(new FragmentLifecycleHandler());
    }
}
