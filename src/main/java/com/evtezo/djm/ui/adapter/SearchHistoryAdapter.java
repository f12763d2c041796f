/*
 * Shows search-history keywords and pads the list to an even length with a blank entry.
 * getItemCount trims a trailing blank and adds one back when the count is odd. convert draws
 * blanks as empty cells with no close button. setEditMode toggles close buttons, which remove a
 * keyword through KeywordRemoveListener.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;

import java.util.List;

/**
 * 搜索历史Adapter
 */
public class SearchHistoryAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private boolean editMode = false;

    public SearchHistoryAdapter(@Nullable List<String> data) {
        super(R.layout.cell_search_history, data);
    }

    @Override
    public int getItemCount() {
        // This changes the backing list itself. Example: [a,b,c] becomes [a,b,c,""] and returns 4;
        // later, [a,b,""] drops the blank to [a,b] and returns 2.
        if (getData().size() > 1 && TextUtils.isEmpty(getData().get(getData().size() - 1))) {
            getData().remove(getData().size() - 1);
        }

        if (getData().size() % 2 == 0) {
            return super.getItemCount();
        } else {
            getData().add("");
            return getData().size();
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (TextUtils.isEmpty(item)) {
            helper.setText(R.id.tv_keyword, "");
            helper.setGone(R.id.ib_close, false);
            return;
        }

        // The close button shows only in edit mode, and only for keywords that are not blank.
        if (editMode) {
            helper.setGone(R.id.ib_close, true);
        } else {
            helper.setGone(R.id.ib_close, false);
        }

        helper.setText(R.id.tv_keyword, item);
        helper.getView(R.id.ib_close).setOnClickListener(new KeywordRemoveListener(this, item));
    }
}
