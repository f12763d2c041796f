package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.TXUGCVideoTrimPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for TXUGCVideoTrimActivity. It keeps a presenter provider from the
 * constructor or create, then on injectMembers passes a presenter from it to the base activity
 * injection.
 */
public final class TXUGCVideoTrimActivityInjector implements MembersInjector<TXUGCVideoTrimActivity> {
  private final Provider<TXUGCVideoTrimPresenter> presenterProvider;

  public TXUGCVideoTrimActivityInjector(Provider<TXUGCVideoTrimPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TXUGCVideoTrimActivity> create(
      Provider<TXUGCVideoTrimPresenter> presenterProvider) {
    return new TXUGCVideoTrimActivityInjector(presenterProvider);
  }

  /**
   * Each call asks the provider again, so whether activities share a presenter depends on the
   * provider's scope.
   */
  @Override
  public void injectMembers(TXUGCVideoTrimActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
