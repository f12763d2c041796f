/*
 * RecyclerView whose rows can be dragged left to reveal a second child. onInterceptTouchEvent
 * records the press, finds the touched row, closes a different row left open, and takes the row's
 * second-child width as the open distance. Once a move is judged horizontal, it sets slidable and
 * takes over the gesture. onTouchEvent then scrolls that row within its range, and on release
 * starts a Scroller that computeScroll plays out frame by frame. The layout manager must be a
 * LinearLayoutManager and every row a ViewGroup, because both are cast.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * 方向判断：
 * 1、RecyclerView 中新增变量：
 * downX，downY，lastX，mTouchSlop（用来判断滑动到底是是否想要由水平方向滑动转为竖直方向）
 * slideable(上述提到两种情况为false)
 * 2、down的时候判断点击的item是否不是前一次点击的正在slide的那一个（此变量slideItem保存）
 * 如果不是，让slideItem自己恢复状态
 * <p>
 * 3、move的时候让水平方向划出一定距离
 * 记录最近的下坐标x，斤比较当前坐标根据xy的增量判断是按照什么方向动
 * 水平方向则对子view使用scrollBy方法
 * 若超过item侧滑的最大距离，则不进行任何操作
 * 4、up的时候根据此时子view水平方向的位移判断是修正到左边还是右边
 * 这里使用Scroller
 * 如果当前是滑动状态，则水平方向不允许划出右侧最大距离
 */
public class SlideRecyclerView extends RecyclerView {
    private static final String TAG = "SlideRecyclerView";
    private static final int NO_POSITION = -1;
    private static final int NO_WIDTH = -1;
    /**
     * In pixels per second, the unit that computeCurrentVelocity(1000) produces.
     */
    private static final int MIN_FLING_VELOCITY = 600;

    private VelocityTracker mVelocityTracker;
    private int mTouchSlop;
    private float downX;
    private float downY;
    private float lastX;

    /**
     * The row being slid. It stays set after the gesture, so a later press or closeOpenedItem can
     * close it.
     */
    private ViewGroup slidingView;
    private int slidingPosition = NO_POSITION;

    private Scroller scroller;
    /**
     * Set only when onInterceptTouchEvent claims a horizontal move, and cleared on release; while
     * it is false, onTouchEvent does no sliding.
     */
    private boolean slidable = false;

    /**
     * Reused by pointToPosition so that each press does not allocate a Rect.
     */
    private Rect childHitRect;

    /**
     * Width of the row's second child, or NO_WIDTH when the row does not have exactly two
     * children, which turns off sliding for that row.
     */
    private int maxScrollX;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Distance a finger must travel before a move counts as a drag, scaled for screen density.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        scroller = new Scroller(context);
    }

    private void addVelocityTracker(MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.clear();
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public void computeScroll() {
        // True while the snap animation runs. Each frame moves the row, and invalidate requests
        // the next frame until the Scroller finishes.
        if (scroller.computeScrollOffset()) {
            // 将动画的x和y位置赋予正在滑动的条目，实现子view的滑动
            slidingView.scrollTo(scroller.getCurrX(), scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        int x = (int) e.getX();
        int y = (int) e.getY();
        addVelocityTracker(e);

        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 若下滑事件开始时上一个item仍然没有回弹成功，让上一个item完成回弹，防止置起
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                downX = lastX = x;
                downY = y;
                // 得到当前被按下的条目对应的位置，结果为RecyclerView的item的下标
                slidingPosition = pointToPosition(x, y);

                if (slidingPosition != NO_POSITION) {
                    ViewGroup preSlidingView = slidingView;
                    // 根据当前被触摸的item的相对下标，得到条目，其实是条目的容器，容器内有两个子view，一个显示一般详情，另一个是快捷视图
                    slidingView = (ViewGroup) getChildAt(slidingPosition - ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition());
                    if (preSlidingView != null && slidingView != preSlidingView) {
                        if (preSlidingView.getScrollX() != 0) {
                            // 若条目被滑动过，使手指按下时恢复原样
                            preSlidingView.scrollTo(0, 0);
                        }
                    }
                    if (slidingView.getChildCount() == 2) {
                        // 子view有两个，得到第二个子view的宽度值作为右侧的最大滑动值
                        maxScrollX = slidingView.getChildAt(1).getWidth();
                    } else {
                        maxScrollX = NO_WIDTH;
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // For example, an x velocity of -900 px/s with a y velocity of 200 px/s passes
                // both tests and claims the gesture for sliding.
                mVelocityTracker.computeCurrentVelocity(1000);
                float xVelocity = mVelocityTracker.getXVelocity();
                float yVelocity = mVelocityTracker.getYVelocity();
                if ((Math.abs(xVelocity) > MIN_FLING_VELOCITY) && (Math.abs(xVelocity) > Math.abs(yVelocity))) {
                    // 水平方向快速滑动时拦截事件，由自身处理侧滑
                    slidable = true;
                    return true;
                }

                // Slower drags are claimed once the finger has moved at least the touch slop
                // sideways and more sideways than vertically, e.g. 12 px across and 5 px down with
                // a slop of 8.
                if (Math.abs(x - downX) >= mTouchSlop && Math.abs(x - downX) > Math.abs(y - downY)) {
                    slidable = true;
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Any gesture not claimed as a slide, such as a vertical scroll, closes the open row at
        // once.
        if (!slidable || slidingPosition == NO_POSITION) {
            // 当slidable为false或者如果当前位置无效，则事件上升
            closeOpenedItem();
            recycleVelocityTracker();
            // 保持由recyclerview来处理
            return super.onTouchEvent(e);
        }
        float x = e.getX();
        addVelocityTracker(e);
        switch (e.getAction()) {
            case MotionEvent.ACTION_UP:
                if (maxScrollX != NO_WIDTH) {
                    int currentX = slidingView.getScrollX();
                    // 得到VelocityTracker滑动的X方向的速度，大于0向右滑动或不动，小于0向左滑动
                    mVelocityTracker.computeCurrentVelocity(1000);
                    // A fast leftward fling opens the row fully, and a fast rightward fling closes
                    // it. Slower releases snap to whichever end is nearer: with maxScrollX 200 and
                    // scrollX 120, 120 ≥ 100, so the row opens by the remaining 80 px. The
                    // duration in ms equals the pixels left to travel.
                    if (mVelocityTracker.getXVelocity() < -MIN_FLING_VELOCITY) {
                        scroller.startScroll(currentX, 0, maxScrollX - currentX, 0, Math.abs(maxScrollX - currentX));
                    } else if (mVelocityTracker.getXVelocity() >= MIN_FLING_VELOCITY) {
                        scroller.startScroll(currentX, 0, -currentX, 0, Math.abs(currentX));
                    } else if (currentX >= (maxScrollX / 2)) {
                        scroller.startScroll(currentX, 0, maxScrollX - currentX, 0, Math.abs(maxScrollX - currentX));
                    } else {
                        scroller.startScroll(currentX, 0, -currentX, 0, Math.abs(currentX));
                    }
                    invalidate();
                }
                // Resetting here means the next gesture must pass the intercept tests again before
                // it can slide a row.
                maxScrollX = NO_WIDTH;
                slidable = false;
                slidingPosition = NO_POSITION;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive when the finger moves left, which increases scrollX and reveals more of
                // the second child.
                float dx = lastX - x;
                if (maxScrollX != NO_WIDTH) {
                    // 如果本次移动下标没有超过当前条目可移动范围，则滚动
                    if ((slidingView.getScrollX() + dx) <= maxScrollX && (slidingView.getScrollX() + dx) > 0) {
                        slidingView.scrollBy((int) dx, 0);
                    }
                    // Updated even when the step was dropped, so the next step is measured from
                    // the current finger position.
                    lastX = x;
                }
                break;
            default:
                break;
        }

        // Consuming every event while sliding keeps RecyclerView from also scrolling the list.
        return true;
    }

    /**
     * 根据坐标系返回得到该点的条目在RecyclerView的下标
     */
    public int pointToPosition(int x, int y) {
        int firstVisiblePosition = ((LinearLayoutManager) getLayoutManager()).findFirstVisibleItemPosition();
        Rect frame = childHitRect;

        if (frame == null) {
            childHitRect = new Rect();
            frame = childHitRect;
        }

        final int count = getChildCount();
        // Children are checked from last to first, so where hit rectangles overlap, the one drawn
        // on top wins. The result is the first visible position plus the child index.
        for (int i = count - 1; i >= 0; i--) {
            final View child = getChildAt(i);
            if (child.getVisibility() == View.VISIBLE) {
                child.getHitRect(frame);
                if (frame.contains(x, y)) {
                    return firstVisiblePosition + i;
                }
            }
        }
        return NO_POSITION;
    }

    public void closeOpenedItem() {
        // Jumps straight to the closed position without animation.
        if (slidingView != null && slidingView.getScrollX() != 0) {
            slidingView.scrollTo(0, 0);
        }
    }
}
