/*
 * Comment panel for one HomeBean, shown in a sliding panel with its own input popup. initData
 * builds the list and asks the injected commentPresenter for page 1, load-more asks for later
 * pages, and showComments merges each answer using PAGE_SIZE to spot the last page. Posting goes
 * through submit to mPresenter.addComment; showComment then puts the new comment on top, raises
 * the count in the title and posts a CommentEvent. @Subscribe handlers reload page 1 when comments
 * are added or deleted elsewhere and redraw a row when its reply count changes.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.ReplyCountEvent;
import com.evtezo.djm.di.component.DaggerShortCommentComponent;
import com.evtezo.djm.di.module.DetailCommentModule;
import com.evtezo.djm.di.module.ShortCommentModule;
import com.evtezo.djm.mvp.contract.CommentContract;
import com.evtezo.djm.mvp.contract.CommentContract2;
import com.evtezo.djm.ui.adapter.CommentAdapter;
import com.evtezo.djm.popup.CommentInputPopup;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.presenter.DetailCommentPresenter;
import com.evtezo.djm.mvp.presenter.ShortCommentPresenter;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShortCommentFragment extends BaseFragment<ShortCommentPresenter> implements CommentContract.View2, CommentContract2.View2, OnLoadMoreListener,
        CommentInputPopup.Callback {

    /**
     * A page shorter than this marks the list finished.
     */
    private static final int PAGE_SIZE = 10;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_comment_input)
    RoundLinearLayout llInput;
    @BindView(R.id.rl_comment_bottom)
    RelativeLayout rlBottom;

    /**
     * Loads comment pages; adding comments goes through the base class mPresenter instead.
     */
    @Inject
    DetailCommentPresenter commentPresenter;

    private CommentAdapter commentAdapter;
    List<CommentBean> comments;
    private CommentInputPopup inputDialog;

    private boolean commentFlag;
    /**
     * Set true by onInputShown and false by onInputDismissed.
     */
    private boolean inputShowing = false;
    HomeBean homeBean;
    /**
     * May be set before or after the view is bound; setSlidingPanel and initData each hand rvList
     * to it once both exist.
     */
    private SlidingUpPanelLayout slidingPanel;
    int page = 1;
    LoadingHelper pageStateController;

    /**
     * Sent with every addComment call; set through setCommentSource.
     */
    private String sourceKey = "";
    private String sourceType = "";

    public static ShortCommentFragment newInstance(HomeBean homeBean) {
        ShortCommentFragment fragment = new ShortCommentFragment();
        Bundle args = new Bundle();
        args.putSerializable("key_obj", homeBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Needs the arguments Bundle from newInstance; homeBean may still be null, which the later
        // steps check.
        homeBean = (HomeBean) getArguments().getSerializable("key_obj");
    }

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_short_comment, container, false);
    }

    private void initRefresher() {
        pageStateController = new LoadingHelper(getActivity(), refresh_layout);
        pageStateController.setOnRetryListener(new ShortCommentRefreshListener(this));
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first because pageStateController is used further down this method.
        initRefresher();
        if (comments == null) {
            comments = new ArrayList<>();
        }
        if (homeBean != null) {
            updateTitle();
        }
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setEnableAutoLoadMore(true);
        refresh_layout.setEnableOverScrollDrag(false);
        refresh_layout.setEnableOverScrollBounce(false);
        refresh_layout.setOnLoadMoreListener(this);
        pageStateController.showLoading();
        inputDialog = new CommentInputPopup(getContext());
        inputDialog.setCallback(this);
        // The popup accepts at most 400 characters.
        inputDialog.setMaxLength(400);
        // 拉取数据
        page = 1;
        if (homeBean != null) {
            // The comments list already exists, so the answer can fill it; the adapter built below
            // wraps that same list.
            commentPresenter.loadComments(homeBean.getItem_id(), page, PAGE_SIZE, true, false);
        }
        // 初始化 RecyclerView
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        commentAdapter = new CommentAdapter(comments);
        DetailEmptyView emptyView = (DetailEmptyView) LayoutInflater.from(getActivity())
                .inflate(R.layout.view_detail_list_empty, null);
        emptyView.setEmptyContent(getString(R.string.detail_comment_empty));
        commentAdapter.setEmptyView(emptyView);
        rvList.setAdapter(commentAdapter);
        if (slidingPanel != null) {
            // Lets the sliding panel track scrolling of the comment list.
            slidingPanel.setScrollableView(rvList);
        }
        commentAdapter.setOnItemClickListener(new ShortCommentItemClickListener(this));
    }

    private void updateTitle() {
        // A count of 0 shows the plain title; for example 5 shows the title with the count.
        if (homeBean.getComment_count() == 0)
            toolbar_title.setText(getString(R.string.comment_short_title));
        else
            toolbar_title.setText(getString(R.string.comment_short_title_count, homeBean.getComment_count()));
    }

    @OnClick({R.id.ib_close, R.id.ll_comment_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                if (slidingPanel != null) {
                    slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;
            case R.id.ll_comment_input:
                // Signed-out users go to login and the input never opens.
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                String hint = getString(R.string.detail_input_comment_hint1);
                openInputDialog(hint);
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCommentList(CommentEvent event) {
        // 新增/删除评论时刷新列表
        if (event != null && (event.isRefreshList() || event.isDeleteComment()) && homeBean != null) {
            page = 1;
            commentPresenter.loadComments(homeBean.getItem_id(), page, PAGE_SIZE, true, false);
            if (event.isDeleteComment()) {
                int commentCount = homeBean.getComment_count();
                // The count never drops below zero: 3 becomes 2, 0 stays 0.
                homeBean.setComment_count(commentCount > 0 ? (commentCount - 1) : 0);
                updateTitle();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshReplyCount(ReplyCountEvent event) {
        if (commentAdapter != null) {
            // Redraws only the row at the event's position.
            commentAdapter.notifyItemChanged(event.getPosition());
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerShortCommentComponent.builder()
                .appComponent(appComponent)
                .detailCommentModule(new DetailCommentModule(this))
                .shortCommentModule(new ShortCommentModule(this))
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

    public void insertComment(CommentBean bean) {
        // Prepends the comment; when it is the only one, the page switches to content so the empty
        // state goes away.
        if (bean == null) return;
        comments.add(0, bean);
        commentAdapter.notifyDataSetChanged();
        if (comments.size() == 1)
            pageStateController.showContent();
    }

    @Override
    public void stopRefresh() {
        pageStateController.showContent();
    }

    @Override
    public void stopLoadMore() {
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showError(String msg) {
        // hideLoading does nothing in this class, so only the toast is shown.
        hideLoading();
        ToastUtil.showBottomToast(msg);
    }

    @Override
    public void showEmpty() {
        // Clears the list and shows content so the adapter's empty view appears.
        comments.clear();
        commentAdapter.notifyDataSetChanged();
        pageStateController.showContent();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // Nothing is requested without a homeBean; otherwise the page is raised first, so the
        // first load-more asks for page 2.
        if (homeBean != null) {
            page++;
            commentPresenter.loadComments(this.homeBean.getItem_id(), page, PAGE_SIZE, false, false);
        }
    }

    @Override
    public void showComments(List<CommentBean> favoriteBeans, boolean refresh) {
        if (refresh) {
            comments.clear();
            comments.addAll(favoriteBeans);
            commentAdapter.notifyDataSetChanged();
            // On refresh a short first page (for example 7 of 10) ends load-more, while a full
            // page turns it back on.
            if (comments.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();    // 加载完毕
            } else {
                refresh_layout.setNoMoreData(false);
            }
            pageStateController.showContent();
        } else {
            comments.addAll(favoriteBeans);
            commentAdapter.notifyDataSetChanged();
            // When appending, the size of the new page alone decides: fewer than 10 ends loading.
            if (favoriteBeans.size() < PAGE_SIZE) {
                refresh_layout.finishLoadMoreWithNoMoreData();    // 加载完毕
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    @Override
    public void showComment(CommentBean bean) {
        // Order: clear the input, put the comment on top, raise the count, redraw the title, then
        // post a CommentEvent with the refresh-count flag set.
        hideLoading();
        if (inputDialog != null) {
            inputDialog.clearInput();
        }
        insertComment(bean);
        homeBean.setComment_count(homeBean.getComment_count() + 1);
        updateTitle();
        CommentEvent event = new CommentEvent();
        event.setRefreshCount(true);
        EventBusManager.getInstance().post(event);
    }

    public void openInputDialog(String hint) {
        // Sets the hint before showing so the popup opens with it.
        inputDialog.setHint(hint);
        inputDialog.show();
    }

    public void onInputDismissed(boolean fromOutsideClick) {
        inputShowing = false;
        // Brings the bottom input bar back and closes the popup.
        rlBottom.setVisibility(View.VISIBLE);
        inputDialog.dismiss();
    }

    public void onInputShown(int height, boolean full) {
        inputShowing = true;
        // Hides the bottom bar while the popup is open; INVISIBLE keeps its space in the layout.
        rlBottom.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        refresh_layout.finishRefresh(refreshing);
    }

    /**
     * If rvList is not bound yet, initData hands it to the panel later.
     */
    public void setSlidingPanel(SlidingUpPanelLayout slidingPanel) {
        this.slidingPanel = slidingPanel;
        if (slidingPanel != null && rvList != null) {
            slidingPanel.setScrollableView(rvList);
        }
    }

    public void setCommentSource(String source, String sourceKey) {
        // source is stored in sourceKey and the second argument in sourceType; both go to
        // addComment in that order.
        this.sourceKey = source;
        this.sourceType = sourceKey;
    }

    @Override
    public void submit(String text) {
        showLoading();
        // Nothing is sent without a homeBean; the answer arrives through showComment.
        if (homeBean != null)
            mPresenter.addComment(homeBean.getItem_id(), 4, "0", "0", text, sourceKey, sourceType);
    }
}
