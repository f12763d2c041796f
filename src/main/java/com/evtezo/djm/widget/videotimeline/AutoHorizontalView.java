package com.evtezo.djm.widget.videotimeline;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/**
 * A horizontal strip that reports, as it scrolls, the position of the first item it shows.
 */
public class AutoHorizontalView extends RecyclerView {

    public interface ScrollListener {
        void onScroll(int position);
    }

    private ScrollListener listener;

    public AutoHorizontalView(Context context) {
        this(context, null);
    }

    public AutoHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // The check keeps the cast valid if a caller swaps in another layout manager. A
                // strip with none, or with another kind, reports nothing.
                if (listener != null && getLayoutManager() instanceof LinearLayoutManager) {
                    // An empty strip reports NO_POSITION (-1). RecyclerView also calls onScrolled
                    // with dx and dy of 0 after a layout, so a position can be reported again
                    // without any scrolling.
                    listener.onScroll(((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                }
            }
        });
    }

    public void setOnSelectedPositionChangedListener(ScrollListener listener) {
        this.listener = listener;
    }
}
