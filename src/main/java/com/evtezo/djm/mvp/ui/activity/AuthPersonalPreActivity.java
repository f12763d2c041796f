/*
 * Shows the prerequisites a user must meet before starting verification and routes to the matching
 * verification form. The presenter loads the status in initData and again on every onResume.
 * showCertifyPre ticks off avatar, nickname and phone, and sets allConditionsMet only when all
 * three are met. The main button then opens the personal form or one of two enterprise variants,
 * depending on authType. Event subscribers close the screen when a verification finishes, show a
 * loading dialog while a publish runs, and reload the checklist or show an error when that publish
 * reports back.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerAuthPersonalPreComponentImpl;
import com.evtezo.djm.di.module.AuthPersonalPreModule;
import com.evtezo.djm.app.event.AuthFinishEvent;
import com.evtezo.djm.app.event.PublisSuccessAuthEvent;
import com.evtezo.djm.app.event.PublisSuccessEvent;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.mvp.contract.CertifyPreContract;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.mvp.model.entry.AuthPreBean;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.AuthPersonalPrePresenter;
import com.evtezo.djm.mvp.ui.dialog.LoadingDialog;
import com.evtezo.djm.widget.shape.RoundTextView;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AuthPersonalPreActivity extends BaseActivity<AuthPersonalPrePresenter> implements CertifyPreContract.View2, CustomAdapt {
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ll_live_permission_layout)
    LinearLayout mLlLivePerLayout;

    /**
     * Created anew for each type 4 publish event and dismissed by onPublisSuccessAuthEvent; it
     * stays null until the first such event.
     */
    private LoadingDialog loadingDialog;

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.btn_quistion)
    Button btnQuistion;
    @BindView(R.id.iv_condition1)
    ImageView ivCondition1;
    @BindView(R.id.btn_go1)
    RoundTextView btnGo1;
    @BindView(R.id.iv_condition2)
    ImageView ivCondition2;
    @BindView(R.id.btn_go2)
    RoundTextView btnGo2;
    @BindView(R.id.iv_condition3)
    ImageView ivCondition3;
    @BindView(R.id.btn_go3)
    RoundTextView btnGo3;
    @BindView(R.id.iv_condition4)
    ImageView ivCondition4;
    @BindView(R.id.btn_go4)
    RoundTextView btnGo4;
    @BindView(R.id.btn_go)
    RoundTextView btn_go;
    /**
     * False until showCertifyPre has counted all three conditions; btn_go checks it before opening
     * any form.
     */
    private boolean allConditionsMet;
    private String title;
    /**
     * Read from the auth_type extra, and 0 when that extra is absent; 1 hides the live permission
     * layout, while 2 and 3 select the enterprise forms.
     */
    private int authType;

    /**
     * 显示认证预览界面
     */
    public static void start(Context context, String title, int authType) {
        Intent intent = new Intent(context, AuthPersonalPreActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("auth_type", authType);
        context.startActivity(intent);
    }

    @Override
    public void hideLoading4() {
        ToastUtil.showBottomToast(getString(R.string.net_err));
    }

    @Override
    public void showCertifyPre(AuthPreBean authPreBean) {
        // Counts only conditions whose flag equals 1; any other value leaves that row untouched.
        // For example, avatar 1, nickname 1 and phone 0 give a count of 2, so allConditionsMet is
        // false and the button keeps its default colour. The fourth condition row is not read from
        // the bean.
        int count = 0;
        //头像
        if (authPreBean.getIs_avatar() == 1) {
            ivCondition1.setVisibility(View.VISIBLE);
            btnGo1.setVisibility(View.GONE);
            count++;
        }
        //昵称
        if (authPreBean.getIs_nickname() == 1) {
            ivCondition2.setVisibility(View.VISIBLE);
            btnGo2.setVisibility(View.GONE);
            count++;
        }
        //手机
        if (authPreBean.getIs_phone() == 1) {
            ivCondition3.setVisibility(View.VISIBLE);
            btnGo3.setVisibility(View.GONE);
            count++;
        }
        //是否满足个人条件
        if (count == 3) {
            allConditionsMet = true;
            // 条件满足,设置按钮填充颜色
            btn_go.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
        } else {
            allConditionsMet = false;
        }
    }

    @Override
    public void showCertifyResult(BaseBean baseBean) {
        ToastUtil.showCenterToast(baseBean.getMsg());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthPersonalPreComponentImpl
                .builder()
                .appComponent(appComponent)
                .authPersonalPreModule(new AuthPersonalPreModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_personal_pre;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // Missing extras give an authType of 0 and a null title.
        authType = getIntent().getIntExtra("auth_type", 0);
        title = getIntent().getStringExtra("title");
        tvTitle.setText(title);
        btn_go.setText(title);
        // Every authType other than 1, including the default 0, shows the live permission layout.
        mLlLivePerLayout.setVisibility(authType == 1 ? View.GONE : View.VISIBLE);
        mPresenter.loadCertifyPre();
    }

    @OnClick({R.id.ib_back, R.id.btn_quistion, R.id.btn_go, R.id.btn_go1, R.id.btn_go2, R.id.btn_go3, R.id.btn_go4})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_quistion:
                GeneralWebActivity.start(this, getString(R.string.auth_quistion), AppConstants.QA_URL);//跳转到QA
                break;
            case R.id.btn_go:
                if (allConditionsMet) {
                    // default sits above case 1 with no break, so 0 or any unknown type falls
                    // through to the personal form; 2 and 3 open AuthEnterpriseActivity with true
                    // and false respectively.
                    switch (authType) {
                        default:
                        case 1: {
                            //个人认证
                            AuthPersonalActivity.start(this);
                        }
                        break;
                        case 2: {
                            AuthEnterpriseActivity.start(this,true);
                        }
                        break;
                        case 3: {
                            AuthEnterpriseActivity.start(this,false);
                        }
                        break;
                    }
                } else {
                    // Shown whenever the conditions are not all met, including before the first
                    // load has returned.
                    ToastUtil.showCenterToast(getString(R.string.auth_personal_pre));
                }
                break;

            case R.id.btn_go1:
                // Avatar and nickname are both fixed on the same user edit screen.
                ArmsUtils.startActivity(UserEditActivity.class);
                break;
            case R.id.btn_go2:
                ArmsUtils.startActivity(UserEditActivity.class);
                break;
            case R.id.btn_go3:
                AccountActivity.launch(this);
                break;
            case R.id.btn_go4:
                Intent intent = new Intent(this, PostDynamicActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the checklist after returning from the edit, account
        // or post screens opened by the go buttons.
        mPresenter.loadCertifyPre();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void replyEvent(AuthFinishEvent event) {
        finish();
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
        finish();
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessEvent(PublisSuccessEvent event) {
        // Only type 4 publishes open the dialog; other types and null events are ignored.
        if (event == null) {
            return;
        }
        if (event.getType() == 4) {
            //显示dialog
            loadingDialog = new LoadingDialog(this, "发布中");
            loadingDialog.show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPublisSuccessAuthEvent(PublisSuccessAuthEvent event) {
        // A blank message means success, and a non-blank one carries the error text.
        if (StringUtils.isBlank(event.getMsg())) {
            //成功需要刷新布局
            mPresenter.loadCertifyPre();
        } else {
            //失败主要提示 错误内容
            ToastUtil.showBottomToast(event.getMsg());
        }
        // The dialog is dismissed on success and failure alike; the null check covers auth events
        // that arrive without a prior type 4 publish event.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

    }

}
