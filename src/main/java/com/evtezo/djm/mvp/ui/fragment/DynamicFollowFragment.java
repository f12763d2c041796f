/*
 * Shows a paged feed of HomeBean items in a RecyclerView inside a SmartRefreshLayout, requesting
 * pages from the presenter by feed tag, with a page size of 20. Pull to refresh sets pageIndex to
 * 1 and isRefresh to true, so showFeed replaces the list, while load-more advances the page and
 * appends to it. A LoadingHelper over the refresh layout shows the loading, empty, error and
 * content states. The first load waits until the fragment has been made visible and its views
 * exist (pendingLoad and loadIfNeeded). EventBus handlers react to login and logout, to item
 * changes reported from other screens, and to requests to close the list video.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.chat.UserPreferences;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.LogOutEvent;
import com.evtezo.djm.app.event.LoginSuccessEvent;
import com.evtezo.djm.app.event.RedNoticeFeedEvent;
import com.evtezo.djm.di.component.DynamicFollowComponentImpl;
import com.evtezo.djm.mvp.contract.FollowPraiseContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.DynamicFollowPresenter;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.StringUtils;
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

public class DynamicFollowFragment extends BaseFragment<DynamicFollowPresenter> implements FollowPraiseContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_dynamic)
    RecyclerView rv_dynamic;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refresh_layout;
    private static String typeKey = "dynamic_type";
    /**
     * The same list instance is given to HomeListAdapter in initData, so every change to it needs
     * an adapter notify call before it shows.
     */
    private List<HomeBean> items;
    HomeListAdapter adapter;
    /**
     * One-based page number sent to loadFeed. Refresh, retry and login reset it to 1, and each
     * load-more adds one before requesting.
     */
    private int pageIndex = 1;
    private final int pageSize = 20;
    /** The tag of the follow feed. */
    public static final String TYPE_FOLLOW = "follow";
    /**
     * Feed tag read from the "tag" argument in onAttach. Only the value "follow" turns on the
     * login checks and the red-notice reset.
     */
    private String tag;
    private LoadingHelper loadingHelper;
    /**
     * Set when the fragment becomes visible. loadIfNeeded clears it only when it actually sends a
     * request, so a visibility change that arrives before the views exist is remembered until
     * initData.
     */
    private boolean pendingLoad;
    /**
     * Adapter position of the list video that is playing, or -1 when none is. closeVideo uses it
     * and then resets it.
     */
    int playingPosition = -1;
    int lastVisiblePosition = -1;
    int firstVisiblePosition = -1;
    LinearLayoutManager layoutManager;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DynamicFollowComponentImpl
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @NonNull
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dynamic_follow, container, false);
    }

    /**
     * Creates the state overlay in the loading state. The empty text and image are chosen from the
     * login state at this moment, and the login and logout handlers change them later.
     */
    private void setupLoadingHelper() {
        loadingHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadingHelper.showLoading();
        if (UserSession.getInstance().isLoggedIn()) {
            loadingHelper.setEmptyImage(R.drawable.ic_follow_empty);
            loadingHelper.setEmptyText(getString(R.string.follow_not_content));
        } else {
            loadingHelper.setEmptyText(getString(R.string.follow_not_login));
            loadingHelper.setEmptyImage(R.drawable.iv_not_follow_empty);
        }
        loadingHelper.setOnRetryClickListener(v-> {
            // On the follow feed, a logged-out user who taps retry is sent to the login screen
            // instead of reloading, because that feed has nothing to show without a login.
            if (TextUtils.equals("follow",tag) && !UserSession.getInstance().isLoggedIn()) {
                LoginActivity.start(getActivity());
                return;
            }
            loadingHelper.showLoading();
            pageIndex = 1;
            // Marks the reply as a first page so that showFeed replaces the list instead of
            // appending to it.
            isRefresh = true;
            mPresenter.loadFeed(tag,pageSize,pageIndex);
        });
    }

    /**
     * The overlay and the refresh listener are set up before loadIfNeeded runs, so a deferred load
     * finds the views in place.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupLoadingHelper();
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // The list survives a recreated view, and a non-empty list also stops loadIfNeeded from
        // requesting again.
        if (items == null) items = new ArrayList<>();
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_dynamic.setLayoutManager(layoutManager);
        adapter = new HomeListAdapter(items);
        rv_dynamic.setAdapter(adapter);
        adapter.setOnItemActionListener(new DynamicFollowAdapterListener(this));
        rv_dynamic.addOnScrollListener(new DynamicFollowScrollListener(this));
        // Runs a load that setUserVisibleHint asked for before the views were ready.
        loadIfNeeded();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getArguments()!=null){
            tag = getArguments().getString("tag");
        }
    }

    /**
     * Tells showFeed whether the page it gets replaces the list (refresh or first load) or is
     * appended to it (load-more). It starts as true, so the first page replaces the list.
     */
    private boolean isRefresh = true;

    @Override
    public void hideRefresh() {
        refresh_layout.finishLoadMore();
    }

    @Override
    public void stopRefresh() {
        loadingHelper.showError();
    }

    @Override
    public void stopLoadMore() {
        loadingHelper.showEmpty();
    }

    /**
     * Refresh replies clear and refill items and, on the follow feed, post RedNoticeFeedEvent and
     * set the stored feed red count to 0. Load-more replies append to the list.
     */
    @Override
    public void showFeed(List<HomeBean> list) {
        loadingHelper.showContent();
        if (isRefresh) {
            // An empty first page switches the overlay from content back to the empty state.
            if (list == null || list.size() == 0) {
                loadingHelper.showEmpty();
            }
            items.clear();
            items.addAll(list);
            refresh_layout.finishRefresh(true);
            if (TextUtils.equals("follow",tag)) {
                EventBusManager.getInstance().post(new RedNoticeFeedEvent());
                UserPreferences.getInstance().getRedNotice().setFeed_red(0);
            }
        } else {
            refresh_layout.finishLoadMore(true);
            items.addAll(list);
        }
        // A short page marks the end of the feed. For example, 12 items against a pageSize of 20
        // turns off further load-more, while exactly 20 keeps it on.
        if (list.size() < pageSize) {
            refresh_layout.finishLoadMoreWithNoMoreData();
        } else {
            refresh_layout.finishLoadMore();
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEmptyView() {
        if (refresh_layout != null) {
            refresh_layout.finishRefresh();
        }
    }

    /**
     * Item and adapter position that refreshItemInfo applies reported changes to. Both are reset
     * once the play time has been recorded or the item has been deleted.
     */
    HomeBean currentItem;
    int selectedPosition = -1;

    public static String FOLLOW_TAG = "follow";

    /**
     * The page number is advanced before the request and isRefresh is set to false, so the reply
     * is appended.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageIndex++;
        isRefresh = false;
        mPresenter.loadFeed(tag, pageSize, pageIndex);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageIndex = 1;
        isRefresh = true;
        mPresenter.loadFeed(tag, pageSize, pageIndex);
    }

    /**
     * Follow changes from the presenter, like those from showFollowed, are spread to every item by
     * the same author.
     */
    @Override
    public void updateHome(HomeBean homeBean) {
        updateFollowStatus(homeBean);
    }

    @Override
    public void showAnswer(String s) {
        ToastUtil.showBottomToast(s);
    }

    @Override
    public void showFollowed(HomeBean bean) {
        updateFollowStatus(bean);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {

    }
    @Override
    public void showToast(String s) {
        ToastUtil.showBottomToast(s);
    }

    @Override
    public void hideLoading() {

    }

    /**
     * Stores the feed type under "tag", which onAttach reads back into the tag field.
     */
    public static DynamicFollowFragment newInstance(String type){
        DynamicFollowFragment dynamicFollowFragment = new DynamicFollowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("tag", type);
        dynamicFollowFragment.setArguments(bundle);
        return dynamicFollowFragment;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccessEvent(LoginSuccessEvent event) {
        // Only the follow feed reloads. It switches to the logged-in empty text and requests page
        // 1 as a refresh.
        if (TextUtils.equals(FOLLOW_TAG, tag)) {
            loadingHelper.setEmptyText(getString(R.string.follow_not_content));
            loadingHelper.showLoading();
            pageIndex = 1;
            isRefresh = true;
            mPresenter.loadFeed(tag, pageSize, pageIndex);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onOutLoginEvent(LogOutEvent event) {
        // The follow feed goes back to the not-logged-in empty state with its image. It sends no
        // request.
        if (TextUtils.equals(FOLLOW_TAG, tag)) {
            loadingHelper.setEmptyText(getString(R.string.follow_not_login));
            loadingHelper.setEmptyImage(R.drawable.iv_not_follow_empty);
            loadingHelper.showEmpty();
        }
    }

    /**
     * Three separate checks run in order: record the play time, delete the item, copy the counts.
     * The first two clear currentItem, so an event that both records a time and asks for a delete
     * only records the time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent infoEvent) {
        if (infoEvent != null)
            if (infoEvent.isRecordPlayTime() && currentItem != null
                    && currentItem.getVideo() != null) {
                currentItem.getVideo()
                        .setPlayDuration(
                                infoEvent.getStopTime()
                        );
                currentItem = null;
                selectedPosition = -1;
            }
        if (infoEvent != null) {
            if (infoEvent.isDelete() && currentItem != null) {
                items.remove(currentItem);
                adapter.notifyDataSetChanged();
                currentItem = null;
                selectedPosition = -1;
            }
        }
        if (infoEvent != null) {
            // Counts are copied only when the reported item id matches currentItem, and then only
            // the row at selectedPosition is refreshed.
            if (infoEvent.getBaseBean() != null && currentItem != null
                    && TextUtils.equals(currentItem.getItem_id(), infoEvent.getBaseBean().getItem_id())) {
                HomeBeanUtils.copyCounts(currentItem, infoEvent.getBaseBean());
                if (adapter != null) {
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change before initData has run. pendingLoad lets initData carry out the
        // load later.
        if (isVisibleToUser) {
            pendingLoad = true;
            loadIfNeeded();
        }
    }

    /**
     * Loads only when a visible request is pending and the list is empty. With no context it
     * returns and leaves pendingLoad set for a later retry. It uses the current pageIndex, which
     * is 1 on a new fragment.
     */
    private void loadIfNeeded() {
        if (pendingLoad) {
            if (items == null || items.size() == 0) {
                if (getContext() == null) {
                    return;
                }
                pendingLoad = false;
                mPresenter.loadFeed(tag, pageSize, pageIndex);
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        // Shows the cover view over the playing row again if that row is still laid out. Then it
        // destroys or releases the shared player, as the event asks.
        if (playingPosition != -1) {
            if (layoutManager != null && layoutManager.findViewByPosition(playingPosition)!=null
                    && layoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover)!=null){
                layoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover).setVisibility(View.VISIBLE);
            }
            if (event.isDestory()){
                VideoPlayManager.getInstance().destroy();
            }else {
                VideoPlayManager.getInstance().release();
            }
            adapter.setPlayingPosition(-1);
            // The row is refreshed while playingPosition still holds its index, and only after
            // that is the index reset to -1.
            adapter.notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }

    /**
     * 统一关注状态
     * */
    private void updateFollowStatus(HomeBean bean) {
        // Every item by the same author uid gets the new follow flag, so one follow action updates
        // all of that author's posts. A blank uid changes nothing.
        String followUid = bean.getUid();
        if (StringUtils.isBlank(followUid)) return;
        for (int i = 0;i<items.size() ; i++){
            HomeBean homeBean = items.get(i);
            if (followUid.equals(homeBean.getUid())){
                homeBean.setIs_follow(bean.getIs_follow());
            }
        }
        adapter.notifyDataSetChanged();
    }

}
