/*
 * Shows the paged list of forwards for one detail item, built in the same way as the comment list.
 * onAttach reads the arguments, and initData sets up a fixed-height RecyclerView in a
 * SmartRefreshLayout with only load-more enabled, then asks the presenter for page 1. The
 * presenter answers through showForwardList, showEmpty, stopRefresh and stopLoadMore. These edit
 * items, the list the adapter holds, and then notify it. reloadData lets outside callers restart
 * from page 1.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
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
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.di.component.DaggerDetailForwardComponent;
import com.evtezo.djm.di.module.DetailForwardModule;
import com.evtezo.djm.mvp.contract.ForwardContract;
import com.evtezo.djm.mvp.model.entry.DetailForwardBean;
import com.evtezo.djm.mvp.presenter.DetailForwardPresenter;
import com.evtezo.djm.ui.adapter.ForwardAdapter;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 * 转发列表fragment
 */
public class DetailForwardFragment extends BaseFragment<DetailForwardPresenter> implements ForwardContract.View2, OnLoadMoreListener {

    /**
     * Rows per page. A shorter page is treated as the last one.
     */
    private final static int PAGE_SIZE = 10; // 每页显示条数

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    LoadingHelper loadHelper;

    private ForwardAdapter adapter;
    private boolean isVideo;


    /**
     * Item id sent with every presenter request.
     */
    String itemId; // 记录进入id

    /**
     * ForwardAdapter is given this same list, so rows are changed only in place and each change is
     * followed by a notify call.
     */
    private List<DetailForwardBean> items;
    /**
     * One-based page of the latest request. It is reset to 1 on reload and raised before each
     * load-more request.
     */
    int pageIndex = 1; // 页码

    boolean isProject;

    /**
     * The video flag is stored under the lowercase key "isvideo", which is the key onAttach reads
     * back.
     */
    public static DetailForwardFragment newInstance(String itemId, boolean isVideo) {
        DetailForwardFragment fragment = new DetailForwardFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isvideo", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    public static DetailForwardFragment newInstance(String itemId, boolean isVideo, boolean isProject) {
        DetailForwardFragment fragment = new DetailForwardFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isvideo", isVideo);
        args.putBoolean("isProject", isProject);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Wraps refresh_layout, so it needs the bound views. Loading stays on screen until a callback
     * calls showContent.
     */
    private void setupLoadHelper() {
        loadHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadHelper.showLoading(); // 开始数据加载，默认显示loading。关闭在数据返回后主动设置
        loadHelper.setRefreshListener(new DetailForwardRefreshListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        itemId = getArguments().getString("item_id");
        isVideo = getArguments().getBoolean("isvideo", false);
        isProject = getArguments().getBoolean("isProject", false);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the comment list layout, which provides the refresh_layout and rv_list ids the
        // bindings need.
        return inflater.inflate(R.layout.fragment_detail_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupLoadHelper();

        if(items == null){
            items = new ArrayList<>();
        }

        int mHeight = 0;

        // Sets the list height to the screen height minus a 16:9 player plus 70 dp for video, or
        // minus 137 dp otherwise. On a 720-pixel-wide screen the player is 720 * 9 / 16 = 405
        // pixels. The status bar is subtracted only on screens isLongScreen does not report as
        // long.
        if (isVideo) {
            int videoHeight = AppInitializer.getScreenWidth() * 9 / 16;
            if (ScreenUtils.isLongScreen(getActivity())) {
                mHeight = AppInitializer.getScreenHeight() - videoHeight - ScreenUtils.dpToPx(getActivity(), 70.0F);
            } else {
                mHeight = AppInitializer.getScreenHeight() - videoHeight - ScreenUtils.getStatusBarHeight(getActivity()) - ScreenUtils.dpToPx(getActivity(), 70.0F);
            }
        } else {
            if (ScreenUtils.isLongScreen(getActivity())) {
                mHeight = AppInitializer.getScreenHeight() - ScreenUtils.dpToPx(getActivity(), 137.0F);
            } else {
                mHeight = AppInitializer.getScreenHeight() - ScreenUtils.getStatusBarHeight(getActivity()) - ScreenUtils.dpToPx(getActivity(), 137.0F);
            }
        }

        rvList.getLayoutParams().height = mHeight;

        // Pull-to-refresh is off, and scrolling near the end triggers onLoadMore.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setEnableOverScrollDrag(false);
        refresh_layout.setEnableOverScrollBounce(false);
        refresh_layout.setOnLoadMoreListener(this);

        pageIndex = 1;
        // isRefresh true makes showForwardList replace the rows.
        mPresenter.loadForwardList(itemId, pageIndex, PAGE_SIZE, true, isProject);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        adapter = new ForwardAdapter(items);
        // The adapter shows this view while items is empty. Taps on it go to
        // DetailForwardEmptyListener with this fragment. No row click listener is set.
        DetailEmptyView emptyView = (DetailEmptyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_detail_list_empty, null);

        emptyView.setEmptyContent(getString(R.string.detail_forward_empty));
        emptyView.setOnEmptyClickListener(new DetailForwardEmptyListener(this));
        adapter.setEmptyView(emptyView);
        rvList.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerDetailForwardComponent.builder()
                .appComponent(appComponent)
                .detailForwardModule(new DetailForwardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setData(@Nullable Object data) {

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
        // Reports messages in a snackbar. checkNotNull throws on a null message.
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
    public void setRefreshing(boolean refreshing) {
        refresh_layout.finishRefresh(refreshing);
    }

    @Override
    public void stopRefresh() {
        loadHelper.showContent();
    }

    @Override
    public void stopLoadMore() {
        // Further onLoadMore calls stay blocked until the refresh branch of showForwardList calls
        // setNoMoreData(false).
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is raised before the request, so each scroll asks for the next page.
        pageIndex++;
        mPresenter.loadForwardList(itemId, pageIndex, PAGE_SIZE, false, isProject);
    }

    @Override
    public void showForwardList(List<DetailForwardBean> bean, boolean isRefresh) {
        // setNoMoreData(false) runs before the size check, so a reload turns paging back on unless
        // its first page has fewer than 10 rows, for example 3. On load-more only the size of the
        // new page decides.
        if (isRefresh) {
            items.clear();
            items.addAll(bean);
            adapter.notifyDataSetChanged();
            refresh_layout.setNoMoreData(false);
            if (items.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
            loadHelper.showContent();
        } else {
            items.addAll(bean);
            adapter.notifyDataSetChanged();
            if (bean.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
            refresh_layout.finishLoadMore();
        }
    }

    @Override
    public void showEmpty() {
        // Emptying items makes the adapter show its empty view, and paging is stopped.
        loadHelper.showContent();
        items.clear();
        adapter.notifyDataSetChanged();
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    public void reloadData() {
        // Asks for a replacing load of page 1. The no-more-data state is reset when that result
        // reaches showForwardList.
        pageIndex = 1;
        mPresenter.loadForwardList(itemId, pageIndex, PAGE_SIZE, true, isProject);
    }
}
