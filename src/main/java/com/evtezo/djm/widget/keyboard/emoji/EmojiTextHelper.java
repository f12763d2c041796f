package com.evtezo.djm.widget.keyboard.emoji;

import android.text.SpannableString;
import android.widget.TextView;

import com.evtezo.djm.widget.emoji.EmojiHelper;

/**
 * Shows text with its emoji drawn as the app's emoji images.
 */
public class EmojiTextHelper {

    /** Emoji as tall as the text line. */
    public static void setEmojiText(TextView textView, String text) {
        // The emoji size is the TextView's line height, from EmojiHelper.
        setEmojiText(textView, text, EmojiHelper.getTextLineHeight(textView));
    }

    public static void setEmojiText(TextView textView, String text, int emojiSize) {
        // Null text is shown as empty.
        textView.setText(EmojiHelper.replaceEmojis(textView.getContext(),
                new SpannableString(text == null ? "" : text), emojiSize));
    }
}
