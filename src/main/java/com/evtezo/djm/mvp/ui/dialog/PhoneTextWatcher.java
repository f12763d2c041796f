/*
 * Copies the phone text field into BindPhoneDialog after each edit and shows its clear button only
 * for non-blank text. It enables the next button only when PhoneUtils accepts the text as a phone
 * number.
 */
package com.evtezo.djm.mvp.ui.dialog;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StringUtils;

class PhoneTextWatcher implements TextWatcher {
    final BindPhoneDialog dialog;

    PhoneTextWatcher(BindPhoneDialog dialog) {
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
        // The dialog field is written first because the visibility and enable checks below read it
        // rather than the Editable.
        dialog.phone = s.toString();
        dialog.cleanPhoneButton.setVisibility(
                StringUtils.isBlank(dialog.phone) ? View.GONE : View.VISIBLE);
        dialog.setNextEnabled(PhoneUtils.isPhoneNumber(dialog.phone));
    }
}
