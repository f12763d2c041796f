/*
 * Dagger members injector for the long-video detail activity. It puts a presenter from the
 * supplied provider into the activity's presenter field whenever injectMembers is called.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.LongVideoDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LongVideoDetailActivityInjector
    implements MembersInjector<LongVideoDetailActivity> {
  private final Provider<LongVideoDetailPresenter> presenterProvider;

  public LongVideoDetailActivityInjector(Provider<LongVideoDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static factory matching the constructor, kept so callers can build the injector without new.
   */
  public static MembersInjector<LongVideoDetailActivity> create(
      Provider<LongVideoDetailPresenter> presenterProvider) {
    return new LongVideoDetailActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LongVideoDetailActivity instance) {
    // Each injection calls get() once, so whether the presenter is fresh or shared depends on how
    // the provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
