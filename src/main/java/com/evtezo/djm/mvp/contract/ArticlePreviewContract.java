/*
 * Declares article preview. The model builds a preview either from content, title and cover or
 * from an article id. The view renders one HomeBean, so it has to be taken from the returned
 * DetailListBean.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.DetailListBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;

import io.reactivex.Observable;

public interface ArticlePreviewContract {

    interface View2 extends IView {
        void showArticle(HomeBean homeBean);
    }

    interface Model extends IModel {
        Observable<BaseBean<DetailListBean>> onPreviewArticle(String content, String title,String cover);
        /**
         * Identifies the article by id alone instead of sending its content.
         */
        Observable<BaseBean<DetailListBean>> onPreviewEditArticle(String id);

    }
}
