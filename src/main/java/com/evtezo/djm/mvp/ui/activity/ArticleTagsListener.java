/*
 * Handles the reply to an article tag request for an ArticleActivity. A failure shows a network
 * error toast. A success replaces the activity's areaList with the flattened tags of the returned
 * HomeCategoryEntry, refreshes areaAdapter, and sets the tag popup to show content or an empty
 * state.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.util.ToastUtil;

/**
 * 文章标签监听
 */

class ArticleTagsListener extends SimpleOnResponseListener {
    final ArticleActivity activity;

    ArticleTagsListener(ArticleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailed() {
        super.onFailed();
        ToastUtil.showBottomToast(activity.getString(R.string.net_err));
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        super.onSuccess(baseBean);
        // A null reply or null data shows the empty state and leaves areaList and the adapter as
        // they were.
        if (baseBean == null || baseBean.getData() == null) {
            activity.tagPopup.showEmpty();
            return;
        }
        if (activity.areaList != null) {
            activity.areaList.clear();
        }
        activity.areaList.addAll(activity.flattenCategories(((HomeCategoryEntry) baseBean.getData()).getTags()));
        if (activity.areaAdapter != null) {
            activity.areaAdapter.notifyDataSetChanged();
        }
        // The popup state is chosen after the adapter refresh, so an empty tag result shows the
        // empty view rather than a blank list.
        if (activity.areaList.size() > 0) {
            activity.tagPopup.showContent();
        } else {
            activity.tagPopup.showEmpty();
        }
    }
}
