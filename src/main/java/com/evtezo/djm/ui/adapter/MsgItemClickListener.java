/*
 * Row click listener for MsgInteractionAdapter. Follow rows (view type 5) open the sender's home
 * page; other rows open a detail screen chosen by the bean's item_type and built from its item_id.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.model.entry.MsgInteractionBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.mvp.ui.activity.ShortVideoActivity;

/**
 * item click
 *
 */
class MsgItemClickListener implements View.OnClickListener {
    final MsgInteractionAdapter adapter;
    final BaseViewHolder holder;
    final MsgInteractionBean.ListBean bean;
    final int position;

    MsgItemClickListener(MsgInteractionAdapter adapter, BaseViewHolder baseViewHolder, MsgInteractionBean.ListBean bean, int position) {
        this.adapter = adapter;
        this.holder = baseViewHolder;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // View type is checked first; item_type matters only for non-follow rows, and item_type
        // values outside 1 to 5 make the tap do nothing.
        if (holder.getItemViewType() == 5) {
            PersonalHomePageActivity.startPage(adapter.mContext, String.valueOf(bean.getUid()));
        } else {
            if (bean.getItem_type() == 1 || bean.getItem_type() == 2 || bean.getItem_type() == 5) {
                // Only this route uses position, which the adapter sets per view type; for
                // example, type 4 rows pass 2.
                HomeDetailActivity.startDetailAtPositionWithComment(adapter.mContext, new HomeBean(String.valueOf(bean.getItem_id()), bean.getItem_type()), position, false);
            } else if (bean.getItem_type() == 3) {
                // The HomeBean type here is the constant 3, the same as the item_type that led to
                // this branch.
                LongVideoDetailActivity.start(adapter.mContext, new HomeBean(String.valueOf(bean.getItem_id()), 3), false);
            } else if (bean.getItem_type() == 4) {
                ShortVideoActivity.start(adapter.mContext, new HomeBean(String.valueOf(bean.getItem_id()), bean.getItem_type()));
            }
        }
    }
}
