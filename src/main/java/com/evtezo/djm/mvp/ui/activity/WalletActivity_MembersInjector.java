/*
 * Dagger members injector for WalletActivity: create wraps a presenter Provider, and injectMembers
 * fetches a presenter and sets it through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.WalletPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WalletActivity_MembersInjector implements MembersInjector<WalletActivity> {
    private final Provider<WalletPresenter> presenterProvider;

    public WalletActivity_MembersInjector(Provider<WalletPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<WalletActivity> create(Provider<WalletPresenter> provider) {
        return new WalletActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(WalletActivity walletActivity) {
        // get() is called on every injection, so sharing depends on the provider's scope.
        BaseActivity_MembersInjector.injectMPresenter(walletActivity, this.presenterProvider.get());
    }
}
