/*
 * Opens LiveActivity for the captured HomeBean, using the owning LiveOtherAdapter's context.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.LiveActivity;

class LiveClickListener2 implements View.OnClickListener {
    final LiveOtherAdapter owner;
    final HomeBean item;

    LiveClickListener2(LiveOtherAdapter owner, HomeBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Item type 10 passes rid with flag 0; any other type passes item_id with flag 1.
        LiveActivity.start(owner.mContext, item.getItem_type() == 10 ? item.getRid() : item.getItem_id(),
                item.getItem_type() == 10 ? 0 : 1);

    }
}
