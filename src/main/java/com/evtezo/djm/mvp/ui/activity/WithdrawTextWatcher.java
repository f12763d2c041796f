package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shared by the phone and code inputs of RedPacketWithdrawlActivity: every edit rechecks the
 * submit button.
 */
class WithdrawTextWatcher implements TextWatcher {
    final RedPacketWithdrawlActivity activity;

    WithdrawTextWatcher(RedPacketWithdrawlActivity activity) {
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
        // Runs after every edit to either input and passes the edited text, so the submit button
        // is rechecked on each change.
        activity.updateSureButton(s);
    }
}
