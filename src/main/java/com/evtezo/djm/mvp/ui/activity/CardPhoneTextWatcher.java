package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the reserved phone of BindBankCardActivity in step with the input and rechecks the bind
 * button.
 */
class CardPhoneTextWatcher implements TextWatcher {
    final BindBankCardActivity activity;

    CardPhoneTextWatcher(BindBankCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The raw text is stored with no trimming or format check; refreshBindButton then reads
        // it.
        activity.cardPhone = editable.toString();
        activity.refreshBindButton();
    }
}
