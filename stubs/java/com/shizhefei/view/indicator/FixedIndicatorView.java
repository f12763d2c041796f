// Stand-in for ViewPagerIndicator's FixedIndicatorView: tabs laid out in one row, the selected one marked by the scroll bar.
package com.shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.shizhefei.view.indicator.slidebar.ScrollBar;

public class FixedIndicatorView extends LinearLayout implements Indicator {
    public static final int SPLITMETHOD_EQUALS = 0;
    public static final int SPLITMETHOD_WEIGHT = 1;
    public static final int SPLITMETHOD_WRAP = 2;

    private IndicatorAdapter adapter;
    private int selected = -1;
    private int splitMethod = SPLITMETHOD_EQUALS;
    private ScrollBar scrollBar;
    private int scrollPosition;
    private float scrollOffset;
    private OnItemSelectedListener onItemSelectedListener;
    private OnTransitionListener onTransitionListener;
    private OnIndicatorItemClickListener onIndicatorItemClickListener;

    public FixedIndicatorView(Context context) {
        this(context, null);
    }

    public FixedIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setWillNotDraw(false);
    }

    private View centerView;

    /** The tab at this index; a center view, when there is one, stands between the tabs and is not one. */
    private View tabAt(int index) {
        return getChildAt(centerView != null && index >= indexOfChild(centerView) ? index + 1 : index);
    }

    private int tabCount() {
        return getChildCount() - (centerView != null ? 1 : 0);
    }

    /** Puts a view (the publish button, say) in the middle of the row of tabs. */
    public void setCenterView(View view) {
        if (centerView != null) removeView(centerView);
        addView(view, getChildCount() / 2, new LayoutParams(view.getLayoutParams() != null ? view.getLayoutParams().width : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        centerView = view;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, false);
    }

    public void setSplitMethod(int splitMethod) {
        this.splitMethod = splitMethod;
        for (int i = 0; i < tabCount(); i++) tabAt(i).setLayoutParams(tabParams());
    }

    private LayoutParams tabParams() {
        return splitMethod == SPLITMETHOD_WRAP ? new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT)
                : new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
    }

    @Override
    public void setAdapter(IndicatorAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        centerView = null;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getView(i, null, this);
            final int position = i;
            tab.setOnClickListener(v -> {
                if (onIndicatorItemClickListener != null && onIndicatorItemClickListener.onItemClick(v, position)) return;
                // a tap on the selected tab is told to the listener too, with itself as the one before
                if (position == selected && onItemSelectedListener != null) onItemSelectedListener.onItemSelected(v, position, position);
                else setCurrentItem(position, true);
            });
            addView(tab, tabParams());
        }
        selected = -1;
        if (adapter.getCount() > 0) setCurrentItem(0, false);
    }

    @Override
    public void setCurrentItem(int item, boolean anim) {
        if (item < 0 || item >= tabCount() || item == selected) return;
        int pre = selected;
        selected = item;
        scrollPosition = item;
        scrollOffset = 0;
        for (int i = 0; i < tabCount(); i++) {
            tabAt(i).setSelected(i == item);
            if (onTransitionListener != null) onTransitionListener.onTransition(tabAt(i), i, i == item ? 1 : 0);
        }
        if (onItemSelectedListener != null) onItemSelectedListener.onItemSelected(tabAt(item), item, pre);
        invalidate();
    }

    @Override
    public int getCurrentItem() {
        return selected;
    }

    @Override
    public View getItemView(int item) {
        return item >= 0 && item < tabCount() ? tabAt(item) : null;
    }

    @Override
    public void setScrollBar(ScrollBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        scrollPosition = position;
        scrollOffset = positionOffset;
        if (scrollBar != null) scrollBar.onPageScrolled(position, positionOffset, positionOffsetPixels);
        if (onTransitionListener != null && positionOffset > 0 && position + 1 < tabCount()) {
            onTransitionListener.onTransition(tabAt(position), position, 1 - positionOffset);
            onTransitionListener.onTransition(tabAt(position + 1), position + 1, positionOffset);
        }
        invalidate();
    }

    @Override
    public void setOnItemSelectListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    @Override
    public void setOnTransitionListener(OnTransitionListener listener) {
        this.onTransitionListener = listener;
        for (int i = 0; i < tabCount(); i++) listener.onTransition(tabAt(i), i, i == selected ? 1 : 0);
    }

    @Override
    public void setOnIndicatorItemClickListener(OnIndicatorItemClickListener listener) {
        this.onIndicatorItemClickListener = listener;
    }

    /** Draws the scroll bar's view across the selected tab, moving with the page offset. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (scrollBar == null || scrollPosition < 0 || scrollPosition >= tabCount()) return;
        View tab = tabAt(scrollPosition);
        View next = scrollPosition + 1 < tabCount() ? tabAt(scrollPosition + 1) : tab;
        float left = tab.getLeft() + (next.getLeft() - tab.getLeft()) * scrollOffset;
        int width = (int) (tab.getWidth() + (next.getWidth() - tab.getWidth()) * scrollOffset);
        View bar = scrollBar.getSlideView();
        bar.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        bar.layout(0, 0, bar.getMeasuredWidth(), bar.getMeasuredHeight());
        canvas.save();
        canvas.translate(left, getHeight() - bar.getMeasuredHeight());
        bar.draw(canvas);
        canvas.restore();
    }
}
