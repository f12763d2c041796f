/*
 * Provides three things, each once per ActivityScope component: the home banner view passed to the
 * constructor, an RxPermissions built from that view's activity, and
 * HomeBannerContract.HomeBannerModel backed by MainModel.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.HomeBannerContract;
import com.evtezo.djm.mvp.model.MainModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class MainModule {

    private HomeBannerContract.HomeBannerView view;

    /**
     * 构建MainModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MainModule(HomeBannerContract.HomeBannerView view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    HomeBannerContract.HomeBannerView provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions() {
        // Depends on the stored view, so a module built with a null view throws
        // NullPointerException here. Because of ActivityScope, this runs once per component.
        return new RxPermissions(view.getActivity());
    }

    @ActivityScope
    @Provides
    HomeBannerContract.HomeBannerModel provideMainPresenter(MainModel model) {
        return model;
    }
}
