/*
 * Plays one short video item, passed in the launch intent as a serializable HomeBean, and lets the
 * user like, follow, share and comment on it. initData binds the intent item at once when it has a
 * video URL, while the presenter fetches fresh details and returns them through showHome, which
 * rebinds the same views. Comment and reply fragments sit inside a sliding-up panel, and touch
 * dispatch, the back key and keyboard callbacks route to whichever one is visible, with the reply
 * fragment checked first. Play time runs from playStartTime and is reported, then reset to zero,
 * in onPause, onStop or onDestroy, so each stretch is reported once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.di.component.DaggerShortVideoComponent;
import com.evtezo.djm.di.module.ShortVideoModule;
import com.evtezo.djm.mvp.contract.ShortVideoContract;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.ShortVideoPresenter;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragment;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.video.ShortPlayerView;
import com.evtezo.player.VideoInfo;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.socialize.UMShareAPI;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 小剧场
 */

public class ShortVideoActivity extends BaseActivity<ShortVideoPresenter> implements ShortVideoContract.View2, SoftKeyboardHelper.KeyboardListener {

    @BindView(R.id.video_view)
    ShortPlayerView videoView;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.tv_praise_num)
    TextView tvPraiseNum;
    @BindView(R.id.iv_praise)
    ImageView ivPraise;
    @BindView(R.id.ll_input)
    RoundLinearLayout llInput;
    @BindView(R.id.tv_comment_num)
    TextView tvCommentNum;
    @BindView(R.id.tv_share_num)
    TextView tvShareNum;
    @BindView(R.id.iv_avatar)
    RoundedImageView ivAvatar;
    @BindView(R.id.tv_nick)
    TextView tvNick;
    @BindView(R.id.btn_follow)
    FollowButton btnFollow;
    @BindView(R.id.fl_reply)
    FrameLayout fl_reply;
    @BindView(R.id.fl_comment)
    FrameLayout fl_comment;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.ib_more)
    ImageButton ibMore;
    @BindView(R.id.ll_data_layout)
    LinearLayout ll_data_layout;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.praise_anim)
    LottieAnimationView praise_anim;
    @BindView(R.id.tv_video_title)
    TextView tvTitle;

    @BindView(R.id.iv_vlogo)
    ImageView iv_vlogo;

    /**
     * Package-private and rebuilt on every showCommentFragment call, so it always refers to the
     * most recently added comment fragment.
     */
    ShortCommentFragment commentFragment;
    /**
     * Created fresh in showReplyFragment; a non-null value does not mean it is still attached, so
     * callers also check isVisible().
     */
    private ReplyFragment replyFragment;
    /**
     * Prefix put before analytics event names such as follow_click or like_click; it is set in
     * initData, and the click handlers need it.
     */
    private String statPrefix;

    /**
     * Both listeners are built with this activity and passed to the QuickApi praise and follow
     * requests as their response callbacks.
     */
    SimpleOnResponseListener praiseListener = new ShortVideoResponseListener2(this);
    SimpleOnResponseListener followListener = new ShortVideoResponseListener(this);
    /**
     * The item on screen; initData sets it from the intent and showHome replaces it with the
     * presenter's result. Click handlers change its follow, praise, collection and black flags in
     * place.
     */
    HomeBean homeBean;
    /**
     * Wall-clock start, in milliseconds, of the current play stretch; zero means no stretch is
     * open and nothing is reported.
     */
    long playStartTime;
    /**
     * Sum of the play stretches closed in onPause, each rounded up to a whole second: a 4200 ms
     * stretch gives 4.2 and adds 5.
     */
    private int totalPlaySeconds;
    /**
     * Copied from the intent item and passed along with the detail load, follow, praise, share and
     * browse-time calls.
     */
    String sceneId, requestId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_short_video;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The immersive bar lets content draw under the status bar, so the spacer view below takes
        // the status bar's height to keep the top controls clear of it.
        ImmersionBar.with(this).init();
        status_view.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        statPrefix = TrackEvent.smallvideo_.name();
        SoftKeyboardHelper.attach(this, this);
        homeBean = (HomeBean) getIntent().getSerializableExtra("key_obj");
        // Without an intent item the method returns before the presenter load, the panel setup and
        // the follow listener, so the screen stays unbound.
        if (homeBean == null) {
            return;
        }

        sceneId = homeBean.getScene_id();
        requestId = homeBean.getRequest_id();
        // The detail request always runs. If the intent item already has a video URL it is bound
        // now so playback can start early, and showHome rebinds when the response arrives.
        mPresenter.loadShortVideoInfo(homeBean.getItem_id(), homeBean.getItem_type(), sceneId, requestId);
        if (!TextUtils.isEmpty(homeBean.getVideo_url())) {
            bindHomeData();
        }

        // The panel helper and slide listener are attached once here; the comment and reply
        // fragments later get the same panel through setSlidingPanel.
        sliding_layout.setScrollableViewHelper(new com.evtezo.djm.widget.slidinguppanel.ScrollableViewHelper());
        sliding_layout.addPanelSlideListener(new ShortVideoPanelListener2(this));
        btnFollow.setOnFollowStateListener(new ShortVideoFollowListener(this));

        EventReporter.trackEventWithParam(this, TrackEvent.page_view, "page_name", "小剧场详情页");
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // The reply fragment takes priority: when both fragments are visible, only the reply input
        // is moved above the keyboard.
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.showInputView(keyboardHeight, false);
        } else if (commentFragment != null && commentFragment.isVisible()) {
            commentFragment.onInputShown(keyboardHeight, false);
        }
    }

    @Override
    public void onKeyboardHidden() {
        // Same priority as onKeyboardShown, so the fragment that moved its input for the keyboard
        // is the one told the keyboard is gone.
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.hideInput(false);
        } else if (commentFragment != null && commentFragment.isVisible()) {
            commentFragment.onInputDismissed(false);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event) {
        // Any network change makes the player re-check whether to resume or pause; the null check
        // covers events that arrive before the views are bound.
        if (videoView != null) {
            videoView.onResumeOrPause();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked, so a gesture that starts inside the allowed area is never
        // cut off partway through.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch outside the reply input is offered to the reply fragment first; if
            // handleBackPressed returns true the touch is consumed and goes no further.
            if (replyFragment != null && replyFragment.isVisible() && !replyFragment.isTouchInInput(event)
                    && replyFragment.handleBackPressed()) {
                return true;
            }
            // With the panel expanded, a touch outside fl_content collapses it and is consumed, so
            // it does not reach the video or buttons behind the panel.
            if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
                if (!AndroidUtils.isTouchInView(event, fl_content)) {
                    sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                    return true;
                }
            }
        }
        return super.dispatchTouchEvent(event);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The Dagger component supplies mPresenter, which initData uses to load the video details.
        DaggerShortVideoComponent
                .builder()
                .appComponent(appComponent)
                .shortVideoModule(new ShortVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng share needs the activity result to finish third-party platform share and login
        // flows.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Back closes layers in order: first the reply fragment, then the expanded panel, and only
        // then the activity.
        if (replyFragment != null && replyFragment.isVisible()) {
            hideReplyFragment();
        } else if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The player is released before the fragments are dropped and the last play stretch is
        // reported.
        if (videoView != null) {
            videoView.release();
        }
        if (commentFragment != null) {
            commentFragment = null;
        }
        if (replyFragment != null) {
            replyFragment = null;
        }

        // Reports any stretch still open, for example when onPause skipped reporting because the
        // player was in play mode 3.
        if (playStartTime != 0 && !StringUtils.isBlank(homeBean.getItem_id())) {
            ActionLogger.getInstance().reportBrowseTime(2, playStartTime, homeBean.getItem_id(), sceneId, requestId);
            playStartTime = 0;
        }

        super.onDestroy();

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        HomeBean temp = (HomeBean) intent.getSerializableExtra("key_obj");
        // A different item id opens a fresh launch of this screen with the new item; the same id
        // is ignored and playback goes on.
        if (!temp.getItem_id().equals(homeBean.getItem_id())) {
            start(this, temp);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // In play mode 3 the player is neither paused nor timed here; onStop still reports the
        // open stretch.
        if (videoView.getPlayMode() != 3) {
            videoView.pause();
            if (playStartTime != 0 && !StringUtils.isBlank(homeBean.getItem_id())) {
                ActionLogger.getInstance().reportBrowseTime(2, playStartTime, homeBean.getItem_id(), sceneId, requestId);
                if (playStartTime != 0) {
                    // Elapsed milliseconds become seconds and are rounded up: 2100 ms gives 2.1
                    // and adds 3 to totalPlaySeconds.
                    float count = (float) (System.currentTimeMillis() - playStartTime) / 1000;
                    totalPlaySeconds += (int) Math.ceil(count);
                }
                playStartTime = 0;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The player resumes and the timer restarts only when its play state is 1; in any other
        // state playStartTime keeps its value.
        if (videoView.getPlayState() == 1) {
            videoView.resume();
            playStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports a stretch that onPause left open and closes it, then pauses the player whatever
        // its mode.
        if (playStartTime != 0 && homeBean != null) {
            ActionLogger.getInstance().reportBrowseTime(2, playStartTime, homeBean.getItem_id(), sceneId, requestId);
            playStartTime = 0;
        }
        videoView.pause();
    }


    @OnClick({R.id.ll_praise, R.id.tv_comment_num, R.id.ll_input,
            R.id.tv_share_num, R.id.tv_nick, R.id.iv_avatar, R.id.ib_more, R.id.ib_back, R.id.btn_follow})
    public void onViewClicked(View view) {
        // Follow and praise need a logged-in user and open the login screen otherwise; both send
        // the analytics event before the request.
        switch (view.getId()) {
            case R.id.btn_follow:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }

                if (homeBean == null) return;
                // The "type" label names the action being taken: cancel when the user already
                // follows, follow when not.
                EventReporter.trackEventNameWithParam(AppInitializer.application, statPrefix + TrackEvent.follow_click.name(),
                        "type", homeBean.getIs_follow() == 1 ? getString(R.string.action_cancel) : getString(R.string.follow_no));

                if (homeBean.getIs_follow() == 1) {
                    QuickApi.ins().cancelFollow(this, homeBean.getUid(), followListener);
                } else {
                    QuickApi.ins().follow(this, homeBean.getUid(), sceneId, requestId, followListener);
                }
                break;
            case R.id.iv_avatar:
            case R.id.tv_nick:
                // Avatar and nickname both open the author's personal page.
                PersonalHomePageActivity.startPage(this, homeBean.getUid());
                break;
            case R.id.ib_more:
                if (homeBean == null) return;
                SharePopup sharePopup = new SharePopup(this);
                sharePopup.setSourceId(statPrefix + TrackEvent.top_right_corner_click.name());
                EventReporter.trackEventNameWithParam(AppInitializer.application, statPrefix + TrackEvent.top_right_corner_click.name(),
                        "type", "分享按钮");
                // The share bean is built from the current item and source ids with the constant
                // 4, the same value the share-count popup uses.
                sharePopup.setShareBean(ShareBean.ins().getVideoShareBean(homeBean, sceneId, requestId, 4))
                        .show();
                sharePopup.setDislikeListener(new SharePopup.DislikeListener() {
                    @Override
                    public void onDislike(int type) {
                        // Type 257 tells listeners through a HomeItemInfoEvent with the delete
                        // flag that the item is gone, then closes this screen.
                        if (type == 257) {
                            HomeItemInfoEvent homeItemInfoEvent = new HomeItemInfoEvent();
                            homeItemInfoEvent.setDelete(true);
                            EventBusManager.getInstance().post(homeItemInfoEvent);
                            finish();
                        } else if (type == 256) {
                            if (homeBean != null) {
                                // Types 256 and 258 flip a flag on the local item: 1 becomes 0 and
                                // any other value becomes 1. Type 258 also updates the follow
                                // button's blacklisted state.
                                homeBean.setIs_collection(homeBean.getIs_collection() == 1 ? 0 : 1);
                            }
                        } else if (type == 258) {
                            if (homeBean != null) {
                                homeBean.setIs_black(homeBean.getIs_black() == 1 ? 0 : 1);
                            }
                            btnFollow.setBlacklisted(homeBean.getIs_black() == 1);
                        }
                    }
                });
                break;
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ll_praise:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(this);
                    return;
                }
                if (homeBean == null) return;
                EventReporter.trackEventNameWithParam(AppInitializer.application, statPrefix + TrackEvent.like_click.name(),
                        "type", homeBean.getIs_praise() == 1 ? getString(R.string.action_cancel) : getString(R.string.praise));

                // Unlike sends its request straight away. Like swaps the static icon for the
                // Lottie animation before the request, and bindPraiseState later hides the
                // animation again if the item is not praised.
                if (homeBean.getIs_praise() == 1) {
                    QuickApi.ins().onUnPraise(this, homeBean.getItem_id(), praiseListener);
                } else {
                    ivPraise.setVisibility(View.GONE);
                    praise_anim.setVisibility(View.VISIBLE);
                    praise_anim.playAnimation();
                    QuickApi.ins().onPraise(this, homeBean.getItem_id(), sceneId, requestId, praiseListener);
                }
                break;
            // The comment count and the input bar both open the comment panel, and each sends a
            // different analytics event.
            case R.id.tv_comment_num:
                EventReporter.trackEventName(AppInitializer.application, statPrefix + TrackEvent.comments_click.name());
                showCommentFragment();
                break;
            case R.id.ll_input:
                showCommentFragment();
                // Fragment commits are asynchronous, so the runnable is posted 200 ms later, after
                // the new comment fragment has had time to attach; it is skipped when no one is
                // logged in.
                if (commentFragment != null && UserSession.getInstance().isLoggedIn()) {
                    llInput.postDelayed(new ShortVideoCommentRunnable(this), 200);
                }
                EventReporter.trackEventName(AppInitializer.application, statPrefix + TrackEvent.comment_click.name());
                break;
            case R.id.tv_share_num:
                SharePopup popup = new SharePopup(this);
                popup.setSourceId(statPrefix + TrackEvent.share_click.name());
                EventReporter.trackEventNameWithParam(AppInitializer.application, statPrefix + TrackEvent.share_click.name(),
                        "type", "分享按钮");
                // This popup hides its share layout, and its dislike listener only handles type
                // 257, by deleting the item and finishing.
                popup.setShareBean(ShareBean.ins().getVideoShareBean(homeBean, sceneId, requestId, 4))
                        .hideShareLayout()
                        .show();
                popup.setDislikeListener(new SharePopup.DislikeListener() {
                    @Override
                    public void onDislike(int type) {
                        if (type == 257) {
                            HomeItemInfoEvent homeItemInfoEvent = new HomeItemInfoEvent();
                            homeItemInfoEvent.setDelete(true);
                            EventBusManager.getInstance().post(homeItemInfoEvent);
                            finish();
                        }
                    }
                });
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentCount(CommentEvent event) {
        // Only count-refresh or delete events change the display. A delete lowers the count but
        // never below zero, so 3 becomes 2 and 0 stays 0.
        if (event != null && (event.isRefreshCount() || event.isDeleteComment())) {
            if (event.isDeleteComment()) {
                int v = homeBean.getComment_count();
                if (v > 0) {
                    v--;
                } else {
                    v = 0;
                }
                homeBean.setComment_count(v);
            }
            tvCommentNum.setText(StringUtils.formatCount(this, homeBean.getComment_count()));

            // The updated item is posted again so other screens showing it can show the new count.
            HomeItemInfoEvent homeItemInfoEvent = new HomeItemInfoEvent();
            homeItemInfoEvent.setBaseBean(homeBean);
            EventBusManager.getInstance().post(homeItemInfoEvent);
        }
    }

    final void hideCommentFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // If the comment fragment is not visible nothing is removed, and both containers keep
        // their current visibility.
        if (commentFragment != null && commentFragment.isVisible()) {
            transaction.remove(commentFragment).commitAllowingStateLoss();
            fl_comment.setVisibility(View.GONE);
            fl_content.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(DetailReplyEvent replyEvent) {
        if (replyEvent == null) return;

        // The event decides the reply layer: show builds a reply fragment for the event's comment,
        // and anything else hides the current one.
        if (replyEvent.isShow()) {
            showReplyFragment(replyEvent.getCommentBean());
        } else {
            hideReplyFragment();
        }
    }

    private void showReplyFragment(CommentBean commentBean) {
        // The container is shown first so the slide-in animation has a visible host, and any
        // earlier reply fragment in fl_reply is replaced.
        fl_reply.setVisibility(View.VISIBLE);
        replyFragment = ReplyFragment.newInstanceFromShortVideo(commentBean, true, 4);
        // The reply fragment takes over the sliding panel; hideReplyFragment gives it back to the
        // comment fragment.
        replyFragment.setSlidingPanel(sliding_layout);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
        transaction.replace(R.id.fl_reply, replyFragment);
        transaction.commitAllowingStateLoss();
    }

    final void hideReplyFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (replyFragment != null && replyFragment.isVisible()) {
            transaction.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
            transaction.remove(replyFragment).commitAllowingStateLoss();
            // Removal uses the same animation pair as showing, and a runnable is posted on
            // fl_reply 300 ms after the removal starts.
            fl_reply.postDelayed(new ShortVideoHideReplyRunnable(this), 300);
        }
        // The panel goes back to the comment fragment even when no reply fragment was removed.
        if (commentFragment != null) {
            commentFragment.setSlidingPanel(sliding_layout);
        }

    }

    private void showCommentFragment() {
        // Both containers must be visible before the panel expands; hideCommentFragment hides them
        // again.
        fl_content.setVisibility(View.VISIBLE);
        fl_comment.setVisibility(View.VISIBLE);
        // A new fragment is built from the current homeBean each time, so it reflects whatever
        // showHome loaded last.
        commentFragment = ShortCommentFragment.newInstance(homeBean);
        commentFragment.setSlidingPanel(sliding_layout);
        commentFragment.setCommentSource(sceneId, requestId);
        FragmentTransaction transactionDetailComment = getSupportFragmentManager().beginTransaction();
        transactionDetailComment.replace(R.id.fl_comment, commentFragment);
        transactionDetailComment.commitAllowingStateLoss();

        // The panel expands right after the commit is scheduled, without waiting for the fragment
        // to attach.
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @Override
    public void showHome(HomeBean homeBean) {
        this.homeBean = homeBean;
        bindHomeData();
    }

    private void bindHomeData() {
        if (homeBean == null) return;
        // Status -10 shows an error toast and closes the screen before any view is bound.
        if (homeBean.getStatus() == -10) {
            ToastUtil.showBottomToast(getString(R.string.news_not_err));
            finish();
            return;
        }

        // The certification logo is only shown here and never hidden again, so a later rebind with
        // a non-verified user leaves it visible.
        if (homeBean.getUser_is_v() == 1) {
            iv_vlogo.setVisibility(View.VISIBLE);
            UserSession.getInstance().setCertifyIcon(homeBean.getUser_certify_type(), iv_vlogo, false);
        }

        // Without a video URL the player gets no new source, but the author, title and follow
        // views are still bound.
        if (!TextUtils.isEmpty(homeBean.getVideo_url())) {
            VideoInfo videoInfo = new VideoInfo();
            videoInfo.coverUrl = homeBean.getCover_url();
            videoInfo.videoUrl = homeBean.getVideo_url();
            com.orhanobut.logger.Logger.d((Object) ("videoUrl = " + videoInfo.videoUrl));
            videoView.onPlayInfo(videoInfo);
            videoView.setmute(false);
            videoView.setVideoSize(homeBean.getSize());
        }
        ImageLoader2.getInstance().loadImage(this, homeBean.getUser_avatar(), ivAvatar);
        tvNick.setText(homeBean.getUser_nick());
        tvTitle.setText(homeBean.getTitle());
        // A new state listener is set on every bind, replacing the one from the earlier
        // intent-item bind.
        videoView.setOnVideoStateListener(new ShortVideoPlayListener(this));

        // Status -1 or -2 hides the counters and disables the input bar, and praise state is not
        // bound in that case.
        if (homeBean.getStatus() == -1 || homeBean.getStatus() == -2) {
            ll_data_layout.setVisibility(View.GONE);
            llInput.setVisibility(View.INVISIBLE);
            llInput.setEnabled(false);
        } else {
            // A count of zero shows the "comment" label in place of a number.
            if (homeBean.getComment_count() == 0) {
                tvCommentNum.setText(getString(R.string.action_comment));
            } else {
                tvCommentNum.setText(StringUtils.formatCount(this, homeBean.getComment_count()));
            }
            bindPraiseState();
        }
        bindFollowButton();
    }

    final void bindFollowButton() {
        // The follow button is hidden when the logged-in user is the author; otherwise it gets the
        // author's id and current follow state.
        btnFollow.setVisibility(UserSession.getInstance().getUid().equals(homeBean.getUid()) ? View.GONE : View.VISIBLE);
        btnFollow
                .setFollowTarget(homeBean.getUid(), sceneId, requestId)
                .setFollowing(homeBean.getIs_follow() == 1);
    }

    @Override
    public void showFailure(BaseBean base) {
        // Failure always closes the screen; a toast appears only when a response body came back.
        if (base != null) {
            ToastUtil.showBottomToast(base.getMsg());
        }
        finish();
    }

    final void bindPraiseState() {
        // Like the comment count, zero praises shows a label in place of a number.
        if (homeBean.getPraise_count() == 0) {
            tvPraiseNum.setText(AppInitializer.getResString(R.string.action_praise));
        } else {
            tvPraiseNum.setText(StringUtils.formatCount(this, homeBean.getPraise_count()));
        }
        // The not-praised branch also ends a pending like animation by hiding it and showing the
        // static icon again.
        if (homeBean.getIs_praise() == 1) {
            ivPraise.setImageResource(R.drawable.ic_praise_short_video_yes);
        } else {
            praise_anim.setVisibility(View.GONE);
            ivPraise.setVisibility(View.VISIBLE);
            ivPraise.setImageResource(R.drawable.ic_praise_short_video_no);
        }
    }


    /**
     * The item travels under "key_obj", the key initData and onNewIntent read.
     */
    public static void start(Context context, HomeBean temp) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra("key_obj", temp);
        context.startActivity(intent);
    }

    public static void startWithView(Context context, View shared, HomeBean temp) {
        Intent intent = new Intent(context, ShortVideoActivity.class);
        intent.putExtra("key_obj", temp);
        context.startActivity(intent);
    }

}
