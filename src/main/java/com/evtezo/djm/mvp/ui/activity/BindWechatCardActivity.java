/*
 * Screen for binding a WeChat account using three text inputs and a WeChat login started from the
 * bind text. One text watcher is shared by all three inputs, and the confirm button starts
 * unclickable. The code button asks the presenter to send an SMS to the number in the second
 * input. Confirm calls bindWechat only when isInputComplete holds. showBindSuccess starts a
 * 60-second countdown, which killMyself cancels before finishing.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.LoginHelper;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.di.component.DaggerBindWechatCardComponent;
import com.evtezo.djm.mvp.contract.WechatBindContract;
import com.evtezo.djm.mvp.presenter.BindWechatCardPresenter;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * 绑定微信
 */
public class BindWechatCardActivity extends BaseActivity<BindWechatCardPresenter> implements WechatBindContract.View2 {
    @BindView(R.id.ib_back)
    ImageButton ibBack;
    @BindView(R.id.rtv_card_code)
    RoundTextView rtv_card_code;
    @BindView(R.id.rtv_wd_sure)
    RoundTextView rtv_wd_sure;
    @BindView(R.id.tv_wechat_nick)
    TextView tv_wechat_nick;
    @BindView(R.id.tv_wechat_bind)
    TextView tv_wechat_bind;
    @BindView(R.id.tv_copy_wechat)
    TextView tv_copy_wechat;
    @BindView(R.id.et_tab1)
    EditText etTab1;
    @BindView(R.id.et_tab2)
    EditText etTab2;
    @BindView(R.id.et_tab3)
    EditText etTab3;
    /**
     * Both ids are sent to bindWechat; a blank open id keeps isInputComplete false, so confirm
     * does nothing.
     */
    String wechatOpenId, wechatUnionId;
    private CountDownTimer countDownTimer;
    private boolean codeRequested = false;
    @Override
    public void showBindSuccess() {
        // The null check means repeated calls start only one countdown until cancelCountDown
        // clears the field.
        if (countDownTimer == null) {
            // Runs 60000 ms in total and ticks every 1000 ms, so it counts down one second at a
            // time for 60 seconds.
            countDownTimer = new BindWechatCardCountDownTimer(this, 60000, 1000);
            countDownTimer.start();
        }
    }
    /**
     * Built as a field initializer, so it already exists when initData attaches it to the inputs.
     */
    TextWatcher textWatcher = new BindWechatCardTextWatcher(this);
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_wechat_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);

        // Prefills the phone input from the logged-in user when there is one.
        if (UserSession.getInstance().user != null)
            etTab2.setText(UserSession.getInstance().user.getCellphone());
        // A non-blank prefilled phone is locked against editing by removing its focusability.
        if (!StringUtils.isBlank(etTab2.getText().toString()))
            etTab2.setFocusable(false);
        etTab1.addTextChangedListener(textWatcher);
        etTab2.addTextChangedListener(textWatcher);
        etTab3.addTextChangedListener(textWatcher);

        // Confirm starts unclickable and is shown in the not-ready button color.
        rtv_wd_sure.setClickable(false);
        rtv_wd_sure.getDelegate().setBackgroundColor(getResources().getColor(R.color.def_button_not));
        tv_copy_wechat.setOnLongClickListener(new CopyWechatLongClickListener(this));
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
        // Cancelling before finish stops the countdown from ticking against a finished activity.
        cancelCountDown();
        finish();
    }

    /**
     * After the first call the field is null, so later calls do nothing.
     */
    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * True only when the WeChat open id and all three inputs are non-blank; the union id is not
     * checked.
     */
    public boolean isInputComplete() {
        if (StringUtils.isBlank(wechatOpenId)) return false;
        if (StringUtils.isBlank(etTab1.getText().toString())) return false;
        if (StringUtils.isBlank(etTab2.getText().toString())) return false;
        if (StringUtils.isBlank(etTab3.getText().toString())) return false;
        return true;
    }

    @OnClick({R.id.ib_back, R.id.rtv_card_code, R.id.rtv_wd_sure, R.id.tv_wechat_bind})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ib_back:
                killMyself();
                break;
            case R.id.rtv_card_code:
                // Uses the second input as the phone number; if it is blank, a message is shown
                // instead of calling the presenter.
                if (!StringUtils.isBlank(etTab2.getText().toString())) {
                    mPresenter.sendSms(etTab2.getText().toString());
                } else {
                    showMessage("手机号不能为空");
                }
                break;
            case R.id.rtv_wd_sure:
                // Incomplete input is ignored without any message.
                if (isInputComplete())
                    mPresenter.bindWechat(wechatOpenId, wechatUnionId, etTab1.getText().toString()
                            , etTab2.getText().toString(), etTab3.getText().toString());
                break;
            case R.id.tv_wechat_bind:
                // A new LoginHelper is created for each click and given this activity plus a
                // callback built on it.
                new LoginHelper(this).login(SHARE_MEDIA.WEIXIN, new BindWechatCardCallback(this));
                break;
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindWechatCardComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

}
