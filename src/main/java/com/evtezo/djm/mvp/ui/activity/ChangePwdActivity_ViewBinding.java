/*
 * Binds ChangePwdActivity's views from its inflated layout by id into the activity's fields and
 * sends clicks on four of them (back, SMS code, clean and submit) to the single onViewClicked
 * method. The constructor does all lookups and listener wiring up front, and any missing id or
 * wrong view type fails there. The binding keeps the four clickable views so unbind can detach
 * their listeners after clearing the activity's fields. unbind must be called at most once.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.CleanEditText;
import com.evtezo.djm.widget.shape.RoundTextView;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private ChangePwdActivity target;

  /**
   * The clickable views are held here apart from the target's fields, so unbind can still reach
   * them to remove listeners after those fields are nulled.
   */
  private View viewIbBack;

  private View viewBtnSmscode;

  private View viewIbClean;

  private View viewTvSubmit;

  @UiThread
  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source; the quoted text names the field and
    // method that needed it, for the error message.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    viewIbBack = view;
    // ButterKnife's debouncing listener stops a burst of rapid taps from calling onViewClicked
    // more than once; the clicked view is passed on so the activity can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without click handlers are looked up and type-checked in one call.
    target.tvCodeResult = Utils.findRequiredViewAsType(source, R.id.tv_code_result, "field 'tvCodeResult'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_smscode, "field 'btnSmscode' and method 'onViewClicked'");
    target.btnSmscode = Utils.castView(view, R.id.btn_smscode, "field 'btnSmscode'", TextView.class);
    viewBtnSmscode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ib_clean, "field 'ibClean' and method 'onViewClicked'");
    target.ibClean = Utils.castView(view, R.id.ib_clean, "field 'ibClean'", ImageButton.class);
    viewIbClean = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSmscode = Utils.findRequiredViewAsType(source, R.id.et_smscode, "field 'etSmscode'", EditText.class);
    target.tvSmscodeWarn = Utils.findRequiredViewAsType(source, R.id.tv_smscode_warn, "field 'tvSmscodeWarn'", TextView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", CleanEditText.class);
    target.etPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'etPwdAgain'", CleanEditText.class);
    target.llStepSecond = Utils.findRequiredViewAsType(source, R.id.ll_step_second, "field 'llStepSecond'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", RoundTextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.mTvChangePwdPhone = Utils.findRequiredViewAsType(source, R.id.tv_change_pwd_phone, "field 'mTvChangePwdPhone'", TextView.class);
    target.mLlChangePwdLayout = Utils.findRequiredViewAsType(source, R.id.ll_change_pwd_layout, "field 'mLlChangePwdLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads target into a local before clearing the field, so any later unbind sees null and
    // throws.
    ChangePwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.tvCodeResult = null;
    target.btnSmscode = null;
    target.ibClean = null;
    target.etSmscode = null;
    target.tvSmscodeWarn = null;
    target.etPwd = null;
    target.etPwdAgain = null;
    target.llStepSecond = null;
    target.tvSubmit = null;
    target.mTvChangePwdPhone = null;
    target.mLlChangePwdLayout = null;

    // Detaching the listeners drops the views' references to the activity held through the
    // anonymous listeners.
    viewIbBack.setOnClickListener(null);
    viewIbBack = null;
    viewBtnSmscode.setOnClickListener(null);
    viewBtnSmscode = null;
    viewIbClean.setOnClickListener(null);
    viewIbClean = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
