/*
 * Dagger members injector that supplies VideoCourseEvalutaionFragment with its presenter, passing
 * each provided instance to BaseFragment_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoCourseEvaluationFragmentMembersInjector implements MembersInjector<VideoCourseEvalutaionFragment> {
  private final Provider<VideoCourseEvalutaionPresenter> presenterProvider;

  public VideoCourseEvaluationFragmentMembersInjector(Provider<VideoCourseEvalutaionPresenter> presenterProvider) {

      this.presenterProvider = presenterProvider;

  }

  public static MembersInjector<VideoCourseEvalutaionFragment> create(Provider<VideoCourseEvalutaionPresenter> presenterProvider ) {

      return new VideoCourseEvaluationFragmentMembersInjector(presenterProvider);

  }

  @Override
  public void injectMembers(VideoCourseEvalutaionFragment instance) {

      // Calls get() once per injection, so the provider's scope decides whether fragments share
      // one presenter.
      BaseFragment_MembersInjector.injectMPresenter(instance,presenterProvider.get());

  }
}
