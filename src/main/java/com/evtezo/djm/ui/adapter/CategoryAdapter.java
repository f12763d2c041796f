/*
 * Binds a two-level category list. First-level rows show a check icon only when they have no
 * subset, and second-level rows hide a spacer on the last subset entry. Selection is worked out on
 * every bind by comparing each item's name with selectedName, so setSelectedName changes the
 * checked row only after the rows are bound again, for example after notifyDataSetChanged.
 */
package com.evtezo.djm.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;

import java.util.List;

public class CategoryAdapter extends BaseMultiItemQuickAdapter<CategoryBean, BaseViewHolder> {

    private String selectedName;

    public CategoryAdapter(List<CategoryBean> data) {
        super(data);

        addItemType(CategoryBean.TYPE_FIRST, R.layout.cell_channel_first);
        addItemType(CategoryBean.TYPE_SECEND, R.layout.cell_channel_second);
    }

    @Override
    protected void convert(BaseViewHolder helper, CategoryBean item) {
        if (item == null) return;

        // The bean's selected flag is overwritten here, so a selection set on it elsewhere is
        // replaced by the name match. TextUtils.equals treats two nulls as equal, so a null
        // selectedName matches only a null name.
        if (TextUtils.equals(selectedName, item.getName())) {
            item.setSelected(true);
        } else {
            item.setSelected(false);
        }

        ImageView checkView = helper.getView(R.id.iv_checked);

        helper.setText(R.id.tv_name, item.getName());
        if (helper.getItemViewType() == CategoryBean.TYPE_FIRST) {
            if (item.hasSubset()) {
                checkView.setVisibility(View.GONE);
            } else {
                checkView.setVisibility(View.VISIBLE);
            }
        }else if(helper.getItemViewType() == CategoryBean.TYPE_SECEND){
            if (item.isLast()) {
                helper.getView(R.id.temp_view).setVisibility(View.GONE);
            } else {
                helper.getView(R.id.temp_view).setVisibility(View.VISIBLE);
            }
        }


        if (item.isSelected()) {
            checkView.setImageResource(R.drawable.ic_xuanzhong);
        } else {
            checkView.setImageResource(R.drawable.ic_weixuan2);
        }

        // The bottom line is hidden only on the last row of the whole data list, whatever the item
        // type.
        if (helper.getLayoutPosition() == getData().size() - 1) {
            helper.getView(R.id.line_view).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.line_view).setVisibility(View.VISIBLE);
        }
    }

    public void setSelectedName(String selectedName) {
        this.selectedName = selectedName;
    }
}
