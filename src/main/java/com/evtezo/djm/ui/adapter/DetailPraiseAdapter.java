/*
 * Turns a list of DetailPraiseBean entries into cell_detail_praise rows, leaving all per-row
 * binding to PraiseViewHolder. onCreateDefViewHolder builds that holder for every row the adapter
 * creates, which is what lets convert cast each helper to PraiseViewHolder before calling bind.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.comment.holder.PraiseViewHolder;
import com.evtezo.djm.mvp.model.entry.DetailPraiseBean;

import java.util.List;

public class DetailPraiseAdapter extends BaseQuickAdapter<DetailPraiseBean, BaseViewHolder> {

    public DetailPraiseAdapter(@Nullable List<DetailPraiseBean> data) {
        super(R.layout.cell_detail_praise, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new PraiseViewHolder(getItemView(R.layout.cell_detail_praise, parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, DetailPraiseBean item) {
        ((PraiseViewHolder) helper).bind(item);
    }
}
