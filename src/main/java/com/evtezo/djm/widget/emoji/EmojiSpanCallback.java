/*
 * Receives each emoji match from EmojiHelper so the caller can place its own span.
 */
package com.evtezo.djm.widget.emoji;

import android.content.Context;
import android.text.Spannable;

public interface EmojiSpanCallback {

    void onEmojiMatched(Context context, Spannable spannable, String emojiUnicodeHex, int emojiSize, int start, int end);

}
