/*
 * Shows a paged list of HomeBean items for one label, whose title arrives as an Intent extra. The
 * presenter fetches pages and calls back into the LabListView methods here. showList either
 * replaces the list (refresh) or appends to it (load-more). The SmartRefreshLayout and
 * LoadingHelper show the matching loading, empty, error or no-more-data state.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.di.component.DaggerLabelListComponent;
import com.evtezo.djm.mvp.contract.LabListContract;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.LabelListPresenter;
import com.evtezo.djm.ui.adapter.HomeLabelAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class LabelListActivity extends BaseActivity<LabelListPresenter> implements LabListContract.LabListView, OnRefreshLoadMoreListener {

    /**
     * Page size sent with every request, and the threshold for detecting the last page.
     */
    private static final int PAGE_SIZE = 10 ;
    /**
     * Reset to 1 on refresh and incremented when a load-more page arrives.
     */
    int page = 1;
    /**
     * Shared with the adapter, so showList changes this list and then notifies the adapter.
     */
    private List<HomeBean> items;
    private HomeLabelAdapter adapter;
    /**
     * Loading, content, empty and error overlay over the refresh layout; it is created in initData
     * before the first load calls showLoading on it.
     */
    LoadingHelper stateHelper;
    String title;

    @BindView(R.id.refresh_layout) SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list) RecyclerView rv_list;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_label_list;
    }

    private void initStateHelper(){
        stateHelper = new LoadingHelper(this, refresh_layout);
        // The retry action is handled by LabelListClickListener.
        stateHelper.setOnRetryListener(new LabelListClickListener(this));
    }

    @Override
    public void showEmptyView() {
        // Ends load-more in the no-more-data state, so auto load-more stops firing.
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError() {
        stateHelper.showError();
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setStatusBarAlpha(this, R.id.status_view);
        initStateHelper();
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setOnRefreshLoadMoreListener(this);
        // The same title is both the toolbar text and the key passed with every loadLabList call.
        title = getIntent().getStringExtra("title");
        toolbar_title.setText(title);
        // The list is only created when absent, so the adapter and showList always share one list
        // object.
        if (items == null) {
            items = new ArrayList<>();
        }
        stateHelper.showLoading();
        // The first request is a refresh of page 1; its result replaces the list contents.
        mPresenter.loadLabList(title, page, PAGE_SIZE, true);
        rv_list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        ((SimpleItemAnimator)rv_list.getItemAnimator()).setSupportsChangeAnimations(false);
        adapter = new HomeLabelAdapter(items);
        rv_list.setAdapter(adapter);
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

    @OnClick({R.id.ib_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLabelListComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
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

    public static void start(Context context, String title){
        Intent intent = new Intent(context, LabelListActivity.class);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Ends the pull-to-refresh animation as successful; the enable argument is not read.
     */
    @Override
    public void setLoadMore(boolean enable) {
        refresh_layout.finishRefresh(true);
    }

    /**
     * Switches the overlay to its empty state.
     */
    @Override
    public void hideLoading7() {
        stateHelper.showEmpty();
    }

    /**
     * Resets paging to the first page and reloads it as a refresh.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        this.page = 1;
        mPresenter.loadLabList(title, page, PAGE_SIZE, true);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Ends the load-more animation; the argument is passed on as the success flag.
        refresh_layout.finishLoadMore(refreshing);
    }

    @Override
    public void showList(List<HomeBean> list, boolean isRefresh, int totalSize) {
        // On refresh, the old items are cleared and the new page becomes the whole list, and the
        // overlay switches to content.
        if (isRefresh) {
            items.clear();
            items.addAll(0, list);
            adapter.notifyDataSetChanged();
            stateHelper.showContent();
        } else {
            // page only advances once a load-more page has actually arrived, so a failed request
            // leaves it unchanged.
            this.page++;
            items.addAll(list);
            adapter.notifyDataSetChanged();
            // A short page marks the end: with PAGE_SIZE 10, 7 items means no more data, while
            // exactly 10 lets load-more continue.
            if (list.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The request asks for the next page: after page 1 it asks for page 2, items 11–20.
        mPresenter.loadLabList(title, page + 1, PAGE_SIZE, false);
    }
}
