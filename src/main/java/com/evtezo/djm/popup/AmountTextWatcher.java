package com.evtezo.djm.popup;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the popup's amount in step with the input and enables confirm only while there is text.
 */
class AmountTextWatcher implements TextWatcher {
    final InputMoneyPopup popup;

    AmountTextWatcher(InputMoneyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so input of only spaces leaves the amount empty and confirm disabled.
        popup.amount = s.toString().trim();
        popup.setSureEnabled(popup.amount.length() > 0);
    }
}
