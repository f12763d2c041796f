/*
 * Implements WithdrawContract2.Model, with each call obtaining UserService from the repository
 * manager and returning its Observable without subscribing. Sending the code, loading bank info
 * and submitting the withdrawal are separate calls, so the caller decides their order.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.WithdrawContract2;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BankInfo;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class RedPacketWithdrawlModel extends BaseModel implements WithdrawContract2.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RedPacketWithdrawlModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * Sends only the phone string; the response body stays an untyped JsonObject.
     */
    @Override
    public Observable<BaseBean<JsonObject>> getMyBonusSendCod(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getMyBonusSendCod(phone);
    }

    /**
     * Takes no arguments; the result comes back typed as BankInfo inside BaseBean.
     */
    @Override
    public Observable<BaseBean<BankInfo>> getBankInfo() {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getBankInfo();
    }

    /**
     * All four values are forwarded as strings in this order, money included, so any formatting or
     * checking of the amount happens before this call.
     */
    @Override
    public Observable<BaseBean<JsonObject>> getWithdrawl(String phone, String money, String bankCard, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getWithdrawl(phone,money,bankCard,code);
    }
}
