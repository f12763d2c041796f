/*
 * Runs the small overlay for live streams on top of TCVodControllerSmall, and hides the parent's
 * top bar, bottom bar and pause button on every show or hide. Clicks on the VideoStateView lead to
 * onContinuePlay or onReplay, which clear the cover and state view before playback goes on. An
 * external SeekBar, once set, gets the same progress values as the built-in progressSeekBar.
 * initViews must have run first, because the other view handlers use the fields it fills.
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
import com.evtezo.player.controller.TCVodControllerSmall;

/**
 * 视频控制器边界类
 */
public class LiveVideoControllerSmall extends TCVodControllerSmall implements VideoStateView
        .OnVideoStateClickListener {

    private Context context;
    private VideoStateView stateView;
    private SeekBar seekBar;
    ProgressBar loadingBar;
    ImageView coverView;

    public LiveVideoControllerSmall(Context context) {
        super(context);
        // Each constructor keeps the context in this field.
        this.context = context;
    }

    public LiveVideoControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LiveVideoControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void setSeekBar(SeekBar seekBar) {
        this.seekBar = seekBar;
        // The maximum is copied only here, so later progress values copied from progressSeekBar
        // fit the external bar's scale. The bar must not be null.
        this.seekBar.setMax(progressSeekBar.getMax());
        this.seekBar.setOnSeekBarChangeListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_controller_live_small;
    }

    @Override
    public void initViews() {
        super.initViews();
        loadingBar = findViewById(R.id.loading);
        coverView = findViewById(R.id.iv_cover);
        stateView = findViewById(R.id.state_view);
        // Overrides the parent's detector with ShortVideoGestureListener; long press is turned off.
        gestureDetector = new GestureDetector(getContext(), new ShortVideoGestureListener(this, loadingBar));
        gestureDetector.setIsLongpressEnabled(false);
        // Registered after the detector is replaced, so state-view taps reach this controller's
        // onContinuePlay and onReplay.
        stateView.setOnVideoStateClickListener(this);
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
        // Changes only the spinner, without calling super.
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
        // Runs a LiveSmallHideTask for this controller about 100 ms after preparation, posted
        // through the cover view.
        coverView.postDelayed(new LiveSmallHideTask(this), 100);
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
        // Progress is copied only once setSeekBar has given an external bar.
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
        // Overrides whatever the parent just made visible, so the bars and pause button stay gone.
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
    public void updatePlayButton(boolean isPlaying) {

    }

    /**
     * 由于播放失败，显示错误提示布局
     */
    @Override
    public void showErrorState() {
        super.showErrorState();
        // Goes through this class's hideControls, so the parent's bars stay hidden behind the
        // error layout.
        hideControls();
        loadingBar.setVisibility(GONE);
        stateView.showLiveError();
        // The cover is shown only if the state view and all its ancestors are visible after
        // showLiveError.
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    public void goFullScreen() {
        // Unlike the large live controller, which calls switchPlayMode, this calls requestPlayMode
        // with the same value 2.
        playerCallback.requestPlayMode(2);
    }

    @Override
    public void showNetState() {

    }

}
