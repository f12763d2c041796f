/*
 * A centered dialog that takes the user through binding a phone number in three steps held in
 * step: INPUTPHONE, HINT and INPUTCODE. onClick routes each button id, and onNextClicked and
 * onCancelClicked move between the steps. updateView redraws the layouts, texts and next-button
 * state for the current step. Verification-code and bind requests go through QuickApi with
 * listener objects that receive this dialog. The text watchers built in initViews also receive the
 * dialog. This class reads phone, code and password but never fills them from the edit boxes
 * itself.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.ToastUtil;

/**
 * 类描述：绑定手机号弹框
 *
 */
public class BindPhoneDialog extends Dialog implements View.OnClickListener {

    private TextView titleView;
    private TextView msgView;
    private RelativeLayout inputPhoneLayout;
    private EditText phoneEdit;
    ImageView cleanPhoneButton;
    private RelativeLayout inputCodeLayout;
    private EditText codeEdit;
    ImageView cleanCodeButton;
    TextView getCodeButton;
    private RelativeLayout inputPwdLayout;
    private EditText pwdEdit;
    ImageView cleanPwdButton;
    private TextView hintView;
    private TextView cancelButton;
    private TextView nextButton;

    Context context;
    /**
     * Every new dialog starts on the phone-entry step; initViews sets it again before the first
     * updateView.
     */
    private BindStep step = BindStep.INPUTPHONE;
    /**
     * Non-null only while a resend countdown runs. onNextClicked uses that to refuse a new code
     * request, and cancelCountDown sets it back to null.
     */
    private CountDownTimer countDownTimer;

    OnPhoneBindListener listener;

    String phone = "";
    String code = "";
    String password = "";

    /**
     * Passed to both the code request and the bind call. It is reset to 0 whenever the user steps
     * back to phone entry.
     */
    int bindStatus = 0;

    public enum BindStep {
        INPUTPHONE,
        HINT,
        INPUTCODE
    }

    public interface OnPhoneBindListener {
        void onBindResult(String msg);
    }

    public BindPhoneDialog(Context context) {
        super(context, R.style.NormalDialog);
        this.context = context;
        setCanceledOnTouchOutside(true);
        if (context instanceof Activity) {
            setOwnerActivity((Activity) context);
        }
        setContentView(R.layout.dialog_bindphonedialog);
        // The window's attribute object is changed in place and then passed back to setAttributes,
        // which is what applies the full width and the zero y offset.
        getWindow().getAttributes().y = 0;
        getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setGravity(Gravity.CENTER);
        getWindow().setAttributes(getWindow().getAttributes());

        // initViews must run before updateView, because updateView reads the views it finds.
        initViews();
        updateView();
    }

    @Override
    public void dismiss() {
        // Stopping the countdown first keeps the timer from ticking on after the dialog is closed
        // and leaves the field null for any later use.
        cancelCountDown();
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_clean_phone:
                phoneEdit.setText("");
                break;
            case R.id.btn_clean_code:
                codeEdit.setText("");
                break;
            case R.id.btn_clean_pwd:
                pwdEdit.setText("");
                break;
            case R.id.btn_get_code:
                requestVerifyCode();
                break;
            case R.id.btn_cancel:
                onCancelClicked();
                break;
            case R.id.btn_next:
                onNextClicked();
                break;
            default:
                break;
        }
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        msgView = findViewById(R.id.tv_msg);
        inputPhoneLayout = findViewById(R.id.input_phone_layout);
        phoneEdit = findViewById(R.id.et_phone);
        cleanPhoneButton = findViewById(R.id.btn_clean_phone);
        inputCodeLayout = findViewById(R.id.input_code_layout);
        codeEdit = findViewById(R.id.et_code);
        cleanCodeButton = findViewById(R.id.btn_clean_code);
        getCodeButton = findViewById(R.id.btn_get_code);
        inputPwdLayout = findViewById(R.id.input_pwd_layout);
        pwdEdit = findViewById(R.id.et_pwd);
        cleanPwdButton = findViewById(R.id.btn_clean_pwd);
        hintView = findViewById(R.id.tv_hint);
        cancelButton = findViewById(R.id.btn_cancel);
        nextButton = findViewById(R.id.btn_next);

        step = BindStep.INPUTPHONE;

        getCodeButton.setOnClickListener(this);
        cleanPhoneButton.setOnClickListener(this);
        cleanCodeButton.setOnClickListener(this);
        cleanPwdButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);

        // Each watcher gets the dialog so it can read and update its fields as text changes.
        phoneEdit.addTextChangedListener(new PhoneTextWatcher(this));
        pwdEdit.addTextChangedListener(new PasswordTextWatcher(this));
        codeEdit.addTextChangedListener(new CodeTextWatcher(this));
    }

    private void onNextClicked() {
        // On the phone step, a running countdown blocks another request with a toast. The get-code
        // button calls requestVerifyCode directly, without this check.
        if (step == BindStep.INPUTPHONE) {
            if (countDownTimer != null) {
                ToastUtil.showBottomToast(context.getString(R.string.request_code_frequently));
                return;
            }
            requestVerifyCode();
        } else if (step == BindStep.INPUTCODE) {
            // Sends the current phone, code, bindStatus and password in one bind call; the result
            // goes to BindPhoneSuccessListener.
            QuickApi.ins().bind(context, phone, code, bindStatus, password, new BindPhoneSuccessListener(this));
        } else if (step == BindStep.HINT) {
            // The next button's label also stores sub-state. The first press while it reads
            // give-up shows the second message and relabels the button to confirm. A later press,
            // when the label no longer matches, requests a code.
            if (nextButton.getText().toString().equals(context.getString(R.string.account_give_up))) {
                msgView.setText(String.format(context.getString(R.string.account_phone_exist1), context.getString(R.string.account_phone)));
                nextButton.setText(context.getString(R.string.action_sure));
            } else {
                requestVerifyCode();
            }

        }
    }

    /**
     * Each view is null-checked, so a missing view is skipped rather than stopping the rest of the
     * update.
     */
    private void updateView() {
        if (titleView != null) {
            if (step == BindStep.INPUTPHONE) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(context.getString(R.string.account_bind_phone));
            } else if (step == BindStep.HINT) {
                titleView.setVisibility(View.GONE);
            } else {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(context.getString(R.string.account_validation_phone));
            }
        }
        if (inputPhoneLayout != null) {
            inputPhoneLayout.setVisibility(step == BindStep.INPUTPHONE ? View.VISIBLE : View.GONE);
        }
        if (msgView != null) {
            if (step == BindStep.HINT) {
                msgView.setVisibility(View.VISIBLE);
                msgView.setText(String.format(context.getString(R.string.account_phone_exist), context.getString(R.string.account_phone)));
            } else {
                msgView.setVisibility(View.GONE);
            }
        }
        if (inputCodeLayout != null) {
            inputCodeLayout.setVisibility(step == BindStep.INPUTCODE ? View.VISIBLE : View.GONE);
        }
        // Leaving the code step clears the code and password boxes, so going back and forward
        // again starts with empty fields.
        if (codeEdit != null && step != BindStep.INPUTCODE) {
            codeEdit.setText("");
        }
        if (pwdEdit != null && step != BindStep.INPUTCODE) {
            pwdEdit.setText("");
        }
        if (inputPwdLayout != null) {
            inputPwdLayout.setVisibility(step == BindStep.INPUTCODE ? View.VISIBLE : View.GONE);
        }
        if (hintView != null) {
            if (step == BindStep.INPUTCODE) {
                hintView.setVisibility(View.VISIBLE);
                hintView.setText(String.format(context.getString(R.string.account_hint), phone));
            } else {
                hintView.setVisibility(View.GONE);
            }
        }
        if (cancelButton != null) {
            if (step == BindStep.INPUTPHONE) {
                cancelButton.setText(context.getString(R.string.action_cancel));
            } else if (step == BindStep.HINT) {
                cancelButton.setText(context.getString(R.string.action_cancel));
            } else if (step == BindStep.INPUTCODE) {
                cancelButton.setText(context.getString(R.string.account_previous));
            }
        }
        if (nextButton != null) {
            if (step == BindStep.INPUTPHONE) {
                nextButton.setText(context.getString(R.string.login_get_code));
            } else if (step == BindStep.INPUTCODE) {
                nextButton.setText(context.getString(R.string.account_validation));
            } else if (step == BindStep.HINT) {
                nextButton.setText(context.getString(R.string.account_give_up));
            }
        }
        // Next is enabled on the phone step only for a valid phone and always on the hint step. It
        // starts disabled on the code step until setNextEnabled(true) is called.
        if (step == BindStep.INPUTPHONE) {
            setNextEnabled(PhoneUtils.isValidPhone(phone));
        } else if (step == BindStep.HINT) {
            setNextEnabled(true);
        } else {
            setNextEnabled(false);
        }
    }

    private void requestVerifyCode() {
        QuickApi.ins().requestCode(context, phone, bindStatus, new SendCodeResponseListener(this));
    }

    private void onCancelClicked() {
        // Cancel on the first step closes the dialog. From either later step, it returns to phone
        // entry and resets bindStatus, and any running countdown keeps running.
        if (step == BindStep.INPUTPHONE) {
            dismiss();
        } else if (step == BindStep.HINT || step == BindStep.INPUTCODE) {
            bindStatus = 0;
            step = BindStep.INPUTPHONE;
            updateView();
        }
    }

    public void startCountDown() {
        // The timer runs 60000 ms with 1000 ms ticks, which is 60 one-second ticks. A call made
        // while one is already running does nothing, so the countdown is not restarted.
        if (countDownTimer == null) {
            countDownTimer = new ResendCountdownTimer(this, 60000, 1000);
            countDownTimer.start();
        }
    }

    public void setStep(BindStep step) {
        this.step = step;
        // Changing the step always redraws, so callers never see stale layouts.
        updateView();
    }

    public void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setNextEnabled(boolean isEnable) {
        if (nextButton != null) {
            nextButton.setEnabled(isEnable);
            // The text color follows the enabled state: link color when enabled, disabled color
            // otherwise.
            nextButton.setTextColor(context.getResources().getColor(isEnable ? R.color.def_link_color : R.color.def_disable_color));
        }
    }

    public void setListener(OnPhoneBindListener listener) {
        this.listener = listener;
    }

}
