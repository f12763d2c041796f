package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

/**
 * Links the views and click handlers of SetWithdrawalPwdActivity; one instance serves one target.
 */
public class SetWithdrawalPwdActivity_ViewBinding implements Unbinder {
  private SetWithdrawalPwdActivity target;

  private View viewToolbarBack;

  private View viewTvGetCode;

  private View viewIvClearCode;

  private View viewTvForgetPwd;

  private View viewTvSubmit;

  private View viewIvClearOldPwd;

  private View viewIvClearNewPwd;

  private View viewIvClearConfirmPwd;

  @UiThread
  public SetWithdrawalPwdActivity_ViewBinding(SetWithdrawalPwdActivity target) {
    // Binding against the decor view lets every id be found anywhere in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetWithdrawalPwdActivity_ViewBinding(final SetWithdrawalPwdActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type; the quoted
    // text names the field in that error.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mLlOldPwd = Utils.findRequiredViewAsType(source, R.id.ll_old_pwd, "field 'mLlOldPwd'", LinearLayout.class);
    target.mEtOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'mEtOldPwd'", EditText.class);
    target.mLlCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'mLlCode'", LinearLayout.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    // iv_clear_code is bound both as a field and as a click view; the other clear buttons are
    // bound only as click views.
    target.mIvClearCode = Utils.findRequiredViewAsType(source, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    target.mTvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    target.mLlNewPwd = Utils.findRequiredViewAsType(source, R.id.ll_new_pwd, "field 'mLlNewPwd'", LinearLayout.class);
    target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
    target.mEtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'mEtConfirmPwd'", EditText.class);
    target.mTvForgetPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pwd, "field 'mTvForgetPwd'", TextView.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
    // All eight click views go to onViewClicked. Each view is kept so that unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    view.setOnClickListener(new SetWithdrawalPwdActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    viewTvGetCode = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "method 'onViewClicked'");
    viewIvClearCode = view;
    view.setOnClickListener(new SetWithdrawalPwdAltClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "method 'onViewClicked'");
    viewTvForgetPwd = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    viewTvSubmit = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_old_pwd, "method 'onViewClicked'");
    viewIvClearOldPwd = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener4(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_new_pwd, "method 'onViewClicked'");
    viewIvClearNewPwd = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener5(this, target));
    view = Utils.findRequiredView(source, R.id.iv_clear_confirm_pwd, "method 'onViewClicked'");
    viewIvClearConfirmPwd = view;
    view.setOnClickListener(new SetWithdrawalPwdClickListener6(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    SetWithdrawalPwdActivity target = this.target;
    // A second unbind throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the bound view fields are cleared; state such as type and code is left as it is.
    target.mToolbarTitle = null;
    target.mLlOldPwd = null;
    target.mEtOldPwd = null;
    target.mLlCode = null;
    target.mEtCode = null;
    target.mIvClearCode = null;
    target.mTvGetCode = null;
    target.mLlNewPwd = null;
    target.mEtNewPwd = null;
    target.mEtConfirmPwd = null;
    target.mTvForgetPwd = null;
    target.mTvSubmit = null;

    // Removing the listeners drops the views' references to the activity.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewIvClearCode.setOnClickListener(null);
    viewIvClearCode = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
    viewIvClearOldPwd.setOnClickListener(null);
    viewIvClearOldPwd = null;
    viewIvClearNewPwd.setOnClickListener(null);
    viewIvClearNewPwd = null;
    viewIvClearConfirmPwd.setOnClickListener(null);
    viewIvClearConfirmPwd = null;
  }
}
