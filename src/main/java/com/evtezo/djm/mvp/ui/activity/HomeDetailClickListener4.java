package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class HomeDetailClickListener4 implements View.OnClickListener {
    final HomeDetailActivity activity;

    HomeDetailClickListener4(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reloads by item type: 1 loads the article and 2 or 5 load the video. 103 or 104 use the
        // generic detail, and any other type does nothing.
        if (activity.itemType == 1) {
            activity.mPresenter.loadArticleDetail(activity.itemId, activity.sceneId, activity.requestId);
        } else if (activity.itemType == 2 ||
                activity.itemType == 5) {
            activity.mPresenter.loadVideoDetail(activity.itemId, activity.sceneId, activity.requestId);
        } else if (activity.itemType == 104 ||
                activity.itemType == 103) {
            activity.mPresenter.loadDetail(activity.itemId);
        }

    }
}
