/*
 * Sizes the trim screen's cover timeline once layout has given it a width, then fills frameList
 * from VideoClipManager's thumbnails and binds or refreshes the timeline adapter. It depends on
 * the first global layout, since getWidth() is zero before then.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.evtezo.player.util.DensityUtils;

class TrimLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TXUGCShortVideoTrimActivity activity;

    TrimLayoutListener(TXUGCShortVideoTrimActivity tXUGCShortVideoTrimActivity) {
        this.activity = tXUGCShortVideoTrimActivity;
    }

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public void onGlobalLayout() {
        // Removed first so it runs once, because the layout parameter changes below would
        // otherwise fire another global layout and rerun it.
        this.activity.coverRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Seven thumbnails fit across the timeline
        int i = this.activity.coverRecyclerView.getWidth() / 7;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.handlerView.getLayoutParams();
        // The handler is one cell plus 3dp and square: a 700px wide timeline gives 100px cells
        // (integer division, so 703px also gives 100), and at density 2 the handler is 106px by
        // 106px.
        layoutParams.width = DensityUtils.dip2px(this.activity.getApplicationContext(), 3.0F) + i;
        layoutParams.height = layoutParams.width;
        this.activity.handlerView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) this.activity.coverRecyclerView.getLayoutParams();
        layoutParams1.height = i;
        this.activity.coverRecyclerView.setLayoutParams(layoutParams1);
        this.activity.frameList.clear();
        this.activity.frameList.addAll(VideoClipManager.getInstance().getThumbnails());
        // With no thumbnails a toast is shown and the adapter is left untouched.
        if (this.activity.frameList.size() == 0) {
            ToastUtil.showBottomToast(this.activity.getString(R.string.video_pre_err));
            return;
        }
        // The adapter is created on first use, and later runs only notify it, because it already
        // holds the same frameList object that was just refilled.
        if (this.activity.frameAdapter == null) {
            TXUGCShortVideoTrimActivity activity = this.activity;
            activity.frameAdapter = new TimelineView(activity.frameList);
            this.activity.coverRecyclerView.setAdapter(this.activity.frameAdapter);
        } else {
            this.activity.frameAdapter.notifyDataSetChanged();
        }
    }
}
