/*
 * Model for changing the account phone number in two calls: request a code for the current and new
 * number, then submit the new number with that code. Both go through UserService, and the status
 * int is passed on unchanged. The responses are untyped BaseBean, so callers read no typed
 * payload.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PhoneContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePhoneModel extends BaseModel implements PhoneContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePhoneModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> requestCode(String phone, String newPhone, int status) {
        // phone, newPhone and status are forwarded in the same order. No argument is validated
        // here, so empty or identical numbers reach the service as given.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePhoneRequestCode(phone, newPhone, status);
    }

    @Override
    public Observable<BaseBean> changePhone(String newPhone, String code, int status) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePhone(newPhone, code, status);
    }
}
