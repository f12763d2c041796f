/*
 * Dagger members injector for PreviewArticleActivity. It holds a presenter provider and, on each
 * injectMembers call, takes a presenter from it and sets it as the activity's mPresenter through
 * the base activity's injector.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.PreviewArticlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreviewArticleActivity_MembersInjector implements MembersInjector<PreviewArticleActivity> {
  private final Provider<PreviewArticlePresenter> mPresenterProvider;

  public PreviewArticleActivity_MembersInjector(Provider<PreviewArticlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PreviewArticleActivity> create(
      Provider<PreviewArticlePresenter> mPresenterProvider) {
    return new PreviewArticleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PreviewArticleActivity instance) {
    // The provider is asked on every call, so whether two injections share one presenter depends
    // on the provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
