/*
 * Gives a ShortTheatreActivity its presenter through Dagger: the injector keeps a provider, and
 * each injectMembers call takes a ShortTheatrePresenter from it and passes it to the base
 * activity's presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ShortTheatrePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortTheatreActivityMembersInjector implements MembersInjector<ShortTheatreActivity> {
  private final Provider<ShortTheatrePresenter> presenterProvider;

  public ShortTheatreActivityMembersInjector(Provider<ShortTheatrePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortTheatreActivity> create(Provider<ShortTheatrePresenter> presenterProvider) {
      // Static factory with the same result as the public constructor.
      return new ShortTheatreActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortTheatreActivity instance) {
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
