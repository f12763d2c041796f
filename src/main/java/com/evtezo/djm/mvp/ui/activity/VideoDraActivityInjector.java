package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoDraPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for VideoDraActivity: the constructor and create store a presenter
 * provider, and injectMembers hands one presenter from it to the base activity injection.
 */
public final class VideoDraActivityInjector implements MembersInjector<VideoDraActivity> {
  private final Provider<VideoDraPresenter> presenterProvider;

  public VideoDraActivityInjector(Provider<VideoDraPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoDraActivity> create(
      Provider<VideoDraPresenter> presenterProvider) {
    return new VideoDraActivityInjector(presenterProvider);
  }

  /**
   * A presenter is fetched from the provider on every call.
   */
  @Override
  public void injectMembers(VideoDraActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
