/*
 * Shows the paged comment list for one detail item in a fixed-height RecyclerView inside a
 * SmartRefreshLayout that only loads more on scroll, because pull-to-refresh is off. onAttach
 * reads the item id and flags from the argument bundle. initData sizes the list and asks the
 * presenter for page 1, and the presenter answers through showComments, showEmpty, stopRefresh and
 * stopLoadMore. The comments list is the same object the adapter holds, so each change to it is
 * followed by a notify call. EventBus events reload from page 1 or redraw one row, and addComment
 * and updatePraiseState let the host edit rows in place.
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
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.ReplyCountEvent;
import com.evtezo.djm.di.component.DetailCommentFragmentComponent;
import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;
import com.evtezo.djm.ui.adapter.CommentAdapter;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 详情页
 * 评论列表fragment
 */
public class DetailCommentFragment extends BaseFragment<DetailCommentPresenter> implements CommentContract2.View2, OnLoadMoreListener {

    /**
     * Rows asked for per page. A page that returns fewer rows than this is treated as the last
     * one, and further loading is turned off.
     */
    private final static int PAGE_SIZE = 10; // 每页显示条数

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;

    /**
     * Switches refresh_layout between a loading state and the content. It is created in
     * setupLoadHelper during initData, so it is null before that.
     */
    LoadingHelper loadHelper;

    private CommentAdapter adapter;
    /**
     * The adapter is given this same list, so rows are changed only in place. It is created only
     * when still null, so a second initData keeps the existing rows.
     */
    List<CommentBean> comments; // 评论列表

    String itemId; // 记录进入详情页面的id

    private boolean isVideo;

    /**
     * One-based page of the latest request. It is reset to 1 for every full reload and raised by
     * one before each load-more request.
     */
    int pageIndex = 1; // 页码

    /**
     * Passed unchanged to every presenter load. It is false when the two-argument newInstance was
     * used.
     */
    boolean isProject;

    /**
     * The bundle keys written here must match those read in onAttach. This form leaves out
     * isProject, so onAttach falls back to false.
     */
    public static DetailCommentFragment newInstance(String itemId, boolean isVideo) {
        DetailCommentFragment fragment = new DetailCommentFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isVideo", isVideo);
        fragment.setArguments(args);
        return fragment;
    }

    public static DetailCommentFragment newInstance(String itemId, boolean isVideo, boolean isProject) {
        DetailCommentFragment fragment = new DetailCommentFragment();
        Bundle args = new Bundle();
        args.putString("item_id", itemId);
        args.putBoolean("isVideo", isVideo);
        args.putBoolean("isProject", isProject);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Must run after the views are bound, because it wraps refresh_layout. The loading state stays
     * up until a presenter callback calls showContent.
     */
    private void setupLoadHelper() {
        loadHelper = new LoadingHelper(getActivity(), refresh_layout);
        loadHelper.showLoading(); // 默认显示loading，关闭由数据返回后主动设置
        loadHelper.setRefreshListener(new DetailCommentRefreshListener(this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // getArguments() is non-null here only when the fragment was built through one of the
        // newInstance methods.
        itemId = getArguments().getString("item_id");
        isVideo = getArguments().getBoolean("isVideo", false);
        isProject = getArguments().getBoolean("isProject", false);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_detail_comment, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setupLoadHelper();

        if(comments == null){
            comments = new ArrayList<>();
        }

        // Fixes the list height to the screen height minus the header. For video, a 16:9 player
        // sits on top: a 1080-pixel-wide screen gives 1080 * 9 / 16 = 607 pixels after integer
        // division, and another 70 dp is taken off. Otherwise a flat 137 dp is taken off. The
        // status bar height is subtracted only when isLongScreen returns false.
        int mHeight = 0;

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

        // Only load-more is used. Auto load-more calls onLoadMore when the list nears its end, and
        // over-scroll is turned off so the fixed-height list does not bounce.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setEnableOverScrollDrag(false);
        refresh_layout.setEnableOverScrollBounce(false);
        refresh_layout.setOnLoadMoreListener(this);

        pageIndex = 1;
        // isRefresh true makes showComments replace the rows instead of appending them.
        mPresenter.loadComments(itemId, pageIndex, PAGE_SIZE, true, isProject);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);

        adapter = new CommentAdapter(comments);
        // Inflated without a parent. The adapter shows it while comments is empty, and taps on it
        // go to DetailCommentEmptyListener, which is given this fragment.
        DetailEmptyView emptyView = (DetailEmptyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_detail_list_empty, null);
        emptyView.setEmptyContent(getString(R.string.detail_comment_empty));
        adapter.setEmptyView(emptyView);
        emptyView.setOnEmptyClickListener(new DetailCommentEmptyListener(this));
        rvList.setAdapter(adapter);
        adapter.setOnItemClickListener(new DetailCommentItemClickListener(this));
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
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DetailCommentFragmentComponent.builder()
                .appComponent(appComponent)
                .detailCommentModule(new DetailCommentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // Pull-to-refresh is disabled, so this only ends a refresh state. The flag is passed as
        // the success argument of finishRefresh.
        refresh_layout.finishRefresh(refreshing);
    }

    @Override
    public void stopRefresh() {
        loadHelper.showContent();
    }

    @Override
    public void stopLoadMore() {
        // Stops the footer and blocks further onLoadMore calls until refreshCommentList clears the
        // no-more-data state.
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The counter moves before the request, so pages 2, 3 and so on are asked for in turn.
        // isRefresh false makes showComments append.
        pageIndex++;
        mPresenter.loadComments(itemId, pageIndex, PAGE_SIZE, false, isProject);
    }

    @Override
    public void showEmpty() {
        // Emptying the rows lets the adapter's empty view show, and paging is stopped.
        comments.clear();
        adapter.notifyDataSetChanged();
        refresh_layout.finishLoadMoreWithNoMoreData();
        loadHelper.showContent();
    }

    @Override
    public void showComments(List<CommentBean> bean, boolean isRefresh) {
        // On refresh the rows are replaced, so 7 returned rows are fewer than 10 and paging stops
        // at once. On load-more only the new page is measured: with 20 rows shown, a page of 4
        // stops paging. This branch does not clear the no-more-data state; refreshCommentList does
        // that before reloading.
        if (isRefresh) {
            comments.clear();
            comments.addAll(bean);
            adapter.notifyDataSetChanged();
            if (comments.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
            loadHelper.showContent();
        } else {
            comments.addAll(bean);
            adapter.notifyDataSetChanged();
            if (bean.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
            // Closes the load-more footer after each appended page.
            refresh_layout.finishLoadMore();
        }
    }

    public void addComment(CommentBean commentBean) {
        if (commentBean == null) {
            return;
        }
        // New comments go to the top. A size of 1 after the insert means the list was empty
        // before, so the loading state is replaced by content.
        comments.add(0, commentBean);
        adapter.notifyDataSetChanged();

        if (comments.size() == 1) {
            loadHelper.showContent();
        }
    }

    /**
     * 订阅事件，刷新list
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentList(CommentEvent commentEvent) {
        // Reloads from page 1 when the event reports a list refresh or a deleted comment. The
        // no-more-data state is cleared first, so a list that had reached its end can page again.
        if (commentEvent != null
                && (commentEvent.isRefreshList() || commentEvent.isDeleteComment())) {
            pageIndex = 1;
            refresh_layout.setNoMoreData(false);
            mPresenter.loadComments(itemId, pageIndex, PAGE_SIZE, true, isProject);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReplyCount(ReplyCountEvent replyCountEvent) {
        // The event can arrive before initData has built the adapter. The row at the event's
        // position is redrawn from its current data.
        if (adapter != null) {
            adapter.notifyItemChanged(replyCountEvent.getPosition());
        }
    }

    public void updatePraiseState(int isPraise,int position){
        // Ignored for positions past the end, and before the list and adapter exist. isPraise 1
        // adds one to the count, and any other value takes one off: a count of 5 becomes 6 or 4.
        if(comments!=null&&comments.size()>position&&adapter!=null){
            comments.get(position).setIs_praise(isPraise);
            if(isPraise==1){
                comments.get(position).setPraise_count(comments.get(position).getPraise_count() + 1);
            }else{
                comments.get(position).setPraise_count(comments.get(position).getPraise_count() - 1);
            }
            adapter.notifyItemChanged(position);
        }


    }
}
