/*
 * Normalizes the withdrawal amount as it is typed in RedPacketWithdrawlActivity. It puts a zero
 * before a bare decimal point, drops leading zeros before digits, and cuts the amount to two
 * decimal places. Then the activity updates its confirm button.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class RedPacketWatcher implements TextWatcher {
    final RedPacketWithdrawlActivity activity;
    RedPacketWatcher(RedPacketWithdrawlActivity activity) {
        this.activity = activity;
    }
    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        String temp = s.toString();
        // Prefix a leading "." with "0"
        if (temp.startsWith(".")) {
            temp = "0" + temp;
            activity.tvInputMoney.setText(temp);
            activity.tvInputMoney.setSelection(temp.length());
        }
        // Strip leading "0" followed by digit
        if (temp.startsWith("0") && temp.length() > 1
                && temp.length() > activity.pendingType && !temp.substring(1, 2).equals(".")) {
            // Runs only when the text is longer than the length recorded in pendingType. For
            // "007", the regex removes every leading zero and gives "7". "0.5" is kept because its
            // second character is the point.
            temp = temp.replaceAll("^(0+)", "");
            activity.tvInputMoney.setText(temp);
            activity.tvInputMoney.setSelection(temp.length());
        }
        // Records this length, so the next change can tell whether the text grew.
        activity.pendingType = s.length();
        // Validate: truncate to 2 decimal places
        if (!RedPacketWithdrawlActivity.isValidAmount(temp)) {
            try {
                // For "12.3456", indexOf gives 2, the cut ends at 5, and the result is "12.34".
                // With no point, the cut ends at index 2, and a shorter string throws, which
                // leaves the text unchanged.
                String val = temp.substring(0, temp.indexOf(".") + 3);
                activity.tvInputMoney.setText(val);
                activity.tvInputMoney.setSelection(activity.tvInputMoney.getText().length());
            } catch (StringIndexOutOfBoundsException ignored) {
            }
        }
        // Receives the original Editable rather than the possibly rewritten temp.
        activity.updateSureButton(s);
    }
}
