package com.evtezo.djm.widget;

import android.view.View;

/**
 * Swaps the underline between its focused and unfocused backgrounds, shows the clean icon only
 * while focused with text, and tells the focus listener.
 */
class CleanEditFocusListener implements View.OnFocusChangeListener {

    final CleanEditText view;

    CleanEditFocusListener(CleanEditText view) {
        this.view = view;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int bg = hasFocus ? view.focusBgRes : view.unfocusBgRes;
        // A zero resource id means no background is set for that state, so the current background
        // stays.
        if (bg != 0) {
            view.lineView.setBackgroundResource(bg);
        }
        // The icon is managed only in mode 0 with cleaning enabled. It hides on focus loss even
        // when there is text.
        if (view.mode == 0 && view.cleanEnabled) {
            view.cleanIcon.setVisibility(hasFocus && view.editText.length() > 0 ? View.VISIBLE : View.GONE);
        }
        if (view.focusListener != null) {
            view.focusListener.onFocusChanged(hasFocus);
        }
    }
}
