/*
 * Saves user data for an activity-scoped screen. saveDate sends four strings and an int to
 * UserService.saveUserData, and saveImage sends a single string to saveimgs. Both return the
 * service Observable without change, and the Gson and Application fields are cleared in onDestroy.
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.SaveDataContract;
import com.evtezo.djm.mvp.model.api.service.UserService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UserEditModel extends BaseModel implements SaveDataContract.Model {
    @Inject
    Application mApplication;
    @Inject
    Gson mGson;

    @Inject
    public UserEditModel(IRepositoryManager iRepositoryManager) {
        super(iRepositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> saveDate(String str, int i, String str2, String str3, String str4) {
        // The return type is a raw BaseBean, so callers get no typed payload. The arguments must
        // stay in the order str, i, str2, str3, str4 to line up with saveUserData.
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveUserData(str, i, str2, str3, str4);
    }

    @Override
    public Observable<BaseBean<TokenBean>> saveImage(String str) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).saveimgs(str);
    }
}
