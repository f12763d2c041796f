/*
 * Lists guide tabs, each with a selected or unselected marker, a name and an icon loaded from
 * item.getPic() through ImageLoader2. getSelectedIds collects the ids of all selected tabs into a
 * comma-separated string for the caller.
 */
package com.evtezo.djm.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.GuideTabBean;

import java.util.List;

public class GuideTabAdapter extends BaseQuickAdapter<GuideTabBean, BaseViewHolder> {

    public GuideTabAdapter(List<GuideTabBean> data) {
        super(R.layout.item_guide_tab, data);
    }

    /**
     * Walks the data in order and appends each selected id, with no comma before the first. For
     * example, selected ids 3 and 7 give "3,7"; no selection gives "".
     */
    public String getSelectedIds() {
        String ids = "";
        for (int i = 0; i < getData().size(); i++) {
            GuideTabBean bean = getData().get(i);
            if (bean.isSelected()) {
                ids += TextUtils.isEmpty(ids) ? bean.getId() : "," + bean.getId();
            }
        }
        return ids;
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideTabBean item) {
        helper.setImageResource(R.id.iv_tab_selected,
                item.isSelected() ?
                        R.drawable.ic_guide_tab_selected :
                        R.drawable.ic_guide_tab_unselected);
        helper.setText(R.id.tv_tab_name, item.getName());

        ImageLoader2.getInstance().display(mContext, item.getPic(), (ImageView) helper.getView(R.id.iv_tab_icon));
    }
}
