/*
 * Model for password changes and password recovery, with all three methods forwarding to
 * UserService. changePwd returns a TokenBean payload, while the recovery pair returns untyped
 * BaseBean. Recovery runs as requestCode with the phone, then findPwd with that phone, the code
 * and the new password twice.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PwdContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ChangePwdModel extends BaseModel implements PwdContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ChangePwdModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<TokenBean>> changePwd(String oldPwd, String newPwd) {
        // The old and new passwords are forwarded in that order. Both are Strings, so swapping
        // them would still compile.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePwd(oldPwd,newPwd);
    }

    @Override
    public Observable<BaseBean> requestCode(String phone) {
        // The contract name requestCode maps to the service's findPwdRequestCode.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPwdRequestCode(phone);
    }

    @Override
    public Observable<BaseBean> findPwd(String phone, String code, String newPwd, String rePwd) {
        // newPwd and rePwd are both sent to the service as given. No comparison between them
        // happens in this method.
        return mRepositoryManager.obtainRetrofitService(UserService.class).findPwd(phone, code,newPwd,rePwd);
    }
}
