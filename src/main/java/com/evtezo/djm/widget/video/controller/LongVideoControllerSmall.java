/*
 * Runs the small overlay for long videos. It shows a cover, a loading spinner, a thin bottom
 * progress bar, a mute checkbox and a VideoStateView for the replay, error, network, delete and
 * download hints. State methods call the parent, hide the controls, then show the cover only when
 * the hint layout is actually on screen. Before resuming or replaying it checks the network
 * through the stored context, and shows the error state with a toast when the type is 0.
 * applyPlayerModel stores size, play type and live flag, which later decide the control
 * backgrounds and whether replay is offered.
 */
package com.evtezo.djm.widget.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoStateView;
import com.evtezo.player.VideoInfo;
import com.evtezo.player.controller.TCVodControllerSmall;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 播放控制器(小)边界类
 */
public class LongVideoControllerSmall extends TCVodControllerSmall
        implements VideoStateView.OnVideoStateClickListener, CompoundButton.OnCheckedChangeListener {

    private TextView titleView;
    private RoundedImageView coverView;
    private ProgressBar loadingBar;
    private ProgressBar bottomProgressBar;
    /**
     * Its checked state is passed straight to setMute, so checked means muted.
     */
    private CheckBox volumeCheckBox;
    private VideoStateView stateView;
    private View maskView;
    /**
     * Starts empty in initViews, which turns off replay reporting until setUmengTag sets a
     * non-blank tag.
     */
    private String umengTag;
    /**
     * resetStateView clears the hint layout and shows the cover only while this is 0.
     */
    private int playState = 0;
    private String title;
    /**
     * Set only through applyPlayerModel; setVideoSize does not change it.
     */
    private String videoSize;
    private int playerType;
    private boolean isLive;
    /**
     * Each constructor stores the context for the NetworkUtils checks in onContinuePlay and
     * onReplay.
     */
    private Context context;

    public LongVideoControllerSmall(Context context) {
        super(context);
        this.context = context;
    }

    public LongVideoControllerSmall(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public LongVideoControllerSmall(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_controller_small;
    }

    @Override
    public void initViews() {
        super.initViews();
        umengTag = "";
        maskView = findViewById(R.id.mask_view);
        titleView = findViewById(R.id.tv_title);
        loadingBar = findViewById(R.id.loading);
        bottomProgressBar = findViewById(R.id.bottom_progressbar);
        coverView = findViewById(R.id.iv_cover);
        stateView = findViewById(R.id.state_view);
        volumeCheckBox = findViewById(R.id.ic_volume);
        // Mute changes from the checkbox come back to onCheckedChanged in this controller.
        volumeCheckBox.setOnCheckedChangeListener(this);
        stateView.setOnVideoStateClickListener(this);
    }

    @Override
    public void loadCover(String coverImgUrl) {
        ImageLoader2.getInstance().displayImage(AppInitializer.application, coverImgUrl, 0, coverView);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        loadingBar.setVisibility(show ? VISIBLE : GONE);
        // isShown needs every ancestor visible, so a spinner inside a hidden controller counts as
        // not shown and the else branch runs.
        if (loadingBar.isShown()) {
            pauseButton.setVisibility(GONE);
        } else if (bottomLayout.isShown()) {
            pauseButton.setVisibility(VISIBLE);
        }
    }

    @Override
    public void hideControls() {
        super.hideControls();
        maskView.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
        // The thin bar takes the seek bar's place while the controls are hidden.
        bottomProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void updatePlayButton(boolean isPlaying) {
        if (isPlaying) {
            pauseButton.setImageResource(R.drawable.ic_list_video_play);
        } else {
            pauseButton.setImageResource(R.drawable.ic_list_video_pause);
        }
    }

    @Override
    public void hideSeekViews() {
        super.hideSeekViews();
        maskView.setVisibility(VISIBLE);
        pauseButton.setVisibility(GONE);
        bottomProgressBar.setVisibility(GONE);
        // INVISIBLE keeps the seek bar's space in the layout while it cannot be seen.
        progressSeekBar.setVisibility(INVISIBLE);
        currentTimeText.setVisibility(GONE);
        durationText.setVisibility(GONE);
    }

    @Override
    public void resetStateView() {
        super.resetStateView();
        // With any play state other than 0, the hint layout and cover are left as they were.
        if (playState == 0) {
            stateView.setVisibility(GONE);
            if (coverView != null) {
                coverView.setVisibility(VISIBLE);
            }
        }
    }

    @Override
    public void showControls() {
        super.showControls();
        // Blank size means mask, pause button and shadow backgrounds. Otherwise both bars are
        // cleared. The thin bar is not hidden here, unlike in the large controller.
        if (StringUtils.isBlank(videoSize)) {
            maskView.setVisibility(VISIBLE);
            pauseButton.setVisibility(VISIBLE);
            topLayout.setBackgroundResource(R.drawable.player_top_shadow);
            bottomLayout.setBackgroundResource(R.drawable.player_bottom_shadow);
        } else {
            topLayout.setBackground(null);
            bottomLayout.setBackground(null);
        }
    }

    @Override
    public void onContinuePlay() {
        coverView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        // Network type 0 is treated as offline: the error layout and a centred toast appear
        // instead of resuming.
        if (NetworkUtils.getNetworkType(context) == 0) {
            // Calls this class's showErrorState, which hides controls and may show the cover
            // again, after it was just hidden above.
            showErrorState();
            ToastUtil.showCenterToast("网络断开");
        } else {
            playerCallback.resumePlay();
        }
    }

    @Override
    public void showNetState() {
        super.showNetState();
        hideControls();
        stateView.updateNetState();
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public void showDeleteState() {
        super.showDeleteState();
        hideControls();
        stateView.showDeleteHint();
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public void showDownloadState() {
        super.showDownloadState();
        hideControls();
        stateView.showDownloadHint();
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        setMute(isChecked);
    }

    @Override
    public void showErrorState() {
        super.showErrorState();
        hideControls();
        stateView.showErrorRetry();
        if (stateView.isShown()) {
            coverView.setVisibility(VISIBLE);
        } else {
            coverView.setVisibility(GONE);
        }
    }

    @Override
    public void hideTitle() {
        super.hideTitle();
        titleView.setVisibility(GONE);
    }

    public void setHomeBean(HomeBean homeBean) {
        stateView.setHomeBean(homeBean);
    }

    /**
     * Not an override. It shows the views that hideSeekViews hid, except the pause button.
     */
    public void showSeekViews() {
        bottomProgressBar.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        currentTimeText.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
    }

    @Override
    public void updateEndState(boolean hasCover) {
        super.updateEndState(hasCover);
        // Replay is offered only with a cover, a play type other than 1 and a stream that is not
        // live. Unlike the large controller, no play mode switch is made.
        if (hasCover && playerType != 1 && !isLive) {
            bottomProgressBar.setVisibility(GONE);
            coverView.setVisibility(VISIBLE);
            stateView.showReplay();
        } else {
            coverView.setVisibility(GONE);
            stateView.setVisibility(GONE);
        }
    }

    public void setPlayState(int playState) {
        this.playState = playState;
        // A new play state hides any visible hint. The null check covers calls made before
        // initViews.
        if (stateView != null && stateView.isShown()) {
            stateView.setVisibility(GONE);
        }
    }

    @Override
    public void updateVideoProgress(long currentTime, long totalTime, long netspeed) {
        super.updateVideoProgress(currentTime, totalTime, netspeed);
        // Copies the seek bar's progress to the thin bar so they match.
        bottomProgressBar.setProgress(progressSeekBar.getProgress());
        bottomProgressBar.setSecondaryProgress(progressSeekBar.getSecondaryProgress());
    }

    @Override
    public void onReplay() {
        // The event is sent before the network check, so a replay tap is reported even when
        // offline. The tag "list_" gives "list_videoend_replay_click".
        if (!StringUtils.isBlank(umengTag)) {
            EventReporter.trackEventName(AppInitializer.application, umengTag + TrackEvent
                    .videoend_replay_click.name());
        }
        // With network type 0 the replay is skipped and the error layout with a toast is shown.
        if (NetworkUtils.getNetworkType(context) == 0) {
            showErrorState();
            ToastUtil.showCenterToast("网络断开");
        } else {
            loadingBar.setVisibility(VISIBLE);
            stateView.setVisibility(GONE);
            coverView.setVisibility(GONE);
            replay();
        }
    }

    public void setAdInfo(String shareDesc, String shareUrl) {
        stateView.setShareInfo(shareDesc, shareUrl);
    }

    public void applyPlayerModel(VideoInfo playerModel) {
        // Play types 1 and 2 hide title and seek views before the fields are stored.
        if (playerModel.playType == 1 || playerModel.playType == 2) {
            hideTitle();
            hideSeekViews();
        }
        title = playerModel.title;
        videoSize = playerModel.videoSize;
        playerType = playerModel.playType;
        isLive = playerModel.isLive;
    }

    @Override
    public void setSuperPlayerModel(VideoInfo superPlayerModel) {
        super.setSuperPlayerModel(superPlayerModel);
        stateView.setSuperPlayerModel(superPlayerModel);
    }

    @Override
    public void setUmengTag(String umengTag) {
        super.setUmengTag(umengTag);
        this.umengTag = umengTag;
        // The parent, this field and the state view all get the same tag.
        stateView.setUmengTag(umengTag);
    }

    @Override
    public void setVideoSize(String videoSize) {
        super.setVideoSize(videoSize);
        stateView.setVideoSize(videoSize);
    }
}
