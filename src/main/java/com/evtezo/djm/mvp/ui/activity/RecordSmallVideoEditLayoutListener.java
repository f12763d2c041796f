/*
 * After the cover RecyclerView is laid out, sizes the cover strip and the selection handle from
 * the strip's measured width. It then loads VideoClipManager's clip items into the activity's
 * cover list. Finally it either attaches a new TimelineView adapter or refreshes the existing one.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.evtezo.player.util.DensityUtils;

class RecordSmallVideoEditLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final RecordSmallVideoEditActivity activity;

    RecordSmallVideoEditLayoutListener(RecordSmallVideoEditActivity recordSmallVideoEditActivity) {
        this.activity = recordSmallVideoEditActivity;
    }

    @Override
    public void onGlobalLayout() {
        // Removing the listener first makes this a one-shot pass. Otherwise it would reset the
        // layout params on every later layout.
        this.activity.coverRecyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        // Seven cells fill the width. For example, a 1050 px strip gives 150 px cells, and the
        // handle becomes a square 150 px plus DensityUtils.dp2px of 3.
        int width = this.activity.coverRecyclerView.getWidth() / 7;
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.activity.handlerView.getLayoutParams();
        layoutParams.width = DensityUtils.dp2px(this.activity.getApplicationContext(), 3.0f) + width;
        layoutParams.height = layoutParams.width;
        this.activity.handlerView.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) this.activity.coverRecyclerView.getLayoutParams();
        layoutParams2.height = width;
        this.activity.coverRecyclerView.setLayoutParams(layoutParams2);
        // Clearing before addAll replaces the cover list rather than appending to it.
        this.activity.coverItems.clear();
        this.activity.coverItems.addAll(VideoClipManager.getInstance().getClipItems());
        if (this.activity.coverAdapter == null) {
            this.activity.coverAdapter = new TimelineView(this.activity.coverItems);
            this.activity.coverRecyclerView.setAdapter(this.activity.coverAdapter);
            return;
        }
        this.activity.coverAdapter.notifyDataSetChanged();
    }
}
