/*
 * Shows a paged list of evaluations for one video course, with a header on top that either offers
 * a rating prompt or shows the current user's own rating with an edit or locked label. Callers
 * pass the item id and state through newInstance and course data through setData. They pass the
 * user's existing evaluation through setEvaluationInfo or updateEvaluationItem, and both may
 * arrive before initData builds the header, so their values are kept in fields and replayed later.
 * Pages are requested from the presenter on first visibility and on load-more, and come back
 * through showEvaluationList, while a single submitted evaluation returns through showEvaluation.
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
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerVideoCourseEvalutaionComponent;
import com.evtezo.djm.mvp.contract.VideoEvaluationContract;
import com.evtezo.djm.mvp.model.entry.VideoCourseDetailBean;
import com.evtezo.djm.mvp.model.entry.VideoCourseEvalBean;
import com.evtezo.djm.mvp.presenter.VideoCourseEvalutaionPresenter;
import com.evtezo.djm.mvp.ui.activity.VideoCourseActivity;
import com.evtezo.djm.mvp.ui.dialog.EvaluationDialog;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView;
import com.evtezo.djm.mvp.ui.view.RatingView;
import com.evtezo.djm.ui.adapter.VideoEvaluationAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class VideoCourseEvalutaionFragment extends BaseFragment<VideoCourseEvalutaionPresenter> implements VideoEvaluationContract.VideoEvaluationView, OnRefreshLoadMoreListener, View.OnClickListener {


    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;


    /**
     * Header views, looked up by hand in initData from the separately inflated top layout because
     * they are not in the fragment's own layout; they stay null until then.
     */
    RatingView rvEvaluationMy;
    TextView tvEvaluationEdit;
    RatingView rvEvaluationNot;
    TextView tvNotEvaluationDesc;
    TextView tvEvaluationCount;

    /**
     * Page number sent to the presenter; initData sets it to 1 and onLoadMore raises it before
     * each further request.
     */
    private int page;
    private List<VideoCourseEvalBean.ListsBean> evalList;
    private VideoEvaluationAdapter adapter;
    /**
     * Set when the first page came back empty, so loadDataIfNeeded does not request again on later
     * visibility.
     */
    private boolean noData;
    private DetailEmptyView emptyView;
    String itemId;
    int itemState;

    //当前用户已评论视频的信息
    float evaluationLevel;
    String evaluationDesc;
    int evaluationId;
    /**
     * Assigned in setEvaluationInfo; initData reads it back when that came first.
     */
    private int evaluationStatus;
    /**
     * Makes the header swap from the prompt to the user's own rating happen only on the first
     * showEvaluationState call.
     */
    private boolean hasEvaluated;
    private VideoCourseDetailBean courseDetail;

    /**
     * Arguments survive fragment recreation, which is why initData reads the id and state from
     * them rather than from fields.
     */
    public static VideoCourseEvalutaionFragment newInstance(String itemId, int itemState) {
        VideoCourseEvalutaionFragment instance = new VideoCourseEvalutaionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("item_id", itemId);
        bundle.putInt("item_state", itemState);
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent component) {
        DaggerVideoCourseEvalutaionComponent.builder().appComponent(component).view(this).build().inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_video_course_evalutaion, container, false);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        View topView = View.inflate(getActivity(), R.layout.view_video_course_evaltop, null);
        rvEvaluationMy = topView.findViewById(R.id.rv_evaluation_my);
        tvEvaluationEdit = topView.findViewById(R.id.tv_evaluation_edit);
        rvEvaluationNot = topView.findViewById(R.id.rv_evaluation_not);
        tvNotEvaluationDesc = topView.findViewById(R.id.tv_not_evaluation_desc);
        tvEvaluationCount = topView.findViewById(R.id.tv_evaluation_count);
        itemId = getArguments().getString("item_id");
        itemState = getArguments().getInt("item_state");

        rvEvaluationNot.setRating(0);

        evalList = new ArrayList<>();
        adapter = new VideoEvaluationAdapter(evalList);
        // Index 0 holds the rating area and index 1 the empty notice, so the notice sits under the
        // rating area until it is removed.
        adapter.addHeaderView(topView, 0);
        emptyView = (DetailEmptyView) LayoutInflater.from(getActivity()).inflate(R.layout.view_detail_list_empty, null);
        emptyView.setEmptyContent(getString(R.string.vcourse_eval_empty));
        adapter.addHeaderView(emptyView, 1);

        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        rvRecommend.setAdapter(adapter);

        rvEvaluationMy.setVisibility(View.GONE);
        tvEvaluationEdit.setVisibility(View.GONE);

        rvEvaluationNot.setClickEvaluationListener(new EvaluationRatingListener(this));
        // Evaluation info handed over by setEvaluationInfo before the header existed is shown now.
        if (evaluationLevel > 0) {
            showEvaluationState((int) evaluationLevel, evaluationStatus);
        }
        this.page = 1;
    }

    @Override
    public void setData(@Nullable Object data) {
        courseDetail = (VideoCourseDetailBean) data;
        // The purchase flag only reaches the prompt when the header already exists; data set
        // earlier is kept in courseDetail but is not applied again here.
        if (rvEvaluationNot != null && courseDetail != null) {
            rvEvaluationNot.setBuy(courseDetail.getIs_buy());//是否有资格评价
        }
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

    }


    /**
     * 首次显示时加载数据
     */
    private boolean needLoad;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible a load is armed, and loadDataIfNeeded then decides
        // whether a request is actually needed.
        if (isVisibleToUser) {
            needLoad = true;
            loadDataIfNeeded();
        }
    }

    /**
     * 首次可见时加载数据
     */
    private void loadDataIfNeeded() {
        if (!needLoad) {
            return;
        }
        // Skips the request once rows are present or the first page was known to be empty, so
        // coming back to the tab does not fetch page 1 again.
        if (evalList != null && (noData || evalList.size() != 0)) {
            return;
        }
        // Before attachment there is no context; needLoad stays true so the next visible call
        // tries again.
        if (getContext() == null) return;
        needLoad = false;
        mPresenter.loadEvaluationList(itemId, itemState, page);

        // An evaluation passed to updateEvaluationItem before the list existed is applied here,
        // after the request has been issued.
        if (pendingBean != null) {
            updateEvaluationItem(pendingBean);
            pendingBean = null;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before the request so the next page is asked for; for example, after page 1
        // the call asks for page 2.
        this.page++;
        mPresenter.loadEvaluationList(itemId, itemState, page);
    }

    private EvaluationDialog evaluationDialog;

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_evaluation_edit:
                // Ignores the tap while a dialog from an earlier tap is still showing, so only one
                // editor is open at a time.
                if (evaluationDialog != null && evaluationDialog.isShowing())
                    return;
                // The dialog opens pre-filled with the stored level truncated to an int (4.5
                // becomes 4) and the stored description.
                evaluationDialog = new EvaluationDialog(
                        getActivity(),(int)evaluationLevel,evaluationDesc
                );
                evaluationDialog.setListener(new EvaluationSubmitListener(this));
                evaluationDialog.show();
                break;
        }
    }

    @Override
    public void showEvaluationList(List<VideoCourseEvalBean.ListsBean> list) {
        refreshLayout.finishLoadMore();
        // The empty notice goes away when items arrive or when any page beyond the first has
        // loaded; an empty page 1 instead sets noData.
        if (list.size() > 0 || this.page > 1) {
            adapter.removeHeaderView(emptyView);
            this.noData = false;
        } else {
            this.noData = true;
        }
        // Fewer than 20 items is taken as the last page: for example, a page of 12 items turns off
        // further load-more, and so does an empty first page.
        if (list.size() < 20) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        evalList.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showEvaluation(VideoCourseEvalBean.ListsBean evalList) {
        evaluationId = evalList.getId();
        // Matches an existing row through the bean's equals; a match is replaced in place,
        // otherwise the evaluation is put at the top.
        if (this.evalList.contains(evalList)) {
            this.evalList.set(this.evalList.indexOf(evalList), evalList);
        } else {
            this.evalList.add(0, evalList);
        }
        this.evaluationLevel = evalList.getEvaluation_level();
        this.evaluationDesc = evalList.getDesc();
        adapter.removeHeaderView(emptyView);
        adapter.notifyDataSetChanged();
        // Refreshes the header, then tells the hosting activity, which must be a
        // VideoCourseActivity for the cast, the id, overall level and status.
        showEvaluationState((int) evalList.getEvaluation_level(), evalList.getStatus());
        ((VideoCourseActivity) getActivity()).updateEvaluation(evalList.getId(), evalList.getTotal_evaluation_level(), evalList.getStatus());
    }

    /**
     * Holds an evaluation that arrived before initData created the list and adapter;
     * loadDataIfNeeded applies it and then clears it.
     */
    private VideoCourseEvalBean.ListsBean pendingBean;

    /**
     * Makes the same list and header update as showEvaluation but does not notify the activity; if
     * called before initData it only stores the bean.
     */
    public void updateEvaluationItem(VideoCourseEvalBean.ListsBean evaluation) {
        if (evalList == null || adapter == null) {
            pendingBean = evaluation;
            return;
        }
        evaluationId = evaluation.getId();
        if (this.evalList.contains(evaluation)) {
            this.evalList.set(this.evalList.indexOf(evaluation), evaluation);
        } else {
            this.evalList.add(0, evaluation);
        }
        this.evaluationLevel = evaluation.getEvaluation_level();
        this.evaluationDesc = evaluation.getDesc();
        adapter.removeHeaderView(emptyView);
        adapter.notifyDataSetChanged();
        showEvaluationState((int) evaluation.getEvaluation_level(), evaluation.getStatus());
    }

    public void setEvaluationInfo(int evaluationStatus, int evaluationId, float evaluationLevel, String evaluationDesc) {
        this.evaluationLevel = evaluationLevel;
        this.evaluationDesc = evaluationDesc;
        this.evaluationId = evaluationId;
        this.evaluationStatus = evaluationStatus;
        // A level of 0 means no evaluation yet, so the prompt stays visible. Before initData has
        // built the header, initData shows the info instead.
        if (evaluationLevel > 0 && rvEvaluationMy != null) {
            showEvaluationState((int) evaluationLevel, evaluationStatus);
        }
    }

    /**
     * On the first call, switches the header from the prompt to the user's own rating, then sets
     * the label. A status below 2 keeps the label as a clickable edit action, while any other
     * status shows a fixed label in the disabled color and turns clicks off.
     */
    public void showEvaluationState(int level, int status) {
        if (!this.hasEvaluated) {
            this.hasEvaluated = true;
            rvEvaluationNot.setVisibility(View.GONE);
            tvNotEvaluationDesc.setVisibility(View.GONE);
            rvEvaluationMy.setVisibility(View.VISIBLE);
            tvEvaluationEdit.setVisibility(View.VISIBLE);
        }
        if (status < 2) {
            this.tvEvaluationEdit.setOnClickListener(this);
            this.tvEvaluationEdit.setText(getString(R.string.action_edit));
        } else {
            this.tvEvaluationEdit.setText(getString(R.string.vcourse_yi_evaluation));
            this.tvEvaluationEdit.setClickable(false);
            this.tvEvaluationEdit.setTextColor(getResources().getColor(R.color.def_disable_color));
        }
        // Callers pass the level already truncated, so a rating of 3.8 arrives here as 3.
        rvEvaluationMy.setRating(level);
    }
}
