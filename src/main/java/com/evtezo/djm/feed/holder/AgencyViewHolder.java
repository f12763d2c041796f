/*
 * Binds an AgencyBean into a feed row that shows an optional title header above a two-column grid
 * of courses. The constructor builds the nested list once: an AgencyCourseAdapter that starts with
 * an empty list, a tag header inflated and attached to that adapter, and a GridLayoutManager whose
 * span lookup is a GridSpanSizeLookup given this holder. bindAgency then toggles the decorations,
 * the header and the list, and swaps in the course data.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.ui.adapter.AgencyCourseAdapter;
import com.evtezo.djm.mvp.model.entry.AgencyBean;

import java.util.ArrayList;

/**
 * @Description: 机构班课item
 */
public class AgencyViewHolder extends BaseViewHolder {

    private Context context;
    private View agencyDecoration;
    private View agencyBottomDecoration;
    private RecyclerView courseRecycler;
    private AgencyCourseAdapter courseAdapter;
    private View tagLayout;
    private TextView tagTitle;

    public AgencyViewHolder(View itemView) {
        super(itemView);
        context = itemView.getContext();
        agencyDecoration = itemView.findViewById(R.id.agency_decoration);
        agencyBottomDecoration = itemView.findViewById(R.id.agency_bottom_decoration);
        courseRecycler = itemView.findViewById(R.id.rv_item_list);
        // Two columns, vertical orientation, not reversed.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2, LinearLayoutManager.VERTICAL, false);

        courseAdapter = new AgencyCourseAdapter(new ArrayList<>());

        // Inflated once and kept as a field, so bindAgency only changes its visibility and title
        // text instead of adding a new header on each bind.
        tagLayout = LayoutInflater.from(context).inflate(R.layout.item_tag_agency_adapter, null);
        courseAdapter.addHeaderView(tagLayout);
        tagTitle = tagLayout.findViewById(R.id.tv_tag_title);

        courseRecycler.setAdapter(courseAdapter);
        layoutManager.setSpanSizeLookup(new GridSpanSizeLookup(this));
        courseRecycler.setLayoutManager(layoutManager);
    }

    public void bindAgency(AgencyBean bean, int index) {
        // A null bean or an empty course list hides both decorations and the list.
        if (bean == null || bean.getCourse_list().size() == 0) {
            agencyDecoration.setVisibility(View.GONE);
            courseRecycler.setVisibility(View.GONE);
            agencyBottomDecoration.setVisibility(View.GONE);
        } else {
            // The top decoration shows only when index is 1; for example, index 0 or 2 hides it.
            agencyDecoration.setVisibility(index == 1 ? View.VISIBLE : View.GONE);
            courseRecycler.setVisibility(View.VISIBLE);

            // A show_title of 1 shows the header with the bean's title, and any other value hides
            // the header.
            if (bean.getShow_title() == 1) {
                tagLayout.setVisibility(View.VISIBLE);
                tagTitle.setText(bean.getTitle());
            } else {
                tagLayout.setVisibility(View.GONE);
            }
            agencyBottomDecoration.setVisibility(View.VISIBLE);

            // The whole course list is replaced on every bind, because the holder is recycled
            // across different agencies.
            courseAdapter.setNewData(bean.getCourse_list());
        }
    }
}
