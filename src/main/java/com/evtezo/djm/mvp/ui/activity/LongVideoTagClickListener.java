/*
 * On click, opens a detail screen built from the first special list of the bound item, then
 * finishes the current long-video activity.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.TagBean;

class LongVideoTagClickListener implements View.OnClickListener {
    final HomeBean bean;
    final LongVideoDetailActivity activity;

    LongVideoTagClickListener(LongVideoDetailActivity activity, HomeBean bean) {
        this.activity = activity;
        this.bean = bean;
    }

    @Override
    public void onClick(View view) {
        // Requires at least one special-list entry, and that first entry must be a TagBean;
        // otherwise get or the cast throws.
        HomeBean detail = new HomeBean(((TagBean) bean.getSpecial_lists().get(0)).getId(),
            103);
        HomeDetailActivity.startDetailWithCommentFlag(activity, detail, false);
        // Finishing after the new screen starts takes this activity off the back stack.
        activity.finish();
    }
}
