package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

/**
 * Keeps the SMS code of BindBankCardActivity in step with the input, shows the clear icon while
 * there is a code, and rechecks the bind button.
 */
class BindCodeTextWatcher implements TextWatcher {
    final BindBankCardActivity activity;

    BindCodeTextWatcher(BindBankCardActivity activity) {
        this.activity = activity;
    }

    /**
     * Only afterTextChanged acts; the other two callbacks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A blank value is still stored, so refreshBindButton sees the cleared code.
        activity.code = editable.toString();
        activity.mIvClearCode.setVisibility(StringUtils.isBlank(activity.code) ? View.GONE : View.VISIBLE);
        // Runs after code and icon are updated, so the button check reads the new value.
        activity.refreshBindButton();
    }
}
