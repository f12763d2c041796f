/*
 * Injects a BindBankCardPresenter into a BindBankCardActivity by passing the provider's value to
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.BindBankCardPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBankCardActivity_MembersInjector implements MembersInjector<BindBankCardActivity> {
  private final Provider<BindBankCardPresenter> presenterProvider;

  public BindBankCardActivity_MembersInjector(Provider<BindBankCardPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory for the injector; it behaves the same as calling the constructor directly.
   */
  public static MembersInjector<BindBankCardActivity> create(
      Provider<BindBankCardPresenter> presenterProvider) {
      return new BindBankCardActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BindBankCardActivity instance) {
    // The provider is asked again on every call, so injecting twice may set a different presenter
    // instance.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
