/*
 * Opens the author's personal home page for a long-video row. Once VideoPlayClickListener has
 * started this row's video, it marks the bean as click-played and this tap does nothing.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

class AuthorClickListener2 implements View.OnClickListener {
    final LongVideoAdapter adapter;
    final HomeBean bean;
    AuthorClickListener2(LongVideoAdapter adapter,HomeBean bean){
        this.adapter = adapter;
        this.bean = bean;
    }
    @Override
    public void onClick(View v) {
        if (bean.isClickPlay())
            return;
        PersonalHomePageActivity.startPage(adapter.mContext, bean.getUid());
    }
}
