/*
 * Lets the user select a time range of a local video, then either passes the whole file on or cuts
 * the range to a new file before opening the next editing screen. initData checks the file and
 * calls initPlayer, which resets the shared VideoClipManager and runs LoadVideoInfoTask on a
 * background thread. The result returns through InfoHandler to onVideoInfoReady, which sets
 * durations and thumbnails, starts the preview and wires the handle listeners. Releasing a handle
 * converts pixel positions into trimStart/trimEnd in milliseconds. onDone checks the length
 * against the mode's limits, and generated cuts finish in onGenerateComplete.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.di.component.DaggerVideoTrimComponent;
import com.evtezo.djm.di.module.VideoTrimModule;
import com.evtezo.djm.mvp.contract.UnusedContract;
import com.evtezo.djm.mvp.presenter.VideoTrimPresenter;
import com.evtezo.djm.popup.LoadingDialog2;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.videotimeline.AutoHorizontalView;
import com.evtezo.djm.widget.videotimeline.ThumbnailLoader;
import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 视频选取、裁剪
 */

public class VideoTrimActivity extends BaseActivity<VideoTrimPresenter> implements UnusedContract.UnusedView,
        TXVideoEditer.TXVideoGenerateListener ,VideoClipManager.VideoClipListener,
        ThumbnailLoader.ThumbnailCallback{

    private static final String TAG = "VideoTrim";
    @BindView(R.id.handler_left)
    View mHandlerLeft;
    @BindView(R.id.handler_right)
    View mHandlerRight;
    @BindView(R.id.preview)
    FrameLayout mPreview;
    /**
     * Pixel width of the timeline strip. Handle offsets are divided by it to get fractions of
     * videoDuration, and it is passed to TimelineView on MSG_INIT.
     */
    int totalWidth;
    @BindView(R.id.recyleview)
    AutoHorizontalView recyleview;
    @BindView(R.id.rl_toolbar)
    RelativeLayout rl_toolbar;
    @BindView(R.id.tv_trim_time)
    TextView trim_time;
    @BindView(R.id.trim_ok)
    RoundTextView trim_ok;
    /**
     * Number of thumbnails requested. It is computed in onVideoInfoReady, capped at 120, and also
     * handed to TimelineView.
     */
    int thumbCount;

    private String videoPath;
    private String outputPath;
    /**
     * trimStart and trimEnd hold the selected range in milliseconds. cutStart and cutEnd add
     * scrollOffset to these values to get the range actually cut.
     */
    private long trimStart;
    long trimEnd;
    /**
     * Full length of the loaded video in ms, read from the current VideoClipManager item. onDone
     * compares the cut points against it to detect a whole-video selection.
     */
    long duration;
    private boolean isReady;
    private long cutStart;
    private long cutEnd;
    LoadingDialog2 loadingDialog;
    private TXVideoEditer videoEditer;
    private VideoClipManager timelineController;
    TimelineView timelineHelper;
    List<VideoClipManager.VideoClipItem> timeItems = new ArrayList<>();
    long videoDuration; //要裁剪的视频的时长
    /**
     * isGenerating makes applyTrimRange reset to the full range while a cut is running. isFinished
     * makes onDestroy leave the editor and VideoClipManager untouched once the next screen has
     * been started.
     */
    private boolean isGenerating;
    private boolean isFinished;

    /**
     * Mode limits in milliseconds, except the segment limit, which is in seconds. MAX_LONG_TRIM_MS
     * acts as the minimum selection in long mode in isTrimTooShort and onVideoInfoReady.
     * MAX_TOTAL_MS caps long videos at one hour.
     */
    public static final int MAX_SHORT_SEGMENT_SEC = 7;
    public static final int MIN_SHORT_TRIM_MS = 10 * 1000; // lowest trim
    public static final int MAX_SHORT_TRIM_MS = 30 * 1000;
    public static final int MAX_LONG_TRIM_MS = 31 * 1000;
    public static final int MAX_TOTAL_MS = 60 * 60 * 1000;

    private final int MSG_INIT = 10;
    private final int MSG_PLAY_PROGRESS = 11;
    private final int MSG_UPDATE_PREVIEW = 12;
    private InfoHandler infoHandler;
    private Thread loadThread;
    /**
     * Added to trimStart and trimEnd in refreshSelection and onDone. It starts at 0.
     */
    int scrollOffset = 0;
    boolean isFirstLayout = true;
    /**
     * Preview state: 0 idle, 1 playing a segment, 2 resumed, 3 paused, 4 stopped, 8 generating.
     * onResume resumes playback only from 3.
     */
    private int playState = 0;
    /**
     * Mode taken from the videotype extra. The code branches only on the strings "short" and
     * "long".
     */
    String videoType;
    private boolean isFromActivity;

    @SuppressLint("HandlerLeak")
    Handler uiHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case InfoHandler.MSG_INFO_FAILED:
                    showLoadError();
                    break;
                case InfoHandler.MSG_INFO_OK:
                    onVideoInfoReady();
                    break;
                case MSG_INIT:
                    // The timeline is built here, 300 ms after setupListeners, using the
                    // totalWidth and thumbCount values current at that moment.
                    timelineHelper = new TimelineView(VideoTrimActivity.this, recyleview, timelineController, totalWidth, thumbCount);
                    if(videoType.equals("short")) {
                        timelineHelper.setLimit(MAX_SHORT_SEGMENT_SEC);
                    }
                    // about one hour or longer: right handle at the end
                    if (timelineController.getCurrentItem().duration >= (MAX_TOTAL_MS - timelineHelper.msPerPx * 2)) {
                        mHandlerRight.setX(totalWidth);
                    }
                    refreshSelection();
                    break;
                case MSG_PLAY_PROGRESS:

                    break;
                case MSG_UPDATE_PREVIEW:
                    // 防止暴力拖动
                    if (isTrimTooShort()) {
                        return;
                    }
                    // Replays the current range only after the minimum-length check above passes.
                    playSegment(trimStart, trimEnd);
                    break;
            }
        }
    };

    /**
     * Receives the background load result. The weak reference lets the activity be collected while
     * a message is pending; if the reference is cleared, the message is dropped.
     */
    private static class InfoHandler extends Handler {
        static final int MSG_INFO_OK = 0;
        static final int MSG_INFO_FAILED = -1;
        private WeakReference<VideoTrimActivity> activityRef;
        InfoHandler(VideoTrimActivity activity) {
            activityRef = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            VideoTrimActivity activity = activityRef.get();
            if (activity == null){
                return;
            }
            switch (msg.what) {
                case MSG_INFO_FAILED:
                    activity.showLoadError();
                    break;
                case MSG_INFO_OK:
                    activity.onVideoInfoReady();
                    break;
            }
        }
    }

    /**
     * Runs on loadThread. Reads the file's info through TXVideoInfoReader, stores a non-null
     * result in the shared VideoClipManager, then posts OK or FAILED to the activity's
     * infoHandler.
     */
    private static class LoadVideoInfoTask implements Runnable {
        private final String videoPath;
        private WeakReference<VideoTrimActivity> activityRef;

        LoadVideoInfoTask(VideoTrimActivity activity,String videoPath) {
            activityRef = new WeakReference<>(activity);
            this.videoPath = videoPath;
        }

        @Override
        public void run() {
            if (activityRef == null || activityRef.get() == null){
                return;
            }

            VideoTrimActivity activity = activityRef.get();
            if (activity == null){
                return;
            }

            TXVideoEditConstants.TXVideoInfo info = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath);
            // onDestroy nulls infoHandler, so a task that finishes after destruction posts
            // nothing.
            if (activity.infoHandler != null){
                if (info == null) {
                    activity.infoHandler.sendEmptyMessage(InfoHandler.MSG_INFO_FAILED);
                } else {
                    // The info is stored before the OK message, so onVideoInfoReady can read the
                    // current item's duration from the same manager.
                    VideoClipManager.getInstance().setVideoInfo(info);
                    activity.infoHandler.sendEmptyMessage(InfoHandler.MSG_INFO_OK);
                }
            }
        }
    }

    private void initPlayer(String path) {
        // The output name carries the current time in milliseconds, so each session writes a
        // separate file in the short-video directory.
        outputPath = AppConstants.SHORT_VIDEO_DIR+"/trimmed_" + System.currentTimeMillis() + ".mp4";
        // Resetting the singleton first clears any earlier trim state before this activity
        // registers as its listener.
        VideoClipManager.getInstance().reset();
        timelineController = VideoClipManager.getInstance();
        timelineController.setListener(this);
        mPreview.post(new VideoTrimLoadingRunnable(this));
        setupEditor(path);
    }

    private void setupEditor(String path) {
        videoEditer = new TXVideoEditer(this);
        videoEditer.setVideoPath(path);
        // infoHandler must exist before the thread starts, because the task posts nothing while it
        // is null.
        infoHandler = new InfoHandler(this);
        loadThread = new Thread(new LoadVideoInfoTask(this,path));
        loadThread.start();
        timelineController.setVideoEditer(videoEditer);
    }

    private void initPreview() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mPreview;
        param.renderMode = 2;
        videoEditer.initWithPreview(param);  // 初始化视频播放预览界面
    }

    private void setupListeners() {
        mHandlerLeft.setOnTouchListener(new VideoTrimTouchListener(this));
        mHandlerRight.setOnTouchListener(new VideoTrimRightTouchListener(this));
        recyleview.getViewTreeObserver().addOnGlobalLayoutListener(new VideoTrimLayoutListener(this));
        recyleview.setOnSelectedPositionChangedListener(new VideoTrimScrollListener(this));
        // MSG_INIT runs after onVideoInfoReady has already set thumbCount and initialised the
        // preview.
        uiHandler.sendEmptyMessageDelayed(MSG_INIT, 300);
    }

    /**
     * Uses the same pixel-to-time mapping as applyTrimRange but stores nothing. Example:
     * totalWidth 1000, videoDuration 60000, left offset 100 and right edge 500 give 6000 to 30000
     * ms, a 24000 ms selection. That is too short for long mode (31000) but not for short mode
     * (10000).
     */
    final boolean isTrimTooShort() {
        // 防呆：时间太小不允许拉伸
        float offsetLeft = mHandlerLeft.getX() - recyleview.getX();
        float offsetRight = (mHandlerRight.getX() + mHandlerRight.getWidth() - recyleview.getX());
        float start = offsetLeft * 1.0f / totalWidth;
        float end = offsetRight * 1.0f / totalWidth;
        start = start < 0 ? 0 : start > 1 ? 1 : start;
        end = end < 0 ? 0 : end > 1 ? 1 : end;
        // Each end is truncated to whole ms separately before subtracting.
        long duration = (long)(end * videoDuration) - (long)(start * videoDuration);
        int limit = videoType.equals("short") ? MIN_SHORT_TRIM_MS : MAX_LONG_TRIM_MS;
        if (duration < limit) {
            return true;
        }
        return false;
    }

    @SuppressLint("LongLogTag")
    private void onVideoInfoReady() {
        isReady = true;
        duration = timelineController.getCurrentItem().duration;
        // A short video over 30 s, or a long one over an hour, starts trimEnd at that cap. Between
        // the minimum and the cap, trimEnd starts at the full duration. At or below the minimum,
        // trimEnd keeps its previous value, initially 0.
        if (duration > (videoType.equals("short")?MAX_SHORT_TRIM_MS:MAX_TOTAL_MS)) {
            // trim long
            videoDuration = videoType.equals("short")?MAX_SHORT_TRIM_MS : MAX_TOTAL_MS;
            trimEnd = videoType.equals("short") ? MAX_SHORT_TRIM_MS : MAX_TOTAL_MS;
        } else if (duration > (videoType.equals("short")?MIN_SHORT_TRIM_MS : MAX_LONG_TRIM_MS)) {
            videoDuration = duration;
            trimEnd = duration;
        }
        // videoDuration is then set to the full duration in every case, so the range given to the
        // timeline always spans the whole video.
        videoDuration = duration;
        timelineController.setRange(0, videoDuration);
        //简单处理，最多120帧图
        long thumbBase = duration;
        // One minute or longer: 120000 ms gives 2*70+800 = 940, and 940/29 = 32 thumbnails.
        // Shorter videos get one per second, so 45000 ms gives 45. A one-hour video gives 5000/29
        // = 172, capped to 120.
        if ((duration / 1000) >= 60) {
            thumbBase = (duration / 1000 / 60) * 70 + 800;
            thumbCount = (int) (thumbBase / 29);
        } else {
            thumbCount = (int) (thumbBase / 1000);
        }
        thumbCount =(thumbCount > 120 ? 120 : thumbCount);
        ThumbnailLoader loader = ThumbnailLoader.getInstance();
        // The activity is passed as the ThumbnailCallback; its onCoverFrameReady dismisses the
        // loading dialog.
        loader.load(getApplicationContext(),videoPath, thumbCount, this);
        // The preview is initialised before setupListeners, since MSG_INIT's refreshSelection
        // starts playback through the editor.
        initPreview();
        setupListeners();
    }

    final void refreshSelection() {
        // Both ends are shifted by scrollOffset and cast to int before playing.
        int globalStart = scrollOffset + (int)trimStart;
        int globalEnd = scrollOffset + (int)trimEnd;
        playSegment(globalStart, globalEnd);
        if (isFirstLayout) {
            isFirstLayout = false;
        }
    }

    @Override
    public void onTimelineScrolled() {
        refreshSelection();
    }

    /**
     * A 50 ms deferral through MSG_UPDATE_PREVIEW, which also skips the replay when the selection
     * is below the minimum. onTimelineScrolled, by contrast, replays at once.
     */
    @Override
    public void onScrollStopped() {
        if (uiHandler != null) {
            uiHandler.sendEmptyMessageDelayed(MSG_UPDATE_PREVIEW, 50);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The window becomes full screen, so the toolbar's top margin is pushed down by the
        // status-bar height.
        StatusBarUtils2.setFullScreen(this);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rl_toolbar.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        rl_toolbar.setLayoutParams(layoutParams);

        videoPath = getIntent().getStringExtra("path");
        videoType = getIntent().getStringExtra("videotype");
        isFromActivity = getIntent().getBooleanExtra("is_activity", false);
        // A missing or damaged file shows a toast and finishes before any editor or dialog is
        // created.
        if (!new File(videoPath).exists()) {
            ToastUtil.showCenterToast(getString(R.string.record_file_not_exist));
            finish();
            return;
        }
        //视频文件异常
        if (FileUtils.isFileDamaged(videoPath)) {
            ToastUtil.showCenterToast(getString(R.string.record_file_damage));
            finish();
            return;
        }
        loadingDialog = new LoadingDialog2(this);
        initPlayer(videoPath);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_video_trim;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        // Playback stops before the activity finishes.
        stopPreview();
        finish();
    }

    void updateRightHandle(float posX) {
        // Turns a touch x into the right handle's right margin. Example: totalWidth 1000, handle
        // width 40, offset 500 gives a margin of 1000-500-40 = 460. An offset past 960 pins the
        // margin to 0. An offset inside the left handle derives the margin from the left handle's
        // x and width.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHandlerRight.getLayoutParams();
        int offset = (int)(posX - recyleview.getX());
        if (offset < mHandlerLeft.getX() + mHandlerLeft.getWidth()) { // leftHandler 和 rightHandler
            lp.rightMargin = recyleview.getWidth() - (int)mHandlerLeft.getX() - mHandlerLeft.getWidth() - mHandlerLeft.getWidth();
        } else if (offset > totalWidth - mHandlerRight.getWidth()) {
            lp.rightMargin = 0;
        } else {
            lp.rightMargin = (totalWidth - offset - mHandlerRight.getWidth());
        }
        mHandlerRight.setLayoutParams(lp);
    }

    /**
     * 拖动左侧手柄
     * @param posX 手柄X坐标
     */
    final void updateLeftHandle(float posX) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mHandlerLeft.getLayoutParams();
        // Keeps the left margin between 0 and the right handle's x minus the left handle's width,
        // so the left handle cannot pass the right one.
        if (mHandlerLeft.getWidth()+posX > mHandlerRight.getX()) { // leftHandler 和 rightHandler
            lp.leftMargin = (int)(mHandlerRight.getX() - mHandlerLeft.getWidth());
        } else {
            if (posX < 0) {
                lp.leftMargin = 0;
            } else {
                lp.leftMargin = (int)posX;
            }
        }
        mHandlerLeft.setLayoutParams(lp);
    }

    /**
     * 抬起后执行, 重设裁剪区域
     */
    void applyTrimRange(boolean isSelectLeft, boolean isSelectRight) {
        // Converts handle pixels to ms: with totalWidth 1000, videoDuration 60000 and the left
        // handle 250 px into the strip, trimStart = 0.25*60000 = 15000. Fractions are clamped to
        // 0..1 first.
        if (!isGenerating) {
            float offsetLeft = (mHandlerLeft.getX() - recyleview.getX());
            float offsetRight = (mHandlerRight.getX() + mHandlerRight.getWidth() - recyleview.getX());
            float start = offsetLeft * 1.0f / totalWidth;
            float end = offsetRight * 1.0f / totalWidth;

            start = start < 0 ? 0 : start > 1 ? 1 : start;
            end = end < 0 ? 0 : end > 1 ? 1 : end;

            trimStart = (long)(start * videoDuration);
            trimEnd = (long)(end * videoDuration);

            updateTrimTimeText(isSelectLeft, isSelectRight);

            refreshSelection();
        } else {
            // While a cut is being generated, the handles no longer set the range; it resets to
            // the whole video.
            trimStart = 0;
            trimEnd = videoDuration;
            playSegment(trimStart, trimEnd);
        }
    }

    private void updateTrimTimeText(boolean isSelectLeft, boolean isSelectRight){
        // A partial second is rounded up and, on the dragged side, widens the range to the minimum
        // (10 s short, 30 s otherwise), clamped to 0..videoDuration. Example in short mode: 20000
        // to 27500 counts as 8 s. Left selected gives trimStart = 20000-2000 = 18000, so 9500 ms,
        // shown as 10 s.
        long trimTime = (trimEnd - trimStart) % 1000;
        if(trimTime > 0){  //说明有小数
            trimTime = (trimEnd - trimStart) / 1000 + 1 ;
            if(isSelectLeft && trimTime < (videoType.equals("short")?10:30) ){

                trimStart = Math.max(0, trimStart - ((videoType.equals("short")?10:30) - trimTime)*1000);

            }
            if(isSelectRight && trimTime < (videoType.equals("short")?10:30)){
                trimEnd = Math.min(videoDuration, trimEnd + ((videoType.equals("short")?10:30) - trimTime)*1000);
            }
            trimTime = (trimEnd - trimStart) / 1000 + 1 ;
            // More than 60 seconds shows as minutes and seconds: 95 gives 1分35秒.
            if (trimTime  > 60){
                trim_time.setText("已选择" + trimTime / 60 + "分" + (trimTime - trimTime / 60 * 60) + "秒");
            }else {
                trim_time.setText("已选择" + trimTime + "秒");
            }

        }else{
            // Exact whole seconds skip the minimum adjustment and use an s suffix.
            trimTime = (trimEnd - trimStart) / 1000;
            trim_time.setText("已选择" + trimTime + "s");
        }
    }

    /**
     * 缩略图加载完成
     * @param count 缩略图数量
     */
    @Override
    public void onCoverFrameReady() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    public void playSegment(long from, long to) {
        videoEditer.startPlayFromTime(from, to);
        playState = 1;
    }

    public void pausePreview(){
        videoEditer.pausePlay();
        playState = 3;
    }

    public void resumePreview(){
        videoEditer.resumePlay();
        playState = 2;
    }

    public void stopPreview(){
        videoEditer.stopPlay();
        playState = 4;
    }


    @Override
    public void onGenerateProgress(float progress) {

    }

    /**
     * Cancelling is ignored until onVideoInfoReady has set isReady.
     */
    public void onCancle(View view){

        if(!isReady){
            return;
        }
        stopPreview();
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once isFinished is set, the editor and VideoClipManager are left as they are. Otherwise
        // playback stops, the generate listener is cleared, and the editor is cancelled and
        // released.
        if (!isFinished) {
            if (videoEditer != null) {
                stopPreview();
                videoEditer.setVideoGenerateListener(null);
                videoEditer.cancel();
                videoEditer.release();
                VideoClipManager.getInstance().reset();
            }
        }
        ThumbnailLoader.getInstance().release();
        if (uiHandler != null) {
            // Removing pending messages keeps MSG_INIT or MSG_UPDATE_PREVIEW from running after
            // destruction.
            uiHandler.removeCallbacksAndMessages(null);
            uiHandler = null;
        }
        if (infoHandler != null){
            infoHandler.removeCallbacksAndMessages(null);
        }
        infoHandler = null;
        if(loadThread != null){
            // The loader thread is interrupted only while it is still alive.
            if(!loadThread.isInterrupted() && loadThread.isAlive()){
                loadThread.interrupt();
                loadThread = null;
            }
        }
    }


    public void onDone(View view) {

        // Partial seconds count as a full one, so 10500 ms counts as 11 s in the checks below.
        boolean flag = (trimEnd - trimStart) % 1000 > 0;
        int is1Ms;
        if (flag) {
            is1Ms = 1;
        } else {
            is1Ms = 0;
        }
        //短视频 10秒 - 30秒
        if (!videoType.equals("long")) {
            // Any type other than "long" must come to 10 to 30 rounded-up seconds.
            if (((trimEnd - trimStart) / 1000 + is1Ms) < 10 || ((trimEnd - trimStart) / 1000 + is1Ms) > 30) {
                Toast.makeText(this, "裁剪的视频时长要在10-30秒", Toast.LENGTH_SHORT).show();
                return;
            }
        }

        //长视频 30秒以上
        if (!videoType.equals("short")) {
            // Any type other than "short" must exceed 30 s, and whole minutes plus is1Ms must not
            // exceed 60. Example: 3600500 ms gives 60+1, which is rejected.
            if (((trimEnd - trimStart) / 1000 + is1Ms) <= 30 ||
                    ((trimEnd - trimStart) / 1000 / 60 + is1Ms) > 60) {
                Toast.makeText(this, "裁剪的视频时长要在31秒-60分钟", Toast.LENGTH_SHORT).show();
                return;
            }
        }
        cutStart = scrollOffset + trimStart;
        cutEnd = scrollOffset + trimEnd;
        stopPreview();
        // 全段
        if (cutStart <= 10 && cutEnd >= duration - 10) {
            if (videoType.equals("short")) {
                TXUGCShortVideoTrimActivity.start(this, videoPath, false);
            } else {
                TXUGCVideoTrimActivity.start(this, videoPath, false, isFromActivity);
            }
            isFinished = true;
            return;
        }
        playState = 8;
        isGenerating = true;
        // Shows the progress dialog, sets the cut range, registers this activity for the result
        // and writes to outputPath. The outcome arrives in onGenerateComplete.
        loadingDialog.setMessage(getString(R.string.record_generate_ing)).show();
        videoEditer.setCutFromTime(cutStart, cutEnd);
        videoEditer.setVideoGenerateListener(this);
        videoEditer.generateVideo(3, outputPath);
    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
            loadingDialog.dismiss();
            Toast.makeText(this,"生成成功",Toast.LENGTH_SHORT).show();
            videoEditer.setVideoPath(outputPath);
            // On success, the shared item's duration is set to the cut length before the next
            // screen opens with the new file and true.
            VideoClipManager.getInstance().getCurrentItem().duration = (cutEnd - cutStart);
            if (videoType.equals("short")){
                TXUGCShortVideoTrimActivity.start(this, outputPath, true);
            }else {
                TXUGCVideoTrimActivity.start(this, outputPath, true, isFromActivity);
            }
            isFinished = true;
        } else {
            //生成失败
            isGenerating = false;
            // isGenerating is cleared so that releasing a handle sets the range again.
            loadingDialog.dismiss();
            Toast.makeText(this,"生成失败",Toast.LENGTH_SHORT).show();
        }
        playState = 0;
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Until the video info has loaded, back presses are not passed to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && !isReady){
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        pausePreview();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        // Types 1, 4, 5 and 6 report RESULT_OK to the caller; every event finishes the activity.
        if (event.getType() == 1||event.getType() == 4||event.getType() == 5||event.getType() == 6 ){
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a preview paused by onPause is resumed.
        if(playState == 3){
            resumePreview();
        }
    }

    private void showLoadError(){

    }

    @OnClick(R.id.trim_ok)
    public void onViewClicked(View view) {
        // The trim_ok click goes to onDone.
        if (view.getId() == R.id.trim_ok) {
            onDone(view);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the view module's argument and injects
        // the presenter.
        DaggerVideoTrimComponent
                .builder()
                .appComponent(appComponent)
                .videoTrimModule(new VideoTrimModule(this))
                .build()
                .inject(this);
    }

}
