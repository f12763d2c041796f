/*
 * Model for binding a bank card. It looks up card details by number, asks for a verification code,
 * and submits the bind request. Each method obtains UserService from the repository manager and
 * returns that service's Observable unchanged. Injected Gson and Application are cleared in
 * onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindBankCardModel extends BaseModel implements BankCardContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBankCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<BankCardInfo>> getCardType(String cardId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCardType(cardId);
    }

    @Override
    public Observable<BaseBean<JsonObject>> requestCode(String bankNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getBindCardCode(bankNo);
    }

    @Override
    public Observable<BaseBean<JsonObject>> bindCard(String bankNo, String realName, String bindPhone, String code, String openBankId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).bindCard(bankNo, realName, bindPhone, code, openBankId);
    }
}
