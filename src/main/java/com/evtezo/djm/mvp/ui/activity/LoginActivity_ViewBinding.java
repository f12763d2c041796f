/*
 * Connects LoginActivity to the views in its layout and routes their clicks back to it. The
 * constructor looks up each required view by id and casts it into the matching activity field. For
 * each of the ten clickable views it also keeps the view in this binding and attaches a debounced
 * listener that calls the activity's single onViewClicked(View). Four of those ten also fill
 * activity fields; the other six are only wired for clicks. unbind() may run once: it nulls the
 * activity's view fields and removes every listener.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evtezo.djm.R;
import com.evtezo.djm.widget.CleanEditText;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity; it becomes null in unbind, and that null is how a second unbind is
     * detected.
     */
    private LoginActivity target;

    /**
     * Each viewXxx field keeps a clickable view only so unbind can detach its listener after the
     * activity fields have been cleared.
     */
    private View viewLoginCleanCode;

    private View viewLoginGetCode;

    private View viewLogin;

    private View viewLoginChange;

    private View viewToolbarBack;

    private View viewLoginTerms;

    private View viewLoginPolicy;

    private View viewWechatLogin;

    private View viewQqLogin;

    private View viewLoginFindPwd;

    @UiThread
    public LoginActivity_ViewBinding(LoginActivity target) {
        // Uses the window's decor view as the search root, so this must run after the activity has
        // set its content view, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        // Reused for every clickable lookup: findRequiredView gets the raw view, then castView
        // types it for the field while the raw reference is kept for unbind.
        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting the description string,
        // when the id is missing or the view has another class, so a layout change fails here at
        // bind time instead of later as a null field.
        target.mLoginErr = Utils.findRequiredViewAsType(source, R.id.login_err, "field 'mLoginErr'", TextView.class);
        target.mLoginCodeLayout = Utils.findRequiredViewAsType(source, R.id.login_code_layout, "field 'mLoginCodeLayout'", LinearLayout.class);
        target.mLoginCodePhone = Utils.findRequiredViewAsType(source, R.id.login_code_phone, "field 'mLoginCodePhone'", CleanEditText.class);
        target.mLoginCode = Utils.findRequiredViewAsType(source, R.id.login_code, "field 'mLoginCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login_clean_code, "field 'mLoginCleanCode' and method 'onViewClicked'");
        target.mLoginCleanCode = Utils.castView(view, R.id.login_clean_code, "field 'mLoginCleanCode'", ImageView.class);
        viewLoginCleanCode = view;
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every listener forwards to the same onViewClicked with the clicked view, so that
                // handler has to tell sources apart, for example by v.getId().
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_get_code, "field 'mLoginGetCode' and method 'onViewClicked'");
        target.mLoginGetCode = Utils.castView(view, R.id.login_get_code, "field 'mLoginGetCode'", TextView.class);
        viewLoginGetCode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mLoginPwdLayout = Utils.findRequiredViewAsType(source, R.id.login_pwd_layout, "field 'mLoginPwdLayout'", LinearLayout.class);
        target.mLoginPwdPhone = Utils.findRequiredViewAsType(source, R.id.login_pwd_phone, "field 'mLoginPwdPhone'", CleanEditText.class);
        target.mLoginPwd = Utils.findRequiredViewAsType(source, R.id.login_pwd, "field 'mLoginPwd'", CleanEditText.class);
        view = Utils.findRequiredView(source, R.id.login, "field 'mLogin' and method 'onViewClicked'");
        target.mLogin = Utils.castView(view, R.id.login, "field 'mLogin'", TextView.class);
        viewLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_change, "field 'mLoginChange' and method 'onViewClicked'");
        target.mLoginChange = Utils.castView(view, R.id.login_change, "field 'mLoginChange'", TextView.class);
        viewLoginChange = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // toolbar_back has no activity field; the view is fetched only to attach a listener, and
        // viewToolbarBack is the only reference kept.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onViewClicked'");
        viewToolbarBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_terms, "method 'onViewClicked'");
        viewLoginTerms = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_policy, "method 'onViewClicked'");
        viewLoginPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wechat_logiin, "method 'onViewClicked'");
        viewWechatLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qq_logiin, "method 'onViewClicked'");
        viewQqLogin = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.login_find_pwd, "method 'onViewClicked'");
        viewLoginFindPwd = view;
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
        LoginActivity target = this.target;
        // A second unbind finds target already null and throws rather than touching views that
        // were released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the views are released so the instance records that it is unbound even
        // though the local copy is still used below.
        this.target = null;

        target.mLoginErr = null;
        target.mLoginCodeLayout = null;
        target.mLoginCodePhone = null;
        target.mLoginCode = null;
        target.mLoginCleanCode = null;
        target.mLoginGetCode = null;
        target.mLoginPwdLayout = null;
        target.mLoginPwdPhone = null;
        target.mLoginPwd = null;
        target.mLogin = null;
        target.mLoginChange = null;

        // The listeners hold the final target from the constructor, so removing them stops any
        // view that outlives the binding from calling onViewClicked on an activity whose fields
        // are now null.
        viewLoginCleanCode.setOnClickListener(null);
        viewLoginCleanCode = null;
        viewLoginGetCode.setOnClickListener(null);
        viewLoginGetCode = null;
        viewLogin.setOnClickListener(null);
        viewLogin = null;
        viewLoginChange.setOnClickListener(null);
        viewLoginChange = null;
        viewToolbarBack.setOnClickListener(null);
        viewToolbarBack = null;
        viewLoginTerms.setOnClickListener(null);
        viewLoginTerms = null;
        viewLoginPolicy.setOnClickListener(null);
        viewLoginPolicy = null;
        viewWechatLogin.setOnClickListener(null);
        viewWechatLogin = null;
        viewQqLogin.setOnClickListener(null);
        viewQqLogin = null;
        viewLoginFindPwd.setOnClickListener(null);
        viewLoginFindPwd = null;
    }
}
