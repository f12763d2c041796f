/*
 * Binds AuthResultActivity's views by id and sends clicks on its back and retry buttons to
 * listeners. It keeps those two views so unbind can detach the listeners and clear every field it
 * set.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class AuthResultActivity_ViewBinding implements Unbinder {
  private AuthResultActivity target;

  private View viewIbBack;

  private View viewBtnRetry;

  /**
   * Searches the activity's whole window, starting from its decor view.
   */
  @UiThread
  public AuthResultActivity_ViewBinding(AuthResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthResultActivity_ViewBinding(final AuthResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, and this text names the field and method in
    // that error. The raw view is kept before the cast so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    view.setOnClickListener(new AuthResultClickListener(this, target));
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_retry, "field 'btnRetry' and method 'onViewClicked'");
    target.btnRetry = Utils.castView(view, R.id.btn_retry, "field 'btnRetry'", RoundTextView.class);
    viewBtnRetry = view;
    view.setOnClickListener(new AuthResultClickListener2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthResultActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvTitle = null;
    target.ivAuth = null;
    target.tvState = null;
    target.tvReason = null;
    target.btnRetry = null;

    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnRetry.setOnClickListener(null);
    viewBtnRetry = null;
  }
}
