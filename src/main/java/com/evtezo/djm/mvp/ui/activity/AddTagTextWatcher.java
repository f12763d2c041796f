/*
 * Filters the tag input as the user types and shows the add button only while the field holds
 * non-blank text.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.StringUtils;

class AddTagTextWatcher implements TextWatcher {
    final AddTagActivity activity;

    AddTagTextWatcher(AddTagActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (editable.toString().length() > 0) {
            // When StringUtils.isValidInput rejects the text, only the character just before the
            // cursor is removed; at cursor position 0 nothing is removed.
            boolean validInput = StringUtils.isValidInput(editable);
            if (!validInput) {
                // drop the character just typed before the cursor
                int index = activity.mEtInput.getSelectionStart();
                if (index > 0) {
                    // Deleting from the Editable re-enters afterTextChanged with the shorter text,
                    // so the check repeats one character at a time.
                    editable.delete(index - 1, index);
                }
            }
        }
        // This runs after any deletion, so the button's visibility reflects the filtered text.
        activity.mTvAddTag.setVisibility(StringUtils.isBlank(editable.toString()) ? View.GONE : View.VISIBLE);
    }
}
