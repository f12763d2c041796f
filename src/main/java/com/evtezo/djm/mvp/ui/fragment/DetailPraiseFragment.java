/*
 * Shows the paged list of praises for one detail item, with the same layout, height rules and
 * load-more paging as the comment and forward lists. onAttach reads the arguments, and initData
 * configures the list, shows loading and asks the presenter for page 1. Results come back through
 * showPraiseList, showEmpty, stopRefresh and stopLoadMore. These change items, the list the
 * adapter holds, and then notify it. stopRefresh also empties the rows. reloadData restarts from
 * page 1 and does nothing while mPresenter is null.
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
import com.evtezo.djm.di.component.DetailPraiseComponent;
import com.evtezo.djm.di.module.DetailPraiseModule;
import com.evtezo.djm.mvp.contract.PraiseContract;
import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;
import com.evtezo.djm.mvp.presenter.DetailPraisePresenter;
import com.evtezo.djm.ui.adapter.DetailPraiseAdapter;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 * 点赞列表
 */
public class DetailPraiseFragment extends BaseFragment<DetailPraisePresenter> implements PraiseContract.View2, OnLoadMoreListener {

    /**
     * Rows per page. A page with fewer rows ends paging.
     */
    private final static int PAGE_SIZE = 10; // 每页显示条数

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    LoadingHelper loadHelper;

    private DetailPraiseAdapter adapter;
    /**
     * DetailPraiseAdapter is given this same list, so rows are only changed in place and then
     * notified.
     */
    private List<DetailPraiseBean> items;
    private boolean isVideo;

    String itemId; // 记录进入id
    boolean isProject;


    /**
     * One-based page of the latest request. It is reset to 1 on each full load and raised before
     * load-more.
     */
    int pageIndex = 1; // 页码


    public static DetailPraiseFragment newInstance(String itemId, boolean isVideo) {
        DetailPraiseFragment fragment = new DetailPraiseFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isVideo", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The isProject key is set only by this form. The two-argument form leaves onAttach to fall
     * back to false.
     */
    public static DetailPraiseFragment newInstance(String itemId, boolean isVideo, boolean isProject) {
        DetailPraiseFragment fragment = new DetailPraiseFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isVideo", isVideo);
        args.putBoolean("isProject", isProject);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        itemId = getArguments().getString("item_id");
        isVideo = getArguments().getBoolean("isVideo", false);
        isProject = getArguments().getBoolean("isProject", false);
    }

    /**
     * Unlike the other detail lists, this does not show loading. initData shows it once the
     * refresh layout is configured.
     */
    private void setupLoadHelper() {
        loadHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadHelper.setRefreshListener(new DetailPraiseRefreshListener(this));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Reuses the comment list layout for the refresh_layout and rv_list ids.
        return inflater.inflate(R.layout.fragment_detail_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupLoadHelper();

        if(items == null){
            items = new ArrayList<>();
        }

        int mHeight = 0;

        // Sets the list height to the screen height minus a 16:9 player and 70 dp for video, or
        // minus 137 dp otherwise. For example, a 1080-pixel width gives a 607-pixel player. The
        // status bar is subtracted only when isLongScreen returns false.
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

        // Only load-more is enabled, and it fires automatically near the end of the list.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setEnableOverScrollDrag(false);
        refresh_layout.setEnableOverScrollBounce(false);
        refresh_layout.setOnLoadMoreListener(this);

        // Loading stays visible until showPraiseList, showEmpty or stopRefresh calls showContent.
        loadHelper.showLoading(); // 开始数据加载，默认显示loading。关闭在数据返回后主动设置

        pageIndex = 1;
        // isRefresh true makes showPraiseList replace the rows.
        mPresenter.loadPraiseList(itemId, pageIndex, PAGE_SIZE, true, isProject);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        adapter = new DetailPraiseAdapter(items);
        // The adapter shows this view while items is empty. No click listener is attached to it.
        DetailEmptyView emptyView = (DetailEmptyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_detail_list_empty, null);

        emptyView.setEmptyContent(getString(R.string.detail_praise_empty));
        adapter.setEmptyView(emptyView);
        rvList.setAdapter(adapter);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DetailPraiseComponent.newBuilder()
                .appComponent(appComponent)
                .detailPraiseModule(new DetailPraiseModule(this))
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

    @Override
    public void setRefreshing(boolean refreshing) {
        refresh_layout.finishRefresh(refreshing);
    }

    @Override
    public void stopRefresh() {
        // Besides leaving the loading state, this empties any shown rows, so the adapter falls
        // back to its empty view.
        loadHelper.showContent();

        if(items.size() > 0){
            items.clear();
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void stopLoadMore() {
        // Blocks further onLoadMore calls until the refresh branch of showPraiseList clears the
        // state.
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is raised before the request, so pages 2, 3 and so on follow in turn.
        pageIndex++;
        mPresenter.loadPraiseList(itemId, pageIndex, PAGE_SIZE, false, isProject);
    }

    @Override
    public void showPraiseList(List<DetailPraiseBean> bean, boolean isRefresh) {
        // On refresh the flag is cleared first, and a first page of under 10 rows, such as 6, ends
        // paging again. On load-more only the new page's size counts.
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
        // Emptying items shows the empty view and stops paging.
        loadHelper.showContent();
        items.clear();
        adapter.notifyDataSetChanged();
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    /**
     * 刷新
     */
    public void reloadData() {
        // The presenter null check lets this run before injection without a crash. In that case
        // only pageIndex changes.
        pageIndex = 1;
        if (mPresenter != null) {
            mPresenter.loadPraiseList(itemId, pageIndex, PAGE_SIZE, true, isProject);
        }
    }

}
