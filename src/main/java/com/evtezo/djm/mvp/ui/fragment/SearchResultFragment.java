/*
 * Lazy-loaded fragment showing one tab of search results; the tab comes from the "position"
 * argument, with the user tab listing through UserSearchAdapter and every other tab through
 * HomeListAdapter. searchKeyword resets to page 1 and asks the presenter for a first page,
 * onLoadMore asks for the next one, and the presenter answers through showResults for item lists
 * or appendResults for users, each using PAGE_SIZE to decide when the list is finished. The
 * @Subscribe handlers run on the main thread and keep rows in step: closing the inline video,
 * updating or removing currentBean, and flipping follow state. Nothing is searched until
 * onCreateViewLazy has built an adapter.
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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.HomeItemInfoEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.app.event.RefreshFollowEvent;
import com.evtezo.djm.di.component.DaggerSearchResultComponent;
import com.evtezo.djm.di.module.SearchResultModule;
import com.evtezo.djm.mvp.contract.SearchContract2;
import com.evtezo.djm.ui.adapter.HomeListAdapter;
import com.evtezo.djm.ui.adapter.UserSearchAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.SearchResultPresenter;
import com.evtezo.djm.mvp.ui.view.SearchEmptyView;
import com.evtezo.djm.util.HomeBeanUtils;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.video.VideoPlayManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultFragment extends BaseLazyFragment<SearchResultPresenter> implements SearchContract2.View2, OnLoadMoreListener {

    /**
     * Sent as the page size of every request; a returned page shorter than this ends load-more.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Tab positions as passed to newInstance; getTypeParam maps each one to the type string sent
     * with the search.
     */
    private static final int TYPE_ALL = 0;      //全部
    private static final int TYPE_USER = 1;     //用户
    private static final int TYPE_VIDEO = 2;    //视频
    private static final int TYPE_THEATER = 3;  //剧场
    private static final int TYPE_ARTICLE = 4;  //图文
    private static final int TYPE_FEED = 5;     //动态
    private static final int TYPE_NEWS = 6;     //新闻
    private static final int TYPE_COURSE = 7;   //课程

    SmartRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    SearchEmptyView emptyView;

    /**
     * Created in onCreateViewLazy; only the list for this fragment's tab is built, the other stays
     * null.
     */
    private List<HomeBean> videoItems, userItems;
    HomeListAdapter videoAdapter;
    private UserSearchAdapter userAdapter;
    LoadingHelper pageStateController;
    LinearLayoutManager layoutManager;

    int page = 1;
    /**
     * playingPosition is the adapter position of the inline video that is playing, -1 when none.
     */
    int playingPosition = -1, lastPosition = -1, lastIndex = -1;
    /**
     * Stays TYPE_ALL when the fragment has no arguments.
     */
    private int typePosition = TYPE_ALL;
    /**
     * Empty until searchKeyword runs; showEmpty uses it to choose between the empty page and an
     * empty list.
     */
    String keyword = "";
    /**
     * The item that refreshItemInfo applies detail events to; -1 and null mean none, and this
     * class only reads and clears them.
     */
    int currentPosition = -1;
    HomeBean currentBean;

    public static SearchResultFragment newInstance(int position) {
        SearchResultFragment fragment = new SearchResultFragment();
        Bundle bundle = new Bundle();
        // Read back in onAttach under the same "position" key.
        bundle.putInt("position", position);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_search_result, container, false);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Done in onAttach so typePosition is known before onCreateViewLazy chooses the adapter.
        if (getArguments() != null) {
            typePosition = getArguments().getInt("position");
        }
    }

    @Override
    protected void onCreateViewLazy(Bundle savedInstanceState) {
        super.onCreateViewLazy(savedInstanceState);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.rv_list);
        // Must follow the findViewById for refreshLayout, because LoadingHelper wraps it; the page
        // stays in the loading state until a search answers.
        initLoader();
        // Pull-to-refresh is off; new first pages only come from searchKeyword, and the user can
        // only load more.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(this);
        // 初始化 RecyclerView
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // One empty view for the adapter in use; searchKeyword writes the keyword into it.
        emptyView = (SearchEmptyView) LayoutInflater.from(getActivity())
                .inflate(R.layout.view_search_empty, null);
        if (typePosition == TYPE_USER) {
            // Keeps an existing list if the view is built again, so earlier results are reused.
            if (userItems == null) userItems = new ArrayList<>();
            userAdapter = new UserSearchAdapter(userItems);
            userAdapter.setEmptyView(emptyView);
            recyclerView.setAdapter(userAdapter);
        } else {
            if (videoItems == null) videoItems = new ArrayList<>();
            videoAdapter = new HomeListAdapter(videoItems);
            videoAdapter.setEmptyView(emptyView);
            recyclerView.setAdapter(videoAdapter);
            //视频点击事件
            videoAdapter.setOnItemActionListener(new SearchResultItemListener(this));
        }
        recyclerView.addOnScrollListener(new SearchResultScrollListener(this));
    }

    /**
     * Any value outside the known tabs falls back to "all"; for example position 6 (TYPE_NEWS)
     * gives "news" and position 3 gives "theater".
     */
    final String getTypeParam() {
        String type = "all";
        if (typePosition != TYPE_ALL) {
            if (typePosition == TYPE_FEED)
                type = "feed";
            else if (typePosition == TYPE_ARTICLE)
                type = "article";
            else if (typePosition == TYPE_NEWS) {
                type = "news";
            } else if (typePosition == TYPE_VIDEO) {
                type = "video";
            } else if (typePosition == TYPE_COURSE) {
                type = "course";
            } else if (typePosition == TYPE_USER) {
                type = "user";
            } else if (typePosition == TYPE_THEATER) {
                type = "theater";
            }
        }
        return type;
    }

    private void initLoader() {
        pageStateController = new LoadingHelper(getActivity(), refreshLayout);
        pageStateController.showLoading();
        // A retry tap is handled by SearchResultRefreshListener with this fragment.
        pageStateController.setOnRetryListener(new SearchResultRefreshListener(this));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void closeVideo(ListVideoCloseEvent playTime) {
        int position = playingPosition;
        // The user tab has no videoAdapter and no inline video, so the event is ignored there.
        if (position != -1 && typePosition != TYPE_USER) {
            View itemView;
            // findViewByPosition returns null when the row is off screen; the cover is then
            // restored only by the rebind below.
            if (layoutManager != null && (itemView = layoutManager.findViewByPosition(position)) != null) {
                View coverView = itemView.findViewById(R.id.rl_video_cover);
                if (coverView != null) {
                    coverView.setVisibility(View.VISIBLE);
                }
            }
            // The event chooses between destroying the player and just releasing it.
            if (playTime.isDestory()) {
                VideoPlayManager.getInstance().destroy();
            } else {
                VideoPlayManager.getInstance().release();
            }
            videoAdapter.setPlayingPosition(-1);
            // Uses playingPosition before the next line resets it to -1, so the old row is redrawn
            // without the player.
            videoAdapter.notifyItemChanged(playingPosition);
            playingPosition = -1;
        }
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // The page is raised before the request: after a search (page 1) the first load-more asks
        // for page 2.
        page++;
        presenter.search(keyword, getTypeParam(), page, PAGE_SIZE, false);
    }

    @Override
    public void showResults(List<HomeBean> videoBeans, boolean refresh) {
        // A refresh replaces the list, and setNoMoreData(false) turns load-more back on after an
        // earlier search ran out of data.
        if (refresh) {
            videoItems.clear();
            videoItems.addAll(videoBeans);
            videoAdapter.notifyDataSetChanged();
            refreshLayout.setNoMoreData(false);
            pageStateController.showContent();
        } else {
            videoItems.addAll(videoBeans);
            videoAdapter.notifyDataSetChanged();
            // For example 13 items, fewer than 20, marks the list finished; a full page of 20
            // leaves load-more on.
            if (videoBeans.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();       // 加载完毕
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void appendResults(List<HomeBean> userBeans, boolean refresh) {
        // Same paging rules as showResults, applied to the user list and adapter.
        if (refresh) {
            userItems.clear();
            userItems.addAll(userBeans);
            userAdapter.notifyDataSetChanged();
            refreshLayout.setNoMoreData(false);
            pageStateController.showContent();
        } else {
            userItems.addAll(userBeans);
            userAdapter.notifyDataSetChanged();
            if (userBeans.size() < PAGE_SIZE) {
                refreshLayout.finishLoadMoreWithNoMoreData();       // 加载完毕
            } else {
                refreshLayout.finishLoadMore();
            }
        }
    }

    @Override
    public void showEmpty() {
        // With no keyword the page-level empty state is shown; with a keyword the lists are
        // cleared and content is shown so the adapter's empty view, carrying the keyword, appears.
        if (TextUtils.isEmpty(keyword)) {
            pageStateController.showEmpty();
        } else {
            resetResults();
            pageStateController.showContent();
        }
    }

    /**
     * Each step checks for null so this can run before the view exists; it leaves the page in the
     * loading state, which showEmpty then replaces.
     */
    public void resetResults() {
        if (videoItems != null) videoItems.clear();
        if (userItems != null) userItems.clear();
        if (videoAdapter != null) videoAdapter.notifyDataSetChanged();
        if (userAdapter != null) userAdapter.notifyDataSetChanged();
        if (recyclerView != null) {
            recyclerView.setPadding(0, 0, 0, 0);
        }
        if (pageStateController != null) pageStateController.showLoading();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshItemInfo(HomeItemInfoEvent event) {
        // Branches are checked in order: recording play time first, then deletion, then count
        // updates; only the first matching one runs.
        if (event != null && event.isRecordPlayTime() && currentBean != null && currentBean.getVideo() != null) {
            currentBean.getVideo().setPlayDuration(event.getStopTime());
            currentBean = null;
            currentPosition = -1;
        } else if (event != null && event.isDelete() && currentBean != null) {
            // On the user tab a delete event is ignored and currentBean is kept.
            if (typePosition != TYPE_USER) {
                videoItems.remove(currentBean);
                videoAdapter.notifyDataSetChanged();
                currentBean = null;
                currentPosition = -1;
            }
        } else if (event != null && event.getBaseBean() != null && currentBean != null) {
            // Counts are copied only when the item ids match; currentBean is not cleared here, so
            // later count events for the same item still apply.
            if (TextUtils.equals(currentBean.getItem_id(), event.getBaseBean().getItem_id())) {
                HomeBeanUtils.copyCounts(currentBean, event.getBaseBean());
                if (videoAdapter != null)
                    videoAdapter.notifyItemChanged(currentPosition);
            }
        }
    }

    @Override
    protected void onPauseLazy() {
        super.onPauseLazy();
        VideoPlayManager.getInstance().pausePlayerIfNeeded();
    }

    @Override
    protected void onResumeLazy() {
        super.onResumeLazy();
        VideoPlayManager.getInstance().pauseIfPlaying();
    }

    @Override
    protected void onDestroyViewLazy() {
        super.onDestroyViewLazy();
        // Clearing playingPosition makes a closeVideo event after the view is gone do nothing.
        playingPosition = -1;
        VideoPlayManager.getInstance().destroy();
    }

    public void searchKeyword(String keyword) {
        // Returns until onCreateViewLazy has built an adapter, so a search sent earlier is
        // dropped.
        if (userAdapter == null && videoAdapter == null) return;
        this.keyword = keyword;
        if (pageStateController != null) pageStateController.showLoading();
        // An empty keyword is stored and shows loading but sends no request.
        if (!TextUtils.isEmpty(this.keyword)) {
            if (emptyView != null) {
                emptyView.setEmptyContent(keyword);
            }
            this.page = 1;
            // The keyword is handed to whichever adapter this tab uses.
            if (typePosition == TYPE_USER) {
                userAdapter.setKeyword(keyword);
            } else {
                videoAdapter.setSource(keyword);
            }
            // refresh is true so the answer replaces the list instead of appending.
            presenter.search(keyword, getTypeParam(), page, PAGE_SIZE, true);
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the view and injects the presenter.
        DaggerSearchResultComponent.builder()
                .appComponent(appComponent)
                .searchResultModule(new SearchResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshFollow(RefreshFollowEvent event) {
        // 关注、取消关注
        if (typePosition == TYPE_USER) {
            if (StringUtils.isBlank(event.getUid()))
                return;
            for (HomeBean d : userItems) {
                if (event.getUid().equals(d.getUid())) {
                    // Flips the first row with that uid: 1 becomes 0 and any other value becomes
                    // 1, then stops.
                    d.setIs_follow(d.getIs_follow() == 1 ? 0 : 1);
                    break;
                }
            }
            userAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading8() {
        pageStateController.showError();
    }

    @Override
    public void hideLoading12() {
        // Ends load-more and marks the list as having no more data.
        refreshLayout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showHasMore(boolean b) {
        // Passes the flag straight to finishLoadMore(boolean).
        refreshLayout.finishLoadMore(b);
    }
}
