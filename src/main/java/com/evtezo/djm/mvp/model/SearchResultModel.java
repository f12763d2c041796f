/*
 * Fragment-scoped model behind SearchContract2.Model that runs a paged content search through
 * HomeService and returns the result as BaseBean<HomeListBean>. Gson and Application arrive by
 * field injection and are cleared again in onDestroy().
 */
package com.evtezo.djm.mvp.model;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.evtezo.djm.mvp.contract.SearchContract2;
import com.evtezo.djm.mvp.model.api.service.HomeService;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import com.google.gson.Gson;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class SearchResultModel extends BaseModel implements SearchContract2.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean<HomeListBean>> search(String type, String content, int page, int pageSize) {
        // All four arguments pass straight to the service with no check, so null content or an
        // out-of-range page is not caught here.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).search(type, content, page, pageSize);
    }
}
