/*
 * Keeps the forwarding screen's character counter, over-limit flag and post button in step with
 * etForwardContent, recomputing all three after every edit.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;

class ForwardContentWatcher implements TextWatcher {
    final ForwardingActivity activity;

    ForwardContentWatcher(ForwardingActivity forwardingActivity) {
        this.activity = forwardingActivity;
    }

    @Override // android.text.TextWatcher
    public void afterTextChanged(Editable editable) {
        // Length counts UTF-16 chars of the field text, so a character outside the Basic
        // Multilingual Plane counts as two.
        int length = this.activity.etForwardContent.getText().toString().length();
        this.activity.tvPostContent.setText(length + "/" + this.activity.maxContentLength);
        // Exactly maxContentLength is allowed: with a limit of 10, ten chars show "10/10" and
        // leave contentTooLong false, while eleven set it true.
        if (length > this.activity.maxContentLength) {
            this.activity.contentTooLong = true;
        } else {
            this.activity.contentTooLong = false;
        }
        if (length > 0) {
            // An empty field makes the post button unclickable.
            this.activity.tvPost.setClickable(true);
        } else {
            this.activity.tvPost.setClickable(false);
        }
    }

    @Override // android.text.TextWatcher
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
