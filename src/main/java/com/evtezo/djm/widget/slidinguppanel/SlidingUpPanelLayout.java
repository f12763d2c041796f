package com.evtezo.djm.widget.slidinguppanel;

import android.content.Context;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Two children: the main content (first) and a panel (second) that slides up over it. Collapsed,
 * the panel sits below the bottom edge; expanded, its bottom meets the layout's. The panel is
 * dragged down to collapse once its scrollable view is at the top.
 */
public class SlidingUpPanelLayout extends ViewGroup {

    public enum PanelState {
        EXPANDED,
        COLLAPSED,
        DRAGGING
    }

    public interface PanelSlideListener {
        void onPanelSlide(View panel, float slideOffset);

        void onPanelStateChanged(View panel, PanelState previousState, PanelState newState);
    }

    private final List<PanelSlideListener> listeners = new ArrayList<>();
    private final ViewDragHelper dragHelper;
    private PanelState state = PanelState.COLLAPSED;
    /**
     * 0 is collapsed and 1 is expanded. onLayout uses it, so the panel keeps its position across
     * relayouts.
     */
    private float slideOffset;
    private View scrollableView;
    private ScrollableViewHelper scrollableViewHelper = new ScrollableViewHelper();
    private float downY;

    public SlidingUpPanelLayout(Context context) {
        this(context, null);
    }

    public SlidingUpPanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sensitivity 1 keeps the helper's default touch slop.
        dragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public PanelState getPanelState() {
        return state;
    }

    public void setPanelState(PanelState newState) {
        // DRAGGING is never a target. Asking for the current state does nothing.
        if (newState == PanelState.DRAGGING || newState == state) {
            return;
        }
        float target = newState == PanelState.EXPANDED ? 1f : 0f;
        View panel = panel();
        // Before the first layout nothing can animate. The offset is stored and onLayout places
        // the panel there directly.
        if (panel == null || !isLaidOut()) {
            slideOffset = target;
            setState(newState);
            requestLayout();
            return;
        }
        // True means movement is needed. The state stays DRAGGING until settling ends and
        // onViewDragStateChanged sets the final state.
        if (dragHelper.smoothSlideViewTo(panel, panel.getLeft(), topFor(target))) {
            setState(PanelState.DRAGGING);
            postInvalidateOnAnimation();
        } else {
            // False means the panel is already at the target.
            setState(newState);
        }
    }

    public void addPanelSlideListener(PanelSlideListener listener) {
        listeners.add(listener);
    }

    public void setScrollableView(View view) {
        scrollableView = view;
    }

    public void setScrollableViewHelper(ScrollableViewHelper helper) {
        scrollableViewHelper = helper;
    }

    private View panel() {
        // The panel is the second child. With fewer children there is no panel and all touches
        // pass through.
        return getChildCount() > 1 ? getChildAt(1) : null;
    }

    private int topFor(float offset) {
        View panel = panel();
        int height = panel == null ? 0 : panel.getMeasuredHeight();
        // Example: height 1920, bottom padding 0, panel 800. Offset 0 gives top 1920 (just below
        // the edge), 1 gives 1120, and 0.5 gives 1520.
        return getMeasuredHeight() - getPaddingBottom() - (int) (offset * height);
    }

    private void setState(PanelState newState) {
        // Listeners hear only real changes.
        if (newState == state) {
            return;
        }
        PanelState previous = state;
        state = newState;
        for (PanelSlideListener l : new ArrayList<>(listeners)) {
            l.onPanelStateChanged(this, previous, newState);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever their mode. Children get the full inner width, and
        // their height is capped at the inner height.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        int innerW = width - getPaddingLeft() - getPaddingRight();
        int innerH = height - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            int childH = lp.height == LayoutParams.WRAP_CONTENT
                    ? MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.AT_MOST)
                    : lp.height == LayoutParams.MATCH_PARENT ? MeasureSpec.makeMeasureSpec(innerH, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(Math.min(lp.height, innerH), MeasureSpec.EXACTLY);
            child.measure(MeasureSpec.makeMeasureSpec(innerW, MeasureSpec.EXACTLY), childH);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the second child moves; every other child sits at the top padding.
            int top = i == 1 ? topFor(slideOffset) : getPaddingTop();
            child.layout(getPaddingLeft(), top, getPaddingLeft() + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View panel = panel();
        if (panel == null) {
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            // The helper needs the DOWN to track the pointer for a later capture. Returning false
            // lets children still get taps.
            dragHelper.processTouchEvent(ev);
            return false;
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dy = ev.getY() - downY;
            // Only touches at or below the panel's top can start a drag.
            boolean onPanel = ev.getY() >= panel.getTop();
            boolean atTop = scrollableViewHelper.getScrollableViewScrollPosition(scrollableView, true) == 0;
            // Past the slop, a downward drag needs the scrollable view at its top. An upward drag
            // needs the panel not yet expanded. dy is measured from the DOWN point.
            if (onPanel && Math.abs(dy) > dragHelper.getTouchSlop() && (dy > 0 ? atTop : state != PanelState.EXPANDED)) {
                dragHelper.captureChildView(panel, ev.getPointerId(0));
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (panel() == null) {
            return false;
        }
        dragHelper.processTouchEvent(ev);
        // All events are consumed once intercepted, or when no child took the DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        // Keeps drawing frames until a settle ends.
        if (dragHelper.continueSettling(true)) {
            postInvalidateOnAnimation();
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {
        @Override
        public boolean tryCaptureView(View child, int pointerId) {
            return child == panel();
        }

        @Override
        public int clampViewPositionVertical(View child, int top, int dy) {
            // Keeps the top between the expanded position (smaller y) and the collapsed one.
            return Math.max(topFor(1f), Math.min(topFor(0f), top));
        }

        @Override
        public int getViewVerticalDragRange(View child) {
            // A nonzero range lets the helper treat the panel as vertically draggable.
            return child.getMeasuredHeight();
        }

        @Override
        public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
            int range = changedView.getMeasuredHeight();
            // With the example sizes, top 1520 gives (1920 - 1520) / 800 = 0.5.
            slideOffset = range == 0 ? 0 : (float) (topFor(0f) - top) / range;
            for (PanelSlideListener l : new ArrayList<>(listeners)) {
                l.onPanelSlide(changedView, slideOffset);
            }
        }

        @Override
        public void onViewDragStateChanged(int dragState) {
            if (dragState == ViewDragHelper.STATE_IDLE) {
                // Settles end at exactly 0 or 1, so anything short of 1 counts as collapsed.
                setState(slideOffset >= 1f ? PanelState.EXPANDED : PanelState.COLLAPSED);
            } else {
                setState(PanelState.DRAGGING);
            }
        }

        @Override
        public void onViewReleased(View releasedChild, float xvel, float yvel) {
            // Upward velocity (negative y) expands and downward collapses. Zero velocity picks the
            // nearer end, past half meaning expanded.
            float target = yvel < 0 || (yvel == 0 && slideOffset > 0.5f) ? 1f : 0f;
            dragHelper.settleCapturedViewAt(releasedChild.getLeft(), topFor(target));
            invalidate();
        }
    }
}
