package com.evtezo.djm.widget.videotimeline;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal strip that settles with an item in its middle: when scrolling stops, the item
 * nearest the centre is scrolled to the centre and reported as selected.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public interface OnItemSelectedListener {
        void onItemSelected(int position);

        void onScrollingChanged(boolean scrolling);
    }

    private OnItemSelectedListener listener;

    public AutoLocateHorizontalView(Context context) {
        this(context, null);
    }

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The half-width padding set in onSizeChanged would otherwise clip the items; this lets
        // them draw into it.
        setClipToPadding(false);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (listener != null) {
                    // Called on every state change, so dragging and then settling reports true
                    // twice before false.
                    listener.onScrollingChanged(newState != SCROLL_STATE_IDLE);
                }
                if (newState == SCROLL_STATE_IDLE) {
                    settle();
                }
            }
        });
    }

    public void setOnSelectedPositionChangedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Half the width of padding on each side lets the first and last items reach the middle.
        setPadding(w / 2, getPaddingTop(), w / 2, getPaddingBottom());
    }

    /** Position of the child nearest the centre, or NO_POSITION. */
    int centerPosition() {
        int center = getWidth() / 2;
        int best = NO_POSITION;
        int bestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int distance = Math.abs((child.getLeft() + child.getRight()) / 2 - center);
            // Strict less-than means that, of two children equally far from the centre, the
            // earlier one wins.
            if (distance < bestDistance) {
                bestDistance = distance;
                // A child that is being removed can give NO_POSITION here.
                best = getChildAdapterPosition(child);
            }
        }
        return best;
    }

    private void settle() {
        int position = centerPosition();
        if (position == NO_POSITION) {
            return;
        }
        View child = getLayoutManager() == null ? null : getLayoutManager().findViewByPosition(position);
        if (child != null) {
            int dx = (child.getLeft() + child.getRight()) / 2 - getWidth() / 2;
            // The smooth scroll ends in another idle state and a second settle. There dx is 0,
            // which ends the loop, but the listener hears the same position a second time.
            if (dx != 0) {
                smoothScrollBy(dx, 0);
            }
        }
        if (listener != null) {
            listener.onItemSelected(position);
        }
    }
}
