/*
 * Dagger members injector for AddTagActivity: each injectMembers call takes a presenter from the
 * stored provider and hands it, with the activity, to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.AddTagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTagActivityInjector implements MembersInjector<AddTagActivity> {
    private final Provider<AddTagPresenter> presenterProvider;

    public AddTagActivityInjector(Provider<AddTagPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AddTagActivity> create(Provider<AddTagPresenter> presenterProvider) {
        return new AddTagActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(AddTagActivity addTagActivity) {
        // get() runs on every injection, so whether the activity receives a shared or a fresh
        // presenter depends on how the provider is bound.
        BaseActivity_MembersInjector.injectMPresenter(addTagActivity, presenterProvider.get());
    }
}
