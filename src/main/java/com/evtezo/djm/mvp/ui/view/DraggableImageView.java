/*
 * An image view that the user can drag inside a RelativeLayout and still tap. On each move the
 * left and top margins become the view's position plus the finger's offset, clamped to the screen.
 * On release, a total shift under 15 pixels on both axes counts as a click and calls the listener
 * saved by setOnClickListener. Every touch event is consumed.
 */
package com.evtezo.djm.mvp.ui.view;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.jess.arms.utils.DeviceUtils;

public class DraggableImageView extends AppCompatImageView {

    private int downX;
    private int downY;
    private int startLeft;
    private int startTop;
    /**
     * Needed because onTouchEvent never calls super, so the framework's own click handling does
     * not run; the click is fired by hand on release.
     */
    private OnClickListener clickListener;

    public DraggableImageView(Context context) {
        super(context);
    }

    public DraggableImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DraggableImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // getX and getY are relative to this view, so eventX minus downX is how far the finger has
        // moved relative to the view's current position.
        int eventX = (int) ev.getX();
        int eventY = (int) ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = eventX;
                downY = eventY;
                // Position at touch-down, compared on release to tell a tap from a drag.
                startLeft = getLeft();
                startTop = getTop();
                break;
            case MotionEvent.ACTION_MOVE:
                int moveX = eventX - downX;
                int moveY = eventY - downY;
                // The cast requires the parent to be a RelativeLayout; other layout params throw
                // ClassCastException.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) getLayoutParams();
                if (getLeft() + moveX < 0) {
                    params.leftMargin = 0;
                } else if (getLeft() + moveX > DeviceUtils.getScreenWidth(getContext()) - getWidth() - 10) {
                    params.leftMargin = (int) (DeviceUtils.getScreenWidth(getContext()) - getWidth() - 10);
                } else {
                    params.leftMargin = getLeft() + moveX;
                }
                if (getTop() + moveY < 0) {
                    params.topMargin = 0;
                } else if (getTop() + moveY > DeviceUtils.getScreenHeight(getContext()) - getHeight() - 10) {
                    params.topMargin = (int) (DeviceUtils.getScreenHeight(getContext()) - getHeight() - 10);
                } else {
                    params.topMargin = getTop() + moveY;
                }
                setLayoutParams(params);
                break;
            case MotionEvent.ACTION_UP:
                // For example, a view that started at left 100 and ended at 110 with top unchanged
                // has shifted 10 pixels, which counts as a click.
                if(Math.abs(getLeft() - startLeft) < 15 && Math.abs(getTop() - startTop) < 15){
                    if (clickListener != null) {
                        clickListener.onClick(this);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void setOnClickListener(@Nullable OnClickListener l) {
        super.setOnClickListener(l);
        this.clickListener = l;
    }
}
