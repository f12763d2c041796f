/*
 * Supplies AccountActivity with its presenter through Dagger. Each injectMembers call asks the
 * stored Provider for an AccountPresenter and hands it to the base-activity injector, which writes
 * it into mPresenter, so injection must happen before the activity uses mPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.AccountPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccountActivity_MembersInjector implements MembersInjector<AccountActivity> {
    private final Provider<AccountPresenter> provider;

    public AccountActivity_MembersInjector(Provider<AccountPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<AccountActivity> create(Provider<AccountPresenter> provider) {
        return new AccountActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(AccountActivity accountActivity) {
        BaseActivity_MembersInjector.injectMPresenter(accountActivity, this.provider.get());
    }
}
