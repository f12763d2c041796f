/*
 * Watches the SMS-code field. After each edit it copies the text into the activity, shows the
 * clear button only for non-blank text, clears the SMS warning and rechecks whether submit is
 * allowed.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class FindPWDTextWatcher implements TextWatcher {
    final FindPWDActivity activity;

    FindPWDTextWatcher(FindPWDActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable editable) {
        // Stored first, because the visibility check below reads this field and not the editable.
        activity.smsCode = editable.toString();
        activity.ibClean.setVisibility(StringUtils.isBlank(activity.smsCode) ? View.GONE
                                           : View.VISIBLE);
        // An empty message removes any earlier warning as soon as the user edits the code.
        activity.showSmsWarning("");
        activity.updateSubmitState();
    }
}
