/*
 * Toggles a tag's checked flag on a tap and repaints the chip with the same colour pairs that
 * TagAdapter.convert uses. It then reports the new state, with the tag's id and title, to the
 * adapter's listener.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Color;
import android.view.View;

import com.evtezo.djm.mvp.model.entry.TagBean;

class TagClickListener implements View.OnClickListener {
    final TagBean tag;
    final TagAdapter.TagViewHolder holder;
    final TagAdapter adapter;
    TagClickListener(TagAdapter adapter, TagBean tag, TagAdapter.TagViewHolder holder) {
        this.adapter = adapter;
        this.tag = tag;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        tag.setChecked(!tag.isChecked());
        holder.tagView.getDelegate().setBackgroundColor(
                Color.parseColor(tag.isChecked() ? "#ffe7e8" : "#f0f0f0"));
        holder.tagView.setTextColor( Color.parseColor(tag.isChecked() ? "#ff5058" : "#222222"));
        // This runs after the repaint. adapter.listener must have been set, or this line throws
        // NullPointerException.
        adapter.listener.onTagChecked(tag.isChecked(), tag.getId(), tag.getTitle());
    }
}
