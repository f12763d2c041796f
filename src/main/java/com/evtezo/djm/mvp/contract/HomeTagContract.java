/*
 * Splits a tag screen into two requests. getTags yields a HomeCategoryEntry for showTags, and
 * getList pages the items of one String tag id for showHomeList, which takes only the list with no
 * paging flags.
 */
package com.evtezo.djm.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.model.entry.HomeListBean;

import io.reactivex.Observable;

import java.util.List;

public interface HomeTagContract {

    interface HomeTagModel extends IModel {
        Observable<BaseBean<HomeCategoryEntry>> getTags();

        Observable<BaseBean<HomeListBean>> getList(String tagId, int pageNubmer, int pageSize);
    }

    interface HomeTagView extends IView {

        void showTags(HomeCategoryEntry content);

        void showHomeList(List<HomeBean> homeBeanList);
    }
}
