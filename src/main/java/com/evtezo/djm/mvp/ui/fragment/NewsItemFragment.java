package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.HomeRefreshCloseEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.di.component.NewsItemComponent;
import com.evtezo.djm.di.module.NewsItemModule;
import com.evtezo.djm.mvp.contract.HomeFeedContract;
import com.evtezo.djm.mvp.model.entry.BannerBean;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.NewsItemPresenter;
import com.evtezo.djm.mvp.ui.view.BannerView;
import com.evtezo.djm.ui.adapter.HomeRecommendAdapter;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.RefreshFrameTipHeader;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页一个栏目的信息流: 轮播图头部, 下拉刷新(新内容插在前面, 中间一条"看到这里"提示)和分页加载,
 * 列表内一次只播放一个视频
 */
public class NewsItemFragment extends BaseFragment<NewsItemPresenter> implements HomeFeedContract.HomeFeedView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_news)
    RecyclerView rv_news;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;

    /**
     * A page shorter than this is taken as the end of the list.
     */
    private static final int PAGE_SIZE = 10;
    CategoryBean channel;
    /**
     * 关注栏目需要登录
     */
    boolean needLogin;
    List<HomeBean> items = new ArrayList<>();
    HomeRecommendAdapter adapter;
    LinearLayoutManager layoutManager;
    LoadingHelper loadingHelper;
    private RefreshFrameTipHeader tipHeader;
    private BannerView bannerView;
    /**
     * One-based. Refresh resets it to 1, load-more increments it before asking, and a failed
     * load-more takes it back.
     */
    int page = 1;
    /**
     * -1 means no row is playing.
     */
    int playingPosition = -1;
    int firstVisiblePosition = -1;
    int lastVisiblePosition = -1;
    /**
     * 最近点开的条目, 详情页回传的事件作用于它
     */
    HomeBean currentBean;
    int currentPosition = -1;
    HomeBean clickedBean;
    int clickedPosition = -1;
    /**
     * 上次刷新插入的"看到这里"提示条目, 下次刷新前移除
     */
    private HomeBean tipItem;
    /**
     * Set when the tab becomes visible and consumed by loadIfNeeded. The first load waits until
     * the tab is visible and the view is built, whichever comes last.
     */
    private boolean pendingLoad;

    public static NewsItemFragment newInstance(CategoryBean channel) {
        NewsItemFragment fragment = new NewsItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_obj", channel);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        NewsItemComponent
                .newBuilder()
                .setAppComponent(appComponent)
                .setModule(new NewsItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // newInstance must have stored the category under "key_obj"; reading it here makes channel
        // and needLogin ready before the views are built.
        channel = (CategoryBean) getArguments().getSerializable("key_obj");
        needLogin = TextUtils.equals(DynamicFollowFragment.FOLLOW_TAG, channel.getKey());
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_news_item, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        loadingHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadingHelper.setOnRetryClickListener(new NewsItemClickListener(this));
        tipHeader = new RefreshFrameTipHeader(getActivity());
        refresh_layout.setRefreshHeader(tipHeader);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_news.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) rv_news.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HomeRecommendAdapter(items);
        adapter.setSourceType(1); // the home feed is personalized: its rows offer 不感兴趣
        bannerView = (BannerView) LayoutInflater.from(getActivity()).inflate(R.layout.view_news_banner, rv_news, false);
        // The banner is a header view, so the feed rows come after it in the RecyclerView.
        adapter.addHeaderView(bannerView);
        adapter.setItemActionListener(new NewsItemActionListener(this));
        rv_news.setAdapter(adapter);
        rv_news.addOnScrollListener(new NewsScrollListener(this));
        // Covers a visibility hint that arrived before the adapter existed.
        loadIfNeeded();
    }

    /**
     * 栏目第一次可见且列表为空时才加载
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            pendingLoad = true;
            loadIfNeeded();
        } else {
            // Leaving the tab pauses any video that is playing.
            VideoPlayManager.getInstance().pausePlayerIfNeeded();
        }
    }

    private void loadIfNeeded() {
        // Skipped if the tab was not shown, the views are not built, rows are already loaded, or
        // the fragment is detached.
        if (!pendingLoad || adapter == null || items.size() > 0 || getContext() == null) {
            return;
        }
        // Cleared first so a repeated visibility hint does not start a second load.
        pendingLoad = false;
        // 未登录的关注栏目提示去登录, 点击后由重试监听打开登录页
        if (needLogin && !UserSession.getInstance().isLoggedIn()) {
            loadingHelper.setEmptyText(getString(R.string.follow_not_login));
            loadingHelper.showEmpty();
            return;
        }
        // The first load goes through the retry listener, so first load and retry follow the same
        // path.
        new NewsItemClickListener(this).onClick(rv_news);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The old tip row is removed before refreshing, so at most one tip row is ever in the
        // list.
        if (tipItem != null) {
            items.remove(tipItem);
            tipItem = null;
        }
        page = 1;
        // Banners are reloaded only on refresh, never on load-more.
        mPresenter.loadBannerList(channel.getIndex() + "");
        mPresenter.loadHomeList(channel.getIndex(), page, PAGE_SIZE, 0L, 0L, 1, true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; setRefreshing(false) undoes it.
        page++;
        mPresenter.loadHomeList(channel.getIndex(), page, PAGE_SIZE, 0L, 0L, 0, false);
    }

    @Override
    public void showBanners(List<BannerBean> bannerBeanList) {
        bannerView.setData(bannerBeanList);
    }

    /**
     * 刷新: is_clean 为 1 时整体替换, 否则新内容插在前面并在旧内容前加一条"看到这里"提示;
     * 加载更多: 追加, 不足一页即没有更多
     */
    @Override
    public void showHomeList(List<HomeBean> list, boolean isRefresh, int isClean) {
        if (isRefresh) {
            // A clean refresh, or one into an empty list, replaces everything and adds no tip.
            if (isClean == 1 || items.size() == 0) {
                items.clear();
            } else {
                tipItem = new HomeBean();
                tipItem.setItem_type(16);
                tipItem.setLastTime(System.currentTimeMillis());
                // Adds the tip to the presenter's list, which must therefore be mutable. With 5
                // new rows over 20 old ones, the tip lands at index 5 of 26 rows.
                list.add(tipItem);
            }
            tipHeader.setTipText(getString(R.string.main_refresh_tip, list.size()));
            items.addAll(0, list);
            adapter.notifyDataSetChanged();
            loadingHelper.showContent();
            // Every refresh outcome (new rows, nothing new, error) posts this close event.
            EventBusManager.getInstance().post(new HomeRefreshCloseEvent());
        } else {
            items.addAll(list);
            adapter.notifyDataSetChanged();
            // Fewer than PAGE_SIZE rows, e.g. 7 of 10, ends paging.
            if (list.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void showCount(int count) {
        // Refresh brought nothing new. The header says so, and the empty state appears only when
        // there are no rows at all.
        tipHeader.setTipText(getString(R.string.main_refresh_empty_tip));
        if (items.size() == 0) {
            loadingHelper.showEmpty();
        }
        EventBusManager.getInstance().post(new HomeRefreshCloseEvent());
    }

    @Override
    public void showErrorView() {
        // An error over loaded rows keeps them and only changes the header tip.
        if (items.size() == 0) {
            loadingHelper.showError();
        } else {
            tipHeader.setTipText(getString(R.string.main_refresh_empty_tip));
        }
        EventBusManager.getInstance().post(new HomeRefreshCloseEvent());
    }

    @Override
    public void setLoadMore(boolean state) {
        // Ends the pull-to-refresh animation; state reports success.
        refresh_layout.finishRefresh(state);
    }

    @Override
    public void setRefreshing(boolean state) {
        // A failed load-more gives its page back, so the next pull asks for it again.
        if (!state) {
            page--;
        }
        refresh_layout.finishLoadMore(state);
    }

    @Override
    public void showEmptyView() {
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void hideFeedLoading() {
        loadingHelper.showContent();
    }

    @Override
    public void showItem(HomeBean item) {
        updateFollowState(item);
    }

    @Override
    public void updateItem(HomeBean item) {
        updateFollowState(item);
    }

    /**
     * 同一作者的条目关注状态一起更新
     */
    private void updateFollowState(HomeBean item) {
        // A blank uid cannot match any author, so nothing changes.
        if (StringUtils.isBlank(item.getUid())) {
            return;
        }
        for (HomeBean bean : items) {
            // Every row by the same author gets the new follow state, not only the one acted on.
            if (item.getUid().equals(bean.getUid())) {
                bean.setIs_follow(item.getIs_follow());
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showError(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showFollowError(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showFeedMessage(String msg) {
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    final void scrollToTop() {
        if (rv_news != null) {
            rv_news.scrollToPosition(0);
        }
    }

    /**
     * "看到这里, 点击刷新"条目和首页 tab 再次点击: 回到顶部并刷新
     */
    final void openItemDetail() {
        // Does nothing before the views are bound.
        if (refresh_layout == null) {
            return;
        }
        scrollToTop();
        refresh_layout.autoRefresh();
    }

    /**
     * 停止滚动时上报可见条目
     */
    final void onScrollIdle() {
        if (items.size() > 0) {
            // Records the last visible position together with the whole list.
            ActionLogger.getInstance().recordActions(getActivity(), layoutManager.findLastVisibleItemPosition(), items);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        // Ignored when nothing is playing.
        if (playingPosition == -1) {
            return;
        }
        if (event.isDestory()) {
            VideoPlayManager.getInstance().destroy();
        } else {
            VideoPlayManager.getInstance().release();
        }
        // The playing row is rebound before the index is reset, since notifyItemChanged needs the
        // old position.
        adapter.setPlayingPosition(-1);
        adapter.notifyItemChanged(playingPosition);
        playingPosition = -1;
    }

    /**
     * 详情页回传: 播放进度、删除或计数变化, 作用于最近点开的条目
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event) {
        // Events are ignored until a row has been opened.
        if (event == null || currentBean == null) {
            return;
        }
        if (event.isRecordPlayTime()) {
            currentBean.setPlayDuration(event.getStopTime());
        } else if (event.isDelete()) {
            items.remove(currentBean);
            adapter.notifyDataSetChanged();
        } else if (event.getBaseBean() != null && TextUtils.equals(currentBean.getItem_id(), event.getBaseBean().getItem_id())) {
            HomeBeanUtils.copyCounts(currentBean, event.getBaseBean());
            adapter.notifyItemChanged(currentPosition);
            // Returns early so the row stays current for later count updates; play time and delete
            // events clear it below.
            return;
        }
        currentBean = null;
        currentPosition = -1;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset so a stale playing index is not used after destruction.
        playingPosition = -1;
    }

    @Override
    public void setData(@Nullable Object data) {
    }
}
