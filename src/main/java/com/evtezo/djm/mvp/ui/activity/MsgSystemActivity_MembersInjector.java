/*
 * Dagger members injector for MsgSystemActivity. It keeps the MsgSystemPresenter provider given to
 * create or to the constructor. Each injectMembers call takes a presenter from that provider and
 * sets it through the base activity's injector, so the activity has no presenter until injection
 * runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.MsgSystemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MsgSystemActivity_MembersInjector implements MembersInjector<MsgSystemActivity> {
    private final Provider<MsgSystemPresenter> presenterProvider;

    public MsgSystemActivity_MembersInjector(Provider<MsgSystemPresenter> provider) {
        this.presenterProvider = provider;
    }

    public static MembersInjector<MsgSystemActivity> create(Provider<MsgSystemPresenter> provider) {
        return new MsgSystemActivity_MembersInjector(provider);
    }

    @Override
    public void injectMembers(MsgSystemActivity msgSystemActivity) {
        BaseActivity_MembersInjector.injectMPresenter(msgSystemActivity, this.presenterProvider.get());
    }
}
