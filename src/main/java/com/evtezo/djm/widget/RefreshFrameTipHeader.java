/*
 * Pull-to-refresh header for SmartRefreshLayout that plays the refresh_header frame animation and,
 * when showingTip is set, swaps the image for a RoundTextView tip after a refresh. Callers set the
 * text with setTipText and enable it with setShowingTip before the refresh ends. onFinish then
 * posts a TipHeaderRefreshTask after 500 ms and returns a longer hold. resetHeader stops the
 * frames, calls the OnRefreshAnimListener and shows the tip. showTipAnimation widens and fades the
 * tip, and onStateChanged back to None restores the image for the next pull.
 */
package com.evtezo.djm.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.jess.arms.utils.WeakHandler;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * 下拉刷新
 */
public class RefreshFrameTipHeader extends InternalAbstract implements RefreshHeader {

    private ImageView refreshImage;
    RoundTextView tipView;
    private AnimationDrawable frameAnimation;
    /**
     * Gates both the image-to-tip swap and showTipAnimation. False keeps the header image-only.
     */
    private boolean showingTip = false;
    String tipText = "";

    protected void startAnimation() {
        if (frameAnimation != null && !frameAnimation.isRunning()) {
            frameAnimation.start();
        }
    }

    /**
     * Rewinds to frame 0 before stopping so the next pull starts at the first frame, then notifies
     * the listener if one was set.
     */
    protected void resetHeader() {
        if (frameAnimation != null && frameAnimation.isRunning()) {
            frameAnimation.selectDrawable(0);
            frameAnimation.stop();
        }
        if (animListener != null) {
            animListener.onAnimationEnd();
        }
        if(showingTip) {
            refreshImage.setVisibility(GONE);
            tipView.setVisibility(VISIBLE);
        }
    }

    private Context context;
    public RefreshFrameTipHeader(Context context) {
        this( context, null);
    }

    public RefreshFrameTipHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    protected RefreshFrameTipHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView(context);
    }
    private void initView(Context context) {
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mInflater.inflate(R.layout.view_refresh_header_tip, this);
        tipView = (RoundTextView) view.findViewById(R.id.tv_tip);
        refreshImage = (ImageView) view.findViewById(R.id.iv_refresh);
        frameAnimation = (AnimationDrawable) ContextCompat.getDrawable(RefreshFrameTipHeader.this.context, R.drawable.refresh_header);
        refreshImage.setImageDrawable(frameAnimation);

        // Starts with the image visible and the tip hidden. resetHeader and onStateChanged flip
        // these two views.
        refreshImage.setVisibility(VISIBLE);
        tipView.setVisibility(GONE);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        return SpinnerStyle.Translate;
    }

    @Override

    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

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
        // 刷新状态延迟500ms停止动画显示文字
        int delayShow = 500;
        // 1800 ms equals the 500 ms post delay plus the 1300 ms span of showTipAnimation's set: a
        // 300 ms grow, then a 300 ms fade starting at 1000 ms.
        if(showingTip) delayShow = 1800;
        new WeakHandler().postDelayed(new TipHeaderRefreshTask(this), 500);
        return delayShow;
    }

    @Override

    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        // None is the idle state, so the image is restored for the next pull.
        if(newState == RefreshState.None) {
            if(showingTip) {
                refreshImage.setVisibility(VISIBLE);
                tipView.setVisibility(GONE);
            }
        }
    }

    public void showTipAnimation() {
        // Returns early when tips are off or the view is missing, so the call then does nothing.
        if(!showingTip || tipView == null) {
            return;
        }
        TextPaint textPaint = new TextPaint();
        // 15 times scaledDensity converts 15 sp to pixels, so measureText gives tipText's width at
        // that size.
        float dpi = AppInitializer.application.getResources().getDisplayMetrics().scaledDensity;
        textPaint.setTextSize(15 * dpi);
        float textWidth = textPaint.measureText(tipText);
        int startWidth = ScreenUtils.dpToPx(AppInitializer.application, 60);
        // The tip grows from 60 dp to 60 dp plus the text width. For example, density 3 and a text
        // width of 90 px give 180 to 270 px.
        int endWidth = ScreenUtils.dpToPx(AppInitializer.application, 60) + (int)textWidth;
        tipView.getLayoutParams().width = startWidth;
        // Reassigning the params requests a layout, so the start width applies before the
        // animation runs.
        tipView.setLayoutParams(tipView.getLayoutParams());
        ValueAnimator valueAnimator1 = ValueAnimator.ofInt(startWidth, endWidth);
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(tipView, "alpha", 0.5f, 1f);
        // Played together with the others but delayed 1000 ms, so the tip stays fully opaque
        // before fading out.
        ObjectAnimator objectAnimator2 = ObjectAnimator.ofFloat(tipView, "alpha", 1f, 0f);

        valueAnimator1.addListener(new TipTextAnimatorListener(this));
        valueAnimator1.addUpdateListener(new WidthUpdateListener(this));
        valueAnimator1.setDuration(300);
        objectAnimator1.setDuration(300);
        objectAnimator2.setDuration(300);
        objectAnimator2.setStartDelay(1000);

        AnimatorSet liveTipAnimatorSet = new AnimatorSet();
        liveTipAnimatorSet.playTogether(valueAnimator1, objectAnimator1, objectAnimator2);
        liveTipAnimatorSet.addListener(new TipVisibilityListener(this));
        liveTipAnimatorSet.start();
    }

    public void setOnRefreshAnimListener(OnRefreshAnimListener listener) {
        animListener = listener;
    }
    /**
     * Optional. When it is null, resetHeader skips the callback.
     */
    private OnRefreshAnimListener animListener;
    public interface OnRefreshAnimListener{
        void onAnimationEnd();
    }

    public void setTipText(String s) {
        tipText = s;
    }

    public void setShowingTip(boolean showingTip) {
        this.showingTip = showingTip;
    }
}
