/*
 * Shows the blacklist as a paged list with pull-to-refresh and load-more. initData sets up the
 * status bar, the list and the empty/retry state, then asks the presenter for page 1. The
 * presenter answers through showBackList, which replaces items on a refresh, or appends them and
 * advances pageIndex on load-more. The adapter is built over items and told to redraw after each
 * page, while stateLayout switches between the list and an empty view.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.BackListActivityComponent;
import com.evtezo.djm.mvp.contract.BackListContract;
import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.presenter.BackListPresenter;
import com.evtezo.djm.ui.adapter.BackListAdapter;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * desc   : 黑名单列表页面
 */
public class BackListActivity extends BaseActivity<BackListPresenter> implements BackListContract.View2, OnRefreshLoadMoreListener {

    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_fans_list)
    RecyclerView rvFansList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Rows of every page received so far; a refresh clears it and load-more appends to it.
     */
    private List<BackItemBean.ListBean> items = new ArrayList<>();
    /**
     * Last page shown. It is set to 1 on start and on refresh, and raised by one only after a
     * load-more page arrives.
     */
    int pageIndex;
    private BackListAdapter adapter;
    LoadingHelper stateLayout;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_back_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // White status bar with dark icons; fitsSystemWindows keeps content from drawing under it.
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true)
                .statusBarDarkFont(true).keyboardEnable(true).init();
        ivShareIcon.setVisibility(View.GONE);
        tvTitle.setText(getString(R.string.setup_blacklist));
        pageIndex = 1;
        // With auto load-more on, reaching the end of the list triggers onLoadMore without a pull.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvFansList.setLayoutManager(layoutManager);
        initRefreshLayout();
        mPresenter.loadBackList(pageIndex);
        adapter = new BackListAdapter(items);
        rvFansList.setAdapter(adapter);
    }

    private void initRefreshLayout() {
        // Wraps refreshLayout so the empty and retry states can replace it. The retry click always
        // reloads page 1 and does not touch pageIndex.
        stateLayout = new LoadingHelper(this, refreshLayout);
        stateLayout.setEmptyImage(R.drawable.ic_def_back);
        stateLayout.setEmptyText(getString(R.string.share_black_list));
        stateLayout.setEmptyMargin(80);
        stateLayout.apply();
        stateLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.loadBackList(1);
            }
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as its view and injects into this activity.
        BackListActivityComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    // 下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts again from page 1; showBackList clears items when it is told the result
        // is a refresh.
        pageIndex = 1;
        mPresenter.loadBackList(pageIndex);
    }

    // 上拉加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageIndex goes up only when the page arrives, so a failed load asks for it again.
        mPresenter.loadBackList(pageIndex + 1);
    }

    @Override
    public void showBackList(BackItemBean itemBean, boolean isRefresh) {
        // A refresh replaces the list and leaves pageIndex as onRefresh set it. Load-more ends its
        // spinner and counts the page, e.g. pageIndex 1 becomes 2 once page 2 arrives.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            items.clear();
        } else {
            refreshLayout.finishLoadMore();
            pageIndex++;
        }
        items.addAll(itemBean.getList());
        // The check uses the size of the page just received. Any page under 20 items marks no
        // more data.
        if (itemBean.getList().size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        // The empty view shows only when no rows are held at all, so a short or empty load-more
        // page keeps the existing list visible.
        if (items.size() > 0) {
            stateLayout.showContent();
        } else {
            stateLayout.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }
}
