/*
 * Runs the small overlay for short videos. Its own gesture listener gets the touches, and the only
 * control it shows is the pause button. Cover images load through ImageLoader2 into a
 * ShortVideoCoverTarget, and after preparation a ShortVideoHideTask is posted. When playback ends
 * with a cover, the cover is shown and the player callback restarts playback. Error and network
 * states show retry hints in the VideoStateView, and the cover appears only when those hints are
 * on screen.
 */
package com.evtezo.djm.widget.video.controller;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.widget.video.VideoStateView;
import com.evtezo.player.controller.TCVodControllerSmall;
import android.view.GestureDetector;

public class ShortVideoControllerSmall extends TCVodControllerSmall implements VideoStateView
        .OnVideoStateClickListener  {

    private VideoStateView stateView;
    ProgressBar loadingBar;
    ImageView coverView;
    /**
     * Each constructor stores the context here.
     */
    private Context context;

    public ShortVideoControllerSmall(Context context) {
        super(context);
        this.context = context;
    }

    public ShortVideoControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public ShortVideoControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public void showNetState() {
        super.showNetState();
        hideControls();
        stateView.updateNetState();
        // When the network hint is on screen, the spinner is cleared so it does not show over it.
        if (stateView.isShown()) {
            loadingBar.setVisibility(GONE);
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    public int getLayoutId() {
        return R.layout.view_video_controller_short;
    }

    @Override
    public void initViews() {
        super.initViews();
        loadingBar = findViewById(R.id.loading);
        coverView = findViewById(R.id.iv_cover);
        stateView = findViewById(R.id.state_view);
        stateView.setOnVideoStateClickListener(this);
        // Replaces the parent's detector, so touches go to ShortVideoGestureListener, which gets
        // this controller and the spinner.
        gestureDetector = new GestureDetector(getContext(), new ShortVideoGestureListener(this, loadingBar));
        gestureDetector.setIsLongpressEnabled(false);
        // Sets the parent's hideDelay field to 3000 after super.initViews has run.
        hideDelay = 3000;
    }

    @Override
    public void setVideoSize(String videoSize) {
        super.setVideoSize(videoSize);
        stateView.setVideoSize(videoSize);
    }

    /**
     * 显示状态布局
     */
    @Override
    public void updateEndState(boolean hasCover) {
        super.updateEndState(hasCover);
        // With a cover, the end of playback restarts through the player callback, and no replay
        // layout is shown.
        if (hasCover) {
            coverView.setVisibility(VISIBLE);
            playerCallback.restartPlay();
        }
    }

    /**
     * 显示加载控制
     */
    @Override
    public void setLoadingVisible(boolean show) {
        loadingBar.setVisibility(show ? VISIBLE : GONE);
    }

    /**
     * 准备播放视频
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        // Posts a ShortVideoHideTask for this controller through the cover view's handler, to run
        // about 100 ms after preparation.
        coverView.postDelayed(new ShortVideoHideTask(this), 100);
    }

    @Override
    public void resetStateView() {
        super.resetStateView();
        stateView.setVisibility(GONE);
    }

    /**
     * 由于播放失败，显示错误提示布局
     */
    @Override
    public void showErrorState() {
        super.showErrorState();
        // Calls this class's hideControls, so the pause button goes too, then the spinner is
        // cleared.
        hideControls();
        loadingBar.setVisibility(GONE);
        stateView.showErrorRetry();
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    /**
     * 更新视频进度
     */
    @Override
    public void updateVideoProgress(long currentTime, long totalTime, long netspeed) {
        // Only calls the parent; no extra progress bar is updated here.
        super.updateVideoProgress(currentTime, totalTime, netspeed);
    }

    /**
     * 由于加载视频封面，显示封面布局
     */
    @Override
    public void loadCover(String coverImgUrl) {
        // TextUtils.isEmpty is true for null or "", so no load is made without a URL and the old
        // cover stays.
        if (!TextUtils.isEmpty(coverImgUrl)) {
            // The bitmap is given to a ShortVideoCoverTarget for this controller, not set straight
            // into coverView.
            ImageLoader2.getInstance().loadBitmap(AppInitializer.application, coverImgUrl, new ShortVideoCoverTarget
                    (this));
        }
    }

    /**
     * 用户点击重播状态视图
     */
    @Override
    public void onReplay() {
        loadingBar.setVisibility(VISIBLE);
        coverView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        replay();
    }

    @Override
    public void updatePlayButton(boolean isPlaying) {
        if (isPlaying) {
            // Shows the short-video icons for the play and pause states.
            pauseButton.setImageResource(R.drawable.ic_video_short_play);
        } else {
            pauseButton.setImageResource(R.drawable.ic_video_short_pause);
        }
    }

    /**
     * 隐藏状态布局
     */
    @Override
    public void onContinuePlay() {
        coverView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        playerCallback.resumePlay();
    }

    /**
     * 显示控制栏
     */
    @Override
    public void showControls() {
        super.showControls();
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        // Shows the pause button while the parent's bars stay hidden; hideControls hides it again.
        pauseButton.setVisibility(VISIBLE);
    }

    /**
     * 隐藏控制栏
     */
    @Override
    public void hideControls() {
        super.hideControls();
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
    }

}
