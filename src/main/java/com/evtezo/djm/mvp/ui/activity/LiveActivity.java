/*
 * Runs one room screen that plays either a live stream or a replay, chosen by the "live_type"
 * extra, and can fall back to a live-ended panel. initData reads the room id and builds a
 * three-page pager: two EmptyFragment pages, then LiveInfoFragment, opening on the last page. It
 * then asks the presenter for live detail or a record. The presenter answers through showLiveInfo,
 * which sizes the player by room type and then starts playback through setupLivePlayer, shows the
 * ended panel, or finishes. Player callbacks, EventBus chat and network events, and pager scrolls
 * then switch watermarks, sticker backgrounds, warnings and the full-screen layout. liveType is
 * shared state: showLiveOffView sets it to -1, and onNewIntent sets it back to 0 before loading
 * another room.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ChatManager;
import com.evtezo.djm.app.event.ChatMessageEvent;
import com.evtezo.djm.app.event.LiveEndEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.DaggerLiveComponent;
import com.evtezo.djm.di.module.LiveModule;
import com.evtezo.djm.mvp.contract.LiveRoomContract;
import com.evtezo.djm.mvp.model.entry.ChatMessage;
import com.evtezo.djm.mvp.model.entry.LiveInfoBean;
import com.evtezo.djm.mvp.presenter.LivePresenter;
import com.evtezo.djm.mvp.ui.fragment.EmptyFragment;
import com.evtezo.djm.mvp.ui.fragment.LiveInfoFragment;
import com.evtezo.djm.mvp.ui.view.LiveOffView;
import com.evtezo.djm.ui.adapter.FragmentListPagerAdapter;
import com.evtezo.djm.util.BitmapSplitter;
import com.evtezo.djm.util.BitmapUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.NetworkUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.PhotoViewPager;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.video.LivePlayerView;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 视频直播界面，视频回放界面复用此界面
 */
public class LiveActivity extends BaseActivity<LivePresenter> implements LiveRoomContract.LiveRoomView,
        SoftKeyboardHelper.KeyboardListener, SuperPlayerView.OnLiveStateListener, SuperPlayerView.VideoStateListener,
        LivePlayerView.OnLiveListener, ViewPager.OnPageChangeListener {

    /**
     * Player view; initData registers this activity as its live-state, video-state and live
     * listener, so every player callback below comes from it.
     */
    @BindView(R.id.live_view)
    LivePlayerView liveView;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.ib_close)
    ImageButton ib_close;
    @BindView(R.id.ib_screen)
    ImageButton ib_screen;
    @BindView(R.id.fl_livd_off)
    FrameLayout flLivdOff;
    @BindView(R.id.btn_live_warn)
    RoundTextView btn_live_warn;
    @BindView(R.id.ll_live_warn)
    LinearLayout ll_live_warn;
    @BindView(R.id.tv_live_warn)
    TextView tv_live_warn;
    @BindView(R.id.status_view)
    View statusView;
    @BindView(R.id.iv_watermark1)
    ImageView mIvWatermark1;
    @BindView(R.id.seekbar_live)
    SeekBar mSeekBar;
    @BindView(R.id.iv_watermark)
    ImageView mIvWatermark;
    @BindView(R.id.vp_live)
    PhotoViewPager vp_live;
    @BindView(R.id.temp_half_view)
    View halfTempView;
    @BindView(R.id.rl_tiezhi)
    RelativeLayout rl_tiezhi;
    @BindView(R.id.rl_live)
    RelativeLayout rl_live;
    /**
     * Backs the pager with the fragments list; the list order fixes page indexes 0, 1 and 2.
     */
    private FragmentListPagerAdapter pagerAdapter;
    /**
     * Page 2 of the pager; it receives room data, keyboard changes, popup dismissal and chat
     * resets from this activity.
     */
    private LiveInfoFragment liveInfoFragment;

    /**
     * Page 1 of the pager, kept in a field so sticker bitmaps can be split into it and its sticker
     * shown or hidden while paging.
     */
    EmptyFragment emptyFragment;

    /**
     * Screen width in pixels, used for the 16:9 half-screen player height; with integer division a
     * width of 1080 gives 1080 * 9 / 16 = 607.
     */
    private int screenWidth;
    /**
     * Room id from the intent; passed to the presenter loads, exitRoom and, in onNewIntent, to
     * quitGroup for the room being left.
     */
    private String rid;
    /**
     * Starts empty and is set from the loaded info in showLiveInfo; onDestroy quits the chat group
     * named by it, so it is still "" if no info ever arrived.
     */
    private String roomId = "";
    /**
     * Copied from the loaded info; value 1 selects the 16:9 half-screen layout with a full-screen
     * button, and any other value keeps the full player with sticker themes.
     */
    private int roomType;
    private int liveType; /* 0:直播直播间; 1:直播回放; -1:直播结束界面 */
    /**
     * Set to true only while a type 15 chat message is handled; the player callbacks that check it
     * show the ended panel only inside that window.
     */
    private boolean isReplaying;
    private CountDownTimer countDownTimer;
    private List<Fragment> fragments;
    /**
     * Index of the last selected pager page, written by onPageSelected and read when scrolling
     * goes idle.
     */
    private int currentPage;

    /**
     * Sticker background images chosen for theme or sticker values 1, 2 and 3 in setupLivePlayer
     * and onChatMessageEvent.
     */
    public final static String BG_IMAGE_URL_1 = "https://static.example/bj-1.png";
    public final static String BG_IMAGE_URL_2 = "https://static.example/bj-2.png";
    public final static String BG_IMAGE_URL_3 = "https://static.example/bj-3.png";

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_live;
    }

    /**
     * Latest room info from showLiveInfo; it is null until the presenter delivers it, and chat
     * events are ignored until then.
     */
    private LiveInfoBean liveInfo;

    @Override
    public void onPlayStateChanged() {

    }

    @Override
    public void onPlayerReload() {
        // Reacts only during a type 15 chat message: the player is released before the ended panel
        // is shown over it, using the last loaded info.
        if (isReplaying) {
            if (liveView != null) {
                liveView.release();
            }
            showLiveOffView(liveInfo);
        }
    }

    @Override
    public void onLiveRestart() {
        if (isReplaying) {
            if (liveView != null) {
                liveView.release();
            }
            showLiveOffView(liveInfo);
        }
    }

    @Override
    public void onPlayerRestart() {
        // The player is reset on every restart; the release and ended panel follow only while
        // isReplaying is set.
        if (liveView != null) {
            liveView.resetPlayer();
        }
        if (isReplaying) {

            if (liveView != null) {
                liveView.release();
            }
            showLiveOffView(liveInfo);
        }

    }

    @Override
    public void onPlayStart() {
        // 移动网络下显示流量提醒
        if (NetworkUtils.isMobileNetwork(this)) {
            ll_live_warn.setVisibility(View.VISIBLE);
            btn_live_warn.setText(AppInitializer.getString(R.string.video_warn_continue));
            tv_live_warn.setText(AppInitializer.getString(R.string.video_warn_net_mobile, ""));
            // After a 200 ms timer, the tick is observed on the main thread and handed to
            // LivePlayerTickConsumer with this activity.
            Observable.timer(200L, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(new LivePlayerTickConsumer(this));
        }
        if (liveView != null) {
            // Refreshes the controller's play or pause state once playback has begun, whatever the
            // network type.
            liveView.getController().updatePlayState();
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtils2.setFullScreen(this);
        // On notched screens the status placeholder is sized to the status bar height; other
        // screens get the fullscreen window flag instead.
        if (ScreenUtils.hasNotch(this)) {
            ViewGroup.LayoutParams lp = statusView.getLayoutParams();
            lp.height = ScreenUtils.getStatusBarHeight(this);
        } else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        rid = getIntent().getStringExtra("live_info_rid");
        // A missing extra defaults to 0, the live mode.
        liveType = getIntent().getIntExtra("live_type", 0);

        // Registers this activity for onKeyboardShown and onKeyboardHidden.
        SoftKeyboardHelper.attach(this, this);
        // Reserves 95 dp plus the status bar height; for example, at density 3 with a 72 px status
        // bar that is 285 + 72 = 357 px.
        halfTempView.getLayoutParams().height = ScreenUtils.dpToPx(this, 95) + ScreenUtils.getStatusBarHeight(this);
        liveView.setOnLiveStateListener(this);
        liveView.setOnVideoStateListener(this);
        liveView.setOnLiveListener(this);

        screenWidth = AppInitializer.getScreenWidth();

        // The list is created only once, so the three pages are added to a fresh list.
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        liveInfoFragment = LiveInfoFragment.newInstance();

        // Page 0 is an EmptyFragment with no field; page 1 is emptyFragment; page 2 is the info
        // fragment.
        fragments.add(new EmptyFragment());

        emptyFragment = new EmptyFragment();
        fragments.add(emptyFragment);

        fragments.add(liveInfoFragment);

        // The fragment receives liveType, the play mode, not the roomType loaded later.
        liveInfoFragment.setRoomType(liveType);
        pagerAdapter = new FragmentListPagerAdapter(getSupportFragmentManager(), fragments);
        vp_live.setAdapter(pagerAdapter);
        // Opens on the info page; an offscreen limit of 3 keeps all three pages alive, so
        // emptyFragment stays created while stickers are split into it.
        vp_live.setCurrentItem(2);
        vp_live.setOffscreenPageLimit(3);
        vp_live.addOnPageChangeListener(this);

        // Any liveType other than 0 or 1 loads nothing.
        if (liveType == 0) {
            mPresenter.loadLiveDetail(rid);
        } else if (liveType == 1) {
            mPresenter.loadLiveRecord(rid);
        }
    }

    public void showSeekBar() {
        // The seek bar is shown only for replays.
        if (liveType == 1) {
            mSeekBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLiveInfo(LiveInfoBean info) {
        vp_live.setVisibility(View.VISIBLE);
        liveInfo = info;
        roomType = liveInfo.getRoom_type();
        liveView.setRoomType(roomType);
        // Half-screen rooms show the small watermark and the full-screen button, and size the
        // player to the full width with a 16:9 height.
        if (roomType == 1) {
            halfTempView.setVisibility(View.VISIBLE);
            mIvWatermark1.setVisibility(View.VISIBLE);
            ib_screen.setVisibility(View.VISIBLE);
            mIvWatermark.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_live.getLayoutParams();
            params.width = screenWidth;
            params.height = screenWidth * 9 / 16;
        } else {
            mIvWatermark.setVisibility(View.VISIBLE);
            mIvWatermark1.setVisibility(View.GONE);
        }

        // Saved for onDestroy, which quits this chat group.
        roomId = String.valueOf(info.getRid());

        switch (liveType) {
            case 0:// 直播
                // Status "1" shows the ended panel, "2" starts the player, "3" finishes the
                // activity; any other status leaves position at -1, so nothing happens.
                String status = info.getStatus();
                int position = -1;
                switch (status) {
                    case "1":
                        position = 0;
                        break;
                    case "2":
                        position = 1;
                        break;
                    case "3":
                        position = 2;
                        break;
                }
                switch (position) {
                    case 0:
                        showLiveOffView(info);
                        break;
                    case 1:
                        setupLivePlayer(info, liveType);
                        break;
                    case 2:
                        finish();
                        break;
                }
                break;
            case 1:// 回放
                // Replays always start playing, whatever their status.
                setupLivePlayer(info, liveType);
                break;
        }
    }

    private void setupLivePlayer(LiveInfoBean info, int liveType) {
        // In live mode a watermark of the room id text and logo is built once and set on both the
        // full-player and half-screen watermark views.
        if (liveType == 0) {// 直播
            Bitmap bitmap = BitmapUtils.createWatermarkBitmap(
                    getString(R.string.live_room_id, info.getRid()),
                    BitmapFactory.decodeResource(getResources(), R.drawable.ic_live_logo),
                    getResources().getDimensionPixelSize(R.dimen.text_size_5),
                    getResources().getDimensionPixelSize(R.dimen.watermark_padding)
            );
            mIvWatermark.setImageBitmap(bitmap);
            mIvWatermark1.setImageBitmap(bitmap);
        }

        liveInfoFragment.setData(info);
        if (liveType == 0) {
            // Sticker themes apply only to full-player rooms: themes 1 to 3 hide the plain
            // watermark and unlock swiping to page 0; any other theme shows the watermark, moves
            // off page 0 to page 1 and locks swiping.
            if (roomType == 0) {
                String url = "";
                if (liveInfo.getTheme_type() == 1) {
                    url = BG_IMAGE_URL_1;
                    mIvWatermark.setVisibility(View.GONE);
                    vp_live.setNoScroll(false);
                } else if (liveInfo.getTheme_type() == 2) {
                    url = BG_IMAGE_URL_2;
                    mIvWatermark.setVisibility(View.GONE);
                    vp_live.setNoScroll(false);
                } else if (liveInfo.getTheme_type() == 3) {
                    url = BG_IMAGE_URL_3;
                    mIvWatermark.setVisibility(View.GONE);
                    vp_live.setNoScroll(false);
                } else {
                    mIvWatermark.setVisibility(View.VISIBLE);

                    if (vp_live.getCurrentItem() == 0) {
                        vp_live.setCurrentItem(1);
                    }

                    vp_live.setNoScroll(true);
                }
                // A theme image is loaded into LiveTiezhiTarget; with no image, null is split into
                // both sticker layouts to give the plain player screen.
                if (!StringUtils.isBlank(url)) {
                    ImageLoader2.getInstance().loadImage(this, url, new LiveTiezhiTarget(this));// 加载背景贴纸图片
                } else {
                    BitmapSplitter.splitIntoLayout(null, rl_tiezhi); //默认成普通的播放界面
                    emptyFragment.splitBitmapIntoLayout(null);
                }
            }

            // Live streams have no seek bar.
            mSeekBar.setVisibility(View.GONE);
        } else if (liveType == 1) {
            mIvWatermark.setVisibility(View.VISIBLE);
            vp_live.setNoScroll(true);
            mSeekBar.setVisibility(View.VISIBLE);
            // Replays replace the video-state listener set in initData with a LiveScreenListener.
            liveView.setOnVideoStateListener(new LiveScreenListener(this));
        }

        VideoInfo videoInfo = new VideoInfo();
        videoInfo.coverUrl = info.getLive_img();
        videoInfo.domain = info.getVideo_domain();
        // isLive is true only in live mode; the seek bar is bound after playback starts.
        videoInfo.isLive = liveType == 0;
        liveView.startPlay(videoInfo);
        liveView.setSeekBar(mSeekBar);
    }

    private void showLiveOffView(LiveInfoBean info) {
        if (liveInfoFragment != null) {
            // Popups from the info fragment are dismissed so they do not sit above the ended
            // panel.
            liveInfoFragment.dismissPopups();
        }
        LiveOffView view = (LiveOffView) LayoutInflater.from(this).inflate(R.layout.view_live_off, null);
        view.setData(info);
        // The inflated panel gets a LiveActivityOffListener for clicks and is added into the now
        // visible container.
        view.setOnClickListener(new LiveActivityOffListener(this));
        flLivdOff.setVisibility(View.VISIBLE);
        flLivdOff.addView(view);

        LiveEndEvent event = new LiveEndEvent();
        // An empty rid is used when info is null.
        event.setRid(info == null ? "" : String.valueOf(info.getRid()));
        // The end event is posted only when leaving live mode; setting liveType to -1 afterwards
        // stops a second post, and back presses then finish without exitRoom.
        if (liveType == 0) {
            EventBusManager.getInstance().post(event);
        }
        liveType = -1;
    }

    @Override
    public void onFullScreenChanged(boolean fullScreen) {
        // For rooms other than the half-screen type, the change is ignored unless the player
        // allows toggling.
        if (roomType != 1 && !liveView.canToggleFullScreen()) {
            return;
        }
        liveView.setSeekBar(mSeekBar);
        // Full screen hides the pager, spacer and close button, stretches the player to match its
        // parent, and puts the button and small watermark 20 dp from the edges.
        if (fullScreen) {
            halfTempView.setVisibility(View.GONE);
            vp_live.setVisibility(View.GONE);
            ib_close.setVisibility(View.GONE);
            ib_screen.setImageResource(R.drawable.ic_live_tohalf);
            ib_back.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_live.getLayoutParams();
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            rl_live.setLayoutParams(params);
            RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ib_screen.getLayoutParams();
            params2.rightMargin = ScreenUtils.dpToPx(this, 20);
            params2.bottomMargin = ScreenUtils.dpToPx(this, 20);

            RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mIvWatermark1.getLayoutParams();
            params3.rightMargin = ScreenUtils.dpToPx(this, 20);
            params3.bottomMargin = ScreenUtils.dpToPx(this, 20);

        } else {
            // Leaving full screen reapplies the light status bar with a black navigation bar and
            // brings back the pager and close button.
            ImmersionBar.with(this).statusBarDarkFont(false).navigationBarColor(R.color.black).init();
            ib_close.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            vp_live.setVisibility(View.VISIBLE);
            ib_screen.setImageResource(R.drawable.ic_live_tofull);
            // Replays keep their current player size; other modes restore the 16:9 size and the 12
            // dp and 10 or 15 dp margins.
            if (liveType != 1) {
                halfTempView.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) rl_live.getLayoutParams();
                params.width = screenWidth;
                params.height = screenWidth * 9 / 16;
                rl_live.setLayoutParams(params);
                RelativeLayout.LayoutParams params2 = (RelativeLayout.LayoutParams) ib_screen.getLayoutParams();
                params2.rightMargin = ScreenUtils.dpToPx(this, 12);
                params2.bottomMargin = ScreenUtils.dpToPx(this, 10);
                RelativeLayout.LayoutParams params3 = (RelativeLayout.LayoutParams) mIvWatermark1.getLayoutParams();
                params3.rightMargin = ScreenUtils.dpToPx(this, 12);
                params3.topMargin = ScreenUtils.dpToPx(this, 15);
            }
        }
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Keyboard changes are ignored before the view is bound or in full screen; otherwise the
        // height goes to the info fragment.
        if (liveView == null || liveView.isFullScreen()) {
            return;
        }

        if (liveInfoFragment != null) {
            liveInfoFragment.onKeyboardChanged(true, keyboardHeight);
        }
    }

    @Override
    public void onKeyboardHidden() {
        if (liveView == null || liveView.isFullScreen()) {
            return;
        }

        if (liveInfoFragment != null) {
            // Hiding reports a height of 0.
            liveInfoFragment.onKeyboardChanged(false, 0);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event) {
        if (liveView != null) {
            // The player is told first; then the banner shows a continue prompt on mobile data,
            // hides on other networks, and shows a retry prompt with no network.
            liveView.onNetworkChanged();
        }
        if (event.isHasNet()) {
            if (NetworkUtils.isMobileNetwork(LiveActivity.this)) {
                ll_live_warn.setVisibility(View.VISIBLE);
                btn_live_warn.setText(AppInitializer.getString(R.string.video_warn_continue));
                tv_live_warn.setText(AppInitializer.getString(R.string.video_warn_net_mobile, ""));
            } else {
                ll_live_warn.setVisibility(View.GONE);
            }
        } else {
            ll_live_warn.setVisibility(View.VISIBLE);
            btn_live_warn.setText(AppInitializer.getString(R.string.video_warn_retry));
            tv_live_warn.setText(AppInitializer.getString(R.string.video_net_error));
        }
    }

    @OnClick({R.id.ib_back, R.id.btn_live_warn, R.id.ib_close, R.id.ib_screen})
    public void onViewClicked(View view) {
        // The back and screen buttons both toggle full screen; the close button goes through
        // onBackPressed so live rooms also exit the room.
        switch (view.getId()) {
            case R.id.ib_back:
                liveView.toggleFullScreen();
                break;
            case R.id.ib_close:
                onBackPressed();
                break;
            case R.id.ib_screen:
                liveView.toggleFullScreen();
                break;
            case R.id.btn_live_warn:
                ll_live_warn.setVisibility(View.GONE);
                liveView.resume();
                // Dismissing the warning resumes playback and clears the app-wide autoUpdate flag.
                AppInitializer.autoUpdate = false;
                break;
        }
    }

    /**
     * Puts in the two extras that initData and onNewIntent read.
     */
    public static void start(Context context, String rid, int liveType) {
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("live_info_rid", rid);
        intent.putExtra("live_type", liveType);
        context.startActivity(intent);
    }

    public void cancelCountDown() {
        // Cancels and clears the timer, so repeated calls do nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter, which initData and the back and new-intent handlers call.
        DaggerLiveComponent
                .builder()
                .appComponent(appComponent)
                .liveModule(new LiveModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so that share flows started from this screen receive
        // their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // In a half-screen room, back first leaves full screen.
        if (roomType == 1 && liveView.isFullScreen()) {
            liveView.toggleFullScreen();
            return;
        }
        // Live mode hands leaving to the presenter's exitRoom; killMyself finishes the activity.
        // Replays and the ended state finish directly.
        if (liveType == 0) {
            mPresenter.exitRoom(rid);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChatMessageEvent(ChatMessageEvent event) {
        // Events are ignored until room info exists, and messages for other rooms are dropped by
        // comparing ids as strings.
        if (event != null && liveInfo != null) {
            ChatMessage m = event.getMessage();
            if (m == null) {
                return;
            }

            if (!TextUtils.equals(m.getRoomid(), String.valueOf(liveInfo.getRid()))) {
                return;
            }

            switch (event.getMessageType()) {
                case 15:

                    // The flag is set only around onLiveRestart, so that call releases the player
                    // and shows the ended panel.
                    isReplaying = true;
                    onLiveRestart();
                    isReplaying = false;
                    break;
                case 17: {
                    // Sticker changes are ignored in half-screen rooms; otherwise the string
                    // sticker value "1" to "3" maps the same way as the theme types in
                    // setupLivePlayer.
                    if (roomType == 1) {
                        return;
                    }

                    String url = "";
                    String sticker = m.getStickers();

                    if ("1".equals(sticker)) {
                        url = BG_IMAGE_URL_1;
                        mIvWatermark.setVisibility(View.GONE);
                        vp_live.setNoScroll(false);
                    } else if ("2".equals(sticker)) {
                        url = BG_IMAGE_URL_2;

                        mIvWatermark.setVisibility(View.GONE);

                        vp_live.setNoScroll(false);
                    } else if ("3".equals(sticker)) {
                        url = BG_IMAGE_URL_3;
                        mIvWatermark.setVisibility(View.GONE);
                        vp_live.setNoScroll(false);
                    } else {
                        mIvWatermark.setVisibility(View.VISIBLE);

                        if (vp_live.getCurrentItem() == 0) {
                            vp_live.setCurrentItem(1);
                        }
                        vp_live.setNoScroll(true);
                    }
                    if (!StringUtils.isBlank(url)) {
                        // The image is loaded into LiveCoverTarget; with no image, both sticker
                        // layouts are reset to the plain player.
                        ImageLoader2.getInstance().loadImage(this, url,
                                new LiveCoverTarget(this));
                    } else {
                        BitmapSplitter.splitIntoLayout(null, rl_tiezhi); //默认成普通的播放界面
                        emptyFragment.splitBitmapIntoLayout(null);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onDestroy() {
        // Leaves the chat group of the loaded room before releasing the player.
        ChatManager.getInstance().quitGroup(roomId);
        if (liveView != null) {
            liveView.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String newRid = intent.getStringExtra("live_info_rid");
        // A repeated id is ignored; a new one resets chat, quits the old group, switches to live
        // mode and reloads.
        if (!newRid.equals(rid)) {

            if (liveInfoFragment != null) {
                liveInfoFragment.resetChat();
            }

            ChatManager.getInstance().quitGroup(rid);
            rid = newRid;
            liveType = 0;
            mPresenter.loadLiveDetail(newRid);
        }
    }

    /**
     * Previous pixel offset from onPageScrolled; it starts at -1.
     */
    private int lastScrollPosition = -1;

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // A zero offset means a settled page, so only the last offset is recorded.
        if (positionOffset != 0) {
            // An offset that is not growing while position is 0 means a drag toward page 0, for
            // example 800 then 700 px: the sticker moves into emptyFragment and the activity layer
            // hides.
            if (lastScrollPosition >= positionOffsetPixels) {
                if (position == 0) {
                    emptyFragment.setStickerVisible(true);

                    if (rl_tiezhi.getVisibility() == View.VISIBLE) {
                        rl_tiezhi.setVisibility(View.INVISIBLE);
                    }
                }
            } else if (lastScrollPosition < positionOffsetPixels) {

                // An offset that is growing while position is 1 means a drag from page 1 toward
                // page 2, for example 100 then 200 px: the fragment sticker hides and the activity
                // sticker layer shows.
                if (position == 1) {
                    emptyFragment.setStickerVisible(false);
                    if (rl_tiezhi.getVisibility() == View.INVISIBLE) {
                        rl_tiezhi.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        lastScrollPosition = positionOffsetPixels;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

        // State 0 is idle; once settled on page 1, the fragment's sticker is shown again.
        if (state == 0 && currentPage == 1) {
            emptyFragment.setStickerVisible(true);
        }
    }

    @Override
    public void onPageSelected(int position) {
        currentPage = position;
    }

    /************************************** lifecycle ********************************************/

    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses on pause unless the play mode is 3.
        if (liveView.getPlayMode() != 3) {
            liveView.pause();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Playback resumes only when the play state is 1.
        if (liveView.getPlayState() == 1) {
            liveView.resume();
        }
    }

}
