/*
 * Shows an agency page as a list of two row kinds: type 1 rows bind a banner list and type 2 rows
 * bind one agency course, with the base multi-item adapter picking each row's layout from the type
 * registered for it. onCreateDefViewHolder returns the matching holder subclass, so the casts in
 * convert hold.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.AgencyBean;
import com.evtezo.djm.feed.holder.AgencyViewHolder;
import com.evtezo.djm.feed.holder.BannerHolder;

import java.util.List;

public class AgencyAdapter extends BaseMultiItemQuickAdapter<AgencyBean, BaseViewHolder> {


    public AgencyAdapter(@Nullable List<AgencyBean> data) {
        super(data);
        addItemType(1, R.layout.item_agency_banner);
        addItemType(2, R.layout.item_agency_course);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new BannerHolder(getItemView(R.layout.item_agency_banner, parent));
            case 2:
                return new AgencyViewHolder(getItemView(R.layout.item_agency_course, parent));
            // Unknown types still get a course holder, but convert binds nothing for them, so such
            // a row shows an empty course layout.
            default:
                return new AgencyViewHolder(getItemView(R.layout.item_agency_course, parent));
        }
    }

    @Override
    protected void convert(BaseViewHolder holder, AgencyBean item) {
        // A null item returns early and leaves the recycled row as it was last bound.
        if (item == null) {
            return;
        }
        switch (holder.getItemViewType()) {
            case 1:
                ((BannerHolder) holder).setBanners(item.getBanner_list());
                break;
            case 2:
                ((AgencyViewHolder) holder).bindAgency(item, holder.getAdapterPosition());
                break;
            default:
                break;
        }
    }
}
