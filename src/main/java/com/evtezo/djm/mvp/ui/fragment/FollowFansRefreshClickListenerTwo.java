/*
 * Reloads the follow or fans list from its first page. On click it shows the fragment's loading
 * state, sets pageIndex back to 1 and calls FollowFansPresenter.loadFollowOrFans with the
 * fragment's userType, page and uid.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.FollowFansPresenter;

class FollowFansRefreshClickListenerTwo implements View.OnClickListener {
    final FollowFansFragment fragment;

    FollowFansRefreshClickListenerTwo(FollowFansFragment followFansFragment) {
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
