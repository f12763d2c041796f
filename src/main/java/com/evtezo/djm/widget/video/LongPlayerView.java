/*
 * Hosts long-form video playback with ad overlays. It inflates a small and a large ad view, keeps
 * the current ad's VideoInfo in playInfo, and reports ad views as ads appear or pause. On a
 * full-screen change, onFullScreenModeChanged records the mode and reparents the whole view,
 * either into a black wrapper on the Activity's content view or back to its saved parent. It then
 * brings the matching ad overlay to the front and notifies the listener. onPlayInfo and
 * onAdPauseChanged both act on the overlay chosen by fullScreen, and the context must be an
 * Activity because reparenting and the system UI flags cast it.
 */
package com.evtezo.djm.widget.video;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.api.quick.AdStatistics;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.controller.DjmVideoAdControllerLarge;
import com.evtezo.djm.widget.video.controller.DjmVideoAdControllerSmall;
import com.evtezo.djm.widget.video.controller.LongVideoControllerLarge;
import com.evtezo.djm.widget.video.controller.LongVideoControllerSmall;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;

public class LongPlayerView extends SuperPlayerView {
    /**
     * Id of the temporary full-screen wrapper, used to find and remove a stale wrapper before a
     * new one is added and when exiting.
     */
    public final static int FULL_SCREEN_ID = R.id.full_id;

    private DjmVideoAdControllerSmall adSmallView;
    private DjmVideoAdControllerLarge adLargeView;
    private LongVideoControllerSmall smallController;
    private LongVideoControllerLarge largeController;
    /**
     * fullScreen follows the player's mode from onFullScreenModeChanged; fullScreenState only
     * guards toggleFullScreen against repeating the same transition.
     */
    private boolean fullScreen;
    private boolean fullScreenState;
    /**
     * Parent the view was taken from on entering full screen; exit re-adds the view there, and
     * exit is skipped while this is null.
     */
    private ViewGroup parentContainer;
    private OnVideoListener listener;
    /**
     * Package-private ad info of the current item, or null after an onPlayInfo with ad type 0;
     * switchAdView and onAdPauseChanged read it.
     */
    VideoInfo playInfo;
    HomeBean homeBean;
    /**
     * Last pause state passed to onAdPauseChanged; switchAdView uses it to choose between
     * rebinding the ad and showing only type 5 icons.
     */
    private boolean isPaused;
    private int pendingMode;

    public LongPlayerView(Context context) {
        super(context);
    }

    private ViewGroup getViewGroup() {
        // Casts context to Activity, so any other context type throws ClassCastException.
        return (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
    }

    @Override
    protected void postInitialize() {
        super.postInitialize();
        // Schedules LongPlayerRunnable on this view's queue 200 ms after the base initialization
        // returns.
        postDelayed(new LongPlayerRunnable(this), 200);
    }

    public void switchAdView(boolean isFullScreen) {
        // With no current ad, the overlays are left as they are and only the listener is notified.
        if (playInfo != null) {
            if (isFullScreen) {
                // Removing and re-adding makes the large overlay the last child, so it draws above
                // the controllers; the small one is then hidden.
                removeView(adLargeView);
                addView(adLargeView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adSmallView.hideAd();

                // A running ad is rebound to the large overlay. When paused, only type 5 is
                // rebound, with its icons shown, and other types stay unbound.
                if (!isPaused) {
                    adLargeView.bindAd(playInfo);
                }
                if (isPaused) {
                    if (playInfo.adType == 5) {
                        adLargeView.bindAd(playInfo);
                        adLargeView.showIcons();
                    }
                }

            } else {
                removeView(adSmallView);
                addView(adSmallView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                adLargeView.hideAd();

                //广告没有暂停时切换到竖屏播放广告
                if (!isPaused) {
                    adSmallView.bindAd(playInfo);
                }

                //广告暂停后，切换到竖屏显示水印
                if (isPaused) {
                    if (playInfo.adType == 5) {
                        adSmallView.bindAd(playInfo);
                        adSmallView.showIcons();
                    }
                }
            }
        }

        // Called on every switch, even when there is no ad.
        if (listener != null) {
            listener.onFullScreenChanged(isFullScreen);
        }
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public boolean isPlaying() {
        return vodPlayer.isPlaying();
    }

    public boolean isStopped() {
        return getPlayState() == PLAYSTATE_IDLE;
    }

    public boolean exitFullScreen() {
        // Asks the player for mode 2 only when in full screen, and returns whether it did, so a
        // caller can tell if anything happened.
        if (fullScreen) {
            vodPlayer.switchPlayMode(2);
            return true;
        }
        return false;
    }

    public void releaseAds() {
        if (smallController != null) smallController.release();
        if (vodLargeController != null) vodLargeController.release();
        if (adLargeView != null) adLargeView.hideAd();
        if (adSmallView != null) adSmallView.hideAd();
    }

    public void startControllers() {
        if (smallController != null) smallController.start();
        if (largeController != null) largeController.start();
    }

    public void stopControllers() {
        if (smallController != null) smallController.stop();
        if (largeController != null) largeController.stop();
    }

    public void resetSmallController() {
        if (smallController != null) {
            vodSmallController.reset();
        }
    }

    public void hideControllers() {
        if (smallController != null) smallController.hide();
        if (largeController != null) largeController.hide();
    }

    public void onResumePlay() {
        // Gated by the app-wide autoUpdate flag: mobile data pauses, Wi-Fi resumes, and neither
        // leaves playback as is. Both controllers then refresh their network display.
        if (!AppInitializer.autoUpdate) return;
        if (NetworkUtils.isMobileNetwork(getContext())) {
            vodPlayer.pause();
        } else if (NetworkUtils.isWifiConnected(getContext())) {
            vodPlayer.resume();
        }
        vodSmallController.refreshNetworkState();
        vodLargeController.refreshNetworkState();
    }

    public void setHomeBean(HomeBean bean) {
        this.homeBean = bean;
        // The bean is kept even when a controller is missing from the layout, and each found
        // controller receives it.
        if (smallController != null) smallController.setHomeBean(bean);
        if (largeController != null) largeController.setHomeBean(bean);
    }

    public void setOnVideoListener(OnVideoListener listener) {
        this.listener = listener;
    }

    public interface OnVideoListener {
        void onFullScreenChanged(boolean fullScreen);
    }

    public void setUmengTag(String tag) {
        vodSmallController.setUmengTag(tag);
        vodLargeController.setUmengTag(tag);
    }

    public void setVideoSize(String size) {
        if (smallController!=null) vodSmallController.setVideoSize(size);
        if (largeController!=null) vodLargeController.setVideoSize(size);
    }

    public LongPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);

        smallController = (LongVideoControllerSmall) findViewById(R.id.controller_small);
        largeController = (LongVideoControllerLarge) findViewById(R.id.controller_large);

        adSmallView = (DjmVideoAdControllerSmall) inflate(context, R.layout.djm_video_ad_rl_small, null);
        adLargeView = (DjmVideoAdControllerLarge) inflate(context, R.layout.djm_video_ad_rl_large, null);
        addView(adSmallView, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        adSmallView.setListener(new AdSmallListener(this));
        adLargeView.setListener(new AdLargeListener(this));
    }

    /**
     * 切换退出和进入全屏
     */
    public void toggleFullScreen(boolean isFullScreen) {
        // A repeat of the current state returns at once. The new state is recorded before the
        // content lookup, so a failed lookup still counts as a completed transition.
        if (isFullScreen == this.fullScreenState) {
            return;
        }
        this.fullScreenState = isFullScreen;
        ViewGroup content = getViewGroup();
        if (content == null) {
            return;
        }
        if (isFullScreen) {
            if (getParent() != null) {
                parentContainer = (ViewGroup) getParent();
                // removeAllViews detaches this view from its old parent and also clears any
                // siblings it had there.
                parentContainer.removeAllViews();
            }
            // Drops any wrapper left from an earlier entry, so content never holds two views with
            // FULL_SCREEN_ID.
            removeViewById(content, FULL_SCREEN_ID);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            RelativeLayout rlFull = new RelativeLayout(context);
            rlFull.setId(FULL_SCREEN_ID);
            rlFull.setBackgroundColor(Color.BLACK);
            rlFull.addView(this, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // MATCH_PARENT on the content view makes the black wrapper cover the window's content
            // area, with this view filling it.
            content.addView(rlFull, layoutParams);
            content.invalidate();
        } else {
            // Exit needs the saved parent; without one the view stays where it is, although
            // fullScreenState has already changed.
            if (parentContainer == null) {
                return;
            }
            // The current parent is normally the black wrapper; clearing it detaches this view
            // before the wrapper itself is removed from content.
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeAllViews();
            }
            removeViewById(content, FULL_SCREEN_ID);
            // Appended as the last child of the saved parent.
            parentContainer.addView(this);
        }
    }

    private void removeViewById(ViewGroup viewGroup, int id) {
        View view = viewGroup.findViewById(id);
        if (view != null) {
            viewGroup.removeView(view);
        }
    }

    public LongPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void onAdPauseChanged(boolean isPause) {
        // Stores the pause state for later switchAdView calls, then updates only the overlay for
        // the current mode, and only when the ad has a non-blank URL.
        this.isPaused = isPause;

        // 展示水印广告
        if (!fullScreen && adSmallView != null) {
            if (playInfo != null && !StringUtils.isBlank(playInfo.adUrl)) {
                int type = playInfo.adType;
                // Type 5 shows its icons while paused and reports a pause view to the ad API and
                // analytics; resuming hides it. Example: adId "12" calls adViewClick(12, ...); a
                // non-numeric adId makes Integer.parseInt throw NumberFormatException.
                if (type == 5) {
                    if (isPause) {
                        adSmallView.showIcons();

                        if (!StringUtils.isBlank(playInfo.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.pause_play.name(), "view", "videoAdt",
                                    null);
                        //友盟统计
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_pause, AppInitializer.getString(R.string.ad_action1),
                                AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                        //友盟广告统计
                        EventReporter.trackEvent(getContext(), TrackEvent.advert_statistics_view);
                    } else {
                        adSmallView.hideAd();
                    }
                } else if(type != 0){
                    if (isPause) {
                        adSmallView.hideAd();
                    }else{
                        adSmallView.showIcons();
                    }
                }
            }
        }

        // 展示暂停广告
        if (fullScreen && adLargeView != null) {
            // Same rules as the small overlay, applied to the large one in full screen.
            if (playInfo != null && !StringUtils.isBlank(playInfo.adUrl)) {
                int type = playInfo.adType;
                if (type == 5) {
                    if (isPause) {
                        adLargeView.showIcons();

                        if (!StringUtils.isBlank(playInfo.adId))
                            QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.pause_play.name(), "view", "videoAdt",
                                    null);
                        //友盟统计
                        EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_pause, AppInitializer.getString(R.string.ad_action1),
                                AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                        //友盟广告统计
                        EventReporter.trackEvent(getContext(), TrackEvent.advert_statistics_view);
                    } else {
                        adLargeView.hideAd();
                    }
                } else if(type != 0){
                    if (isPause) {
                        adLargeView.hideAd();
                    }else{
                        adLargeView.showIcons();
                    }
                }
            }
        }


    }

    public void seekTo(int progress) {
        vodPlayer.seekTo(progress);
    }

    @Override
    protected void onFullScreenModeChanged(boolean isFullScreen) {
        // fullScreen is set before the base call, so anything reached from it reads the new mode.
        // Reparenting comes next, and the overlay switch runs last so it acts on the view in its
        // new place.
        this.fullScreen = isFullScreen;
        super.onFullScreenModeChanged(isFullScreen);
        toggleFullScreen(isFullScreen);
        switchAdView(isFullScreen);
    }

    @Override
    public void onPlayInfo(VideoInfo info) {
        //在调用super之前设置小视频的状态和大屏视频的信息
        if (smallController != null) {
            smallController.setPlayState(info.playState);
            smallController.applyPlayerModel(info);
        }

        if (vodLargeController != null) {
            vodLargeController.applyPlayerModel(info);
        }

        // Any non-zero ad type replaces playInfo and binds to the overlay for the current mode.
        // Type 0 clears playInfo and hides only that overlay, leaving the other as it was.
        if (info.adType != 0) {
            playInfo = info;

            if (fullScreen) {
                adLargeView.bindAd(info);
            } else {
                adSmallView.bindAd(info);
            }

            //友盟流程
            switch (playInfo.adType) {
                case 1: // 开始
                    if (!StringUtils.isBlank(playInfo.adId))
                        QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.bef_play.name(), "view", "videoAdt",
                                null);
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_bef, AppInitializer.getString(R.string.ad_action1),
                            AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                    break;
                case 2: // 结束
                    if (!StringUtils.isBlank(playInfo.adId))
                        QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.aft_play.name(), "view", "videoAdt",
                                null);
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_aft,
                            AppInitializer.getString(R.string.ad_action1), AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                    break;
                case 3: // 左下角
                    if (!StringUtils.isBlank(playInfo.adId))
                        QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.corner_in_play.name(), "view", "videoAdt",
                                null);
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_icon,
                            AppInitializer.getString(R.string.ad_action1), AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                    break;
                case 4: // 弹入
                    if (!StringUtils.isBlank(playInfo.adId))
                        QuickApi.ins().adViewClick(Integer.parseInt(playInfo.adId), AdStatistics.pop_pay.name(), "view", "videoAdt",
                                null);
                    EventReporter.trackEventWithParam(getContext(), TrackEvent.video_ad_play_down,
                            AppInitializer.getString(R.string.ad_action1), AppInitializer.getString(R.string.ad_id, new Object[]{playInfo.adId}));
                    break;
            }
        } else {
            playInfo = null;
            if (fullScreen) {
                adLargeView.hideAd();
            } else {
                adSmallView.hideAd();
            }
        }

        // Forced to mode 1 for every item before the base class processes it.
        playerConfig.renderMode = 1;
        super.onPlayInfo(info);
    }

    @Override
    public void applySystemUiFlags() {
        super.applySystemUiFlags();

        // Only acts in full screen: the base flags are applied first and then overridden here.
        if (context == null || !fullScreen) return;

        View decorView = ((Activity) context).getWindow().getDecorView();
        if (decorView == null) return;
        int uiOptions = 0;

        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) {
            uiOptions = View.GONE;
            decorView.setSystemUiVisibility(uiOptions);
        } else if (Build.VERSION.SDK_INT >= 19) {
            // From API 19 both bars are hidden in sticky immersive mode, so a swipe shows them
            // only briefly. The layout flags keep content laid out as if the bars were absent.
            // Below API 12 nothing is changed.
            uiOptions =
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LOW_PROFILE
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                            | View.SYSTEM_UI_FLAG_FULLSCREEN // hide status bar
                            | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }

    public void setTitleInfo(String title, String duration) {
        if (smallController != null) {
            // Either controller may be absent from the layout, so each one is checked.
            smallController.setTitleInfo(title, duration);
        }
        if (largeController != null) {
            largeController.setTitleInfo(title, duration);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_player_long;
    }


}
