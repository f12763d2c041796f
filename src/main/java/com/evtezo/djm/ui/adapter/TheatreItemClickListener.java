/*
 * Opens ShortTheatreActivity for a bean's id using the TheatreTopAdapter's context. Taps that
 * ActionThrottle reports as duplicates for the clicked view's id are skipped.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;
import com.evtezo.djm.util.ActionThrottle;

class TheatreItemClickListener implements View.OnClickListener {

    final TheatreTopAdapter adapter;
    final TheatreListbean.ListBean bean;

    TheatreItemClickListener(TheatreTopAdapter adapter, TheatreListbean.ListBean bean) {
        this.bean = bean;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        if (!ActionThrottle.isDuplicateAction(v.getId())) {
            ShortTheatreActivity.startWithItem(adapter.mContext, bean.getId());
        }
    }
}
