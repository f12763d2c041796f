/*
 * Shows one comment and its paged replies in a list, and lets the user praise the comment, write
 * replies and delete entries. The comment, an item-state int and a short-video flag arrive in the
 * arguments Bundle read in onAttach, which runs before initData builds the header, the adapter and
 * the first page request. The presenter answers through the ReplyContract.View2 callbacks:
 * showReplies fills or appends pages, showReply puts a new reply first and broadcasts the count
 * over EventBusManager, and showEmpty handles a deleted comment. Replies are typed in the inline
 * DetailInputView or, when opened from short video, in a CommentInputPopup; both lead to the same
 * submitReply call, and replyTo decides whether the comment or a reply is answered.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.app.event.CommentEvent;
import com.evtezo.djm.app.event.DetailReplyEvent;
import com.evtezo.djm.app.event.ReplyCountEvent;
import com.evtezo.djm.mvp.contract.ReplyContract;
import com.evtezo.djm.ui.adapter.ReplyAdapter;
import com.evtezo.djm.popup.CommentActionDialog;
import com.evtezo.djm.popup.CommentInputPopup;
import com.evtezo.djm.popup.MessageDialog;
import com.evtezo.djm.di.component.DaggerReplyComponent;
import com.evtezo.djm.di.module.ReplyModule;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.CommentBean;
import com.evtezo.djm.mvp.model.entry.ReplyBean;
import com.evtezo.djm.mvp.presenter.ReplyPresenter;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.mvp.ui.view.DetailInputView;
import com.evtezo.djm.mvp.ui.view.ReplyHeadView;
import com.evtezo.djm.util.AndroidUtils;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.LoadingHelper;
import com.evtezo.djm.widget.shape.RoundLinearLayout;
import com.evtezo.djm.widget.slidinguppanel.SlidingUpPanelLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class ReplyFragment extends BaseFragment<ReplyPresenter> implements ReplyContract.View2, DetailInputView.OnSendListener, OnLoadMoreListener, CommentInputPopup.Callback {

    /**
     * Page size sent with every loadReplies call; a page with fewer rows than this marks the end
     * of the list.
     */
    private static final int pageSize = 20;
    @BindView(R.id.ib_close)
    ImageButton ibClose;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.ib_praise)
    ImageButton ibPraise;
    @BindView(R.id.ll_input)
    RoundLinearLayout llInput;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.input_view)
    DetailInputView inputView;
    private ReplyAdapter adapter;
    ReplyHeadView headView;
    /**
     * Backing list shared with the adapter; this class only clears and adds to it and never
     * replaces it after initData, so the adapter keeps seeing the same list.
     */
    List<ReplyBean> replies;
    LoadingHelper refreshHelper;
    private int statusBarHeight;
    /**
     * Whether the keyboard was already open when showInputHint ran; showInputView reads it to
     * choose the offset.
     */
    private boolean keyboardShown;
    /**
     * True from showInputView until hideInput; handleBackPressed uses it to decide whether to
     * consume Back.
     */
    private boolean inputShown = false;
    /**
     * The comment shown; set from the arguments in onAttach and replaced by the server's copy when
     * a refreshing page arrives.
     */
    CommentBean comment;
    /**
     * Reply being answered, or null when answering the comment itself; cleared by a tap on the
     * input row and after a successful send.
     */
    ReplyBean replyTo;
    private int itemState;
    private SlidingUpPanelLayout slidingPanel;
    private boolean fromShortVideo = false;
    /**
     * Index supplied by the host through setPosition and echoed back in ReplyCountEvent.
     */
    private int position;
    CommentActionDialog dialogHelper;
    /**
     * Current page number, reset to 1 in initData and incremented by onLoadMore.
     */
    int page = 1;

    /**
     * Created only when fromShortVideo is true, and every use of it below sits behind that same
     * flag.
     */
    private CommentInputPopup inputDialog;

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Dagger builds the component and injects mPresenter; the module receives this fragment as
        // its view.
        DaggerReplyComponent.builder()
                .appComponent(appComponent)
                .replyModule(new ReplyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reply, container, false);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the null check on comment, so refreshHelper exists even when no comment was
        // passed.
        initRefreshHelper();
        if (replies == null) {
            replies = new ArrayList<>();
        }
        statusBarHeight = ScreenUtils.getStatusBarHeight(getActivity());
        // Without a comment, the list, header and input are never set up and no page is requested.
        if (comment == null) {
            return;
        }
        if (fromShortVideo) {
            ibClose.setImageResource(R.drawable.ic_back_dark);
            inputDialog = new CommentInputPopup(getContext());
            inputDialog.setCallback(this);
        }
        refresh_layout.setEnableOverScrollBounce(false);
        refresh_layout.setOnLoadMoreListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvList.setLayoutManager(layoutManager);
        // The adapter wraps the replies list itself, so the list updates by changing replies and
        // then notifying the adapter.
        adapter = new ReplyAdapter(replies);
        //head
        headView = (ReplyHeadView) LayoutInflater.from(getActivity()).inflate(R.layout.view_reply_head, null);
        headView.setReplyCount(comment.getReply_count());
        headView.setData(comment);
        headView.setOnLongClickListener(new CommentMenuHolder(this));
        adapter.setActionListener(new ReplyShowListener(this));
        adapter.addHeaderView(headView);
        rvList.setAdapter(adapter);
        page = 1;
        // Requests the first page with refresh set to true; the last argument is true only for
        // item type 103.
        mPresenter.loadReplies(comment.getItem_id(), comment.getCommentid(), page, pageSize, true, comment.getItem_type() == 103);
        // The panel may arrive before or after the views exist; setSlidingPanel covers the other
        // order.
        if (slidingPanel != null) {
            slidingPanel.setScrollableView(rvList);
        }
        inputView.setOnSendListener(this);
        // Opened inline, the keyboard appears at once with a hint naming the comment's author; the
        // short-video popup waits for a tap.
        if (!fromShortVideo) {
            showInputHint(getString(R.string.reply_input_hint, comment.getUser_nick()));
        }
        if (comment.getIs_praise() == 1) {
            ibPraise.setImageResource(R.drawable.ic_list_praise);
        } else {
            ibPraise.setImageResource(R.drawable.ic_list_un_priase);
        }
        headView.setOnRefreshPraiseListener(new ReplyHeadActionHandler(this));
        headView.getLl_reply().setOnClickListener(new ReplyInputClickListener(this));

        adapter.setOnItemChildClickListener(new ReplyItemChildClickListener(this));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(getActivity());
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastUtil.showBottomToast(message);
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Read here so that comment and the flags are ready before initData builds the views;
        // getArguments must be non-null, which holds for fragments made by the two factory
        // methods.
        comment = (CommentBean) getArguments().getSerializable("key_obj");
        itemState = getArguments().getInt("item_state");
        fromShortVideo = getArguments().getBoolean("isFromShortVideo", false);
    }

    @Override
    public void killMyself() {

    }

    @OnClick({R.id.ib_close, R.id.ib_praise, R.id.ll_input})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_close:
                // From short video, the fragment asks its host to hide it by posting a
                // DetailReplyEvent with show false; otherwise it collapses the sliding panel if
                // one was set.
                if (fromShortVideo) {
                    ibClose.setImageResource(R.drawable.ic_back_dark);
                    DetailReplyEvent detailReplyEvent = new DetailReplyEvent();
                    detailReplyEvent.setShow(false);
                    EventBusManager.getInstance().post(detailReplyEvent);
                } else {
                    if (slidingPanel != null)
                        slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
                }
                break;
            case R.id.ib_praise:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getContext());
                    return;
                }
                if (comment == null) {
                    return;
                }
                // Sends action code 2 when the comment is already praised and 1 otherwise; the
                // outcome arrives at praiseListener.
                if (comment.getIs_praise() == 1) {
                    QuickApi.ins().commentPraise(getContext(), comment.getItem_id(), comment.getCommentid(),
                            2, comment.getItem_type() == 103, praiseListener);
                } else {
                    QuickApi.ins().commentPraise(getContext(), comment.getItem_id(), comment.getCommentid(),
                            1, comment.getItem_type() == 103, praiseListener);
                }
                break;
            case R.id.ll_input:
                if (!UserSession.getInstance().isLoggedIn()) {
                    LoginActivity.start(getActivity());
                    return;
                }
                if (comment == null) {
                    return;
                }
                // Clearing replyTo makes the next send answer the comment rather than a reply.
                replyTo = null;
                showInputHint(getString(R.string.reply_input_hint, comment.getUser_nick()));
                break;
        }
    }

    /**
     * Field initialiser, so the listener holds this fragment from construction onward.
     */
    SimpleOnResponseListener praiseListener = new CommentPraiseResponseListener(this);

    /**
     * Factory for the inline panel; the short-video flag is not stored, so onAttach reads its
     * default, false.
     */
    public static ReplyFragment newInstance(CommentBean data, int itemState) {
        ReplyFragment replyFragment = new ReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_obj", data);
        bundle.putInt("item_state", itemState);
        replyFragment.setArguments(bundle);
        return replyFragment;
    }

    public static ReplyFragment newInstanceFromShortVideo(CommentBean data, boolean isFromShortVideo, int itemState) {
        ReplyFragment replyFragment = new ReplyFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("key_obj", data);
        bundle.putInt("item_state", itemState);
        bundle.putBoolean("isFromShortVideo", isFromShortVideo);
        replyFragment.setArguments(bundle);
        return replyFragment;
    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();
        ToastUtil.showBottomToast(errorMsg);
    }

    /**
     * With contentReset set to true it also undoes the upward shift from showInputView; in both
     * cases the input hides and the bottom bar shows again.
     */
    public void hideInput(boolean contentReset) {
        inputShown = false;
        if (contentReset) {
            inputView.setTranslationY(0);
        }
        inputView.setVisibility(View.GONE);
        rlBottom.setVisibility(View.VISIBLE);
        if (fromShortVideo) {
            inputDialog.dismiss();
        }
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Called after the comment is deleted: it closes this view through the close button's click
     * path and posts a CommentEvent flagged as a comment deletion.
     */
    @Override
    public void showEmpty() {
        ToastUtil.showBottomToast(getString(R.string.delete_success));
        ibClose.performClick();
        CommentEvent event = new CommentEvent();
        event.setDeleteComment(true);
        EventBusManager.getInstance().post(event);
    }

    @Override
    public void showLoadError() {
        refreshHelper.showError();
    }

    @Override
    public void finishLoadMore() {
        refresh_layout.finishLoadMoreWithNoMoreData();
    }

    @Override
    public void showNoMore() {
        refreshHelper.showEmpty();
    }

    private void initRefreshHelper() {
        refreshHelper = new LoadingHelper(getActivity(), refresh_layout);
        refreshHelper.setOnRefreshListener(new ReplySendClickListener(this));
    }

    /**
     * Returns true when Back was spent hiding the keyboard, so the host should not handle it
     * further.
     */
    public boolean handleBackPressed() {
        if (inputShown) {
            inputView.hideKeyboard();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void showReplies(List<ReplyBean> list, CommentBean detail, boolean refresh) {
        // On refresh, the server's comment replaces the local one and the list is rebuilt.
        // Example: 7 rows on refresh end paging; on a later page, 20 rows keep load-more active
        // while 19 end it.
        if (refresh) {
            if (detail != null) {
                this.comment = detail;
                if (headView != null) headView.setData(this.comment);
            }
            replies.clear();
            replies.addAll(list);
            adapter.notifyDataSetChanged();
            if (replies.size() < pageSize) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            }
            refreshHelper.showContent();
        } else {
            replies.addAll(list);
            adapter.notifyDataSetChanged();
            if (list.size() < 20) {
                refresh_layout.finishLoadMoreWithNoMoreData();
            } else {
                refresh_layout.finishLoadMore();
            }
        }
    }

    void showDeleteReplyDialog(ReplyBean replyBean) {
        // The cast requires mContext to be an Activity.
        MessageDialog dialog = new MessageDialog((Activity) mContext);
        dialog.setMessage(mContext.getString(R.string.comment_del_dialog_msg));
        dialog.setCancelButton(mContext.getString(R.string.action_cancel), new ReplyDismissListener(this, dialog));
        dialog.setOkButton(mContext.getString(R.string.action_sure), new DeleteReplyConfirmListener(this, replyBean));
        dialog.show();
    }

    @Override
    public void showRefreshing(boolean refresh) {
        refresh_layout.finishRefresh(refresh);
    }

    /**
     * Short-video mode shows the popup with the hint; otherwise it records whether the keyboard is
     * already open before asking the inline view to show it.
     */
    final void showInputHint(String hint) {
        if (fromShortVideo) {
            inputDialog.setHint(hint);
            inputDialog.show();
        } else {
            keyboardShown = ScreenUtils.isKeyboardShowing(getActivity(), false);
            inputView.showKeyboard();
            inputView.setHintText(hint);
        }

    }

    /**
     * Lifts the input by distance when needAdjust is set; if the keyboard was closed at
     * showInputHint time, long screens get an extra 40 dp. Example: distance 600 on a long screen
     * at density 3 lifts it by 720 px.
     */
    public void showInputView(int distance, boolean needAdjust) {
        inputShown = true;
        rlBottom.setVisibility(View.INVISIBLE);
        inputView.setVisibility(View.VISIBLE);
        if (needAdjust) {
            if (!keyboardShown) {
                if (ScreenUtils.isLongScreen(getActivity())) {
                    inputView.setTranslationY(-(distance + ScreenUtils.dpToPx(getActivity(), 40.0F)));
                } else {
                    inputView.setTranslationY(-distance);
                }

            } else {
                inputView.setTranslationY(-distance);
            }
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Advances page before the request; comment is non-null here because the load-more
        // listener is attached only after initData's null check.
        page++;
        mPresenter.loadReplies(comment.getItem_id(), comment.getCommentid(), page, pageSize, false, comment.getItem_type() == 103);
    }

    @Override
    public void showReply(ReplyBean replyBean) {
        if (replyTo != null) {
            replyTo = null;
        }
        hideLoading();
        inputView.hideKeyboard();
        inputView.clearInput();
        // The count rises before the null check, so the header shows the new total even when no
        // reply object comes back.
        comment.setReply_count(comment.getReply_count() + 1);
        if (headView != null) headView.setReplyCount(comment.getReply_count());
        if (replyBean == null) {
            return;
        }
        // The new reply goes to the top of the list, with touid cleared first when it equals the
        // comment's author; when it is the only reply, the loading helper switches to content.
        if (TextUtils.equals(replyBean.getTouid(), comment.getUid())) {
            replyBean.setTouid("");
        }
        replies.add(0, replyBean);
        adapter.notifyDataSetChanged();
        if (replies.size() == 1) {
            refreshHelper.showContent();
        }
        // Hosts learn of the new reply through a ReplyCountEvent carrying the comment id and the
        // position from setPosition.
        ReplyCountEvent event = new ReplyCountEvent();
        event.setCommentId(comment.getCommentid());
        event.setPosition(position);
        EventBusManager.getInstance().post(event);
    }

    /**
     * Works in either order relative to initData: if rvList already exists, it becomes the panel's
     * scrollable view at once.
     */
    public void setSlidingPanel(SlidingUpPanelLayout slidingPanel) {
        this.slidingPanel = slidingPanel;
        if (this.slidingPanel != null && rvList != null) {
            this.slidingPanel.setScrollableView(rvList);
        }
    }


    public boolean isTouchInInput(MotionEvent ev) {
        return AndroidUtils.isTouchInView(ev, inputView);
    }

    /**
     * Inline send: with replyTo null it posts to the comment with "0" as the fourth argument;
     * otherwise it uses replyTo's item and comment ids, with the shown comment's id as the fourth
     * argument.
     */
    @Override
    public void onSend(String inputText) {
        if (replyTo == null) {
            if (comment != null)
                mPresenter.submitReply(comment.getItem_id(), itemState, comment.getCommentid(), "0", inputText, comment.getItem_type() == 103);
        } else {
            mPresenter.submitReply(replyTo.getItem_id(), itemState, replyTo.getCommentid(), comment.getCommentid(), inputText, comment.getItem_type() == 103);
        }
    }


    /**
     * Popup counterpart of onSend, with the same choice of target.
     */
    @Override
    public void submit(String content) {
        if (replyTo == null) {
            if (comment != null)
                mPresenter.submitReply(comment.getItem_id(), itemState, comment.getCommentid(), "0", content, comment.getItem_type() == 103);
        } else {
            mPresenter.submitReply(replyTo.getItem_id(), itemState, replyTo.getCommentid(), comment.getCommentid(), content, comment.getItem_type() == 103);
        }
    }

    /**
     * Same confirmation dialog as showDeleteReplyDialog, but confirming deletes a comment through
     * DeleteCommentConfirmListener.
     */
    void showDeleteCommentDialog(com.evtezo.djm.mvp.model.entry.CommentBean commentBean) {
        MessageDialog dialog = new MessageDialog((Activity) mContext);
        dialog.setMessage(mContext.getString(R.string.comment_del_dialog_msg));
        dialog.setCancelButton(mContext.getString(R.string.action_cancel), new DialogDismissListener(this, dialog));
        dialog.setOkButton(mContext.getString(R.string.action_sure), new DeleteCommentConfirmListener(this, commentBean));
        dialog.show();
    }

}
