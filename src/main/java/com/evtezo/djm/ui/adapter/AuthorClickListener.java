/*
 * Click listener that MsgInteractionAdapter attaches to each bound row's author view
 * (R.id.iv_author); a tap starts PersonalHomePageActivity for that row's user, passing the bean's
 * uid as a string.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;

/**
 * Opens the user's home page.
 *
 */
class AuthorClickListener implements View.OnClickListener {
    final MsgInteractionAdapter adapter;
    final MsgInteractionBean.ListBean bean;

    AuthorClickListener(MsgInteractionAdapter interactionAdapter, MsgInteractionBean.ListBean bean) {
        this.adapter = interactionAdapter;
        this.bean = bean;
    }

    @Override
    public void onClick(View v) {
        PersonalHomePageActivity.startPage(adapter.mContext, String.valueOf(bean.getUid()));
    }
}
