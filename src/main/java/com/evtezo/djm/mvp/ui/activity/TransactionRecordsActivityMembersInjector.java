/*
 * Gives a TransactionRecordsActivity its presenter through Dagger: injectMembers takes a
 * TransactionRecordsPresenter from the stored provider and passes it to the base activity's
 * presenter injection.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.base.BaseActivity_MembersInjector;
import com.evtezo.djm.mvp.presenter.TransactionRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionRecordsActivityMembersInjector implements MembersInjector<TransactionRecordsActivity> {
  private final Provider<TransactionRecordsPresenter> presenterProvider;

  public TransactionRecordsActivityMembersInjector(Provider<TransactionRecordsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionRecordsActivity> create(Provider<TransactionRecordsPresenter> presenterProvider) {
      return new TransactionRecordsActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TransactionRecordsActivity instance) {
      // The presenter is fetched at injection time rather than in the constructor, so the provider
      // is queried once for each activity injected.
      BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
  }
}
