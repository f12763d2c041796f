/*
 * Binds the views of AuthPersonalActivity's layout to its fields and routes clicks on the back,
 * question, industry and submit views to its onViewClicked. The constructor looks up each id under
 * a root view and casts it to the field's type. For the four clickable views it also keeps a
 * private reference, so that unbind can detach their listeners. unbind nulls every bound field and
 * clears those listeners, and it can run only once per binding.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.shape.RoundTextView;

public class AuthPersonalActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private AuthPersonalActivity target;

  /**
   * This field and the three view fields below exist only so unbind can remove the click listeners
   * set in the constructor.
   */
  private View ibBackView;

  private View questionView;

  private View industryView;

  private View submitView;

  @UiThread
  public AuthPersonalActivity_ViewBinding(AuthPersonalActivity target) {
    // With no explicit root, the whole window's decor view is searched, so the activity's content
    // must be set before this is built.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthPersonalActivity_ViewBinding(final AuthPersonalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception naming the field and method when the id is absent
    // from the layout, rather than leaving the field null.
    view = Utils.findRequiredView(source, R.id.ib_back, "field 'ibBack' and method 'onViewClicked'");
    target.ibBack = Utils.castView(view, R.id.ib_back, "field 'ibBack'", ImageButton.class);
    ibBackView = view;
    // Butter Knife's debouncing listener drops repeated clicks that arrive before the next frame,
    // so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_quistion, "field 'btnQuistion' and method 'onViewClicked'");
    target.btnQuistion = Utils.castView(view, R.id.btn_quistion, "field 'btnQuistion'", Button.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Fields with no click handler are found and cast in one step and need no stored view.
    target.etRealname = Utils.findRequiredViewAsType(source, R.id.et_realname, "field 'etRealname'", EditText.class);
    target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_industry, "field 'tvIndustry' and method 'onViewClicked'");
    target.tvIndustry = Utils.castView(view, R.id.tv_industry, "field 'tvIndustry'", TextView.class);
    industryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etLabel = Utils.findRequiredViewAsType(source, R.id.et_label, "field 'etLabel'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", RoundTextView.class);
    submitView = view;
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
    AuthPersonalActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ibBack = null;
    target.btnQuistion = null;
    target.etRealname = null;
    target.etIdcard = null;
    target.tvIndustry = null;
    target.etCompany = null;
    target.etLabel = null;
    target.btnSubmit = null;

    // The stored views are still reachable here because this binding holds them, even after the
    // activity's fields were nulled above.
    ibBackView.setOnClickListener(null);
    ibBackView = null;
    questionView.setOnClickListener(null);
    questionView = null;
    industryView.setOnClickListener(null);
    industryView = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
