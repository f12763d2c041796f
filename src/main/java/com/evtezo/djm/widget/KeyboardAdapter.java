package com.evtezo.djm.widget;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.evtezo.djm.R;

/**
 * One grid cell per key of the keyboard, showing the key's text.
 */
class KeyboardAdapter extends BaseAdapter {

    final Keyboard keyboard;

    KeyboardAdapter(Keyboard keyboard) {
        this.keyboard = keyboard;
    }

    @Override
    public int getCount() {
        // Null keys give an empty grid, so getItem and getView are never asked for a position.
        return keyboard.keys == null ? 0 : keyboard.keys.length;
    }

    @Override
    public Object getItem(int position) {
        return keyboard.keys[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Keyboard.KeyViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the layout's root layout params are not applied.
            convertView = View.inflate(keyboard.context, R.layout.item_keyboard_key, null);
            holder = new Keyboard.KeyViewHolder(convertView);
        } else {
            // This relies on the new holder having stored itself as the view's tag.
            holder = (Keyboard.KeyViewHolder) convertView.getTag();
        }
        holder.keyText.setText(keyboard.keys[position]);
        return convertView;
    }
}
