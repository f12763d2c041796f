/*
 * Builds MyCollectPresenter instances from six providers. get() calls the constructor with the
 * MyListModel and MyListView, then sets the RxErrorHandler, Application, ImageLoader and
 * AppManager through MyCollectPresenter_MembersInjector's static setters. create() stores the
 * providers in a new factory. newMyCollectPresenter() runs only the constructor.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.mvp.contract.MyListContract.MyListModel;
import com.evtezo.djm.mvp.contract.MyListContract.MyListView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCollectPresenter_Factory implements Factory<MyCollectPresenter> {
    private final Provider<Application> applicationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<AppManager> appManagerProvider;
    private final Provider<RxErrorHandler> rxErrorHandlerProvider;
    /**
     * The model and view providers feed the constructor; the other four feed field injection after
     * it.
     */
    private final Provider<MyListModel> modelProvider;
    private final Provider<MyListView> viewProvider;

    public MyCollectPresenter_Factory(Provider<MyListModel> modelProvider, Provider<MyListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.rxErrorHandlerProvider = rxErrorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    public MyCollectPresenter get() {
        // Each call yields a separate presenter. The four injected fields are written only after
        // the constructor has returned, so code inside the constructor can't use them.
        MyCollectPresenter instance = new MyCollectPresenter(this.modelProvider.get(), this.viewProvider.get());
        MyCollectPresenter_MembersInjector.injectRxErrorHandler(instance, this.rxErrorHandlerProvider.get());
        MyCollectPresenter_MembersInjector.injectApplication(instance, this.applicationProvider.get());
        MyCollectPresenter_MembersInjector.injectImageLoader(instance, this.imageLoaderProvider.get());
        MyCollectPresenter_MembersInjector.injectAppManager(instance, this.appManagerProvider.get());
        return instance;
    }

    public static MyCollectPresenter_Factory create(Provider<MyListModel> modelProvider, Provider<MyListView> viewProvider, Provider<RxErrorHandler> rxErrorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new MyCollectPresenter_Factory(modelProvider, viewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Leaves the four injected fields untouched, so a presenter made here lacks its error handler,
     * application, image loader and app manager until something injects them.
     */
    public static MyCollectPresenter newMyCollectPresenter(MyListModel model, MyListView rootView) {
        return new MyCollectPresenter(model, rootView);
    }
}
