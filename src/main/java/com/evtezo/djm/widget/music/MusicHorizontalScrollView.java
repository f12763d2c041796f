package com.evtezo.djm.widget.music;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;

/**
 * A HorizontalScrollView that reports each scroll and when scrolling has come to rest after the
 * finger is lifted (no change for 100 ms).
 */
public class MusicHorizontalScrollView extends HorizontalScrollView {

    public interface ScrollListener {
        void onScrollChanged(HorizontalScrollView view, int x, int y, int oldX, int oldY);

        void onScrollStopped();
    }

    private static final long SETTLE_MS = 100;

    private ScrollListener listener;
    /**
     * Reset from getScrollX on every lift before the check runs, so this initial value is never
     * compared.
     */
    private int lastX = -1;
    private final Runnable settleCheck = new Runnable() {
        @Override
        public void run() {
            // The position is compared with the one 100 ms earlier. If they are equal, any fling
            // has ended. Otherwise the new position is stored and checked again. So the stop
            // report comes at least 100 ms after motion ends.
            if (getScrollX() == lastX) {
                if (listener != null) {
                    listener.onScrollStopped();
                }
            } else {
                lastX = getScrollX();
                postDelayed(this, SETTLE_MS);
            }
        }
    };

    public MusicHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            // A new touch cancels the pending check, so no stop is reported while the finger is
            // down.
            removeCallbacks(settleCheck);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            lastX = getScrollX();
            // A fling can continue after the lift, so polling starts here, not when the finger
            // stops.
            postDelayed(settleCheck, SETTLE_MS);
        }
        return super.onTouchEvent(ev);
    }
}
