/*
 * Keeps BindBankCardActivity's cardNum in step with the card field and gates mRtvNext on it.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.util.StringUtils;

class BankCardTextWatcher implements TextWatcher {
    final BindBankCardActivity activity;

    BankCardTextWatcher(BindBankCardActivity bindBankCardActivity) {
        this.activity = bindBankCardActivity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // After each edit cardNum takes the whole text; a blank value per StringUtils.isBlank
        // disables the button and dims it to 0.52 alpha, anything else enables it at full opacity.
        this.activity.cardNum = editable.toString();
        this.activity.mRtvNext.setEnabled(!StringUtils.isBlank(this.activity.cardNum));
        this.activity.mRtvNext.setAlpha(!StringUtils.isBlank(this.activity.cardNum) ? 1.0f : 0.52f);
    }
}
