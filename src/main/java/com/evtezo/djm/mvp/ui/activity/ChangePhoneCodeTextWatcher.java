/*
 * Watches the verification-code field of the change-phone screen and keeps the activity's
 * inputCode, clear-icon visibility and next-button state in step with it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class ChangePhoneCodeTextWatcher implements TextWatcher {

    final ChangePhoneActivity activity;

    ChangePhoneCodeTextWatcher(ChangePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The text is stored first because the visibility and enable checks below read
        // activity.inputCode, not the Editable.
        activity.inputCode = s.toString();
        activity.mIvCleanCode.setVisibility(StringUtils.isBlank(activity.inputCode) ? View.GONE : View.VISIBLE);
        // Any non-blank code enables next; no length or format check is applied here, so "1" is
        // enough.
        activity.setNextEnabled(!StringUtils.isBlank(activity.inputCode));
    }
}
