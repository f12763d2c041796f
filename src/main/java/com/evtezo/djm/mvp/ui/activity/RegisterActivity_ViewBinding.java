package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.CleanEditText;

/**
 * Links the views and click handlers of RegisterActivity; one instance serves one target.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View viewToolbarBack;

  private View viewRegisterGetCode;

  private View viewRegisterCleanCode;

  private View viewRegister;

  private View viewRegisterTerms;

  private View viewRegisterPolicy;

  private View viewRegisterToLogin;

  private View viewRegisterAgreed;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binding against the decor view means every required id must exist in the activity's window,
    // or construction throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or has another type; the quoted name only labels the
    // error.
    target.mRegisterPhone = Utils.findRequiredViewAsType(source, R.id.register_phone, "field 'mRegisterPhone'", CleanEditText.class);
    target.mRegisterCode = Utils.findRequiredViewAsType(source, R.id.register_code, "field 'mRegisterCode'", EditText.class);
    target.mRegisterCleanCode = Utils.findRequiredViewAsType(source, R.id.register_clean_code, "field 'mRegisterCleanCode'", ImageView.class);
    target.mRequestCode = Utils.findRequiredViewAsType(source, R.id.register_get_code, "field 'mRequestCode'", TextView.class);
    target.mRegisterPwd = Utils.findRequiredViewAsType(source, R.id.register_pwd, "field 'mRegisterPwd'", CleanEditText.class);
    target.mCodeError = Utils.findRequiredViewAsType(source, R.id.register_code_error, "field 'mCodeError'", TextView.class);
    target.mRegister = Utils.findRequiredViewAsType(source, R.id.register, "field 'mRegister'", TextView.class);
    target.mAgreed = Utils.findRequiredViewAsType(source, R.id.register_agreed, "field 'mAgreed'", ImageView.class);
    // register_get_code, register and register_agreed are the same views as the typed fields
    // above; they are kept again so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
    viewToolbarBack = view;
    // Every click view gets its own listener instance, each holding both this binding and the
    // activity.
    view.setOnClickListener(new RegisterActivityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.register_get_code, "method 'onViewClicked'");
    viewRegisterGetCode = view;
    view.setOnClickListener(new RegisterActivityClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.register_clean_code, "method 'onViewClicked'");
    viewRegisterCleanCode = view;
    view.setOnClickListener(new RegisterActivityClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.register, "method 'onViewClicked'");
    viewRegister = view;
    view.setOnClickListener(new RegisterClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.register_terms, "method 'onViewClicked'");
    viewRegisterTerms = view;
    view.setOnClickListener(new TermsClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.register_policy, "method 'onViewClicked'");
    viewRegisterPolicy = view;
    view.setOnClickListener(new RegisterClickListener2(this, target));
    view = Utils.findRequiredView(source, R.id.register_to_login, "method 'onViewClicked'");
    viewRegisterToLogin = view;
    view.setOnClickListener(new RegisterClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.register_agreed, "method 'onViewClicked'");
    viewRegisterAgreed = view;
    view.setOnClickListener(new AgreedClickListener(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    // A second unbind throws instead of passing silently; nulling target first is what makes that
    // check hold.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegisterPhone = null;
    target.mRegisterCode = null;
    target.mRegisterCleanCode = null;
    target.mRequestCode = null;
    target.mRegisterPwd = null;
    target.mCodeError = null;
    target.mRegister = null;
    target.mAgreed = null;

    // The listeners reference the activity, so they are removed here to let an unbound activity be
    // collected.
    viewToolbarBack.setOnClickListener(null);
    viewToolbarBack = null;
    viewRegisterGetCode.setOnClickListener(null);
    viewRegisterGetCode = null;
    viewRegisterCleanCode.setOnClickListener(null);
    viewRegisterCleanCode = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewRegisterTerms.setOnClickListener(null);
    viewRegisterTerms = null;
    viewRegisterPolicy.setOnClickListener(null);
    viewRegisterPolicy = null;
    viewRegisterToLogin.setOnClickListener(null);
    viewRegisterToLogin = null;
    viewRegisterAgreed.setOnClickListener(null);
    viewRegisterAgreed = null;
  }
}
