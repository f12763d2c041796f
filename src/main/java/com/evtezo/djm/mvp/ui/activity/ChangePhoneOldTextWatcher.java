/*
 * Watches the old-number field of the change-phone screen, mirroring it into inputOldPhone and
 * toggling its clear icon. It then re-derives the next button from both stored numbers.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StringUtils;

class ChangePhoneOldTextWatcher implements TextWatcher {

    final ChangePhoneActivity activity;

    ChangePhoneOldTextWatcher(ChangePhoneActivity activity) {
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
        activity.inputOldPhone = s.toString();
        activity.mIvCleanOld.setVisibility(StringUtils.isBlank(activity.inputOldPhone) ? View.GONE : View.VISIBLE);
        // This repeats the new-number watcher's check so that editing either field re-evaluates
        // the pair; a valid old number with an invalid new one leaves next disabled.
        activity.setNextEnabled(PhoneUtils.isValidPhone(activity.inputOldPhone) && PhoneUtils.isValidPhone(activity.inputNewPhone));
    }
}
