/*
 * Pull-to-refresh header for SmartRefreshLayout that plays the refresh_footer frame animation
 * inside view_refresh_chat_header. The layout drives it: onMoving fades the image with the drag
 * fraction and onStartAnimator starts the frames. onFinish posts a ChatHeaderRefreshTask after 500
 * ms and asks the layout to hold the same 500 ms before springing back. The remaining callbacks
 * are left empty.
 */
package com.evtezo.djm.widget;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.evtezo.djm.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 下拉刷新
 */
public class RefreshChatHeader extends InternalAbstract implements RefreshHeader {
    private ImageView refreshImage;
    private AnimationDrawable frameAnimation;
    protected void startAnimation() {
        // The isRunning check keeps a repeated start from restarting the frames mid-cycle.
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
    }
    protected void stopAnimation() {
        if (frameAnimation != null && frameAnimation.isRunning()) {
            // Rewinding to frame 0 before stopping makes the next start begin from the first
            // frame.
            frameAnimation.selectDrawable(0);
            frameAnimation.stop();
        }
    }
    private Context context;
    public RefreshChatHeader(Context context) {
        this( context, null);
    }

    public RefreshChatHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected RefreshChatHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_refresh_chat_header, this);
        refreshImage = (ImageView) view.findViewById(R.id.iv_refresh);
        // The drawable is fetched through the stored context and cast to AnimationDrawable, so the
        // resource must be an animation-list or the cast throws.
        frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(RefreshChatHeader.this.context, R.drawable.refresh_footer);
        refreshImage.setImageDrawable(frameAnimation);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate moves the header together with the content as it is pulled down.
        return SpinnerStyle.Translate;
    }

    @Override

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

        // percent is the drag fraction, so the image fades in from transparent as the user pulls
        // toward the refresh height.
        refreshImage.setAlpha(percent);
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        startAnimation();
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        // new Handler() binds to the looper of the thread calling onFinish, so the task runs back
        // on that thread.
        new Handler().postDelayed(new ChatHeaderRefreshTask(this), 500);
        return 500;//延迟500毫秒之后再弹回
    }

    @Override

    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

    }
}
