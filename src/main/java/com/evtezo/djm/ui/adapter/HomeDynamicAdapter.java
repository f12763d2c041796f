/*
 * Binds HomeBean items into cell_home_dynamic rows using ForwardViewHolder, which takes over all
 * per-item binding through bind(item, 0).
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.feed.holder.ForwardViewHolder;

import java.util.List;

public class HomeDynamicAdapter extends BaseQuickAdapter<HomeBean, BaseViewHolder> {

    public HomeDynamicAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.cell_home_dynamic, data);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Creating ForwardViewHolder here is what makes the cast in convert hold.
        return new ForwardViewHolder(getItemView(R.layout.cell_home_dynamic, parent));
    }

    @Override
    protected void convert(BaseViewHolder helper, HomeBean item) {
        ((ForwardViewHolder)helper).bind(item,0);
    }
}
