/*
 * Opens the detail page for the first entry in the head view's special list, building a HomeBean
 * from its id with the fixed code 103 and no comment flag.
 */
package com.evtezo.djm.mvp.ui.view;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;

class FirstSpecialClickListener implements View.OnClickListener {
    final HomeDetailHeadView headView;

    FirstSpecialClickListener(HomeDetailHeadView headView) {
        this.headView = headView;
    }

    @Override
    public void onClick(View v) {
        // Requires special_lists to hold at least one entry, or get(0) throws.
        HomeBean homeBean = new HomeBean(headView.data.getSpecial_lists().get(0).getId(), 103);
        HomeDetailActivity.startDetailWithCommentFlag(headView.getContext(), homeBean, false);
    }
}
