/*
 * Declares tag lookup. requestTags pages through tags by type and user and returns a TagListBean.
 * checkTag sends a type, a tag and a keyword and returns a raw JsonObject. The view shows a
 * TagBean list, an error or an empty state.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.mvp.model.entry.TagListBean;

import io.reactivex.Observable;

import java.util.List;

public interface TagContract {

    interface View2 extends IView {

        void showTags(List<TagBean> tagList);

        void showError(String msg);

        void showEmpty();
    }

    interface Model extends IModel {
        Observable<BaseBean<TagListBean>> requestTags(int type, int user, int page);

        Observable<BaseBean<com.google.gson.JsonObject>> checkTag(int type, int tag, String keyword);
    }
}
