/*
 * Dagger members injector that gives HomeSubsetListActivity its presenter: create wraps a
 * presenter Provider, and injectMembers takes one presenter from it and stores it with
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.HomeSubsetListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSubsetListActivity_MembersInjector implements MembersInjector<HomeSubsetListActivity> {
    private final Provider<HomeSubsetListPresenter> presenterProvider;

    public HomeSubsetListActivity_MembersInjector(Provider<HomeSubsetListPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<HomeSubsetListActivity> create(Provider<HomeSubsetListPresenter> provider) {
        return new HomeSubsetListActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(HomeSubsetListActivity homeSubsetListActivity) {
        // get() runs on every injection, so whether activities share a presenter depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(homeSubsetListActivity, this.presenterProvider.get());
    }
}
