/*
 * Dagger members injector that sets the presenter field of the password-recovery activity. It
 * takes a presenter from the supplied provider each time injectMembers runs.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.FindPWDPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindPWDActivityInjector implements MembersInjector<FindPWDActivity> {
  private final Provider<FindPWDPresenter> presenterProvider;

  public FindPWDActivityInjector(Provider<FindPWDPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor; callers may use either.
   */
  public static MembersInjector<FindPWDActivity> create(
      Provider<FindPWDPresenter> presenterProvider) {
    return new FindPWDActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FindPWDActivity instance) {
    // get() is called once per injection, and the provider's scope decides whether a new or shared
    // presenter comes back.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
