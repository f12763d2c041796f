/*
 * Opens the personal home page for the bound HomeBean's uid when clicked, using the context of the
 * LiveOtherAdapter that created this listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class AvatarClickListener implements View.OnClickListener {
    final LiveOtherAdapter owner;
    final HomeBean item;

    AvatarClickListener(LiveOtherAdapter owner, HomeBean item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(owner.mContext, item.getUid());
    }
}
