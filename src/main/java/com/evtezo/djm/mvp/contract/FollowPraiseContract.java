/*
 * Couples a feed view with a model whose calls all return RxJava Observables of BaseBean.
 * onRequestFeed yields a HomeListBean page, while onPraise, onUnPraise, follow and cancelFollow
 * return untyped JsonObject payloads. The view takes feed items as a List<HomeBean>.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

import com.google.gson.JsonObject;

public interface FollowPraiseContract {
    interface View2 extends IView {
        void stopLoadMore();

        void stopRefresh();

        void updateHome(HomeBean home);

        void showFollowed(HomeBean homeBean);

        void showToast(String toast);

        void showAnswer(String answer);

        void showFeed(List<HomeBean> feedList);

        void showEmptyView();

        void hideRefresh();
    }

    interface Model extends IModel {
        Observable<BaseBean<JsonObject>> onPraise(String token);

        Observable<BaseBean<JsonObject>> onUnPraise(String token);

        Observable<BaseBean<JsonObject>> follow(String id);

        Observable<BaseBean<JsonObject>> cancelFollow(String token);

        /**
         * page_size comes before page here, the reverse of onRequestPostList and
         * onRequestUserHomeList.
         */
        Observable<BaseBean<HomeListBean>> onRequestFeed(String token, int page_size, int page);
    }
}
