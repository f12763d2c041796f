// Stand-in for SmartRefreshLayout: a ViewGroup around one content view that runs pull-to-refresh and load-more through the app's listeners.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private View content;
    private RefreshHeader header;
    private RefreshFooter footer;
    private RefreshState state = RefreshState.None;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean manualLoadMore;
    private boolean enableAutoLoadMore = true;
    private boolean enableOverScrollBounce = true;
    private boolean enableOverScrollDrag;
    private boolean enableScrollContentWhenLoaded = true;
    private boolean noMoreData;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private float downY;
    private boolean dragging;
    private final int touchSlop;
    private final int triggerDistance;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        triggerDistance = (int) (60 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && header == null) header = (RefreshHeader) child;
            else if (child instanceof RefreshFooter && footer == null) footer = (RefreshFooter) child;
            else if (content == null) setContent(child);
        }
    }

    private void setContent(View view) {
        content = view;
        if (view instanceof RecyclerView) {
            ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    if (dy > 0 && enableAutoLoadMore && !recyclerView.canScrollVertically(1)) autoLoadMore();
                }
            });
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) continue;
            if (child == content) {
                measureChildWithMargins(child, widthMeasureSpec, 0, heightMeasureSpec, 0);
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) height = contentHeight + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), height);
    }

    /** The content fills the layout; the header sits just above it and the footer just below, shown while working. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop();
        int headerShift = state == RefreshState.Refreshing && header != null ? header.getView().getMeasuredHeight() : 0;
        int footerShift = state == RefreshState.Loading && footer != null ? footer.getView().getMeasuredHeight() : 0;
        if (content != null) {
            top += headerShift - footerShift;
            content.layout(left, top, left + content.getMeasuredWidth(), top + content.getMeasuredHeight());
        }
        if (header != null) {
            View v = header.getView();
            v.layout(left, headerShift - v.getMeasuredHeight(), left + v.getMeasuredWidth(), headerShift);
        }
        if (footer != null) {
            View v = footer.getView();
            int bottom = b - t - footerShift;
            v.layout(left, bottom, left + v.getMeasuredWidth(), bottom + v.getMeasuredHeight());
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * A drag is only detected here and nothing follows the finger, unlike SmartRefreshLayout,
     * which pulls the header or footer and the content along.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && state == RefreshState.None) {
            float dy = ev.getY() - downY;
            if (dy > touchSlop && enableRefresh && content != null && !content.canScrollVertically(-1)) dragging = true;
            else if (-dy > touchSlop && isLoadMoreOn() && content != null && !content.canScrollVertically(1)) dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) return super.onTouchEvent(ev);
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy >= triggerDistance && enableRefresh) autoRefresh();
            else if (-dy >= triggerDistance && isLoadMoreOn()) autoLoadMore();
        }
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) dragging = false;
        return true;
    }

    private boolean isLoadMoreOn() {
        return enableLoadMore && !noMoreData;
    }

    private void setState(RefreshState newState) {
        RefreshState old = state;
        if (old == newState) return;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
        requestLayout();
    }

    /** Starts a refresh and calls the refresh listener. */
    public boolean autoRefresh() {
        if (state != RefreshState.None || !enableRefresh) return false;
        setState(RefreshState.Refreshing);
        if (header != null) {
            int h = header.getView().getMeasuredHeight();
            header.onReleased(this, h, h);
            header.onStartAnimator(this, h, h);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
        return true;
    }

    /** Starts a load-more and calls the load-more listener. */
    public boolean autoLoadMore() {
        if (state != RefreshState.None || !isLoadMoreOn()) return false;
        setState(RefreshState.Loading);
        if (footer != null) {
            int h = footer.getView().getMeasuredHeight();
            footer.onReleased(this, h, h);
            footer.onStartAnimator(this, h, h);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (state != RefreshState.Refreshing) return this;
        if (header != null) header.onFinish(this, success);
        setState(RefreshState.RefreshFinish);
        setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (state != RefreshState.Loading) return this;
        if (footer != null) footer.onFinish(this, success);
        setState(RefreshState.LoadFinish);
        setState(RefreshState.None);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore(true);
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (footer != null) footer.setNoMoreData(noMoreData);
        return this;
    }

    @Override
    public RefreshState getState() {
        return state;
    }

    public RefreshLayout setEnableRefresh(boolean enabled) {
        this.enableRefresh = enabled;
        return this;
    }

    public RefreshLayout setEnableLoadMore(boolean enabled) {
        this.manualLoadMore = true;
        this.enableLoadMore = enabled;
        return this;
    }

    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        this.enableAutoLoadMore = enabled;
        return this;
    }

    /**
     * This flag and the next two are only stored and change nothing in this stub, unlike
     * SmartRefreshLayout, where they govern bounce, overscroll drag and content scrolling after a
     * load.
     */
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        this.enableOverScrollBounce = enabled;
        return this;
    }

    public RefreshLayout setEnableOverScrollDrag(boolean enabled) {
        this.enableOverScrollDrag = enabled;
        return this;
    }

    public RefreshLayout setEnableScrollContentWhenLoaded(boolean enabled) {
        this.enableScrollContentWhenLoaded = enabled;
        return this;
    }

    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        this.refreshListener = listener;
        return this;
    }

    /** A load-more listener turns load-more on unless the app has set it itself. */
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
        if (!manualLoadMore) enableLoadMore = listener != null;
        return this;
    }

    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        return setOnLoadMoreListener(listener);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader newHeader) {
        if (header != null) removeView(header.getView());
        header = newHeader;
        addInternal(newHeader);
        return this;
    }

    public RefreshLayout setRefreshFooter(RefreshFooter newFooter) {
        if (footer != null) removeView(footer.getView());
        footer = newFooter;
        if (!manualLoadMore) enableLoadMore = true;
        addInternal(newFooter);
        newFooter.setNoMoreData(noMoreData);
        return this;
    }

    private void addInternal(RefreshInternal internal) {
        addView(internal.getView(), new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        internal.onInitialized(new RefreshKernel() {
            @Override
            public RefreshLayout getRefreshLayout() {
                return SmartRefreshLayout.this;
            }
        }, 0, 0);
    }
}
