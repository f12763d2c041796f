/*
 * Dagger members injector for AgencyHomePageActivity. It holds a presenter provider, and on each
 * injection it fetches a presenter and sets it on the activity through the base-activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.AgencyHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AgencyHomePageMembersInjector implements MembersInjector<AgencyHomePageActivity> {
  private final Provider<AgencyHomePagePresenter> presenterProvider;

  public AgencyHomePageMembersInjector(Provider<AgencyHomePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AgencyHomePageActivity> create(
      Provider<AgencyHomePagePresenter> presenterProvider) {
    return new AgencyHomePageMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AgencyHomePageActivity instance) {
    // The provider is queried on every injectMembers call, and whether that yields a new or shared
    // presenter depends on how its binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
