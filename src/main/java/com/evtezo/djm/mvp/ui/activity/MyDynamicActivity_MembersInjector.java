/*
 * Dagger members injector for MyDynamicActivity: create wraps a presenter Provider, and
 * injectMembers fetches a presenter and sets it through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MyDynamicPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyDynamicActivity_MembersInjector implements MembersInjector<MyDynamicActivity> {
    private final Provider<MyDynamicPresenter> presenterProvider;

    public MyDynamicActivity_MembersInjector(Provider<MyDynamicPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MyDynamicActivity> create(Provider<MyDynamicPresenter> provider) {
        return new MyDynamicActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MyDynamicActivity myDynamicActivity) {
        // A fresh get() on each call, so presenter sharing follows the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(myDynamicActivity, this.presenterProvider.get());
    }
}
