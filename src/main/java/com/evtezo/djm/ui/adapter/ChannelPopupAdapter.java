package com.evtezo.djm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;

import java.util.List;

public class ChannelPopupAdapter extends BaseQuickAdapter<CategoryBean, BaseViewHolder> {
    private String selectedName;
    private CategoryBean selectedItem;
    public ChannelPopupAdapter(List<CategoryBean> data) {
        super(R.layout.cell_channel_popup, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        if (item == null)
            return;
        // Only the first item whose name equals selectedName is marked; clearing it afterwards
        // keeps later duplicates unselected. The matched item is remembered, so a rebind after
        // scrolling keeps the row selected.
        if (TextUtils.equals(selectedName, item.getName())){
            selectedItem = item;
            selectedName = "";//only first item should be selected
        }
        item.setSelected(item == selectedItem);
        ImageView checkView = helper.getView(R.id.iv_checked);
        if (item.isSelected()){
            checkView.setImageResource(R.drawable.ic_xuanzhong);
        }else {
            checkView.setImageResource(R.drawable.ic_weixuan2);
        }
        // The divider is hidden only on the last row; views are recycled, so both branches must
        // set visibility.
        if (helper.getLayoutPosition() == getData().size() - 1){
            helper.getView(R.id.line_view).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.line_view).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_name, item.getName());
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
        this.selectedItem = null;
    }
}
