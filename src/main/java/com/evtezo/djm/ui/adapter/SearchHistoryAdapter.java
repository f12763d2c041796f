package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.a.a.l;
import com.chad.library.a.a.q;
import com.evtezo.djm.R;

import java.util.List;

/**
 * 搜索历史Adapter
 */
public class SearchHistoryAdapter extends l<String, q> {

    private boolean editMode = false;

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.cell_search_history, data);
    }

    @Override
    public int getItemCount() {
        // Drops a blank filler left from an earlier call before checking the count again.
        if (e().size() > 1 && TextUtils.isEmpty(e().get(e().size() - 1))) {
            e().remove(e().size() - 1);
        }

        // Two-column grid: an odd count gets a blank entry so the last row is full. Note that this
        // changes the data list while the count is being read.
        if (e().size() % 2 == 0) {
            return super.getItemCount();
        } else {
            e().add("");
            return e().size();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void a(q helper, String item) {
        // The blank filler draws an empty cell with no close button and no click handler.
        if (TextUtils.isEmpty(item)) {
            helper.a(R.id.tv_keyword, "");
            helper.d(R.id.ib_close, false);
            return;
        }

        if (editMode) {
            helper.d(R.id.ib_close, true);
        } else {
            helper.d(R.id.ib_close, false);
        }

        helper.a(R.id.tv_keyword, item);
        helper.a(R.id.ib_close).setOnClickListener(new KeywordRemoveListener(this, item));
    }
}
