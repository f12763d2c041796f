/*
 * Supplies the system-message screen with two remote calls: a paged message list and a confirm
 * action. Each call gets its service from the inherited repository manager and returns that
 * service's Observable as is, for the caller to subscribe to. The injected Gson and Application
 * fields are filled after the constructor runs, and onDestroy sets them to null after the base
 * cleanup.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.SystemMsgContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MsgSystemModel extends BaseModel implements SystemMsgContract.SystemMsgModel {

    /**
     * Written by the members injector right after construction. It reads null again once onDestroy
     * has run.
     */
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MsgSystemModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<MsgSystemBean>> onMsgList(int page) {
        // Passes the fixed 20 ahead of the page, so onMsgList(3) calls onSystemMsgList(20, 3); the
        // page value is forwarded unchecked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onSystemMsgList(20,page);
    }

    @Override
    public Observable<BaseBean<JsonObject>> onSure(int id, int status) {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).onConfirmBind(id,status);
    }
}
