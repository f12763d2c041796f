/*
 * Loads pages of interaction messages through UserService, taking the interface from the inherited
 * repository manager; unlike the activity-scoped models here it carries @FragmentScope. Gson and
 * Application arrive by field injection and are nulled in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.InteractionMsgContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MsgInteractionModel extends BaseModel implements InteractionMsgContract.InteractionMsgModel {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public MsgInteractionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseBean<MsgInteractionBean>> onMsgList(int page) {
        // The first argument is fixed at 20 and only page varies, so onMsgList(2) sends (20, 2);
        // page is not range-checked.
        return mRepositoryManager.obtainRetrofitService(UserService.class).onInteractionMsgList(20, page);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
