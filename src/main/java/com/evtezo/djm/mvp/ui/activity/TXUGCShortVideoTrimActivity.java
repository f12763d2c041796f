/*
 * Runs the edit screen shown after a short video is recorded. It takes the editor and video info
 * from the VideoClipManager singleton and previews the whole clip. From there the user picks a
 * cover frame, sets the original and music volumes, and chooses a music track and its start
 * offset. The work ends by generating the output to publish or save to the gallery, or by saving a
 * draft. Three panels are inflated from ViewStubs on first open, and editState records the open
 * one so the back key closes it. Preview calls go through four helpers that keep playState in step
 * with the editor, and the lifecycle callbacks read that state.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Handler;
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
import android.widget.LinearLayout;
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
import com.evtezo.djm.di.component.DaggerTXUGCShortVideoTrimComponent;
import com.evtezo.djm.di.module.TrimModule;
import com.evtezo.djm.mvp.contract.PushShortVideoContract;
import com.evtezo.djm.popup.LoadingDialog2;
import com.evtezo.djm.util.FileUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.video.upload.UploadTask;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.mvp.model.entry.PostEntity;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;
import com.evtezo.djm.mvp.presenter.TXUGCShortVideoTrimPresenter;
import com.evtezo.djm.widget.music.MusicHorizontalScrollView;
import com.evtezo.djm.widget.music.MusicTrimView;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.videotimeline.AutoLocateHorizontalView;
import com.evtezo.djm.widget.videotimeline.ThumbnailLoader;
import com.evtezo.djm.widget.videotimeline.TimelineView;
import com.evtezo.djm.widget.videotimeline.VideoClipManager;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;

/**
 * Serves as the presenter's view, the preview and thumbnail listener, the editor's generation
 * listener and the click handler for the cover panel, so most callbacks land on shared fields
 * here.
 */
public class TXUGCShortVideoTrimActivity extends BaseActivity<TXUGCShortVideoTrimPresenter> implements PushShortVideoContract.View2,
        VideoClipManager.PreviewListener, View.OnClickListener, TXVideoEditer.TXVideoGenerateListener, ThumbnailLoader.ThumbnailCallback {
    private String recordPath;
    /**
     * onActivityResult matches this request code to pick up the track returned by the music
     * library screen.
     */
    public static final int MUSIC_REQUEST_CODE = 0x79;

    /**
     * Tells which bottom panel is open, with NOMAL meaning none; onKeyDown reads it to turn the
     * back key into a click on that panel's close button.
     */
    enum EditState {
        NOMAL, COVER, SOUND, MUSIC_TRIM
    }

    /**
     * Same value as the message onCoverFrameReady sends to progressHandler.
     */
    private final int progressMessageWhat = 0x7a;
    int trimStartTemp;
    /**
     * Music start offset in ms for the trim panel's current scroll; the touch area and OK button
     * copy it into musicStartTime, while the close button leaves musicStartTime as it was.
     */
    int pendingMusicStart;
    /**
     * Pixel offset of the music strip, derived from musicStartTime in showMusicTrim and used as
     * the left edge when startMusicPlayback computes the visible end pixel.
     */
    int musicScrollOffset;
    /**
     * Volumes use the seekbar's 0 to 100 scale; updateVolume divides them by 100 before handing
     * them to the editor.
     */
    int originalVolume = 50;
    int musicVolume = 50;
    /**
     * Pixels the music strip moves per 200 ms timer tick, set in startMusicPlayback.
     */
    int scrollStep;
    private EditState editState = EditState.NOMAL;
    private UploadTask pushVideoUploader;
    /*****
     * =============视频预览部分
     ******/
    private TXVideoEditer videoEditor;

    /**
     * Treated as milliseconds throughout: divided by 1000 for the thumbnail count and used
     * directly as the length of the music range.
     */
    private long videoDuration;
    /**
     * Chooses the onGenerateComplete branch: true publishes the generated file, false copies it to
     * the gallery.
     */
    private boolean shouldPublish;
    /**
     * Both paths get a timestamp in initData, so each visit to this screen writes new files.
     */
    private String coverPath;
    private String outputVideoPath;
    /*****
     * =============封面设置
     ******/
    private View coverView;
    View handlerView;
    private RoundTextView coverOkView;
    /**
     * While coverBusy is set, a tap on cover_ok only records coverPending; confirmCover clears it
     * again.
     */
    boolean coverBusy, coverPending;
    /**
     * Stays true until a first thumbnail has become the default cover, either in initEditor or in
     * onCoverFrameReady.
     */
    private boolean firstCoverFrame = true;
    private VideoClipManager mediaManager;
    /**
     * Replaced in initData by the "is_elect" extra, which defaults to false. It decides whether
     * thumbnails are loaded fresh and whether publishVideo deletes the source recording.
     */
    private boolean isElect = true;
    TimelineView frameAdapter;
    private ImageView coverCloseView;
    ImageView coverFrameView;
    AutoLocateHorizontalView coverRecyclerView;
    /**
     * The frame the cover picker points at; confirmCover closes the panel only when this is
     * non-null.
     */
    VideoClipManager.VideoClipItem selectedFrame;
    /*****
     * =======配乐设置部分=======
     ********/
    private View soundView;
    private View soundTouchView;
    private ImageView soundCloseView;
    private ImageView soundOkView;
    private SeekBar originalSeekBar, musicSeekBar;
    private MusicLibBean selectedMusic;
    /*****
     * =======音乐裁剪部分=======
     ********/
    private View musicTrimLayout, musicTrimTouchView;
    private MusicHorizontalScrollView musicScrollBar;
    MusicTrimView musicTrimView;
    private ImageView trimMusicCloseView, trimMusicOkView;
    private TextView musicTrimTimeText;
    private int musicDuration; // 音乐的时长
    private int musicStartTime; // 配乐的插入位置
    private String musicId;
    /**
     * A blank value means no music: updateVolume mutes the music track and showSoundSetting locks
     * the music seekbar.
     */
    private String musicLocalUrl;
    /**
     * Set when the activity pauses with the trim panel visible and cleared when it resumes with
     * the panel still visible.
     */
    boolean resumeMusicPlay = false;
    /*****
     * =======通用=======
     ********/
    private int playState = 0; // 0空闲 1播放中 2恢复播放 3暂停 4停止 8生成中
    /*****
     * =======底部操作栏=======
     ********/
    @BindView(R.id.ll_recoededit_button)
    LinearLayout llRecoededitButton;
    @BindView(R.id.tv_change_cover)
    TextView tvChangeCover;
    @BindView(R.id.iv_edit_back)
    ImageView ivEditBack;
    @BindView(R.id.record_music_edit)
    TextView record_music_edit;
    @BindView(R.id.ed_title)
    EditText edTitle;
    @BindView(R.id.iv_cover)
    ImageView ivCover;
    /**
     * Read from edTitle only when Send is tapped, so saveDraft stores whatever value it held
     * before, possibly empty.
     */
    private String title = "";
    private LoadingDialog2 loadingDialog;
    @BindView(R.id.ll_send)
    RoundLinearLayout llSend;
    @BindView(R.id.ll_save)
    RoundLinearLayout llSave;
    @BindView(R.id.ll_share)
    LinearLayout llShare;
    @BindView(R.id.share_hint)
    TextView shareHint;
    @BindView(R.id.share_qq)
    ImageView shareQq;
    @BindView(R.id.share_qqzone)
    ImageView shareQqzone;
    @BindView(R.id.share_wx)
    ImageView shareWx;
    @BindView(R.id.share_wxc)
    ImageView shareWxc;
    @BindView(R.id.preview)
    FrameLayout mPreview;
    @BindView(R.id.music_stub)
    ViewStub music_stub; // 配乐盒子
    @BindView(R.id.sound_stub)
    ViewStub sound_stub; // 音量设置盒子
    @BindView(R.id.change_cover_stub)
    ViewStub cover_stub;
    @BindView(R.id.rl_short_operation)
    RelativeLayout rl_record_operation;
    List<VideoClipManager.VideoClipItem> frameList = new ArrayList<>();
    /**
     * onResume checks it so preview does not resume while the lock screen restricts input.
     */
    private KeyguardManager keyguardManager;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_txugcshort_video_trim;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen is full screen, so the top operation bar gets a top margin equal to the
        // status bar height to stay below it.
        StatusBarUtils2.setFullScreen(this);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) rl_record_operation.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        rl_record_operation.setLayoutParams(layoutParams);
        // Extras use the keys written by start(); isElect falls back to false when the extra is
        // missing.
        recordPath = getIntent().getStringExtra("recordPath");
        isElect = getIntent().getBooleanExtra("is_elect", false);
        coverPath = AppConstants.SHORT_VIDEO_COVER_DIR + "/cover_" + System.currentTimeMillis() + ".jpg";
        outputVideoPath = AppConstants.SHORT_VIDEO_DIR + "/record_" + System.currentTimeMillis() + ".mp4";
        loadingDialog = new LoadingDialog2(this);
        keyguardManager = (KeyguardManager) getApplicationContext().getSystemService(Context.KEYGUARD_SERVICE);
        // initEditor reads isElect, recordPath and coverPath, so it has to run after they are set
        // above.
        initEditor();
        shareManager = new ShareHelper(this, shareListener);
        pushVideoUploader = new UploadTask(this, "pushvideo");
        pushVideoUploader.setUploadListener(new TrimVideoLogListener(this));
    }

    /**
     * Binds the editor to the preview frame in fill-edge mode, then stops any playback and plays
     * the full 0 to videoDuration range, which leaves playState at 1.
     */
    private void initPreview() {
        TXVideoEditConstants.TXPreviewParam param = new TXVideoEditConstants.TXPreviewParam();
        param.videoView = mPreview;
        param.renderMode = TXVideoEditConstants.PREVIEW_RENDER_MODE_FILL_EDGE;
        videoEditor.initWithPreview(param);
        stopPreview();
        playRange(0, videoDuration);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerTXUGCShortVideoTrimComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .trimModule(new TrimModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // checkNotNull throws on a null message instead of passing it on to the snackbar.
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
        // Stops editor playback and sets playState to 4 before the activity closes.
        stopPreview();
        finish();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showError(String msg) {
        // Both result callbacks close the progress dialog first, so a message never appears under
        // a spinning dialog.
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showSuccess(String msg) {
        if (loadingDialog != null) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
        // A shareTarget of 0 means no share icon is selected, so the screen closes through
        // finishPublish. Any other code starts a web share of the download link.
        if (shareTarget == 0) {
            ToastUtil.showBottomToast("发布成功");
            finishPublish();
        } else {
            ToastUtil.showBottomToast("发布成功，开始分享");
            String title = UserSession.getInstance().getUserNick();
            String desc = this.title;
            String coverPath = this.coverPath;
            // The starting constant covers code 3, and codes 1, 2 and 4 each replace it. The title
            // falls back to the app name when the nickname is empty, and the description falls
            // back to a stock string when the typed title is blank.
            SHARE_MEDIA mMedia = SHARE_MEDIA.WEIXIN_CIRCLE;
            if (shareTarget == 1) {
                mMedia = SHARE_MEDIA.QQ;
            } else if (shareTarget == 4) {
                mMedia = SHARE_MEDIA.QZONE;
            } else if (shareTarget == 2) {
                mMedia = SHARE_MEDIA.WEIXIN;
            }
            shareManager.shareWebWithThumb(mMedia, TextUtils.isEmpty(title) ?
                    AppInitializer.getString(R.string.app_name) : title, StringUtils.isBlank(desc) ?
                    AppInitializer.getString(R.string.share_desc) : desc, coverPath, AppConstants
                    .DOWNLOAD_URL);
        }
    }

    /**
     * Stops playback on the editor and sets playState to 4, as stopPreview does. It then posts
     * event code 1, returns RESULT_OK to the caller and closes.
     */
    final void finishPublish() {
        videoEditor.stopPlay();
        playState = 4;
        EventBus.getDefault().post(new PublisSuccessEvent(1));
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void finishUpload() {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing active playback sets playState to 3, which is what lets onResume resume playback.
        if (playState == 1 || playState == 2) {
            pausePreview();
        }
        // Records that the music trim panel was on screen when the activity paused.
        if (musicTrimLayout != null && musicTrimLayout.getVisibility() == View.VISIBLE) {
            resumeMusicPlay = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only from the paused state 3, so a stopped or generating preview stays as it is
        // when the user returns.
        if (!keyguardManager.inKeyguardRestrictedInputMode() && playState == 3) {
            resumePreview();
        }
        if (musicTrimLayout != null && musicTrimLayout.getVisibility() == View.VISIBLE) {
            resumeMusicPlay = false;
        }
    }

    /***********
     * 初始化配乐面板
     **********/
    private void initSoundView(View view) {
        // The dimmed touch area, the close button and the OK button all just hide the panel;
        // volume changes go through the two seekbar listeners.
        soundTouchView = view.findViewById(R.id.sound_touch);
        soundCloseView = (ImageView) view.findViewById(R.id.sound_close);
        soundOkView = (ImageView) view.findViewById(R.id.sound_ok);
        originalSeekBar = (SeekBar) view.findViewById(R.id.original_seekbar);
        musicSeekBar = (SeekBar) view.findViewById(R.id.music_seekbar);
        soundTouchView.setOnClickListener((v) -> hideSoundSetting());
        soundCloseView.setOnClickListener((v) -> hideSoundSetting());
        soundOkView.setOnClickListener((v) -> hideSoundSetting());
        // 拖动音频进度条
        originalSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener(this));
        // Seeds each bar from its stored volume after its listener is attached, then updateVolume
        // pushes the values to the editor.
        originalSeekBar.setProgress(originalVolume);
        musicSeekBar.setOnSeekBarChangeListener(new TrimSeekBarListener2(this));
        musicSeekBar.setProgress(musicVolume);
        updateVolume();
    }

    /**
     * Maps a pixel offset on the music strip to a time in the track in proportion to the strip's
     * width. Example: a strip 1000 px wide, a 200000 ms track and pixel 250 give 0.25 × 200000 =
     * 50000 ms.
     */
    final int pixelToMusicTime(int pixel) { // ms
        return (int) ((pixel * 1.0f / musicTrimView.getMusicLayoutWidth()) * musicDuration);
    }

    /**
     * Tapping the selected target again resets it to 0. All four icons are redrawn, so at most one
     * shows as on. Example: with shareTarget 2, tapping share_wx again gives 0 and turns every
     * icon off.
     */
    private void selectShareTarget(int target) {
        if (shareTarget == target) {
            target = 0;
        }
        shareWxc.setImageResource(target == 3 ? R.drawable.ic_share_wechat_circle_on : R.drawable
                .ic_share_wechat_circle_off);
        shareWx.setImageResource(target == 2 ? R.drawable.ic_share_wechat_on : R.drawable
                .ic_share_wechat_off);
        shareQq.setImageResource(target == 1 ? R.drawable.ic_share_qq_on : R.drawable
                .ic_share_qq_off);
        shareQqzone.setImageResource(target == 4 ? R.drawable.ic_share_qqzone_on : R.drawable
                .ic_share_qqzone_off);

        shareTarget = target;
    }

    @Override
    protected void onDestroy() {
        // Releases the shared thumbnail loader, then clears and nulls progressHandler so a late
        // onCoverFrameReady posts nothing. The generate listener is detached before the editor is
        // cancelled and released, and the clip manager singleton is released last.
        super.onDestroy();
        ThumbnailLoader.getInstance().release();
        if (progressHandler != null) {
            progressHandler.removeCallbacksAndMessages(null);
            progressHandler = null;
        }
        if (videoEditor != null) {
            stopPreview();
            videoEditor.setVideoGenerateListener(null);
            videoEditor.cancel();
            videoEditor.release();
        }
        VideoClipManager.getInstance().release();
    }

    final void updateVolume() {
        // BGM volume comes from the music seekbar and video volume from the original seekbar; BGM
        // is muted when no music is chosen. Seekbar 50 gives 0.5.
        videoEditor.setBGMVolume(StringUtils.isBlank(musicLocalUrl) ? 0 : musicVolume / 100.0F);
        videoEditor.setVideoVolume(originalVolume / 100.0f);
    }

    private void initEditor() {
        // The editor and video info come from the singleton, which must already hold the recorded
        // clip; the cut range is set to the whole clip.
        mediaManager = VideoClipManager.getInstance();
        videoEditor = mediaManager.getEditer();
        videoDuration = mediaManager.getVideoInfo().duration;
        mediaManager.setCutTime(0, videoDuration);
        // 加载封面图集
        if (isElect) {
            VideoClipManager.getInstance().clearThumbnails();
            // Under 60 s it loads one thumbnail per whole second, e.g. 45000 ms gives 45. From 60
            // s it uses whole minutes: 90000 ms gives 1 × 70 + 800 = 870, and 870 / 29 = 30.
            // 120000 ms gives 940 / 29 = 32, and anything under 1000 ms gives 0.
            thumbnailCount = (int) (videoDuration / 1000 >= 60 ? (videoDuration / 1000 / 60 * 70 + 800) / 29 : videoDuration / 1000);
            ThumbnailLoader.getInstance().loadThumbnails(getApplicationContext(), recordPath, thumbnailCount, this);
        } else {
            // When thumbnails are not reloaded, the singleton's list must already hold a first
            // item, which becomes the cover right away; get(0) throws if the list is empty.
            Bitmap bitmap = VideoClipManager.getInstance().getThumbnails().get(0).bitmap;
            ivCover.setImageBitmap(bitmap);
            FileUtils.saveBitmap(bitmap, coverPath);
            firstCoverFrame = false;
            // Registers this screen with the loader so later frames still reach onCoverFrameReady.
            ThumbnailLoader.getInstance().setCallback(this);
        }
        mediaManager.setPreviewListener(this);
        // Preview starts last, after videoDuration and the cut range are set.
        initPreview();
    }


    private void saveDraft() {
        // The draft keeps the unedited recordPath and the music start time but no music id or
        // local path. It stores -1 in the two volume slots that publishVideo fills with the
        // seekbar values, and saves the isElect flag where publishVideo always passes true.
        PublishVideoBean bean = new PublishVideoBean("", title, recordPath, coverPath, 4, videoDuration, mediaManager.getVideoInfo().fileSize, shareTarget, isElect, "", "", musicStartTime, false, -1, -1);
        PostEntity postEntity = new PostEntity();
        postEntity.setTitle(bean.getContent());
        postEntity.setImage(bean.getCoverPath());
        postEntity.setParams(bean.getJson());
        // Stores the draft with key -2, posts event code 6 and closes without generating a video.
        ShortVideoDraftManager.getInstance().saveDraft(postEntity, -2);
        ToastUtil.showBottomToast("已保存至草稿箱");
        EventBus.getDefault().post(new PublisSuccessEvent(6));
        finish();
    }

    private void showCoverSetting() {
        editState = EditState.COVER;
        // Preview pauses while the cover picker is open and resumes in hideCoverSetting.
        pausePreview();
        if (coverView == null) {
            cover_stub.setLayoutResource(R.layout.record_cover_setting);
            coverView = cover_stub.inflate();
            initCoverView(coverView);
        } else if (coverFrameView != null && selectedFrame != null && selectedFrame.bitmap != null) {
            coverFrameView.setImageBitmap(selectedFrame.bitmap);
        }
        coverView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        coverView.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    /**
     * With no selected frame the panel stays open. A frame without a bitmap closes the panel but
     * keeps the earlier cover image and file.
     */
    final void confirmCover() {
        coverPending = false;
        if (selectedFrame != null) {
            if (selectedFrame.bitmap != null) {
                ivCover.setImageBitmap(selectedFrame.bitmap);
                FileUtils.saveBitmap(selectedFrame.bitmap, coverPath);
            }
            hideCoverSetting();
        }
    }

    private void showSoundSetting() {
        // Unlike the cover panel, this panel leaves preview playing.
        editState = EditState.SOUND;
        if (soundView == null) {
            sound_stub.setLayoutResource(R.layout.record_sound_setting);
            soundView = sound_stub.inflate();
            initSoundView(soundView);
        }
        // Returning true consumes every touch while no music is chosen, so the music bar cannot be
        // dragged; it is also reset to 0 to show the muted state.
        musicSeekBar.setOnTouchListener((v, event) -> StringUtils.isBlank(musicLocalUrl));
        if (StringUtils.isBlank(musicLocalUrl)) {
            musicSeekBar.setProgress(0);
        }
        soundView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        soundView.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    private void showMusicTrim() {
        editState = EditState.MUSIC_TRIM;
        if (musicTrimLayout == null) {
            music_stub.setLayoutResource(R.layout.record_music_trim);
            musicTrimLayout = music_stub.inflate();
            initMusicTrimView(musicTrimLayout);
        }
        // The button that opens this panel is shown only when the track is at least as long as the
        // video, so musicDuration is non-zero when the offset is divided by it.
        musicTrimView.initDuration((int) videoDuration, musicDuration);
        // Converts the committed start time to strip pixels. Example: start 30000 ms, track 120000
        // ms and a strip 800 px wide give 0.25 × 800 = 200 px.
        musicScrollOffset = (int) (1.0f * musicStartTime / musicDuration * musicTrimView.getMusicLayoutWidth());
        musicTrimView.setPro(musicScrollOffset);
        musicScrollBar.scrollTo(musicScrollOffset, 0);
        updateStartTimeText(musicStartTime);
        // Restarts video and music together from the committed start so the user hears the current
        // choice.
        startMusicPlayback(musicStartTime);
        musicTrimLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_in));
        musicTrimLayout.setVisibility(View.VISIBLE);
        rl_record_operation.setVisibility(View.GONE);
    }

    private void initCoverView(View view) {
        // The panel's title bar gets the status bar height as a top margin, like the main
        // operation bar.
        RelativeLayout title_layout = view.findViewById(R.id.title_layout);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) title_layout.getLayoutParams();
        layoutParams.topMargin = ScreenUtils.getStatusBarHeight(this);
        title_layout.setLayoutParams(layoutParams);
        handlerView = view.findViewById(R.id.handler_view);
        coverCloseView = (ImageView) view.findViewById(R.id.cover_close);
        coverFrameView = (ImageView) view.findViewById(R.id.iv_select_frame);
        coverOkView = (RoundTextView) view.findViewById(R.id.cover_ok);
        coverCloseView.setOnClickListener(this);
        coverOkView.setOnClickListener(this);
        // The frame strip scrolls horizontally; selection changes and layout passes are handled by
        // FrameSelectListener and TrimLayoutListener.
        coverRecyclerView = (AutoLocateHorizontalView) view.findViewById(R.id.recyleview);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        coverRecyclerView.setLayoutManager(mLayoutManager);
        coverRecyclerView.setOnSelectedPositionChangedListener(new FrameSelectListener(this));
        coverRecyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new TrimLayoutListener
                (this));
    }

    private void initMusicTrimView(View view) {
        musicTrimTouchView = view.findViewById(R.id.musictrim_touch);
        trimMusicCloseView = (ImageView) view.findViewById(R.id.trim_music_close);
        trimMusicOkView = (ImageView) view.findViewById(R.id.trim_music_ok);
        musicTrimTimeText = (TextView) view.findViewById(R.id.tv_music_trim_time);
        musicScrollBar = (MusicHorizontalScrollView) view.findViewById(R.id.music_scroll_bar);
        musicTrimView = (MusicTrimView) view.findViewById(R.id.music_trim_view);
        musicScrollBar.setScrollViewListener(new TrimScrollListener(this));

        // Closing discards the scrolled offset; the touch area and OK button below commit
        // pendingMusicStart before hiding.
        trimMusicCloseView.setOnClickListener((v) -> hideMusicTrim());

        musicTrimTouchView.setOnClickListener((v) -> {
            musicStartTime = pendingMusicStart;
            hideMusicTrim();
        });
        trimMusicOkView.setOnClickListener((v) -> {
            musicStartTime = pendingMusicStart;
            hideMusicTrim();
        });
    }

    /**
     * Splits milliseconds into whole minutes and seconds for the label. Example: 75500 ms gives 1
     * min 15 s, and the last 500 ms are dropped.
     */
    final void updateStartTimeText(int musicStartMs) {
        int min = musicStartMs / 1000 / 60;
        int sec = musicStartMs / 1000 % 60;
        musicTrimTimeText.setText(String.format(getString(R.string.record_trim_music_start), min, sec));
    }

    /**
     * Drives TrimPlaybackTimerTask every 200 ms on the Timer's own thread; cancelPlaybackTimer
     * must run before a new one is made so only one ticks.
     */
    private Timer playbackTimer;

    /**
     * Stops preview and records state 4 before closing the screen.
     */
    public void onCancle(View view) {
        stopPreview();
        finish();
    }

    @Override
    public void onBackPressed() {
        // If the cover panel is visible, back closes it and the screen stays open.
        if (coverView != null && coverView.isShown()) {
            hideCoverSetting();
            return;
        }
        super.onBackPressed();
    }

    /**
     * Launches this screen with the extras that initData reads.
     */
    public static void start(Context context, String recordPath, boolean isElect) {
        Intent intent = new Intent(context, TXUGCShortVideoTrimActivity.class);
        intent.putExtra("recordPath", recordPath);
        intent.putExtra("is_elect", isElect);
        context.startActivity(intent);
    }

    /**
     * Each preview transition goes through one of these four methods so playState matches what the
     * editor was last told to do.
     */
    public void playRange(long start, long end) {
        videoEditor.startPlayFromTime(start, end);
        playState = 1;
    }

    public void pausePreview() {
        videoEditor.pausePlay();
        playState = 3;
    }

    public void resumePreview() {
        videoEditor.resumePlay();
        playState = 2;
    }

    public void stopPreview() {
        videoEditor.stopPlay();
        playState = 4;
    }

    final void startMusicPlayback(int startTime) {
        // The visible window of the strip ends at endPixel, the current offset plus one screen
        // width.
        int endPixel = musicScrollOffset + musicTrimView.getScreenWidth();
        // Pixels per 200 ms tick so one screen width passes in one video length. Example: 1080 px
        // and 15000 ms give 1080 / 15000 × 200 = 14.4, stored as 14.
        scrollStep = (int) (musicTrimView.getScreenWidth() * 1f / videoDuration * 200);
        cancelPlaybackTimer();
        // The music range spans one video length from startTime, and playback restarts at 0 so
        // music and video begin together.
        videoEditor.setBGMStartTime(startTime, startTime + videoDuration);
        restartPlayback();
        playbackTimer = new Timer();
        playbackTimer.schedule(new TrimPlaybackTimerTask(this, endPixel), 0, 200);
    }

    final void cancelPlaybackTimer() {
        if (playbackTimer != null) {
            playbackTimer.cancel();
            playbackTimer = null;
        }
    }

    /**
     * Stops and then plays the full clip, so playState ends at 1.
     */
    public void restartPreview() {
        stopPreview();
        playRange(0, videoDuration);

    }

    public void restartPlayback() {
        stopPreview();
        playRange(0, videoDuration);
    }

    private void generateVideo() {
        // Preview stops and the dialog shows before generation starts; playState 8 keeps onResume
        // from resuming playback meanwhile.
        stopPreview();
        loadingDialog.setMessage(getString(R.string.record_generate_ing)).show();
        playState = 8;
        videoEditor.setCutFromTime(0, videoDuration);
        videoEditor.setVideoGenerateListener(this);
        // 通过反射重置SDK内部的预处理标记
        try {
            Field progress = TXVideoEditer.class.getDeclaredField("mPreProcessStart");
            progress.setAccessible(true);
            progress.set(videoEditor, false);
            progress.setAccessible(false);
        } catch (Exception ignored) {}
        // Writes to outputVideoPath; the result arrives in onGenerateComplete.
        videoEditor.generateVideo(3,
                outputVideoPath);
    }

    // 配乐裁剪
    private void hideMusicTrim() {
        editState = EditState.NOMAL;
        if (music_stub != null) {
            music_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            music_stub.setVisibility(View.GONE);
        }
        // The timer stops first, then the committed start time is applied and playback restarts
        // from 0 with that music range.
        cancelPlaybackTimer();
        videoEditor.setBGMStartTime(musicStartTime, musicStartTime + videoDuration);
        restartPlayback();
        rl_record_operation.setVisibility(View.VISIBLE);
    }

    // 封面选择
    private void hideCoverSetting() {
        editState = EditState.NOMAL;
        // Resumes the preview paused by showCoverSetting, setting playState to 2.
        resumePreview();
        if (cover_stub != null) {
            cover_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            cover_stub.setVisibility(View.GONE);
        }
        rl_record_operation.setVisibility(View.VISIBLE);
    }

    /**
     * Only hides the panel; the volumes were already applied through the seekbar listeners.
     */
    private void hideSoundSetting() {
        editState = EditState.NOMAL;
        if (sound_stub != null) {
            sound_stub.startAnimation(AnimationUtils.loadAnimation(this, R.anim.push_bottom_out));
            sound_stub.setVisibility(View.GONE);
        }
        rl_record_operation.setVisibility(View.VISIBLE);
    }

    @SuppressLint("HandlerLeak")
    private Handler progressHandler = new TrimThumbnailHandler(this);

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cover_close:
                hideCoverSetting();
                break;
            case R.id.cover_ok:
                // A confirm that comes while coverBusy is set is recorded in coverPending instead
                // of being applied at once.
                if (coverBusy) {
                    coverPending = true;
                    return;
                }
                confirmCover();
                break;
        }
    }

    @Override
    public void onGenerateProgress(float progress) {

    }

    @Override
    public void onGenerateComplete(TXVideoEditConstants.TXGenerateResult result) {
        // Work is posted to the UI thread because it touches the dialog, toasts and a possible
        // finish().
        runOnUiThread(() -> {
            if (loadingDialog != null) {
                if (loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
            if (result.retCode == TXVideoEditConstants
                    .GENERATE_RESULT_OK) {
                // On success the file is either handed to publishVideo or copied to the gallery.
                // On failure the editor's message is shown. playState returns to 0 in both cases
                // and preview is not restarted.
                if (shouldPublish) {
                    publishVideo(outputVideoPath);
                } else {
                    FileUtils.saveToGallery(getApplicationContext(), outputVideoPath);
                }
            } else {
                ToastUtil.showBottomToast(result.descMsg);
            }
            playState = 0;
        });
    }

    private int thumbnailCount;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are forwarded to the share SDK first so its callbacks still fire for requests
        // that are not the music request.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (requestCode == MUSIC_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                selectedMusic = (MusicLibBean) data.getSerializableExtra("key_obj");
                // A missing track or a blank local path leaves the current music settings as they
                // were.
                if (selectedMusic == null || StringUtils.isBlank(selectedMusic.getLoca_url())) {
                    return;
                }
                musicId = selectedMusic.getMusic_id();
                musicLocalUrl = selectedMusic.getLoca_url();
                MediaMetadataRetriever mmr2 = new MediaMetadataRetriever();
                mmr2.setDataSource(musicLocalUrl);
                // parseInt throws if the file reports no duration.
                musicDuration = Integer.parseInt(mmr2.extractMetadata(MediaMetadataRetriever
                        .METADATA_KEY_DURATION));
                musicStartTime = 0;
                // The trim button appears only when the track is at least as long as the video.
                // Example: a 15000 ms video with a 12000 ms track hides it, and the track always
                // starts at 0.
                if (musicDuration < videoDuration) {
                    record_music_edit.setVisibility(View.GONE);
                } else {
                    record_music_edit.setVisibility(View.VISIBLE);
                }
                // A new track is set, its volume applied, its range set from 0, and the clip
                // replays from the start.
                videoEditor.setBGM(musicLocalUrl);
                updateVolume();
                videoEditor.setBGMStartTime(musicStartTime, musicStartTime + videoDuration);
                restartPlayback();
            }
        }
    }

    @Override
    public void onCoverFrameReady() {
        // Each ready frame sends the 0x7a message after 50 ms, unless onDestroy has already nulled
        // the handler.
        if (progressHandler != null) {
            progressHandler.sendEmptyMessageDelayed(0x7a, 50);
        }
        // The first frame becomes the default cover, on the UI thread because it sets the image
        // view.
        if (firstCoverFrame) {
            runOnUiThread(() -> {
                Bitmap bitmap = VideoClipManager.getInstance().getThumbnails().get(0).bitmap;
                ivCover.setImageBitmap(bitmap);
                FileUtils.saveBitmap(bitmap, coverPath);
                firstCoverFrame = false;
            });
        }
    }

    @Override
    public void onSeekProgress(int time) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // With a panel open, back fires that panel's close button and returns false; the panel
            // was inflated when editState was set, so the lookup finds it.
            if (editState == EditState.COVER) {
                findViewById(R.id.cover_close).callOnClick();
                return false;
            } else if (editState == EditState.SOUND) {
                findViewById(R.id.sound_close).callOnClick();
                return false;
            } else if (editState == EditState.MUSIC_TRIM) {
                findViewById(R.id.trim_music_close).callOnClick();
                return false;
            }
            // With no panel open, back deletes the cover file and posts event code 3 before the
            // default handling.
            FileUtils.deleteFile(coverPath);
            EventBus.getDefault().post(new PublisSuccessEvent(3));
        }
        return super.onKeyDown(keyCode, event);
    }

    private void publishVideo(String videoPath) {
        // Publishing posts event code 5 with the generated file, cover, music id, path, start time
        // and both volumes, then closes the screen. The upload itself does not start here.
        EventBus.getDefault().post(new PublisSuccessEvent(5, new PublishVideoBean("", title,
                videoPath, coverPath, 4, videoDuration, mediaManager.getVideoInfo().fileSize, shareTarget,
                true, musicId, this.musicLocalUrl, musicStartTime, false, originalVolume,
                musicVolume)));
        // The source recording is deleted only for isElect sessions.
        if (isElect) {
            FileUtils.deleteFile(recordPath);
        }
        finish();
    }

    UMShareListener shareListener = new TXUGCShareListener(this);
    private ShareHelper shareManager;
    /**
     * 0 means no share; 1 to 4 come from the four share icons through selectShareTarget.
     */
    private int shareTarget = 0;

    @OnClick({R.id.iv_cover, R.id.tv_change_cover, R.id.ll_send, R.id.ll_save, R.id.ll_share, R.id.record_sound
            , R.id.record_music, R.id.record_music_edit, R.id.tv_save_dcim, R.id.iv_edit_back, R.id.share_wxc,
            R.id.share_wx, R.id.share_qq, R.id.share_qqzone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The edit back button deletes the cover file, posts event code 3 and closes, like the
            // back key with no panel open.
            case R.id.iv_edit_back:
                FileUtils.deleteFile(coverPath);
                EventBus.getDefault().post(new PublisSuccessEvent(3));
                finish();
                break;
            case R.id.iv_cover:
            case R.id.tv_change_cover:
                showCoverSetting();
                break;
            case R.id.ll_send:
                title = edTitle.getText().toString();
                // Send is blocked until a cover file exists on disk, which the first thumbnail or
                // a confirmed frame writes.
                if (!new File(coverPath).exists()) {
                    ToastUtil.showCenterToast(getString(R.string.live_not_cover));
                    return;
                }
                if (StringUtils.isBlank(coverPath)) {
                    ToastUtil.showBottomToast("正在生成缩略图.请稍等");
                    if (VideoClipManager.getInstance().getThumbnails().size() > 0) {
                        FileUtils.saveBitmap(VideoClipManager.getInstance().getThumbnails().get(0).bitmap,
                                coverPath);
                    }
                    return;
                }
                // Send and the gallery button both generate the video and differ only in
                // shouldPublish.
                shouldPublish = true;
                generateVideo();
                break;
            case R.id.ll_save:
                saveDraft();
                break;
            case R.id.record_sound:
                showSoundSetting();
                break;
            case R.id.record_music:
                MusicLibraryActivity.launchForResult(this, MUSIC_REQUEST_CODE);
                break;
            case R.id.record_music_edit:
                showMusicTrim();
                break;
            case R.id.tv_save_dcim:
                shouldPublish = false;
                generateVideo();
                break;
            case R.id.share_qq:
                selectShareTarget(1);
                break;
            case R.id.share_qqzone:
                selectShareTarget(4);
                break;
            case R.id.share_wx:
                selectShareTarget(2);
                break;
            case R.id.share_wxc:
                selectShareTarget(3);
                break;
        }
    }
}
