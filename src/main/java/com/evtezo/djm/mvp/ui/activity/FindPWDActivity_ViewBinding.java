/*
 * Wires FindPWDActivity to its layout. The constructor looks up each required view by id, stores
 * it in the activity's package-visible fields and attaches a click listener to the four clickable
 * views. It keeps those views so unbind can detach the listeners and clear every field. Binding
 * must happen before the activity touches its views, and unbind may run only once.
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
import com.evtezo.djm.widget.CleanEditText;

public class FindPWDActivity_ViewBinding implements Unbinder {
  private FindPWDActivity activity;

  private View ibCleanClickView;

  private View btnSmsClickView;

  private View submitClickView;

  private View backClickView;

  @UiThread
  public FindPWDActivity_ViewBinding(FindPWDActivity activity) {
    // The one-argument form searches the whole window through its decor view.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public FindPWDActivity_ViewBinding(FindPWDActivity activity, View source) {
    this.activity = activity;
    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // mismatch fails at binding time rather than later.
    activity.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", CleanEditText.class);
    activity.etSmscode = Utils.findRequiredViewAsType(source, R.id.et_smscode, "field 'etSmscode'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ib_clean, "field 'ibClean' and method 'onViewClicked'");
    activity.ibClean = Utils.castView(view, R.id.ib_clean, "field 'ibClean'", ImageView.class);
    // Click views are kept in fields because unbind still needs them after the activity's
    // references are nulled.
    ibCleanClickView = view;
    view.setOnClickListener(new FindPwdClickListener(this, activity));
    view = Utils.findRequiredView(source, R.id.btn_smscode, "field 'btnSmscode' and method 'onViewClicked'");
    activity.btnSmscode = Utils.castView(view, R.id.btn_smscode, "field 'btnSmscode'", TextView.class);
    btnSmsClickView = view;
    view.setOnClickListener(new FindPwdBindClickListener(this, activity));
    activity.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", CleanEditText.class);
    activity.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", CleanEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    activity.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new FindPwdViewClickListener(this, activity));
    activity.tvSmscodeWarn = Utils.findRequiredViewAsType(source, R.id.tv_smscode_warn, "field 'tvSmscodeWarn'", TextView.class);
    // The back button is bound for clicks only; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.ib_back, "method 'onViewClicked'");
    backClickView = view;
    view.setOnClickListener(new FindPWDClickListener(this, activity));
  }

  @Override
  @CallSuper
  public void unbind() {
    FindPWDActivity activity = this.activity;
    // A second call finds activity already null and throws, so unbinding is single-use.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.etPhone = null;
    activity.etSmscode = null;
    activity.ibClean = null;
    activity.btnSmscode = null;
    activity.etPwd = null;
    activity.etPwdAgain = null;
    activity.tvSubmit = null;
    activity.tvSmscodeWarn = null;

    // Removing the listeners drops their references to this binding and the activity.
    ibCleanClickView.setOnClickListener(null);
    ibCleanClickView = null;
    btnSmsClickView.setOnClickListener(null);
    btnSmsClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
    backClickView.setOnClickListener(null);
    backClickView = null;
  }
}
