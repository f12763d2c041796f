/*
 * Forwards order requests for two payment channels, WeChat and the one named ZFB, to UserService
 * through the repository manager. Each request either fetches order info or checks an order.
 * Arguments go through unchanged and each Observable comes back untransformed, so the caller
 * subscribes and handles failures. The injected Gson and Application are released in onDestroy
 * after the base cleanup.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PayContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.AliPayOrderInfoBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.WeChatPayorderInfoBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class TopUpModel extends BaseModel implements PayContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public TopUpModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public Observable<BaseBean<JsonObject>> checkChatOrderInfo(String orderSn) {
        // orderSn goes straight to the service, and this method does not check for null or empty
        // values.
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkChatOrderInfo(orderSn);
    }

    @Override
    public Observable<BaseBean<JsonObject>> checkZFBOrderInfo(String str) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).checkZFBOrderInfo(str);
    }

    @Override
    public Observable<BaseBean<WeChatPayorderInfoBean>> getWeChatOrderInfo(int i, String str) {
        // The argument order, i then str, must match the service method, because swapping them
        // would not compile and each keeps its own type.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getWeChatOrderInfo(i, str);
    }

    @Override
    public Observable<BaseBean<AliPayOrderInfoBean>> getZFBOrderInfo(int i, String str) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getZFBOrderInfo(i, str);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
