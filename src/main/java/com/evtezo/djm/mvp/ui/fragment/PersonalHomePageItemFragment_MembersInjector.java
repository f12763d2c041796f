/*
 * Dagger members injector for PersonalHomePageItemFragment. It keeps a presenter provider and, on
 * injectMembers, takes a presenter from it and stores it in the fragment's mPresenter through the
 * base fragment's injector, as NewsItemFragment_MembersInjector does for its fragment.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.PersonalHomePageItemPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalHomePageItemFragment_MembersInjector implements MembersInjector<PersonalHomePageItemFragment> {
  private final Provider<PersonalHomePageItemPresenter> presenterProvider;

  public PersonalHomePageItemFragment_MembersInjector(
      Provider<PersonalHomePageItemPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PersonalHomePageItemFragment> create(
      Provider<PersonalHomePageItemPresenter> presenterProvider) {
    return new PersonalHomePageItemFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PersonalHomePageItemFragment instance) {
    // get() runs on each injection; the provider's scope decides whether the presenter is shared.
    BaseFragment_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
