/*
 * Sends a forward request for the item identified by dynamicId to HomeService, for an
 * activity-scoped screen. onFirwarding passes its four strings positionally to onForward and
 * returns the resulting Observable. As in the sibling models, Gson and Application are
 * field-injected and nulled in onDestroy after the base cleanup.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.ForwardingContract;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ForwardingActivityModel extends BaseModel implements ForwardingContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ForwardingActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The JsonObject payload type is passed through as-is; the model does no parsing of it.
     */
    @Override
    public Observable<BaseBean<JsonObject>> onFirwarding(String dynamicId, String forwardingDfrom,
                                                String forwardingContent,String is_forword) {

        // All four arguments are Strings, so swapping any two would still compile but would send
        // each value under the wrong parameter; keep this order matched to onForward's signature.
        return mRepositoryManager
                .obtainRetrofitService(HomeService.class)
                .onForward(dynamicId,forwardingDfrom,forwardingContent,is_forword);
    }
}
