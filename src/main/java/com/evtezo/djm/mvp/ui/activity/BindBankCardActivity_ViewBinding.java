/*
 * Looks up the bank-card binding screen's views under a root view, stores them in the activity's
 * fields and routes clicks on five of them to the activity's onViewClicked through debounced
 * listeners. The constructor does every lookup and wiring step at once, and the ButterKnife
 * utilities fail if a required view is absent or of the wrong type. unbind reverses this: it
 * clears the activity's fields, detaches the five listeners and drops its own references. It may
 * be called only once per binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class BindBankCardActivity_ViewBinding implements Unbinder {
  private BindBankCardActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so unbind can still remove
   * their listeners after those fields are nulled.
   */
  private View viewToolbarBack;

  private View viewRtvNext;

  private View viewIvClearCode;

  private View viewTvGetCode;

  private View viewRtvBind;

  @UiThread
  public BindBankCardActivity_ViewBinding(BindBankCardActivity target) {
    // Binds against the activity's whole window decor view, so any id in its layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindBankCardActivity_ViewBinding(final BindBankCardActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a click listener are first found as a plain View and then cast for the
    // field, so the same instance can be remembered for unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    viewToolbarBack = view;
    // The debouncing base class suppresses rapid repeat clicks, so a quick double tap reaches
    // onViewClicked once; the anonymous class captures target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views need no listener, so they are found and cast in one step.
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mRlCardNumLayout = Utils.findRequiredViewAsType(source, R.id.rl_card_num_layout, "field 'mRlCardNumLayout'", RelativeLayout.class);
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUserName'", TextView.class);
    target.mEtCardNum = Utils.findRequiredViewAsType(source, R.id.et_card_num, "field 'mEtCardNum'", EditText.class);
    target.mRlCardPhoneLayout = Utils.findRequiredViewAsType(source, R.id.rl_card_phone_layout, "field 'mRlCardPhoneLayout'", RelativeLayout.class);
    target.mTvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'mTvBankName'", TextView.class);
    target.mEtCardPhone = Utils.findRequiredViewAsType(source, R.id.et_card_phone, "field 'mEtCardPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.rtv_next, "field 'mRtvNext' and method 'onViewClicked'");
    target.mRtvNext = Utils.castView(view, R.id.rtv_next, "field 'mRtvNext'", RoundTextView.class);
    viewRtvNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'");
    target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    viewIvClearCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_bind, "field 'mRtvBind' and method 'onViewClicked'");
    target.mRtvBind = Utils.castView(view, R.id.rtv_bind, "field 'mRtvBind'", RoundTextView.class);
    viewRtvBind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindBankCardActivity target = this.target;
    // A second unbind call fails here because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding stops holding the activity.
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mRlCardNumLayout = null;
    target.mTvUserName = null;
    target.mEtCardNum = null;
    target.mRlCardPhoneLayout = null;
    target.mTvBankName = null;
    target.mEtCardPhone = null;
    target.mRtvNext = null;
    target.mEtCode = null;
    target.mIvClearCode = null;
    target.mTvGetCode = null;
    target.mRtvBind = null;

    // Each listener's anonymous class captures target, so detaching it stops the views from
    // keeping the activity reachable through this binding.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRtvNext.setOnClickListener(null);
    viewRtvNext = null;
    viewIvClearCode.setOnClickListener(null);
    viewIvClearCode = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewRtvBind.setOnClickListener(null);
    viewRtvBind = null;
  }
}
