/*
 * Shows a theatre directory as a multi-type list. Types 0 and 1 use the number cell with a
 * TheatreItemHolder showing the item's period, and types 2 and 3 use the bean cell with a
 * TheatreDetailHolder that binds the whole item. selectedPosition, set from outside, picks the row
 * whose title is drawn in the main colour; every other row gets the title colour. A click on
 * ll_content is registered on each bind, so it reaches the adapter's child click listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.theatre.directory.TheatreDetailHolder;
import com.evtezo.djm.theatre.directory.TheatreItemHolder;
import com.evtezo.djm.mvp.model.entry.TheatreDetailBean;

import java.util.List;

public class TheatreDirectoryAdapter extends BaseMultiItemQuickAdapter<TheatreDetailBean.SubDetailListBean, BaseViewHolder> {

    public static final int TYPE_NUMBER_FIRST = 0;
    public static final int TYPE_NUMBER_SECOND = 1;
    public static final int TYPE_BEAN_FIRST = 2;
    public static final int TYPE_BEAN_SECOND = 3;

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public TheatreDirectoryAdapter(List<TheatreDetailBean.SubDetailListBean> data) {
        super(data);

        addItemType(TYPE_NUMBER_FIRST, R.layout.cell_theatre_directory_number);
        addItemType(TYPE_NUMBER_SECOND, R.layout.cell_theatre_directory_number);
        addItemType(TYPE_BEAN_FIRST, R.layout.cell_theatre_directory_bean);
        addItemType(TYPE_BEAN_SECOND, R.layout.cell_theatre_directory_bean);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Any type outside 0 to 3 falls back to the number cell with a TheatreItemHolder.
        if (viewType == 0 || viewType == 1) {
            return new TheatreItemHolder(getItemView(R.layout.cell_theatre_directory_number, parent), viewType);
        } else if (viewType == 2 || viewType == 3) {
            return new TheatreDetailHolder(getItemView(R.layout.cell_theatre_directory_bean, parent), viewType);
        } else {
            return new TheatreItemHolder(getItemView(R.layout.cell_theatre_directory_number, parent), viewType);
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        // Only stores the value. Rows repaint on their next bind, so the caller must notify the
        // adapter before the change shows.
        this.selectedPosition = selectedPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, TheatreDetailBean.SubDetailListBean item) {
        helper.addOnClickListener(new int[]{R.id.ll_content});
        int viewType = helper.getItemViewType();
        // Bean rows are cast to TheatreDetailHolder below, which relies on onCreateDefViewHolder
        // having created that holder for types 2 and 3.
        if (viewType == TYPE_NUMBER_FIRST || viewType == TYPE_NUMBER_SECOND) {
            helper.setText(R.id.tv_theatre_dir_title, item.getNow_period());
        } else if (viewType == TYPE_BEAN_FIRST || viewType == TYPE_BEAN_SECOND) {
            ((TheatreDetailHolder) helper).bind(item);
        }

        // Both cell layouts must contain tv_theatre_dir_title, because the colour is set on that
        // id for every type.
        if(helper.getAdapterPosition() == selectedPosition){
            helper.setTextColor(R.id.tv_theatre_dir_title, mContext.getResources().getColor(R.color.def_main_color_3));
        }else {
            helper.setTextColor(R.id.tv_theatre_dir_title, mContext.getResources().getColor(R.color.def_title_color));
        }
    }
}
