/*
 * Watches the verification-code field. Each edit stores the code, clears the code error, shows or
 * hides the clear button, and recomputes whether registration is allowed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StringUtils;

class RegisterTextWatcher implements TextWatcher {
    final RegisterActivity activity;

    RegisterTextWatcher(RegisterActivity activity) {

        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Stored before the checks below, which read the field and not the editable.
        activity.code = editable.toString();
        activity.showCodeError("");
        activity.mRegisterCleanCode.setVisibility(
            StringUtils.isBlank(activity.code) ? View.GONE : View.VISIBLE);
        // Register is enabled only when the terms are agreed, the phone is valid, the code is
        // non-blank and the password has 6 to 20 characters. For example, 5 or 21 characters block
        // it and 6 or 20 pass.
        activity.setRegisterEnabled(activity.agreed && PhoneUtils.isPhoneNumber(activity.phone)
                                        && !StringUtils.isBlank(activity.code)
                                        && activity.password.length() > 5
                                        && activity.password.length() < 21);
    }
}
