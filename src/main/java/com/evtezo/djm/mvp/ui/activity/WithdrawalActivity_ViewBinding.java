/*
 * View binding for WithdrawalActivity. The constructor finds each required view under the source,
 * stores it in the activity's fields and wires four clickable views to listeners. unbind later
 * clears those fields and detaches the listeners. Binding must run on the UI thread once the
 * layout exists, and unbind may be called only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class WithdrawalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which is how a second unbind is detected.
   */
  private WithdrawalActivity target;

  /**
   * Clickable views are kept here only so unbind can remove their listeners.
   */
  private View toolbarBackView;

  private View sureView;

  private View allView;

  private View rulesView;

  @UiThread
  public WithdrawalActivity_ViewBinding(WithdrawalActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawalActivity_ViewBinding(final WithdrawalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing, and the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    // castView checks the view's type and throws with this description if it is not an ImageView.
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // Each clickable view gets its own listener built with this binding and the target.
    view.setOnClickListener(new WithdrawalActivityClickListener(this, target));
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvCoupon = Utils.findRequiredViewAsType(source, R.id.tv_coupon, "field 'mTvCoupon'", TextView.class);
    target.mTvWdBank = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank, "field 'mTvWdBank'", TextView.class);
    target.mEtWdInputCoupon = Utils.findRequiredViewAsType(source, R.id.et_wd_input_coupon, "field 'mEtWdInputCoupon'", EditText.class);
    target.mTvWdHint = Utils.findRequiredViewAsType(source, R.id.tv_wd_hint, "field 'mTvWdHint'", TextView.class);
    target.mTvWdMoney = Utils.findRequiredViewAsType(source, R.id.tv_wd_money, "field 'mTvWdMoney'", TextView.class);
    target.mTvWdMoneyYuan = Utils.findRequiredViewAsType(source, R.id.tv_wd_money_yuan, "field 'mTvWdMoneyYuan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_wd_sure, "field 'mRtvWdSure' and method 'onViewClicked'");
    target.mRtvWdSure = Utils.castView(view, R.id.rtv_wd_sure, "field 'mRtvWdSure'", RoundTextView.class);
    sureView = view;
    view.setOnClickListener(new WithdrawalActivityClickListener2(this, target));
    // tv_wd_all and tv_wd_rules get only click listeners; the activity has no fields for them.
    view = Utils.findRequiredView(source, R.id.tv_wd_all, "method 'onViewClicked'");
    allView = view;
    view.setOnClickListener(new WithdrawalActivityFirstClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.tv_wd_rules, "method 'onViewClicked'");
    rulesView = view;
    view.setOnClickListener(new WithdrawalActivitySecondClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawalActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views after unbind.
    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvCoupon = null;
    target.mTvWdBank = null;
    target.mEtWdInputCoupon = null;
    target.mTvWdHint = null;
    target.mTvWdMoney = null;
    target.mTvWdMoneyYuan = null;
    target.mRtvWdSure = null;

    // The listeners were built with the target, so removing them keeps the views from holding the
    // activity after unbind.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    sureView.setOnClickListener(null);
    sureView = null;
    allView.setOnClickListener(null);
    allView = null;
    rulesView.setOnClickListener(null);
    rulesView = null;
  }
}
