package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;
import com.evtezo.djm.util.ActionThrottle;

/**
 * Opens the live room of a followed user when the live badge is tapped.
 */
class LiveClickListener implements View.OnClickListener {
    final FollowBean.ListBean bean;
    final FollowAdapter adapter;

    LiveClickListener(FollowAdapter adapter, FollowBean.ListBean bean) {
        this.adapter = adapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        // Taps that arrive again too quickly on the live badge id are ignored.
        if (ActionThrottle.isDuplicateAction(R.id.rll_liveing)) return;
        // The followed user's room id opens their live room.
        LiveActivity.start(adapter.mContext, bean.getRid(), 0);
    }
}
