/*
 * Model for a card unbind and withdrawal flow. Each of its four request methods obtains
 * UserService from the inherited repository manager and forwards the card number to the matching
 * call, plus a verification code for unBind and wd. The returned Observable is passed back
 * untouched, with no scheduling, mapping or error handling, so all of that is left to the caller.
 * The injected Gson and Application are cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.UnbindContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WithdrawalBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BankSendMsgModel extends BaseModel implements UnbindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankSendMsgModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> getUnBindCode(String cardNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUnBindCode(cardNo);
    }

    @Override
    public Observable<BaseBean<JsonObject>> unBind(String cardNo, String code) {
        // The card number and code are forwarded in that order. Both are Strings, so swapping them
        // would still compile.
        return mRepositoryManager.obtainRetrofitService(UserService.class).unBind(cardNo, code);
    }


    @Override
    public Observable<BaseBean<JsonObject>> getWDCode(String cardNo) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWDCode(cardNo);
    }

    @Override
    public Observable<BaseBean<WithdrawalBean>> wd(String cardNo, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).wd(cardNo,code);
    }
}
