/*
 * Shows a list of images full screen in a pager and zooms the current one in from its thumbnail
 * rectangle and back out to it. launch sends the list and the start index in the intent. initData
 * builds the pager and registers a pre-draw listener, so the enter zoom starts once the first
 * frame is laid out. Both zooms measure the current image's fitted size, take start scales from
 * the thumbnail size stored in its ImageInfo, and run a 0-to-1 ValueAnimator for 200 ms. Back
 * press does not call super; it starts the exit zoom instead.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.ImagePreviewAdapter;
import com.evtezo.djm.mvp.model.entry.ImageInfo;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.PhotoViewPager;

import java.io.Serializable;
import java.util.List;

public class PicturePreviewActivity extends BaseActivity implements ViewTreeObserver.OnPreDrawListener {
    public static final int ANIMATION_DURATION_MS = 200;
    public static final String EXTRA_CURRENT_ITEM = "CURRENT_ITEM";
    public static final String EXTRA_IMAGE_INFO = "IMAGE_INFO";
    RelativeLayout contentLayout;
    /**
     * Position of the page on screen, read by both zooms to pick the ImageInfo; set from the
     * intent extra, which defaults to 0.
     */
    int currentIndex;
    List<ImageInfo> imageInfos;
    TextView pagerText;
    private ImagePreviewAdapter adapter;
    private View statusView;
    private PhotoViewPager viewPager;
    /**
     * Fitted size of the current image, rewritten by measureTargetView right before each zoom
     * divides by it.
     */
    private int viewHeight;
    private int viewWidth;
    private int screenWidth;
    private int screenHeight;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_picture_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).transparentBar().init();
        contentLayout = findViewById(R.id.rl_content);
        statusView = findViewById(R.id.status_view);
        viewPager = findViewById(R.id.vp_photo);
        pagerText = findViewById(R.id.tv_pager);
        // With a translucent status bar, the placeholder view is sized to the bar so the content
        // starts below it.
        if (ScreenUtils.supportsTranslucentStatus(this)) {
            statusView.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        }
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        Intent intent = getIntent();
        imageInfos = (List<ImageInfo>) intent.getSerializableExtra(EXTRA_IMAGE_INFO);
        currentIndex = intent.getIntExtra(EXTRA_CURRENT_ITEM, 0);
        adapter = new ImagePreviewAdapter(this, imageInfos);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
        // Waits for pre-draw so the pager's current views exist and have sizes when the enter zoom
        // reads them.
        viewPager.getViewTreeObserver().addOnPreDrawListener(this);
        viewPager.addOnPageChangeListener(new PicturePreviewPageListener(this));
        // The label is one-based: index 0 of five images reads 1/5.
        pagerText.setText(String.format("%s/%s", currentIndex + 1, imageInfos.size()));
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    public void animateToThumbnail() {
        final View photoView = adapter.getCurrentView();
        final View imageView = adapter.getCurrentImageView();

        // Must run before the scale math below, which divides by the fields this call sets.
        measureTargetView(imageView);

        ImageInfo imageInfo = imageInfos.get(currentIndex);

        // Example: on a 1080x1920 screen, a 270x270 thumbnail with x 0 is placed at 405, 825.
        if (imageInfo.imageViewX == 0) {
            // No recorded thumbnail position: use a centred rectangle
            imageInfo.imageViewX = (screenWidth - imageInfo.imageViewWidth) / 2;
            imageInfo.imageViewY = (screenHeight - imageInfo.imageViewHeight) / 2;
        }
        // The start scale is thumbnail size over fitted size, so a 270-pixel thumbnail against a
        // 1080-pixel fit gives 0.25.
        final float scaleX0 = imageInfo.imageViewWidth * 1f / viewWidth;
        final float scaleY0 = imageInfo.imageViewHeight * 1f / viewHeight;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        // The exit update listener gets both views, the ImageInfo and the start scales, and is fed
        // a fraction rising from 0 to 1.
        animator.addUpdateListener(new PicturePreviewExitAnimatorListener(this, photoView, imageInfo, imageView, scaleX0, scaleY0));

        addFinishListener(animator);

        animator.setDuration(ANIMATION_DURATION_MS);
        animator.start();
    }

    @Override
    public void onBackPressed() {
        animateToThumbnail();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImmersionBar.with(this).destroy();
    }

    @Override
    public boolean onPreDraw() {
        // Unregisters first so the enter zoom starts on the first pre-draw only, not on every
        // later frame.
        contentLayout.getViewTreeObserver().removeOnPreDrawListener(this);

        final View photoView = adapter.getCurrentView();
        final View imageView = adapter.getCurrentImageView();

        measureTargetView(imageView);

        ImageInfo imageInfo = imageInfos.get(currentIndex);

        if (imageInfo.imageViewX == 0) {
            // No recorded thumbnail position: use a centred rectangle
            imageInfo.imageViewX = (screenWidth - imageInfo.imageViewWidth) / 2;
            imageInfo.imageViewY = (screenHeight - imageInfo.imageViewHeight) / 2;
        }

        final float scaleX0 = imageInfo.imageViewWidth * 1f / viewWidth;
        final float scaleY0 = imageInfo.imageViewHeight * 1f / viewHeight;

        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new PicturePreviewEnterAnimatorListener(this, photoView, imageInfo, imageView, scaleX0, scaleY0));

        addEnterListener(animator);

        animator.setDuration(ANIMATION_DURATION_MS);
        animator.start();

        return true;
    }

    private void addFinishListener(ValueAnimator animator) {
        animator.addListener(new PicturePreviewAnimatorListener(this));
    }

    private void addEnterListener(ValueAnimator animator) {
        animator.addListener(new EnterAnimationEndListener(this));
    }

    /**
     * Linear interpolation cut to an int: fraction 0.5 from 100 to 201 gives 100 + 50.5, which
     * truncates to 150.
     */
    public Integer evaluateInt(float fraction, Integer startValue, Integer endValue) {
        int startInt = startValue;
        return (int) (startInt + fraction * (endValue - startInt));
    }

    /**
     * The same interpolation for any Number, kept as a float: fraction 0.25 from 1 to 0.25 gives
     * 0.8125.
     */
    public Float evaluateFloat(float fraction, Number startValue, Number endValue) {
        float startFloat = startValue.floatValue();
        return startFloat + fraction * (endValue.floatValue() - startFloat);
    }

    /**
     * The list must be Serializable at run time, such as an ArrayList. The context must be an
     * Activity, since overridePendingTransition(0, 0) is called on it to drop the system
     * transition.
     */
    public static void launch(Context context, List<ImageInfo> imageInfos, int currentItem) {
        Intent intent = new Intent(context, PicturePreviewActivity.class);
        intent.putExtra(EXTRA_IMAGE_INFO, (Serializable) imageInfos);
        intent.putExtra(EXTRA_CURRENT_ITEM, currentItem);
        context.startActivity(intent);
        ((Activity) context).overridePendingTransition(0, 0);
    }

    /**
     * An ImageView's drawable is scaled by the smaller screen-to-drawable ratio so it fits the
     * screen: a 2000x1000 drawable on a 1080x1920 screen has ratios 0.54 and 1.92, giving
     * 1080x540. Other views use their laid-out size.
     */
    private void measureTargetView(final View view) {
        if (view instanceof ImageView) {
            ImageView targetView = (ImageView) view;
            Drawable d = targetView.getDrawable();
            int orgH = d.getIntrinsicHeight();
            int orgW = d.getIntrinsicWidth();
            float scaleH = screenHeight * 1f / orgH;
            float scaleW = screenWidth * 1f / orgW;
            float scale = scaleH > scaleW ? scaleW : scaleH;
            viewHeight = (int) (orgH * scale);
            viewWidth = (int) (orgW * scale);
        } else {
            viewHeight = view.getHeight();
            viewWidth = view.getWidth();
        }
    }

    /**
     * Interpolates the four 8-bit channels of two packed ARGB ints separately, then repacks them;
     * halfway from alpha 255 to alpha 0 gives 255 + (int)(-127.5) = 128.
     */
    public int evaluateArgb(float fraction, int startValue, int endValue) {
        int startR = (startValue >> 16) & 0xFF;
        int startG = (startValue >> 8) & 0xFF;
        int startB = startValue & 0xFF;
        int startA = (startValue >> 24) & 0xFF;

        int endR = (endValue >> 16) & 0xFF;
        int endG = (endValue >> 8) & 0xFF;
        int endB = endValue & 0xFF;
        int endA = (endValue >> 24) & 0xFF;
        return (startA + (int) (fraction * (endA - startA))) << 24 |
                (startR + (int) (fraction * (endR - startR))) << 16 |
                (startG + (int) (fraction * (endG - startG))) << 8 |
                (startB + (int) (fraction * (endB - startB)));
    }
}
