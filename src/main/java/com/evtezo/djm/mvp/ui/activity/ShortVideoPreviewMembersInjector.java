/*
 * Dagger members injector for ShortVideoPreviewActivity. The constructor, or create, stores the
 * presenter provider. Each injectMembers call takes a presenter from that provider and passes it
 * to the base activity injector's injectMPresenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.ShortVideoPreviewBaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.ShortVideoPreviewPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoPreviewMembersInjector implements MembersInjector<ShortVideoPreviewActivity> {
  private final Provider<ShortVideoPreviewPresenter> presenterProvider;

  public ShortVideoPreviewMembersInjector(Provider<ShortVideoPreviewPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortVideoPreviewActivity> create(
      Provider<ShortVideoPreviewPresenter> presenterProvider) {
    return new ShortVideoPreviewMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoPreviewActivity instance) {
    // get is called on every injection, so whether the same presenter is reused depends on how the
    // provider is scoped.
    ShortVideoPreviewBaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
