package com.evtezo.djm.widget.shortvideo;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * One item per screen, snapped like a pager; tells the page listener when the first page is
 * laid out and which page a scroll stopped on.
 */
public class ShortVideoLayoutManager extends LinearLayoutManager {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private ShortVideoPageListener listener;
    private boolean firstLaidOut;

    public ShortVideoLayoutManager(Context context, int orientation) {
        super(context, orientation, false);
    }

    public void setPageListener(ShortVideoPageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        // attachToRecyclerView throws if the RecyclerView already has an OnFlingListener.
        // Detaching and clearing it first lets a re-attach to the window succeed.
        snapHelper.attachToRecyclerView(null);
        view.setOnFlingListener(null);
        snapHelper.attachToRecyclerView(view);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Fires once per instance, on the first layout that has children; an empty list does not
        // count.
        if (!firstLaidOut && getChildCount() > 0) {
            firstLaidOut = true;
            if (listener != null) {
                listener.onPageSettled();
            }
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View snap = snapHelper.findSnapView(this);
            if (snap != null) {
                // Reported on every idle, including when the scroll ends on the same page.
                listener.onPageSelected(getPosition(snap), true);
            }
        }
    }
}
