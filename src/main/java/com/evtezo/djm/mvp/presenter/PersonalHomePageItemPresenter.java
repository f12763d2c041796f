/*
 * Fragment-scoped presenter for a list of one user's posts. loadUserPosts asks the model for a
 * page of posts and hands the response to PersonalHomePageItemSubscriber on the main thread, bound
 * to the view's lifecycle. parseCoverList turns the pic_array of a JSON response into CoverBean
 * objects with Gson.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.PostListContract;
import com.evtezo.djm.mvp.model.entry.CoverBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class PersonalHomePageItemPresenter extends BasePresenter<PostListContract.Model, PostListContract.View2> {
    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    ImageLoader imageLoader;

    @Inject
    AppManager appManager;

    @Inject
    public PersonalHomePageItemPresenter(PostListContract.Model model, PostListContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        errorHandler = null;
        appManager = null;
        imageLoader = null;
        application = null;
    }

    public void loadUserPosts(boolean clear, String uid, String type, int limit, int page) {
        // Watch the argument order: this method takes limit before page, but the model call
        // receives page before limit.
        mModel.onUserPostList(clear, uid, type, page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new PersonalHomePageItemSubscriber(this,errorHandler));
    }

    private List<CoverBean> parseCoverList(JSONObject response){
        List<CoverBean> coverList = new ArrayList();
        // A missing or empty pic_array gives an empty list, not null.
        JSONArray jsonArray = response.optJSONArray("pic_array");
        if (jsonArray != null && jsonArray.length() > 0) {
            Gson gson = new Gson();
            // CoverListHolder supplies the generic List<CoverBean> type that Gson needs to build
            // typed elements. The org.json array is turned back into a string because Gson parses
            // text, not org.json objects.
            Type t = (new CoverListHolder(this)).getType();
            coverList.addAll((Collection<? extends CoverBean>) gson.fromJson(jsonArray.toString(), t));
        }
        return coverList;
    }
}
