package com.evtezo.player.controller;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evtezo.player.VideoInfo;

import java.util.Locale;

/**
 * Base of the player's controllers: it inflates the subclass layout and lays over it, in code, the
 * title bar, the bottom bar (time, seek bar, duration) and the play/pause button. Controls hide
 * themselves hideDelay ms after they are shown. Times are in seconds.
 */
public abstract class TCVodControllerBase extends RelativeLayout
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * What a controller asks of the player it sits on.
     */
    public interface VodController {
        void pause();

        void resume();

        /** Goes on after a stop (pause, warning, error): resumes, or starts the video again. */
        void resumePlay();

        /** Plays the video again from its start. */
        void restartPlay();

        boolean isPlaying();

        /**
         * Takes the seek bar's progress, which is in whole seconds.
         */
        void seekTo(int seconds);

        /** Mode 2 toggles full screen. */
        void switchPlayMode(int mode);

        void requestPlayMode(int mode);

        void setMute(boolean mute);

        float getDuration();

        float getCurrentPlaybackTime();
    }

    protected VodController playerCallback;
    protected ViewGroup topLayout;
    protected ViewGroup bottomLayout;
    protected TextView titleText;
    protected TextView currentTimeText;
    protected TextView durationText;
    protected SeekBar progressSeekBar;
    protected ImageView pauseButton;
    protected GestureDetector gestureDetector;
    /**
     * Time in ms between showing the controls and hiding them again. A change takes effect at the
     * next showControls or seek.
     */
    protected int hideDelay = 5000;
    protected VideoInfo playerModel;
    protected String umengTag;
    protected String videoSize;
    /**
     * Starts true, so the controls hide on time even before start() is called.
     */
    private boolean active = true;
    private boolean controlsShown;
    /**
     * Kept as one instance so removeCallbacks can cancel a pending hide. A new lambda at each post
     * would never match.
     */
    private final Runnable hideTask = this::hideControls;

    public TCVodControllerBase(Context context) {
        this(context, null);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TCVodControllerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Called from the constructor, so it runs before any subclass field initializers.
        // Overrides must not rely on their own fields.
        initViews(context);
    }

    public abstract int getLayoutId();

    protected void initViews(Context context) {
        buildViews();
    }

    /** Inflates getLayoutId() and adds the bars and the play button over it. */
    protected void buildViews() {
        Context context = getContext();
        // Id 0 means no subclass layout. The subclass layout is inflated first so that the bars
        // added after it are drawn on top.
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        // 8 dp in pixels, truncated. At density 2 this is 16 px.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);

        LinearLayout top = new LinearLayout(context);
        top.setPadding(pad, pad, pad, pad);
        titleText = new TextView(context);
        titleText.setTextColor(Color.WHITE);
        top.addView(titleText);
        LayoutParams topParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        topParams.addRule(ALIGN_PARENT_TOP);
        addView(top, topParams);
        topLayout = top;

        LinearLayout bottom = new LinearLayout(context);
        bottom.setGravity(Gravity.CENTER_VERTICAL);
        bottom.setPadding(pad, pad, pad, pad);
        currentTimeText = new TextView(context);
        currentTimeText.setTextColor(Color.WHITE);
        progressSeekBar = new SeekBar(context);
        progressSeekBar.setOnSeekBarChangeListener(this);
        durationText = new TextView(context);
        durationText.setTextColor(Color.WHITE);
        bottom.addView(currentTimeText);
        // Width 0 with weight 1 lets the seek bar take all the width between the two time labels.
        bottom.addView(progressSeekBar, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bottom.addView(durationText);
        LayoutParams bottomParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomParams.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottom, bottomParams);
        bottomLayout = bottom;

        pauseButton = new ImageView(context);
        pauseButton.setOnClickListener(this);
        LayoutParams pauseParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        pauseParams.addRule(CENTER_IN_PARENT);
        addView(pauseButton, pauseParams);

        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // A confirmed single tap waits out the double-tap timeout, so the toggle comes
                // slightly after the touch.
                toggleControls();
                return true;
            }
        });
        // Everything starts hidden, which matches controlsShown being false.
        top.setVisibility(GONE);
        bottom.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
    }

    public void setVodController(VodController controller) {
        this.playerCallback = controller;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector != null && gestureDetector.onTouchEvent(event);
    }

    public void showControls() {
        controlsShown = true;
        topLayout.setVisibility(VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
        pauseButton.setVisibility(VISIBLE);
        // A pending hide is cancelled first, so repeated shows restart the timer instead of
        // stacking. While stopped, the controls stay until they are hidden.
        removeCallbacks(hideTask);
        if (active) postDelayed(hideTask, hideDelay);
    }

    public void hideControls() {
        controlsShown = false;
        removeCallbacks(hideTask);
        topLayout.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        pauseButton.setVisibility(GONE);
    }

    public void toggleControls() {
        if (controlsShown) hideControls();
        else showControls();
    }

    /** Starts the controller: it answers taps and hides its controls on time again. */
    public void start() {
        active = true;
        // Redraws the state and position only. It does not show the controls.
        refresh();
    }

    /** Stops the controller's timer; the controls stay as they are. */
    public void stop() {
        active = false;
        removeCallbacks(hideTask);
    }

    public void hide() {
        hideControls();
    }

    public void release() {
        stop();
        hideControls();
    }

    public void reset() {
        hideControls();
        // A zero max and progress show "00:00" on both labels.
        updateVideoProgress(0, 0, 0);
        resetStateView();
    }

    /** Shows the player's current play state and position again. */
    public void refresh() {
        updatePlayState();
        if (playerCallback != null) {
            // Float seconds are truncated, so 12.9 s shows as 12.
            updateVideoProgress((long) playerCallback.getCurrentPlaybackTime(), (long) playerCallback.getDuration(), 0);
        }
    }

    public void updatePlayState() {
        updatePlayState(playerCallback != null && playerCallback.isPlaying());
    }

    public void updatePlayState(boolean isPlaying) {
    }

    public void updateVideoProgress(long currentTime, long totalTime, long netspeed) {
        progressSeekBar.setMax((int) totalTime);
        // The progress is clamped to max, so a position past the duration fills the bar. The time
        // label still shows the unclamped value.
        progressSeekBar.setProgress((int) Math.min(currentTime, totalTime));
        currentTimeText.setText(formatTime(currentTime));
        durationText.setText(formatTime(totalTime));
    }

    public void setLoadingVisible(boolean show) {
    }

    public void onPrepared() {
        setLoadingVisible(false);
    }

    public void loadCover(String coverImgUrl) {
    }

    public void setCoverUrl(String coverUrl) {
        loadCover(coverUrl);
    }

    /** Playback reached its end; hasCover tells whether a cover can be shown over it. */
    public void updateEndState(boolean hasCover) {
        hideControls();
        updatePlayState(false);
        setLoadingVisible(false);
    }

    public void showErrorState() {
        hideControls();
        setLoadingVisible(false);
    }

    /** Playback stopped for the network (mobile data). */
    public void showNetState() {
        // Cancels the hide without hiding anything, so whatever is shown stays up.
        removeCallbacks(hideTask);
        setLoadingVisible(false);
    }

    public void showDeleteState() {
        hideControls();
        setLoadingVisible(false);
    }

    public void showDownloadState() {
        hideControls();
        setLoadingVisible(false);
    }

    /** Shows the network state when playback is held on mobile data. */
    public void refreshNetworkState() {
        ConnectivityManager cm = (ConnectivityManager) getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Shown only on a metered network and only while the player is not playing.
        if (cm != null && cm.isActiveNetworkMetered() && playerCallback != null && !playerCallback.isPlaying()) {
            showNetState();
        }
    }

    public void resetStateView() {
    }

    public void hideSeekViews() {
        progressSeekBar.setVisibility(GONE);
        currentTimeText.setVisibility(GONE);
        durationText.setVisibility(GONE);
    }

    public void showSeekViews() {
        progressSeekBar.setVisibility(VISIBLE);
        currentTimeText.setVisibility(VISIBLE);
        durationText.setVisibility(VISIBLE);
    }

    public void hideTitle() {
        titleText.setVisibility(GONE);
    }

    public void setTitleInfo(String title, String duration) {
        titleText.setText(title);
        // Overwrites the duration label until the next updateVideoProgress.
        durationText.setText(duration);
    }

    public void replay() {
        if (playerCallback != null) playerCallback.restartPlay();
    }

    public void setMute(boolean mute) {
        if (playerCallback != null) playerCallback.setMute(mute);
    }

    public void setSuperPlayerModel(VideoInfo model) {
        this.playerModel = model;
        // model must not be null.
        titleText.setText(model.title);
        loadCover(model.coverUrl);
        resetStateView();
    }

    public void applyPlayerModel(VideoInfo model) {
        // Only stores the model; no view is updated.
        this.playerModel = model;
    }

    public void setUmengTag(String tag) {
        this.umengTag = tag;
    }

    public void setVideoSize(String size) {
        this.videoSize = size;
    }

    @Override
    public void onClick(View v) {
        if (v == pauseButton && playerCallback != null) {
            if (playerCallback.isPlaying()) playerCallback.pause();
            else playerCallback.resumePlay();
            // isPlaying is read again after the call, so the button reflects the player's new
            // state.
            updatePlayState();
        }
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only drags by the user update the label. setProgress from updateVideoProgress leaves it
        // to that method.
        if (fromUser) currentTimeText.setText(formatTime(progress));
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // Keeps the controls up while the user drags.
        removeCallbacks(hideTask);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Seeks once, on release, not on every progress change.
        if (playerCallback != null) playerCallback.seekTo(seekBar.getProgress());
        // The hide is reposted only if the controls are still shown and the controller is active.
        if (controlsShown && active) postDelayed(hideTask, hideDelay);
    }

    private static String formatTime(long seconds) {
        // Minutes are not wrapped into hours, so 3725 s shows as "62:05".
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
