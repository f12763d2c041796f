/*
 * Draws each age option as a RoundTextView over a background image, using the selected flag that
 * GuideAgeBean carries. A selected item gets a rectangle shape, white text and the bg_item_age
 * background. An unselected item gets an oval shape, the default age color and no background.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class GuideAgeAdapter extends BaseQuickAdapter<GuideAgeBean, BaseViewHolder> {

    public GuideAgeAdapter(List<GuideAgeBean> data) {
        super(R.layout.item_guide_age, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, GuideAgeBean item) {
        RoundTextView textView = (RoundTextView) helper.getView(R.id.tv_age_name);
        textView.setText(item.getName());

        if (item.isSelected()) {
            textView.getDelegate().setStyle(GradientDrawable.RECTANGLE);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
            helper.setBackgroundRes(R.id.iv_bg, R.drawable.bg_item_age);
        } else {
            textView.getDelegate().setStyle(GradientDrawable.OVAL);
            textView.setTextColor(mContext.getResources().getColor(R.color.item_age_def_text_color));
            // Resource 0 clears the background, so a recycled view does not keep a previous
            // selected look.
            helper.setBackgroundRes(R.id.iv_bg, 0);
        }
    }
}
