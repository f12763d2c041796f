/*
 * Shows a paged, pull-to-refresh list of orders. Every load goes through
 * mPresenter.loadOrderList(pageIndex), and results arrive in showOrders with a flag telling
 * whether the page replaces the list or extends it. pageIndex is the shared cursor:
 * pull-to-refresh and the empty-view retry reset it to 1, while load-more increments it. The
 * adapter renders the same orders list that showOrders clears and fills, so notifyDataSetChanged
 * is all that is needed after each change.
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

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerMyOrdersActivityComponent;
import com.evtezo.djm.mvp.contract.OrderListContract;
import com.evtezo.djm.mvp.model.entry.MyOrdersBean;
import com.evtezo.djm.mvp.presenter.MyOrdersPresenter;
import com.evtezo.djm.ui.adapter.OrderListAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MyOrdersActivity extends BaseActivity<MyOrdersPresenter> implements OrderListContract.OrderListView, OnRefreshLoadMoreListener {

  /**
   * 1-based page number sent with each loadOrderList call.
   */
  int pageIndex;

  private List<MyOrdersBean.OrderListBean> orders;
  private OrderListAdapter ordersAdapter;
  LoadingHelper emptyHelper;

  /**
   * Wraps the refresh layout so the helper can show an empty state over it; its retry reloads from
   * page 1, just like a pull-to-refresh.
   */
  private void initEmptyView() {
    emptyHelper = new LoadingHelper(this, refreshLayout);
    emptyHelper.setEmptyText(getString(R.string.orders_empty));
    emptyHelper.setEmptyImage(R.drawable.ic_orders_empty);

    emptyHelper.init();
    emptyHelper.setOnRefreshListener(
        view -> {
          pageIndex = 1;
          mPresenter.loadOrderList(pageIndex);
        });
  }

  @BindView(R.id.ic_back)
  ImageView icBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.iv_share_icon)
  ImageView ivShareIcon;
  @BindView(R.id.v_botton)
  View vBotton;
  @BindView(R.id.rv_orders_list)
  RecyclerView rvOrdersList;
  @BindView(R.id.refreshLayout)
  SmartRefreshLayout refreshLayout;

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
    StatusBarUtils2.setAdaptiveStatusBar(this);
    ivShareIcon.setVisibility(View.GONE);
    tvTitle.setText(getString(R.string.user_orders));
    pageIndex = 1;
    refreshLayout.setEnableAutoLoadMore(true);
    refreshLayout.setOnRefreshLoadMoreListener(this);
    LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    rvOrdersList.setLayoutManager(manager);
    initEmptyView();
    // The list must exist before the adapter is built, since the adapter is handed this same
    // instance.
    orders = new ArrayList<>();
    mPresenter.loadOrderList(pageIndex);
    ordersAdapter = new OrderListAdapter(orders);
    ordersAdapter.setListener(new MyOrdersCallback(this));
    rvOrdersList.setAdapter(ordersAdapter);
  }

  @Override
  public int initView(@Nullable Bundle savedInstanceState) {
    return R.layout.activity_my_orders;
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

  @Override
  public void setupActivityComponent(@NonNull AppComponent appComponent) {
    DaggerMyOrdersActivityComponent
        .builder()
        .appComponent(appComponent)
        .view(this)
        .build()
        .inject(this);
  }

  @OnClick({R.id.ic_back})
  public void onViewClicked() {
    finish();
  }

  @Override
  public void onRefresh(@NonNull RefreshLayout refreshLayout) {
    pageIndex = 1;
    mPresenter.loadOrderList(pageIndex);
  }

  @Override
  public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
    // Load-more after page 1 asks for page 2, then 3, and so on.
    pageIndex++;
    mPresenter.loadOrderList(pageIndex);
  }

  @Override
  public void showOrders(MyOrdersBean t, boolean isRefresh) {
    // Returns without touching anything if the result is null or the views, list or adapter are
    // not in place, for example after unbind has nulled refreshLayout.
    if (t == null || emptyHelper == null || refreshLayout == null || orders == null || ordersAdapter == null)
      return;
    emptyHelper.hideLoading();
    if (isRefresh) {
      refreshLayout.finishRefresh();
      // A refresh replaces rather than appends: the old rows are dropped before the new page is
      // added.
      orders.clear();

      // A refresh that returns zero orders shows the empty state; since zero is also under 20,
      // load-more is then switched off as well.
      if (t.getOrderList().size() == 0)
        emptyHelper.showEmpty();
    } else {
      refreshLayout.finishLoadMore();
    }
    // a page shorter than 20 entries means there is nothing more to load
    if (t.getOrderList().size() < 20) {
      // Example: a page of 7 orders disables further load-more, while a full page of 20 leaves it
      // on for the next request.
      refreshLayout.finishLoadMoreWithNoMoreData();
    }
    orders.addAll(t.getOrderList());
    ordersAdapter.notifyDataSetChanged();
  }

  @Override
  public void showDeleteResult(String s) {

  }
}
