/*
 * Pages through interaction messages in a refreshable list. initData sets up the header, refresh
 * layout, list and empty-state helper, then requests page 1; pull-to-refresh and load-more change
 * the shared page counter and ask the presenter again. Results come back through showMessages,
 * which replaces or extends msgList, the list the adapter renders, and switches between the
 * content and empty views.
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
import com.evtezo.djm.di.component.DaggerMsgInteractionComponent;
import com.evtezo.djm.mvp.contract.InteractionMsgContract;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.mvp.presenter.MsgInteractionPresenter;
import com.evtezo.djm.ui.adapter.MsgInteractionAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * ================================================
 * Description:互动消息
 * ================================================
 */
public class MsgInteractionActivity extends BaseActivity<MsgInteractionPresenter> implements InteractionMsgContract.InteractionMsgView, OnRefreshLoadMoreListener {

    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    /**
     * Shared with the adapter, which renders it directly; showMessages changes it in place and
     * then notifies the adapter.
     */
    private List<MsgInteractionBean.ListBean> msgList = new ArrayList<>();
    private MsgInteractionAdapter adapter;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.v_botton)
    View vBotton;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    /**
     * Page to request next, starting at 1; reset by refresh and raised by load-more.
     */
    int page;
    LoadingHelper emptyView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        StatusBarUtils2.setAdaptiveStatusBar(this);
        tvTitle.setText(getString(R.string.message_interaction));
        vBotton.setVisibility(View.VISIBLE);
        ivShareIcon.setVisibility(View.GONE);
        page = 1;
        // Load-more fires on its own as the list nears its end, calling onLoadMore.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener((OnRefreshLoadMoreListener) this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvMsgList.setLayoutManager(layoutManager);
        // Must run before the first load so emptyView exists when showMessages reports results.
        initEmptyView();
        mPresenter.loadMsgList(page);
        adapter = new MsgInteractionAdapter(msgList);
        rvMsgList.setAdapter(adapter);
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgInteractionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {

        // checkNotNull throws on a null message before any snackbar is shown.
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
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_interaction;
    }


    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }

    // pull to refresh: reload from the first page
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        page = 1;
        mPresenter.loadMsgList(page);
    }

    // load the next page
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        page++;
        mPresenter.loadMsgList(page);
    }

    @Override
    public void showMessages(MsgInteractionBean bean, boolean isRefresh) {

        // A refresh ends the spinner and drops old items so page 1 replaces the list instead of
        // extending it.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            msgList.clear();
        } else {
            refreshLayout.finishLoadMore();
        }
        msgList.addAll(bean.getList());
        // A page with fewer than 20 items is taken as the last: 20 items keep load-more enabled, 7
        // items mark no more data so load-more stops.
        if (bean.getList().size() < 20) {

            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // Checked on the combined list, so an empty later page still shows content when earlier
        // pages had items.
        if (msgList.size() > 0) {
            emptyView.showContent();
        } else {
            emptyView.showEmpty();
        }
        adapter.notifyDataSetChanged();
    }

    private void initEmptyView() {
        // Built around refreshLayout and left in its loading state until the first result arrives.
        emptyView = new LoadingHelper(this, refreshLayout);
        emptyView.setTopOffset(80);
        emptyView.setEmptyText(getString(R.string.message_empty));
        emptyView.setEmptyImage(R.drawable.ic_msg_empty);
        emptyView.showLoading();
        emptyView.setOnEmptyClickListener(new LoadingHelper.EmptyClickListener() {
            @Override
            public void onEmptyClicked() {

            }
        });
    }
}
