/*
 * Runs the broadcaster's screen for setting up and then streaming a live show. The presenter loads
 * the room into liveInfo through showLiveInfo. The start button checks the setup and asks the
 * presenter to start the show. The presenter answers through showShareUrl, which either shares the
 * room first or calls showLivePreview. showLivePreview begins pushing and a countdown. During the
 * show a three-page pager lies over the camera preview, and its settings, beauty and sticker
 * panels are inflated from ViewStubs on first use. Closing goes through a confirm dialog to
 * closeLive and ends on a LiveOffView added over the root layout. Most handlers read liveInfo, so
 * they depend on the presenter having delivered it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.view.WindowManager;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.LogOutEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.contract.LivePushContract;
import com.evtezo.djm.ui.adapter.FragmentListPagerAdapter;
import com.evtezo.djm.ui.adapter.LiveStickersAdapter;
import com.evtezo.djm.live.LivePusher;
import com.evtezo.djm.popup.CategoryDialog;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.di.component.DaggerOpenLiveComponent;
import com.evtezo.djm.util.BitmapSplitter;
import com.evtezo.djm.util.BitmapUtils;
import com.evtezo.djm.util.ImageSizeFilter;
import com.evtezo.djm.util.KeyboardUtils;
import com.evtezo.djm.util.NavigationUtils;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.model.entry.LiveStickersBean;
import com.evtezo.djm.mvp.presenter.OpenLivePresenter;
import com.evtezo.djm.mvp.ui.fragment.EmptyFragment;
import com.evtezo.djm.mvp.ui.fragment.LiveInfoFragment;
import com.evtezo.djm.mvp.ui.view.LiveOffView;
import com.evtezo.djm.widget.PhotoViewPager;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.tencent.rtmp.ui.TXCloudVideoView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenLiveActivity extends BaseActivity<OpenLivePresenter> implements LivePushContract.LivePushView, View.OnClickListener, SoftKeyboardHelper.KeyboardListener, ViewPager.OnPageChangeListener {

    /**
     * Request code for the Matisse cover picker; onActivityResult matches on it to upload the
     * picked image.
     */
    private static final int REQUEST_CODE_PICK_COVER = 16;
    @BindView(R.id.rtv_push_err)
    RoundTextView mRtvPushErr;

    @BindView(R.id.rootLayout)
    FrameLayout mRootLayout;
    @BindView(R.id.rl_live_set_layout)
    RelativeLayout mLiveSetLayout;
    @BindView(R.id.ll_share)
    LinearLayout mLlShare;
    @BindView(R.id.share_hint)
    TextView mShareHint;
    @BindView(R.id.share_wxc)
    ImageView mShareWxc;
    @BindView(R.id.share_wx)
    ImageView mShareWx;
    @BindView(R.id.share_qq)
    ImageView mShareQq;
    @BindView(R.id.share_qqzone)
    ImageView mShareQqzone;
    @BindView(R.id.iv_cover)
    ImageView mIvCover;
    @BindView(R.id.live_watermark)
    ImageView mWatermark;
    @BindView(R.id.iv_countdown)
    ImageView mIvCountdown;

    @BindView(R.id.vp_open_live)
    PhotoViewPager mViewPager;

    @BindView(R.id.view_status)
    View mViewStatus;
    @BindView(R.id.vs_live_set)
    ViewStub mVSLiveSet;
    @BindView(R.id.vs_live_beauty)
    ViewStub mVSLiveBeauty;
    @BindView(R.id.vs_live_stickers)
    ViewStub mVSLiveStickers;


    @BindView(R.id.tv_select_tag)
    TextView tvSelectTag;
    @BindView(R.id.tag_title)
    TextView tag_title;

    @BindView(R.id.ed_title)
    EditText mEdTitle;
    @BindView(R.id.tv_change_cover)
    TextView mTvChangeCover;
    @BindView(R.id.tv_exceptional)
    TextView mTvExceptional;
    @BindView(R.id.tv_record_live)
    TextView mTvRecordLive;
    @BindView(R.id.iv_live_beauty)
    ImageView mIvLiveBeauty;
    @BindView(R.id.iv_live_camera)
    ImageView mIvLiveCamera;
    @BindView(R.id.iv_close)
    ImageView mIvClose;

    @BindView(R.id.iv_live_close)
    ImageView mIvLiveClose;

    @BindView(R.id.rtv_start)
    RoundTextView mRtvStart;

    @BindView(R.id.video_view)
    TXCloudVideoView mVideoView;


    /**
     * Shared pusher singleton. It is created in initData before initPusher, and the lifecycle
     * callbacks, panels and back key all drive it.
     */
    LivePusher livePusher;



    private ShareHelper shareHelper;

    /**
     * Path or URL of the current cover; sent with startLive and used as the share thumbnail. When
     * it is blank, showCover falls back to the default drawable.
     */
    private String coverPath;

    /**
     * Set by the title watcher and read when starting, sharing and pushing. It is null until the
     * watcher fires.
     */
    String liveTitle;

    private FragmentListPagerAdapter pagerAdapter;

    @BindView(R.id.rl_tiezhi)
    RelativeLayout rl_tiezhi;

    //展示直播信息Fragment
    private LiveInfoFragment liveInfoFragment;

    private MessageDialog dialog;

    private CountDownTimer countdownTimer;

    /**
     * Room data from the presenter. It stays null until showLiveInfo runs; only the start and
     * cover buttons and the logout handler check for that.
     */
    private LiveInfoBean liveInfo;
    /**
     * Viewer count copied into the end-of-show data by showLiveOffView.
     */
    int userCount;
    private LiveStickersAdapter stickersAdapter ;

    /**
     * Action codes passed to showConfirmDialog; they choose what the dialog's OK button does.
     */
    private final int ACTION_EXCEPTIONAL = 1;
    private final int ACTION_START_LIVE = 2;
    private final int ACTION_SHARE_LIVE = 3;
    private final int ACTION_OPEN_CAMERA = 4;
    private final int ACTION_CLOSE_LIVE = 5;

    /**
     * Pager pages in order: an empty page, the placeholder page that can show the sticker, and the
     * live info page.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Page 1 of the pager; the sticker code splits the sticker bitmap into it or clears it.
     */
    EmptyFragment placeholderFragment;
    private boolean audioMuted = false;
    private boolean liveBanned = false;
    boolean beautyEnabled = true;
    private boolean exceptionalEnabled = true;
    boolean recordLiveEnabled = false;
    private int shareMedia = 0;  // 0:不分享  1:qq  2:wechat  3:wechatCircle  4:qqZone
    String categoryTag;
    int categoryId;

    /**
     * Beauty filter settings handed to the pusher. updateBeautyLevels switches only the whiten and
     * redden levels between 5 and 0; mode and base level stay fixed.
     */
    int beautyMode = 1;
    int beautyLevelDefault = 5;
    int skinWhitenLevel = 5;
    int skinReddenLevel = 5;

    /**
     * Tracks which bottom panel is open so the back key can close it before anything else.
     */
    private boolean setPanelShown = false;
    private boolean beautyPanelShown = false;
    private boolean stickersPanelShown = false;

    /**
     * Views inflated once from the ViewStubs; a null value means that panel has never been shown.
     */
    private View setPanelView;
    private View beautyPanelView;
    private View stickersPanelView;
    private SeekBar skinWhitenSeekBar;
    private SeekBar skinReddenSeekBar;
    private ImageView muteIcon;
    private ImageView bannedIcon;
    private View liveTouchView;

    /**
     * Set on the first closeLive call and never cleared, so later error callbacks or dialog
     * confirmations cannot close the show twice.
     */
    private boolean closingLive;

    /**
     * Fallback share texts; showShareUrl picks one at random when the title is empty.
     */
    private List<String> shareDescriptions = new ArrayList<>();

    // 贴纸是否设置
    private boolean stickerApplied;
    // 贴纸所选位置
    private int selectedStickerIndex = -1;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Returns the layout that BaseActivity inflates; the ButterKnife bindings above refer to
        // views in it.
        return R.layout.activity_open_live;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component that injects mPresenter; that field is used from initData
        // onward.
        DaggerOpenLiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // On notched screens the status placeholder view is sized to the status bar so content
        // clears the notch. Other screens only get the fullscreen window flag.
        StatusBarUtils2.setFullScreen(this);
        if (ScreenUtils.hasNotch(this)) {
            mViewStatus.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        } else {
            getWindow().setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
            );
        }

        // Asynchronous; its result arrives in showLiveInfo, so liveInfo can still be null while
        // the rest of initData runs.
        mPresenter.loadLiveInfo();

        livePusher = LivePusher.getInstance()
                .init(this)
                .setErrorListener((code, msg) -> {
                    // error 3005 ends the live
                    if (code == 3005) {
                        closeLive();
                    } else {
                        ToastUtil.showCenterToast(msg);
                    }
                });

        // Marks the channel label as required by adding a colored asterisk through HTML font
        // markup.
        tag_title.setText(Html.fromHtml("频道 <font color=\"#ee5e5e\">*"));

        // Must follow the pusher setup above, because initPusher calls into livePusher.
        initPusher();

        liveInfoFragment = LiveInfoFragment.newInstance();
        // Page order matters: the sticker code treats index 1 as the placeholder page, and the
        // pager opens on index 2, the info page. An offscreen limit of 3 keeps all three fragments
        // alive while swiping.
        fragments.add(new EmptyFragment());
        placeholderFragment = new EmptyFragment();
        fragments.add(placeholderFragment);
        fragments.add(liveInfoFragment);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(this);
        mViewPager.setCurrentItem(2);
        mViewPager.setOffscreenPageLimit(3);
        // The info page's more button opens the settings panel.
        liveInfoFragment.setMoreClickListener(view -> showSetPanel());

        SoftKeyboardHelper.attach(this, this);

        // shareListener is a field initializer, so it is already set by the time initData runs.
        shareHelper = new ShareHelper(this, shareListener);

        mEdTitle.addTextChangedListener(new TitleTextWatcher(this));

        shareDescriptions.add(getString(R.string.share_live_desc2));
        shareDescriptions.add(getString(R.string.share_live_desc3));
        shareDescriptions.add(getString(R.string.share_live_desc4));
    }

    /**
     * Stores the value as coverPath and shows it; a blank value falls back to the bundled default
     * cover.
     */
    private void showCover(String info) {
        coverPath = info;
        if (StringUtils.isBlank(coverPath)) {
            mIvCover.setImageResource(R.drawable.def_cover);
        } else {
            ImageLoader2.getInstance().loadImage(this, info, mIvCover);
        }
    }

    /**
     * Shows the countdown image at level delay-1; for delay 3 that is level 2, with a 3000 ms
     * timer ticking every 1000 ms. A timer is created only when none exists, so repeat calls just
     * reset the image.
     */
    private void startCountdown(int delay) {
        mIvCountdown.setVisibility(View.VISIBLE);
        mIvCountdown.setImageLevel(delay-1);
        if (countdownTimer == null) {
            countdownTimer = new OpenLiveCountdownTimer(this, delay * 1000, 1000L);
            countdownTimer.start();
        }
    }

    /**
     * Tapping the code that is already selected turns sharing off. For example, with shareMedia 2,
     * tapping 2 sets it to 0 and every icon shows its off state. Only the icon matching the new
     * code is drawn as on.
     */
    private void selectShareMedia(int shareMedia) {
        if (this.shareMedia == shareMedia) {
            shareMedia = 0;
        }
        mShareWxc.setImageResource(shareMedia == 3 ? R.drawable.ic_share_wechat_circle_on : R.drawable.ic_share_wechat_circle_off);
        mShareWx.setImageResource(shareMedia == 2 ? R.drawable.ic_share_wechat_on : R.drawable.ic_share_wechat_off);
        mShareQq.setImageResource(shareMedia == 1 ? R.drawable.ic_share_qq_on : R.drawable.ic_share_qq_off);
        mShareQqzone.setImageResource(shareMedia == 4 ? R.drawable.ic_share_qqzone_on : R.drawable.ic_share_qqzone_off);
        this.shareMedia = shareMedia;
    }

    /**
     * Single-image picker with camera capture allowed. The result returns to onActivityResult
     * under REQUEST_CODE_PICK_COVER.
     */
    private void openPhotoPicker() {
        Matisse.from(this)
                .choose(MimeType.ofImage(), false)
                .countable(true)
                .capture(true)
                .spanCount(4)
                .showSingleMediaType(true)
                .maxSelectable(1)
                .addFilter(new ImageSizeFilter(320, 320, 5242880))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                .restrictOrientation(-1)
                .thumbnailScale(0.85f)
                .imageEngine(new com.zhihu.matisse.engine.impl.GlideEngine())
                .captureStrategy(new CaptureStrategy(true, getPackageName(), "demoapp"))
                .forResult(REQUEST_CODE_PICK_COVER);
    }

    /**
     * Stops the countdown first so it cannot start anything during shutdown. Without a network,
     * the end view is shown straight away. Otherwise the loading dialog shows the closing message
     * while the user-info request runs with OpenLiveResponseListener. This branch reads liveInfo
     * without a null check, so liveInfo must be loaded.
     */
    private void closeLive() {
        if (closingLive) {
            return;
        }
        closingLive = true;
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            mIvCountdown.setVisibility(View.GONE);
        }
        int netType = NetworkUtils.getNetworkType(AppInitializer.application);
        // 0: no network
        if (netType == 0) {
            showLiveOffView(liveInfo);
        } else {
            showError(getString(R.string.live_close2));
            QuickApi.ins().onLiveUserinfo(this, liveInfo.getUid(), liveInfo.getRid(), new OpenLiveResponseListener(this));
        }
    }

    @Override
    public void onClick(View v) {
        // Handles clicks inside the lazily inflated panels; onViewClicked handles the
        // ButterKnife-bound views. Moving from the settings panel to beauty or stickers closes it
        // first, so only one panel is open at a time.
        switch (v.getId()) {
            case R.id.live_touch:
                hideSetPanel();
                break;
            case R.id.live_mute:
                // The flag is flipped before the icon and pusher are updated, so both reflect the
                // new state.
                audioMuted = !audioMuted;
                muteIcon.setImageResource(audioMuted ? R.drawable.ic_jingyin : R.drawable.ic_jingyin_quxiao);
                livePusher.setMute(audioMuted);
                break;
            case R.id.live_banned:
                liveBanned = !liveBanned;
                bannedIcon.setImageResource(liveBanned ? R.drawable.ic_jinyan : R.drawable.ic_jinyan_qquxiao);
                // Sends the new ban state to the presenter; the result comes back through
                // setPushing.
                mPresenter.banUser(liveInfo.getRid(), liveBanned);
                break;
            case R.id.live_beauty:
                hideSetPanel();
                showBeautyPanel();
                break;
            case R.id.live_stickers:
                hideSetPanel();
                showStickersPanel();
                break;
            case R.id.live_switch_camera:
                livePusher.switchCamera();
                break;
            case R.id.live_beauty_touch:
                hideBeautyPanel();
                break;
            case R.id.live_stickers_touch:
                hideStickersPanel();
                break;
            default:
                break;
        }
    }

    /**
     * After inflation, ViewStub.setVisibility is forwarded to the inflated view, so GONE hides the
     * panel itself. If the stub was never inflated, only the stub is affected.
     */
    private void hideSetPanel() {
        OpenLiveActivity.this.setPanelShown = false;
        if (mVSLiveSet != null) {
            mVSLiveSet.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_out));
            mVSLiveSet.setVisibility(View.GONE);
        }
    }

    /**
     * The panel is inflated and wired only the first time. Its ban icon starts from liveInfo's
     * ban_room value, so liveInfo must already be loaded. Later calls only replay the slide-in and
     * show it.
     */
    public void showSetPanel() {
        setPanelShown = true;
        if (setPanelView == null) {
            mVSLiveSet.setLayoutResource(R.layout.open_live_set);
            setPanelView = mVSLiveSet.inflate();
            liveTouchView = setPanelView.findViewById(R.id.live_touch);
            LinearLayout cameraView = (LinearLayout) setPanelView.findViewById(R.id.live_switch_camera);
            LinearLayout mutedView = (LinearLayout) setPanelView.findViewById(R.id.live_mute);
            muteIcon = (ImageView) setPanelView.findViewById(R.id.iv_live_mute);
            LinearLayout bannedView = (LinearLayout) setPanelView.findViewById(R.id.live_banned);
            bannedIcon = (ImageView) setPanelView.findViewById(R.id.iv_live_banned);
            LinearLayout beautyView = (LinearLayout) setPanelView.findViewById(R.id.live_beauty);
            LinearLayout stickersView = (LinearLayout) setPanelView.findViewById(R.id.live_stickers);
            liveTouchView.setOnClickListener(this);
            cameraView.setOnClickListener(this);
            mutedView.setOnClickListener(this);
            bannedView.setOnClickListener(this);
            beautyView.setOnClickListener(this);
            stickersView.setOnClickListener(this);
            bannedIcon.setImageResource(liveInfo.getBan_room() == 1 ? R.drawable.ic_jinyan : R.drawable.ic_jinyan_qquxiao);
        }
        setPanelView.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_in));
        setPanelView.setVisibility(View.VISIBLE);
    }

    private void hideBeautyPanel() {
        OpenLiveActivity.this.beautyPanelShown = false;
        if (mVSLiveBeauty != null) {
            mVSLiveBeauty.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_out));
            mVSLiveBeauty.setVisibility(View.GONE);
        }
    }

    private void hideStickersPanel() {
        OpenLiveActivity.this.stickersPanelShown = false;
        if (mVSLiveStickers != null) {
            mVSLiveStickers.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_out));
            mVSLiveStickers.setVisibility(View.GONE);
        }
    }

    /**
     * First use inflates the beauty panel and sets each seek bar to its level times 10. For
     * example, level 5 gives progress 50. The two bars get separate listener classes.
     */
    public void showBeautyPanel() {
        beautyPanelShown = true;
        if (beautyPanelView == null) {
            mVSLiveBeauty.setLayoutResource(R.layout.open_live_beauty_setting);
            beautyPanelView = mVSLiveBeauty.inflate();
            View view = beautyPanelView.findViewById(R.id.live_beauty_touch);
            skinWhitenSeekBar = (SeekBar) beautyPanelView.findViewById(R.id.seekbar_skinWhiten);
            skinReddenSeekBar = (SeekBar) beautyPanelView.findViewById(R.id.seekbar_skinRedden);
            view.setOnClickListener(this);
            skinWhitenSeekBar.setProgress(skinWhitenLevel * 10);
            skinReddenSeekBar.setProgress(skinReddenLevel * 10);
            skinWhitenSeekBar.setOnSeekBarChangeListener(new OpenLiveSeekBarListener(this));
            skinReddenSeekBar.setOnSeekBarChangeListener(new OpenLiveSeekBarListener2(this));
        }
        beautyPanelView.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_in));
        beautyPanelView.setVisibility(View.VISIBLE);
    }

    /**
     * First use inflates a four-column grid. Entry 0, with type 0 and no drawable, means no
     * sticker; entries 1 to 3 carry a drawable and a type. The click handler keeps at most one
     * entry selected, tracked by selectedStickerIndex.
     */
    public void showStickersPanel() {
        stickersPanelShown = true;
        if (stickersPanelView == null) {
            mVSLiveStickers.setLayoutResource(R.layout.open_live_stickers_setting);
            stickersPanelView = mVSLiveStickers.inflate();
            View view = stickersPanelView.findViewById(R.id.live_stickers_touch);
            RecyclerView recyclerView = (RecyclerView) stickersPanelView.findViewById(R.id.rv_stickers);
            List<LiveStickersBean> entities = new ArrayList<>();
            entities.add(new LiveStickersBean(0, 0));
            entities.add(new LiveStickersBean(R.drawable.live_tiezhi1, 1));
            entities.add(new LiveStickersBean(R.drawable.live_tiezhi2, 2));
            entities.add(new LiveStickersBean(R.drawable.live_tiezhi3, 3));
            recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
            stickersAdapter = new LiveStickersAdapter(entities);
            recyclerView.setAdapter(stickersAdapter);
            stickersAdapter.setOnItemClickListener((BaseQuickAdapter.OnItemClickListener) (adapter, view1, i) -> {
                String coverUrl = "";
                // Choosing no sticker deselects the previous entry, brings back the room watermark
                // and moves off page 0. It then locks the pager and clears the sticker from both
                // the overlay layout and the placeholder page. Finally it tells the chat room
                // (empty value) and the server (type 0).
                if (i == 0) {
                    if (selectedStickerIndex != -1) {
                        entities.get(selectedStickerIndex).setSelected(false);
                    }
                    selectedStickerIndex = -1;
                    mWatermark.setVisibility(View.VISIBLE);
                    if (mViewPager.getCurrentItem() == 0) {
                        mViewPager.setCurrentItem(1);
                    }
                    mViewPager.setNoScroll(true);
                    BitmapSplitter.splitIntoLayout(null, rl_tiezhi);
                    placeholderFragment.splitBitmapIntoLayout((Bitmap) null);
                    stickerApplied = false;
                    ChatManager.getInstance().sendStickers(String.valueOf(liveInfo.getRid()), "");
                    QuickApi.ins().setLiveStickers(OpenLiveActivity.this, 0);
                } else {
                    LiveStickersBean entity = entities.get(i);
                    // Tapping the sticker that is already selected changes nothing apart from the
                    // redraw below.
                    if (!entity.isSelected()) {
                        if (selectedStickerIndex != -1) {
                            entities.get(selectedStickerIndex).setSelected(false);
                        }
                        entity.setSelected(true);
                        selectedStickerIndex = i;
                        stickerApplied = true;
                        mWatermark.setVisibility(View.GONE);
                        // Swiping is unlocked only while a sticker is applied; onPageScrolled
                        // moves the sticker between the placeholder page and the overlay.
                        mViewPager.setNoScroll(false);
                        if (entity.getType() == 1) {
                            coverUrl = "https://resource.stickers.example/bj-1.png";
                        } else if (entity.getType() == 2) {
                            coverUrl = "https://resource.stickers.example/bj-2.png";
                        } else if (entity.getType() == 3) {
                            coverUrl = "https://resource.stickers.example/bj-3.png";
                        }
                        // A known type loads its image asynchronously into OpenLiveCoverTarget.
                        // Any other type clears both sticker views.
                        if (!StringUtils.isBlank(coverUrl)) {
                            ImageLoader2.getInstance().loadBitmap(this, coverUrl, new OpenLiveCoverTarget(this));
                        } else {
                            BitmapSplitter.splitIntoLayout(null, rl_tiezhi);
                            placeholderFragment.splitBitmapIntoLayout((Bitmap) null);
                        }
                        // The room is told about the new sticker type through chat and the server
                        // API.
                        ChatManager.getInstance().sendStickers(String.valueOf(liveInfo.getRid()), String.valueOf(entity.getType()));
                        QuickApi.ins().setLiveStickers(OpenLiveActivity.this, entity.getType());
                    }
                }
                // Runs after every tap, so selection changes show in the grid.
                stickersAdapter.notifyDataSetChanged();
            });
            view.setOnClickListener(this);
        }
        stickersPanelView.startAnimation(AnimationUtils.loadAnimation(OpenLiveActivity.this, R.anim.push_bottom_in));
        stickersPanelView.setVisibility(View.VISIBLE);
    }

    /**
     * Starts the camera preview in the video view and applies the starting beauty, mute and
     * pause-image settings.
     */
    private void initPusher() {
        livePusher.startPreview(mVideoView);
        livePusher.setBeautyFilter(beautyMode, beautyLevelDefault, skinWhitenLevel, skinReddenLevel);
        livePusher.setMute(audioMuted);
        livePusher.setPauseImage(BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_push_paush));
    }

    private void updateBeautyLevels() {
        mIvLiveBeauty.setImageResource(beautyEnabled ? R.drawable.ic_meiyan_kai : R.drawable.ic_meiyan);
        // Turning beauty on resets both levels to 5 and turning it off sets both to 0; levels set
        // earlier with the seek bars are overwritten.
        skinWhitenLevel = beautyEnabled ? 5 : 0;
        skinReddenLevel = beautyEnabled ? 5 : 0;
        livePusher.setBeautyFilter(beautyMode, beautyLevelDefault, skinWhitenLevel, skinReddenLevel);
    }

    /**
     * Flips the flag, then shows the matching drawable; the flag is later sent with startLive.
     */
    private void toggleExceptional() {
        exceptionalEnabled = !exceptionalEnabled;
        Drawable drawable1 = getResources().getDrawable(exceptionalEnabled ? R.drawable.ic_qianbi : R.drawable.btn_qianbi_hui);
        mTvExceptional.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
    }

    /**
     * Uses the same drawables as the exceptional toggle, but only updates the local flag.
     */
    private void toggleRecordLive() {
        recordLiveEnabled = !recordLiveEnabled;
        Drawable drawable1 = getResources().getDrawable(recordLiveEnabled ? R.drawable.ic_qianbi : R.drawable.btn_qianbi_hui);
        mTvRecordLive.setCompoundDrawablesWithIntrinsicBounds(drawable1, null, null, null);
    }

    @OnClick({
            R.id.iv_close, R.id.iv_live_close, R.id.rtv_start, R.id.rl_category, R.id.iv_cover, R.id.tv_change_cover,
            R.id.tv_exceptional, R.id.tv_record_live, R.id.share_wxc, R.id.share_wx, R.id.share_qq, R.id.share_qqzone,
            R.id.iv_live_camera, R.id.iv_live_beauty, R.id.agreement
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Checks run in this order: login, loaded room info, nonzero room id, chosen category,
            // and an active network. On a mobile network the user must confirm before startLive;
            // otherwise it starts directly.
            case R.id.rtv_start:
                if (!UserSession.getInstance().isLoggedIn()) {
                    ArmsUtils.startActivity(LoginActivity.class);
                    return;
                }

                if (liveInfo == null) {
                    ToastUtil.showBottomToast(getString(R.string.live_info_err));
                    return;
                }

                if (liveInfo.getRid() == 0) {
                    ToastUtil.showBottomToast(getString(R.string.live_not_per));
                    return;
                }

                if (StringUtils.isBlank(categoryTag)) {
                    ToastUtil.showBottomToast(getString(R.string.post_live_not_tag));
                    return;
                }

                if (NetworkUtils.getNetworkType(AppInitializer.application) == 0) {
                    ToastUtil.showBottomToast(getString(R.string.net_invalid));
                    return;
                }

                if (NetworkUtils.isMobileNetwork(AppInitializer.application)) {
                    showConfirmDialog(getString(R.string.net_live_not_wifi), "", ACTION_START_LIVE);
                } else {
                    mPresenter.startLive(coverPath, liveTitle, exceptionalEnabled, String.valueOf(categoryId));
                }
                break;
            // Fetches the chat group info and also asks for confirmation; closing happens only
            // through the dialog's OK action.
            case R.id.iv_close:
                ChatManager.getInstance().fetchGroupInfo(String.valueOf(liveInfo.getRid()), new OpenLiveSeekListener(this));
                showConfirmDialog(getString(R.string.live_close), "", ACTION_CLOSE_LIVE);
                break;
            // Leaves the setup screen directly, with no confirmation.
            case R.id.iv_live_close:
                finish();
                break;
            case R.id.rl_category:
                KeyboardUtils.hideSoftInput(this);
                // The dialog opens with the current tag preselected; OpenLiveCategoryListener
                // receives the choice.
                CategoryDialog dialog = new CategoryDialog(this);
                dialog.setCategoryType(1);
                dialog.setCategoryListener(new OpenLiveCategoryListener(this));
                dialog.setSelectedCategory(categoryTag);
                dialog.show();
                break;
            case R.id.tv_change_cover:
            case R.id.iv_cover:
                // The cover can only be changed once room info has loaded.
                if (liveInfo == null) {
                    ToastUtil.showBottomToast(getString(R.string.live_info_err));
                    return;
                }

                openPhotoPicker();
                break;
            case R.id.tv_exceptional:
                // Turning the feature off needs confirmation; turning it on toggles at once.
                if (exceptionalEnabled) {
                    showConfirmDialog(getString(R.string.live_close_exceptiona), "", ACTION_EXCEPTIONAL);
                } else {
                    toggleExceptional();
                }
                break;
            case R.id.tv_record_live:
                toggleRecordLive();
                break;
            case R.id.share_wxc:
                selectShareMedia(3);
                break;
            case R.id.share_wx:
                selectShareMedia(2);
                break;
            case R.id.share_qq:
                selectShareMedia(1);
                break;
            case R.id.share_qqzone:
                selectShareMedia(4);
                break;
            case R.id.iv_live_camera:
                livePusher.switchCamera();
                break;
            case R.id.iv_live_beauty:
                // The flag is flipped first; updateBeautyLevels reads it to choose the levels.
                beautyEnabled = !beautyEnabled;
                updateBeautyLevels();
                break;
            case R.id.agreement:
                GeneralWebActivity.start(this, getString(R.string.live_agreement2), AppConstants.POLICY_KAIBO_URL);
                break;
            default:
                break;
        }
    }

    /**
     * Preview is paused and resumed with the activity; onDestroy stops everything the pusher runs.
     */
    @Override
    protected void onPause() {
        super.onPause();
        livePusher.pausePreview();
    }

    @Override
    protected void onResume() {
        super.onResume();
        livePusher.resumePreview();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        livePusher.stopAll();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent netState) {}

    /**
     * On a logout event the countdown is cancelled, the chat group is told if a room is known, all
     * pushing stops and the screen closes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogOutEvent logoutEvent) {
        ToastUtil.showBottomToast(getString(R.string.chat_other_login));
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
            mIvCountdown.setVisibility(View.GONE);
        }
        if (liveInfo != null) {
            ChatManager.getInstance().onGroupChanged(String.valueOf(liveInfo.getRid()));
        }
        livePusher.stopAll();
        finish();
    }

    /**
     * Keeps the dialog in the field so the back key can dismiss it. The OK action is chosen by the
     * action code; open-camera and share-live both go to NavigationUtils.
     */
    final void showConfirmDialog(String msg, String okText, int action) {
        dialog = new MessageDialog(this).setMessage(msg).setCancelButton("", null).setOkButton(okText, v -> {
            if (action == ACTION_EXCEPTIONAL) {
                toggleExceptional();
            } else if (action == ACTION_START_LIVE) {
                mPresenter.startLive(coverPath, liveTitle, exceptionalEnabled, String.valueOf(categoryId));
            } else if (action == ACTION_OPEN_CAMERA || action == ACTION_SHARE_LIVE) {
                NavigationUtils.getInstance().navigateTo(OpenLiveActivity.this);
            } else if (action == ACTION_CLOSE_LIVE) {
                closeLive();
            }
        }).show();
    }

    //live info callback
    @Override
    public void showLiveInfo(LiveInfoBean liveInfoBean) {
        // The anchor uid is set to the room owner's uid. The ban flag and the record button's
        // visibility come from 1/0 fields on the bean.
        liveInfo = liveInfoBean;
        liveInfo.setAnchor_uid(liveInfoBean.getUid());
        liveBanned = liveInfo.getBan_room() == 1;
        mTvRecordLive.setVisibility(liveInfoBean.getIs_record_auth() == 1 ? View.VISIBLE : View.GONE);
        showCover(liveInfoBean.getLive_img());
        mEdTitle.setText(liveInfoBean.getLive_title());
        // Moves the cursor to the end of the loaded title.
        mEdTitle.setSelection(liveInfoBean.getLive_title().length());
        // Builds the watermark from the logo with the formatted room id drawn on it; it is shown
        // whenever no sticker is applied.
        Bitmap watermark = BitmapUtils.addTextWatermark(String.format(getString(R.string.live_room_id), liveInfo.getRid()), BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_logo), getResources().getDimensionPixelSize(R.dimen.text_size_5), getResources().getDimensionPixelSize(R.dimen.watermark_padding));
        mWatermark.setImageBitmap(watermark);
    }

    //push url callback
    @Override
    public void showPushUrl(String pushUrl) {
        // Treats the returned URL as the new cover image.
        showCover(pushUrl);
    }

    //start push
    public void showLivePreview() {
        // Switches from the setup form to the live layout, passes the room data to the info page,
        // starts pushing under the room id, then starts the 3-step countdown.
        mLiveSetLayout.setVisibility(View.GONE);
        mWatermark.setVisibility(View.VISIBLE);
        mViewPager.setVisibility(View.VISIBLE);
        mIvClose.setVisibility(View.VISIBLE);
        liveInfoFragment.setData(liveInfo);
        livePusher.startPush(String.valueOf(liveInfo.getRid()), liveTitle, liveInfo.getVideo_domain(), new OpenLivePushListener(this));
        startCountdown(3);
    }

    //显示直播结束页面
    public void showLiveOffView(LiveInfoBean liveInfo) {
        // The parameter shadows the field: values from the loaded room (this.liveInfo), the viewer
        // count and the info page's hot price are copied into the bean passed in. That bean is
        // then shown in a LiveOffView added on top of the root layout.
        ChatManager.getInstance().onGroupChanged(String.valueOf(this.liveInfo.getRid()));
        livePusher.stop();
        mWatermark.setVisibility(View.GONE);
        mLiveSetLayout.setVisibility(View.GONE);
        mIvClose.setVisibility(View.GONE);
        mViewPager.setVisibility(View.GONE);
        mRtvPushErr.setVisibility(View.GONE);
        liveInfo.setLive_img(this.liveInfo.getLive_img());
        liveInfo.setAnchor_uid(this.liveInfo.getUid());
        liveInfo.setUser_count(userCount);
        liveInfo.setUser_is_v(this.liveInfo.getUser_is_v());
        liveInfo.setUser_certify_type(this.liveInfo.getUser_certify_type());
        liveInfo.setGet_coupon(liveInfoFragment.getHotPrice());
        LiveOffView view = (LiveOffView) LayoutInflater.from(this).inflate(R.layout.view_live_off, null);
        view.setData(liveInfo);
        view.setOnClickListener(new OpenLiveFinishListener(this));
        mRootLayout.addView(view);
    }

    @Override
    public void showShareUrl(String msg) {
        // The typed title is copied into liveInfo before branching, so the preview and the share
        // use the same title.
        if (liveInfo != null) {
            liveInfo.setLive_title(liveTitle);
        }
        // With no share target chosen, the show starts immediately.
        if (shareMedia == 0) {
            showLivePreview();
            return;
        }
        String title = getString(R.string.share_live_me_title);
        String text = liveTitle;
        String imageUrl = coverPath;
        // WEIXIN_CIRCLE is the default and covers code 3; codes 1, 4 and 2 override it below.
        SHARE_MEDIA media = SHARE_MEDIA.WEIXIN_CIRCLE; // 1:qq  2:wechat  3:wechatCircle 4:qqZone
        if (shareMedia == 1) {
            media = SHARE_MEDIA.QQ;
        } else if (shareMedia == 4) {
            media = SHARE_MEDIA.QZONE;
        } else if (shareMedia == 2) {
            media = SHARE_MEDIA.WEIXIN;
        }
        if (TextUtils.isEmpty(text)) {
            text = shareDescriptions.get(new Random().nextInt(shareDescriptions.size()));
        }
        // Builds the share link from the room id, or from an empty id when room info is missing.
        String targetUrl = Api.getLiveshareUrl(liveInfo == null ? "" : String.valueOf(liveInfo.getRid()));
        shareHelper.shareWebWithThumb(media, title, text, imageUrl, targetUrl);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_PICK_COVER && resultCode == RESULT_OK) {
            // begin post cover
            String cover = "";
            // The loop keeps the last path. With one selectable image that is the only one; with
            // an empty result, an empty path is uploaded.
            for (String s : Matisse.obtainPathResult(data)) {
                cover = s;
            }
            mPresenter.pushCover(cover);
        }
        // Every result, not only the picker's, is also passed to the share SDK so its callbacks
        // complete.
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showError(String msg) {
        // Shows the message inside the loading dialog rather than as a toast; closeLive uses this
        // to show progress while its request runs.
        AppInitializer.getInstance().showLoading(this, msg);
    }

    @Override
    public void setPushing(boolean pushing) {
        // True shows the ban toast and sends a group notice to the room; false shows the cancel
        // toast and sends the cancel notice.
        ToastUtil.showBottomToast(getString(pushing ? R.string.live_banned1 : R.string.live_cancel_banned));
        String roomId = String.valueOf(liveInfo.getRid());
        if (pushing) {
            ChatManager.getInstance().sendGroupNotice(roomId);
        } else {
            ChatManager.getInstance().sendCancelGroupNotice(roomId);
        }
    }

    @Override
    public void showRoomId(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showMessage7(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    /**
     * All three hide methods below dismiss the same loading dialog.
     */
    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void hideProgress() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void hideLoading9() {
        AppInitializer.getInstance().dismissLoading();
    }

    /**
     * Both methods reject null through Preconditions before handing the value to ArmsUtils.
     */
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

    //软键盘回调
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Keyboard changes go to the info page only while it is visible, so it can adjust its
        // layout.
        if (liveInfoFragment != null && liveInfoFragment.isVisible()) {
            liveInfoFragment.onKeyboardChanged(true, keyboardHeight);
        }
    }

    @Override
    public void onKeyboardHidden() {
        if (liveInfoFragment != null && liveInfoFragment.isVisible()) {
            liveInfoFragment.onKeyboardChanged(false, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // When scrolling settles on page 1 with a sticker applied, the sticker is shown inside the
        // placeholder page.
        if (stickerApplied) {
            if (state == ViewPager.SCROLL_STATE_IDLE && currentPage == 1) {
                placeholderFragment.setStickerVisible(true);
            }
        }
    }

    /**
     * Page last reported by onPageSelected; used when scrolling goes idle.
     */
    private int currentPage;
    /**
     * Offset in pixels from the previous scroll callback, used to tell the swipe direction. It
     * starts at -1, so the first nonzero offset counts as an increase.
     */
    private int lastScrollOffset = -1;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Offset shrinking or unchanged while on position 0 hides the overlay sticker. A growing
        // offset at position 1, moving toward the info page, hides the placeholder's copy and
        // shows the overlay. This keeps the sticker on screen while it moves between pages.
        if (stickerApplied) {
            if (positionOffset != 0) {
                if (lastScrollOffset >= positionOffsetPixels) {
                    // 向右滑动
                    if (position == 0) {
                        if (rl_tiezhi.getVisibility() == View.VISIBLE) {
                            rl_tiezhi.setVisibility(View.INVISIBLE);
                        }
                    }
                } else if (lastScrollOffset < positionOffsetPixels) {
                    if (position == 1) {
                        placeholderFragment.setStickerVisible(false);
                        if (rl_tiezhi.getVisibility() == View.INVISIBLE) {
                            rl_tiezhi.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
            // Updated only while a sticker is applied, so the first swipe after a sticker is
            // chosen compares against an older value.
            lastScrollOffset = positionOffsetPixels;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Read by onPageScrollStateChanged when scrolling goes idle.
        currentPage = position;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost thing in priority order: dialog, settings panel, beauty panel,
        // stickers panel, then during a push the close confirmation. The panel flags are set only
        // after inflation, so these view lookups find views. Handled cases skip super, so the
        // activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            } else {
                if (setPanelShown) {
                    findViewById(R.id.live_touch).callOnClick();
                } else if (beautyPanelShown) {
                    findViewById(R.id.live_beauty_touch).callOnClick();
                } else if (stickersPanelShown) {
                    findViewById(R.id.live_stickers_touch).callOnClick();
                } else if (livePusher.isPushing()) {
                    findViewById(R.id.iv_close).callOnClick();
                } else {
                    return super.onKeyDown(keyCode, event);
                }
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Field initializer, so it runs at construction, before initData passes it to ShareHelper.
     */
    UMShareListener shareListener = new OpenLiveShareListener(this);
}
