/*
 * Dagger members injector for SetupActivity that assigns its presenter via the base activity
 * injector. create wraps a presenter provider, and injectMembers asks it for a presenter each
 * time.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.SetupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupActivity_MembersInjector implements MembersInjector<SetupActivity> {
  private final Provider<SetupPresenter> presenterProvider;

  public SetupActivity_MembersInjector(Provider<SetupPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetupActivity> create(Provider<SetupPresenter> presenterProvider) {
    return new SetupActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetupActivity instance) {
    // A fresh presenter per call or a shared one depends on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
