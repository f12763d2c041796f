/*
 * Slide bar for the news channel indicator. It first moves like its LayoutBar base, then sets the
 * background of its layout_bar image: none for the channel whose key is "qishizhounian" when the
 * scroll offset is zero, and the gradient_new drawable in every other case.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shizhefei.view.indicator.slidebar.LayoutBar;

import java.util.List;

class NewsCategoryLayoutBar extends LayoutBar {

    final NewsFragment fragment;
    final List categories;

    NewsCategoryLayoutBar(NewsFragment fragment, Context context, int layoutId, List categories) {
        super(context, layoutId);
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // The base class moves the bar first. After that, view or the layout_bar image can still
        // be null, and the background step is then skipped.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);

        if (view == null) {
            return;
        }
        RoundedImageView layout_bar = view.findViewById(R.id.layout_bar);
        if (layout_bar == null) {
            return;
        }
        // The "qishizhounian" channel shows no bar background once the page has settled
        if (categories.size() > 0 && categories.get(position) != null && TextUtils.equals("qishizhounian", ((CategoryBean) categories.get(position)).getKey()) && positionOffsetPixels == 0) {
            // Example: settled on that channel, positionOffsetPixels is 0 and resource 0 clears
            // the background. Mid-swipe the offset is non-zero, so the gradient stays.
            layout_bar.setBackgroundResource(0);
        } else {
            layout_bar.setBackgroundResource(R.drawable.gradient_new);
        }
    }
}
