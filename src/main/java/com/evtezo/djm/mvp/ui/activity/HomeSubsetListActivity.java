/*
 * Shows a paginated list of home items for one category subset passed in the launching intent,
 * with pull-to-refresh, load-more and video played inside the rows. initData reads the intent,
 * shows a loading state and asks the presenter for the first page. The presenter answers through
 * the HomeListView callbacks, mainly showHomeList, which replaces the shared items list, inserts
 * into it after the leading pinned rows, or appends to it; the adapter displays that list. Refresh
 * requests are anchored on topAddTime and load-more requests on lastAddTime, and both are
 * recomputed from items after each refresh response. EventBus handlers keep the video player and
 * the tracked playingItem in step with events from elsewhere.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.ActionLogger;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.VideoFullScreenEvent;
import com.evtezo.djm.di.component.HomeSubsetListComponentImpl;
import com.evtezo.djm.di.module.HomeSubsetListModule;
import com.evtezo.djm.mvp.contract.HomeListContract;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.HomeSubsetListPresenter;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.RefreshFrameTipHeader;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeSubsetListActivity extends BaseActivity<HomeSubsetListPresenter> implements HomeListContract.HomeListView, OnRefreshLoadMoreListener {
    /**
     * Serves as the request size and as the full-page threshold: a refresh that returns at least
     * this many items gets a tip row, and a load-more that returns fewer marks the end of the
     * data.
     */
    private static final int pageSize = 10;
    private RefreshFrameTipHeader tipHeader;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ib_back)
    ImageButton ib_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_list)
    RecyclerView rv_list;
    /**
     * Page counter sent with each request. It starts at 1, is advanced by load-more and by
     * refreshes of personalized subsets, and is reset to 1 by other refreshes.
     */
    int pageIndex = 1;
    int index;
    LoadingHelper loadingLayout;
    HomeListAdapter adapter;
    /**
     * 正在播放的位置
     */
    int playingPosition = -1;

    /**
     * A value of -1 means no row is playing; closeVideo resets it to -1 after stopping playback.
     */
    int lastPosition = -1;

    int cachedPosition = -1;

    int itemPosition = -1;

    // 布局管理器
    LinearLayoutManager layoutManager;
    private List<HomeBean> items;

    private String title;
    CategoryBean.Subset subset;

    /**
     * Tracked together with itemPosition. refreshItemInfo updates this item from events and clears
     * both fields once a play-time or delete event has been applied.
     */
    HomeBean playingItem;

    private int pendingCount;

    // 刷新提示条目所在的位置，下次刷新前移除
    private int removedPosition = -1;

    /**
     * topAddTime is the add time of the first non-special item and is sent with refresh requests.
     * lastAddTime is the add time of the last item and is sent with load-more requests. Both stay
     * 0 until the first response.
     */
    private long topAddTime = 0;
    private long lastAddTime = 0;


    final void reportVisibleItems() {
        // Only personalized subsets report. The last visible adapter position and the whole items
        // list go to ActionLogger, and nothing is sent while the list is empty.
        if (subset.getIs_use_personalized() == 1) {
            if (items != null && items.size() > 0) {
                int position = layoutManager.findLastVisibleItemPosition();
                ActionLogger.getInstance().recordActionLogs(this, position, items);
            }
        }

    }

    private void initLoadingLayout() {
        loadingLayout = new LoadingHelper(this, refresh_layout);
        loadingLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 重新加载第一页
                if (subset != null) {
                    // A retry repeats the initial request with the current pageIndex. It is
                    // skipped when no subset arrived in the intent, which leaves the error state
                    // on screen.
                    loadingLayout.showLoading();
                    mPresenter.loadHomeList(index, subset.getIndex(), pageIndex, pageSize, 0, 0, 0, true);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent event) {
        if (playingPosition != -1) {
            if (layoutManager != null) {
                // The row may be off screen and so have no view; in that case only the player and
                // adapter state are reset. When the view exists, rl_video_cover is made visible
                // again over it.
                if (layoutManager.findViewByPosition(playingPosition) != null && layoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover) != null) {
                    layoutManager.findViewByPosition(playingPosition).findViewById(R.id.rl_video_cover).setVisibility(View.VISIBLE);
                }
            }
            // A destroy event, such as the one onPause posts, tears the player down; any other
            // close event only releases it.
            if (event.isDestory()) {
                VideoPlayManager.getInstance().destroy();
            } else {
                VideoPlayManager.getInstance().release();
            }
            // The adapter marker is cleared and the old row is redrawn before playingPosition is
            // reset, because notifyItemChanged needs the old index.
            adapter.setPlayingPosition(-1);
            adapter.notifyItemChanged(playingPosition);
            playingPosition = -1;

        }
    }

    public HomeSubsetListActivity getActivity() {
        return this;
    }

    @Override
    public void onBackPressed() {
        // While the player is full screen, back is ignored, so the activity is not closed from
        // full-screen playback.
        if (VideoPlayManager.getInstance().isFullScreen()) return;
        super.onBackPressed();
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setStatusBarAlpha(this,R.id.status_view);
        // loadingLayout must exist before the subset check. A missing subset shows its error state
        // and returns early, which leaves layoutManager and adapter unset.
        initLoadingLayout();
        tipHeader=new RefreshFrameTipHeader(getActivity());
        refresh_layout.setRefreshHeader((RefreshHeader) tipHeader);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // These keys must match the ones start() writes. A missing title gives null and a missing
        // index gives 0.
        title = getIntent().getStringExtra("title");
        index = getIntent().getIntExtra("index", 0);
        subset = (CategoryBean.Subset) getIntent().getSerializableExtra("key_obj");

        if (items == null) {
            items = new ArrayList<>();
        }

        if (subset == null) {
            loadingLayout.showError();
            return;
        }
        toolbar_title.setText(subset.getName());
        // 默认显示加载中
        loadingLayout.showLoading();
        mPresenter.loadHomeList(index, subset.getIndex(), pageIndex, pageSize, 0, 0, 0, true);


        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rv_list.setLayoutManager(layoutManager);

        ((SimpleItemAnimator) rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HomeListAdapter(items);
        adapter.setKeyword(title);
        adapter.setPageType(1);
        adapter.setSpanCount(subset.getIs_use_personalized());
        adapter.setLayoutMode(1);
        rv_list.setAdapter(adapter);
        // 记下打开的条目（详情由列表自己打开），视频在条目里播放
        adapter.setOnItemActionListener(new HomeSubsetItemClickListener(this));
        rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 停止滚动时上报可见条目
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems();
                }
            }
        });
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
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playingPosition = -1;
        // The shared player is destroyed on every destroy, whether or not a row was playing.
        VideoPlayManager.getInstance().destroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // When ScreenUtils.isInBackgroundTask returns false, a close event with the destroy flag
        // is posted, and closeVideo handles it by destroying the player. Otherwise playback is
        // only paused.
        if (!ScreenUtils.isInBackgroundTask(this)) {
            EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        } else {
            VideoPlayManager.getInstance().pausePlayerIfNeeded();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        VideoPlayManager.getInstance().pauseIfPlaying();
    }

    @OnClick({
            R.id.ib_back
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            default:
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event) {

        // The cases are checked in order. A play-time record stores the stop time on playingItem's
        // video. A delete removes playingItem from items; a delete with no playingItem falls
        // through to the next case. Any event that carries a bean copies its counts onto
        // playingItem when the item ids match, and redraws only itemPosition.
        if (event != null && playingItem != null && playingItem.getVideo() != null && event.isRecordPlayTime()) {
            playingItem.getVideo().setPlayDuration(event.getStopTime());
            playingItem = null;
            itemPosition = -1;
            return;
        }

        if (event != null && event.isDelete()) {
            if (playingItem != null) {
                items.remove(playingItem);
                adapter.notifyDataSetChanged();
                playingItem = null;
                itemPosition = -1;
                return;
            }
        }

        if (event != null && event.getBaseBean() != null) {
            if (playingItem != null && TextUtils.equals(playingItem.getItem_id(), event.getBaseBean().getItem_id())) {
                HomeBeanUtils.copyCounts(playingItem, event.getBaseBean());
                if (adapter != null) {
                    adapter.notifyItemChanged(itemPosition);
                }
            }
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with a module that wraps this view and injects this activity's
        // dependencies.
        HomeSubsetListComponentImpl
                .builder()
                .appComponent(appComponent)
                .homeSubsetListModule(new HomeSubsetListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void videoFullScreenEvent(VideoFullScreenEvent event) {
        if (!event.isFullScreen()) {
            StatusBarUtils2.setStatusBarAlpha(this,R.id.status_view);
        }
    }

    private long getFirstNormalAddTime(List<HomeBean> originList) {
        long ret = 0;
        // Skips special rows, meaning those with a non-empty special list, and returns the add
        // time of the first remaining row. For example, [special, special, normal at 500] gives
        // 500. An empty list, or one with only special rows, gives 0.
        if (originList == null || originList.size() == 0) return ret;
        for (HomeBean item : originList) {
            if (item.getSpecial_list().size() > 0) continue;
            ret = item.getAdd_time();
            break;
        }
        return ret;
    }

    @Override
    public void showEmptyView() {
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showNetworkError() {
        // With no rows, the full error page replaces the list. With rows already shown, only the
        // refresh header's tip text changes, so the content stays visible.
        if (items.size() == 0) {
            loadingLayout.showError();
        } else {
            tipHeader.setTipText(getString(R.string.main_refresh_empty_tip));
        }
    }

    // 返回置顶条目之后、新数据应插入的位置
    private int countTopItems(List<HomeBean> originList) {
        // Counts special rows and returns the index of the first row that is neither special nor
        // has a non-zero is_top. For example, [special, pinned, normal] returns 2. If no such row
        // exists, the count of special rows is returned instead, so [special, pinned] gives 1.
        int ret = 0;
        if (originList == null || originList.size() == 0) return ret;

        for (int index = 0, size = originList.size(); index < size; index++) {
            HomeBean item = originList.get(index);
            if (item.getSpecial_list().size() > 0) {
                ret++;
                continue;
            } else if (item.getIs_top() == 0) {
                return index;
            }
        }
        return ret;
    }

    @Override
    public void setLoadMore(boolean isLoadMore) {
        // Ends the pull-to-refresh animation as successful whatever isLoadMore is; setRefreshing
        // below ends the load-more animation instead.
        refresh_layout.finishRefresh(true);
    }

    @Override
    public void showFailure(String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void dismissLoading() {
        // Switches the page-level loading layout to its empty state; the global loading dialog is
        // handled by hideLoading.
        loadingLayout.showEmpty();
    }

    public static void start(Context context, CategoryBean.Subset cSubset,
                             String title, int index) {
        // The extras written here are exactly the ones initData reads, and the subset is passed as
        // a Serializable.
        Intent intent = new Intent(context, HomeSubsetListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("index", index);
        intent.putExtra("key_obj", cSubset);
        context.startActivity(intent);
    }

    @Override
    public void updateItem(HomeBean item) {
        updateFollowState(item);
    }

    private void updateFollowState(HomeBean item) {
        String uid = item.getUid();
        // Every row with the same uid receives the new follow flag, since one author can have
        // several rows. A blank uid changes nothing and skips the redraw.
        if (!StringUtils.isBlank(uid)) {
            for (int index = 0, size = items.size(); index < size; index++) {
                HomeBean auditItem = items.get(index);
                if (uid.equals(auditItem.getUid())) {
                    auditItem.setIs_follow(item.getIs_follow());
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showTipMessage(String message) {
        ToastUtil.showBottomToast(message);
    }

    /**
     * The refresh tip row added by the previous refresh is removed first. Its index was recorded
     * within items, counting the pinned items before the inserted list.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        if (removedPosition > -1 && items != null) {
            items.remove(removedPosition);
            adapter.notifyItemRemoved(removedPosition);
            removedPosition = -1;
        }
        // Personalized subsets advance pageIndex on each refresh; all other subsets restart at
        // page 1.
        if (subset.getIs_use_personalized() == 1) {
            pageIndex++;
        } else {
            pageIndex = 1;
        }
        mPresenter.loadHomeList(index, subset.getIndex(), pageIndex, pageSize, topAddTime, 0, 1, true);
    }

    @Override
    public void setRefreshing(boolean active) {
        refresh_layout.finishLoadMore(active);
    }

    @Override
    public void showItem(HomeBean item) {
        updateFollowState(item);
    }

    @Override
    public void showHomeList(List<HomeBean> list, boolean isRefresh, int position) {
        if (isRefresh) {
            // The header tip is shown only when position is 0. Its text uses the number of items
            // received, counted before any tip row is appended.
            tipHeader.setShowingTip(position == 0);
            tipHeader.setTipText(getString(R.string.main_refresh_tip, list.size()));

            // position 1 replaces the whole list; any other position inserts the new items after
            // the leading special and pinned rows.
            if (position == 1) {
                items.clear();
                items.addAll(list);
            } else {
                // A tip row (item_type 16) is added only when rows are already shown and a full
                // page arrived. For example, 10 new items added to 5 shown rows get a tip, while 9
                // new items do not.
                if (items.size() > 0 && list.size() >= pageSize) {
                    HomeBean homeBean = new HomeBean();
                    homeBean.setItem_type(16);
                    homeBean.setLastTime(System.currentTimeMillis());
                    list.add(homeBean);
                    // For example, 10 new items plus the tip gives index 10 within list, which is
                    // shifted by the pinned count from countTopItems to get its index within items.
                    removedPosition = countTopItems(items) + list.size() - 1;//记录一下即将移除的提示条目的位置

                }
                // countTopItems still sees items before this insertion, so it returns the same
                // offset that removedPosition used above, and the tip lands at that recorded
                // index.
                items.addAll(countTopItems(items), list);
            }
            adapter.notifyDataSetChanged();
            loadingLayout.showContent();

            // Both anchors are recomputed from the merged list, so the next refresh and the next
            // load-more continue from its current first normal row and its last row.
            topAddTime = getFirstNormalAddTime(items);
            //加载更多 默认是最后一个
            if (items.size() > 0) {
                lastAddTime = items.get(items.size() - 1).getAdd_time();
            }

        } else {
            // Load-more results always go to the end of the list. A page shorter than pageSize,
            // such as 7 of 10, tells the refresh layout that there is no more data.
            items.addAll(list);
            lastAddTime = items.get(items.size() - 1).getAdd_time();


            adapter.notifyDataSetChanged();
            if (list.size() < pageSize) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex is shared with refresh, so on a personalized subset both kinds of request
        // advance the same counter.
        pageIndex++;
        mPresenter.loadHomeList(index, subset.getIndex(), pageIndex, pageSize, lastAddTime, 0, 0, false);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home_subset_list;
    }


}
