/*
 * Fills the presenter field of a BaseLazyFragment for Dagger. injectMembers takes one presenter
 * from the provider and hands it to the static injectPresenter, which injectors for subclasses can
 * also call directly.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.mvp.IPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseLazyFragmentMembersInjector<P extends IPresenter>
    implements MembersInjector<BaseLazyFragment<P>> {
  /**
   * Queried once per injectMembers call; the binding decides whether that is a fresh or a shared
   * presenter.
   */
  private final Provider<P> presenterProvider;

  public BaseLazyFragmentMembersInjector(Provider<P> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static <P extends IPresenter> MembersInjector<BaseLazyFragment<P>> create(
      Provider<P> presenterProvider) {
    return new BaseLazyFragmentMembersInjector<P>(presenterProvider);
  }

  @Override
  public void injectMembers(BaseLazyFragment<P> instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static <P extends IPresenter> void injectPresenter(BaseLazyFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }
}
