/*
 * Injects the PersonalHomePagePresenter from the provider into a PersonalHomePageActivity's
 * mPresenter, using the base activity injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.PersonalHomePagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageActivity_MembersInjector implements MembersInjector<PersonalHomePageActivity> {
  private final Provider<PersonalHomePagePresenter> presenterProvider;

  public PersonalHomePageActivity_MembersInjector(
      Provider<PersonalHomePagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PersonalHomePageActivity> create(
      Provider<PersonalHomePagePresenter> presenterProvider) {
      return new PersonalHomePageActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalHomePageActivity instance) {
    // get() is called on every injectMembers call, and the provider's scope decides whether the
    // same presenter comes back each time.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
