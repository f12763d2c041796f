/*
 * Keeps the detail input's send button and length limit in step with the typed text. After each
 * change the send button is enabled only for non-empty text, and in reward mode it is also
 * recolored. When the text saved before the change is longer than the limit (maxLines in reward
 * mode, maxInputCount otherwise), characters just before the cursor are deleted. beforeTextChanged
 * must run first so that previousText is set.
 */
package com.evtezo.djm.mvp.ui.view;

import android.text.Editable;
import android.text.TextWatcher;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.util.ToastUtil;

//输入框文本监听
class DetailInputTextWatcher implements TextWatcher {
    final DetailInputView detailInputView;

    DetailInputTextWatcher(DetailInputView detailInputView) {
        this.detailInputView = detailInputView;
    }


    /**
     * Set in beforeTextChanged and read in afterTextChanged as the length before the edit.
     */
    private CharSequence previousText;
    private int selectionStart;
    private int selectionEnd;

    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() > 0) {
            detailInputView.sendButton.setEnabled(true);
            if (detailInputView.rewardMode) {
                detailInputView.sendButton.getDelegate().setBackgroundColor(detailInputView.getResources().getColor(R.color.def_main_color_2));
            }
        } else {
            detailInputView.sendButton.setEnabled(false);
            if (detailInputView.rewardMode) {
                detailInputView.sendButton.getDelegate().setBackgroundColor(detailInputView.getResources().getColor(R.color.def_line_color));
            }
        }

        selectionStart = detailInputView.inputEdit.getSelectionStart();
        selectionEnd = detailInputView.inputEdit.getSelectionEnd();

        // Room left under the limit, except in reward mode, where it is maxLines itself. For
        // example, maxInputCount 100 with 98 characters before the edit gives 2.
        int can_append_count = detailInputView.rewardMode ? detailInputView.maxLines : detailInputView.maxInputCount - previousText.length();

        if (previousText.length() > (detailInputView.rewardMode ? detailInputView.maxLines : detailInputView.maxInputCount)) {
            // With the cursor at the start there is nothing before it to delete, so the text is
            // left as is.
            if (selectionStart == 0 || selectionEnd == 0) {
                return;
            }

            if (selectionEnd - selectionStart > 0 && selectionEnd - selectionStart > can_append_count + 1) {
                selectionEnd = selectionStart + can_append_count;
            }
            // Deletes from one before selectionStart up to selectionEnd. With the cursor at 10 and
            // no selection, only the character at index 9 is removed.
            s.delete(selectionStart -1, selectionEnd);

            int tempSelection = selectionStart;
            detailInputView.inputEdit.setSelection(tempSelection);
            if (!detailInputView.rewardMode) {
                ToastUtil.showBottomToast(AppInitializer.getString(R.string.detail_input_max_toast, detailInputView.maxInputCount));
            }
        }
    }


    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s;
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
}
