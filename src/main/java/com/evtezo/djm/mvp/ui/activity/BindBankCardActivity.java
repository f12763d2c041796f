/*
 * A two-step screen for binding a bank card. In step one the user enters a card number, and Next
 * asks the presenter for the card type. showCardType stores the bank name and type and switches to
 * step two, which shows them and asks for a phone number and an SMS code. showCodeSent starts a
 * 60-second countdown, which also blocks repeat code requests, and Bind sends the number, holder
 * name, phone and code. On success the screen posts a wallet refresh event, saves a masked account
 * label and opens the finish screen.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.event.RefreshWalletEvent;
import com.evtezo.djm.di.component.DaggerBindBankCardComponent;
import com.evtezo.djm.di.module.BindBankCardModule;
import com.evtezo.djm.mvp.contract.BankCardContract2;
import com.evtezo.djm.mvp.model.entry.BankCardInfo;
import com.evtezo.djm.mvp.presenter.BindBankCardPresenter;
import com.evtezo.djm.util.SpUtils;
import com.evtezo.djm.util.StatusBarUtils2;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;
import com.evtezo.djm.widget.shape.RoundTextView;

import org.greenrobot.eventbus.EventBus;

public class BindBankCardActivity extends BaseActivity<BindBankCardPresenter> implements BankCardContract2.View2 {
    private static final int REQUEST_CODE = 101;
    @BindView(R.id.toolbar_back)
    ImageView mToolbarBack;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.tv_user_name)
    TextView mTvUserName;
    @BindView(R.id.et_card_num)
    EditText mEtCardNum;
    @BindView(R.id.et_card_phone)
    EditText mEtCardPhone;
    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.iv_clear_code)
    ImageView mIvClearCode;
    @BindView(R.id.rl_card_num_layout)
    RelativeLayout mRlCardNumLayout;
    @BindView(R.id.tv_bank_name)
    TextView mTvBankName;
    @BindView(R.id.rl_card_phone_layout)
    RelativeLayout mRlCardPhoneLayout;
    @BindView(R.id.tv_get_code)
    TextView mTvGetCode;
    @BindView(R.id.rtv_next)
    RoundTextView mRtvNext;
    @BindView(R.id.rtv_bind)
    RoundTextView mRtvBind;
    /**
     * Starts at 0 until a step is set, becomes 2 after showCardType, and becomes 1 after going
     * back. The back handling checks only for 2.
     */
    int step;
    /**
     * cardPhone, cardNum and code are package-visible and never assigned in this class. They are
     * read for the presenter calls and in refreshBindButton.
     */
    String cardPhone;
    String cardNum;
    String code;
    private String cardType;
    private String bankName;
    private CountDownTimer timer;

    public static void start(Context context,String userName) {
        Intent intent = new Intent(context, BindBankCardActivity.class);
        intent.putExtra("user_name",userName);
        context.startActivity(intent);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_bank_card;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        StatusBarUtils2.setAdaptiveStatusBar(this);
        mToolbarBack.setImageResource(R.drawable.ic_back_dark);
        mToolbarTitle.setText(getString(R.string.bind_bank_card_title));
        mTvUserName.setText(getIntent().getStringExtra("user_name"));
        mEtCardNum.addTextChangedListener(new BankCardTextWatcher(this));
        mEtCardPhone.addTextChangedListener(new CardPhoneTextWatcher(this));
        mEtCode.addTextChangedListener(new BindCodeTextWatcher(this));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In step two the hardware back key returns to step one and skips the base handling, so
        // the activity stays open.
        if (keyCode == KeyEvent.KEYCODE_BACK && step == 2) {
            cancelCountDown();
            setStep(1);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({R.id.toolbar_back, R.id.rtv_next, R.id.tv_get_code, R.id.rtv_bind, R.id.iv_clear_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rtv_next:
                //查询卡类型
                mPresenter.queryCardType(cardNum);
                break;
            case R.id.tv_get_code:
                //获取验证码
                if (timer != null) {
                    ToastUtil.showBottomToast(getString(R.string.request_code_frequently));
                } else {
                    mPresenter.requestBindCode(cardPhone);
                }
                break;
            case R.id.rtv_bind:
                //绑定银行卡
                mPresenter.bindCard(cardNum, mTvUserName.getText().toString(), cardPhone, code, "");
                break;
            case R.id.toolbar_back:
                // The toolbar back button mirrors the hardware back key: in step two it returns to
                // step one, and otherwise it closes the screen.
                if (step == 2) {
                    cancelCountDown();
                    setStep(1);
                } else {
                    finish();
                }
                break;
            case R.id.iv_clear_code:
                mEtCode.setText("");
                break;
        }
    }

    /**
     * Step 1 shows the card-number row, clears the bank label, phone and code, and stops the
     * countdown. Step 2 re-enables and relabels the get-code button, shows the phone row and sets
     * the bank label. Any other value only stores the step.
     */
    private void setStep(int step) {
        this.step = step;
        if (step == 1) {
            mRlCardNumLayout.setVisibility(View.VISIBLE);
            mRlCardPhoneLayout.setVisibility(View.GONE);
            mTvBankName.setText("");
            mEtCardPhone.setText("");
            mEtCode.setText("");
            cancelCountDown();
        } else if (step == 2) {
            mTvGetCode.setEnabled(true);
            mTvGetCode.setTextColor(getResources().getColor(R.color.def_link_color));
            mTvGetCode.setText(getString(R.string.find_pw_smscode_send));
            mRlCardNumLayout.setVisibility(View.GONE);
            mRlCardPhoneLayout.setVisibility(View.VISIBLE);
            // Joins bank and type with a space; for example, bank "X" and type "Debit" give "X
            // Debit". refreshBindButton requires this label to be non-empty.
            mTvBankName.setText(bankName + " " + cardType);
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBindBankCardComponent
                .builder()
                .appComponent(appComponent)
                .bindBankCardModule(new BindBankCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void showCardType(BankCardInfo cardInfo) {
        bankName = cardInfo.getBank();
        cardType = cardInfo.getCardtype();
        // The card type result is what moves the screen from step one to step two.
        setStep(2);
    }

    @Override
    public void showCodeSent() {
        startCountDown();
    }

    @Override
    public void showBindSuccess() {
        EventBus.getDefault().post(new RefreshWalletEvent(1));
        String accountName = String.valueOf(mTvBankName.getText());
        // Saves the bank label with the card's last four digits, so "X Debit" and a number ending
        // 6789 give "X Debit(6789)". cardNum must have at least four characters.
        SpUtils.put(this, "account_name", accountName + "(" + cardNum.substring(cardNum.length() - 4, cardNum.length()) + ")");
        BankCardFinishActivity.start(this);
        finish();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    private void startCountDown() {
        // Creates a timer only when none is running, so a repeated showCodeSent keeps the existing
        // countdown and its remaining time.
        if (timer == null) {
            timer = new BindBankCardCountDownTimer(this, 60 * 1000, 1000).start();
        }
    }

    public void cancelCountDown() {
        // Does nothing when no timer exists. Nulling the field allows a new code request and a new
        // countdown.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * Enables Bind only when the bank label is non-empty, the phone has exactly 11 characters and
     * the code is not blank. When disabled, the button is drawn at 0.52 alpha. It is
     * package-visible and not called within this class.
     */
    final void refreshBindButton() {
        boolean enable = !StringUtils.isEmpty(mTvBankName.getText());
        enable = enable && !StringUtils.isBlank(cardPhone) && cardPhone.length() == 11;
        enable = enable && !StringUtils.isBlank(code);
        mRtvBind.setEnabled(enable);
        mRtvBind.setAlpha(enable ? 1.0f : 0.52f);
    }


    @Override
    protected void onDestroy() {
        // Stops the countdown before the base teardown, so no tick runs after the screen is
        // destroyed.
        cancelCountDown();
        super.onDestroy();
    }
}
