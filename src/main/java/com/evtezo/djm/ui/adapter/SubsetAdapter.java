/*
 * Lists a category's subsets as name buttons. Taps on the button are registered as child clicks,
 * so the owner handles them through the library's item-child click listener rather than here.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;

import java.util.List;

public class SubsetAdapter extends BaseQuickAdapter<CategoryBean.Subset, BaseViewHolder> {

    public SubsetAdapter(@Nullable List<CategoryBean.Subset> data) {
        super(R.layout.cell_home_subset, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean.Subset item) {
        helper.setText(R.id.tv_submit, item.getName());

        helper.addOnClickListener(R.id.tv_submit);
    }

}
