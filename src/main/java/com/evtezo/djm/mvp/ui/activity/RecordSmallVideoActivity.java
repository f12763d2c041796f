/*
 * Runs a short-video recording screen on top of the Tencent UGC recorder: it sets up camera
 * preview, records in segments up to 30 seconds, and hands a finished recording on once it is at
 * least 10 seconds long. Lifecycle callbacks start and stop the preview, and the record button,
 * countdown and back key drive a state machine held in the recording, paused and stopped flags
 * plus a RecordState value. Recorder callbacks update the progress bar and finish the flow.
 * Background music chosen in another activity is trimmed in a panel, played back for preview, and
 * fed to the recorder as BGM from musicStartTime.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.media.MediaMetadataRetriever;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.MusicPlayerManager;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.di.component.DaggerRecordSmallVideoComponent;
import com.evtezo.djm.di.module.RecordSmallVideoModule;
import com.evtezo.djm.mvp.contract.EmptyContract;
import com.evtezo.djm.popup.LoadingDialog2;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.ui.adapter.FilterAdapter;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoPresenter;
import com.evtezo.djm.widget.FaceBeautyView;
import com.evtezo.djm.widget.RecordProgressView;
import com.evtezo.djm.widget.music.MusicHorizontalScrollView;
import com.evtezo.djm.widget.music.MusicTrimView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.tencent.ugc.TXRecordCommon;
import com.tencent.ugc.TXUGCRecord;
import com.zhihu.matisse.Matisse;

import com.orhanobut.logger.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as its own recorder listener, so progress, event and completion callbacks all arrive in
 * this activity and update the shared fields below.
 */
public class RecordSmallVideoActivity extends BaseActivity<RecordSmallVideoPresenter> implements EmptyContract.View2, TXRecordCommon.ITXVideoRecordListener, View.OnClickListener {
    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;
    @BindView(R.id.record_progressbar)
    RecordProgressView mRecordProgressView;
    @BindView(R.id.record_del)
    ImageView record_del;
    @BindView(R.id.record_ok)
    ImageView record_ok;
    @BindView(R.id.record_flashlight)
    ImageView record_flashlight;
    @BindView(R.id.record_camera)
    ImageView record_camera;
    @BindView(R.id.record_star)
    ImageView record_star;

    @BindView(R.id.rll_record_speed)
    RoundLinearLayout rll_record_speed;
    @BindView(R.id.record_speed1)
    RoundTextView record_speed1;
    @BindView(R.id.record_speed2)
    TextView record_speed2;
    @BindView(R.id.record_speed3)
    TextView record_speed3;
    @BindView(R.id.record_speed4)
    TextView record_speed4;
    @BindView(R.id.record_speed5)
    RoundTextView record_speed5;
    @BindView(R.id.record_import)
    ImageView record_import;
    @BindView(R.id.record_bowen)
    ImageView record_bowen;
    @BindView(R.id.record_countdown)
    ImageView record_countdown;
    @BindView(R.id.view_statue)
    View view_statue;
    @BindView(R.id.record_music)
    TextView record_music;
    @BindView(R.id.record_music_edit)
    TextView tv_music_edit;
    @BindView(R.id.rl_record_operation)
    RelativeLayout rl_record_operation;
    @BindView(R.id.iv_countdown)
    ImageView iv_countdown;
    @BindView(R.id.beauty_stub)
    ViewStub beauty_stub;

    @BindView(R.id.filter_stub)
    ViewStub filter_stub;
    @BindView(R.id.music_stub)
    ViewStub music_stub;

    // 录制控制类(UGCSDK)
    private TXUGCRecord recorder;
    /**
     * Built fresh in initRecorder each time the preview restarts; its 10 to 30 second limits match
     * the limits set on the progress view.
     */
    private TXRecordCommon.TXUGCCustomConfig recordConfig;
    /**
     * Holds the last completion result so the failure branch can read its code and message.
     */
    private TXRecordCommon.TXRecordResult recordResult;
    /**
     * Shared with the beauty panel through faceBeautyView.bind, so slider changes and the defaults
     * loaded in initRecorder act on the same object.
     */
    private AppConstants.ValueHolder beautyParams = new AppConstants.ValueHolder();
    /**
     * Tells the back key which overlay is open; NOMAL means no panel or countdown is showing.
     */
    private RecordState state = RecordState.NOMAL;

    /**
     * Length of the chosen music in milliseconds, read from the file's metadata. It decides
     * whether trimming is offered (only at 30000 or more) and scales pixels to time in the trim
     * views.
     */
    private int musicDuration;
    /**
     * Offset in milliseconds where BGM playback starts; the recorder plays the window from here to
     * here plus 30000.
     */
    int musicStartTime;
    int musicEndTime;
    String musicPath;
    /**
     * Path already loaded into the recorder as BGM. A match with musicPath lets start or resume
     * call resumeBGM instead of reloading; null forces a reload from musicStartTime.
     */
    private String bgmPlayingPath;

    LoadingDialog2 progressDialog;
    MusicLibBean selectedMusic;
    /**
     * Drives the trim preview's scroll progress every 200 ms; cancelled and cleared in
     * stopMusicPreview before a new one is made.
     */
    private Timer progressTimer;
    /**
     * Horizontal pixel offset of the trim window, derived from musicStartTime and also used as the
     * starting point for the preview progress task.
     */
    int musicScrollX;

    /**
     * Total recorded milliseconds across segments. Checked against 10000 to show the confirm
     * button and against 30000 to ignore further record touches.
     */
    private long recordedDuration;
    /**
     * Index of the selected speed button, 0 to 4; the default 2 is pushed to the recorder and
     * highlighted in initRecorder.
     */
    private int recordSpeed = 2;//添加倍速的变量

    //屏幕旋转方向
    private int renderRotation = 0;
    /**
     * Passed to setHomeOrientation; updateOrientation maps the display rotation onto 0, 1 or 2 and
     * falls back to 1.
     */
    private int homeOrientation = 1;
    //视频路径
    String videoPath;
    //视频封面路径
    String coverPath;

    //视频比特率
    private int videoBitrate = 1800;
    //视频帧率
    private int videoFps = 20;
    //视频关键帧间隔
    private int videoGop = 2;

    private View beautyPanel;
    private FaceBeautyView faceBeautyView;
    private FrameLayout beautyTouchView;

    private View filterPanel;
    private FrameLayout filterTouchView;

    private View musicTrimPanel;
    private View musicTrimTouchView;
    private RecyclerView filterRecyclerView;

    private ImageView trimMusicCloseView;
    private ImageView trimMusicOkView;
    private TextView trimTimeView;

    private MusicHorizontalScrollView musicScrollBar;
    MusicTrimView musicTrimView;

    /**
     * Pixels the preview progress moves per 200 ms tick, computed in playMusicFrom from the screen
     * width spread over 30 seconds.
     */
    int progressStep = 0;
    /**
     * Time of the last accepted ACTION_DOWN on the record button, used to drop touches less than
     * 300 ms apart.
     */
    private long lastTouchTime = 0;
    /**
     * Second guard inside toggleRecording: calls within 200 ms of the last accepted one are
     * ignored, which also covers the countdown calling it directly.
     */
    private long lastRecordClickTime;
    private boolean frontCamera = true;
    private boolean recording = false;
    /**
     * paused and stopped both start true, and toggleRecording checks stopped first, so the first
     * toggle starts a new recording rather than resuming.
     */
    private boolean paused = true;
    private boolean stopped = true;
    /**
     * First tap on delete only sets this and marks the last segment; a second tap with it still
     * set really deletes. Starting or resuming recording clears it.
     */
    private boolean pendingDelete = false;

    /**
     * Guards initRecorder against running twice while the preview is live; onStop and every
     * teardown path clear it so the next onStart builds the preview again.
     */
    private boolean recorderReady = false;
    private boolean torchOn = false;

    /**
     * One timestamp shared by the video and cover file names, so both files of a session can be
     * found and deleted together.
     */
    private String fileTimeStamp;

    public static final int REQUEST_VIDEO = 100;
    public static final int REQUEST_MUSIC = 101;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_small_video;
    }

    /**
     * Sets up full-screen layout, output paths and the record button's touch handling; the
     * recorder itself is created later in onStart.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With translucent status support the status bar overlays content, so the spacer view is
        // resized to the bar height; otherwise the window simply goes full screen.
        if (ScreenUtils.supportsTranslucentStatus(this)) {
            StatusBarUtils2.setFullScreen(this);
            int statusHeight = ScreenUtils.getStatusBarHeight(this);
            view_statue.getLayoutParams().height = statusHeight;
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }

        // Only the video directory is created here; the cover path is built under its own
        // directory without a creation step.
        File fileDir = new File(AppConstants.SHORT_VIDEO_DIR);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        // Example: a timestamp of 1000 gives record_1000.mp4 under the video directory and
        // cover_1000.jpg under the cover directory.
        fileTimeStamp = System.currentTimeMillis() + "";
        videoPath = AppConstants.SHORT_VIDEO_DIR + "/record_" + fileTimeStamp + ".mp4";
        coverPath = AppConstants.SHORT_VIDEO_COVER_DIR + "/cover_" + fileTimeStamp + ".jpg";

        progressDialog = new LoadingDialog2(this);

        // Recording is driven by touch-down rather than click. Returning false leaves the event
        // unconsumed, and once 30000 ms are recorded every touch is ignored.
        record_star.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            if (recordedDuration >= 30000) {
                return false;
            }
            if (action == MotionEvent.ACTION_DOWN) {
                if (System.currentTimeMillis() - lastTouchTime > 300) {
                    toggleRecording();
                    lastTouchTime = System.currentTimeMillis();
                }
            }
            return false;
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRecordSmallVideoComponent
                .builder()
                .appComponent(appComponent)
                .recordSmallVideoModule(new RecordSmallVideoModule(this))
                .build()
                .injectPresenter(this);
    }

    /**
     * Asks for confirmation before throwing away recorded segments; the OK button's listener is
     * built around this activity.
     */
    public void showDiscardDialog() {
        new MessageDialog(this)
                .setTitle(getString(R.string.action_prompt))
                .setMessage(getString(R.string.record_black_hint))
                .setOkButton("", new RecordSmallVideoClickListener(this))
                .setCancelButton("", null)
                .show();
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
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Full teardown for leaving without publishing: releases the progress view's handler, stops
     * BGM and preview, detaches the listener, deletes every recorded part, releases the recorder,
     * then removes the output video and cover files before finishing. Because recorder is set to
     * null, the later onDestroy skips its own release.
     */
    public void exitActivity() {
        if (null != mRecordProgressView) {
            mRecordProgressView.releaseHandler();
        }
        if (null != recorder) {
            recorder.stopBGM();
            //停止Camera采集
            recorder.stopCameraPreview();
            //清除录制回调
            recorder.setVideoRecordListener(null);
            //删除所有录制产生的视频
            recorder.getPartsManager().deleteAllParts();
            recorder.release();
            recorder = null;
            recorderReady = false;
        }
        //删除生成的文件
        FileUtils.deleteFile(videoPath);
        FileUtils.deleteFile(coverPath);
        finish();
    }

    /**
     * Event 1 closes the current segment on the progress bar; events 3 and 4 each show their own
     * bottom toast. Other event codes are ignored.
     */
    @Override
    public void onRecordEvent(int evt, Bundle bundle) {
        if (evt == 1) {
            mRecordProgressView.finishSegment();
        } else if (evt == 3) {
            ToastUtil.showBottomToast(getString(R.string.record_camera_cannot_use));
        } else if (evt == 4) {
            ToastUtil.showBottomToast(getString(R.string.record_mic_cannot_use));
        }
    }

    /**
     * 进度监控回调
     *
     * @param duration 当前时长，单位ms
     */
    @Override
    public void onRecordProgress(long duration) {
        // Can be called after teardown, so a null progress view ends the callback before any field
        // is touched.
        if (mRecordProgressView == null) return;
        recordedDuration = duration;
        mRecordProgressView.setProgress((int) duration);
        // The confirm button only appears once 10000 ms are recorded, matching minDuration in the
        // recorder config; below that it is made invisible.
        if (duration < 10000) {
            if (record_ok.getVisibility() != View.INVISIBLE) {
                record_ok.setVisibility(View.INVISIBLE);
            }
        } else {
            if (record_ok.getVisibility() != View.VISIBLE) {
                record_ok.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Orientation is read before initRecorder because the recorder uses homeOrientation when it is
     * set up. When permissions are missing, checkPermissions requests them and initRecorder runs
     * later from onRequestPermissionsResult.
     */
    @Override
    protected void onStart() {
        super.onStart();
        updateOrientation();
        if (checkPermissions()) {
            initRecorder();
        }

        // Restarts the music preview only when the trim panel is still on screen, mirroring the
        // pause done in onStop.
        if (musicTrimPanel != null && musicTrimPanel.getVisibility() == View.VISIBLE) {
            musicPausedByStop = false;
            MusicPlayerManager.getInstance().resume();
        }

        // The flashlight button is shown only for the back camera, and its activated look is
        // restored from torchOn.
        if (!frontCamera) {
            record_flashlight.setVisibility(View.VISIBLE);
        } else {
            record_flashlight.setVisibility(View.GONE);
        }
        record_flashlight.setActivated(torchOn);
    }

    /**
     * Stopping the preview clears recorderReady so onStart rebuilds it. An active recording is
     * paused and the UI switched to the paused layout, and both the recorder's BGM and the trim
     * preview player are paused.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (recorder != null) {
            //停止视频处理
            recorder.setVideoProcessListener(null);
            //停止Camera采集
            recorder.stopCameraPreview();
            recorderReady = false;
            // Only the flag is reset here, so the button shows the torch as off when the preview
            // comes back.
            if (torchOn) {
                torchOn = false;
            }
        }

        if (recording) {
            pauseRecording();
            updateRecordUi();
        }

        if (recorder != null) {
            recorder.pauseBGM();
        }

        if (musicTrimPanel != null && musicTrimPanel.getVisibility() == View.VISIBLE) {
            if (MusicPlayerManager.getInstance().isPlaying()) {
                musicPausedByStop = true;
                MusicPlayerManager.getInstance().pause();
            }
        }

    }

    /**
     * Same release sequence as exitActivity, but the output files are left on disk; it does
     * nothing if exitActivity or the publish event already released the recorder.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mRecordProgressView) {
            mRecordProgressView.releaseHandler();
        }
        if (null != recorder) {
            recorder.stopBGM();
            //停止Camera采集
            recorder.stopCameraPreview();
            //清除录制回调
            recorder.setVideoRecordListener(null);
            //删除所有录制产生的视频
            recorder.getPartsManager().deleteAllParts();
            recorder.release();
            recorder = null;
            recorderReady = false;
        }
    }

    /**
     * Back is ignored while recording or counting down. An open panel is closed by clicking its
     * touch area, which goes through the same handler as a tap. With segments recorded it asks
     * before discarding, otherwise it exits. Returning false without calling super keeps the
     * default back handling from running in these cases.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (recording) {
                return false;
            }
            if (state == RecordState.COUNTDOWN) {
                return false;
            }
            if (state == RecordState.BEAUTY) {
                findViewById(R.id.beauty_touch).callOnClick();
                return false;
            } else if (state == RecordState.FILTER) {
                findViewById(R.id.filter_touch).callOnClick();
                return false;
            } else if (state == RecordState.MUSIC_TRIM) {
                findViewById(R.id.musictrim_touch).callOnClick();
                return false;
            }
            if (mRecordProgressView.getProgressTimes() > 0) {
                showDiscardDialog();
                return false;
            }
            exitActivity();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 更新屏幕方向
     */
    protected void updateOrientation() {
        // Example: ROTATION_90 gives homeOrientation 0 and ROTATION_270 gives 2; ROTATION_0 and
        // any other rotation leave the default 1. renderRotation is always reset to 0.
        int rotate = getWindowManager().getDefaultDisplay().getRotation();
        renderRotation = 0;
        homeOrientation = 1;
        switch (rotate) {
            case Surface.ROTATION_0:
                homeOrientation = 1;
                break;
            case Surface.ROTATION_90:
                homeOrientation = 0;
                break;
            case Surface.ROTATION_270:
                homeOrientation = 2;
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker may return no intent, so a null data ends here before either request
        // is handled.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            // An imported video is checked for damage and for existence, then handed to the trim
            // screen as a short video, and this activity finishes.
            if (requestCode == REQUEST_VIDEO) {
                String path = Matisse.obtainPathResult(data).get(0);
                Intent intent = new Intent(this, VideoTrimActivity.class);
                if (FileUtils.isVideoDamaged(path)) {
                    ToastUtil.showCenterToast(getString(R.string.record_file_damage));
                    return;
                }
                if (!new File(path).exists()) {
                    ToastUtil.showCenterToast(getString(R.string.record_file_not_exist));
                    return;
                }
                intent.putExtra("path", path);
                intent.putExtra("videotype", "short");
                startActivity(intent);
                finish();
            } else if (requestCode == REQUEST_MUSIC) {
                selectedMusic = (MusicLibBean) data.getSerializableExtra("key_obj");
                if (selectedMusic == null) {
                    return;
                }
                if (StringUtils.isBlank(selectedMusic.getLoca_url())) {
                    return;
                }

                // The duration comes from the file's metadata. A failure to open the source or
                // parse the value clears musicPath so no broken BGM is used later.
                MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                musicPath = selectedMusic.getLoca_url();
                Logger.d((Object) musicPath);
                try {
                    mmr.setDataSource(musicPath);
                    String duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                    musicDuration = Integer.parseInt(duration);
                } catch (RuntimeException e) {
                    musicPath = null;
                    ToastUtil.showCenterToast(getString(R.string.record_file_damage));
                    return;
                }
                // A new track always starts from its beginning until the user trims it.
                musicStartTime = 0;

                // Trimming is only offered when the track is at least as long as the 30000 ms
                // recording window; shorter tracks play from 0.
                if (musicDuration < 30000) {
                    tv_music_edit.setVisibility(View.GONE);
                } else {
                    tv_music_edit.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //打开美颜面板
    private void showBeautyPanel() {
        // The panel is inflated from its stub on first use only, and the beauty view is bound to
        // the live recorder at that time.
        state = RecordState.BEAUTY;
        if (beautyPanel == null) {
            beauty_stub.setLayoutResource(R.layout.record_beauty_setting);
            beautyPanel = beauty_stub.inflate();
            beautyTouchView = (FrameLayout) beautyPanel.findViewById(R.id.beauty_touch);
            faceBeautyView = (FaceBeautyView) beautyPanel.findViewById(R.id.face_beauty_view);
            faceBeautyView.bind(recorder, beautyParams);
            beautyTouchView.setOnClickListener(this);
        }
        Animation startAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        beautyPanel.startAnimation(startAnim);
        beautyPanel.setVisibility(View.VISIBLE);
        setControlsVisible(false);
    }

    /**
     * The filter list gets the current recorder when the panel is first inflated, so filter picks
     * act on that recorder instance.
     */
    private void showFilterPanel() {
        state = RecordState.FILTER;
        if (filterPanel == null) {
            filter_stub.setLayoutResource(R.layout.record_filter_setting);
            filterPanel = filter_stub.inflate();
            filterTouchView = (FrameLayout) filterPanel.findViewById(R.id.filter_touch);
            filterRecyclerView = (RecyclerView) filterPanel.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
            filterRecyclerView.setLayoutManager(linearLayoutManager);
            FilterAdapter filterAdapter = new FilterAdapter(this, recorder);
            filterRecyclerView.setAdapter(filterAdapter);
            filterTouchView.setOnClickListener(this);
        }
        Animation startAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        filterPanel.startAnimation(startAnim);
        filterPanel.setVisibility(View.VISIBLE);
        setControlsVisible(false);
    }

    /**
     * Each time the panel opens, the saved start time is turned into a scroll offset and the
     * preview starts playing from it. Example: start 15000 ms, duration 60000 ms and a layout
     * width of 2000 px give 15000 / 60000 × 2000 = 500 px.
     */
    private void showMusicTrimPanel() {
        state = RecordState.MUSIC_TRIM;
        if (musicTrimPanel == null) {
            music_stub.setLayoutResource(R.layout.record_music_trim);
            musicTrimPanel = music_stub.inflate();
            initMusicTrimViews(musicTrimPanel);
        }

        musicTrimView.setDurations(30000, musicDuration);
        musicScrollX = (int) (musicStartTime * 1.0f / musicDuration * (musicTrimView.getMusicLayoutWidth()));
        musicTrimView.setPro(musicScrollX);
        musicScrollBar.scrollTo(musicScrollX, 0);
        updateTrimTimeText(musicStartTime);
        playMusicFrom(musicStartTime);

        Animation startAnim = AnimationUtils.loadAnimation(this, R.anim.push_bottom_in);
        musicTrimPanel.startAnimation(startAnim);
        musicTrimPanel.setVisibility(View.VISIBLE);
        setControlsVisible(false);
    }

    /**
     * The flag is set before any recorder call, so a second onStart or permission callback cannot
     * start a second preview.
     */
    private void initRecorder() {
        if (recorderReady) return;
        recorderReady = true;
        recorder = TXUGCRecord.getInstance(this.getApplicationContext());
        recorder.setVideoRecordListener(this);

        //横竖屏录制自适应，需要配置home orientation
        recorder.setHomeOrientation(homeOrientation);
        recorder.setRenderRotation(renderRotation);
        recordConfig = new TXRecordCommon.TXUGCCustomConfig();

        // Limits of 10000 and 30000 ms are repeated on the progress view at the end of this
        // method, and the same numbers gate the confirm button and record touches.
        recordConfig.videoResolution = 1;
        recordConfig.minDuration = 10000;
        recordConfig.maxDuration = 30000;
        recordConfig.videoBitrate = videoBitrate;
        recordConfig.videoGop = videoGop;
        recordConfig.videoFps = videoFps;
        recordConfig.isFront = frontCamera;

        recordConfig.needEdit = true;

        // Speed is applied before the preview starts, and selectSpeed also highlights the matching
        // button.
        recorder.setRecordSpeed(recordSpeed);
        selectSpeed(recordSpeed);

        //启动预览
        recorder.startCameraCustomPreview(recordConfig, mVideoView);
        //设置预览的模式
        recorder.setAspectRatio(0);

        // Smoothing is fixed at 5, while whitening and ruddiness come from saved preferences with
        // 5 as the default.
        beautyParams.beautyLevel = 5;
        beautyParams.whiteLevel = SpUtils.getInt(this, "white_level", 5);
        beautyParams.ruddyLevel = SpUtils.getInt(this, "ruddy_level", 5);
        recorder.setBeautyDepth(beautyParams.beautyStyle, beautyParams.beautyLevel, beautyParams.whiteLevel, beautyParams.ruddyLevel);

        mRecordProgressView.setMinDuration(10000);
        mRecordProgressView.setMaxDuration(30000);
    }

    /**
     * REQUEST_VIDEO also serves as the permission request code. The recorder is built only if
     * every requested permission was granted; an empty result array is ignored.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_VIDEO || grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        initRecorder();
    }

    /**
     * Below Android M permissions are granted at install, so it returns true at once. Otherwise it
     * requests camera and microphone together if either is missing and returns false, leaving
     * initialisation to the result callback.
     */
    private boolean checkPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissions = new ArrayList<String>();

            if (ContextCompat
                    .checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.CAMERA);
            }

            if (ContextCompat
                    .checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(Manifest.permission.RECORD_AUDIO);
            }
            if (permissions.size() != 0) {
                ActivityCompat
                        .requestPermissions(
                                this,
                                permissions.toArray(new String[0]),
                                REQUEST_VIDEO);
                return false;
            } else {
                return true;
            }
        } else {
            return true;
        }
    }

    private void startRecording() {
        // A recording is not started without enough free space reported by FileUtils.
        if (!FileUtils.hasFreeSpace(50)) {
            ToastUtil.showBottomToast(getString(R.string.sd_space_insufficient));
            return;
        }
        // Locks the activity to its current orientation so a rotation mid-recording does not
        // recreate it.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }

        //开始录制，返回值代表录制的状态
        if (recorder == null) {
            recorder = TXUGCRecord.getInstance(this.getApplicationContext());
        }
        // A non-zero result means nothing started; each known code shows its own toast and the
        // state flags stay unchanged.
        int result = recorder.startRecord(videoPath, coverPath);
        if (result != 0) {
            if (result == -4) {
                ToastUtil.showBottomToast(getString(R.string.record_not_init));
            } else if (result == -1) {
                ToastUtil.showBottomToast(getString(R.string.record_in_recording));
            } else if (result == -2) {
                ToastUtil.showBottomToast(getString(R.string.record_video_path_empty));
            } else if (result == -3) {
                ToastUtil.showBottomToast(getString(R.string.record_ver_lower));
            }
            return;
        }

        // When the same track is already loaded, playback resumes where it stopped; otherwise the
        // 30 s window is loaded. Example: musicStartTime 15000 plays 15000 to 45000.
        if (!StringUtils.isBlank(musicPath)) {
            if (!StringUtils.isBlank(bgmPlayingPath) && musicPath.equals(bgmPlayingPath)) {
                recorder.resumeBGM();
            } else {
                recorder.setBGM(musicPath);
                recorder.playBGMFromTime(musicStartTime, musicStartTime + 30000);
                bgmPlayingPath = musicPath;
            }
        }

        recording = true;
        paused = false;
        stopped = false;
        pendingDelete = false;
    }

    /**
     * Stops the progress timer before the player so no tick runs after playback has stopped.
     */
    final void stopMusicPreview() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (MusicPlayerManager.getInstance().isPlaying()) {
            MusicPlayerManager.getInstance().stop();
        }
    }

    /**
     * Example: t = 75000 ms gives 75 s, shown as minute 1 and second 15.
     */
    final void updateTrimTimeText(final int t) {
        int time = t / 1000;
        int m = time / 60;
        int s = time % 60;
        trimTimeView.setText(String.format(getString(R.string.record_trim_music_start), m, s));
    }

    /**
     * Set when onStop pauses the trim preview and cleared when onStart resumes it.
     */
    boolean musicPausedByStop = false;

    /**
     * The preview timer ticks every 200 ms. Example: a 1080 px screen gives 1080 / 30000 × 200 =
     * 7.2, stored as 7 px per tick, so the screen width is covered in about 30 s.
     */
    final void playMusicFrom(int start) {
        int scrollXTo = musicScrollX + musicTrimView.getScreenWidth();
        progressStep = (int) (musicTrimView.getScreenWidth() * 1.0f / 30000.0f * 200.0f);

        // Any previous preview and timer are stopped first so only one timer drives the progress
        // view.
        stopMusicPreview();
        MusicPlayerManager.getInstance().play(musicPath, start, false);
        progressTimer = new Timer();
        RecordProgressTask playTask = new RecordProgressTask(this, scrollXTo);
        progressTimer.schedule(playTask, 0, 200);
    }

    /**
     * BGM is paused only if a track was loaded, so the same track can be resumed from the same
     * spot.
     */
    private void pauseRecording() {
        if (recorder != null) {
            if (!StringUtils.isBlank(bgmPlayingPath)) {
                recorder.pauseBGM();
            }
            recorder.pauseRecord();
        }
        recording = false;
        paused = true;
        stopped = false;
    }

    /**
     * Mirrors startRecording's BGM logic: the same track resumes, a changed or cleared track is
     * loaded again from musicStartTime.
     */
    private void resumeRecording() {
        if (recorder == null) {
            return;
        }
        int result = recorder.resumeRecord();
        if (result != 0) {
            if (result == -4) {
                ToastUtil.showBottomToast(getString(R.string.record_not_init));
            } else if (result == -1) {
                ToastUtil.showBottomToast(getString(R.string.record_in_recording));
            }
            return;
        }

        if (!StringUtils.isBlank(musicPath)) {
            if (bgmPlayingPath != null && musicPath.equals(bgmPlayingPath)) {
                recorder.resumeBGM();
            } else {
                recorder.setBGM(musicPath);
                recorder.playBGMFromTime(musicStartTime, musicStartTime + 30000);
                bgmPlayingPath = musicPath;
            }
        }

        recording = true;
        paused = false;
        stopped = false;
        pendingDelete = false;
    }

    /**
     * Stopping is asynchronous; the outcome arrives in onRecordComplete, which dismisses the
     * progress dialog on failure.
     */
    private void finishRecording() {
        if (recorder != null) {
            if (!StringUtils.isBlank(bgmPlayingPath)) {
                recorder.pauseBGM();
            }
            recorder.stopRecord();
        }

        recording = false;
        paused = false;
        stopped = true;

        updateRecordUi();
    }

    /**
     * Picks the next state from the flags in a fixed order: stopped starts, paused resumes,
     * recording pauses. The UI is refreshed even when the recorder call failed.
     */
    private void toggleRecording() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastRecordClickTime < 200) {
            return;
        }
        if (stopped) {
            startRecording();
        } else if (paused) {
            resumeRecording();
        } else if (recording) {
            pauseRecording();
        }
        lastRecordClickTime = curTime;
        updateRecordUi();
    }

    /**
     * While recording, the side controls, delete and countdown are hidden and the button shows the
     * stop image; the import button is hidden in every case here.
     */
    private void updateRecordUi() {
        rl_record_operation.setVisibility(recording ? View.GONE : View.VISIBLE);
        record_del.setVisibility(recording ? View.GONE : View.VISIBLE);
        record_ok.setVisibility(recordedDuration >= 10000 ? View.VISIBLE : View.GONE);
        if (recording) {
            record_bowen.animate().scaleX(1.25f).scaleY(1.25f).setInterpolator(new BounceInterpolator()).setDuration(300).start();
            record_star.setImageResource(R.drawable.record_stop);
            record_music.setVisibility(View.GONE);
            tv_music_edit.setVisibility(View.GONE);
        } else {
            record_bowen.animate().scaleX(1f).scaleY(1f).setInterpolator(new BounceInterpolator()).setDuration(300).start();
            record_star.setImageResource(R.drawable.record_star);
        }
        record_countdown.setVisibility(recording ? View.GONE : View.VISIBLE);
        record_import.setVisibility(View.GONE);
    }

    /**
     * Inverse of the scroll offset calculation: 500 px with a 2000 px layout and a 60000 ms track
     * gives 15000 ms.
     */
    final int pixelToTime(int pixel) {
        int musicX = (int) (pixel * 1.0f / musicTrimView.getMusicLayoutWidth() * musicDuration);
        return musicX;
    }

    /**
     * Only the beauty and filter touch areas route here; the music trim panel sets its own
     * listeners.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.beauty_touch) {
            hideBeautyPanel();
        } else if (id == R.id.filter_touch) {
            hideFilterPanel();
        }
    }

    @OnClick({R.id.record_close, R.id.record_music, R.id.record_beauty, R.id.record_filter, R.id.record_countdown, R.id.record_del, R.id.record_ok, R.id.record_flashlight, R.id.record_camera, R.id.record_import, R.id.record_speed1, R.id.record_speed2, R.id.record_speed3, R.id.record_speed4, R.id.record_speed5, R.id.record_music_edit, 2131296704})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.record_close:
                // Closing with recorded segments asks first, as the back key does.
                if (mRecordProgressView.getProgressTimes() > 0) {
                    showDiscardDialog();
                    return;
                }
                exitActivity();
                break;
            case R.id.record_del:
                deleteLastPart();
                break;
            case R.id.record_flashlight:
                toggleFlashlight();
                break;
            case R.id.record_camera:
                switchCamera();
                break;
            case R.id.record_beauty:
                showBeautyPanel();
                break;
            case R.id.record_filter:
                showFilterPanel();
                break;
            case R.id.record_ok:
                // The progress dialog is shown before stopping so it covers the wait until
                // onRecordComplete.
                progressDialog.setMessage(getString(R.string.record_generate_ing)).showDialog();
                finishRecording();
                break;
            //1.倒计时
            case R.id.record_countdown:
                // Starts at level 4; see startCountdown for how the levels step down to recording.
                startCountdown(4);
                break;
            case R.id.record_speed1:
                selectSpeed(0);
                break;
            case R.id.record_speed2:
                selectSpeed(1);
                break;
            case R.id.record_speed3:
                selectSpeed(2);
                break;
            case R.id.record_speed4:
                selectSpeed(3);
                break;
            case R.id.record_speed5:
                selectSpeed(4);
                break;
            //2.导入
            case R.id.record_import:
                mPresenter.selectVideo(this);
                break;

            case R.id.record_music:
                MusicLibraryActivity.launchForResult(this, REQUEST_MUSIC);
                break;
            case R.id.record_music_edit:
                showMusicTrimPanel();
                break;
            default:
                break;
        }
    }

    /**
     * Turning to the front camera clears the torch flag and hides the flashlight button; the back
     * camera shows it again.
     */
    public void switchCamera() {
        frontCamera = !frontCamera;
        recorder.switchCamera(frontCamera);

        if (frontCamera) {
            if (torchOn) {
                torchOn = false;
                record_flashlight.setActivated(torchOn);
            }
            record_flashlight.setVisibility(View.GONE);
        } else {
            record_flashlight.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Flips the stored flag first so the button and the recorder get the same value.
     */
    public void toggleFlashlight() {
        torchOn = !torchOn;
        record_flashlight.setActivated(torchOn);
        recorder.toggleTorch(torchOn);
    }

    /**
     * Each call shows the level and posts a one-second step. From 4 the image shows 4, 3, 2, 1 and
     * 0 for a second each; when the next level would be -1 the controls come back, the state
     * returns to NOMAL and recording is toggled on.
     */
    private void startCountdown(int time) {
        state = RecordState.COUNTDOWN;
        iv_countdown.setVisibility(View.VISIBLE);
        setControlsVisible(false);
        iv_countdown.setImageLevel(time);
        iv_countdown.postDelayed(() -> {
            int level = iv_countdown.getDrawable().getLevel();
            int newLevel = level - 1;
            if (newLevel >= 0) {
                iv_countdown.setImageLevel(newLevel);
                startCountdown(newLevel);
            } else {
                record_star.setVisibility(View.VISIBLE);
                record_bowen.setVisibility(View.VISIBLE);
                iv_countdown.setVisibility(View.GONE);
                state = RecordState.NOMAL;
                toggleRecording();
            }
        }, 1000);
    }

    /**
     * Both the touch area outside the panel and the OK button save trimPosition as the new start
     * time; the close button hides the panel without saving.
     */
    private void initMusicTrimViews(View musicTrimPanel) {
        musicTrimTouchView = musicTrimPanel.findViewById(R.id.musictrim_touch);
        trimMusicCloseView = (ImageView) musicTrimPanel.findViewById(R.id.trim_music_close);
        trimMusicOkView = (ImageView) musicTrimPanel.findViewById(R.id.trim_music_ok);
        trimTimeView = (TextView) musicTrimPanel.findViewById(R.id.tv_music_trim_time);
        musicScrollBar = (MusicHorizontalScrollView) musicTrimPanel.findViewById(R.id.music_scroll_bar);
        musicTrimView = (MusicTrimView) musicTrimPanel.findViewById(R.id.music_trim_view);

        musicScrollBar.setScrollViewListener(new RecordScrollListener(this));

        trimMusicCloseView.setOnClickListener(v -> hideMusicTrimPanel());

        musicTrimTouchView.setOnClickListener(v -> {
            musicStartTime = trimPosition;
            hideMusicTrimPanel();
        });

        trimMusicOkView.setOnClickListener(v -> {
            musicStartTime = trimPosition;
            hideMusicTrimPanel();
        });
    }

    /**
     * Offset in milliseconds that becomes musicStartTime when the trim choice is accepted.
     */
    int trimPosition;

    /**
     * Back to NOMAL before the controls are shown again, so the back key acts normally.
     */
    private void hideBeautyPanel() {
        state = RecordState.NOMAL;
        if (beauty_stub != null) {
            beauty_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            beauty_stub.setVisibility(View.GONE);
        }
        setControlsVisible(true);
    }

    private void hideFilterPanel() {
        state = RecordState.NOMAL;
        if (filter_stub != null) {
            filter_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            filter_stub.setVisibility(View.GONE);
        }
        setControlsVisible(true);
    }

    /**
     * Clearing bgmPlayingPath makes the next start or resume reload BGM from the saved start time
     * instead of resuming the old position.
     */
    private void hideMusicTrimPanel() {
        state = RecordState.NOMAL;
        if (music_stub != null) {
            music_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            music_stub.setVisibility(View.GONE);
        }
        stopMusicPreview();
        setControlsVisible(true);
        bgmPlayingPath = null;
    }

    /**
     * Delete only appears when segments exist and confirm only after 10000 ms, even when the
     * controls are shown.
     */
    private void setControlsVisible(boolean b) {
        rl_record_operation.setVisibility(b ? View.VISIBLE : View.GONE);

        record_star.setVisibility(b ? View.VISIBLE : View.GONE);
        record_bowen.setVisibility(b ? View.VISIBLE : View.GONE);
        record_del.setVisibility(b && mRecordProgressView.getProgressTimes() > 0 ? View.VISIBLE : View.GONE);
        record_ok.setVisibility(b && recordedDuration >= 10000 ? View.VISIBLE : View.GONE);

        record_countdown.setVisibility(b ? View.VISIBLE : View.GONE);
    }

    /**
     * Highlights the chosen button among the five and passes the index straight to the recorder as
     * its speed. An index outside 0 to 4 highlights none and re-sends the previous speed.
     */
    private void selectSpeed(int index) {
        record_speed1.getDelegate().setBackgroundColor(getResources().getColor(index == 0 ? R.color.black : R.color.black_50));
        record_speed1.setTextColor(getResources().getColor(index == 0 ? R.color.def_main_color_2 : R.color.white));
        record_speed2.setBackgroundColor(getResources().getColor(index == 1 ? R.color.black : R.color.black_50));
        record_speed2.setTextColor(getResources().getColor(index == 1 ? R.color.def_main_color_2 : R.color.white));
        record_speed3.setBackgroundColor(getResources().getColor(index == 2 ? R.color.black : R.color.black_50));
        record_speed3.setTextColor(getResources().getColor(index == 2 ? R.color.def_main_color_2 : R.color.white));
        record_speed4.setBackgroundColor(getResources().getColor(index == 3 ? R.color.black : R.color.black_50));
        record_speed4.setTextColor(getResources().getColor(index == 3 ? R.color.def_main_color_2 : R.color.white));
        record_speed5.getDelegate().setBackgroundColor(getResources().getColor(index == 4 ? R.color.black : R.color.black_50));
        record_speed5.setTextColor(getResources().getColor(index == 4 ? R.color.def_main_color_2 : R.color.white));

        switch (index) {
            case 0:
                recordSpeed = 0;
                break;
            case 1:
                recordSpeed = 1;
                break;
            case 2:
                recordSpeed = 2;
                break;
            case 3:
                recordSpeed = 3;
                break;
            case 4:
                recordSpeed = 4;
                break;
        }
        recorder.setRecordSpeed(recordSpeed);
        Log.e(TAG, "mRecordSpeed = " + recordSpeed);
    }

    /**
     * Ignored while recording. Needs two taps: the first marks the last segment, the second
     * deletes it from the progress view and the recorder and reads the new total from the parts
     * manager.
     */
    private void deleteLastPart() {
        if (recording) return;
        if (!pendingDelete) {
            pendingDelete = true;
            mRecordProgressView.pauseLastSegment();
        } else {
            pendingDelete = false;
            mRecordProgressView.deleteLastSegment();
            recorder.getPartsManager().deleteLastPart();
            //更新当前总时长
            recordedDuration = recorder.getPartsManager().getDuration();
            record_ok.setVisibility(recordedDuration < 10000 ? View.GONE : View.VISIBLE);
            record_del.setVisibility(mRecordProgressView.getProgressTimes() > 0 ? View.VISIBLE : View.GONE);
            // Import is offered only when no segments remain; music editing only with a loaded
            // track longer than 30000 ms and no segments.
            record_import.setVisibility(mRecordProgressView.getProgressTimes() == 0 ? View.VISIBLE : View.GONE);
            tv_music_edit.setVisibility(StringUtils.isBlank(bgmPlayingPath) || musicDuration <= 30000 || mRecordProgressView.getProgressTimes() != 0 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * For event types 5 and 6 it releases the recorder like onDestroy and finishes, leaving the
     * output files on disk.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        if (event.getType() == 5 || event.getType() == 6) {
            if (null != mRecordProgressView) {
                mRecordProgressView.releaseHandler();
            }
            if (null != recorder) {
                recorder.stopBGM();
                //停止Camera采集
                recorder.stopCameraPreview();
                //清除录制回调
                recorder.setVideoRecordListener(null);
                //删除所有录制产生的视频
                recorder.getPartsManager().deleteAllParts();
                recorder.release();
                recorder = null;
                recorderReady = false;
            }
            finish();
        }
    }

    /**
     * A negative return code counts as failure: the recording flag is cleared, the dialog
     * dismissed and the recorder's message shown. Otherwise the next step is posted to the UI
     * thread, because this callback is not tied to it.
     */
    @Override
    public void onRecordComplete(TXRecordCommon.TXRecordResult result) {
        recordResult = result;
        if (recordResult.retCode < 0) {
            recording = false;
            progressDialog.dismiss();
            ToastUtil.showBottomToast("录制失败，原因：" + recordResult.descMsg);
        } else {
            runOnUiThread(new RecordSmallVideoEditStarter(this));
        }
    }

    /**
     * Only the back key and the panel show and hide methods read or set this; recording progress
     * is tracked in the boolean flags instead.
     */
    enum RecordState {
        NOMAL,
        COUNTDOWN,
        BEAUTY,
        FILTER,
        MUSIC_TRIM
    }
}
