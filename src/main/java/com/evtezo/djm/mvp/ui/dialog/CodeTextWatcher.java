/*
 * Keeps BindPhoneDialog's code field in step with a text field: after each edit it copies the text
 * into the dialog, shows the clear button only when that text is not blank, and recomputes whether
 * the next button is enabled.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class CodeTextWatcher implements TextWatcher {
    final BindPhoneDialog dialog;

    CodeTextWatcher(BindPhoneDialog dialog) {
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
        dialog.code = s.toString();
        dialog.cleanCodeButton.setVisibility(
                StringUtils.isBlank(dialog.code) ? View.GONE : View.VISIBLE);
        dialog.setNextEnabled(
                dialog.password.length() > 5 && dialog.password.length() < 21);
    }
}
