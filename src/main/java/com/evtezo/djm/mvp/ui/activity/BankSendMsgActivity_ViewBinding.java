/*
 * Binds the SMS-code screen's views to the activity's fields. Clicks on the back, clear, get-code
 * and check views are routed to the activity's onViewClicked through debouncing listeners. The
 * constructor looks up each required view by id and casts it to its type. unbind later nulls those
 * fields, detaches the listeners, and may run only once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class BankSendMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared in unbind. A null value means the bindings have already
   * been released.
   */
  private BankSendMsgActivity target;

  /**
   * These four fields hold the clickable views only so that unbind can remove their listeners.
   */
  private View toolbarBackView;
  private View clearCodeView;
  private View getCodeView;
  private View checkCodeView;

  @UiThread
  public BankSendMsgActivity_ViewBinding(BankSendMsgActivity activity) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public BankSendMsgActivity_ViewBinding(final BankSendMsgActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception thrown when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    // The debouncing base class ignores a click that follows another too closely, so a double tap
    // produces one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_card_hint, "field 'mTvHint'", TextView.class);
    target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_code, "field 'mIvClearCode' and method 'onViewClicked'");
    target.mIvClearCode = Utils.castView(view, R.id.iv_clear_code, "field 'mIvClearCode'", ImageView.class);
    clearCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'mTvGetCode' and method 'onViewClicked'");
    target.mTvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'mTvGetCode'", TextView.class);
    getCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rtv_check_code, "field 'mRtvCheckCode' and method 'onViewClicked'");
    target.mRtvCheckCode = Utils.castView(view, R.id.rtv_check_code, "field 'mRtvCheckCode'", RoundTextView.class);
    checkCodeView = view;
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
    BankSendMsgActivity target = this.target;
    // Throws on a second call, because the fields and stored views have already been cleared by
    // then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest of the cleanup, so any later call trips the guard above.
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mTvPhone = null;
    target.mTvHint = null;
    target.mEtCode = null;
    target.mIvClearCode = null;
    target.mTvGetCode = null;
    target.mRtvCheckCode = null;

    // Removing each listener drops the anonymous class that captures the activity.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    clearCodeView.setOnClickListener(null);
    clearCodeView = null;
    getCodeView.setOnClickListener(null);
    getCodeView = null;
    checkCodeView.setOnClickListener(null);
    checkCodeView = null;
  }
}
