/*
 * Runs the full-size overlay for long videos. It shows a cover, a loading spinner, a thin bottom
 * progress bar and a VideoStateView that holds the replay, error, network, delete and download
 * hints. Each state method first calls the parent, then hides the controls, and shows the cover
 * only if the state view is on screen. applyPlayerModel stores title, size, play type and live
 * flag. Those values later decide the control backgrounds and whether the end of playback offers
 * replay. The umengTag is passed to the state view and prefixes the analytics event sent on
 * replay.
 */
package com.evtezo.djm.widget.video.controller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.video.VideoStateView;
import com.evtezo.player.VideoInfo;
import com.evtezo.player.controller.TCVodControllerLarge;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 视频控制器
 */
public class LongVideoControllerLarge extends TCVodControllerLarge implements VideoStateView.OnVideoStateClickListener {

    private TextView titleView;
    private ImageButton fullScreenButton;
    private RoundedImageView coverView;
    private ProgressBar loadingBar;
    private ProgressBar bottomProgressBar;
    private VideoStateView stateView;
    private View maskView;
    /**
     * Set to an empty string in initViews, so no replay event is sent until setUmengTag gives a
     * non-blank tag.
     */
    private String umengTag;
    /**
     * While this is 1, resetStateView leaves the cover as it is. Any other value, including the
     * default 0, shows the cover again.
     */
    private int playState = 0;
    private String title;
    /**
     * Filled only by applyPlayerModel, not by setVideoSize, and read by showControls.
     */
    private String videoSize;
    /**
     * Play type from the player model. Types 1 and 2 hide title and seek views, and type 1 never
     * gets the replay end state.
     */
    private int playerType;
    private boolean isLive;
    private ImageView closeView;
    private ImageView adPreView;

    public LongVideoControllerLarge(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_video_controller_large;
    }

    @Override
    public void initViews(Context context) {
        super.initViews(context);
        umengTag = "";
        maskView = findViewById(R.id.mask_view);
        titleView = findViewById(R.id.tv_title);
        adPreView = findViewById(R.id.iv_ad_pre);
        closeView = findViewById(R.id.iv_x);
        loadingBar = findViewById(R.id.loading);
        fullScreenButton = findViewById(R.id.iv_fullscreen);
        bottomProgressBar = findViewById(R.id.bottom_progressbar);
        coverView = findViewById(R.id.iv_cover);
        stateView = findViewById(R.id.state_view);
        stateView.setOnVideoStateClickListener(this);
        fullScreenButton.setOnClickListener(this);
    }

    @Override
    public void loadCover(String coverImgUrl) {
        // Passes 0 to displayImage for the argument between the URL and the target view.
        ImageLoader2.getInstance().displayImage(AppInitializer.application, coverImgUrl, 0, coverView);
    }

    @Override
    public void setLoadingVisible(boolean show) {
        loadingBar.setVisibility(show ? VISIBLE : GONE);
        // isShown also needs every ancestor visible, so a spinner inside a hidden controller
        // counts as not shown and the else branch runs.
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
        // While the controls are hidden, the thin bottom bar stands in for the seek bar.
        bottomProgressBar.setVisibility(VISIBLE);
    }

    @Override
    public void updatePlayState(boolean isPlaying) {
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
        // INVISIBLE rather than GONE keeps the seek bar's space in the layout.
        progressSeekBar.setVisibility(INVISIBLE);
        currentTimeText.setVisibility(GONE);
        durationText.setVisibility(GONE);
    }

    @Override
    public void resetStateView() {
        super.resetStateView();
        stateView.setVisibility(GONE);
        // The null check guards calls that come before initViews has found the cover.
        if (coverView != null && playState != 1) {
            coverView.setVisibility(VISIBLE);
        }
    }

    @Override
    public void showControls() {
        super.showControls();
        // With no video size the overlay gets the mask, the pause button and shadow backgrounds.
        // With a size, both bars lose their background.
        if (StringUtils.isBlank(videoSize)) {
            maskView.setVisibility(VISIBLE);
            pauseButton.setVisibility(VISIBLE);
            bottomLayout.setBackgroundResource(R.drawable.player_bottom_shadow);
            topLayout.setBackgroundResource(R.drawable.player_top_shadow);
        } else {
            bottomLayout.setBackground(null);
            topLayout.setBackground(null);
        }
        // The thin bar is hidden while the full seek bar shows, and hideControls shows it again.
        bottomProgressBar.setVisibility(GONE);
    }

    @Override
    public void onContinuePlay() {
        coverView.setVisibility(GONE);
        stateView.setVisibility(GONE);
        playerCallback.resumePlay();
    }

    @Override
    public void showNetState() {
        super.showNetState();
        // Runs before the state view updates, so that the cover check below sees the final layout.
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
    public void onClick(View v) {
        // The parent handles its own buttons first. Only the fullscreen id is handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_fullscreen:
                playerCallback.switchPlayMode(2);
                break;

            default:
                break;
        }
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
    public void showSeekViews() {
        // Does not call super; it shows exactly these views, which hideSeekViews hid.
        pauseButton.setVisibility(VISIBLE);
        bottomProgressBar.setVisibility(VISIBLE);
        progressSeekBar.setVisibility(VISIBLE);
        currentTimeText.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
    }

    @Override
    public void hideTitle() {
        super.hideTitle();
        titleView.setVisibility(GONE);
    }

    public void setHomeBean(HomeBean homeBean) {
        stateView.setHomeBean(homeBean);
    }

    public LongVideoControllerLarge(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LongVideoControllerLarge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void updateEndState(boolean hasCover) {
        super.updateEndState(hasCover);
        // Replay is offered only with a cover, a play type other than 1 and a non-live stream. For
        // example, playType 2 with isLive false and hasCover true takes this branch, while
        // playType 1 never does.
        if (hasCover && playerType != 1 && !isLive) {
            // Asks for play mode 2 before the replay layout is shown.
            playerCallback.switchPlayMode(2);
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
        // A new play state clears any visible hint layout. The check is null-safe if this runs
        // before initViews.
        if (stateView != null && stateView.isShown()) {
            stateView.setVisibility(GONE);
        }
    }

    @Override
    public void updateVideoProgress(long currentTime, long totalTime, long netspeed) {
        super.updateVideoProgress(currentTime, totalTime, netspeed);
        // Copies progress from the parent's seek bar to the thin bar, so both show the same
        // position.
        bottomProgressBar.setProgress(progressSeekBar.getProgress());
        bottomProgressBar.setSecondaryProgress(progressSeekBar.getSecondaryProgress());
    }

    @Override
    public void onReplay() {
        // A blank tag skips reporting. A tag "home_" sends the event name
        // "home_videoend_replay_click".
        if (!StringUtils.isBlank(umengTag)) {
            EventReporter.trackEventName(AppInitializer.application, umengTag + TrackEvent
                    .videoend_replay_click.name());
        }
        loadingBar.setVisibility(VISIBLE);
        stateView.setVisibility(GONE);
        coverView.setVisibility(GONE);
        replay();
    }

    public void setAdInfo(String shareDesc, String shareUrl) {
        stateView.setShareInfo(shareDesc, shareUrl);
    }

    @Override
    public void applyPlayerModel(VideoInfo playerModel) {
        // Types 1 and 2 lose title and seek views before the model's fields are stored.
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
        // The state view receives the same model, so its hints can use the video's data.
        stateView.setSuperPlayerModel(superPlayerModel);
    }

    @Override
    public void setUmengTag(String umengTag) {
        super.setUmengTag(umengTag);
        this.umengTag = umengTag;
        // The tag goes to the parent, to this field and to the state view, so all three report
        // with the same prefix.
        stateView.setUmengTag(umengTag);
    }

    @Override
    public void setVideoSize(String videoSize) {
        super.setVideoSize(videoSize);
        // Forwards the size without storing it in this class's videoSize field.
        stateView.setVideoSize(videoSize);
    }
}
