package com.evtezo.djm.widget.keyboard.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.evtezo.djm.widget.emoji.EmojiHelper;

/**
 * The chat input's emoji: the grid of emoji to pick from, what a pick does to the input, and
 * emoji drawn as images in the input.
 */
public class EmojiTextHelper {

    /** The last cell of the grid deletes one character (or emoji) before the cursor. */
    public static final String DELETE = "⌫";

    /**
     * 70 cells: ten rows of seven in ChatKeyBoardLayout's 7-column grid, with DELETE at the bottom
     * right.
     */
    static final String[] EMOJI = {
            "😀", "😁", "😂", "🤣", "😃", "😄", "😅", "😆", "😉", "😊", "😋", "😎", "😍", "😘",
            "😗", "😙", "😚", "🙂", "🤗", "🤔", "😐", "😑", "😶", "🙄", "😏", "😣", "😥", "😮",
            "😯", "😪", "😫", "😴", "😌", "😛", "😜", "😝", "😒", "😓", "😔", "😕", "🙃", "😲",
            "😖", "😞", "😟", "😤", "😢", "😭", "😦", "😧", "😨", "😩", "😬", "😰", "😱", "😳",
            "😵", "😡", "😠", "😷", "👍", "👎", "👏", "🙏", "💪", "❤", "💔", "🌹", "🎉", DELETE
    };

    public interface OnEmoticonClickListener {
        void onEmoticonClick(String emoji);
    }

    /** Draws emoji in the input as images while the user types. */
    public static void initEmoticonsEditText(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs over the whole text after every edit, so typed and pasted emoji are both
                // drawn.
                EmojiHelper.replaceEmojis(editText.getContext(), s, EmojiHelper.getTextLineHeight(editText));
            }
        });
    }

    /** A pick is inserted at the cursor; the delete cell acts like the delete key. */
    public static OnEmoticonClickListener createEmoticonClickListener(EditText editText) {
        return emoji -> {
            if (DELETE.equals(emoji)) {
                // A down/up pair makes the EditText delete as the key does: the selection, or the
                // character before the cursor.
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL));
                return;
            }
            // A selection of -1 (none) counts as 0. min/max handle a selection made backwards.
            int start = Math.max(editText.getSelectionStart(), 0);
            int end = Math.max(editText.getSelectionEnd(), 0);
            editText.getText().replace(Math.min(start, end), Math.max(start, end), emoji);
        };
    }

    public static BaseAdapter createEmoticonsAdapter(Context context, OnEmoticonClickListener listener) {
        return new BaseAdapter() {
            @Override
            public int getCount() {
                return EMOJI.length;
            }

            @Override
            public Object getItem(int position) {
                return EMOJI[position];
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Recycled cells held another emoji, so everything below is set again.
                TextView cell = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setTextSize(24);
                cell.setMinHeight((int) (44 * context.getResources().getDisplayMetrics().density));
                cell.setText(EMOJI[position]);
                // Set again on every bind, so a recycled cell sends its current emoji.
                cell.setOnClickListener(v -> listener.onEmoticonClick(EMOJI[position]));
                return cell;
            }
        };
    }
}
