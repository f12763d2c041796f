/*
 * Lists one type of transaction record in pages of 20, loaded by the injected
 * TransactionRecordPresenter. initData requests page 1 as a refresh. Reaching the end of the list
 * calls onLoadMore for the next page. The presenter answers through showRecords with results or
 * through setRefreshState on failure. The records list is shared with TranRecordAdapter, so it is
 * changed in place and the adapter notified. Pull-to-refresh is disabled, so a full reload comes
 * only from the loading helper's retry action.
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
import com.evtezo.djm.di.component.DaggerTransactionRecordComponent;
import com.evtezo.djm.mvp.contract.TranRecordContract;
import com.evtezo.djm.mvp.model.entry.TranRecordBean;
import com.evtezo.djm.mvp.presenter.TransactionRecordPresenter;
import com.evtezo.djm.ui.adapter.TranRecordAdapter;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class TransactionRecordFragment extends BaseFragment<TransactionRecordPresenter> implements TranRecordContract.View2 , OnLoadMoreListener{

    /**
     * Read from the arguments in initData and passed unchanged to the adapter and to every
     * presenter request.
     */
    private int type;

    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    private TranRecordAdapter adapter;
    private LinearLayoutManager layoutManager;
    private List<TranRecordBean> records = new ArrayList<>();
    private LoadingHelper refreshHelper;
    /**
     * One-based page index: reset to 1 for each full load, moved forward by onLoadMore and back by
     * setRefreshState.
     */
    private int pageNo;

    /**
     * The type travels in the arguments under "type", the key initData reads.
     */
    public static TransactionRecordFragment newInstance(int type) {
        TransactionRecordFragment fragment =new TransactionRecordFragment();
        Bundle args = new Bundle();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this fragment as the view so the presenter can call back into
        // it, then injects mPresenter, which initData needs.
        DaggerTransactionRecordComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_transaction_record, container, false);
    }

    private void setupRefresh(){
        refreshHelper = new LoadingHelper(getActivity(), refreshLayout);
        refreshHelper.showLoading();
        // A retry restarts from page 1 as a refresh, so a successful answer replaces whatever the
        // list held.
        refreshHelper.setOnRetryListener(v -> {
            refreshHelper.showLoading();
            pageNo =1;
            mPresenter.loadRecords(type,pageNo,20,true);

        });
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Falls back to type 3 when the arguments carry no "type" entry.
        type = getArguments().getInt("type", 3);
        setupRefresh();
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setEnableOverScrollBounce(false);
        refreshLayout.setOnLoadMoreListener(this);
        layoutManager=new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The adapter holds the same records list that showRecords clears and appends to, so each
        // change only needs a notify.
        adapter=new TranRecordAdapter(getActivity(),records,type);
        rvList.setAdapter(adapter);
        pageNo =1;
        mPresenter.loadRecords(type,pageNo,20,true);
    }

    @Override
    public void setData(@Nullable Object data) {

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

    }

    @Override
    public void showRecords(List<TranRecordBean> records,boolean refresh) {
        if(refresh){
            this.records.clear();
            // An empty first page shows the empty state and leaves the list cleared; otherwise the
            // content view replaces the loading state.
            if(records.size()==0){
                refreshHelper.showEmpty();
            }else{
                refreshHelper.showContent();
                this.records.addAll(records);
            }

            adapter.notifyDataSetChanged();
        }else{
            // A non-empty page is appended, while an empty one ends paging. For pages of 20, 20
            // and 7 records, the request for page 4 returns nothing and calls
            // finishLoadMoreWithNoMoreData.
            if(records.size()>0){
                refreshLayout.finishLoadMore();
                this.records.addAll(records);
                adapter.notifyDataSetChanged();
            }else{
                refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number is advanced before the request and rolled back in setRefreshState if
        // the request fails, so the next load-more asks for the failed page again.
        pageNo++;
        mPresenter.loadRecords(type,pageNo,20,false);
    }

    @Override
    public void setRefreshState(boolean success,boolean refresh) {
        // A failed refresh shows the error view with its retry action, and success is not read in
        // that branch.
        if(refresh){
            refreshHelper.showError();
        }else{
            // For example, if the request for page 3 fails, pageNo goes back from 3 to 2, and
            // finishLoadMore(success) ends the layout's loading state.
            pageNo--;
            refreshLayout.finishLoadMore(success);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
