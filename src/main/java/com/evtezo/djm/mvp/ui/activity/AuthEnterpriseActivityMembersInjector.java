/*
 * Gives an AuthEnterpriseActivity its presenter through Dagger: injectMembers takes one
 * AuthEnterprisePresenter from the provider and passes it to the base activity's presenter
 * injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.AuthEnterprisePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthEnterpriseActivityMembersInjector implements MembersInjector<AuthEnterpriseActivity> {
  private final Provider<AuthEnterprisePresenter> presenterProvider;

  public AuthEnterpriseActivityMembersInjector(Provider<AuthEnterprisePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor.
   */
  public static MembersInjector<AuthEnterpriseActivity> create(Provider<AuthEnterprisePresenter> presenterProvider) {
      return new AuthEnterpriseActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AuthEnterpriseActivity instance) {
      // get() runs on every injection, so whether activities share a presenter depends on how the
      // provider is bound.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
