/*
 * Counts down the characters left for the owner popup's input field and trims that field's text
 * back to the owner's limit once it goes over.
 */
package com.evtezo.djm.popup;

import android.text.Editable;
import android.text.TextWatcher;

class MaxLengthWatcher implements TextWatcher {
    final int maxLength;
    final TitleEditPopup owner;

    MaxLengthWatcher(TitleEditPopup owner, int maxLength) {
        this.owner = owner;
        this.maxLength = maxLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String string = owner.inputView.getText().toString();

        int length = string.length();

        owner.countView.setText((maxLength - length) + "");

        // Truncating calls setText, which runs this watcher again; on that pass the length equals
        // the limit, so it does not truncate again. With 23 characters and a limit of 20, the
        // count first shows -3.
        if (length > owner.maxLength) {
            owner.inputView.setText(string.substring(0, owner.maxLength));
            owner.inputView.setSelection(owner.maxLength);
        }
    }
}
