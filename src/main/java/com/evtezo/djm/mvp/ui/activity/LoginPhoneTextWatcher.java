/*
 * After each edit, copies the field text into LoginActivity.code and clears any shown error. It
 * then shows the clear button only when code is not blank and refreshes the login button state.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.util.StringUtils;

class LoginPhoneTextWatcher implements TextWatcher {
    final LoginActivity activity;

    LoginPhoneTextWatcher(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        this.activity.code = editable.toString();
        this.activity.showError("");
        // 8 is View.GONE and 0 is View.VISIBLE, so a blank code hides mLoginCleanCode.
        this.activity.mLoginCleanCode.setVisibility(StringUtils.isBlank(this.activity.code) ? 8 : 0);
        this.activity.updateLoginButton();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
