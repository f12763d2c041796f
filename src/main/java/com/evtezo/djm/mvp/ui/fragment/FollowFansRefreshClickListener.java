/*
 * Retries loading the first page of the follow or fans list. On click it shows the fragment's
 * loading state, resets pageIndex to 1 and asks FollowFansPresenter to load for the fragment's
 * userType and uid.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.FollowFansPresenter;

class FollowFansRefreshClickListener implements View.OnClickListener {
    final FollowFansFragment fragment;

    FollowFansRefreshClickListener(FollowFansFragment followFansFragment) {
        this.fragment = followFansFragment;
    }

    @Override
    public void onClick(View v) {
        this.fragment.stateLayout.showLoading();
        FollowFansFragment followFansFragment = this.fragment;
        followFansFragment.pageIndex = 1;
        ((FollowFansPresenter) followFansFragment.mPresenter).loadFollowOrFans(this.fragment.userType, this.fragment.pageIndex, this.fragment.uid);
    }
}
