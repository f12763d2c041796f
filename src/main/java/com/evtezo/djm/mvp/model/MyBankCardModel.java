/*
 * Provides the bank-card screen's one remote call. getCard asks the repository manager for the
 * user service and returns its Observable of card information unchanged. The Gson and Application
 * fields are injected after the constructor runs and set to null in onDestroy, once the base class
 * cleanup has run.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.BankCardContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MyBankCardModel extends BaseModel implements BankCardContract.BankCardModel {

    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MyBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BankCardInfo>> getCard() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCard();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
