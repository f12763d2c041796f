/*
 * Shows tags as toggleable chips, with each chip's colours taken from its bean's checked flag. On
 * a tap, TagClickListener flips that flag and reports the change through the OnTagCheckedListener
 * given to setListener. setListener must be called before the first tap, because TagClickListener
 * calls the listener directly.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.TagBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class TagAdapter extends BaseQuickAdapter<TagBean, TagAdapter.TagViewHolder> {
    OnTagCheckedListener listener;
    public TagAdapter(@Nullable List<TagBean> data) {
        super(R.layout.view_lose_interest_item, data);
    }

    @Override
    protected void convert(TagViewHolder holder, TagBean tag) {
        holder.tagView.setText(tag.getTitle());
        // The colours follow the bean's checked state as TagClickListener sets them, so a recycled
        // row shows its own state.
        holder.tagView.getDelegate().setBackgroundColor(Color.parseColor(tag.isChecked() ? "#ffe7e8" : "#f0f0f0"));
        holder.tagView.setTextColor(Color.parseColor(tag.isChecked() ? "#ff5058" : "#222222"));
        // A new click listener on every bind points at the bean now bound to this holder, not at
        // one the holder showed earlier.
        holder.tagView.setOnClickListener(new TagClickListener(this, tag, holder));
    }

    public void setListener(OnTagCheckedListener l) {
        listener = l;
    }

    public interface OnTagCheckedListener {
        /**
         * checked is the state after the flip, passed along with the tag's id and its title as
         * name.
         */
        void onTagChecked(boolean checked, String id, String name);
    }

    class TagViewHolder extends BaseViewHolder {
        RoundTextView tagView;

        public TagViewHolder(View view) {
            super(view);
            tagView = view.findViewById(R.id.tv_lose_interest_type);
        }
    }
}
