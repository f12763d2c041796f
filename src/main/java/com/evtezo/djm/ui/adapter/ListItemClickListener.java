/*
 * Handles a tap on a list row. After blocking status -10 items, sending an analytics event on page
 * type 1 and reporting the tap to the adapter's commentListener, it opens the long video page, the
 * short video page or the detail page. Each opens with true as the flag where
 * HomeItemClickListener passes false.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.video.VideoPlayManager;

class ListItemClickListener implements View.OnClickListener {

    final HomeListAdapter adapter;
    final HomeBean item;
    final BaseViewHolder holder;

    ListItemClickListener(HomeListAdapter adapter, HomeBean item, BaseViewHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Unlike HomeItemClickListener, there is no fast-click check and no toggleChecked step, so
        // every tap reaches this status check.
        if (item.getStatus() == -10) {
            ToastUtil.showBottomToast(adapter.mContext.getString(R.string.news_not_err));
            return;
        }
        // The analytics event is sent only when the adapter's pageType is 1.
        if (adapter.pageType == 1) {
            EventReporter.trackEvent(adapter.mContext, TrackEvent.list_comment_click);
        }

        if (adapter.commentListener != null) {
            adapter.commentListener.onItemClick(holder.getLayoutPosition(), item);
        }
        switch (item.getItemType()) {
            case 3:
                // The shared player's URL is used when it holds this item, and the position it has
                // for that URL is stored on the video.
                if (item.getVideo() != null) {
                    item.setPlayUrl(item.getItem_id().equals(VideoPlayManager.getInstance().getCurrentItemId()) ? VideoPlayManager.getInstance().getCurrentVideoUrl() : item.getVideo().getVideo_url());
                    item.getVideo().setPlayDuration(VideoPlayManager.getInstance().getPlayPosition(item.getPlayUrl()));
                }
                LongVideoDetailActivity.start(adapter.mContext, item, true);
                break;
            case 4:
                ShortVideoActivity.startWithView(adapter.mContext, holder.getView(R.id.iv_video_cover), item);
                break;
            // Only types 3 and 4 get their own page; all other types go to the detail page.
            default:
                HomeDetailActivity.startDetailWithCommentFlag(adapter.mContext, item, true);
        }
    }

}
