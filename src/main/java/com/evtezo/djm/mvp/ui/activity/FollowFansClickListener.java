/*
 * Relays a debounced tap on the follow/fans screen to FollowFansActivity.onViewClicked.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FollowFansClickListener extends DebouncingOnClickListener {
    final FollowFansActivity_ViewBinding binding;
    final FollowFansActivity activity;

    FollowFansClickListener(FollowFansActivity_ViewBinding followFansActivity_ViewBinding, FollowFansActivity followFansActivity) {
        this.binding = followFansActivity_ViewBinding;
        this.activity = followFansActivity;
    }

    @Override // butterknife.internal.DebouncingOnClickListener
    public void doClick(View view) {
        this.activity.onViewClicked();
    }
}
