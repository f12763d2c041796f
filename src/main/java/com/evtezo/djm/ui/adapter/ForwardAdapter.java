/*
 * Binds DetailForwardBean items into cell_detail_forward rows; all per-row work is done by
 * ForwardViewHolder.bind.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.DetailForwardBean;
import com.evtezo.djm.ui.comment.holder.ForwardViewHolder;

import java.util.List;

public class ForwardAdapter extends BaseQuickAdapter<DetailForwardBean, BaseViewHolder> {


    public ForwardAdapter(@Nullable List<DetailForwardBean> data) {
        super(R.layout.cell_detail_forward, data);
    }

    /**
     * Supplying ForwardViewHolder here is what lets convert cast the holder it receives; with the
     * default holder that cast would fail.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new ForwardViewHolder(getItemView(R.layout.cell_detail_forward, parent));
    }

    @Override
    protected void convert(BaseViewHolder holder, DetailForwardBean bean) {
        ((ForwardViewHolder) holder).bind(bean);
    }
}
