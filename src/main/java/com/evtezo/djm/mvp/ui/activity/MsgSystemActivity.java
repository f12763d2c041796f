/*
 * Shows a paged list of system messages that the user can accept or decline, with the presenter
 * injected through Dagger. initData sets up the list and a LoadingHelper, then asks the presenter
 * for page 1. The presenter answers through showSystemMessages, which either replaces the list on
 * refresh or appends to it on load-more. Pull-to-refresh and auto load-more arrive through the
 * SmartRefreshLayout listener. An accept or decline tap in the adapter stores the message and the
 * choice in selectedMsg and accepted, which showResult and updateUnreadCount later read to update
 * the is_process state of matching rows.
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
import com.evtezo.djm.di.component.DaggerMsgSystemComponent;
import com.evtezo.djm.mvp.contract.SystemMsgContract;
import com.evtezo.djm.ui.adapter.MsgSystemAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.mvp.model.entry.MsgSystemBean;
import com.evtezo.djm.mvp.presenter.MsgSystemPresenter;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class MsgSystemActivity extends BaseActivity<MsgSystemPresenter> implements SystemMsgContract.SystemMsgView
        , OnRefreshLoadMoreListener, MsgSystemAdapter.ActionListener {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_share_icon)
    ImageView ivShareIcon;
    @BindView(R.id.rv_msg_list)
    RecyclerView rvMsgList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.v_botton)
    View vBotton;


    /**
     * The list handed to the adapter; it is changed in place and then notifyDataSetChanged is
     * called.
     */
    private List<MsgSystemBean.ListBean> msgList = new ArrayList<>();
    private MsgSystemAdapter adapter;
    /**
     * Set together with selectedMsg in onAction and read when the presenter reports back; a second
     * tap before the first reply overwrites both.
     */
    private boolean accepted;
    private MsgSystemBean.ListBean selectedMsg;
    LoadingHelper stateHelper;
    /**
     * 1-based page number; reset to 1 on refresh, incremented when a load-more page arrives.
     */
    int currentPage;

    private void setupStateLayout() {
        stateHelper = new LoadingHelper(this, refreshLayout);
        stateHelper.setMarginTop(80);
        stateHelper.setEmptyText(getString(R.string.message_empty));
        stateHelper.setEmptyImage(R.drawable.ic_msg_empty);
        // The loading state stays up until the first showSystemMessages swaps it for content or
        // the empty view.
        stateHelper.showLoading();

        stateHelper.setOnRetryListener(new MsgSystemClickListener(this));
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_msg_system;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        vBotton.setVisibility(View.VISIBLE);
        tvTitle.setText(getString(R.string.message_system));
        ivShareIcon.setVisibility(View.GONE);
        currentPage = 1;

        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rvMsgList.setLayoutManager(layoutManager);

        setupStateLayout();

        mPresenter.loadMsgList(currentPage);

        adapter = new MsgSystemAdapter(msgList);
        adapter.setActionListener(this);
        rvMsgList.setAdapter(adapter);

    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMsgSystemComponent
                .builder()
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
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        // A refresh always restarts at page 1, however far load-more had gone.
        currentPage = 1;
        mPresenter.loadMsgList(currentPage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is advanced only once its messages arrive, so a failed load-more asks for the
        // same page on the next attempt.
        mPresenter.loadMsgList(currentPage + 1);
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
    public void showSystemMessages(MsgSystemBean systemBean, boolean isRefresh) {
        // A refresh replaces the list, while load-more appends and only now advances currentPage.
        // For example, after pages 1 and 2 have loaded, currentPage is 2 and the next load-more
        // asks for page 3.
        if (isRefresh) {
            refreshLayout.finishRefresh();
            msgList.clear();
        } else {
            refreshLayout.finishLoadMore();
            currentPage++;
        }

        msgList.addAll(systemBean.getList());

        // A short page means there is nothing more to load
        if (systemBean.getList().size() < 20) {
            // With 20 as the page size, a reply of 12 items marks the end of the list. A reply of
            // exactly 20 leaves load-more on, so one more request may come back empty.
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

        // The choice rests on the whole list, so an empty load-more page after earlier content
        // keeps the content visible.
        if (msgList.size() > 0) {
            stateHelper.showContent();
        } else {
            stateHelper.showEmpty();
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResult(String message, int status) {
        // Every row whose bind_id equals the selected message's bind_id takes the status the
        // confirmation returned, so rows sharing a bind_id all change together.
        if (selectedMsg != null && adapter != null) {
            for (MsgSystemBean.ListBean bean : msgList) {
                if (bean.getBind_id() == selectedMsg.getBind_id()) {
                    bean.setIs_process(status);
                }
            }
            adapter.notifyDataSetChanged();
        }

        // The toast is shown even when no message was selected.
        ToastUtil.showCenterToast(message);
    }

    @Override
    public void updateUnreadCount(int unreadCount) {
        // The selected row is marked only if it is still unprocessed (0): 1 if it was accepted, 2
        // if declined. When unreadCount is 1, every other row is set to 2 whatever its current
        // state.
        if (selectedMsg != null && adapter != null) {
            for (MsgSystemBean.ListBean bean : msgList) {
                if (bean.getBind_id() == selectedMsg.getBind_id() && bean.getIs_process() == 0) {
                    bean.setIs_process(accepted ? 1 : 2);
                } else if(unreadCount == 1){
                    bean.setIs_process(2);
                }
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onAction(MsgSystemBean.ListBean msg, boolean isAccept) {
        this.accepted = isAccept;
        this.selectedMsg = msg;
        // Accept maps to 1 and decline to 2, the same codes updateUnreadCount writes into
        // is_process.
        mPresenter.confirmMessage(msg.getBind_id(), isAccept ? 1 : 2);
    }

    @OnClick(R.id.ic_back)
    public void onViewClicked() {
        finish();
    }
}
