/*
 * A presenter for a feed screen that loads feed pages, follows or unfollows a user, and toggles
 * praise on a feed item. Each action calls the model on the io scheduler and hands the result, on
 * the main thread, to its own subscriber type. Every request is bound to the view's lifecycle, so
 * it stops with the view. All the subscribers share the injected error handler, and the other
 * helpers stay reachable through package fields until onDestroy sets them to null.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.fragment.DynamicFollowFragment;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@FragmentScope
public class DynamicFollowPresenter extends BasePresenter<FollowPraiseContract.Model, FollowPraiseContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    public DynamicFollowPresenter(FollowPraiseContract.Model model, FollowPraiseContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
    }

    public void loadFeed(String feedType, int refreshTime, int page) {
        // Only the TYPE_FOLLOW feed records the feed time before the request. Integer division
        // truncates, so 1234567 ms is stored as 1234.
        if (DynamicFollowFragment.TYPE_FOLLOW.equals(feedType)) {
            // remember when the follow feed was last requested, in seconds
            UserPreferences.getInstance().setFeedTime(System.currentTimeMillis() / 1000);
        }

        mModel.onRequestFeed(feedType, refreshTime, page)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // Once the request ends in any way, page 1 shows the empty view and any later
                    // page hides the refresh indicator.
                    if (page == 1) {
                        mRootView.showEmptyView();
                    } else {
                        mRootView.hideRefresh();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DynamicFollowSubscriber(this, errorHandler));
    }

    public void followUser(String userId, HomeBean home) {
        // Loading is shown before the request, and this method does not hide it. The HomeBean goes
        // to the subscriber together with the result.
        mRootView.showLoading();
        mModel.follow(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DynamicFollowUserSubscriber(this, errorHandler, home));
    }

    private List<CoverBean> parsePicList(JSONObject jsonObject) {
        // Returns an empty list when pic_array is missing or empty. Otherwise it returns the array
        // text parsed again by Gson using the Type from CoverListType. Either way the caller gets
        // a new ArrayList.
        List<CoverBean> list = new ArrayList<>();
        JSONArray jsonArray = jsonObject.optJSONArray("pic_array");
        if (jsonArray != null && jsonArray.length() > 0) {
            Type type = new CoverListType(this).getType();
            List<CoverBean> cu = new Gson().fromJson(jsonArray.toString(), type);
            list.addAll(cu);
        }
        return list;
    }

    public void unfollowUser(String userId, HomeBean home) {
        mRootView.showLoading();
        mModel.cancelFollow(userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new DynamicUnfollowSubscriber(this, errorHandler, home));
    }

    /**
     * isPraise is the current state: true sends an unpraise and false sends a praise.
     * safeSubscribe wraps the subscriber in RxJava's SafeObserver, so an exception thrown from
     * onNext becomes onError instead of propagating.
     */
    public void togglePraise(String feedId, boolean isPraise) {
        (isPraise ? mModel.onUnPraise(feedId) : mModel.onPraise(feedId))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new DynamicPraiseSubscriber(this, errorHandler));
    }
}
