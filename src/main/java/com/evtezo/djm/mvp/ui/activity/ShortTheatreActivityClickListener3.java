/*
 * This is the third click forwarder for ShortTheatreActivity. All three reach the same
 * onViewClicked, so per-view behavior depends on the view argument alone.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ShortTheatreActivityClickListener3 extends DebouncingOnClickListener {
    final ShortTheatreActivity activity;

    ShortTheatreActivityClickListener3(ShortTheatreActivity_ViewBinding shortTheatreActivity_ViewBinding, ShortTheatreActivity shortTheatreActivity) {
        this.activity = shortTheatreActivity;
    }

    @Override
    public void doClick(View view) {
        this.activity.onViewClicked(view);
    }
}
