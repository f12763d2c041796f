/*
 * Supplies the activity-scoped bank card screen with card information. getCardInfo obtains the
 * UserService Retrofit interface from the repository manager and returns its Observable as is.
 * Gson and Application arrive by field injection after construction, and onDestroy sets them to
 * null once the base teardown has run.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.BankCardInfoContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class WalletModel extends BaseModel implements BankCardInfoContract.BankCardInfoModel {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WalletModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<BankCardInfo>> getCardInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCardInfo();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
