package com.evtezo.djm.ui.adapter;

import android.graphics.drawable.GradientDrawable;

import com.chad.library.a.a.l;
import com.chad.library.a.a.q;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.GuideAgeBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class GuideAgeAdapter extends l<GuideAgeBean, q> {

    public GuideAgeAdapter(List<GuideAgeBean> data) {
        super(R.layout.item_guide_age, data);
    }

    @Override
    protected void a(q helper, GuideAgeBean item) {
        RoundTextView textView = (RoundTextView) helper.a(R.id.tv_age_name);
        textView.setText(item.getName());

        // A selected item draws a rectangle with white text over the background drawable; an
        // unselected item is an oval, and background 0 clears it.
        if (item.isSelected()) {
            textView.getDelegate().setStyle(GradientDrawable.RECTANGLE);
            textView.setTextColor(H.getResources().getColor(R.color.white));
            helper.b(R.id.iv_bg, R.drawable.bg_item_age);
        } else {
            textView.getDelegate().setStyle(GradientDrawable.OVAL);
            textView.setTextColor(H.getResources().getColor(R.color.item_age_def_text_color));
            helper.b(R.id.iv_bg, 0);
        }
    }
}
