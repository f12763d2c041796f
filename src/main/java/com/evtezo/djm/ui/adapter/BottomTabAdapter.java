/*
 * Supplies one inflated tab cell per title for an indicator strip, setting each cell's icon and
 * title from the two arrays at the same index. While building a cell, getView stores its title and
 * count TextViews in two SparseArrays keyed by position. Callers can then fetch those views
 * through getNumView and getTitleView to change a tab's text or badge later. Both getters return
 * null for a position whose view the indicator has not yet asked for.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.shizhefei.view.indicator.Indicator;

/**
 * Bottom tab views for the bottom FixedIndicatorView; icons must be at least as long as titles.
 */
public class BottomTabAdapter extends Indicator.IndicatorAdapter {
    Context context;
    String[] titles;
    int[] icons;

    public BottomTabAdapter(
            Context context,
            String[] titles,
            int[] icons) {
        super();
        this.context = context;
        this.titles = titles;
        this.icons = icons;

        numViews = new SparseArray<>();
        titleViews = new SparseArray<>();
    }

    SparseArray<TextView> numViews;
    SparseArray<TextView> titleViews;

    public TextView getNumView(int index){
        return numViews == null ? null : numViews.get(index);
    }

    public TextView getTitleView(int index){
        return titleViews == null ? null : titleViews.get(index);
    }

    @Override
    public int getCount() {
        // The tab count comes from titles alone, but getView also reads icons at the same
        // position, so an icons array shorter than titles throws ArrayIndexOutOfBoundsException
        // there.
        return titles.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup container) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.cell_main_tab_bottom, container, false);
        }
        ImageView imgIcon = convertView.findViewById(R.id.iv_tab_icon);
        TextView titleView = convertView.findViewById(R.id.tv_tab_title);
        TextView txtNumView = convertView.findViewById(R.id.tv_num);

        // When a convertView is reused, its views are stored under the new position, and the entry
        // for any earlier position it served still refers to the same TextViews.
        if(numViews != null) numViews.put(position, txtNumView);
        if(titleViews != null) titleViews.put(position, titleView);

        imgIcon.setImageResource(icons[position]);
        titleView.setText(titles[position]);
        return convertView;
    }
}
