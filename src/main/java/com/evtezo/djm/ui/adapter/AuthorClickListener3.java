/*
 * Opens the personal home page of the author of one HomeBean when its view is clicked, using the
 * owning LongVideoAdapter's mContext and the bean's uid.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class AuthorClickListener3 implements View.OnClickListener {
    final LongVideoAdapter owner;
    final HomeBean bean;
    AuthorClickListener3(LongVideoAdapter owner, HomeBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(owner.mContext, bean.getUid());
    }
}
