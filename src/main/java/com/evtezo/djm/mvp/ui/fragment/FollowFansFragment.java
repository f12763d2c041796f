/*
 * Shows a paged list of follow or fan entries for one user in a RecyclerView inside a
 * pull-to-refresh layout. newInstance stores the list type and uid as arguments, and initData
 * reads them back, requests page 1 through the presenter and attaches the adapter to the follows
 * list. Refresh resets pageIndex to 1 and load-more raises it by one. The presenter answers
 * through showFollowList, which replaces or appends entries, or through showMessage on error. A
 * LoadingHelper laid over the refresh layout switches among the loading, content, empty and error
 * views.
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
import com.evtezo.djm.mvp.contract.FollowListContract;
import com.evtezo.djm.mvp.model.entry.FollowBean;
import com.evtezo.djm.mvp.presenter.FollowFansPresenter;
import com.evtezo.djm.ui.adapter.FollowAdapter;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.di.component.FollowFansComponentImpl;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FollowFansFragment extends BaseFragment<FollowFansPresenter> implements FollowListContract.View2, OnRefreshLoadMoreListener {
    @BindView(R.id.rv_fans_list)
    RecyclerView rvFansList;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * Argument key for the list type, written by newInstance and read by initData; the uid uses
     * the literal key "key_uid" instead.
     */
    private static String typeKey = "type";
    int userType;
    /**
     * 1-based page number sent with each request; onRefresh sets it to 1 and onLoadMore adds one
     * before requesting.
     */
    int pageIndex;

    /**
     * Handed to the adapter when it is created; showFollowList clears or extends this list and
     * then calls notifyDataSetChanged.
     */
    private List<FollowBean.ListBean> follows=new ArrayList<>();
    private FollowAdapter followAdapter;
    LoadingHelper stateLayout;
    String uid = "";
    /**
     * Starts in the loading state, and both retry listeners receive this fragment. It runs last in
     * initData, so stateLayout is only set from then on.
     */
    private void setupStateLayout(){
        stateLayout = new LoadingHelper(getContext(), refreshLayout);

        stateLayout.showLoading();
        stateLayout.setRetryListener(new FollowFansRefreshClickListener(this));
        stateLayout.setEmptyRetryListener(new FollowFansRefreshClickListenerTwo(this));
    }
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Arguments must have been set, as newInstance does; getArguments() returns null otherwise
        // and this line throws.
        userType = getArguments().getInt(typeKey);
        // A missing uid becomes the empty string rather than null.
        uid = getArguments().getString("key_uid", "");
        pageIndex=1;
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        LinearLayoutManager layoutmanager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvFansList.setLayoutManager(layoutmanager);
        // Requests the first page; the reply comes back through showFollowList or showMessage.
        mPresenter.loadFollowOrFans(userType, pageIndex ,uid);
        followAdapter = new FollowAdapter(follows, userType, uid);
        rvFansList.setAdapter(followAdapter);
        setupStateLayout();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_follow_fans, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        FollowFansComponentImpl.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Error path: toasts the message, stops both the refresh and load-more indicators whichever
     * was running, then shows the error view in place of the loading view.
     */
    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showBottomToast(message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        stateLayout.showError(message);
        stateLayout.hideLoading();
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page number rises before the request, e.g. after page 1 has loaded the next call
        // asks for page 2.
        pageIndex+=1;
        mPresenter.loadFollowOrFans(userType,pageIndex,uid);
    }

    @Override
    public void showFollowList(FollowBean list, boolean isRespon) {
        // Returns early when the views are unbound or initData has not yet built the list and
        // adapter.
        if (refreshLayout == null || follows == null || followAdapter == null){
            return;
        }
        // true ends a refresh and drops the old entries before adding the new ones; false ends a
        // load-more and appends.
        if(isRespon){
            refreshLayout.finishRefresh();
            follows.clear();
        }else {
            refreshLayout.finishLoadMore();
        }
        // With a null result the indicators are already stopped, but the list and state view stay
        // as they were.
        if (list == null) return;
        follows.addAll(list.getList());
        // A page shorter than 20 is taken as the last: 13 entries turns load-more off, while
        // exactly 20 leaves it on.
        if(list.getList().size()<20)
            refreshLayout.finishLoadMoreWithNoMoreData();
        // The empty view appears only when nothing has accumulated, e.g. a refresh that returns 0
        // entries.
        if(follows.size()>0)
            stateLayout.showContent();
        else
            stateLayout.showEmpty();
        followAdapter.notifyDataSetChanged();
    }


    public static FollowFansFragment newInstance(int type, String uid) {
        FollowFansFragment fragment = new FollowFansFragment();
        Bundle args = new Bundle();
        args.putInt(typeKey, type);
        args.putString("key_uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Refresh starts again from page 1; showFollowList then clears the old entries when the
        // reply is flagged as a refresh.
        pageIndex=1;
        mPresenter.loadFollowOrFans(userType,pageIndex,uid);
    }
}
