/*
 * Dagger members injector for PostDynamicActivity. It holds a presenter provider, and
 * injectMembers takes a presenter from it and stores it in the activity through the base class's
 * injection helper.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.PostDynamicActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PostDynamicActivity_MembersInjector implements MembersInjector<PostDynamicActivity> {
  private final Provider<PostDynamicActivityPresenter> presenterProvider;

  public PostDynamicActivity_MembersInjector(Provider<PostDynamicActivityPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PostDynamicActivity> create(Provider<PostDynamicActivityPresenter> presenterProvider) {
    return new PostDynamicActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PostDynamicActivity instance) {
    // Each call asks the provider again; whether that gives a new presenter depends on how the
    // provider is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
