/*
 * Caps the comment input at the popup's maxLength by cutting longer text back and showing a toast
 * with the limit.
 */
package com.evtezo.djm.popup;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;

class CommentLengthWatcher implements TextWatcher {
    final CommentInputPopup owner;

    CommentLengthWatcher(CommentInputPopup popup) {
        this.owner = popup;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        int len = text.length();
        // setText runs this method again, but the cut text is exactly maxLength long, so the
        // second pass does nothing. Example: with limit 10, pasting to 14 characters keeps the
        // first 10 and puts the cursor at 10.
        if (this.owner.maxLength != 0 && len > this.owner.maxLength) {
            this.owner.inputView.setText(text.substring(0, this.owner.maxLength));
            this.owner.inputView.setSelection(this.owner.maxLength);
            ToastUtil.showBottomToast(AppInitializer.getString(R.string.detail_input_max_toast, Integer.valueOf(this.owner.maxLength)));
        }
    }
}
