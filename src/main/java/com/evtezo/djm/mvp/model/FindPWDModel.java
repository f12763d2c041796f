/*
 * Gives the password screens three server calls through UserService. One sends a phone number to
 * request a code, one sends the phone, the code and a new password with its confirmation, and one
 * sends the old and new password. Each method gets the Retrofit service from the repository
 * manager inherited from BaseModel and returns the service's Observable without transforming it,
 * so errors and results reach whoever subscribes. Gson and Application arrive by field injection
 * after the constructor runs.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.PasswordContract2;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FindPWDModel extends BaseModel implements PasswordContract2.Model {
    /**
     * Left package-private so FindPWDModel_MembersInjector, in the same package, can assign it
     * after construction.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FindPWDModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Clears the injected references after the base cleanup so a destroyed model holds neither the
     * Gson instance nor the Application.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> requestCode(String tel) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .findPwdRequestCode(tel);
    }

    @Override
    public Observable<BaseBean> findPwd(String phone, String code, String newPwd, String confirmPwd) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .findPwd(phone, code, newPwd, confirmPwd);
    }

    @Override
    public Observable<BaseBean<TokenBean>> changePwd(String oldPwd, String newPwd) {
        return mRepositoryManager
                .obtainRetrofitService(UserService.class)
                .changePwd(oldPwd, newPwd);
    }
}
