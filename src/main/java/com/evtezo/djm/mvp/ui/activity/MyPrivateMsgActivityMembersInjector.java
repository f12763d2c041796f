/*
 * A Dagger members injector that fills MyPrivateMsgActivity's mPresenter through the base activity
 * injector. The presenter comes from the stored provider. The static create method builds the same
 * injector as the constructor.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MyPrivateMsgPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPrivateMsgActivityMembersInjector implements MembersInjector<MyPrivateMsgActivity> {
    private final Provider<MyPrivateMsgPresenter> presenterProvider;

    public MyPrivateMsgActivityMembersInjector(Provider<MyPrivateMsgPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MyPrivateMsgActivity> create(Provider<MyPrivateMsgPresenter> provider) {
        return new MyPrivateMsgActivityMembersInjector(provider);
    }

    @Override
    public void injectMembers(MyPrivateMsgActivity myPrivateMsgActivity) {
        // Provider.get runs on every injection, so whether activities share one presenter depends
        // on how the provider is scoped.
        BaseActivity_MembersInjector.injectMPresenter(myPrivateMsgActivity, this.presenterProvider.get());
    }
}
