package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.a.a.l;
import com.chad.library.a.a.q;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.feed.holder.ForwardViewHolder;

import java.util.List;

public class HomeDynamicAdapter extends l<HomeBean, q> {

    public HomeDynamicAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.cell_home_dynamic, data);
    }

    @Override
    protected q b(ViewGroup parent, int viewType) {
        // The holder must be a ForwardViewHolder, because binding casts to it.
        return new ForwardViewHolder(a(R.layout.cell_home_dynamic, parent));
    }

    @Override
    protected void a(q helper, HomeBean item) {
        ((ForwardViewHolder)helper).bind(item,0);
    }
}
