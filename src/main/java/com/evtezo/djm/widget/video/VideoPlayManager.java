/*
 * Owns one process-wide LongPlayerView and drives what it plays. play() fills the item's VideoInfo
 * with share and ad data, queues any pre-roll and after-roll, and installs per-item listeners that
 * step adStage and record stop positions. It also keeps watch-time accounting for the current
 * item: startTime opens an interval, and pauses, item switches and release() fold it into
 * playedSeconds, which play(), release() and the pre-roll's end send through QuickApi.onValidTime
 * before resetting it. The package-private fields are the state those listener classes read and
 * write. init() must run first so that a player exists, and destroy() drops it again.
 */
package com.evtezo.djm.widget.video;

import android.content.Context;
import android.graphics.Outline;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.player.VideoInfo;

import java.util.HashMap;
import java.util.Map;

public class VideoPlayManager {
    private Context context;
    private ViewGroup parentGroup;
    LongPlayerView player;
    /**
     * Maps a video URL to the HomeBean last passed to play() for it; created on the first play(),
     * cleared by destroy() and read by PlayDurationListener.
     */
    Map<String, HomeBean> homeBeanMap;
    /**
     * volatile so that the double-checked lock in getInstance() publishes a fully built instance
     * to other threads.
     */
    private static volatile VideoPlayManager instance;
    String currentItemId;
    /**
     * Whole seconds of main-video watch time not yet sent through onValidTime.
     */
    int playedSeconds;
    /**
     * Millisecond timestamp when the current watch interval opened; 0 means no interval is open.
     */
    long startTime;
    String sourceTag="";
    String sourceExtra="";
    /**
     * Ad sequence step: 0 while a pre-roll plays, 1 for the main video and 2 for the after-roll;
     * play() resets it.
     */
    int adStage;
    /**
     * itemType 3 is sent as 1 in onValidTime calls, and any other type as 2.
     */
    int itemType=3;
    /**
     * After-roll clip built by play(); PlayStateListener plays it when the main video completes.
     */
    VideoInfo afterAdModel;

    public static VideoPlayManager getInstance() {
        if (instance == null) {
            synchronized (VideoPlayManager.class) {
                if (instance == null)
                    instance = new VideoPlayManager();
            }
        }
        return instance;
    }

    public String getCurrentItemId() {
        return currentItemId;
    }

    private VideoPlayManager() {

    }

    public LongPlayerView getPlayer() {
        return player;
    }

    public Map<String, HomeBean> getHomeBeanMap() {
        return homeBeanMap;
    }

    /**
     * Closes out the current item but keeps the player: it stops ads, detaches the view, reports
     * and flushes watch time, clears the source tags and resets the player. It does nothing before
     * init().
     */
    public void release() {
        if (player == null)
            return;
        if (player != null)
            player.releaseAds();
        // removeAllViews clears every child of the old parent, not only the player.
        if (player.getParent() != null)
            ((ViewGroup) player.getParent()).removeAllViews();
        if (!StringUtils.isBlank(currentItemId)) {
            // Reported whenever an item id is set, even when no interval is open and startTime is
            // 0.
            ActionLogger.getInstance().reportBrowseTime(2, startTime, currentItemId, sourceTag, sourceExtra);
        }
        if (startTime != 0) {
            // Rounds the open interval up to whole seconds, so an interval opened 2,300 ms ago
            // adds ceil(2.3) = 3.
            playedSeconds = playedSeconds + (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000f);
            startTime = 0;
        }
        if (playedSeconds != 0 && !StringUtils.isBlank(currentItemId)) {
            QuickApi.ins().onValidTime(playedSeconds, currentItemId, itemType == 3 ? 1 : 2);
            playedSeconds = 0;
        }
        sourceTag="";
        sourceExtra="";
        player.reset();

    }

    public boolean isPlaying() {
        if (player == null) {
            return false;
        }
        return player.isPlaying();
    }

    public boolean hasPlayer() {
        return player != null;
    }

    public boolean isFullScreen() {
        if (player == null) {
            return false;
        } else {
            return player.exitFullScreen();
        }
    }


    /**
     * Afterwards hasPlayer() is false, and init() builds a fresh player even for the same context.
     */
    public void destroy() {
        release();
        player = null;
        context = null;
        homeBeanMap = null;
    }

    public void pausePlayerIfNeeded() {
        // Pauses unless the play mode is 3, and does nothing before init() or after destroy().
        if (player != null && context != null && player.getPlayMode() != 3) {
            player.onPause();
        }
    }

    public String getCurrentVideoUrl() {
        if (hasPlayer()) {
            return player.getCurVideoUrl();
        }
        return "";
    }

    public void pauseIfPlaying() {
        if (player == null) {
            return;
        }
        // Acts only in play state 1; in play mode 3 it also passes state 1 back to the player
        // after pausing.
        if (player.getPlayState() == 1) {
            player.pause();
            if (player.getPlayMode() == 3) {
                player.updatePlayState(1);
            }
        }
    }

    public void pausePlayback() {
        if (player == null) {
            return;
        }
        player.onResumePlay();
    }

    public void setHomeBean(HomeBean homeBean) {
        if (player != null) {
            player.setHomeBean(homeBean);
        }
    }

    /**
     * Tags go out with each browse-time report and are reset to empty by release(); the player's
     * title changes only if a player exists.
     */
    public void setSourceTags(String sourceTag,String sourceExtra){
        this.sourceTag=sourceTag;
        this.sourceExtra=sourceExtra;
        if(player!=null)
        player.setTitleInfo(sourceTag,sourceExtra);
    }

    public void init(Context context) {
        // Keeps the existing player when it was built for this same context; any other context
        // replaces it with a new LongPlayerView.
        if (player != null && this.context != null) {
            if (this.context == context) {
                return;
            }
        }
        player = null;
        this.context = null;
        this.context = context;
        // The listeners below are the defaults until play() installs per-item ones, and play()
        // swaps the pause listener for a PlayerPauseListener that still forwards to a
        // PlayerProgressListener.
        player = new LongPlayerView(context);

        // 设置播放过程中的状态回调
        player.setOnVideoPauseStateListener(new PlayerProgressListener(this));
        player.setOnVideoListener(new FullScreenListener(this));
    }

    /**
     * Hands a model straight to the player, without any of play()'s ad, timing or listener setup.
     */
    public void setPlayerModel(VideoInfo model) {
        if (player == null) {
            return;
        }
        player.onPlayInfo(model);
    }

    /**
     * Closes timing for the previous item before switching. With no pre-roll, the main video's stage
     * and timing start right away; with one, PlayStateListener starts them after the ad.
     */
    public void play(VideoInfo playerModel, HomeBean model) {
        if (player == null) {
            return;
        }

        // When the item has no description, the share description falls back to a formatted string
        // built from the item's user nick.
        if (playerModel != null && model != null) {
            if (StringUtils.isBlank(model.getDescription()))
                playerModel.description = context.getString(R.string.share_video_desc, model.getUser_nick());
            else    playerModel.description = model.getDescription();
            playerModel.shareUrl = Api.getDetailShareUrl(model.getItem_id(), model.getItem_type());
            // Unlike release(), this reports browse time only when an interval is actually open.
            if (!StringUtils.isBlank(currentItemId) && startTime != 0) {
                ActionLogger.getInstance().reportBrowseTime(2, startTime, currentItemId, sourceTag, sourceExtra);
            }
            if (startTime != 0) {
                playedSeconds = playedSeconds + (int) Math.ceil((System.currentTimeMillis() - startTime) / 1000f);
                startTime = 0;
            }
            if (playedSeconds != 0 && !StringUtils.isBlank(currentItemId)) {
                QuickApi.ins().onValidTime(playedSeconds, currentItemId, itemType == 3 ? 1 : 2);
                playedSeconds = 0;
            }
            // The picture-ad fields travel with the main model, and hasAfterAd tells the player
            // that an after-roll follows.
            if (model.getAd_info() != null) {
                playerModel.adId = model.getAd_info().getPic_adt_id();
                playerModel.adType = model.getAd_info().getPic_scene_type();
                playerModel.picLocation = model.getAd_info().getPic_location();
                playerModel.picUrl = model.getAd_info().getPic_url();
                playerModel.jumpUrl = model.getAd_info().getPic_jump_url();
                playerModel.hasAfterAd = !StringUtils.isBlank(model.getAd_info().getAft_play_video_url());
            }
        }
        if (homeBeanMap == null)
            homeBeanMap = new HashMap<>();
        itemType = model.getItem_type();
        currentItemId = model.getItem_id();
        // Keyed by video URL so that PlayDurationListener can find this item when playback stops.
        homeBeanMap.put(model.getVideo_url(), model);
        player.setVideoSize(model.getSize());
        // Each play() restarts the ad sequence.
        adStage = 0;
        //如果有广告，开始播放后设置时间
        if (model.getAd_info() != null && !StringUtils.isBlank(model.getAd_info().getBef_play_video_url())) {
            VideoInfo info = new VideoInfo();
            info.videoUrl = model.getAd_info().getBef_play_video_url();
            info.adType = 1;
            // The duration string is parsed as whole seconds and a blank one counts as 0; for
            // example, duration "15" with skip_time 5 gives skipSeconds 15 and skipThreshold 10. A
            // non-numeric string throws NumberFormatException.
            info.skipSeconds = StringUtils.isBlank(model.getAd_info().getBef_play_video_duration()) ? 0 : Integer.parseInt(model.getAd_info().getBef_play_video_duration());
            info.skipThreshold = info.skipSeconds - model.getAd_info().getSkip_time();
            info.startPosition = 0;
            info.linkUrl = model.getAd_info().getBef_play_jump_url();
            info.adId = model.getAd_info().getBef_play_id();
            info.shareImage = model.getAd_info().getBef_play_share_pic();
            info.shareTitle = model.getAd_info().getShare_title();
            info.shareDesc = model.getAd_info().getShare_content();
            player.onPlayInfo(info);
        } else {
            // With no pre-roll the main video starts at once, so its stage and interval open here,
            // and startTime is set before onPlayInfo.
            adStage = 1;
            startTime = System.currentTimeMillis();
            player.onPlayInfo(playerModel);
        }
        // afterAdModel is rebuilt only when this item has an after-roll; otherwise the previous
        // one stays, and PlayStateListener checks this item's URL before using it.
        if (model.getAd_info() != null && !StringUtils.isBlank(model.getAd_info().getAft_play_video_url())) {
            afterAdModel = new VideoInfo();
            afterAdModel.videoUrl = model.getAd_info().getAft_play_video_url();
            afterAdModel.adType = 2;
            afterAdModel.skipSeconds = StringUtils.isBlank(model.getAd_info().getAft_play_video_duration()) ? 0 : Integer.parseInt(model.getAd_info().getAft_play_video_duration());
            afterAdModel.skipThreshold = afterAdModel.skipSeconds - model.getAd_info().getSkip_time();
            afterAdModel.startPosition = 0;
            afterAdModel.linkUrl = model.getAd_info().getAft_play_jump_url();
            afterAdModel.adId = model.getAd_info().getAft_play_id();
            afterAdModel.shareImage = model.getAd_info().getAft_play_share_pic();
            afterAdModel.shareTitle = model.getAd_info().getShare_title();
            afterAdModel.shareDesc = model.getAd_info().getShare_content();
        }

        // Fresh listeners are installed for each item, so completion handling works on this model
        // and HomeBean.
        player.setOnVideoStateListener(new PlayStateListener(this, model, playerModel));
        player.setOnVideoStopListener(new PlayDurationListener(this));
        player.setOnVideoPauseStateListener(new PlayerPauseListener(this));
    }

    /**
     * Moves the player into group; its old parent loses all of its children, not only the player.
     */
    public void attachTo(ViewGroup group) {
        if (player != null && group != null) {
            if (player.getParent() != null) {
                ((ViewGroup) player.getParent()).removeAllViews();
            }
            group.addView(player);
        }
    }

    /**
     * Entering full screen stores the current parent in parentGroup and moves the player into
     * container; leaving clears container and puts the player back into parentGroup. A leaving
     * call therefore relies on an earlier entering call and on an existing player.
     */
    public void attachToGroup(boolean isFullScreen, ViewGroup container) {
        if (container == null) {
            return;
        }

        if (isFullScreen) {
            if (player.getParent() != null) {
                parentGroup = (ViewGroup) player.getParent();
                parentGroup.removeAllViews();
            }
            container.addView(player);
        } else {
            container.removeAllViews();
            parentGroup.addView(player);
        }
    }

    /**
     * Returns the live position only for the URL now loaded; any other URL, an empty URL or a
     * missing player gives 0.
     */
    public int getPlayPosition(String videoUrl) {
        if (player != null && !TextUtils.isEmpty(videoUrl)) {
            if (TextUtils.equals(videoUrl, player.getCurVideoUrl())) {
                return player.getCurPlayPositon();
            } else {
                return 0;
            }

        } else {
            return 0;
        }
    }


    /**
     * Outline that clips a view to a rounded rectangle with a 5 dp radius, converted to pixels on
     * each call.
     */
    @RequiresApi(api = 21)
    private class RoundOutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            int radius = ScreenUtils.dpToPx(AppInitializer.application, 5f);
            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
        }
    }
}
