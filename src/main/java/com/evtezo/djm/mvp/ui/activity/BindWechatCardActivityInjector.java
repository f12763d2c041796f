/*
 * Dagger members injector for BindWechatCardActivity: it keeps a presenter provider and, on
 * injectMembers, passes the provided presenter to BaseActivity_MembersInjector.injectMPresenter
 * for the activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.BindWechatCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindWechatCardActivityInjector implements MembersInjector<BindWechatCardActivity> {
    private final Provider<BindWechatCardPresenter> presenterProvider;

    public BindWechatCardActivityInjector(Provider<BindWechatCardPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    /**
     * Static factory matching the constructor, so generated component code can build the injector
     * from a provider alone.
     */
    public static MembersInjector<BindWechatCardActivity> create(Provider<BindWechatCardPresenter> presenterProvider) {
        return new BindWechatCardActivityInjector(presenterProvider);
    }

    @Override
    public void injectMembers(BindWechatCardActivity bindWechatCardActivity) {
        // A presenter is requested from the provider on each call; its lifetime follows the
        // provider's binding scope.
        BaseActivity_MembersInjector.injectMPresenter(bindWechatCardActivity, presenterProvider.get());
    }
}
