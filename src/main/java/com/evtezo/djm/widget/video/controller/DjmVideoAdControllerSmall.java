/*
 * Draws the ad layer over the small player, with narrower widths and margins than the large
 * controller but the same split of ad types. bindAd first runs cancelCountdown, which hides every
 * part and stops any timer. It then shows a full cover with a skip countdown and link label for
 * types 1 and 2, or an image with a close button placed by layoutAd for types 3 to 5. Clicks
 * report to QuickApi and EventReporter, open the link in ADWebActivity and notify the
 * AdActionListener. Skip, whole-view click, countdown and pause-image handling sit in helper
 * classes built with this view.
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

public class DjmVideoAdControllerSmall extends RelativeLayout {

    String adImageUrl;
    TextView skipNumText;
    TextView skipUnitText;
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

    public DjmVideoAdControllerSmall(Context context) {
        super(context);
    }

    public DjmVideoAdControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DjmVideoAdControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        adLabel = findViewById(R.id.tv_video_ad);
        adImage = findViewById(R.id.iv_ad_pre);
        fullLayout = findViewById(R.id.rl_full);
        fullscreenButton = findViewById(R.id.iv_fullscreen);
        closeButton = findViewById(R.id.iv_x);
        skipLayout = findViewById(R.id.rv_ad_skip);
        skipNumText = findViewById(R.id.tv_ad_skip_num);
        skipUnitText = findViewById(R.id.tv_ad_skip_unit);
    }


    /**
     * Makes the whole view a clickable cover for before-play and after-play ads. The link label
     * shows only for a non-blank linkUrl, and the skip box and countdown only when skipSeconds is
     * above 0. bindAd hid everything just before this runs, so no part of an earlier ad stays
     * visible.
     */
    private void showAdView(final VideoInfo info) {
        setClickable(true);
        setFocusable(true);
        closeButton.setVisibility(GONE);
        adImage.setVisibility(GONE);
        fullLayout.setVisibility(VISIBLE);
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
        skipLayout.setOnClickListener(new SmallAdSkipListener(this,info));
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
        setOnClickListener(new SmallAdClickListener(this,info));
    }

    /**
     * Hides the label, cover and skip box and drops the whole-view click, so that only the image
     * and close button respond once layoutAd has placed them.
     */
    private void showCornerAd(final VideoInfo info) {
        setOnClickListener(null);
        setClickable(false);
        setFocusable(false);
        adLabel.setVisibility(GONE);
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
                ADWebActivity.startWithShare(getContext(),info.linkUrl,info.adType,info.adId,info.shareImage,info.shareTitle,info.shareDesc);
                if (actionListener!=null) actionListener.onAdDismiss();
            }
        });
    }

    /**
     * Computed once, when the class is initialized, from the application context, so
     * AppInitializer.application must already be set when this class first loads.
     */
    private static final int cornerWidth = ScreenUtils.dpToPx(AppInitializer.application, 56.0f);
    private static final int bottomWidth = ScreenUtils.dpToPx(AppInitializer.application, 195.0f);
    private static final int pauseWidth = ScreenUtils.dpToPx(AppInitializer.application, 200.0f);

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
                layoutParams.width = cornerWidth;
                // The close button's bottom margin is -12 dp for corner ads here, and -24 dp for
                // bottom and pause ads.
                closeParam.bottomMargin = ScreenUtils.dpToPx(getContext(), -12.0f);
                // With a blank imageUrl the rules and width are still set, but no image loads and
                // both views keep their current visibility.
                if (!StringUtils.isBlank(info.imageUrl)) {
                    closeButton.setVisibility(View.VISIBLE);
                    adImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadInto(getContext(), info.imageUrl,adImage);
                }
                break;
            case 4:
                layoutParams.addRule(ALIGN_PARENT_BOTTOM);
                layoutParams.addRule(CENTER_HORIZONTAL);
                layoutParams.width = bottomWidth;
                if (!StringUtils.isBlank(info.imageUrl)) {
                    closeButton.setVisibility(View.VISIBLE);
                    adImage.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadInto(getContext(), info.imageUrl,adImage);
                }
                closeParam.bottomMargin = ScreenUtils.dpToPx(getContext(), -24.0f);
                break;
            case 5:
                // The image is loaded into a target built with this view rather than straight into
                // adImage, and neither view's visibility is changed here.
                if (!StringUtils.isBlank(info.imageUrl)) {
                    layoutParams.addRule(CENTER_IN_PARENT);
                    layoutParams.width = pauseWidth;
                    closeParam.bottomMargin = ScreenUtils.dpToPx(getContext(), -24.0f);
                    adImageUrl = info.imageUrl;
                    ImageLoader2.getInstance().loadToTarget(getContext(), adImageUrl,new SmallAdImageTarget(this));
                }
                break;
        }
    }

    // Ad types: 1 before play, 2 after play, 3 corner icon, 4 bottom pop-up, 5 pause
    public void bindAd(VideoInfo info) {
        // cancelCountdown also runs hideAd, so the previous ad's views, clicks and timer are gone
        // before the new type is shown.
        cancelCountdown();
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
     * Unlike the large controller's version, this also hides the whole ad before stopping the
     * timer. hideAd here does not call back into this method, so the two never loop.
     */
    final void cancelCountdown() {
        hideAd();
        if (skipTimer != null) {
            skipTimer.cancel();
            skipTimer = null;
        }
    }

    /**
     * No event is logged here. When reached through bindAd, the timer was just cleared, so each
     * binding starts a fresh countdown. Example: skipSeconds 3 gives 3000 ms ticking every 1000
     * ms.
     */
    private void startSkipCountdown(final VideoInfo info) {
        if (skipTimer == null) {
            skipTimer = new SmallAdCountdownTimer(this, info.skipSeconds * 1000, 1000, info).start();
        }
    }

    /**
     * Leaves the timer alone; cancelCountdown both stops it and hides the ad in one call. Child
     * click listeners stay attached.
     */
    public void hideAd() {
        setOnClickListener(null);
        setClickable(false);
        setFocusable(false);
        adLabel.setVisibility(GONE);
        skipLayout.setVisibility(GONE);
        fullLayout.setVisibility(GONE);
        closeButton.setVisibility(GONE);
        adImage.setVisibility(GONE);
    }

    public void setListener(AdActionListener listener) {
        this.actionListener = listener;
    }

    /**
     * Makes the close button and image visible in whatever place layoutAd gave them; for a pause
     * ad, layoutAd itself leaves their visibility unchanged.
     */
    public void showIcons() {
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
}
