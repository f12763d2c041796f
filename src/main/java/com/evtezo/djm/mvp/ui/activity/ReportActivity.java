package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.di.component.DaggerReportActivityComponent;
import com.evtezo.djm.mvp.contract.ReportContract;
import com.evtezo.djm.mvp.presenter.ReportPresenter;
import com.evtezo.djm.ui.adapter.ReportReasonAdapter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.StatusLayout;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

/**
 * 举报: pick a reason from the server's list and report a user (type 2), a content item (type 1)
 * or a comment.
 */
public class ReportActivity extends BaseActivity<ReportPresenter> implements ReportContract.View2 {

    ImageView mToolbarBack;
    TextView mToolbarTitle;
    LinearLayout mLlReportLayout;
    RecyclerView mRecyclerView;
    RoundTextView mRtReportSubmit;

    StatusLayout statusLayout;
    int reportType;
    private String userId;
    private String itemId;
    private String commentId;
    private ReportReasonAdapter adapter;

    /**
     * Type 2 reports the user, so only userId matters; any other type sends itemId. Only the id
     * that matches the type needs to be set.
     */
    public static void start(Context context, int type, String userId, String itemId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("report_type", type);
        intent.putExtra("user_id", userId);
        intent.putExtra("item_id", itemId);
        context.startActivity(intent);
    }

    /**
     * No report_type is passed here, so initData falls back to 1 and reasons load for type 1. The
     * comment id then routes submit to reportComment.
     */
    public static void startForComment(Context context, String commentId) {
        Intent intent = new Intent(context, ReportActivity.class);
        intent.putExtra("comment_id", commentId);
        context.startActivity(intent);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerReportActivityComponent.builder()
                .setComponent(appComponent)
                .setView(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_report;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The default of 1 covers startForComment, which passes no type.
        reportType = getIntent().getIntExtra("report_type", 1);
        userId = getIntent().getStringExtra("user_id");
        itemId = getIntent().getStringExtra("item_id");
        commentId = getIntent().getStringExtra("comment_id");
        mToolbarTitle.setText(getString(R.string.share_report));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        statusLayout = new StatusLayout(this, mLlReportLayout);
        statusLayout.setRetryListener(new ReportSubmitClickListener(this));
        // The loading state stays until showReportReasons shows content or the empty state.
        statusLayout.showLoading();
        mPresenter.loadReportReasons(reportType);
    }

    @OnClick({R.id.toolbar_back, R.id.rt_report_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_back:
                finish();
                break;
            case R.id.rt_report_submit:
                // A null adapter means no reasons were shown; it is treated the same as no
                // selection.
                String reason = adapter == null ? null : adapter.getSelectedReason();
                if (StringUtils.isBlank(reason)) {
                    ToastUtil.showBottomToast("请选择举报原因");
                    return;
                }
                // A non-blank comment id takes priority over the type, so a start carrying both
                // reports the comment.
                if (!StringUtils.isBlank(commentId)) {
                    mPresenter.reportComment(commentId, reason);
                } else {
                    // The type is also sent as text, e.g. 2 becomes "2".
                    mPresenter.reportContent(reportType == 2 ? userId : itemId, reason, String.valueOf(reportType));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showReportReasons(List<String> list) {
        // Null and empty lists both show the empty state and leave the adapter null, so submit
        // keeps asking for a reason.
        if (list == null || list.isEmpty()) {
            statusLayout.showEmpty();
            return;
        }
        statusLayout.showContent();
        // A new adapter is built on every call, so any earlier selection is dropped.
        adapter = new ReportReasonAdapter(this, list);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void showReportSuccess() {
        ToastUtil.showBottomToast("举报成功");
        // Closing on success stops the same report from being sent twice.
        finish();
    }

    @Override
    public void showLoading() {
        AppInitializer.getInstance().showLoading(this);
    }

    @Override
    public void hideLoading() {
        AppInitializer.getInstance().dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ToastUtil.showBottomToast(message);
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
}
