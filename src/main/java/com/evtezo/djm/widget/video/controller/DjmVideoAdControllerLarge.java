/*
 * Draws the ad layer over the large player and rebinds it for each ad a VideoInfo describes.
 * bindAd shows a full-cover view with a skip countdown and a link label for types 1 and 2. For
 * types 3 to 5 it shows a placed image with a close button, which layoutAd positions and sizes;
 * any other type hides everything. Clicks report to QuickApi and EventReporter, open the link in
 * ADWebActivity and pass full-screen and dismiss requests to the AdActionListener. Skip,
 * whole-view click, countdown and pause-image handling sit in helper classes built with this view.
 */
package com.evtezo.djm.widget.video.controller;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.ui.activity.ADWebActivity;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.player.VideoInfo;

public class DjmVideoAdControllerLarge extends RelativeLayout {
    TextView skipNumText;
    TextView skipUnitText;
    /**
     * Written only for a pause ad with an image URL, just before that image is loaded into a
     * target.
     */
    String adImageUrl;
    ImageView adImage;
    boolean adLoaded;
    AdActionListener actionListener;

    private TextView adLabel;
    private RelativeLayout fullLayout;
    private ImageButton fullscreenButton;
    private RoundLinearLayout skipLayout;
    /**
     * Null whenever no countdown is held; startSkipCountdown builds a timer only when this is
     * null, and cancelCountdown sets it back to null.
     */
    private CountDownTimer skipTimer;
    private ImageView closeButton;

    public void setListener(AdActionListener actionListener){
        this.actionListener = actionListener;
    }

    /**
     * Makes the close button and image visible in whatever place layoutAd gave them; for a pause
     * ad, layoutAd itself leaves their visibility unchanged.
     */
    public void showIcons(){
        closeButton.setVisibility(View.VISIBLE);
        adImage.setVisibility(View.VISIBLE);
    }

    /**
     * This class calls onFullscreenClick and onAdDismiss, each only when a listener has been set.
     */
    public interface AdActionListener {

        void onFullscreenClick();

        void onAdPlay();

        void onAdDismiss();
    }

    public DjmVideoAdControllerLarge(Context context) {
        super(context);
    }

    public DjmVideoAdControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DjmVideoAdControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        adLabel = findViewById(R.id.tv_video_ad);
        fullLayout = findViewById(R.id.rl_full);
        adImage = findViewById(R.id.iv_ad_pre);
        closeButton = findViewById(R.id.iv_x);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        skipLayout = findViewById(R.id.rv_ad_skip);
        skipNumText = findViewById(R.id.tv_ad_skip_num);
        skipUnitText = findViewById(R.id.tv_ad_skip_unit);
    }

    /**
     * Makes the whole view a clickable cover for before-play and after-play ads. The link label
     * appears only for a non-blank linkUrl, and the skip box and countdown only when skipSeconds
     * is above 0.
     */
    private void showAdView(final VideoInfo info) {
        setClickable(true);
        setFocusable(true);
        fullLayout.setVisibility(VISIBLE);
        closeButton.setVisibility(GONE);
        adImage.setVisibility(GONE);
        if (!StringUtils.isBlank(info.linkUrl))
            adLabel.setVisibility(VISIBLE);
        skipUnitText.setText(getContext().getString(R.string.ad_skip_unit1));
        if (info.skipSeconds > 0) {
            skipLayout.setVisibility(VISIBLE);
            startSkipCountdown(info);
        }
        fullscreenButton.setOnClickListener(v -> {
            if (actionListener!=null)
                actionListener.onFullscreenClick();
        });
        setOnClickListener(new LargeAdClickListener(this, info));
        skipLayout.setOnClickListener(new LargeAdSkipListener(this, info));
        // showAdView is reached only for types 1 and 2, so one case always matches. The click is
        // sent to QuickApi when adId is not blank and to EventReporter in every case, then
        // ADWebActivity opens with the share fields. A non-blank adId must parse as an int, or
        // parseInt throws before the page opens. A blank linkUrl makes the label do nothing.
        adLabel.setOnClickListener(v -> {
            if (!StringUtils.isBlank(info.linkUrl)) {
                switch (info.adType) {
                    case 1:
                        if (!StringUtils.isBlank(info.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(info.adId), AdStatistics.bef_play.name(),"click","videoAdt",null);
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_bef, AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, info.adId));
                        break;
                    case 2:
                        if (!StringUtils.isBlank(info.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(info.adId), AdStatistics.aft_play.name(),"click","videoAdt",null);
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_aft, AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, info.adId));
                        break;
                }
                ADWebActivity.startWithShare(getContext(),info.linkUrl,info.adType,info.adId,info.shareImage,info.shareTitle,info.shareDesc);
            }
        });
    }

    /**
     * Drops the whole-view click and the cover so that only the image and close button respond,
     * then lets layoutAd place and size them.
     */
    private void showCornerAd(final VideoInfo info) {
        setOnClickListener(null);
        setClickable(false);
        setFocusable(false);
        fullLayout.setVisibility(GONE);
        fullLayout.setVisibility(GONE);
        skipLayout.setVisibility(GONE);
        layoutAd(info);
        // Closing a pause ad only hides its two views, while closing a corner or bottom ad asks
        // the listener to dismiss; each close is logged under the type's event.
        closeButton.setOnClickListener((v) -> {
            switch (info.adType) {
                case 5:
                    closeButton.setVisibility(GONE);
                    adImage.setVisibility(GONE);
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_pause, AppInitializer.getString(R.string.ad_action2), AppInitializer.getString(R.string.ad_id, info.adId));
                    break;
                case 4:
                    if (actionListener!=null) actionListener.onAdDismiss();
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_down, AppInitializer.getString(R.string.ad_action2), AppInitializer.getString(R.string.ad_id, info.adId));
                    break;
                case 3:
                    if (actionListener!=null) actionListener.onAdDismiss();
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_icon, AppInitializer.getString(R.string.ad_action2), AppInitializer.getString(R.string.ad_id, info.adId));
                    break;
            }
        });
        // With a non-blank linkUrl, a tap reports the click under the type's statistics name,
        // opens the link and asks the listener to dismiss, for pause ads as well.
        adImage.setOnClickListener(v -> {
            if (!StringUtils.isBlank(info.linkUrl)) {
                switch (info.adType) {
                    case 5:
                        if (!StringUtils.isBlank(info.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(info.adId), AdStatistics.pause_play.name(),"click","videoAdt",null);
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_pause, AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, info.adId));
                        break;
                    case 4:
                        if (!StringUtils.isBlank(info.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(info.adId), AdStatistics.pop_pay.name(),"click","videoAdt",null);
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_down, AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, info.adId));
                        break;
                    case 3:
                        if (!StringUtils.isBlank(info.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(info.adId), AdStatistics.corner_in_play.name(),"click","videoAdt",null);
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_icon, AppInitializer.getString(R.string.ad_action3), AppInitializer.getString(R.string.ad_id, info.adId));
                        break;
                }
                ADWebActivity.startWithShare(getContext(), info.linkUrl,info.adType,info.adId,info.shareImage,info.shareTitle,info.shareDesc);
                if (actionListener!=null) actionListener.onAdDismiss();
            }
        });
    }

    /**
     * Computed once, when the class is initialized, from the application context, so
     * AppInitializer.application must already be set when this class first loads.
     */
    private static final int cornerWidth = ScreenUtils.dpToPx(AppInitializer.application, 100.0f);
    private static final int bottomWidth = ScreenUtils.dpToPx(AppInitializer.application, 350.0f);
    private static final int pauseWidth = ScreenUtils.dpToPx(AppInitializer.application, 355.0f);


    /**
     * Placement rules from an earlier binding are cleared before the new ones are added.
     */
    public void layoutAd(final VideoInfo info) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) adImage.getLayoutParams();
        for (int verb : new int[]{ALIGN_PARENT_BOTTOM, ALIGN_PARENT_RIGHT, ALIGN_PARENT_LEFT, ALIGN_PARENT_TOP, CENTER_HORIZONTAL, CENTER_IN_PARENT})
            layoutParams.addRule(verb, 0);
        // Widths and the close button's margin are not reset. A binding that sets none of them,
        // such as a pause ad with a blank imageUrl, keeps the previous values.
        RelativeLayout.LayoutParams closeParam = (RelativeLayout.LayoutParams) closeButton.getLayoutParams();
        switch (info.adType) {
            case 3:
                // Corner positions: 1 bottom right, 2 bottom left, 3 bottom centre, 4 top centre.
                // Any other value sets no rule.
                switch (info.position) {
                    case 1:
                        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(ALIGN_PARENT_RIGHT);
                        break;
                    case 2:
                        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(ALIGN_PARENT_LEFT);
                        break;
                    case 3:
                        layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                        layoutParams.addRule(CENTER_HORIZONTAL);
                        break;
                    case 4:
                        layoutParams.addRule(ALIGN_PARENT_TOP);
                        layoutParams.addRule(CENTER_HORIZONTAL);
                        break;
                }
                // The close button gets a negative bottom margin: -40 dp for corner ads here, and
                // -60 dp for bottom and pause ads.
                closeParam.bottomMargin = ScreenUtils.dpToPx(getContext(), -40.0f);
                layoutParams.width = cornerWidth;
                // With a blank imageUrl the rules and width are still set, but no image loads and
                // both views keep their current visibility.
                if (!StringUtils.isBlank(info.imageUrl)) {
                    closeButton.setVisibility(View.VISIBLE);
                    adImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadInto(getContext(),info.imageUrl,adImage);
                }
                break;
            case 4:
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(CENTER_HORIZONTAL);
                layoutParams.width = bottomWidth;
                closeParam.bottomMargin = ScreenUtils.dpToPx(getContext(), -60.0f);
                if (!StringUtils.isBlank(info.imageUrl)) {
                    closeButton.setVisibility(View.VISIBLE);
                    adImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadInto(getContext(), info.imageUrl,adImage);
                }
                break;
            case 5:
                // The image is loaded into a target built with this view rather than straight into
                // adImage, and neither view's visibility is changed here.
                if (!StringUtils.isBlank(info.imageUrl)) {
                    layoutParams.addRule(CENTER_IN_PARENT);
                    layoutParams.width = pauseWidth;
                    adImageUrl = info.imageUrl;
                    closeParam.bottomMargin =  ScreenUtils.dpToPx(getContext(), -60.0f);
                    ImageLoader2.getInstance().loadToTarget(getContext(), adImageUrl,new LargeAdImageTarget(this));
                }
                break;
        }
    }

    // Ad types: 1 before play, 2 after play, 3 corner icon, 4 bottom pop-up, 5 pause
    public void bindAd(VideoInfo info) {
        switch (info.adType) {
            case 1:
            case 2:
                showAdView(info);
                break;
            case 3:
            case 5:
            case 4:
                showCornerAd(info);
                break;
            default:
                hideAd();
                break;
        }
    }

    /**
     * Cancels and forgets the timer, and does nothing when none is held. hideAd calls this, so
     * hiding also ends a countdown.
     */
    final void cancelCountdown() {
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    /**
     * The view event is logged on each call, but a timer is built only when none is held, so a
     * second call during a countdown keeps the one already running. Example: skipSeconds 5 gives a
     * 5000 ms timer ticking every 1000 ms.
     */
    private void startSkipCountdown(final VideoInfo info) {
        EventReporter.trackEvent(getContext(), TrackEvent.advert_statistics_view);
        if (skipTimer == null) {
            skipTimer = new LargeAdCountdownTimer(this,info.skipSeconds * 1000, 1000, info).start();
        }
    }

    /**
     * Leaves nothing visible or clickable on this view; click listeners already set on the
     * children stay attached.
     */
    public void hideAd() {
        setOnClickListener(null);
        setClickable(false);
        setFocusable(false);
        cancelCountdown();
        skipLayout.setVisibility(GONE);
        fullLayout.setVisibility(GONE);
        adLabel.setVisibility(GONE);
        adImage.setVisibility(GONE);
        closeButton.setVisibility(GONE);
    }
}
