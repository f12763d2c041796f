/*
 * Handles a tap on a row's block button by choosing the API call from the bean's back flag. It
 * passes itself to the response listener, which then reaches the bean, holder and adapter context
 * through it.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.BackItemBean;

class BlackButtonClickListener implements View.OnClickListener {

    final BackListAdapter adapter;
    final BackItemBean.ListBean bean;
    final BackListAdapter.BackViewHolder holder;

    BlackButtonClickListener(BackListAdapter adapter, BackItemBean.ListBean bean, BackListAdapter.BackViewHolder holder) {
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // BlackSuccessListener sets back to false after a successful block, so a false flag calls
        // onCancelBlack here and a true flag calls onBlack.
        if (!bean.isBack()) {
            QuickApi.ins().onCancelBlack(adapter.mContext, bean.getB_uid(), new BlacklistResponseListener(this));
        } else {
            QuickApi.ins().onBlack(adapter.mContext, bean.getB_uid(), new BlackSuccessListener(this));
        }

    }
}
