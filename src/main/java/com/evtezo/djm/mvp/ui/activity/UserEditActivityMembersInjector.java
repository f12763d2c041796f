/*
 * A Dagger members injector for UserEditActivity. It takes a presenter from the stored provider
 * and sets it as the activity's mPresenter through the base activity injector. The static create
 * method is equivalent to the constructor.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.UserEditPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserEditActivityMembersInjector implements MembersInjector<UserEditActivity> {
    private final Provider<UserEditPresenter> presenterProvider;

    public UserEditActivityMembersInjector(Provider<UserEditPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<UserEditActivity> create(Provider<UserEditPresenter> provider) {
        return new UserEditActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(UserEditActivity userEditActivity) {
        // A presenter is requested on every injection, so sharing one instance depends on the
        // provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(userEditActivity, this.presenterProvider.get());
    }
}
