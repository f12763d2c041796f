/*
 * Requests an article preview for the view. loadPreview chooses a model call by a position code,
 * runs it on the io scheduler and delivers it to PreviewArticleSubscriber on the main thread,
 * bound to the view's lifecycle. parseCoverList turns a pic_array JSON field into CoverBean
 * objects with Gson.
 */
package com.evtezo.djm.mvp.presenter;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.evtezo.djm.mvp.contract.ArticlePreviewContract;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.json.JSONArray;
import org.json.JSONObject;

@ActivityScope
public class PreviewArticlePresenter extends BasePresenter<ArticlePreviewContract.Model, ArticlePreviewContract.View2> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PreviewArticlePresenter(ArticlePreviewContract.Model model, ArticlePreviewContract.View2 rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    public void loadPreview(String articleId, String title, String content, int position) {
        Observable<BaseBean<DetailListBean>> observable = null;
        // -1 and -2 preview the given title and content, while -11 previews by article id alone;
        // for example, -11 calls onPreviewEditArticle(articleId).
        switch (position) {
            case -1:
            case -2:
                observable = mModel.onPreviewArticle(articleId, title, content);
                break;
            case -11:
                observable = mModel.onPreviewEditArticle(articleId);
                break;
            // Any other position returns before subscribing, so no request is made and the view
            // gets no callback.
            default:
                return;
        }

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .safeSubscribe(new PreviewArticleSubscriber(this, mErrorHandler));
    }

    private List<CoverBean> parseCoverList(JSONObject json) {
        List<CoverBean> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("pic_array");
        // A missing or empty pic_array yields an empty list, not null.
        if (array != null && array.length() > 0) {
            // Gson needs the full generic type at runtime to build CoverBean elements, which
            // List.class alone would not carry.
            List<CoverBean> covers = new Gson().fromJson(array.toString(), new CoverListTypeToken(this).getType());
            list.addAll(covers);
        }
        return list;
    }
}
