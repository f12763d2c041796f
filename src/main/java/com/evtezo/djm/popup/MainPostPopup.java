/*
 * Shows a full-width bottom sheet for picking what kind of post to create, with five type entries,
 * an optional banner image and a close button, and reports the picked type through
 * OnTypeSelectListener. show attaches the window and runs a staggered entry animation while
 * ShowAnimUpdateListener fades the activity window from 1 to 0.5. dismiss is overridden to run a
 * reverse animation that HideAnimUpdateListener uses to fade the window back up, instead of
 * closing at once. Within this class, the real PopupWindow.dismiss is reached only through
 * dismissWindow, and the hide set is given a DismissAnimatorListener holding this popup. setBanner
 * returns the popup so it can be chained before show.
 */
package com.evtezo.djm.popup;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.entry.BannerBean;

public class MainPostPopup extends PopupWindow implements View.OnClickListener {
    /**
     * Type codes passed to onTypeSelected: one for each entry layout, plus TYPE_ACTIVITY for the
     * banner image.
     */
    public static final int TYPE_DYNAMIC = 1, TYPE_ARTICLE = 2, TYPE_SMALL_VIDEO = 3, TYPE_VIDEO = 4, TYPE_LIVE = 5, TYPE_ACTIVITY = 6;

    private ImageView activityImage;
    private LinearLayout dynamicLayout;
    private LinearLayout articleLayout;
    private LinearLayout smallVideoLayout;
    private LinearLayout videoLayout;
    private LinearLayout liveLayout;
    private ImageButton closeButton;
    private OnTypeSelectListener listener;
    private Activity activity;
    private LinearLayout contentLayout;
    private LinearLayout postLayout;

    public MainPostPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        initViews(this.activity);
    }

    /**
     * All fifteen animators run together under the 200 ms duration set on the AnimatorSet, which
     * applies to every child. The entries dip 30 dp and return to 0 while fading out, the post bar
     * slides 70 dp down, and the close button turns to -90 degrees as it fades.
     */
    private void animateHide() {
        // Window alpha runs opposite to animateShow, from the dimmed 0.5 back to a fully opaque 1.
        ValueAnimator anim = ValueAnimator.ofFloat(0.5f, 1);
        anim.addUpdateListener(new HideAnimUpdateListener(this));
        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 1, 0);
        ObjectAnimator closeRotate = ObjectAnimator.ofFloat(closeButton, "rotation", 0, -90);
        ObjectAnimator closeAlpha = ObjectAnimator.ofFloat(closeButton, "alpha", 1, 0);

        ObjectAnimator postTranslateY = ObjectAnimator.ofFloat(postLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 70));

        ObjectAnimator smallVideoAlpha = ObjectAnimator.ofFloat(smallVideoLayout, "alpha", 1, 0);
        ObjectAnimator smallVideoTranslateY = ObjectAnimator.ofFloat(smallVideoLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 30), 0);
        ObjectAnimator articleTranslateY = ObjectAnimator.ofFloat(articleLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 30), 0);
        ObjectAnimator dynamicTranslateY = ObjectAnimator.ofFloat(dynamicLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 30), 0);
        ObjectAnimator articleAlpha = ObjectAnimator.ofFloat(articleLayout, "alpha", 1, 0);
        ObjectAnimator dynamicAlpha = ObjectAnimator.ofFloat(dynamicLayout, "alpha", 1, 0);

        ObjectAnimator videoTranslateY = ObjectAnimator.ofFloat(videoLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 30), 0);
        ObjectAnimator videoAlpha = ObjectAnimator.ofFloat(videoLayout, "alpha", 1, 0);
        ObjectAnimator liveTranslateY = ObjectAnimator.ofFloat(liveLayout, "translationY", 0, ScreenUtils.dpToPx(activity, 30), 0);
        ObjectAnimator liveAlpha = ObjectAnimator.ofFloat(liveLayout, "alpha", 1, 0);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.setDuration(200);
        animatorSet.playTogether(anim, contentAlpha, closeRotate, closeAlpha, postTranslateY, smallVideoTranslateY, smallVideoAlpha, articleTranslateY, articleAlpha, dynamicTranslateY, dynamicAlpha, videoAlpha, liveAlpha, videoTranslateY, liveTranslateY);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
        animatorSet.addListener(new DismissAnimatorListener(this));

    }

    /**
     * The backdrop, close button and post bar start at once, and the five entries follow 120 ms
     * apart (200, 320, 440, 560 and 680 ms). Each entry rises over 200 ms from 30 dp below,
     * through a 10 dp overshoot above, to rest, so the last one settles at 880 ms.
     */
    private void animateShow() {
        ValueAnimator anim = ValueAnimator.ofFloat(1f, 0.5f);
        anim.setDuration(200);
        anim.addUpdateListener(new ShowAnimUpdateListener(this));

        ObjectAnimator contentAlpha = ObjectAnimator.ofFloat(contentLayout, "alpha", 0, 1);
        contentAlpha.setDuration(200);

        ObjectAnimator closeRotate = ObjectAnimator.ofFloat(closeButton, "rotation", -90, 0);
        closeRotate.setDuration(200);
        ObjectAnimator closeAlpha = ObjectAnimator.ofFloat(closeButton, "alpha", 0, 1);
        closeAlpha.setDuration(200);


        // Fades the post bar in over 200 ms; its slide is the separate postTranslateYOut below.
        ObjectAnimator postTranslateY = ObjectAnimator.ofFloat(postLayout, "alpha", 0, 1);
        postTranslateY.setDuration(200);
        // The post bar travels from 70 dp below its rest position to 10 dp above it and back to 0
        // over 500 ms, outlasting the 200 ms window dim.
        ObjectAnimator postTranslateYOut = ObjectAnimator.ofFloat(postLayout, "translationY", ScreenUtils.dpToPx(activity, 70), ScreenUtils.dpToPx(activity, -10), 0);
        postTranslateYOut.setDuration(500);

        // Each entry follows the previous one with a further delay
        ObjectAnimator dynamicTranslateY = ObjectAnimator.ofFloat(dynamicLayout, "translationY", ScreenUtils.dpToPx(activity, 30), ScreenUtils.dpToPx(activity, -10), 0);
        dynamicTranslateY.setDuration(200);
        dynamicTranslateY.setStartDelay(200);
        ObjectAnimator dynamicAlpha = ObjectAnimator.ofFloat(dynamicLayout, "alpha", 0, 1);
        dynamicAlpha.setDuration(200);
        dynamicAlpha.setStartDelay(200);
        ObjectAnimator articleTranslateY = ObjectAnimator.ofFloat(articleLayout, "translationY", ScreenUtils.dpToPx(activity, 30), ScreenUtils.dpToPx(activity, -10), 0);
        articleTranslateY.setDuration(200);
        articleTranslateY.setStartDelay(320);
        ObjectAnimator articleAlpha = ObjectAnimator.ofFloat(articleLayout, "alpha", 0, 1);
        articleAlpha.setDuration(200);
        articleAlpha.setStartDelay(320);
        ObjectAnimator smallVideoTranslateY = ObjectAnimator.ofFloat(smallVideoLayout, "translationY", ScreenUtils.dpToPx(activity, 30), ScreenUtils.dpToPx(activity, -10), 0);
        smallVideoTranslateY.setDuration(200);
        smallVideoTranslateY.setStartDelay(440);
        ObjectAnimator smallVideoAlpha = ObjectAnimator.ofFloat(smallVideoLayout, "alpha", 0, 1);
        smallVideoAlpha.setDuration(200);
        smallVideoAlpha.setStartDelay(440);
        ObjectAnimator videoTranslateY = ObjectAnimator.ofFloat(videoLayout, "translationY", ScreenUtils.dpToPx(activity, 30), ScreenUtils.dpToPx(activity, -10), 0);
        videoTranslateY.setDuration(200);
        videoTranslateY.setStartDelay(560);
        ObjectAnimator videoAlpha = ObjectAnimator.ofFloat(videoLayout, "alpha", 0, 1);
        videoAlpha.setDuration(200);
        videoAlpha.setStartDelay(560);
        ObjectAnimator liveTranslateY = ObjectAnimator.ofFloat(liveLayout, "translationY", ScreenUtils.dpToPx(activity, 30), ScreenUtils.dpToPx(activity, -10), 0);
        liveTranslateY.setDuration(200);
        liveTranslateY.setStartDelay(680);
        ObjectAnimator liveAlpha = ObjectAnimator.ofFloat(liveLayout, "alpha", 0, 1);
        liveAlpha.setDuration(200);
        liveAlpha.setStartDelay(680);
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(anim, contentAlpha, closeRotate, closeAlpha, postTranslateY, postTranslateYOut, dynamicTranslateY, dynamicAlpha, articleTranslateY, articleAlpha, smallVideoTranslateY, smallVideoAlpha, videoTranslateY, videoAlpha, liveTranslateY, liveAlpha);
        // Unlike animateHide, the durations are set on each child here, because the set has no
        // duration of its own to override them.
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.start();
    }

    // Dismissal goes through the hide animation
    @Override
    public void dismiss() {
        // Returns as soon as the animation starts, so the window is still on screen when dismiss
        // returns.
        animateHide();
    }

    /**
     * Within this class, the only path to PopupWindow.dismiss; calling dismiss here instead would
     * start the hide animation again rather than close the window.
     */
    void dismissWindow() {
        super.dismiss();
    }

    @Override
    public void onClick(View view) {
        // Each selection starts the hide animation and notifies the listener right away, so the
        // callback runs while the popup is still fading out; the listener must be set before any
        // entry is tapped.
        switch (view.getId()) {
            case R.id.ll_dynamic:
                dismiss();
                listener.onTypeSelected(TYPE_DYNAMIC);
                break;
            case R.id.ll_article:
                dismiss();
                listener.onTypeSelected(TYPE_ARTICLE);
                break;
            case R.id.ll_small_video:
                dismiss();
                listener.onTypeSelected(TYPE_SMALL_VIDEO);
                break;
            case R.id.ll_video:
                dismiss();
                listener.onTypeSelected(TYPE_VIDEO);
                break;
            case R.id.ll_live:
                dismiss();
                listener.onTypeSelected(TYPE_LIVE);
                break;
            case R.id.iv_activity:
                dismiss();
                listener.onTypeSelected(TYPE_ACTIVITY);
                break;
            // Any other registered view, here the close button, hides the sheet without a
            // callback; calling animateHide directly does the same as dismiss.
            default:
                animateHide();
        }
    }

    private void initViews(Activity context) {
        // With a null parent, the root's layout params from the XML are not applied, which is why
        // the popup's own width and height are set below.
        View view = LayoutInflater.from(context).inflate(R.layout.pop_main_post, null);
        contentLayout = view.findViewById(R.id.ll_content);
        activityImage = view.findViewById(R.id.iv_activity);
        postLayout = view.findViewById(R.id.ll_post);
        dynamicLayout = view.findViewById(R.id.ll_dynamic);
        articleLayout = view.findViewById(R.id.ll_article);
        smallVideoLayout = view.findViewById(R.id.ll_small_video);
        videoLayout = view.findViewById(R.id.ll_video);
        liveLayout = view.findViewById(R.id.ll_live);
        closeButton = view.findViewById(R.id.ib_close);
        activityImage.setOnClickListener(this);
        dynamicLayout.setOnClickListener(this);
        articleLayout.setOnClickListener(this);
        smallVideoLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        liveLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setTouchable(true);
        // Each of the two lower entries takes a third of the screen width, for example 360 px each
        // on a 1080 px screen.
        videoLayout.getLayoutParams().width = AppInitializer.getScreenWidth() / 3;
        liveLayout.getLayoutParams().width = AppInitializer.getScreenWidth() / 3;

        ViewGroup.LayoutParams params = activityImage.getLayoutParams();
        // The banner fills the screen width less 32 dp and keeps a 343:71 ratio. On a 1080 px
        // screen at density 3, the width is 1080 - 96 = 984 px and the height is (int)(984 * 71 /
        // 343) = 203 px after truncation.
        params.width = (int)(DeviceUtils.getScreenWidth(context) -  DeviceUtils.dpToPixel(context,32));
        params.height = (int)(params.width * 71f / 343f);
        activityImage.setLayoutParams(params);
    }

    public MainPostPopup setBanner(BannerBean banner) {
        // A missing banner or a blank image URL hides the image with GONE, so it takes no space;
        // otherwise the image is made visible and loaded.
        if (banner == null || StringUtils.isBlank(banner.getImage_url())) {
            activityImage.setVisibility(View.GONE);
        } else {
            activityImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().loadImage(activity, banner.getImage_url(), 0, activityImage);
        }
        return this;
    }

    public void show() {
        // The window is attached before animateShow, so the animated views are on screen when
        // their animators begin; the dimming comes from the animation, not from a direct
        // setWindowAlpha call.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        animateShow();
    }

    public void setWindowAlpha(float alpha) {
        // Called frame by frame by the show and hide update listeners, so the activity's window
        // alpha follows the animation.
        WindowManager.LayoutParams layoutParams = activity.getWindow().getAttributes();
        layoutParams.alpha = alpha;
        activity.getWindow().setAttributes(layoutParams);
    }

    public void setOnTypeSelectListener(OnTypeSelectListener listener) {
        this.listener = listener;
    }

    public interface OnTypeSelectListener {
        /**
         * type is one of the TYPE_ constants above.
         */
        void onTypeSelected(int type);
    }
}
