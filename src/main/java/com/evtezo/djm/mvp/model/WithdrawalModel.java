/*
 * Sends a withdrawal request for a given amount through the UserService Retrofit interface, which
 * it obtains from the repository manager, and returns the Observable that carries the response.
 * Gson and Application are field-injected after construction and cleared in onDestroy once the
 * base teardown has run.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.WithdrawContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WithdrawalModel extends BaseModel implements WithdrawContract.WithdrawModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BankCardInfo>> postWd(String money) {
        // The amount goes through as the exact string the caller supplied; this method does no
        // parsing or checking.
        return mRepositoryManager.obtainRetrofitService(UserService.class).postWd(money);
    }
}
