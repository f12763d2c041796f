/*
 * Model for QrcodeLoginContract that defines no requests of its own. It holds the repository
 * manager given to BaseModel plus the injected Gson and Application, and clears those two fields
 * in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.QrcodeLoginContract;

import com.google.gson.Gson;

import javax.inject.Inject;

/**
 * Description : 此类是[二维码登陆页面]提供模型
 */
@ActivityScope
public class QrcodeLoginModel extends BaseModel implements QrcodeLoginContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public QrcodeLoginModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, both fields read as null.
        this.mGson = null;
        this.mApplication = null;
    }
}
