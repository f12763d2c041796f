/*
 * Keeps BindPhoneDialog's password field in step with its text field after each edit. It shows the
 * clear button only for non-blank text and enables the next button only for lengths from 6 to 20.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class PasswordTextWatcher implements TextWatcher {
    final BindPhoneDialog dialog;

    PasswordTextWatcher(BindPhoneDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        dialog.password = s.toString();
        dialog.cleanPwdButton.setVisibility(
                StringUtils.isBlank(dialog.password) ? View.GONE : View.VISIBLE);
        // Both bounds are exclusive: 5 characters disables, 6 and 20 enable, and 21 disables.
        dialog.setNextEnabled(
                dialog.password.length() > 5 && dialog.password.length() < 21);
    }
}
