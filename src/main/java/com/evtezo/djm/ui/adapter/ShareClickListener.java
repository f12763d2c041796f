/*
 * Handles a share tap. Hidden items (status -10) get a toast and stop, page type 1 logs a tracking
 * event, and otherwise the adapter's share dialog opens for the item.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ToastUtil;

class ShareClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    final HomeBean item;

    ShareClickListener(HomeListAdapter adapter, HomeBean item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v) {

        if (item.getStatus() == -10) {
            //资讯不可见
            ToastUtil.showBottomToast(adapter.mContext.getString(R.string.news_not_err));
            return;
        }

        if (adapter.pageType == 1) {
            EventReporter.trackEvent(adapter.mContext, TrackEvent.list_share_click);
        }

        // This listener always passes false as the second argument.
        adapter.showShareDialog(item, false);
    }
}
