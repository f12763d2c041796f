/*
 * Declares a user's post list. onUserPostList takes a refresh flag, a user id, a token and two int
 * filters, and it returns a HomeListBean. showPosts takes a List of HomeBean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostListContract {

    interface View2 extends IView {
        void showPosts(List<HomeBean> posts);

        void showError(String message);
    }

    interface Model extends IModel {
        Observable<BaseBean<HomeListBean>> onUserPostList(boolean refresh, String userId, String token, int like, int type);
    }
}
