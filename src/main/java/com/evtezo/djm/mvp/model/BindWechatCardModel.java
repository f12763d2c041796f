/*
 * Model for linking a WeChat account to a phone number. It sends an SMS code to the mobile number,
 * then submits that code together with the WeChat identifiers. Both calls go through HomeService
 * rather than UserService and return its Observable unchanged. Injected Gson and Application are
 * cleared on destroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.WechatBindContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindWechatCardModel extends BaseModel implements WechatBindContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindWechatCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<JsonObject>> onSendSms(String mobile) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onSendSms(mobile);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onBindWechat(String mobile, String mobileCode, String openId, String unionid, String nickName) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onBindWechat(mobile, mobileCode, openId, unionid, nickName);
    }
}
