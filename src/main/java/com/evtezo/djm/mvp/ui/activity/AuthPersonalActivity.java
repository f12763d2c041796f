/*
 * Collects the data for a personal verification request (real name, ID card number, an industry
 * chosen on a separate screen, company and label) and hands it to the presenter on submit. The
 * industry is picked by starting IndustryActivity with request code 100, and only a result code of
 * 200 fills tvIndustry; that result may also switch the submit button to its clickable,
 * filled-colour state. When the presenter reports the result through showCommitResult, the screen
 * toasts the server message and closes itself. It then posts events so that
 * AuthPersonalPreActivity, which subscribes to AuthFinishEvent, finishes too.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.di.component.DaggerAuthPersonalComponent;
import com.evtezo.djm.di.module.AuthPersonalModule;
import com.evtezo.djm.app.event.AuthFinishEvent;
import com.evtezo.djm.app.event.EditUserEvent;
import com.evtezo.djm.app.AppConstants;
import com.evtezo.djm.mvp.contract.CommitContract;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.presenter.AuthPersonalPresenter;
import com.evtezo.djm.widget.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;

public class AuthPersonalActivity extends BaseActivity<AuthPersonalPresenter> implements CommitContract.View2 {
    /**
     * Starts the form with no extras; everything it needs is typed in or picked on the industry
     * screen.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AuthPersonalActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.et_realname)
    EditText etRealname;
    @BindView(R.id.et_idcard)
    EditText etIdcard;
    @BindView(R.id.tv_industry)
    TextView tvIndustry;
    @BindView(R.id.et_company)
    EditText etCompany;
    @BindView(R.id.et_label)
    EditText etLabel;
    @BindView(R.id.btn_submit)
    RoundTextView btnSubmit;
    @BindView(R.id.btn_quistion)
    Button btnQuistion;

    /**
     * Called with the server response to the commit; the toast shows whatever message the response
     * carries, and the steps below run for every response that reaches this method.
     */
    @Override
    public void showCommitResult(BaseBean baseBean) {
        ToastUtil.showCenterToast(baseBean.getMsg());
        // finish() only schedules teardown, so the two posts below still run within this call.
        this.finish();
        //发送认证完成事件，关闭认证预览界面
        EventBusManager.getInstance().post(new AuthFinishEvent(1));
        //发送个人信息更改事件
        EventBus.getDefault().post(new EditUserEvent());
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects mPresenter and wires this activity in as the contract view through
        // AuthPersonalModule; onViewClicked relies on mPresenter having been set by this call.
        DaggerAuthPersonalComponent
                .builder()
                .appComponent(appComponent)
                .authPersonalModule(new AuthPersonalModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_personal;
    }

    /**
     * One watcher instance, built with a reference to this activity, is shared by all four
     * EditTexts; tvIndustry is not watched, and its change is handled in onActivityResult instead.
     */
    TextWatcher textWatcher = new AuthPersonalTextWatcher(this);

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        // The submit button starts out not clickable, and in this class only onActivityResult
        // switches it back on.
        btnSubmit.setClickable(false);
        etRealname.addTextChangedListener(textWatcher);
        etIdcard.addTextChangedListener(textWatcher);
        etCompany.addTextChangedListener(textWatcher);
        etLabel.addTextChangedListener(textWatcher);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 100 is the request code used for IndustryActivity in
        // onViewClicked, and 200 is the result code expected back. data is read without a null
        // check, so a 200 result must carry an Intent with the industry extra.
        if (requestCode == 100 && resultCode == 200) {
            tvIndustry.setText(data.getStringExtra("industry"));
            //是否填写完所有表单 改变按钮颜色
            if(isFormFilled()){
                btnSubmit.setClickable(true);
                // 表单完成,设置按钮填充颜色
                btnSubmit.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_main_color_2));
            }
        }
    }

    /**
     * 是否填写完所有表单
     */
    final boolean isFormFilled() {
        // Each value is trimmed before the blank check, so a value of only spaces counts as empty.
        // For example, a name of "A" and an ID card of "  " return false at the second check,
        // whatever the industry.
        if (StringUtils.isBlank(etRealname.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(etIdcard.getText().toString().trim())) {
            return false;
        }
        if (StringUtils.isBlank(tvIndustry.getText().toString().trim())) {
            return false;
        }
        return true;
    }

    @OnClick({R.id.ib_back, R.id.tv_industry, R.id.btn_quistion, R.id.btn_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.btn_quistion:
                // Opens the shared Q&A web page under the auth question title.
                GeneralWebActivity.start(this, getString(R.string.auth_quistion), AppConstants.QA_URL);//跳转到QA
                break;
            case R.id.tv_industry:
                // Request code 100 ties this launch to the branch in onActivityResult.
                startActivityForResult(new Intent(this, IndustryActivity.class), 100);
                break;
            case R.id.btn_submit:
                    // Sends the five trimmed values in the order name, ID card, industry, company,
                    // label; isFormFilled is not consulted here, so gating is left to the button's
                    // clickable state.
                    mPresenter.commitPersonalAuth(etRealname.getText().toString().trim(),etIdcard.getText().toString().trim(),
                            tvIndustry.getText().toString().trim(),etCompany.getText().toString().trim(),etLabel.getText().toString().trim());
                break;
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
        // Rejects a null message before handing it to the snackbar helper.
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
        finish();
    }

    @Override
    public void showError(String msg) {
        // Errors go to a bottom toast, while showMessage uses a snackbar.
        ToastUtil.showBottomToast(msg);
    }
}
