/*
 * On click, shows the loading state and asks the presenter for page pageIndex of the selected
 * subset, with ten items per page.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.presenter.HomeSubsetListPresenter;

class HomeSubsetFilterClickListener implements View.OnClickListener {
    final HomeSubsetListActivity activity;

    HomeSubsetFilterClickListener(HomeSubsetListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // With no subset selected there is no index to query, so the click is ignored.
        if (activity.subset == null)
            return;
        activity.loadingLayout.showLoading();
        ((HomeSubsetListPresenter) activity.mPresenter).loadHomeList(activity.index,
            activity.subset.getIndex(), activity.pageIndex, 10,
            0L, 0L,
            0, true);
    }
}
