/*
 * Dagger member injector for LabelListActivity. Each injectMembers call pulls a LabelListPresenter
 * from the stored Provider and sets it as the activity's mPresenter through the base-activity
 * injector, so it must run before the activity touches mPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.LabelListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LabelListActivity_MembersInjector implements MembersInjector<LabelListActivity> {
    private final Provider<LabelListPresenter> provider;

    public LabelListActivity_MembersInjector(Provider<LabelListPresenter> provider) {
        this.provider = provider;
    }

    public static MembersInjector<LabelListActivity> create(Provider<LabelListPresenter> provider) {
        return new LabelListActivity_MembersInjector(provider);
    }

    @Override // dagger.MembersInjector
    public void injectMembers(LabelListActivity labelListActivity) {
        BaseActivity_MembersInjector.injectMPresenter(labelListActivity, this.provider.get());
    }
}
