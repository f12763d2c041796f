/*
 * Binds theatre list entries into grid cells: title, intro and cover with a default placeholder,
 * then a position line chosen by show type. A fixed tag shows only when is_self is 1, and a click
 * listener built from the bean is set on the row.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.feed.holder.TheatreGridHolder;

import java.util.List;

public class TheatreTopAdapter extends BaseQuickAdapter<TheatreListbean.ListBean, TheatreGridHolder> {


    public TheatreTopAdapter(@Nullable List<TheatreListbean.ListBean> data) {
        super(R.layout.cell_theatre_top, data);
    }

    @Override
    protected void convert(TheatreGridHolder holder, TheatreListbean.ListBean bean) {
        holder.titleView.setText(bean.getTitle());
        holder.descView.setText(bean.getIntro());
        ImageLoader2.getInstance().loadImageWithPlaceholder(mContext, bean.getCover_url(), R.drawable.ic_def_cover, holder.coverView);

        // 300 shows the total period count when is_all_up is 1 and the current period otherwise;
        // 301 shows the current period; 302 shows the duration; any other type leaves the text
        // from the last bind.
        switch (bean.getShow_type()) {
            case 300:
                if (bean.getIs_all_up() == 1)
                    holder.positionView.setText(mContext.getString(R.string.theatre_list_1, bean.getPeriod()));
                else
                    holder.positionView.setText(mContext.getString(R.string.theatre_list_2, bean.getNow_period()));
                break;
            case 301:
                holder.positionView.setText(mContext.getString(R.string.theatre_list_3, bean.getNow_period()));
                break;
            case 302:
                holder.positionView.setText(bean.getDuration());
                break;
        }
        holder.typeTag.setVisibility(bean.getIs_self() == 1? View.VISIBLE:View.GONE);
        holder.typeTag.setText(bean.getIs_self() == 1?"自制":"");
        holder.itemView.setOnClickListener(new TheatreItemClickListener(this, bean));
    }
}
