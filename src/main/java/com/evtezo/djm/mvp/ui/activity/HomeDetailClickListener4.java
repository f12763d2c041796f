package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

class HomeDetailClickListener4 implements View.OnClickListener {
    final HomeDetailActivity activity;

    HomeDetailClickListener4(HomeDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Reloads by item type, as the first load does: 1 loads the dynamic post and 2 or 5 the
        // article. 103 or 104 load the project detail, and any other type does nothing.
        if (activity.itemType == 1) {
            activity.mPresenter.loadDynamic(activity.itemId, activity.sceneId, activity.requestId);
        } else if (activity.itemType == 2 ||
                activity.itemType == 5) {
            activity.mPresenter.loadArticleDetail(activity.itemId, activity.sceneId, activity.requestId);
        } else if (activity.itemType == 104 ||
                activity.itemType == 103) {
            activity.mPresenter.loadProjectDetail(activity.itemId);
        }

    }
}
