package com.evtezo.djm.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.evtezo.djm.util.PhoneUtils;
import com.evtezo.djm.util.StringUtils;

/**
 * Applies the box's limits to each change: characters outside the filter regex, emoji and
 * Chinese (when limited) are removed with the listener told, the text is cut to limitValue
 * characters, and the clean icon follows whether there is text.
 */
class CleanEditTextWatcher implements TextWatcher {

    final CleanEditText view;

    CleanEditTextWatcher(CleanEditText view) {
        this.view = view;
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
        StringBuilder kept = new StringBuilder();
        boolean emoji = false, chinese = false;
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 unit is tested on its own, so a character outside the basic plane
            // arrives as two separate halves.
            String c = text.substring(i, i + 1);
            // The checks run in order: emoji, then Chinese, then the regex. A character counts
            // only under the first limit that removes it.
            if (view.emojiLimit && PhoneUtils.containsEmoji(c)) {
                emoji = true;
            } else if (view.chineseLimit && StringUtils.containsChinese(c)) {
                chinese = true;
            } else if (view.filterRegex == null || c.matches(view.filterRegex)) {
                kept.append(c);
            }
        }
        String result = kept.toString();
        // The limit applies after filtering. For example, with limitValue 10 and 12 kept
        // characters, the first 10 stay.
        boolean limited = view.limitEnabled && result.length() > view.limitValue;
        if (limited) {
            result = result.substring(0, view.limitValue);
        }
        // setText runs this watcher again. That pass finds nothing to remove, so it reaches the
        // icon and the change listener. Returning here keeps the unfiltered text from being
        // reported.
        if (!result.equals(text)) {
            view.editText.setText(result);
            // setText moves the cursor, so it is put back at the end of the cleaned text.
            view.editText.setSelection(result.length());
            if (emoji && view.emojiListener != null) {
                view.emojiListener.onEmojiInput();
            }
            if (chinese && view.chineseListener != null) {
                view.chineseListener.onChineseInput();
            }
            if (limited && view.limitListener != null) {
                view.limitListener.onLimitInput();
            }
            return;
        }
        if (view.mode == 0 && view.cleanEnabled) {
            view.cleanIcon.setVisibility(s.length() > 0 && view.editText.hasFocus() ? View.VISIBLE : View.GONE);
        }
        if (view.inputChangeListener != null) {
            view.inputChangeListener.onTextChanged(s);
        }
    }
}
