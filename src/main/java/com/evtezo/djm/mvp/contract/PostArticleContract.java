/*
 * Declares article posting. The model fetches a DomainBean and upload tokens for a url, and it
 * posts or saves an article. The view supplies a FragmentActivity, opens an image picker and
 * reports success or errors.
 */
package com.evtezo.djm.mvp.contract;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DomainBean;
import com.evtezo.djm.mvp.model.entry.TokenBean;

import io.reactivex.Observable;

import java.util.List;

public interface PostArticleContract {

    interface View2 extends IView {
        FragmentActivity getActivity();

        void openImagePicker();

        void showError(String msg);

        void hideLoading2();

        void showSuccess();
    }

    interface Model extends IModel {
        Observable<BaseBean<DomainBean>> getDomain();

        Observable<BaseBean<List<TokenBean>>> getToken(String url);

        /**
         * Returns an untyped BaseBean and takes a cover, whereas postArticle takes an int id and
         * type instead.
         */
        Observable<BaseBean> saveEditArticle(String url, String content, String title,String cover);

        Observable<BaseBean<com.google.gson.JsonObject>> postArticle(String url, String content, String title, int id, int type);

        Observable<BaseBean<List<TokenBean>>> getTokenForEdit(String url);
    }
}
