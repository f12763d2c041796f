/*
 * Binds BankCardFinishActivity's sixteen view fields by id and attaches separate click listeners
 * to the toolbar back icon and the close button. The two clickable views are found as plain views,
 * stored, then cast to their field types, while the rest are found and cast in one call. unbind
 * undoes all of it: it nulls each field, detaches both listeners and drops the stored views, and
 * it may run only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class BankCardFinishActivity_ViewBinding implements Unbinder {
  private BankCardFinishActivity target;

  /**
   * Kept only so unbind can remove the listeners set on these two views.
   */
  private View viewToolbarBack;

  private View viewRtvClose;

  /**
   * Looks ids up across the activity's whole window through its decor view.
   */
  @UiThread
  public BankCardFinishActivity_ViewBinding(BankCardFinishActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BankCardFinishActivity_ViewBinding(final BankCardFinishActivity target, View source) {
    this.target = target;

    View view;
    // The text names both the field and the click method, and it appears in the error
    // findRequiredView raises when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    view.setOnClickListener(new BankCardFinishClickListener(this, target));
    // findRequiredViewAsType combines the lookup and the cast for views that need no listener; the
    // description string is used in its error if either step fails.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mIvHint = Utils.findRequiredViewAsType(source, R.id.iv_hint, "field 'mIvHint'", ImageView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mtvWdHint = Utils.findRequiredViewAsType(source, R.id.tv_wd_hint, "field 'mtvWdHint'", TextView.class);
    target.mRlBankLayout = Utils.findRequiredViewAsType(source, R.id.rl_wd_bank_layout, "field 'mRlBankLayout'", RelativeLayout.class);
    target.mtvBankHint = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank_hint, "field 'mtvBankHint'", TextView.class);
    target.mTvBank = Utils.findRequiredViewAsType(source, R.id.tv_wd_bank, "field 'mTvBank'", TextView.class);
    target.mLlMoneyLayout = Utils.findRequiredViewAsType(source, R.id.rl_wd_money_layout, "field 'mLlMoneyLayout'", RelativeLayout.class);
    target.mtvMoneyHint = Utils.findRequiredViewAsType(source, R.id.tv_wd_money_hint, "field 'mtvMoneyHint'", TextView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_wd_money, "field 'mTvMoney'", TextView.class);
    target.mLlTaxMoneyLayout = Utils.findRequiredViewAsType(source, R.id.rl_wd_tax_money_layout, "field 'mLlTaxMoneyLayout'", RelativeLayout.class);
    target.mTvTaxMoney = Utils.findRequiredViewAsType(source, R.id.tv_wd_tax_money, "field 'mTvTaxMoney'", TextView.class);
    target.mLlActual_MoneyLayout = Utils.findRequiredViewAsType(source, R.id.rl_wd_actual_money_layout, "field 'mLlActual_MoneyLayout'", RelativeLayout.class);
    target.mTvActual_Money = Utils.findRequiredViewAsType(source, R.id.tv_wd_actual_money, "field 'mTvActual_Money'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rtv_close, "field 'mRtvClose' and method 'onViewClicked'");
    target.mRtvClose = Utils.castView(view, R.id.rtv_close, "field 'mRtvClose'", RoundTextView.class);
    viewRtvClose = view;
    view.setOnClickListener(new BankCardFinishCloseClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardFinishActivity target = this.target;
    // target is cleared first, so calling unbind a second time throws rather than running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mIvHint = null;
    target.mTvHint = null;
    target.mtvWdHint = null;
    target.mRlBankLayout = null;
    target.mtvBankHint = null;
    target.mTvBank = null;
    target.mLlMoneyLayout = null;
    target.mtvMoneyHint = null;
    target.mTvMoney = null;
    target.mLlTaxMoneyLayout = null;
    target.mTvTaxMoney = null;
    target.mLlActual_MoneyLayout = null;
    target.mTvActual_Money = null;
    target.mRtvClose = null;

    // Listeners are detached through the saved views, since the target's fields were nulled above
    // and no longer reach them.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRtvClose.setOnClickListener(null);
    viewRtvClose = null;
  }
}
