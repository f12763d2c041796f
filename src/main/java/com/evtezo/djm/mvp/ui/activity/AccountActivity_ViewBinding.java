/*
 * Wires an AccountActivity to its layout. The two-argument constructor looks up each required view
 * by id, stores it in the activity's fields, and sends clicks on three views to the activity's
 * onViewClicked through debouncing listeners. unbind reverses this: it clears the activity fields,
 * detaches the three listeners and drops the kept view references. A binding can be unbound only
 * once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;

public class AccountActivity_ViewBinding implements Unbinder {
  private AccountActivity target;

  private View toolbarBackView;

  private View bindPhoneLayoutView;

  private View changePwdView;

  @UiThread
  public AccountActivity_ViewBinding(AccountActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AccountActivity_ViewBinding(final AccountActivity target, View source) {
    this.target = target;

    View view;
    // The back arrow is both stored on the activity and made clickable, so the same view is also
    // kept in toolbarBackView for listener removal in unbind.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'mToolbarBack' and method 'onViewClicked'");
    target.mToolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'mToolbarBack'", ImageView.class);
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    target.mAccountBindPhone = Utils.findRequiredViewAsType(source, R.id.account_bind_phone, "field 'mAccountBindPhone'", TextView.class);
    target.mAccountBindWechat = Utils.findRequiredViewAsType(source, R.id.account_bind_wechat, "field 'mAccountBindWechat'", Switch.class);
    target.mAccountBindQq = Utils.findRequiredViewAsType(source, R.id.account_bind_qq, "field 'mAccountBindQq'", Switch.class);
    target.mRvWechatLayout = Utils.findRequiredViewAsType(source, R.id.rv_wechat_layout, "field 'mRvWechatLayout'", RelativeLayout.class);
    target.mViewThirdLine = Utils.findRequiredView(source, R.id.view_third_line, "field 'mViewThirdLine'");
    target.mRvQqLayout = Utils.findRequiredViewAsType(source, R.id.rv_qq_layout, "field 'mRvQqLayout'", RelativeLayout.class);
    target.mViewPhoneLine = Utils.findRequiredView(source, R.id.view_phone_line, "field 'mViewPhoneLine'");
    view = Utils.findRequiredView(source, R.id.account_change_pwd, "field 'mAccountChangePwd' and method 'onViewClicked'");
    target.mAccountChangePwd = Utils.castView(view, R.id.account_change_pwd, "field 'mAccountChangePwd'", TextView.class);
    changePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The bind-phone row is clickable but not stored on the activity, so bindPhoneLayoutView is
    // the only reference used to detach its listener later.
    view = Utils.findRequiredView(source, R.id.rv_bind_phone_layout, "method 'onViewClicked'");
    bindPhoneLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AccountActivity target = this.target;
    // A second unbind throws rather than passing silently, because the first call nulls target
    // just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbarBack = null;
    target.mToolbarTitle = null;
    target.mAccountBindPhone = null;
    target.mAccountBindWechat = null;
    target.mAccountBindQq = null;
    target.mRvWechatLayout = null;
    target.mViewThirdLine = null;
    target.mRvQqLayout = null;
    target.mViewPhoneLine = null;
    target.mAccountChangePwd = null;

    // Each anonymous listener captures the activity, so listeners are detached before the view
    // references are dropped; otherwise the views would keep the activity reachable.
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
    changePwdView.setOnClickListener(null);
    changePwdView = null;
    bindPhoneLayoutView.setOnClickListener(null);
    bindPhoneLayoutView = null;
  }
}
