/*
 * Watches the new-number field of the change-phone screen. It stores the text in inputNewPhone,
 * shows the clear icon only for non-blank input, and recomputes the next button from both numbers.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StringUtils;

class ChangePhoneNewTextWatcher implements TextWatcher {

    final ChangePhoneActivity activity;

    ChangePhoneNewTextWatcher(ChangePhoneActivity activity) {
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
        activity.inputNewPhone = s.toString();
        activity.mIvCleanNew.setVisibility(StringUtils.isBlank(activity.inputNewPhone) ? View.GONE : View.VISIBLE);
        // Both numbers must pass isValidPhone; the old number is read from the activity field that
        // its own watcher keeps current, so whichever field changes last decides.
        activity.setNextEnabled(PhoneUtils.isValidPhone(activity.inputOldPhone) && PhoneUtils.isValidPhone(activity.inputNewPhone));
    }
}
