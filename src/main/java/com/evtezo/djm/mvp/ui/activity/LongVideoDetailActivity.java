/*
 * Drives a long-video detail screen: it reads a HomeBean from the launching intent, asks the
 * presenter to record and load the item, and then binds the player, author row, praise and collect
 * state, credits and a recommendation list from the detail passed to showHomeDetail. Comments live
 * in a sliding panel below the player, and a reply fragment can be laid over it in fl_content. The
 * main input bar is shown and hidden through the soft-keyboard callbacks. Local changes to praise,
 * collect and comment counts are written into the shared videoBean and broadcast as
 * HomeItemInfoEvent on the event bus. Player setup picks a pre-roll, main or post-roll VideoInfo
 * and resumes it from a play position carried in with the bean, and onDestroy reports browse and
 * watch time before releasing the player.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.ShareHelper;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.DetailForwardEvent;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.InputEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.LongVideoDetailComponentImpl;
import com.evtezo.djm.mvp.contract.VideoInteractionContract;
import com.evtezo.djm.ui.adapter.RecommendAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.mvp.model.api.Api;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.mvp.presenter.LongVideoDetailPresenter;
import com.evtezo.djm.mvp.ui.dialog.HomeListLoseInterestDialog;
import com.evtezo.djm.mvp.ui.fragment.DetailCommentFragment;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;
import com.evtezo.djm.mvp.ui.view.DetailInputView;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.ClickDebouncer;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ShareDialog;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.TimeUtil;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.FollowButton2;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.VerticalImageSpan;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.evtezo.djm.widget.slidinguppanel.ScrollableViewHelper;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout.PanelState;
import com.evtezo.djm.widget.tag.TagContainerLayout;
import com.evtezo.djm.widget.video.LongPlayerView;
import com.evtezo.djm.widget.video.LongVideoController;
import com.evtezo.player.SuperPlayerView;
import com.evtezo.player.VideoInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view and also as the listener for app bar offsets, keyboard show and
 * hide, comment sending and the share popup's dislike actions; mPresenter is injected in
 * setupActivityComponent.
 */
public class LongVideoDetailActivity extends BaseActivity<LongVideoDetailPresenter> implements
        VideoInteractionContract.VideoInteractionView, AppBarLayout.OnOffsetChangedListener,
        SoftKeyboardHelper.KeyboardListener, DetailInputView.OnSendListener, SharePopup.DislikeListener {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.iv_praise)
    ImageView iv_praise;
    @BindView(R.id.tv_praise)
    TextView tv_praise;
    @BindView(R.id.tv_dislike)
    TextView tv_dislike;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    /**
     * Although bound to tv_tag, showHomeDetail fills this view with either the user tag or the
     * fans count, not a post time.
     */
    @BindView(R.id.tv_tag)
    TextView tvPostTime;
    @BindView(R.id.tv_source)
    TextView tv_source;
    @BindView(R.id.tv_avticity_desc)
    TextView tv_avticity_desc;
    @BindView(R.id.rl_dislike)
    RoundLinearLayout rl_dislike;
    @BindView(R.id.rtv_detail_project2)
    RoundTextView rtv_detail_project2;
    @BindView(R.id.tv_view_content)
    TextView tv_view_content;
    @BindView(R.id.tv_add_time)
    TextView tvAddTime;
    @BindView(R.id.btn_vote)
    RoundTextView btn_vote;
    @BindView(R.id.tv_comment_num)
    RoundTextView tvCommentNum;
    @BindView(R.id.rv_detail_recommend)
    RecyclerView mRecommendList;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.rl_video)
    RelativeLayout rlVideo;
    @BindView(R.id.ib_praise)
    ImageView ibPraise;
    @BindView(R.id.ib_comment)
    ImageView ibComment;
    @BindView(R.id.ib_share)
    ImageView ibShare;
    @BindView(R.id.tag_container)
    TagContainerLayout tag_container;
    @BindView(R.id.ib_collect)
    ImageView ibCollect;
    @BindView(R.id.btn_follow)
    FollowButton2 btnFollow;
    @BindView(R.id.ll_input)
    RoundLinearLayout llInput;
    @BindView(R.id.fl_video)
    RelativeLayout flVideo;
    @BindView(R.id.fl_content)
    FrameLayout flContent;
    @BindView(R.id.fl_list)
    FrameLayout flList;
    @BindView(R.id.video_player)
    LongPlayerView videoPlayer;
    @BindView(R.id.collapsing_layout)
    CollapsingToolbarLayout collapsingLayout;
    @BindView(R.id.appbar)
    AppBarLayout appbar;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout slidingLayout;
    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.input_view)
    DetailInputView inputView;
    @BindView(R.id.rl_comment)
    RelativeLayout rlComment;
    @BindView(R.id.rtv_detail_project)
    RoundTextView rtv_detail_project;
    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;
    @BindView(R.id.iv_author)
    RoundedImageView ivAuthor;
    @BindView(R.id.tv_isban_reprinted)
    TextView tv_isban_reprinted;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.ib_more)
    ImageButton ib_more;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;

    LongVideoController playerController; // 控制器
    /**
     * Set true in onKeyboardShown and false in onKeyboardHidden while no reply fragment is
     * visible; dispatchTouchEvent and onBackPressed read it to close the keyboard before anything
     * else.
     */
    private boolean inputShown = false; // 是否显示输入框
    /**
     * Starts as the intent extra, is replaced by the loaded detail in showHomeDetail, and is then
     * changed in place by praise, collect, comment and block updates before being posted in
     * HomeItemInfoEvent.
     */
    HomeBean videoBean;
    String sceneId; // 场景id
    String requestId; // 请求id
    String itemId;
    String pageName;
    private DetailCommentFragment commentFragment;
    private RecommendAdapter recommendAdapter;
    private int itemType;
    private boolean openCommentOnStart;
    /**
     * Kept current by onOffsetChanged; the comment buttons use it to decide whether to collapse or
     * expand the app bar.
     */
    private boolean isAppbarExpanded = true;
    private int[] viewLocation = new int[2];
    private int commentBarHeight; // 评论条高度
    private int playerHeight; // 播放器高度
    private int statusBarHeight; // 状态栏高度
    private int bottomBarHeight; // 底部分享评论条高度
    private LoadingHelper loadingView;
    @BindView(R.id.ll_center)
    LinearLayout ll_center;
    @BindView(R.id.ll_right)
    LinearLayout llRight;
    private List<HomeBean> recommendList;
    private SharePopup shareDialog;
    private ReplyFragment replyFragment;
    private int replyPosition; // 回复的评论位置
    private ShareHelper shareHelper;

    /**
     * Set just before togglePraise is called and cleared only in showError, so further praise taps
     * send nothing until then.
     */
    private boolean praiseInProgress; // 正在点赞
    int playStage; // 播放阶段

    private boolean hasBeforeAd; // 是否有贴片广告
    private int listPosition; // 从列表页列举的位置
    /**
     * Both this and lastPlayUrl are copied from the intent bean only when its video has a positive
     * play duration; bindVideoPlayer resumes whichever of pre-roll, main or post-roll has a URL
     * equal to lastPlayUrl.
     */
    private int playedDuration; // 已经播放时长
    private String lastPlayUrl; // 最后一次播放地址
    private boolean commentEnabled; // 是否加载评论
    /**
     * Built in bindVideoPlayer only when the ad info has a non-blank post-roll URL; otherwise it
     * stays null.
     */
    VideoInfo afterAdVideo; // 后贴片
    boolean isAutoPlay; // 是否是自动播放
    private OrientationEventListener orientationListener;
    private ShareDialog voteHelper;

    /**
     * The keyboard is opened first; the resulting onKeyboardShown callback is what makes inputView
     * visible and hides the bottom bar.
     */
    private void setInputHint(String hint){
        inputView.showKeyboard();
        inputView.setHintText(hint);
    }
    /**
     * 移除回复评论界面
     */
    final void removeReplyFragment() {
        // A transaction is begun on every call but committed only when the reply fragment is
        // visible; commitAllowingStateLoss lets the removal go through even after state has been
        // saved, and hiding flContent stops the empty container from covering the panel.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replyFragment != null && replyFragment.isVisible()) {
            transaction.remove(replyFragment).commitAllowingStateLoss();
            flContent.setVisibility(View.GONE);
        }
    }
    private void initLoadingView() {
        // The loading helper wraps the comment list container, and its retry button is routed to
        // LongVideoDetailClickListener.
        loadingView = new LoadingHelper(this, flList);
        loadingView.setOnRetryListener(new LongVideoDetailClickListener(this));
    }
    /**
     * Reads only videoBean, so it must run after any change to is_praise or praise_count; a count
     * of 0 shows the plain text "赞" in normal weight, while 1234 shows the formatted count in
     * bold.
     */
    private void refreshPraiseView() {
        ibPraise.setImageResource(videoBean.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_un_priase);
        iv_praise.setImageResource(videoBean.getIs_praise() == 1 ? R.drawable.ic_list_praise : R.drawable.ic_list_praise_no);
        tv_praise.setTextColor(getResources().getColor(videoBean.getIs_praise() == 1 ? R.color.item_praise_text_color : R.color.item_praise_text_def_color));
        tv_praise.setText(videoBean.getPraise_count() == 0 ? "赞" : StringUtils.formatCount(this, videoBean.getPraise_count()));
        tv_praise.setTypeface(Typeface.create(Typeface.DEFAULT, videoBean.getPraise_count() == 0 ? Typeface.NORMAL : Typeface.BOLD));
    }
    long startTime;
    int watchSeconds;

    private void goPersonalHome(){
        PersonalHomePageActivity.startPage(LongVideoDetailActivity.this, videoBean.getUid());
    }

    /**
     * The ShareDialog used for voting is created on the first click and reused afterwards; nothing
     * happens before videoBean is set.
     */
    private void onVoteClicked() {
        if (videoBean == null){
            return;
        }
        if (voteHelper == null){
            voteHelper = new ShareDialog(LongVideoDetailActivity.this);
        }
        voteHelper.vote(videoBean.getItem_id(), videoBean.getSub_tag(), btn_vote, new LongVideoShareListener(this));
    }
    @Override
    public void onCollectSuccess() {
        // Flips the local flag because the click handler already chose collect or cancel from the
        // state before the click; a bean at 1 becomes 0 and shows the "not collected" icon and the
        // cancel toast.
        videoBean.setIs_collection(videoBean.getIs_collection() == 1 ? 0 : 1);
        ibCollect.setImageResource(videoBean.getIs_collection() == 1 ? R.drawable.ic_detail_collect_yes : R.drawable.ic_detail_collect_no);
        ToastUtil.showIconToast(videoBean.getIs_collection() == 1 ? "收藏成功" : "取消收藏", R.drawable.ic_toast_tishi);
    }
    @Override
    public void onKeyboardHidden() {
        // With a reply fragment visible the event goes to it; otherwise the main input is hidden,
        // and the bottom bar returns only for items whose status is 1.
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.hideInput(false);
        } else {
            inputShown = false;
            if (inputView == null){
                return;
            }
            inputView.setVisibility(View.GONE);
            if (videoBean != null && videoBean.getStatus() == 1){
                rlBottom.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Created with the activity and handed to the controller in bindVideoPlayer on each bind.
     */
    LongPlayerView.OnVideoListener playerListener = new LongVideoFullscreenListener(this);
    int orientationFlag;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event){
        if (videoPlayer != null){
           videoPlayer.onResumePlay();
        }
    }
    /**
     * 处理回复栏输入框的返回事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // While the reply fragment is open, a finger-down outside its input is consumed when the
        // fragment handles it as a back press, so the tap does not reach the views underneath.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && replyFragment != null && replyFragment.isVisible()
                && !replyFragment.isTouchInInput(event) && replyFragment.handleBackPressed()) {
            inputView.hideKeyboard();
            return true;
        }
        // The same for the main input: a finger-down outside it only closes the keyboard and is
        // consumed.
        if (event.getAction() == MotionEvent.ACTION_DOWN
                && inputShown && !AndroidUtils.isTouchInView(event, inputView)) {
            inputView.hideKeyboard();
            return true;
        }
        return super.dispatchTouchEvent(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void forwardFromFragmet(DetailForwardEvent event) {
        // Forwarding needs a logged-in user, a non-blank itemId and a loaded bean; itemId is
        // passed through Integer.parseInt, so it must hold a decimal integer or a
        // NumberFormatException is thrown.
        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(LongVideoDetailActivity.this);
            return;
        }
        if (TextUtils.isEmpty(itemId)){
            return;
        }
        if (videoBean == null){
            return;
        }
        ForwardingActivity.start(LongVideoDetailActivity.this, Integer.parseInt(itemId), itemId, "", itemType, videoBean.getCover_url(), videoBean.getTitle(),"");
    }
    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The screen starts locked to portrait; onConfigurationChanged switches the controller's
        // full-screen mode whenever the orientation does change.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        ImmersionBar.with(this).statusBarView(ivStatus).statusBarDarkFont(false).keyboardEnable(true).init();
        playerController = LongVideoController.create();
        statusBarHeight = ScreenUtils.getStatusBarHeight(this);
        // On notched screens the status-bar placeholder view is given the measured status bar
        // height.
        if (ScreenUtils.hasNotch(this)) {
            ViewGroup.LayoutParams layoutParams = ivStatus.getLayoutParams();
            layoutParams.height = statusBarHeight;
        }
        (findViewById(R.id.user_head_view)).setBackgroundColor(getResources().getColor(R.color.white));
        SoftKeyboardHelper.attach(this, this);
        // These extras are written by start(); "position" defaults to 1 when absent.
        videoBean = (HomeBean) getIntent().getSerializableExtra("key_obj");
        openCommentOnStart = getIntent().getBooleanExtra("comment_click", false);
        pageName = TrackEvent.videodetailspagel_.name();
        initLoadingView();
        listPosition = getIntent().getIntExtra("position",1);
        itemType = videoBean.getItem_type();
        sceneId = videoBean.getScene_id(); // 场景id
        requestId = videoBean.getRequest_id(); // 请求id
        if (videoBean != null){
            itemId = videoBean.getItem_id();
            if (videoBean.getVideo() != null && videoBean.getVideo().getPlayDuration() > 0){
                playedDuration = videoBean.getVideo().getPlayDuration();
                lastPlayUrl = videoBean.getPlayUrl();
                if (videoBean.getAd_info() != null){
                    hasBeforeAd = !StringUtils.isBlank(videoBean.getAd_info().getBef_play_video_url());
                }
            }
            recommendList = new ArrayList<>();
            videoPlayer.setTitleInfo(sceneId, requestId);
            videoPlayer.setHomeBean(videoBean);
            mPresenter.recordVideo(itemId, sceneId, requestId); // 加载数据
            // The player keeps a 16:9 ratio of the screen width, so 1080 px wide gives 1080 * 9 /
            // 16 = 607 px after integer division.
            playerHeight = AppInitializer.getScreenWidth() * 9 / 16;
            CollapsingToolbarLayout.LayoutParams params = (CollapsingToolbarLayout.LayoutParams) llInfo.getLayoutParams();
            // The info block starts below the status bar, the player and a further 75 dp.
            params.topMargin = statusBarHeight + playerHeight + ScreenUtils.dpToPx(this, 75);
            // For these statuses the toolbar collapses with EXIT_UNTIL_COLLAPSED and the bottom
            // bar, center block, recommendations and comment list are hidden; commentFragment
            // stays null, and showComment and notifyCommentPanel depend on that.
            if (videoBean != null && (videoBean.getStatus() == -1 || videoBean.getStatus() == -2)){ // 无评论
                AppBarLayout.LayoutParams params2 = (AppBarLayout.LayoutParams) collapsingLayout.getLayoutParams();
                params2.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED);
                commentEnabled = false;
                rlBottom.setVisibility(View.GONE);
                ll_center.setVisibility(View.GONE);
                mRecommendList.setVisibility(View.GONE);
                flList.setVisibility(View.GONE);
            } else {
                commentEnabled = true;
                // The comment fragment is added into fl_list, and the sliding panel is pushed down
                // so its top sits right under the player.
                commentFragment = DetailCommentFragment.newInstance(itemId, true);
                getSupportFragmentManager().beginTransaction().add(R.id.fl_list, commentFragment).commit();
                commentBarHeight = ScreenUtils.dpToPx(this, 70);
                ((CoordinatorLayout.LayoutParams)slidingLayout.getLayoutParams()).topMargin = statusBarHeight + playerHeight;
                inputView.setOnSendListener(this);
                appbar.addOnOffsetChangedListener(this);
                slidingLayout.setScrollableViewHelper(new ScrollableViewHelper());
                slidingLayout.addPanelSlideListener(new LongVideoPanelListener(this));
                // Only when the caller set comment_click does a CollapseAppBarRunnable get posted
                // on the app bar, 500 ms later.
                if (openCommentOnStart) {
                    appbar.postDelayed(new  CollapseAppBarRunnable(this), 500);
                }
            }
            // Enabled here, re-enabled after each configuration change and disabled in onDestroy.
            orientationListener = new LongVideoOrientationListener(this, this);
            orientationListener.enable();
            shareHelper = new ShareHelper(LongVideoDetailActivity.this, new ShareResultListener(itemId, sceneId, requestId));
            EventReporter.trackEventWithParam(LongVideoDetailActivity.this, TrackEvent.page_view, "page_name","长视频详情页");
        }else {
            finish();
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void inputEvent(InputEvent event) {
        setInputHint(getString(R.string.detail_input_comment_hint1));
    }
    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results are passed on to UMShareAPI so share flows started from this screen can
        // complete.
        UMShareAPI.get(LongVideoDetailActivity.this).onActivityResult(requestCode, resultCode, data);
    }
    @Override
    public void onBackPressed() {
        // Back is handled in steps: close the keyboard, leave full screen, collapse an expanded
        // comment panel, and only then release the player and finish.
        if (inputShown){
            inputView.hideKeyboard();
            return;
        }
        // A full-screen player leaves full screen first, and back does nothing more.
        if (playerController.exitFullScreen()){
            return;
        }
        // An expanded panel (for example one opened by showReplyPanel) is collapsed and the
        // activity stays.
        if (slidingLayout.getPanelState() == PanelState.EXPANDED) {
            slidingLayout.setPanelState(PanelState.COLLAPSED);
        } else {
            SuperPlayerView player = videoPlayer;
            if (player != null) {
                player.releasePlayer();
            }
            super.onBackPressed();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape switches the controller into full-screen mode and portrait switches it out;
        // other orientation values change nothing.
        if(newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            playerController.setFullScreenMode(true);
        } else if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            playerController.setFullScreenMode(false);
        }
        // The orientation flag is reset to -2 and the listener enabled again after every
        // configuration change.
        orientationFlag = -2;
        orientationListener.enable();
    }
    @Override
    protected void onDestroy() {
        // Fragment references are only dropped here; the fragments themselves are not removed.
        super.onDestroy();
        if (commentFragment != null){
            commentFragment = null;
        }
        if (replyFragment != null){
            replyFragment = null;
        }
        if (orientationListener != null){
            orientationListener.disable();
        }
        // With a non-zero start time, the browse session is reported and its length added to
        // watchSeconds, rounded up: 4,500 ms gives 4.5 s, which becomes 5.
        if (startTime != 0 && !StringUtils.isBlank(itemId)){
            ActionLogger.getInstance().reportBrowseTime(2, startTime, itemId, sceneId, requestId);
            watchSeconds += Math.ceil((System.currentTimeMillis() - startTime)/1000F);
            startTime = 0;
        }
        if (videoPlayer != null){
            videoPlayer.releaseAds();
        }
        // Watch time is sent only for item type 3 with a non-zero total and a non-blank itemId,
        // and is zeroed after being sent.
        if (videoBean != null && videoBean.getItem_type() == 3 && watchSeconds != 0 && !StringUtils.isBlank(itemId)) { // 时长不为0
            QuickApi.ins().onValidTime(watchSeconds, itemId, 1);
            watchSeconds = 0;
        }
        // The controller is released only if a player view was attached to it in bindVideoPlayer.
        if (playerController.getPlayerView() != null) {
            playerController.release(); // 释放资源
        }
    }
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HomeBean home = (HomeBean) intent.getSerializableExtra("key_obj");
        // An intent for the same item id is ignored; a different item is opened through start with
        // the comment panel closed.
        if (!home.getItem_id().equals(videoBean.getItem_id())) {
            start(this, home, false);
        }
    }
    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (appBarLayout == null) return;
        // The bar counts as collapsed once the offset reaches the full scroll range: with a range
        // of 600, an offset of -600 sets false and -599 sets true.
        if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            isAppbarExpanded = false;
        } else {
            isAppbarExpanded = true;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Playback pauses with the activity unless the player reports play mode 3.
        if (videoPlayer.getPlayMode() != 3){
            videoPlayer.pausePlay();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // When the player reports state 1, its system UI flags are applied again on return.
        if (videoPlayer.getPlayState() == 1){
            videoPlayer.applySystemUiFlags();
        }
    }
    @Override
    protected void onStop() {
        super.onStop();
    }
    @OnClick({R.id.btn_vote, R.id.ib_back, R.id.ib_collect, R.id.ib_comment, R.id.rl_wechat,
            R.id.rl_wechat_circle, R.id.ib_share, R.id.ib_more, R.id.iv_author, R.id.tv_author,
            R.id.ll_input, R.id.user_head_view, R.id.rl_praise, R.id.rl_comment,
            R.id.ib_praise, R.id.rl_dislike})
    public void onViewClicked(View view) {
        // Login is checked separately for the input, collect and praise actions; the other actions
        // work for guests.
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ll_input:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                EventReporter.trackEventName(AppInitializer.appContext, pageName + TrackEvent.comment_click.name());
                setInputHint(getString(R.string.detail_input_comment_hint1));
                break;
            case R.id.tv_author:
            case R.id.iv_author:
            case R.id.user_head_view:
                if (videoBean != null) {
                    PersonalHomePageActivity.startPage(this, videoBean.getUid());
                }
                break;
            // After the lose-interest dialog reports success, the dislike row is disabled and its
            // text dimmed to 0.4, so it cannot be used again on this screen.
            case R.id.rl_dislike:
                HomeListLoseInterestDialog commentDialog = new HomeListLoseInterestDialog(this, videoBean.getItem_id(), sceneId, requestId, videoBean.getLabists(), videoBean.getSource_name());
                commentDialog.show();
                commentDialog.setListener(() -> {
                    ToastUtil.showBottomToast(getString(R.string.detail_dislike));
                    rl_dislike.setEnabled(false);
                    tv_dislike.setAlpha(0.4f);
                });
                break;
            case R.id.ib_more:
                if (videoBean == null) return;
                // The more button opens the full share popup behind a fast-click guard; the share
                // button below uses hideShareLayout and a throttle keyed by its own id.
                if (!ClickDebouncer.isFastClick()) {
                    shareDialog = new SharePopup(LongVideoDetailActivity.this);
                    shareDialog.setShareBean(ShareBean.ins().getVideoShareBean(videoBean, sceneId, requestId, 3)).show();
                    // For items with is_huodong 1, a completed share also shows a toast and is
                    // counted through reportShare.
                    if (videoBean.getIs_huodong() == 1){
                        shareDialog.setMediaListener(media -> {
                            ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
                            reportShare(media);
                        });
                    }
                    shareDialog.setDislikeListener(this);
                    shareDialog.setSourceId(pageName + TrackEvent.top_right_corner_click.name());
                    EventReporter.trackEventNameWithParam(AppInitializer.appContext, pageName + TrackEvent.top_right_corner_click.name(), "type", getString(R.string.share_click));
                }
                break;
            case R.id.ib_share:
                if (videoBean == null) return;
                if (!ActionThrottle.isDuplicateAction(R.id.ib_share)) {
                    shareDialog = new SharePopup(LongVideoDetailActivity.this);
                    shareDialog.setShareBean(ShareBean.ins().getVideoShareBean(videoBean, sceneId, requestId, 3)).hideShareLayout().show();
                    if (videoBean.getIs_huodong() == 1){
                        shareDialog.setMediaListener(media -> {
                            ToastUtil.showBottomToast(AppInitializer.getString(R.string.share_success));
                            reportShare(media);
                        });
                    }
                    shareDialog.setDislikeListener(this);
                    shareDialog.setSourceId(pageName + TrackEvent.share_click.name());
                    EventReporter.trackEventNameWithParam(AppInitializer.appContext, pageName + TrackEvent.share_click.name(), "type", "分享按钮");
                }
                break;
            case R.id.ib_comment:
            case R.id.rl_comment:
                // The same button collapses an expanded app bar and expands a collapsed one.
                if (isAppbarExpanded) {
                    appbar.setExpanded(false);
                } else {
                    appbar.setExpanded(true);
                }
                EventReporter.trackEventName(AppInitializer.appContext, pageName + TrackEvent.comments_click.name());
                break;
            case R.id.ib_collect:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                EventReporter.trackEventNameWithParam(AppInitializer.appContext, pageName + TrackEvent.collect_click.name(), "type", getString(videoBean.getIs_collection() != 1 ? R.string.share_collect : R.string.action_cancel));
                // The request is chosen from the state before the click; the local flag flips only
                // when onCollectSuccess or showEmpty runs.
                if (videoBean.getIs_collection() == 1) { // 取消收藏，点击前的状态
                    mPresenter.cancelCollect(itemId);
                } else {
                    mPresenter.collect(itemId, sceneId, requestId);
                }
                break;
            case R.id.ib_praise:
            case R.id.rl_praise:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                EventReporter.trackEventNameWithParam(AppInitializer.appContext, pageName + TrackEvent.like_click.name(), "type", getString(videoBean.getIs_praise() != 1 ? R.string.praise : R.string.action_cancel));
                // A tap during a pending praise request is tracked but sends no second request.
                if (!praiseInProgress) {
                    praiseInProgress = true;
                    mPresenter.togglePraise(videoBean.getItem_id(), videoBean.getIs_praise() == 1, sceneId, requestId);
                }
                break;
            case R.id.btn_vote:
                onVoteClicked();
                break;
            case R.id.rl_wechat:
                shareToWeChat(true);
                break;
            case R.id.rl_wechat_circle:
                shareToWeChat(false);
                break;
                default:
        }
    }
    @Override
    public void showError() {
        // Clears the in-progress guard and flips the praise state, changing the count to match: a
        // liked item with 10 praises becomes unliked with 9, and an unliked one with 0 becomes
        // liked with 1.
        praiseInProgress = false;
        videoBean.setPraise_count(videoBean.getIs_praise() == 1 ? videoBean.getPraise_count() - 1 : videoBean.getPraise_count() + 1);
        videoBean.setIs_praise(videoBean.getIs_praise() == 1 ? 0 : 1); // 更改原状态
        refreshPraiseView();
        // 点赞消息
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        // The updated bean is posted so other screens holding the same item can refresh their
        // praise display.
        event.setBaseBean(videoBean);
        EventBusManager.getInstance().post(event);
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentCount(CommentEvent event){
        if (event != null && event.isDeleteComment()){
            if (videoBean != null) {
                // A deleted comment lowers the count by one but not below 0, so a count of 0 stays
                // 0.
                videoBean.setComment_count(videoBean.getComment_count() > 0 ? videoBean.getComment_count() - 1 : 0);
                showCommentCount(videoBean.getComment_count());
                // 评论数变化消息
                HomeItemInfoEvent event2 = new HomeItemInfoEvent();
                event2.setBaseBean(videoBean);
                EventBusManager.getInstance().post(event2);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(DetailReplyEvent event) {
        showReplyPanel(event.getCommentBean(), event.getPosition());
    }
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component for this screen and injects the activity, which supplies
        // mPresenter.
        LongVideoDetailComponentImpl.builder().initialize(appComponent).inject(this).build().injectActivity(this);
    }
    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_long_video_detail;
    }
    @Override
    public void showToast(String message) {
        ToastUtil.showBottomToast(message);
    }
    @Override
    public void onSend(String content) {
        // The loading dialog shown here is closed by hideLoading, which showComment and
        // showMessage6 both call.
        showLoading();
        mPresenter.addComment(videoBean.getItem_id(), 3, "0", "0", content, sceneId, requestId);
    }
    @Override
    public void showFailure(String reason) {
        ToastUtil.showBottomToast(reason);
    }
    /**
     * Builds the main VideoInfo from the bean, chooses whether the controller starts with the
     * pre-roll, the main video or the post-roll, and then fills the title, source, topics, tags
     * and author views.
     */
    private void bindVideoPlayer(HomeBean home) {
        VideoInfo videoInfo = new VideoInfo();
        if (!StringUtils.isBlank(home.getTitle())) {
            videoInfo.title = home.getTitle();
        }
        videoInfo.videoUrl = home.getVideo_url();
        // 广告
        if (home.getAd_info() != null) {
            videoInfo.adId = home.getAd_info().getPic_adt_id();
            videoInfo.adSceneType = home.getAd_info().getPic_scene_type();
            videoInfo.adLocation = home.getAd_info().getPic_location();
            videoInfo.adPicUrl = home.getAd_info().getPic_url();
            videoInfo.adJumpUrl = home.getAd_info().getPic_jump_url();
            /** 设置是否存在后贴片 */
            videoInfo.hasAfterAd = !StringUtils.isBlank(home.getAd_info().getAft_play_video_url());
        }

        // ************* 视频基础配置 **************
        videoInfo.coverUrl = home.getCover_url();
        videoInfo.autoPlay = 1;
        // The saved position is reused only when the main video URL equals the last played URL.
        if (playedDuration > 0 && home.getVideo_url().equals(lastPlayUrl)) {
            videoInfo.playPosition = playedDuration;
        }

        // Without a description, the share text is built from the author's nickname.
        if (StringUtils.isBlank(home.getDescription())) {
            videoInfo.shareDesc = getString(R.string.share_video_desc, home.getUser_nick());
        } else {
            videoInfo.shareDesc = home.getDescription();
        }
        videoInfo.shareUrl = Api.getDetailShareUrl(home.getItem_id(), home.getItem_type());

        // ********* 播放器配置 **************
        ViewGroup.LayoutParams layoutParams = videoPlayer.getLayoutParams();
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layoutParams;
        // The player height is set to 16:9 of the screen width again before the view is attached
        // to the controller.
        params.height = ScreenUtils.getScreenWidth(this) * 9 / 16;
        videoPlayer.setLayoutParams(params);
        playerController.setPlayerView(videoPlayer);
        videoPlayer.resetSmallController();
        videoPlayer.setUmengTag(pageName);
        videoPlayer.setVideoSize(home.getSize());
        videoPlayer.setOnVideoPauseStateListener(new LongVideoDetailPlayerListener(this));
        videoPlayer.setOnVideoStateListener(new LongVideoAdListener(this, home, videoInfo));
        if (home.getAd_info() != null && !StringUtils.isBlank(home.getAd_info().getAft_play_video_url())) {
            afterAdVideo = new VideoInfo(); // 存在后贴片则缓存起来
            afterAdVideo.videoUrl = home.getAd_info().getAft_play_video_url();
            afterAdVideo.adType = 2;
            // The skip countdown is the ad duration minus the time already played: a duration of
            // "30" with 12 s played gives 18, and a blank duration gives 0; a non-numeric duration
            // makes parseInt throw NumberFormatException.
            afterAdVideo.skipSeconds = StringUtils.isBlank(home.getAd_info().getAft_play_video_duration()) ? 0 : Integer.parseInt(home.getAd_info().getAft_play_video_duration()) - playedDuration;
            // skipThreshold is measured from the remaining length; 18 s with a 5 s skip time gives
            // 13.
            afterAdVideo.skipThreshold = afterAdVideo.skipSeconds - home.getAd_info().getSkip_time();
            // A post-roll resumes from the saved position only if it was the URL last played.
            if (playedDuration > 0 && afterAdVideo.videoUrl.equals(lastPlayUrl)) {
                afterAdVideo.playPosition = playedDuration;
            }
            afterAdVideo.shareImage = home.getAd_info().getAft_play_share_pic();
            afterAdVideo.shareTitle = home.getAd_info().getShare_title();
            afterAdVideo.shareDesc = home.getAd_info().getShare_content();
            afterAdVideo.autoPlay = 1;
            afterAdVideo.linkUrl = home.getAd_info().getAft_play_jump_url();
            afterAdVideo.adId = home.getAd_info().getBef_play_id();
        }
        // ********* 播放器配置 *************
        if ((!StringUtils.isBlank(lastPlayUrl) && hasBeforeAd && lastPlayUrl.equals(videoInfo.videoUrl))
                || home.getAd_info() == null || StringUtils.isBlank(home.getAd_info().getBef_play_video_url())) {
            // If the post-roll was what played last, play stage 2 is set and the post-roll is
            // loaded instead of the main video.
            if(afterAdVideo != null && afterAdVideo.videoUrl.equals(lastPlayUrl)){ // 上次播放了后贴片
                playStage = 2;
                playerController.setVideoInfo(afterAdVideo);
            } else {
                playerController.setVideoInfo(videoInfo); // 其他情况设置为本身播放地址
            }
        } else { // ***** 前贴片播放地址 ****
            // Otherwise the pre-roll is played first, using the same countdown rule and resume
            // check as the post-roll.
            VideoInfo adVideo= new VideoInfo();
            adVideo.videoUrl = home.getAd_info().getBef_play_video_url();
            adVideo.adType = 1;
            adVideo.autoPlay = 1;
            if (playedDuration > 0 && adVideo.videoUrl.equals(lastPlayUrl)) {
                adVideo.playPosition = playedDuration;
            }
            adVideo.skipSeconds = StringUtils.isBlank(home.getAd_info().getBef_play_video_duration()) ? 0 : Integer.parseInt(home.getAd_info().getBef_play_video_duration()) - playedDuration;
            // measured from the remaining length, as the post-roll's
            adVideo.skipThreshold = adVideo.skipSeconds - home.getAd_info().getSkip_time();
            adVideo.linkUrl = home.getAd_info().getBef_play_jump_url();
            adVideo.adId = home.getAd_info().getAft_play_id();
            adVideo.shareImage = home.getAd_info().getBef_play_share_pic();
            adVideo.shareTitle = home.getAd_info().getShare_title();
            adVideo.shareDesc = home.getAd_info().getShare_content();
            playerController.setVideoInfo(adVideo);
            // The more button stays hidden while the controller is set to the pre-roll.
            ib_more.setVisibility(View.GONE);
        }
        playerController.setVideoListener(playerListener);
        // LongVideoOrientationRunnable is posted 800 ms after binding.
        new Handler().postDelayed(new LongVideoOrientationRunnable(this), 800);
        playerController.setVideoStopListener(new LongVideoStopListener(this));
        // The follow button is shown when no user is logged in or the viewer is not the author,
        // and hidden on the viewer's own video.
        btnFollow.setVisibility(StringUtils.isBlank(UserSession.getInstance().getUid()) || !UserSession.getInstance().getUid().equals(home.getUid()) ? View.VISIBLE : View.GONE);
        if (home.getSource_type() == 1){
            Drawable drawable = getResources().getDrawable(R.drawable.original_icon);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());//设置边界
            VerticalImageSpan imageSpan = new VerticalImageSpan(drawable, VerticalImageSpan.CENTER_VERTICAL);
            // The 12-character placeholder at the start of the title is covered by the centered
            // original-content icon through the span over characters 0 to 12.
            SpannableString spannableString = new SpannableString("[yuanchuang] " + home.getTitle());
            spannableString.setSpan(imageSpan,0,12, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvContent.setText(spannableString);
            // A reprint notice is shown only for original content whose is_reprinted is 0.
            if (home.getIs_reprinted() == 0){
                tv_isban_reprinted.setVisibility(View.VISIBLE);
            }
        } else if (home.getSource_type() == 2) {
            if (!StringUtils.isBlank(home.getSource_name())){
                tv_source.setVisibility(View.VISIBLE);
                tv_source.setText(getString(R.string.post_video_original_t7, home.getSource_name()));
            }
            tvContent.setText(home.getTitle());
        }else {
            tvContent.setText(home.getTitle());
        }
        // At most two topic chips are used: the first topic fills rtv_detail_project and a second,
        // if present, fills rtv_detail_project2; any further topics are not shown.
        if (home.getSpecial_lists() != null && home.getSpecial_lists().size() > 0) {
            rtv_detail_project.setVisibility(View.VISIBLE);
            rtv_detail_project.setText(getString(R.string.project_related, home.getSpecial_lists().get(0).getTitle()));
            rtv_detail_project.setOnClickListener(new LongVideoTagClickListener(this, home));
            if(home.getSpecial_lists().size() > 1){
                rtv_detail_project2.setVisibility(View.VISIBLE);
                rtv_detail_project2.setText(getString(R.string.project_related, home.getSpecial_lists().get(1).getTitle()));
                rtv_detail_project2.setOnClickListener(new LongVideoDetailTagClickListener(this, home));
            }
        }
        if (home.getLabists() != null && home.getLabists().size() > 0) {
            tag_container.setVisibility(View.VISIBLE);
            // Tags stay visible but cannot be clicked unless the item status is 1.
            if (home.getStatus() != 1){
                tag_container.setIsTagViewClickable(false);
            }
            for (TagBean tagBean : home.getLabists()){
                tag_container.addTag(tagBean.getTitle());
            }
            tag_container.setOnTagClickListener(new LongVideoDetailLabelListener(this));
        }
        ImageLoader2.getInstance().loadImage(this, home.getUser_avatar(), ivAuthor);
        tvAuthor.setText(home.getUser_nick());
        tv_view_content.setText(getString(R.string.video_play_num, StringUtils.formatCount(this, home.getView_count())));
    }
    private void shareToWeChat(boolean onlyFriend) {
        // onlyFriend true sends to WEIXIN and false to WEIXIN_CIRCLE, using the same share bean as
        // the popup.
        ShareBean shareBean = ShareBean.ins().getVideoShareBean(videoBean, sceneId, requestId, 3);
        shareHelper.shareWebWithThumb(onlyFriend ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE, shareBean.title, shareBean.desc, shareBean.imageUrl, shareBean.targetUrl);
    }
    private void showCommentCount(int count) {
        // The badge is hidden for zero or negative counts and shows the plain number otherwise.
        if (count > 0) {
            tvCommentNum.setVisibility(View.VISIBLE);
            tvCommentNum.setText(count + "");
        } else {
            tvCommentNum.setVisibility(View.GONE);
        }
    }
    @Override
    public void showMessage6(String message) {
        // Closes the loading dialog left open by onSend before showing the message.
        hideLoading();
        ToastUtil.showBottomToast(message);
    }
    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // While the reply fragment is open it gets the keyboard height itself; otherwise the
        // bottom bar is made invisible, keeping its space, and the main input is shown.
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.showInputView(keyboardHeight, false);
        } else {
            inputShown = true;
            rlBottom.setVisibility(View.INVISIBLE);
            inputView.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void showEmpty(){
        // Flips the collection flag and shows the matching icon and toast, the same way
        // onCollectSuccess does; onDislike code 256 also leads here.
        videoBean.setIs_collection(videoBean.getIs_collection() == 1 ? 0 : 1);
        ibCollect.setImageResource(videoBean.getIs_collection() == 1 ? R.drawable.ic_detail_collect_yes : R.drawable.ic_detail_collect_no);
        ToastUtil.showIconToast(videoBean.getIs_collection() == 1 ? "收藏成功" : "取消收藏", R.drawable.ic_toast_tishi);
    }
    @Override
    public void dismissLoading() {
        // Shows a network error and finishes the activity 200 ms later.
        new Handler().postDelayed(() -> {
            ToastUtil.showBottomToast(getString(R.string.net_err));
            finish();
        }, 200);

    }
    @Override
    public void showHomeDetail(HomeBean detail, List<HomeBean> list) {
        // The not-found status ends the screen before any view is bound or videoBean is replaced.
        if (detail.getStatus() == -10) { // 不存在
            ToastUtil.showBottomToast(getString(R.string.news_not_err));
            finish();
            return;
        }
        loadingView.showContent();
        videoBean = detail;
        // The verification badge and its icon are set only for verified users; otherwise the view
        // keeps its layout visibility.
        if (videoBean.getUser_is_v()==1){
            iv_vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(detail.getUser_certify_type(), iv_vlogo, false);
        }
        bindVideoPlayer(videoBean);
        tvDesc.setText(videoBean.getDescription());
        tvDesc.setVisibility(StringUtils.isBlank(videoBean.getDescription()) ? View.GONE : View.VISIBLE);
        refreshPraiseView();
        ibCollect.setImageResource(detail.getIs_collection() == 1 ? R.drawable.ic_detail_collect_yes : R.drawable.ic_detail_collect_no);
        showCommentCount(videoBean.getComment_count());
        // Activity items replace the post time and fans count with a user tag, a vote button and a
        // credits line; other items show fans, post time and no vote button.
        if (videoBean.getIs_huodong() == 1){
            if (StringUtils.isBlank(detail.getUser_tag())) {
                tvPostTime.setVisibility(View.GONE);
            } else {
                tvPostTime.setVisibility(View.VISIBLE);
                tvPostTime.setText(detail.getUser_tag());
            }
            tvAddTime.setText("");
            btn_vote.setVisibility(View.VISIBLE);
            btn_vote.getDelegate().setStrokeColor(ContextCompat.getColor(this, R.color.def_error_color));
            btn_vote.setTextColor(ContextCompat.getColor(this, R.color.def_error_color));
            btn_vote.setText(AppInitializer.getString(R.string.detail_vote_no));
            // Each non-blank credit is added as a role label followed by its value, and every
            // credit after the director is preceded by the chat_space string; the line stays
            // hidden when no credit is set.
            StringBuffer avticity_desc = new StringBuffer();
            if (!StringUtils.isBlank(detail.getDirector())){
                avticity_desc.append(getString(R.string.video_desc_director));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getDirector()));
            }
            if (!StringUtils.isBlank(detail.getEditor())){
                avticity_desc.append(getString(R.string.chat_space));
                avticity_desc.append(getString(R.string.video_desc_writers));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getEditor()));
            }
            if (!StringUtils.isBlank(detail.getActor())){
                avticity_desc.append(getString(R.string.chat_space));
                avticity_desc.append(getString(R.string.video_desc_actor));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getActor()));
            }
            if (!StringUtils.isBlank(detail.getActress())){
                avticity_desc.append(getString(R.string.chat_space));
                avticity_desc.append(getString(R.string.video_desc_actress));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getActress()));
            }
            if (!StringUtils.isBlank(detail.getShooting())){
                avticity_desc.append(getString(R.string.chat_space));
                avticity_desc.append(getString(R.string.video_desc_photography));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getShooting()));
            }
            if (!StringUtils.isBlank(detail.getHouqi())){
                avticity_desc.append(getString(R.string.chat_space));
                avticity_desc.append(getString(R.string.video_desc_late));
                avticity_desc.append(getString(R.string.video_desc_add, detail.getHouqi()));
            }
            if (avticity_desc.toString().length() > 0){
                tv_avticity_desc.setVisibility(View.VISIBLE);
                tv_avticity_desc.setText(avticity_desc.toString());
            }
        } else {
            tvPostTime.setVisibility(View.VISIBLE);
            tvPostTime.setText(StringUtils.formatCount(this, videoBean.getFans_num()) + getString(R.string.fans));
            tvAddTime.setText(getString(R.string.post_time) + TimeUtil.formatChineseDateTime(detail.getAdd_time()));
            btn_vote.setVisibility(View.GONE);
        }
        if (videoBean != null) {
            btnFollow.setFollowing(videoBean.getIs_follow() == 1).setFollowTarget(videoBean.getUid(), sceneId, requestId).setOnFollowStateListener(new LongVideoFollowListener(this));
        }
        showRecommendList(list);
    }
    public void showRecommendList(List<HomeBean> list) {
        // An empty list leaves the recommendation view untouched; the adapter wraps recommendList
        // itself, so later changes to that list only need notifyDataSetChanged.
        if (list.size() > 0) {
            LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            mRecommendList.setLayoutManager(manager);
            recommendAdapter = new RecommendAdapter(recommendList);
            recommendAdapter.setTrackPrefix(pageName);
            recommendList.clear();
            // Up to five items are shown directly; a longer list shows its first five and adds a
            // footer for expanding.
            if (list.size() <= 5){
                recommendList.addAll(list);
            } else {
                View footView = LayoutInflater.from(this).inflate(R.layout.footer_detail_recommend, mRecommendList, false);
                TextView showMoreView = footView.findViewById(R.id.tv_show_more);
                recommendList.addAll(list.subList(0, 5));
                recommendAdapter.addFooterView(footView);
                // The footer's current text decides the direction: the show-more text expands and
                // any other text collapses.
                showMoreView.setOnClickListener(view -> {
                    if (getString(R.string.detail_vote_show_more).equals(showMoreView.getText().toString())) {
                        // Expanding adds at most three more items, indices 5 to 7: a list of 10
                        // grows from 5 to 8 shown items.
                        for (int i = 5;i < list.size();i++){
                            if (i < 8){
                                recommendList.add(list.get(i));
                            }
                        }
                        recommendAdapter.notifyDataSetChanged();
                        showMoreView.setText(getString(R.string.detail_vote_show_up));
                        showMoreView.setCompoundDrawables(null, null, getResources().getDrawable(R.drawable.ic_shouqi), null);
                    } else {
                        // Collapsing walks from the last shown index down to 5 and removes the
                        // matching items from the source list, leaving the first five.
                        for (int i = recommendList.size() - 1 ;i < recommendList.size() && i >= 5;i--){
                            recommendList.remove(list.get(i));
                        }
                        recommendAdapter.notifyDataSetChanged();
                        showMoreView.setText(getString(R.string.detail_vote_show_more));
                        showMoreView.setCompoundDrawables(null, null, getResources().getDrawable(R.drawable.ic_zhankai), null);
                    }
                });
            }
            mRecommendList.setAdapter(recommendAdapter);
        }
    }
    /**
     * Passes the bean as "key_obj" and the comment flag as "comment_click", the extras read in
     * initData and onNewIntent.
     */
    public static void start(Context context, HomeBean home, boolean openComment) {
        Intent intent = new Intent(context, LongVideoDetailActivity.class);
        intent.putExtra("key_obj", home);
        intent.putExtra("comment_click", openComment);
        context.startActivity(intent);
    }
    @Override
    public void showComment(CommentBean bean) {
        hideLoading();
        // The LongVideoDetailRunnable is posted 100 ms later, the input is cleared, and the new
        // comment goes into the list only when comments are enabled.
        inputView.postDelayed(new LongVideoDetailRunnable(this), 100);
        inputView.clearInput();
        if (commentFragment != null) {
            commentFragment.addComment(bean);
        }
        // The local count goes up by one and the new bean is posted so list screens can show the
        // new count.
        videoBean.setComment_count(videoBean.getComment_count() + 1);
        showCommentCount(videoBean.getComment_count());
        // 评论数变化消息
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        event.setBaseBean(videoBean);
        EventBusManager.getInstance().post(event);
    }
    @Override
    public void onDislike(int type) {
        // Code 256 toggles collection through showEmpty, 257 posts a delete event and closes the
        // screen, 258 flips the local block flag, and other codes do nothing.
        switch (type){
            case 256:
                showEmpty();
                break;
            case 257:
                HomeItemInfoEvent event = new HomeItemInfoEvent();
                event.setDelete(true);
                EventBusManager.getInstance().post(event);
                finish();
                break;
            case 258:
                videoBean.setIs_black(videoBean.getIs_black() == 1 ? 0 : 1); // 设置屏蔽后的状态
                break;
            default:
        }
    }
    private void showReplyPanel(CommentBean bean, int position) {
        // The position is kept so notifyCommentPanel can update the same comment; the fragment
        // replaces whatever is in fl_content, and the panel is expanded to show it.
        replyPosition = position;
        flContent.setVisibility(View.VISIBLE);
        replyFragment = ReplyFragment.newInstance(bean, 3);
        replyFragment.setSlidingPanel(slidingLayout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_content, replyFragment);
        transaction.commitAllowingStateLoss();
        slidingLayout.setPanelState(PanelState.EXPANDED);
        slidingLayout.requestFocus();
    }
    private void reportShare(SHARE_MEDIA share_media) {
        if (UserSession.getInstance().isLoggedIn() && videoBean != null && videoBean.getVideo() != null){
            // Only logged-in users with a loaded video are counted; WeChat Moments maps to 1,
            // WeChat 2, QZone 3, QQ 4, Weibo 5 and any other platform 0.
            int shareFrom = 0;
            switch (share_media){
                case WEIXIN_CIRCLE: shareFrom = 1;break;
                case WEIXIN: shareFrom = 2;break;
                case QZONE: shareFrom = 3;break;
                case QQ: shareFrom = 4;break;
                case SINA: shareFrom = 5;break;
                default:
            }
            QuickApi.ins().addActivityVote(this, videoBean.getItem_id(), videoBean.getSub_tag(), 0, shareFrom, new SimpleOnResponseListener());
        }
    }
    public void notifyCommentPanel(boolean isTop) {
        // Updates the comment at the position saved in showReplyPanel, passing 1 for true and 0
        // for false; it depends on commentFragment, which is null when comments are disabled.
        commentFragment.updatePraiseState(isTop ? 1 : 0, replyPosition);
    }
}
