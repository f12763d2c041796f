/*
 * Dagger members injector for TransactionRecordFragment. Each injectMembers call takes one
 * TransactionRecordPresenter from the provider and stores it in the inherited mPresenter through
 * BaseFragment_MembersInjector.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.evtezo.djm.mvp.presenter.TransactionRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionRecordFragmentMembersInjector implements MembersInjector<TransactionRecordFragment> {
  private final Provider<TransactionRecordPresenter> mPresenterProvider;

  public TransactionRecordFragmentMembersInjector(Provider<TransactionRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<TransactionRecordFragment> create(Provider<TransactionRecordPresenter> mPresenterProvider) {
    return new TransactionRecordFragmentMembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TransactionRecordFragment instance) {
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
