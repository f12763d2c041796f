/*
 * Shows one category's live rooms in a pull-to-refresh, auto-paging list. Loading is lazy:
 * becoming visible or finishing initData asks the presenter for the current page only when the
 * list is still empty. Results return through showHomeList, which replaces the list on page 1 and
 * appends on later pages. A LoadingHelper wrapped around the refresh layout switches between
 * loading, content, empty and error states.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMainLiveListComponent;
import com.evtezo.djm.mvp.contract.HomeTagContract;
import com.evtezo.djm.ui.adapter.LiveOtherAdapter;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.HomeCategoryEntry;
import com.evtezo.djm.mvp.presenter.MainLiveListPresenter;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the live rooms of one category with pull-to-refresh and paging.
 * Create it with {@link MainLiveListFragment#newInstance}.
 */
public class MainLiveListFragment extends BaseFragment<MainLiveListPresenter> implements HomeTagContract.HomeTagView, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * items is the same list instance the adapter was built with, so it is mutated in place and
     * followed by notifyDataSetChanged, never reassigned.
     */
    private List<HomeBean> items;
    private LiveOtherAdapter adapter;
    String category;
    /**
     * page is 1-based; a refresh resets it to 1 and each load-more raises it before the request is
     * sent.
     */
    int page = 1;
    LoadingHelper stateLayout;
    /**
     * Set whenever the fragment becomes visible; cleared once a request is actually sent, so
     * initData and the visibility hint do not both fire one.
     */
    private boolean needsLoad;


    /**
     * Must run after refreshLayout is bound, since the helper wraps that view; it starts in the
     * loading state.
     */
    private void initStateLayout() {
        stateLayout = new LoadingHelper(getActivity(), refreshLayout);
        stateLayout.showLoading();
        // Retry and the empty-state tap both reload the current page, not page 1, e.g. after a
        // failed page 3 they request page 3 again.
        stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stateLayout.showLoading();
                mPresenter.loadList(category, page);
            }

        });

        stateLayout.setOnEmptyClickListener(new LoadingHelper.EmptyClickListener() {
            @Override
            public void onEmptyClicked() {
                stateLayout.showLoading();
                mPresenter.loadList(category, page);
            }
        });
    }

    private void loadDataIfNeeded() {
        // Loads only when visible, still empty and attached; if getContext() is null, needsLoad
        // stays true so the later initData call can load.
        if (needsLoad && (items == null || items.size() == 0) && getContext() != null) {
            needsLoad = false;
            mPresenter.loadList(category, page);
        }
    }

    /**
     * The category is set through setData, so the fragment must be built here for category to be
     * non-null.
     */
    public static MainLiveListFragment newInstance(String category) {
        MainLiveListFragment fragment = new MainLiveListFragment();
        fragment.setData(category);
        return fragment;
    }

    @Override
    public void setData(@Nullable Object data) {
        // Expects a String; any other type throws ClassCastException.
        this.category = (String) data;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            needsLoad = true;
            loadDataIfNeeded();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerMainLiveListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_main_live_list, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Auto load-more fetches the next page as the list nears its end, calling onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        initStateLayout();
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        items = new ArrayList<>();
        adapter = new LiveOtherAdapter(items);
        rvList.setAdapter(adapter);
        // Covers the case where the fragment was already visible before its views existed.
        loadDataIfNeeded();

    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
        // Any presenter message is treated as a failure and flips the page to the error state with
        // retry.
        stateLayout.showError();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showTags(HomeCategoryEntry homeCategoryEntry) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        mPresenter.loadList(category, page);
    }

    /**
     * Example: page 1 returns 10 rooms and then page 2 returns 4; since 4 is below 10, no more
     * loading is offered and the list holds 14 rooms.
     */
    @Override
    public void showHomeList(List<HomeBean> list) {
        // Drops late results that arrive after the views or list are gone or were never built.
        if (list != null && items != null && adapter != null && refreshLayout != null) {
            stateLayout.showContent();
            // On page 1 the old rows are cleared first, and an empty first page shows the empty
            // state instead of a blank list.
            if (page == 1) {
                items.clear();
                if (list.size() == 0) {
                    stateLayout.showEmpty();
                }
            }
            // A page shorter than 10 is taken as the last one; the page size of 10 is assumed
            // here, not read from the response.
            if (list.size() < 10) {
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
            items.addAll(list);
            refreshLayout.finishLoadMore();
            refreshLayout.finishRefresh();
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * page is raised before the request, so a failed load-more leaves page pointing at the page
     * that failed.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        page++;
        mPresenter.loadList(category, page);
    }
}
