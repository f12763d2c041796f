/*
 * Runs a full-size overlay for live streams on top of TCVodControllerLarge, and keeps the parent's
 * top bar, bottom bar and pause button hidden whether controls are shown or hidden. Taps on the
 * VideoStateView come back through onContinuePlay and onReplay. Both clear the cover and the state
 * view before they resume or replay. Progress from the parent's progressSeekBar is copied into an
 * optional external SeekBar set through setSeekBar. initViews must run before the view handlers,
 * because they use the views it looks up.
 */
package com.evtezo.djm.widget.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.video.VideoStateView;
import com.evtezo.player.controller.TCVodControllerLarge;

/**
 * 视频控制器边界类
 */
public class LiveVideoControllerLarge extends TCVodControllerLarge implements VideoStateView
        .OnVideoStateClickListener {

    private Context context;
    private VideoStateView stateView;
    private SeekBar seekBar;
    ProgressBar loadingBar;
    ImageView coverView;

    public LiveVideoControllerLarge(Context context) {
        super(context);
    }

    public LiveVideoControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LiveVideoControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initViews(Context context) {
        super.initViews(context);
        this.context = context;
        loadingBar = findViewById(R.id.loading);
        coverView = findViewById(R.id.iv_cover);
        stateView = findViewById(R.id.state_view);
        stateView.setOnVideoStateClickListener(this);
        // Replaces the detector built by the parent, so touch gestures go to
        // ShortVideoGestureListener instead; long press is turned off right after.
        gestureDetector = new GestureDetector(getContext(), new ShortVideoGestureListener(this, loadingBar));
        gestureDetector.setIsLongpressEnabled(false);
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        // Copies the maximum only once, at this call, so the raw values copied in
        // updateVideoProgress use the same scale on both bars. A null argument throws here.
        this.seekBar.setMax(progressSeekBar.getMax());
        // Drags on the external bar reach the same listener methods that the built-in seek bar
        // uses.
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * 显示状态布局
     */
    @Override
    public void updateEndState(boolean hasCover) {
        super.updateEndState(hasCover);
    }

    /**
     * 显示加载控制
     */
    @Override
    public void setLoadingVisible(boolean show) {
        // Sets only the spinner's visibility and does not call super.
        loadingBar.setVisibility(show ? VISIBLE : GONE);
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
    public void resetStateView() {
        super.resetStateView();
        stateView.setVisibility(GONE);
    }

    /**
     * 准备播放视频
     */
    @Override
    public void onPrepared() {
        super.onPrepared();
        // Posts a LiveLargeHideTask for this controller through the cover view's handler, to run
        // on the UI thread about 100 ms after preparation.
        coverView.postDelayed(new LiveLargeHideTask(this), 100);
    }

    @Override
    public void loadCover(String coverImgUrl) {

    }

    /**
     * 更新视频进度
     */
    @Override
    public void updateVideoProgress(long currentTime, long totalTime, long netspeed) {
        super.updateVideoProgress(currentTime, totalTime, netspeed);
        // The external bar is optional, so progress is copied only after setSeekBar has been
        // called.
        if (seekBar != null) {
            seekBar.setProgress(progressSeekBar.getProgress());
            seekBar.setSecondaryProgress(progressSeekBar.getSecondaryProgress());
        }
    }

    /**
     * 显示控制栏
     */
    @Override
    public void showControls() {
        super.showControls();
        // Forces the parent's bars and pause button off even when showing, so this overlay never
        // displays them.
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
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

    @Override
    public void updatePlayState(boolean isPlaying) {

    }

    /**
     * 由于播放失败，显示错误提示布局
     */
    @Override
    public void showErrorState() {
        super.showErrorState();
        // Calls this class's hideControls, which also hides the bars and pause button.
        hideControls();
        loadingBar.setVisibility(GONE);
        stateView.showLiveError();
        // isShown is true only when the state view and all its ancestors are visible, so the cover
        // appears only when the error layout is really on screen.
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_controller_live_large;
    }

    public void goFullScreen() {
        // Asks the player callback for play mode 2, the same value the long-video controllers pass
        // from their fullscreen button.
        playerCallback.switchPlayMode(2);
    }

    @Override
    public void showNetState() {

    }

}
