/*
 * Dagger members injector for RegisterActivity: create wraps a presenter Provider, and
 * injectMembers takes a presenter from it and stores it with
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
    private final Provider<RegisterPresenter> presenterProvider;

    public RegisterActivity_MembersInjector(Provider<RegisterPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<RegisterActivity> create(Provider<RegisterPresenter> provider) {
        return new RegisterActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(RegisterActivity registerActivity) {
        // Each injection calls get() anew; instance sharing follows the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(registerActivity, this.presenterProvider.get());
    }
}
