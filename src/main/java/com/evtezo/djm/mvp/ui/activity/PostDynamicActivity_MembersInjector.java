package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.PostDynamicActivityPresenter;

import f.g_2;

import javax.inject.Provider;

/**
 * Puts the presenter into PostDynamicActivity through the base activity field.
 */
public final class PostDynamicActivity_MembersInjector implements g_2<PostDynamicActivity> {
  private final Provider<PostDynamicActivityPresenter> presenterProvider;

  public PostDynamicActivity_MembersInjector(Provider<PostDynamicActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static g_2<PostDynamicActivity> create(Provider<PostDynamicActivityPresenter> presenterProvider) {
    return new PostDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDynamicActivity instance) {
    // Calls get() on every injection, so the provider's scope decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
