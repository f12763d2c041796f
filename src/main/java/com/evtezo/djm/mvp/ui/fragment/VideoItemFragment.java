/*
 * Shows one category's long-video feed in a refreshable RecyclerView with inline playback. The
 * category arrives through the fragment arguments in onAttach; initData builds the list and
 * adapter and asks the presenter for page 1, and the presenter answers through view methods such
 * as showList, showError and the refresh-finishing calls. VideoPlayCallback, VideoScrollListener
 * and closeVideo share playingPosition to track which row holds the player, while selectedBean and
 * selectedPosition remember the last tapped row so HomeItemInfoEvent subscriptions can update it.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.mvp.contract.HomeVideoListContract;
import com.evtezo.djm.ui.adapter.LongVideoAdapter;
import com.evtezo.djm.popup.SharePopup;
import com.evtezo.djm.di.component.DaggerVideoItemFragmentComponent;
import com.evtezo.djm.di.module.VideoItemModule;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.ShareBean;
import com.evtezo.djm.mvp.presenter.VideoItemPresenter;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VideoItemFragment extends BaseFragment<VideoItemPresenter> implements HomeVideoListContract.HomeVideoListView , OnRefreshLoadMoreListener {
    @BindView(R.id.rv_video)
    RecyclerView rv_video;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;

    /**
     * List handed to the adapter; every change made here by showList or refreshItemInfo is
     * followed by an adapter notify call.
     */
    private List<HomeBean> items;
    /**
     * Read from the "key_obj" argument in onAttach; when null, initData returns before building
     * the layout manager and adapter.
     */
    CategoryBean category;
    LongVideoAdapter adapter;
    /**
     * Adapter position of the row holding the inline player, or -1 when none; written by
     * VideoPlayCallback and closeVideo and compared against the visible range by
     * VideoScrollListener.
     */
    int playingPosition = -1;
    /**
     * Visible range, rewritten by VideoScrollListener on each scroll callback.
     */
    int firstVisiblePosition = -1;
    int lastVisiblePosition = -1;
    private static final int PAGE_SIZE=20;
    /**
     * Last page merged into items; onLoadMore asks for page + 1, and showList increments page only
     * when a non-refresh result arrives.
     */
    int page=1;
    LinearLayoutManager layoutManager;
    /**
     * Set when the fragment becomes visible; clearPendingLoad clears it only while items is empty
     * and a context exists.
     */
    private boolean loadPending;
    /**
     * Row last tapped through the adapter's child-click listener; refreshItemInfo resets it to -1
     * and selectedBean to null after a play-time or delete event.
     */
    private int selectedPosition = -1;
    private HomeBean selectedBean;

    LoadingHelper loadingHelper;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video_item, container, false);
        return rootView;
    }

    /**
     * 初始化数据
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The loading view is shown first, so the screen stays in that state until showList or
        // showError answers.
        initRefreshHelper();
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // Created only the first time, so a repeated initData on the same instance keeps the
        // existing rows.
        if (items == null) {
            items = new ArrayList<>();
        }

        // With no category nothing is requested and the list is never built, leaving the loading
        // view on screen.
        if (category == null) return;

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        // Change animations are then turned off on the item animator, so notifyItemChanged on the
        // old or new playing row rebinds it without the default cross-fade; the cast relies on the
        // default animator being a SimpleItemAnimator.
        rv_video.setLayoutManager(layoutManager);
        ((SimpleItemAnimator) rv_video.getItemAnimator()).setSupportsChangeAnimations(false);

        adapter = new LongVideoAdapter(items);
        rv_video.setAdapter(adapter);

        // Reset before the first request; the true flag marks a refresh, so showList replaces
        // rather than appends.
        page = 1;
        mPresenter.loadHomeVideoList(category.getKey(), page, PAGE_SIZE, true);

        adapter.setOnVideoPlayListener(new VideoPlayCallback(this));
        rv_video.addOnScrollListener(new VideoScrollListener(this));
        // Every tap records the row first; ib_more opens the share popup wired to
        // LoseInterestCallback, while the play button or cover stores the player's current
        // position for this video on the bean and opens LongVideoDetailActivity with it.
        adapter.setOnItemChildClickListener((BaseQuickAdapter.OnItemChildClickListener) (baseAdapter, view, position) -> {
            HomeBean bean = items.get(position);
            selectedBean = bean;
            selectedPosition = position;

            if (view.getId() == R.id.ib_more) {
                EventReporter.trackEvent(mContext, TrackEvent.video_list_more_click);
                SharePopup sharePopup = new SharePopup(getActivity());
                sharePopup.setShareBean(ShareBean.ins().getVideoShareBean(bean, "", "", 3)).setDislikeListener(new LoseInterestCallback(this, bean, position));
                sharePopup.show();
            } else if (view.getId() == R.id.rl_video_button || view.getId() == R.id.iv_video_cover) {
                bean.setPlayDuration(VideoPlayManager.getInstance().getPlayPosition(bean.getVideo_url()));
                LongVideoDetailActivity.start(getActivity(), bean, false);
            }

        });
    }

    /**
     * Wraps refresh_layout in a LoadingHelper that starts in its loading state; the retry button
     * reloads page 1 through VideoRefreshListener.
     */
    private void initRefreshHelper() {
        loadingHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadingHelper.showLoadingView();
        loadingHelper.setOnRetryClickListener(new VideoRefreshListener(this));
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
    public void killMyself() {

    }


    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerVideoItemFragmentComponent
                .builder()
                .appComponent(appComponent)
                .videoItemModule(new VideoItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        playingPosition = -1;
        VideoPlayManager.getInstance().destroy();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        category = (CategoryBean) getArguments().getSerializable("key_obj");
    }

    @Override
    public void showError() {
        loadingHelper.showErrorView();
    }

    @Override
    public void showEmptyView() {
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    /**
     * Stores the category under "key_obj", the key onAttach reads back.
     */
    public static VideoItemFragment newInstance(CategoryBean categoryBean) {
        VideoItemFragment listFragment = new VideoItemFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_obj", categoryBean);
        listFragment.setArguments(bundle);
        return listFragment;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        if (playingPosition== -1) return;
        if (!event.isDestory()){
            VideoPlayManager.getInstance().release();
        }else {
            VideoPlayManager.getInstance().destroy();
        }
        adapter.setPlayingPosition(-1);
        adapter.notifyItemChanged(playingPosition);
        playingPosition=-1;
    }


    @Override
    public void setLoadMore(boolean isEnabled) {
        if (refresh_layout != null) {
            refresh_layout.finishRefresh(isEnabled);
        }

    }

    @Override
    public void finishLoadMore() {
        loadingHelper.showEmptyView();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadHomeVideoList(category.getKey(), page, 20, true);
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        refresh_layout.finishLoadMore(isRefresh);
    }

    @Override
    public void showList(List<HomeBean> homeBeans, boolean isRefresh) {
        if (isRefresh) {
            items.clear();
            items.addAll(homeBeans);
            adapter.notifyDataSetChanged();
            loadingHelper.showContentView();
        } else {
            page++;
            items.addAll(homeBeans);
            adapter.notifyDataSetChanged();
            if (homeBeans.size()<20) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        mPresenter.loadHomeVideoList(category.getKey(),page+1,PAGE_SIZE,false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event){
        if (event!=null&&event.isRecordPlayTime()&&selectedBean!=null){
            selectedBean.setPlayDuration(event.getStopTime());
            selectedBean = null;
            selectedPosition = -1;
            return;
        }

        if (event!=null&&event.isDelete()&&selectedBean!=null){
            items.remove(selectedBean);
            adapter.notifyDataSetChanged();
            selectedBean = null;
            selectedPosition = -1;
            return;
        }

        if (event!=null&&event.getBaseBean()!=null&&selectedBean!=null&& TextUtils.equals(selectedBean.getItem_id(),event.getBaseBean().getItem_id())){
            selectedBean.setIs_follow(event.getBaseBean().getIs_follow());
            selectedBean.setComment_count(event.getBaseBean().getComment_count());
            if (adapter!=null){
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadPending = true;
            clearPendingLoad();
        }else {
            VideoPlayManager.getInstance().pausePlayerIfNeeded();
        }
    }

    /**
     * Clears loadPending only when the list is empty and the fragment has a context; in every
     * other case the flag stays set and no request is made here.
     */
    private void clearPendingLoad() {
        if (loadPending) {
            if ((items == null || items.size() == 0) && getContext() != null) {
                loadPending = false;
                return;
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Called when scrolling settles; hands the last visible adapter position, looked up afresh
     * rather than read from the field, plus the whole list to ActionLogger. An empty list skips
     * it, which also covers a fragment whose layoutManager was never built.
     */
    final void reportVisibleItems() {
        if (items != null && items.size() > 0) {
            int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            ActionLogger.getInstance().recordActions(getActivity(), lastVisiblePosition, items);
        }
    }

}
