/*
 * Lists filter choices in a RecyclerView, each row showing an icon from filterItemIcons and a name
 * from filterNames at the same index. Binding marks one row as selected by giving its icon the
 * filter_item_select background and every other icon a transparent one. selectedIndex, which
 * defaults to zero, chooses that row, and selectedView holds the icon of row 0. Each icon gets a
 * FilterClickListener built from the adapter, the position and the holder. The recorder passed in
 * is only stored here.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.ugc.TXUGCRecord;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    Context context;
    TXUGCRecord recorder;
    RoundedImageView selectedView;
    int selectedIndex;
    final int[] filterIcons = new int[]{
            R.drawable.filter_white,
            R.drawable.filter_langman,
            R.drawable.filter_qingxin,
            R.drawable.filter_weimei,
            R.drawable.filter_fennen,
            R.drawable.filter_huaijiu,
            R.drawable.filter_landiao,
            R.drawable.filter_qingliang,
            R.drawable.filter_rixi
    };
    /**
     * This array and filterNames run in parallel and must have the same length, because
     * getItemCount counts this one while onBindViewHolder reads filterNames at the same position.
     */
    private int[] filterItemIcons = {
            R.drawable.filter_icon_orginal,
            R.drawable.filter_icon_baixi,
            R.drawable.filter_icon_langman,
            R.drawable.filter_icon_qingxin,
            R.drawable.filter_icon_weimei,
            R.drawable.filter_icon_fennen,
            R.drawable.filter_icon_huaijiu,
            R.drawable.filter_icon_landiao,
            R.drawable.filter_icon_qingliang,
            R.drawable.filter_icon_rixi
    };

    private String[] filterNames = {
            "原图",
            "美白",
            "浪漫",
            "清新",
            "唯美",
            "粉嫩",
            "怀旧",
            "蓝调",
            "清凉",
            "日系"
    };

    public FilterAdapter(Context context, TXUGCRecord recorder){
        this.context = context;
        this.recorder = recorder;
    }

    @Override
    public int getItemCount() {
        // With the arrays as declared, this gives ten rows.
        return filterItemIcons == null ? 0 : filterItemIcons.length;
    }

    @Override
    public FilterAdapter.FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.filter_item, parent, false);
        return new FilterViewHolder(view);
    }

    @Override
    public void onBindViewHolder(FilterAdapter.FilterViewHolder holder, int position) {
        int res = filterItemIcons[position];
        holder.icon.setImageResource(res);
        holder.name.setText(filterNames[position]);
        // Row 0 always gets the selected background first and becomes selectedView, so once it has
        // been bound, the selection branch below runs for every later bind.
        if(position == 0){
            holder.icon.setBackgroundResource(R.drawable.filter_item_select);
            selectedView = holder.icon;
        }
        holder.icon.setOnClickListener(new FilterClickListener(this, position, holder));

        // Until row 0 has been bound, selectedView is null, and other rows keep whatever
        // background their layout or an earlier bind gave them.
        if(selectedView == null){
            return;
        }
        // With selectedIndex at 0, row 0 gets the select background again and rows 1 to 9 become
        // transparent. With selectedIndex 3, row 0 is set to select above and then turned
        // transparent here.
        if(selectedIndex == position){
            holder.icon.setBackgroundResource(R.drawable.filter_item_select);
        }else {
            holder.icon.setBackgroundResource(R.drawable.transparent);
        }
    }


    class FilterViewHolder extends RecyclerView.ViewHolder {
        public RoundedImageView icon;
        public TextView name;

        public FilterViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.icon);
            name = itemView.findViewById(R.id.name);
        }
    }
}
