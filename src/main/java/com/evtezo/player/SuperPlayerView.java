package com.evtezo.player;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evtezo.player.controller.TCVodControllerBase;
import com.evtezo.player.controller.TCVodControllerLarge;
import com.evtezo.player.controller.TCVodControllerSmall;
import com.tencent.rtmp.ITXLivePlayListener;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXLivePlayer;
import com.tencent.rtmp.TXVodPlayer;
import com.tencent.rtmp.ui.TXCloudVideoView;

/**
 * The player view: it inflates the subclass layout, finds in it the video view and the small
 * (window) and large (full screen) controllers, plays on-demand videos through TXVodPlayer and
 * live streams through TXLivePlayer, and tells its listeners when playback starts, pauses, resumes
 * and ends.
 */
public class SuperPlayerView extends RelativeLayout implements ITXVodPlayListener, ITXLivePlayListener {
    public static final int PLAYMODE_WINDOW = 1;
    public static final int PLAYMODE_FULLSCREEN = 2;
    public static final int PLAYSTATE_IDLE = 0;
    public static final int PLAYSTATE_PLAYING = 1;
    public static final int PLAYSTATE_PAUSE = 2;
    public static final int PLAYSTATE_END = 3;

    /** Playback started, and ended (callers name the end differently; each name is called). */
    public interface VideoStateListener {
        void onPlayStart();

        default void onPlayPrepared() {
        }

        default void onPlayPause() {
        }

        default void onPlayEnd() {
        }

        default void onPlayStop() {
        }

        default void onPlayComplete() {
        }

        default void onPlayCompleted() {
        }
    }

    /** Pause and resume by the user (callers use either pair of names; both are called). */
    public interface VideoPauseStateListener {
        default void onVideoPause() {
        }

        default void onVideoResume() {
        }

        default void onPlayerPaused() {
        }

        default void onPlayerResumed() {
        }
    }

    /** The player let go of a video: its address and the position reached, in seconds. */
    public interface OnVideoStopListener {
        void onVideoStop(String url, int currentDuration);
    }

    /** Live stream events. */
    public interface OnLiveStateListener {
        /** Playing or paused changed. */
        void onPlayStateChanged();

        /** The user asked to play again (replay). */
        void onPlayerReload();

        /** The live stream ended or broke off. */
        void onLiveRestart();

        /** Playback was restarted from the start. */
        void onPlayerRestart();
    }

    public static class PlayerConfig {
        /** 0 fills the view, 1 fits the video in it. */
        public int renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
    }

    protected Context context;
    protected final PlayerConfig playerConfig = new PlayerConfig();
    protected TXCloudVideoView videoView;
    protected TXVodPlayer txVodPlayer;
    protected TXLivePlayer livePlayer;
    protected TCVodControllerBase.VodController vodPlayer;
    protected TCVodControllerSmall vodSmallController;
    protected TCVodControllerLarge vodLargeController;
    protected VideoInfo videoInfo;
    private int playMode = PLAYMODE_WINDOW;
    private int playState = PLAYSTATE_IDLE;
    private boolean mute;
    private VideoStateListener stateListener;
    private VideoPauseStateListener pauseStateListener;
    private OnVideoStopListener stopListener;
    private OnLiveStateListener liveStateListener;

    public SuperPlayerView(Context context) {
        this(context, null);
    }

    public SuperPlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperPlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // initViews and postInitialize run inside the constructor, before a subclass's own field
        // initialisers. Their overrides and getLayoutId must not rely on subclass fields.
        initViews(context);
        postInitialize();
    }

    public int getLayoutId() {
        return 0;
    }

    protected void initViews(Context context) {
        // 0 inflates nothing. The view then holds only a bare video view and no controllers.
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        videoView = find(this, TXCloudVideoView.class);
        if (videoView == null) {
            videoView = new TXCloudVideoView(context);
            // Index 0 puts the video under any controllers inflated above it.
            addView(videoView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // One Control serves both controllers.
        vodPlayer = new Control();
        vodSmallController = find(this, TCVodControllerSmall.class);
        vodLargeController = find(this, TCVodControllerLarge.class);
        if (vodSmallController != null) {
            vodSmallController.setVodController(vodPlayer);
            // The view starts in window mode, so only the small controller shows.
            vodSmallController.setVisibility(VISIBLE);
        }
        if (vodLargeController != null) {
            vodLargeController.setVodController(vodPlayer);
            vodLargeController.setVisibility(GONE);
        }
        txVodPlayer = new TXVodPlayer(context);
        txVodPlayer.setPlayerView(videoView);
        txVodPlayer.setVodListener(this);
        livePlayer = new TXLivePlayer(context);
        livePlayer.setPlayerView(videoView);
        livePlayer.setPlayListener(this);
    }

    /** Runs once the view is built. */
    protected void postInitialize() {
    }

    /**
     * Depth-first search in which the view itself counts and the first match wins.
     */
    private static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private TCVodControllerBase current() {
        // Full screen without a large controller falls back to the small one.
        return playMode == PLAYMODE_FULLSCREEN && vodLargeController != null ? vodLargeController : vodSmallController;
    }

    private void eachController(ControllerAction action) {
        if (vodSmallController != null) action.run(vodSmallController);
        if (vodLargeController != null) action.run(vodLargeController);
    }

    private interface ControllerAction {
        void run(TCVodControllerBase controller);
    }

    /** Plays the video the info names, from its start position. */
    public void onPlayInfo(VideoInfo info) {
        // Both players are stopped, so at most one plays after the switch.
        stopPlayback();
        videoInfo = info;
        eachController(c -> {
            c.setSuperPlayerModel(info);
            c.setLoadingVisible(true);
        });
        // With no address the controllers keep showing loading and nothing starts. info must not
        // be null.
        if (TextUtils.isEmpty(info.videoUrl)) return;
        if (info.isLive) {
            livePlayer.setRenderMode(playerConfig.renderMode);
            livePlayer.setMute(mute);
            // Any address containing ".flv" is played as FLV, and every other one as RTMP.
            livePlayer.startPlay(info.videoUrl, info.videoUrl.contains(".flv") ? TXLivePlayer.PLAY_TYPE_LIVE_FLV : TXLivePlayer.PLAY_TYPE_LIVE_RTMP);
        } else {
            txVodPlayer.setRenderMode(playerConfig.renderMode);
            txVodPlayer.setMute(mute);
            // Starts at the later of the two positions: start 10 and played up to 42 gives 42.
            txVodPlayer.setStartTime(Math.max(info.startPosition, info.playPosition));
            txVodPlayer.startPlay(info.videoUrl);
        }
    }

    /** Plays a live room or its replay; a room names its stream in domain. */
    public void startPlay(VideoInfo info) {
        // Writes the domain into the caller's own info.
        if (TextUtils.isEmpty(info.videoUrl)) info.videoUrl = info.domain;
        onPlayInfo(info);
    }

    /** Room type 1 is a landscape (16:9) room, shown whole; other rooms fill the view. */
    public void setRoomType(int roomType) {
        playerConfig.renderMode = roomType == 1
                ? TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION : TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN;
        txVodPlayer.setRenderMode(playerConfig.renderMode);
        livePlayer.setRenderMode(playerConfig.renderMode);
    }

    public boolean canToggleFullScreen() {
        return canSwitchScreen();
    }

    public void onNetworkChanged() {
        eachController(TCVodControllerBase::refreshNetworkState);
    }

    /** The item cannot be played (removed): playback stops and the controllers say so. */
    public void onPlayError() {
        stopPlayer();
        eachController(TCVodControllerBase::showDeleteState);
    }

    public void showVideoUnavailable() {
        onPlayError();
    }

    /** No network: playback stops and the controllers offer to retry. */
    public void onNetworkError() {
        stopPlayer();
        eachController(TCVodControllerBase::showErrorState);
    }

    public void showNetworkError() {
        onNetworkError();
    }

    @Override
    public void onPlayEvent(TXVodPlayer player, int event, Bundle param) {
        // On-demand events go through the same handler as live ones.
        onPlayEvent(event, param);
    }

    @Override
    public void onNetStatus(TXVodPlayer player, Bundle status) {
    }

    @Override
    public void onNetStatus(Bundle status) {
    }

    @Override
    public void onPlayEvent(int event, Bundle param) {
        if (event == TXLiveConstants.PLAY_EVT_VOD_PLAY_PREPARED) {
            eachController(TCVodControllerBase::onPrepared);
            if (stateListener != null) stateListener.onPlayPrepared();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_BEGIN) {
            playState = PLAYSTATE_PLAYING;
            eachController(c -> {
                c.setLoadingVisible(false);
                c.updatePlayState(true);
            });
            if (stateListener != null) stateListener.onPlayStart();
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_PROGRESS) {
            final long position = param.getInt(TXLiveConstants.EVT_PLAY_PROGRESS);
            // The values arrive as int and are widened for the controllers.
            final long duration = param.getInt(TXLiveConstants.EVT_PLAY_DURATION);
            eachController(c -> c.updateVideoProgress(position, duration, 0));
        } else if (event == TXLiveConstants.PLAY_EVT_PLAY_END) {
            onEnded();
        } else if (event < 0) {
            // Any negative event is an error. The state becomes END, so isStopped holds and
            // resumePlay restarts.
            playState = PLAYSTATE_END;
            eachController(TCVodControllerBase::showErrorState);
            if (videoInfo != null && videoInfo.isLive && liveStateListener != null) liveStateListener.onLiveRestart();
        }
    }

    private void onEnded() {
        playState = PLAYSTATE_END;
        final boolean hasCover = videoInfo != null && !TextUtils.isEmpty(videoInfo.coverUrl);
        eachController(c -> c.updateEndState(hasCover));
        if (videoInfo != null && videoInfo.isLive && liveStateListener != null) liveStateListener.onLiveRestart();
        if (stateListener != null) {
            // All four end names are called, in this order, on every end.
            stateListener.onPlayEnd();
            stateListener.onPlayStop();
            stateListener.onPlayComplete();
            stateListener.onPlayCompleted();
        }
    }

    /** An ad overlay was dismissed: a video ad (type 1 before, 2 after) ends as if played out. */
    public void finishAd(int adType) {
        // Other ad types leave playback alone.
        if (adType == 1 || adType == 2) {
            stopPlayback();
            onEnded();
        }
    }

    private void stopPlayback() {
        txVodPlayer.stopPlay(true);
        livePlayer.stopPlay(true);
    }

    private boolean playing() {
        // Asks the player that matches the video's kind, and gives false when there is no video.
        return videoInfo != null && (videoInfo.isLive ? livePlayer.isPlaying() : txVodPlayer.isPlaying());
    }

    public void pause() {
        // Only a playing video pauses. While loading, idle or ended this does nothing.
        if (playState != PLAYSTATE_PLAYING) return;
        if (videoInfo != null && videoInfo.isLive) livePlayer.pause();
        else txVodPlayer.pause();
        playState = PLAYSTATE_PAUSE;
        eachController(c -> c.updatePlayState(false));
        if (pauseStateListener != null) {
            pauseStateListener.onVideoPause();
            pauseStateListener.onPlayerPaused();
        }
        if (stateListener != null) stateListener.onPlayPause();
        if (liveStateListener != null) liveStateListener.onPlayStateChanged();
    }

    public void resume() {
        if (playState != PLAYSTATE_PAUSE) return;
        if (videoInfo != null && videoInfo.isLive) livePlayer.resume();
        else txVodPlayer.resume();
        // Resuming makes no state-listener call; only the pause and live listeners hear it.
        playState = PLAYSTATE_PLAYING;
        eachController(c -> c.updatePlayState(true));
        if (pauseStateListener != null) {
            pauseStateListener.onVideoResume();
            pauseStateListener.onPlayerResumed();
        }
        if (liveStateListener != null) liveStateListener.onPlayStateChanged();
    }

    public void onPause() {
        pause();
    }

    public void pausePlay() {
        pause();
    }

    public void pausePlayer() {
        pause();
    }

    /** Stops playback and clears the controllers; the view stays ready for the next video. */
    public void reset() {
        stopPlayback();
        // videoInfo is kept, so restartPlay still works after a reset.
        playState = PLAYSTATE_IDLE;
        eachController(TCVodControllerBase::reset);
        resetRenderMode();
    }

    public void resetPlayer() {
        reset();
    }

    /** Stops playback, telling the stop listener where it was. */
    public void release() {
        // Only for on-demand videos, and before stopping, while the position can still be read.
        if (videoInfo != null && stopListener != null && !videoInfo.isLive) {
            stopListener.onVideoStop(videoInfo.videoUrl, getCurPlayPositon());
        }
        stopPlayback();
        playState = PLAYSTATE_IDLE;
        eachController(TCVodControllerBase::release);
    }

    public void releasePlayer() {
        release();
    }

    public void stopPlayer() {
        // Unlike reset and release, this leaves the controllers as they are.
        stopPlayback();
        playState = PLAYSTATE_IDLE;
    }

    public int getPlayMode() {
        return playMode;
    }

    public int getPlayState() {
        return playState;
    }

    /** Nothing playing or paused: not started yet, ended or released. */
    public boolean isStopped() {
        return playState == PLAYSTATE_IDLE || playState == PLAYSTATE_END;
    }

    public void updatePlayState(int state) {
        // Changes only the recorded state and the controllers' buttons, never the players.
        playState = state;
        eachController(c -> c.updatePlayState(state == PLAYSTATE_PLAYING));
    }

    public void changePlayState(int state) {
        updatePlayState(state);
    }

    /** Mirrors a pause or resume made elsewhere into the play state. */
    public void setPauseState(boolean paused) {
        // Ignored while idle or ended, so a stopped view is not marked as playing.
        if (playState == PLAYSTATE_PLAYING || playState == PLAYSTATE_PAUSE) {
            updatePlayState(paused ? PLAYSTATE_PAUSE : PLAYSTATE_PLAYING);
        }
    }

    public void setmute(boolean mute) {
        // Kept so that the next onPlayInfo applies it too.
        this.mute = mute;
        txVodPlayer.setMute(mute);
        livePlayer.setMute(mute);
    }

    public String getCurVideoUrl() {
        return videoInfo == null ? "" : videoInfo.videoUrl;
    }

    /** The position reached in the current video, in seconds. */
    public int getCurPlayPositon() {
        // Read from the on-demand player even for live streams, and truncated, so 12.9 gives 12.
        return (int) txVodPlayer.getCurrentPlaybackTime();
    }

    /** Whether the video may be turned to full screen: its size is known and it is wider than tall. */
    public boolean canSwitchScreen() {
        // The width is 0 until the video size is known, and a square video counts as wide.
        return txVodPlayer.getWidth() > 0 && txVodPlayer.getWidth() >= txVodPlayer.getHeight();
    }

    public void toggleFullScreen() {
        setPlayMode(playMode == PLAYMODE_FULLSCREEN ? PLAYMODE_WINDOW : PLAYMODE_FULLSCREEN);
    }

    private void setPlayMode(int mode) {
        // Repeating the current mode does nothing, so the orientation is not requested again.
        if (mode == playMode) return;
        playMode = mode;
        onFullScreenModeChanged(mode == PLAYMODE_FULLSCREEN);
    }

    /** Shows the controller of the new mode, turns the activity and sets the system bars. */
    protected void onFullScreenModeChanged(boolean fullScreen) {
        if (vodSmallController != null) vodSmallController.setVisibility(fullScreen ? GONE : VISIBLE);
        if (vodLargeController != null) vodLargeController.setVisibility(fullScreen ? VISIBLE : GONE);
        // The orientation changes only when the view was built with an Activity context.
        if (context instanceof Activity) {
            ((Activity) context).setRequestedOrientation(fullScreen
                    ? ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        applySystemUiFlags();
        refreshController();
    }

    /** Shows the system bars again out of full screen; subclasses hide them in full screen. */
    public void applySystemUiFlags() {
        if (context instanceof Activity && playMode != PLAYMODE_FULLSCREEN) {
            ((Activity) context).getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        }
    }

    public void refreshController() {
        TCVodControllerBase c = current();
        if (c != null) c.refresh();
    }

    protected void resetRenderMode() {
        playerConfig.renderMode = TXLiveConstants.RENDER_MODE_ADJUST_RESOLUTION;
        // Only the on-demand player is set here; the live player takes the mode at its next start.
        txVodPlayer.setRenderMode(playerConfig.renderMode);
    }

    public void setOnVideoStateListener(VideoStateListener listener) {
        this.stateListener = listener;
    }

    public void setOnVideoPauseStateListener(VideoPauseStateListener listener) {
        this.pauseStateListener = listener;
    }

    public void setOnVideoStopListener(OnVideoStopListener listener) {
        this.stopListener = listener;
    }

    public void setOnLiveStateListener(OnLiveStateListener listener) {
        this.liveStateListener = listener;
    }

    /** What the controllers ask of the player. */
    private class Control implements TCVodControllerBase.VodController {
        @Override
        public void pause() {
            SuperPlayerView.this.pause();
        }

        @Override
        public void resume() {
            SuperPlayerView.this.resume();
        }

        @Override
        public void resumePlay() {
            // A paused video resumes and an idle or ended one starts again from 0; while playing
            // nothing happens.
            if (playState == PLAYSTATE_PAUSE) SuperPlayerView.this.resume();
            else if (playState != PLAYSTATE_PLAYING) restartPlay();
        }

        @Override
        public void restartPlay() {
            if (videoInfo == null) return;
            VideoInfo info = videoInfo;
            // The positions are zeroed so that onPlayInfo starts at 0, then restored on the same
            // info so later plays keep them.
            int start = info.startPosition, position = info.playPosition;
            info.startPosition = 0;
            info.playPosition = 0;
            onPlayInfo(info);
            info.startPosition = start;
            info.playPosition = position;
            if (liveStateListener != null) liveStateListener.onPlayerRestart();
        }

        @Override
        public boolean isPlaying() {
            return playing();
        }

        @Override
        public void seekTo(int seconds) {
            // Seeks the on-demand player only.
            txVodPlayer.seek(seconds);
        }

        @Override
        public void switchPlayMode(int mode) {
            // Only a request for full screen from window mode leads to full screen. Every other
            // request, full screen included while already there, gives window mode.
            setPlayMode(mode == PLAYMODE_FULLSCREEN && playMode != PLAYMODE_FULLSCREEN ? PLAYMODE_FULLSCREEN : PLAYMODE_WINDOW);
        }

        @Override
        public void requestPlayMode(int mode) {
            switchPlayMode(mode);
        }

        @Override
        public void setMute(boolean mute) {
            setmute(mute);
        }

        @Override
        public float getDuration() {
            return txVodPlayer.getDuration();
        }

        @Override
        public float getCurrentPlaybackTime() {
            return txVodPlayer.getCurrentPlaybackTime();
        }
    }
}
