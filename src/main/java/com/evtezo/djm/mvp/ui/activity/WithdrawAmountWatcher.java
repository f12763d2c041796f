/*
 * Tidies the withdrawal amount as it is typed by stripping leading zeros, keeping the cursor at
 * the end and passing the result to updateAmountDisplay.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

class WithdrawAmountWatcher implements TextWatcher {
    final WithdrawalActivity activity;

    WithdrawAmountWatcher(WithdrawalActivity withdrawalActivity) {
        this.activity = withdrawalActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        String s = editable.toString();
        // Strip leading zeros while the input grows
        if (s.length() > 1 && s.startsWith("0") && s.length() > this.activity.lastInputLength) {
            s = s.replaceAll("^(0+)", "");
            this.activity.mEtWdInputCoupon.setText(s);
        }
        EditText mEtWdInputCoupon = this.activity.mEtWdInputCoupon;
        mEtWdInputCoupon.setSelection(mEtWdInputCoupon.getText().toString().length());
        // Recorded after any stripping, so the next edit is compared against the cleaned length.
        this.activity.lastInputLength = s.length();
        this.activity.updateAmountDisplay(s);
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
