/*
 * Shows the outcome of an identity check, either under review or failed, from values that start
 * packs into the intent and initData reads back. onCreate binds the views with ButterKnife and
 * onDestroy releases them. The retry button reopens the personal or enterprise form picked by the
 * auth type, closes any AuthActivity and finishes this screen. Layout sizes follow a 667 dp screen
 * height through CustomAdapt.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.evtezo.djm.R;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.widget.shape.RoundTextView;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * desc   : 认证结果
 */
public class AuthResultActivity extends BaseActivity implements CustomAdapt {

    /**
     * Extra keys and status codes shared by start and initData; the title and auth type keys are
     * written as literals in both places and must be kept in step.
     */
    private static final String STATUS_KEY = "status";
    private static final String REASON_KEY = "reason";
    private static final int STATUS_REVIEWING = 1;
    private static final int STATUS_FAILED = 2;
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_auth)
    ImageView ivAuth;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.btn_retry)
    RoundTextView btnRetry;
    Unbinder mUnbinder;
    private int authType = 0;
    private int status = 0;
    private String reason = "";
    private String title = "";

    /**
     * Status 1 shows the review message and status 2 shows reason with a retry button. authType
     * picks the form that retry opens: 1 is personal, 2 and 3 are enterprise.
     */
    public static void start(Context context, String title, int authType, int status, String reason) {
        Intent intent = new Intent(context, AuthResultActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("auth_type", authType);
        intent.putExtra(STATUS_KEY, status);
        intent.putExtra(REASON_KEY, reason);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_result;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing int extra reads as 0, which matches no status branch and no retry target, so
        // those views stay as the layout defines them. A missing string extra reads as null and
        // replaces the empty-string defaults.
        authType = getIntent().getIntExtra("auth_type", 0);
        title = getIntent().getStringExtra("title");
        status = getIntent().getIntExtra(STATUS_KEY, 0);
        reason = getIntent().getStringExtra(REASON_KEY);
        tvTitle.setText(title);
        if (status == STATUS_REVIEWING) {
            tvState.setText(getString(R.string.auth_reviewing));
            tvReason.setText(getString(R.string.auth_reviewing_desc));
            btnRetry.setVisibility(View.GONE);
        } else if (status == STATUS_FAILED) {
            tvState.setText(getString(R.string.auth_failed));
            tvReason.setText(reason);
            btnRetry.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Unbinder is kept so onDestroy can release the view fields.
        mUnbinder = ButterKnife.bind(this);
        StatusBarUtils2.setAdaptiveStatusBar(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        StatusBarUtils2.resetStatusBar(this);
        // ButterKnife returns Unbinder.EMPTY when it finds no binding for the class, so only a
        // real binding is unbound.
        if (mUnbinder != null && mUnbinder != Unbinder.EMPTY) mUnbinder.unbind();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @OnClick({R.id.ib_back, R.id.btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_retry:
                // Types 2 and 3 open the same enterprise form with true and false. Any other value
                // opens nothing, yet AuthActivity is still closed and this screen finished.
                if (authType == 1) {
                    AuthPersonalActivity.start(this);
                } else if (authType == 2) {
                    AuthEnterpriseActivity.start(this, true);
                } else if (authType == 3) {
                    AuthEnterpriseActivity.start(this, false);
                }
                AppManager.getAppManager().killActivity(AuthActivity.class);
                finish();
                break;
            default:
                break;
        }
    }
}
