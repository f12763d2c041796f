/*
 * Full-screen vertical pager of short videos, seeded from the list, start index and page index
 * held in HomeCache, with one ShortPlayerView that attachPlayer moves into whichever page's
 * rl_video container it is given. Further pages come from the presenter through onLoadMore, and
 * showHomeList appends them to both the adapter's list and the cache. Comments open in a
 * sliding-up panel, and replies open in a separate container above it; back presses and outside
 * touches close the reply first, then the panel. playStartTime marks an unreported viewing
 * interval: it is reported through ActionLogger on pause or stop and reset to 0, so each interval
 * is logged once. finish writes the current position back to HomeCache for the calling screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.airbnb.lottie.LottieAnimationView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cxz.swipelibrary.SwipeBackLayout;
import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.ShortVideoPreviewBaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.chat.HomeCache;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.NetworkEvent;
import com.evtezo.djm.mvp.contract.HomeListContract2;
import com.evtezo.djm.ui.adapter.ShortVideoAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.di.component.DaggerShortVideoPreviewComponent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.ShortVideoPreviewPresenter;
import com.evtezo.djm.mvp.ui.fragment.ReplyFragment;
import com.evtezo.djm.mvp.ui.fragment.ShortCommentFragment;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.SoftKeyboardHelper;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.FollowButton;
import com.evtezo.djm.widget.LoadMoreShortVideoFooter;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.shortvideo.ShortVideoLayoutManager;
import com.evtezo.djm.widget.slidinguppanel.ScrollableViewHelper;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.evtezo.djm.widget.video.ShortPlayerView;
import com.evtezo.player.VideoInfo;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortVideoPreviewActivity extends ShortVideoPreviewBaseActivity<ShortVideoPreviewPresenter>
        implements HomeListContract2.View2, OnLoadMoreListener, SoftKeyboardHelper.KeyboardListener {

    private ShortVideoLayoutManager layoutManager;
    private ShortVideoAdapter adapter; // 页面适配器
    private SwipeBackLayout swipeBackLayout;
    private ShortCommentFragment commentFragment; // 评论
    private ReplyFragment replyFragment;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.sliding_layout)
    SlidingUpPanelLayout sliding_layout;
    @BindView(R.id.fl_content)
    FrameLayout fl_content;
    @BindView(R.id.fl_comment)
    FrameLayout fl_comment;
    @BindView(R.id.fl_reply)
    FrameLayout fl_reply;
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.ll_input)
    RoundLinearLayout ll_input;

    /**
     * Same list the adapter renders; item click positions index into it, and it must be non-empty
     * by the end of initData.
     */
    List<HomeBean> videos;
    HomeBean currentVideo;
    ShortPlayerView player;
    int currentPosition;
    /**
     * Zero means no viewing interval is pending; onResume sets it to the current time and onPause
     * and onStop clear it after reporting.
     */
    long playStartTime;

    int startPosition;// 首次进入的位置
    private int pageIndex;// 页码
    /**
     * Compared against the HomeCache TYPE_ constants in onLoadMore to pick which presenter request
     * loads the next page.
     */
    private int listType;
    public static final int PAGE_SIZE = 10;
    /**
     * Add time of the last loaded item, passed to loadHomeList as the cursor for the next page.
     */
    private long lastAddTime;
    private String eventPrefix;
    // 网络变化后已切换过播放状态的标记
    private boolean netPaused;

    @Override
    public int initView(@Nullable Bundle bundle) {
        return R.layout.activity_short_video_preview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this).init();
        // Sizes the placeholder view to the status bar height so the content below it starts
        // beneath the bar.
        status_view.getLayoutParams().height = ScreenUtils.getStatusBarHeight(this);
        // 键盘显示监听
        SoftKeyboardHelper.attach(this, this);

        swipeBackLayout = getSwipeBackLayout();
        swipeBackLayout.setEdgeTrackingEnabled(1);

        // 事件
        eventPrefix = TrackEvent.smallvideo_.name();
        // 开始位置
        videos = HomeCache.getInstance().getHomeBeans();
        startPosition = HomeCache.getInstance().getTabIndex();
        pageIndex = HomeCache.getInstance().getPageIndex();
        listType = HomeCache.getInstance().getScrollPosition();

        // 刷新控件
        refresh_layout.setEnableRefresh(false);
        // A first batch shorter than PAGE_SIZE is treated as complete; for example, 7 cached items
        // leave load-more disabled.
        refresh_layout.setEnableLoadMore(videos.size() >= PAGE_SIZE);
        refresh_layout.setOnLoadMoreListener(this);
        refresh_layout.setEnableScrollContentWhenLoaded(false);
        refresh_layout.setRefreshFooter((RefreshFooter) new LoadMoreShortVideoFooter(this));

        // 播放器
        player = new ShortPlayerView(this);
        layoutManager = new ShortVideoLayoutManager(this, OrientationHelper.VERTICAL);
        rv_video.setLayoutManager(layoutManager);
        adapter = new ShortVideoAdapter(videos);
        rv_video.setAdapter(adapter);
        // Scrolls only when startPosition is a valid index; with 5 items and startPosition 5, the
        // list stays at the top.
        if (videos.size() > startPosition) {
            rv_video.scrollToPosition(startPosition);
        }
        layoutManager.setPageListener(new ShortVideoPreviewPageListener(this));
        // 上拉布局
        sliding_layout.setScrollableViewHelper(new ScrollableViewHelper());
        sliding_layout.addPanelSlideListener(new ShortVideoPanelListener(this));

        // i is the adapter position, so the item is looked up in videos before the switch on the
        // clicked child's id.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (quickAdapter, view, i) -> {
            HomeBean item = videos.get(i);
            switch (view.getId()) {
                case R.id.tv_nick:// 昵称
                case R.id.iv_avatar:// 头像
                    PersonalHomePageActivity.startPage(this, item.getUid());
                    break;
                case R.id.ll_praise:// 点赞
                    // Praising needs a logged-in user; otherwise the login screen opens and
                    // nothing is sent.
                    if (!UserSession.getInstance().isLoggedIn()) {
                        LoginActivity.start(this);
                        return;
                    }
                    if (item == null) {
                        return;
                    }
                    EventReporter.trackEventNameWithParam(AppInitializer.application,
                            eventPrefix + TrackEvent.like_click.name(), "type",
                            getString(item.getIs_praise() == 1 ? R.string.action_cancel : R.string.praise));
                    // is_praise 1 means the video is already praised, so the tap sends an unpraise
                    // request; otherwise the Lottie animation replaces the static icon right away,
                    // before the praise request is sent.
                    if (item.getIs_praise() == 1) {
                        QuickApi.ins().onUnPraise(this, item.getItem_id(), new ShortVideoPreviewCallback(this, item, i));
                    } else {
                        adapter.getViewByPosition(rv_video, i, R.id.iv_praise).setVisibility(View.GONE);
                        adapter.getViewByPosition(rv_video, i, R.id.praise_anim).setVisibility(View.VISIBLE);
                        LottieAnimationView animationView = (LottieAnimationView) adapter.getViewByPosition(rv_video, i, R.id.praise_anim);
                        animationView.playAnimation();
                        QuickApi.ins().onPraise(this, item.getItem_id(), item.getScene_id(), item.getRequest_id(),
                                new ShortVideoPreviewResponseListener(this, item, i));
                    }
                    break;
                case R.id.tv_comment_num:// 评论
                    EventReporter.trackEventName(AppInitializer.application, eventPrefix + TrackEvent.comments_click.name());
                    showCommentFragment(item);
                    break;
                case R.id.tv_share_num:// 分享
                    SharePopup sharePopup = new SharePopup(this);
                    sharePopup.setSourceId(eventPrefix + TrackEvent.share_click.name());
                    EventReporter.trackEventNameWithParam(AppInitializer.application,
                            eventPrefix + TrackEvent.share_click.name(), "type", "分享按钮");
                    // This popup is built with the share layout hidden; the top-right menu shows
                    // the same bean with it visible.
                    sharePopup.setShareBean(ShareBean.ins().getVideoShareBean(item, item.getScene_id(), item.getRequest_id(), 4))
                            .hideShareLayout()
                            .show();
                    // 删除后关闭界面
                    sharePopup.setDislikeListener(action -> {
                        // Action 257 posts a HomeItemInfoEvent flagged as a delete, so listeners
                        // drop the item, and then the screen closes.
                        if (action == 257) {
                            HomeItemInfoEvent event = new HomeItemInfoEvent();
                            event.setDelete(true);
                            EventBusManager.getInstance().post(event);
                            finish();
                        }
                    });
                    break;
            }
        });

        player.setOnVideoStateListener(new ShortVideoPlayerListener(this));

        // 起始位置靠近列表末尾时自动加载更多
        lastAddTime = videos.get(videos.size() - 1).getAdd_time();
        // Starting within the last three items of a full page triggers an early load; with 10
        // items, startPosition 7 loads (7 > 6) and 6 does not.
        if (videos.size() >= PAGE_SIZE && startPosition > videos.size() - 4) {
            onLoadMore(refresh_layout);
        }
    }

    /**
     * Moves the shared player into the page at position and, when the item has a video URL, loads
     * its cover and URL unmuted at the item's size; if that page's container is not laid out
     * (null), the player is left detached.
     */
    void attachPlayer(int position, HomeBean video) {
        // removeAllViews clears every child of the previous container, not just the player.
        if (player.getParent() != null) {
            ((ViewGroup) player.getParent()).removeAllViews();
        }
        RelativeLayout rl_video = (RelativeLayout) adapter.getViewByPosition(rv_video, position, R.id.rl_video);
        if (rl_video != null) {
            rl_video.addView(player);
            if (!TextUtils.isEmpty(video.getVideo_url())) {
                VideoInfo videoInfo = new VideoInfo();
                videoInfo.coverUrl = video.getCover_url();
                videoInfo.videoUrl = video.getVideo_url();
                player.onPlayInfo(videoInfo);
                player.setmute(false);
                player.setVideoSize(video.getSize());
            }
        }
    }

    /**
     * 展开评论面板
     *
     * @param item 数据
     */
    private void showCommentFragment(HomeBean item) {
        fl_content.setVisibility(View.VISIBLE);
        fl_comment.setVisibility(View.VISIBLE);
        commentFragment = ShortCommentFragment.newInstance(item);
        commentFragment.setSlidingPanel(sliding_layout);
        commentFragment.setCommentSource(item.getScene_id(), item.getRequest_id());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_comment, commentFragment);
        ft.commitAllowingStateLoss();
        sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.EXPANDED);
    }

    @OnClick({R.id.ll_input, R.id.iv_back, R.id.iv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_more:
                // The more menu acts on currentVideo and does nothing until a video is current.
                if (currentVideo == null) {
                    return;
                }
                SharePopup sharePopup = new SharePopup(this);
                sharePopup.setSourceId(eventPrefix + TrackEvent.top_right_corner_click.name());
                EventReporter.trackEventNameWithParam(AppInitializer.application,
                        eventPrefix + TrackEvent.top_right_corner_click.name(), "type", "分享按钮");
                sharePopup.setShareBean(ShareBean.ins().getVideoShareBean(currentVideo, currentVideo.getScene_id(), currentVideo.getRequest_id(), 4))
                        .show();
                // 删除后关闭界面
                sharePopup.setDislikeListener(action -> {
                    if (action == 257) {
                        HomeItemInfoEvent event = new HomeItemInfoEvent();
                        event.setDelete(true);
                        EventBusManager.getInstance().post(event);
                        finish();
                    } else if (action == 256) {// 收藏
                        if (currentVideo != null) {
                            currentVideo.setIs_collection(currentVideo.getIs_collection() == 1 ? 0 : 1);
                        }
                    } else if (action == 258) {// 拉黑
                        if (currentVideo != null) {
                            currentVideo.setIs_black(currentVideo.getIs_black() == 1 ? 0 : 1);
                        }
                        FollowButton btn_follow = (FollowButton) adapter.getViewByPosition(rv_video, currentPosition, R.id.btn_follow);
                        btn_follow.setBlacklisted(currentVideo.getIs_black() == 1);
                    }
                });
                break;
            case R.id.ll_input:
                // Comments open only for the current video with status 1.
                if (currentVideo == null || currentVideo.getStatus() != 1) {
                    return;
                }
                showCommentFragment(currentVideo);
                // 弹出键盘
                if (commentFragment != null && UserSession.getInstance().isLoggedIn()) {
                    // The fragment transaction commits asynchronously, so the input dialog opens
                    // after 200 ms instead of right away.
                    ll_input.postDelayed(() -> commentFragment.openInputDialog(getString(R.string.detail_input_comment_hint1)), 200L);
                }
                EventReporter.trackEventName(AppInitializer.application, eventPrefix + TrackEvent.comment_click.name());
                break;
        }
    }

    @Override
    public void finish() {
        // The result intent carries no data; the caller reads the last viewed position from
        // HomeCache instead.
        Intent intent = new Intent();
        HomeCache.getInstance().setItemPosition(currentPosition);
        setResult(RESULT_OK, intent);
        super.finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to UMShareAPI so share flows started from the popups receive their
        // callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back closes the reply view first, then collapses an expanded comment panel, and only
        // then leaves the screen.
        if (replyFragment != null && replyFragment.isVisible()) {
            hideReplyFragment();
            return;
        }
        if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED) {
            sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unless the player reports play mode 3, playback pauses and any pending interval is
        // reported with code 2; resetting playStartTime keeps onStop from reporting it again.
        if (player.getPlayMode() != 3) {
            player.pause();
            if (playStartTime != 0 && !StringUtils.isBlank(currentVideo.getItem_id())) {
                ActionLogger.getInstance().reportBrowseTime(2, playStartTime,
                        currentVideo.getItem_id(), currentVideo.getScene_id(), currentVideo.getRequest_id());
                playStartTime = 0;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes only when the player reports play state 1 and starts a new viewing interval from
        // now.
        if (player.getPlayState() == 1) {
            player.resume();
            playStartTime = System.currentTimeMillis();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Reports here only if onPause did not already; the player is paused either way.
        if (playStartTime != 0 && currentVideo != null) {
            ActionLogger.getInstance().reportBrowseTime(2, playStartTime,
                    currentVideo.getItem_id(), currentVideo.getScene_id(), currentVideo.getRequest_id());
            playStartTime = 0;
        }
        player.pause();
    }

    @Override
    protected void onDestroy() {
        if (commentFragment != null) {
            commentFragment = null;
        }
        if (replyFragment != null) {
            replyFragment = null;
        }
        // Releases the player's resources before the activity is torn down.
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }

    @Override
    public void onKeyboardShown(int keyboardHeight) {
        // Keyboard changes go to the reply fragment when it is visible, otherwise to a visible
        // comment fragment.
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.showInputView(keyboardHeight, false);
        } else if (commentFragment != null && commentFragment.isVisible()) {
            commentFragment.onInputShown(keyboardHeight, false);
        }
    }

    @Override
    public void onKeyboardHidden() {
        if (replyFragment != null && replyFragment.isVisible()) {
            replyFragment.hideInput(false);
        } else if (commentFragment != null && commentFragment.isVisible()) {
            commentFragment.onInputDismissed(false);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(DetailReplyEvent event) {
        if (event == null) {
            return;
        }
        if (event.isShow()) {
            showReplyFragment(event.getCommentBean());
        } else {
            hideReplyFragment();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNetState(NetworkEvent event) {
        // Calls onResumeOrPause on the player once, on the first network change only.
        if (player != null && !netPaused) {
            player.onResumeOrPause();
            netPaused = true;
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only touch-down events are checked, so the rest of a gesture that is not consumed here
        // passes through unchanged.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // A touch outside the reply input lets the reply fragment handle it as a back press;
            // if it does, the event is consumed.
            if (replyFragment != null && replyFragment.isVisible() && !replyFragment.isTouchInInput(ev)) {
                if (replyFragment.handleBackPressed()) return true;
            }
            // A touch outside fl_content while the panel is expanded collapses the panel and is
            // consumed, so it does not reach the video page underneath.
            if (sliding_layout.getPanelState() == SlidingUpPanelLayout.PanelState.EXPANDED && !AndroidUtils.isTouchInView(ev, fl_content)) {
                sliding_layout.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The sliding panel is handed to the reply fragment here; hideReplyFragment gives it back to
     * the comment fragment.
     */
    private void showReplyFragment(CommentBean bean) {
        fl_reply.setVisibility(View.VISIBLE);
        replyFragment = ReplyFragment.newInstanceFromShortVideo(bean, true, 4);
        replyFragment.setSlidingPanel(sliding_layout);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
        ft.replace(R.id.fl_reply, replyFragment);
        ft.commitAllowingStateLoss();
    }

    /**
     * Removes the reply with its slide animation and hides fl_reply 300 ms later through
     * HideReplyRunnable, then points the comment fragment at the panel again.
     */
    final void hideReplyFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (replyFragment != null && replyFragment.isVisible()) {
            ft.setCustomAnimations(R.anim.bottom_to_current, R.anim.current_to_bottom);
            ft.remove(replyFragment).commitAllowingStateLoss();
            fl_reply.postDelayed(new HideReplyRunnable(this), 300L);
        }
        if (commentFragment != null) {
            commentFragment.setSlidingPanel(sliding_layout);
        }
    }

    /**
     * Unlike the reply path, this removes the fragment with no animation and hides both containers
     * at once.
     */
    final void hideCommentFragment() {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (commentFragment != null && commentFragment.isVisible()) {
            ft.remove(commentFragment).commitAllowingStateLoss();
            fl_comment.setVisibility(View.GONE);
            fl_content.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails the precondition check before any snackbar is shown.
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
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShortVideoPreviewComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Appends a loaded page: it finishes the footer as successful, saves pageIndex to the cache,
     * adds the items to the shared list and the cache, redraws, and moves the add-time cursor to
     * the new last item.
     */
    @Override
    public void showHomeList(List<HomeBean> list) {
        setRefreshing(true);
        HomeCache.getInstance().setPageIndex(pageIndex);
        videos.addAll(list);
        HomeCache.getInstance().appendHomeBeans(false, list);
        adapter.notifyDataSetChanged();
        lastAddTime = videos.get(videos.size() - 1).getAdd_time();
        isLoadingMore = false;
    }

    @Override
    public void stopRefresh() {
        // The footer shows that there is no more data, and load-more stays off for the rest of
        // this screen.
        refresh_layout.finishLoadMoreWithNoMoreData();
        refresh_layout.setEnableLoadMore(false);
        isLoadingMore = false;
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (isLoadingMore) {
            return;
        }
        pageIndex++;
        if (listType == HomeCache.TYPE_DEFAULT) {
            mPresenter.loadHomeList(HomeCache.getInstance().getPageSize(), pageIndex, PAGE_SIZE, lastAddTime);
        } else if (listType == HomeCache.TYPE_LIST) {
            mPresenter.loadUserHomeList(HomeCache.getInstance().getLastKeyword(),
                    HomeCache.getInstance().getSearchKeyword(), PAGE_SIZE, pageIndex);
        } else if (listType == HomeCache.TYPE_GRID) {
            mPresenter.loadPostList(HomeCache.getInstance().getLastKeyword(),
                    HomeCache.getInstance().getSearchKeyword(), PAGE_SIZE, pageIndex);
        }
        isLoadingMore = true;
    }

    @Override
    public void setRefreshing(boolean isRefreshing) {
        // Ends the footer's loading state, passing isRefreshing as the success flag, and allows
        // the next load.
        refresh_layout.finishLoadMore(isRefreshing);
        isLoadingMore = false;
    }

    private boolean isLoadingMore;
    boolean isRefreshing;

    /**
     * Flips the praise state and count (an unpraise at count 0 stays 0), updates the label and
     * icon on the page at i, and posts the updated item so listeners can update their copies.
     */
    void togglePraise(HomeBean item, int i) {
        if (item.getIs_praise() == 0) {
            item.setIs_praise(1);
            item.setPraise_count(item.getPraise_count() + 1);
        } else {
            item.setIs_praise(0);
            item.setPraise_count(item.getPraise_count() - 1 < 0 ? 0 : item.getPraise_count() - 1);
        }
        // A count of 0 shows the praise action text instead of a number.
        if (item.getPraise_count() == 0) {
            ((TextView) adapter.getViewByPosition(rv_video, i, R.id.tv_praise_num)).setText(AppInitializer.getAppString(R.string.action_praise));
        } else {
            ((TextView) adapter.getViewByPosition(rv_video, i, R.id.tv_praise_num)).setText(StringUtils.formatCount(this, item.getPraise_count()));
        }

        if (item.getIs_praise() == 1) {
            ((ImageView) adapter.getViewByPosition(rv_video, i, R.id.iv_praise)).setImageResource(R.drawable.ic_praise_short_video_yes);
        } else {
            // On unpraise, the animation view is hidden and the static icon is shown again,
            // reversing the swap made when the praise was tapped.
            adapter.getViewByPosition(rv_video, i, R.id.praise_anim).setVisibility(View.GONE);
            adapter.getViewByPosition(rv_video, i, R.id.iv_praise).setVisibility(View.VISIBLE);
            ((ImageView) adapter.getViewByPosition(rv_video, i, R.id.iv_praise)).setImageResource(R.drawable.ic_praise_short_video_no);
        }
        HomeItemInfoEvent event = new HomeItemInfoEvent();
        event.setBaseBean(item);
        EventBusManager.getInstance().post(event);
    }
}
