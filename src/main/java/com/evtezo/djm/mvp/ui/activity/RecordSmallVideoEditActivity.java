/*
 * Runs the editing screen shown after a short video is recorded or a draft is reopened. The user
 * previews the clip, picks a cover frame, sets the original and music volumes, chooses and trims
 * background music, and picks a share target. initData checks the input and starts a looping
 * TXVideoEditer preview, and the integer playState tracks play, pause, stop and generate. The
 * cover, sound and music-trim panels are inflated from ViewStubs on first use and tracked by
 * editPanel. Publishing and saving to the album both first generate a new mp4 through
 * onGenerateComplete, while drafts store the source path and settings.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.chat.ShortVideoDraftManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.RecordSmallVideoEditComponentImpl;
import com.evtezo.djm.di.module.RecordSmallVideoEditModule;
import com.evtezo.djm.mvp.contract.VideoPushContract;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;
import com.evtezo.djm.mvp.model.entry.ShortVideoEditBean;
import com.evtezo.djm.mvp.presenter.RecordSmallVideoEditPresenter;
import com.evtezo.djm.popup.LoadingDialog2;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.widget.music.MusicHorizontalScrollView;
import com.evtezo.djm.widget.music.MusicTrimView;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.ThumbnailLoader;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.tencent.ugc.TXVideoInfoReader;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements the presenter view, the editor's preview and generate callbacks, and the thumbnail
 * callback, so the SDK and loader report straight into this activity.
 */
public class RecordSmallVideoEditActivity extends BaseActivity<RecordSmallVideoEditPresenter> implements VideoPushContract.View2,
        View.OnClickListener, TXVideoEditer.TXVideoPreviewListener, TXVideoEditer.TXVideoGenerateListener, ThumbnailLoader.ThumbnailCallback {

    /**
     * Entry point: the bean is stored under the "video_edit" extra, which initData reads back with
     * getSerializableExtra, so the bean type must stay Serializable.
     */
    public static void launch(Context context, ShortVideoEditBean data) {
        Intent intent = new Intent(context, RecordSmallVideoEditActivity.class);
        intent.putExtra("video_edit", data);
        context.startActivity(intent);
    }

    /**
     * Request code used to start the music library and matched again in onActivityResult.
     */
    public static final int REQUEST_CODE_MUSIC = 111;
    /**
     * Which bottom panel is open; onKeyDown uses it to close a panel on back instead of leaving
     * the screen.
     */
    enum EditPanel {
        NOMAL,
        COVER,
        SOUND,
        MUSIC_TRIM
    }
    /**
     * Set to the panel's value by each show method and reset to NOMAL by each hide method.
     */
    private EditPanel editPanel = EditPanel.NOMAL;

    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.tv_change_cover)
    TextView mTvChangeCover;
    @BindView(R.id.editer_fl_video)
    FrameLayout mVideoPlayerLayout;
    @BindView(R.id.change_cover_stub)
    ViewStub cover_stub;
    @BindView(R.id.effect_stub)
    ViewStub effect_stub;
    @BindView(R.id.music_stub)
    ViewStub music_stub;
    @BindView(R.id.sound_stub)
    ViewStub sound_stub;
    @BindView(R.id.ed_title)
    EditText ed_title;
    @BindView(R.id.record_music_edit)
    TextView record_music_edit;
    @BindView(R.id.share_wxc)
    ImageView share_wxc;
    @BindView(R.id.share_wx)
    ImageView share_wx;
    @BindView(R.id.share_qq)
    ImageView share_qq;
    @BindView(R.id.share_qqzone)
    ImageView share_qqzone;
    @BindView(R.id.rl_record_operation)
    RelativeLayout rl_record_operation;
    @BindView(R.id.view_statue)
    View view_statue;
    /**
     * These panel views stay null until their ViewStub is inflated the first time that panel
     * opens.
     */
    AutoLocateHorizontalView coverRecyclerView;
    ImageView selectFrameView;
    View handlerView;
    private View soundView;
    private View soundTouchView;
    private ImageView soundCloseButton;
    private ImageView soundOkButton;
    private SeekBar originalSeekBar;
    private SeekBar musicSeekBar;

    private View musicTrimView;
    private View musicTrimTouchView;
    MusicTrimView musicTrimTimeline;
    private TextView trimTimeText;
    /**
     * Candidate music start in milliseconds; the trim panel's touch area and OK button copy it
     * into musicStart, while its close button leaves musicStart unchanged.
     */
    int trimTargetStart;
    /**
     * Holds the trim position in pixels, next to trimTargetStart, which holds it in milliseconds.
     */
    int trimStartPixel;
    /**
     * Set when the activity pauses while the trim panel is visible, and cleared on resume in the
     * same case.
     */
    boolean pausedByTrim = false;
    private ImageView trimCloseButton;
    private ImageView trimOkButton;
    private MusicHorizontalScrollView musicScrollBar;

    ////////////////////////////// Video Values ///////////////////////////////////
    private String videoId;
    private String videoPath;
    private String outputPath;
    private String coverPath;
    String videoTitleText = "";
    private long videoDuration = 0L;
    /**
     * Chooses what onGenerateComplete does with the output: true publishes it, false copies it to
     * the album.
     */
    private boolean publishAfterGenerate;
    /**
     * When true, publishVideo deletes the source file after publishing, as it also does for a new
     * recording with no videoId.
     */
    private boolean videoCut;
    /**
     * Volume progress from 0 to 100; updateVolumes divides by 100, so the default 50 gives a gain
     * of 0.5.
     */
    int originalVolumeValue = 50;
    int musicVolumeValue = 50;
    private boolean banOriginal;
    private String musicId;
    private String musicPath;
    /**
     * Offset into the music track in milliseconds where background music begins; the music plays
     * from here for videoDuration milliseconds.
     */
    private int musicStart;
    private MusicLibBean selectedMusic;
    /**
     * Music track length in milliseconds, read from the file's metadata; a track shorter than the
     * video hides the trim button.
     */
    private int musicDuration;

    /**
     * Playback state as this code uses it: 0 idle, 1 started, 2 resumed, 3 paused, 4 stopped, 8
     * generating; pause, resume and stop only act from the states they check.
     */
    private int playState = 0;
    /**
     * Selected share target: 0 none, 1 QQ, 2 WeChat friend, 3 WeChat moments, 4 QQ zone, as shown
     * by the icons in selectSharePlatform.
     */
    private int sharePlatformValue = 0;

    /**
     * Trim position in pixels on the music timeline, computed in showMusicTrim from musicStart.
     */
    int trimProgress;
    /**
     * Pixels the music timeline moves per 200 ms timer tick, set in startMusicProgress.
     */
    int scrollOffset = 0;

    private TXVideoEditer videoEditer;
    private TXVideoEditConstants.TXPreviewParam previewParam;
    private boolean previewFinished = false;
    private Timer playbackTimer;
    private LoadingDialog2 loadingDialog;

    ////////////////////////////// Cover Values ///////////////////////////////////
    VideoClipManager.VideoClipItem selectedCover;
    /**
     * Makes sure the automatic first-frame cover is applied only once, and only after at least one
     * thumbnail exists.
     */
    private boolean firstCoverLoadFlag = true;
    TimelineView coverAdapter;
    /**
     * Backing list handed to the TimelineView adapter; refreshCoverList refills it in place so the
     * adapter keeps the same list reference.
     */
    List<VideoClipManager.VideoClipItem> coverItems = new ArrayList<>();

    private View effectView;
    private View extraView;
    private View coverView;
    private RoundTextView coverOkButton;
    private ImageView coverCloseButton;
    private UploadTask publishHelper;
    private ShareHelper shareHelper;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_record_small_video_edit;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The shared clip manager is a singleton, so thumbnails left by an earlier screen are
        // dropped before new ones load.
        StatusBarUtils2.setFullScreen(this);
        VideoClipManager.getInstance().clear();
        ShortVideoEditBean bean = (ShortVideoEditBean) getIntent().getSerializableExtra("video_edit");
        // A missing bean ends the screen at once; nothing below runs.
        if (null == bean){
            ToastUtil.showCenterToast(getString(R.string.record_file_damage));
            finish();
            return;
        }
        videoPath = bean.getVideoPath();//原视频
        coverPath = bean.getCoverPath();//封面
        videoId = bean.getId();
        videoTitleText = bean.getTitle();//标题
        videoCut = bean.isCut();
        musicId = bean.getMusicId();//配乐id
        musicPath = bean.getMusicPath();//配乐路径
        musicStart = bean.getMusicStart();//配乐开始时间
        banOriginal = bean.isBanOriginal();
        // A progress of -1 means the bean carries no saved value, so the default 50 stays; the
        // same applies to the music volume below.
        int volumeProgress = bean.getVolumeProgress();//人声
        if (volumeProgress != -1) {
            originalVolumeValue = volumeProgress;
        }
        int getbGMProgress = bean.getbGMProgress();//配乐声音
        if (getbGMProgress != -1) {
            musicVolumeValue = getbGMProgress;
        }

        // 检查文件情况，不存在，或者不完整就跳出
        if (StringUtils.isBlank(videoPath)) {
            finish();
            return;
        }
        File videoFile = new File(videoPath);
        if (!videoFile.exists()) {
            ToastUtil.showCenterToast(getString(R.string.record_file_not_exist));
            finish();
            return;
        }
        if (FileUtils.isVideoDamaged(videoPath)) {
            ToastUtil.showCenterToast(getString(R.string.record_file_damage));
            finish();
            return;
        }

        // 图片
        if (!StringUtils.isBlank(videoId))
        ImageLoader2.getInstance().loadImage(RecordSmallVideoEditActivity.this,
                coverPath, R.color.transparent, iv_cover);
        // 标题
        if (!StringUtils.isBlank(videoTitleText)) {
            ed_title.setText(videoTitleText);
            ed_title.setSelection(videoTitleText.length());
        }
        // The timestamp gives each edit session its own output file, so regenerating never
        // overwrites an earlier export.
        outputPath = AppConstants.SHORT_VIDEO_DIR + "/record_" + System.currentTimeMillis() + ".mp4";
        // Duration in milliseconds; it bounds every play range, cut range and music range set on
        // the editor.
        videoDuration = TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath).duration;
        videoEditer = new TXVideoEditer(this);//视频编辑
        videoEditer.setVideoPath(videoPath);//设置原视频路径
        // The preview must be attached to the editor before BGM is set and playback starts below.
        initPreview();

        // 如果BGM比video短就禁止剪辑入点
        if (StringUtils.isBlank(musicPath)) {
            record_music_edit.setVisibility(View.GONE);
        } else {
            MediaMetadataRetriever music = new MediaMetadataRetriever();//获取音频文件信息的接口
            music.setDataSource(musicPath);//设置音频路径
            // METADATA_KEY_DURATION comes back as a string of milliseconds, so parseInt gives the
            // track length; a file with no duration would throw here.
            musicDuration = Integer.parseInt(music.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//返回音频文件时长
            if (musicDuration < videoDuration) {
                record_music_edit.setVisibility(View.GONE);//配乐短，禁止剪辑
            } else {
                record_music_edit.setVisibility(View.VISIBLE);
            }
            videoEditer.setBGM(musicPath);
            updateVolumes();//刷新音量
            // The music range is exactly as long as the video, for example musicStart 5000 with a
            // 15000 ms video plays music from 5000 to 20000 ms.
            videoEditer.setBGMStartTime(musicStart, musicStart + videoDuration);//设置背景音乐的开始时间
        }
        playFromStart();//开始播放
        // 初始化辅助组件
        Observable.timer(30, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io()) // subscribe() and onSubscribe() in the thread you specify
            .observeOn(AndroidSchedulers.mainThread()) // onNext(), onError() and onComplete() in mainThread
            .subscribe(aLong -> {
                initHelpers();
            });
    }

    /**
     * Plays the range given in milliseconds and marks the state as started (1), so pausePlayback
     * and stopPlayback will act on it.
     */
    public void playSegment(long startTime, long endTime) {
        videoEditer.startPlayFromTime(startTime, endTime);
        playState = 1;
    }

    public void playFromStart() {
        playSegment(0, videoDuration);
    }

    /**
     * Gain is progress divided by 100, for example 50 gives 0.5; music is muted when no track is
     * set and the original audio when banOriginal is true.
     */
    final void updateVolumes() {
        videoEditer.setBGMVolume(StringUtils.isBlank(musicPath) ? 0 : musicVolumeValue / 100f);
        videoEditer.setVideoVolume(banOriginal ? 0 : originalVolumeValue / 100f);
    }

    private void showCoverSetting() {
        editPanel = EditPanel.COVER;
        // Pausing moves playState to 3, which hideCoverSetting's resumePlayback depends on to
        // restart playback.
        pausePlayback();
        if (null == coverView) {
            cover_stub.setLayoutResource(R.layout.record_cover_setting);
            coverView = cover_stub.inflate();
            initCoverView(coverView);
        } else if (null != selectFrameView && null != selectedCover.bitmap) {
            selectFrameView.setImageBitmap(selectedCover.bitmap);
        }
        coverView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        coverView.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    private void showMusicTrim() {
        editPanel = EditPanel.MUSIC_TRIM;
        if (null == musicTrimView) {
            music_stub.setLayoutResource(R.layout.record_music_trim);
            musicTrimView = music_stub.inflate();
            initMusicTrimView(musicTrimView);
        }
        // Durations must be set before getMusicLayoutWidth is used below.
        musicTrimTimeline.setDurations((int) videoDuration, musicDuration);

        // Maps the current start to a pixel position, for example musicStart 15000 of a 60000 ms
        // track on a 1200 px layout gives 0.25 × 1200 = 300 px.
        trimProgress = (int) (musicStart * 1f / musicDuration * musicTrimTimeline.getMusicLayoutWidth());
        musicTrimTimeline.setPro(trimProgress);
        musicScrollBar.scrollTo(trimProgress, 0);
        updateTrimTimeText(musicStart);
        // Restarts playback with music from the current start and starts the timer that follows
        // the trim timeline.
        startMusicProgress(musicStart);

        musicTrimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        musicTrimView.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    private void showSoundSetting() {
        editPanel = EditPanel.SOUND;
        if (null == soundView) {
            sound_stub.setLayoutResource(R.layout.record_sound_setting);
            soundView = sound_stub.inflate();
            initSoundView(soundView);
        }
        // The touch listener returns banOriginal, so when the original audio is banned the seek
        // bar swallows every touch and cannot move, and it is shown at 0.
        originalSeekBar.setOnTouchListener((v, event) -> banOriginal);
        if (banOriginal) {
            originalSeekBar.setProgress(0);
        }
        // In the same way, the music slider is frozen at 0 while no music path is set.
        musicSeekBar.setOnTouchListener((v, event) -> StringUtils.isBlank(musicPath));
        if (StringUtils.isBlank(musicPath)) {
            musicSeekBar.setProgress(0);
        }
        soundView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        soundView.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    private void generateVideo() {
        stopPlayback();
        loadingDialog.setMessage(getString(R.string.record_generate_ing)).show();
        playState = 8;
        // Generation always covers the full clip from 0 to videoDuration.
        videoEditer.setCutFromTime(0, videoDuration);
        videoEditer.setVideoGenerateListener(this);
        // 通过反射重置SDK的预处理标记
        Field startPreProcess = null;
        try {
            startPreProcess = TXVideoEditer.class.getDeclaredField("mPreProcessStart");
            if (null != startPreProcess) {
                startPreProcess.setAccessible(true);
                startPreProcess.set(videoEditer, false);
                startPreProcess.setAccessible(false);
            }
        } catch (Exception e) {
        }
        videoEditer.generateVideo(3, outputPath);
    }
    private void cancelGenerate() {
        // Only a generate in progress (state 8) is cancelled; in any other state this does
        // nothing.
        if (playState == 8) {
            playState = 0;
            if (videoEditer != null) {
                videoEditer.cancel();
            }
        }
    }
    /**
     * Stopping first moves playState to 4, so playSegment always starts from a stopped editor.
     */
    public void restartPlayback() {
        stopPlayback();
        playSegment(0, videoDuration);
    }
    final void cancelPlaybackTimer() {
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
        }
    }
    final void startMusicProgress(int start) {
        // End of the visible window in pixels: the screen width past the current trim offset.
        int end = musicTrimTimeline.getScreenWidth() + trimProgress;
        // Converts one 200 ms timer tick into pixels, for example a 1080 px screen and a 15000 ms
        // video give 1080 / 15000 × 200 = 14 px per tick.
        scrollOffset = (int) (musicTrimTimeline.getScreenWidth() * 1f / videoDuration * 200);

        // Any old timer is cancelled first, so only one progress task runs at a time.
        cancelPlaybackTimer();
        videoEditer.setBGMStartTime(start, start + videoDuration);
        restartPlayback();
        playbackTimer = new Timer();
        RecordProgressTask2 task = new RecordProgressTask2(this, end);
        // The task starts immediately and then runs every 200 ms, the same period used for
        // scrollOffset.
        playbackTimer.schedule(task, 0, 200);
    }
    final void publishAndFinish() {
        // Posts a success event with code 1 before closing the screen.
        EventBus.getDefault().post(new PublisSuccessEvent(1));
        finish();
    }

    private void hideCoverSetting() {
        editPanel = EditPanel.NOMAL;
        resumePlayback();
        // After inflation, setVisibility on a ViewStub is passed on to the inflated view, so this
        // hides the cover panel.
        if (null != cover_stub) {
            cover_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            cover_stub.setVisibility(View.GONE);
        }
        rl_record_operation.setVisibility(View.VISIBLE);
    }

    /**
     * Inverse of the mapping in showMusicTrim, for example 300 px on a 1200 px layout over a 60000
     * ms track gives 15000 ms.
     */
    final int pixelToMs(int pixel) {
        return (int) ((pixel * 1f) / musicTrimTimeline.getMusicLayoutWidth() * musicDuration);
    }
    private void hideMusicTrim() {
        editPanel = EditPanel.NOMAL;
        if (null != music_stub) {
            music_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            music_stub.setVisibility(View.GONE);
        }
        // Closing stops the trim timer and replays the video with music from the committed
        // musicStart; a close without OK therefore goes back to the previous start.
        cancelPlaybackTimer();
        videoEditer.setBGMStartTime(musicStart, musicStart + videoDuration);
        restartPlayback();
        rl_record_operation.setVisibility(View.VISIBLE);
    }
    private void hideSoundSetting() {
        editPanel = EditPanel.NOMAL;
        if (null != sound_stub) {
            sound_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            sound_stub.setVisibility(View.GONE);
        }
        rl_record_operation.setVisibility(View.VISIBLE);
    }

    private void selectSharePlatform(int platform) {
        // Tapping the platform that is already selected clears the choice to 0, so each icon works
        // as a toggle.
        if (sharePlatformValue == platform) {
            platform = 0;
        }
        if (platform == 3) {//朋友圈
            share_wxc.setImageResource(R.drawable.ic_share_wechat_circle_on);
        } else {
            share_wxc.setImageResource(R.drawable.ic_share_wechat_circle_off);
        }
        if (platform == 2) {//好友
            share_wx.setImageResource(R.drawable.ic_share_wechat_on);
        } else {
            share_wx.setImageResource(R.drawable.ic_share_wechat_off);
        }
        if (platform == 1) {//qq
            share_qq.setImageResource(R.drawable.ic_share_qq_on);
        } else {
            share_qq.setImageResource(R.drawable.ic_share_qq_off);
        }
        if (platform == 4) {//qq空间
            share_qqzone.setImageResource(R.drawable.ic_share_qqzone_on);
        } else {
            share_qqzone.setImageResource(R.drawable.ic_share_qqzone_off);
        }
        // All four icons are redrawn first, so exactly the chosen platform, or none, is shown as
        // on.
        sharePlatformValue = platform;
    }
    private void initPreview() {
        previewParam = new TXVideoEditConstants.TXPreviewParam();
        previewParam.videoView = mVideoPlayerLayout;
        // Sets the preview render mode the editor uses to fit the clip into mVideoPlayerLayout;
        // the listener is registered so onPreviewFinished can loop playback.
        previewParam.renderMode = 2;
        videoEditer.initWithPreview(previewParam);
        videoEditer.setTXVideoPreviewListener(this);
    }
    private void initHelpers() {
        loadingDialog = new LoadingDialog2(this);
        // Thumbnails are requested at the video length in whole seconds, for example 15800 ms
        // gives 15; each ready frame calls onCoverFrameReady.
        ThumbnailLoader.getInstance().loadThumbnails(getApplicationContext(), videoPath, (int) videoDuration / 1000, this);
        ed_title.addTextChangedListener(new RecordTitleWatcher(this));
        publishHelper = new UploadTask(this, "pushvideo");
        publishHelper.setListener(new RecordSmallVideoEditListener(this));
        shareHelper = new ShareHelper(this, shareListener);
    }

    final void updateTrimTimeText(int value) {
        // Splits milliseconds into minutes and seconds for the format string, for example 75500 ms
        // gives 1 minute 15 seconds.
        int second = value / 1000;
        int minute = second / 60;
        second = second % 60;
        String upperText = getString(R.string.record_trim_music_start);
        String timeText = String.format(upperText, minute, second);
        trimTimeText.setText(timeText);
    }

    private void publishVideo() {
        // Posts a publish event with code 5 carrying the generated output, the cover, the settings
        // and the source file size, which is read before the source may be deleted below.
        EventBus.getDefault().post(new PublisSuccessEvent(5,
                new PublishVideoBean(videoId, videoTitleText, outputPath, coverPath, 4,
                        videoDuration,
                        TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath).fileSize,
                        sharePlatformValue,
                        true,
                        musicId,
                        musicPath,
                        musicStart,
                        banOriginal,
                        originalVolumeValue,
                        musicVolumeValue)));
        // The source file is removed for new recordings and cut videos; a reopened uncut draft
        // keeps it.
        if (StringUtils.isBlank(videoId) || videoCut) {
            FileUtils.deleteFile(videoPath);//删除原文件
        }
        finish();
    }
    UMShareListener shareListener = new RecordVideoShareListener(this);

    private void refreshCoverList() {
        // With an empty clip list nothing happens here and the flag stays true, so the first
        // non-empty refresh still sets the cover.
        if (firstCoverLoadFlag && VideoClipManager.getInstance().getClipList().size() > 0) {
            if (StringUtils.isBlank(videoId)) {
                selectedCover = VideoClipManager.getInstance().getClipList().get(0);
                iv_cover.setImageBitmap(selectedCover.bitmap);
                // The first frame also becomes the saved cover file, which the send button
                // requires to exist.
                FileUtils.saveBitmap(selectedCover.bitmap, coverPath);
            }
            firstCoverLoadFlag = false;
        }
        // The cover list is only filled once the cover panel exists; frames that arrive earlier
        // are picked up when that panel calls this again.
        if (null != coverView) {
            coverItems.clear();
            coverItems.addAll(VideoClipManager.getInstance().getClipList());
            if (null == coverAdapter) {
                coverAdapter = new TimelineView(coverItems);
                coverRecyclerView.setAdapter(coverAdapter);
            } else {
                coverAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onCoverFrameReady() {
        // The loader's callback may not arrive on the main thread, and refreshCoverList changes
        // views, so the work is posted to the UI thread.
        runOnUiThread(() -> refreshCoverList());
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cover_close:
                hideCoverSetting();
                break;
            case R.id.cover_ok:
                // With no frame selected, OK does nothing and the panel stays open.
                if (null != selectedCover) {
                    if (null != selectedCover.bitmap) {
                        iv_cover.setImageBitmap(selectedCover.bitmap);
                        FileUtils.saveBitmap(selectedCover.bitmap, coverPath);
                    }
                    hideCoverSetting();
                }
                break;
        }
    }
    public void pausePlayback() {
        // Pauses from either started (1) or resumed (2), so a pause right after playSegment still
        // takes effect.
        if (playState == 2 || playState == 1) {
            videoEditer.pausePlay();
            playState = 3;
        }
    }
    public void resumePlayback() {
        if (playState == 3) {
            videoEditer.resumePlay();
            playState = 2;
        }
    }
    public void stopPlayback() {
        // Stops from any active state (1 to 4) but not while generating (8), so a stop during
        // export does not reach the editor.
        if (playState == 2 || playState == 1 || playState == 4 || playState == 3) {
            videoEditer.stopPlay();
            playState = 4;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only if onPause paused playback (state 3); a stopped or generating editor is
        // left alone.
        resumePlayback();//继续播放
        if (null != musicTrimView && musicTrimView.getVisibility() == View.VISIBLE) {
            pausedByTrim = false;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        pausePlayback();
        // Leaving the screen during generation cancels it and returns playState to 0.
        if (playState == 8) {
            cancelGenerate();
        }
        if (null != musicTrimView && musicTrimView.getVisibility() == View.VISIBLE) {
            pausedByTrim = true;
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled before the editor is released, so the progress task does not run
        // on a released editor.
        cancelPlaybackTimer();
        if (videoEditer != null) {
            this.stopPlayback();
            videoEditer.setVideoGenerateListener(null);
            videoEditer.cancel();
            videoEditer.release();
        }
        // Clears the shared singletons this screen filled, matching the clear at the start of
        // initData.
        VideoClipManager.getInstance().clear();
        ThumbnailLoader.getInstance().release();
    }

    @Override
    public void onPreviewProgress(int i) {

    }
    @Override
    public void onPreviewFinished() {
        // While previewFinished is false, the end of the preview restarts it from 0, so the clip
        // loops without changing playState.
        if (videoEditer != null && !previewFinished) {
            videoEditer.startPlayFromTime(0, videoDuration);
        }
        if (previewFinished) {
            stopPlayback();
        }
    }

    @Override
    public void onGenerateProgress(float v) {

    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // The SDK reports completion off the main thread; the dialog and toasts must run on the UI
        // thread.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            // On success the output is published or copied to the album, depending on which button
            // started the generate; on failure the SDK's message is shown.
            if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
                // 发布或保存到相册
                if (publishAfterGenerate) {
                    publishVideo();
                } else {
                    FileUtils.saveToAlbum(getApplicationContext(), outputPath);
                }
            } else {
                ToastUtil.showBottomToast(result.descMsg);
            }
            // Resets to idle in either case, so cancelGenerate and stopPlayback no longer treat
            // the editor as busy.
            playState = 0;
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showCount(int count) {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading5() {
    }

    @Override
    public void showError(String message) {
        // Only dismisses the loading dialog if initHelpers has already created it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void showPushResult(String title, String imgUrl) {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // With no share target the screen posts success and closes; otherwise it shares a web link
        // with the image at imgUrl.
        if (0 == sharePlatformValue) {
            ToastUtil.showBottomToast("发布成功");
            publishAndFinish();
        } else {
            ToastUtil.showBottomToast("发布成功，开始分享");
            // 分享
            String shareSubject = UserSession.getInstance().getUserNick();
            String shareText = videoTitleText;
            // WeChat moments is the default, which covers value 3; values 1, 4 and 2 map to QQ, QQ
            // zone and WeChat.
            SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (sharePlatformValue == 1) {
                platform = SHARE_MEDIA.QQ;
            } else if (sharePlatformValue == 4){
                platform = SHARE_MEDIA.QZONE;
            } else if (sharePlatformValue == 2) {
                platform = SHARE_MEDIA.WEIXIN;
            }
            // A blank nickname falls back to the app name, and a blank title to the default share
            // description.
            if (TextUtils.isEmpty(shareSubject))
                shareSubject = AppInitializer.getString(R.string.app_name);
            if (StringUtils.isBlank(shareText))
                shareText = AppInitializer.getString(R.string.share_desc);

            shareHelper.shareWebWithThumb(platform, shareSubject, shareText, imgUrl,
                    AppConstants.DOWNLOAD_URL);
        }
    }
    @Override
    public void showMessage8(String message) {}

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        RecordSmallVideoEditComponentImpl.builder()
                .appComponent(appComponent)
                .recordSmallVideoEditModule(new RecordSmallVideoEditModule(this))
                .build()
                .inject(this);
    }

    @OnClick({R.id.ll_save, R.id.tv_change_cover, R.id.iv_cover,
            R.id.record_sound, R.id.record_music, R.id.record_music_edit,
            R.id.share_wxc, R.id.share_wx, R.id.share_qq, R.id.share_qqzone, R.id.ll_send, R.id.iv_edit_back,
            R.id.tv_save_dcim})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_cover:
            case R.id.tv_change_cover:
                showCoverSetting();
                break;
            case R.id.record_sound:
                showSoundSetting();
                break;
            case R.id.record_music:
                MusicLibraryActivity.launchForResult(this, REQUEST_CODE_MUSIC);
                break;
            case R.id.record_music_edit:
                showMusicTrim();
                break;
            case R.id.share_wxc:
                selectSharePlatform(3);
                break;
            case R.id.share_wx:
                selectSharePlatform(2);
                break;
            case R.id.share_qq:
                selectSharePlatform(1);
                break;
            case R.id.share_qqzone:
                selectSharePlatform(4);
                break;
            case R.id.ll_send:
                // Sending needs the cover file on disk, which is written by the first-frame pick
                // or by cover OK; without it a toast is shown and nothing is generated.
                File file = new File(coverPath);
                boolean exists = file.exists();
                if (!exists) {
                    ToastUtil.showCenterToast(getString(R.string.live_not_cover));
                    return;
                }
                publishAfterGenerate = true;
                generateVideo();
                break;
            case R.id.tv_save_dcim:
                publishAfterGenerate = false;
                generateVideo();
                break;
            case R.id.ll_save:
                // saveDraft already finishes the activity; the toast is still shown after the
                // call.
                saveDraft(true);
                ToastUtil.showBottomToast("已保存至草稿箱");
                break;
            case R.id.iv_edit_back:
                // Unlike the back key, this button saves no draft; a new recording also loses its
                // cover file.
                if (StringUtils.isBlank(videoId)) {
                    FileUtils.deleteFile(coverPath);
                }
                finish();
                break;
        }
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
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded to the share SDK before the music check, so share callbacks still arrive
        // whatever the request code.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_MUSIC && resultCode == RESULT_OK && data != null) {
            selectedMusic = (MusicLibBean) data.getSerializableExtra("key_obj");
            if (selectedMusic != null && !StringUtils.isBlank(selectedMusic.getLoca_url())) {
                musicId = selectedMusic.getMusic_id();//配乐id
                musicPath = selectedMusic.getLoca_url();//配乐路径
                MediaMetadataRetriever music = new MediaMetadataRetriever();
                music.setDataSource(musicPath);
                musicDuration = Integer.parseInt(music.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));//返回音频文件时长
                // A new track always starts at 0, which replaces any trim made on the previous
                // track.
                musicStart = 0;
                // 如果音乐比视频短就禁止裁剪
                if (musicDuration < videoDuration) {
                    record_music_edit.setVisibility(View.GONE);//小于视频时长，禁止剪辑
                } else {
                    record_music_edit.setVisibility(View.VISIBLE);
                }
                videoEditer.setBGM(musicPath);//设置背景音乐
                updateVolumes();
                // Same music range rule as in initData, and the video replays so the new track is
                // heard at once.
                videoEditer.setBGMStartTime(musicStart, musicStart + videoDuration);
                restartPlayback();
            }
        }
    }

    private void initCoverView(View coverView) {
        RelativeLayout titleLayout = coverView.findViewById(R.id.title_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        // Pushes the panel's title bar below the status bar, since the screen runs full screen.
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        titleLayout.setLayoutParams(layoutParams);
        handlerView = coverView.findViewById(R.id.handler_view);
        coverCloseButton = coverView.findViewById(R.id.cover_close);
        coverOkButton = coverView.findViewById(R.id.cover_ok);
        selectFrameView = coverView.findViewById(R.id.iv_select_frame);
        coverCloseButton.setOnClickListener(this);
        coverOkButton.setOnClickListener(this);

        coverRecyclerView = coverView.findViewById(R.id.recyleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(RecordSmallVideoEditActivity.this);
        //设置水平显示
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coverRecyclerView.setLayoutManager(layoutManager);
        // Selection changes and the first layout are handled by separate listener classes that
        // take this activity.
        coverRecyclerView.setOnSelectedPositionChangedListener(new RecordSmallVideoEditSelectionListener(this));
        coverRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new RecordSmallVideoEditLayoutListener(this));
    }

    private void initSoundView(View soundView) {
        soundTouchView = soundView.findViewById(R.id.sound_touch);
        soundCloseButton = soundView.findViewById(R.id.sound_close);
        soundOkButton = soundView.findViewById(R.id.sound_ok);
        originalSeekBar = soundView.findViewById(R.id.original_seekbar);
        musicSeekBar = soundView.findViewById(R.id.music_seekbar);

        soundTouchView.setOnClickListener(v -> hideSoundSetting());
        soundCloseButton.setOnClickListener(v -> hideSoundSetting());
        soundOkButton.setOnClickListener(v -> hideSoundSetting());
        originalSeekBar.setOnSeekBarChangeListener(new RecordSpeedSeekListener(this));
        // The listeners are attached before setProgress, so setting the stored values runs through
        // them; updateVolumes then applies those values to the editor.
        originalSeekBar.setProgress(originalVolumeValue);
        musicSeekBar.setOnSeekBarChangeListener(new RecordVolumeSeekListener(this));
        musicSeekBar.setProgress(musicVolumeValue);
        updateVolumes();
    }
    private void initMusicTrimView(View trimView2) {
        musicTrimTouchView = trimView2.findViewById(R.id.musictrim_touch);
        trimCloseButton = trimView2.findViewById(R.id.trim_music_close);
        trimOkButton = trimView2.findViewById(R.id.trim_music_ok);
        trimTimeText = trimView2.findViewById(R.id.tv_music_trim_time);
        musicScrollBar = trimView2.findViewById(R.id.music_scroll_bar);
        musicTrimTimeline = trimView2.findViewById(R.id.music_trim_view);

        musicScrollBar.setScrollViewListener(new RecordSmallVideoEditScrollListener(this));
        trimCloseButton.setOnClickListener(v -> hideMusicTrim());
        musicTrimTouchView.setOnClickListener(v -> {
            // The touch area and OK button commit the candidate start; the close button does not.
            musicStart = trimTargetStart;
            hideMusicTrim();
        });
        trimOkButton.setOnClickListener(v -> {
            musicStart = trimTargetStart;
            hideMusicTrim();
        });
    }

    private void saveDraft(boolean save) {
        // The draft keeps the source videoPath and settings, not a generated file; the delete flag
        // is true for new recordings or cut videos.
        PublishVideoBean data = new PublishVideoBean(videoId, videoTitleText, videoPath, coverPath, 4,
            videoDuration,
            TXVideoInfoReader.getInstance().getVideoFileInfo(videoPath).fileSize,
            sharePlatformValue,
            StringUtils.isBlank(videoId) || videoCut,
            musicId, musicPath, musicStart, banOriginal, originalVolumeValue, musicVolumeValue);
        PostEntity postEntity = new PostEntity();
        postEntity.setTitle(data.getContent());
        postEntity.setImage(data.getCoverPath());
        postEntity.setTag(videoId);
        postEntity.setParams(data.getJson());
        // Stores the draft through the shared draft manager, passing -2 as its second argument.
        ShortVideoDraftManager.getInstance().saveDraft(postEntity, -2);
        // Only when save is true is the draft event (code 6) posted; finish runs either way.
        if (save) {
            EventBus.getDefault().post(new PublisSuccessEvent(6));
        }
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a panel open, back clicks that panel's close button and returns false, so
            // super.onKeyDown does not run and the activity stays open.
            if (editPanel == EditPanel.COVER) {
                findViewById(R.id.cover_close).callOnClick();
                return false;
            } else if (editPanel == EditPanel.SOUND) {
                findViewById(R.id.sound_close).callOnClick();
                return false;
            } else if (editPanel == EditPanel.MUSIC_TRIM) {
                findViewById(R.id.trim_music_close).callOnClick();
                return false;
            } else {
                // 清理出草稿
                if (StringUtils.isBlank(videoId)) {
                    FileUtils.deleteFile(coverPath);
                }
                saveDraft(!StringUtils.isBlank(videoId));
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
