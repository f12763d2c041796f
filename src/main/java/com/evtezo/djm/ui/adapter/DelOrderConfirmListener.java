/*
 * Runs on the confirm button and tells the order list's listener to delete; no order data is
 * passed.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

class DelOrderConfirmListener implements View.OnClickListener {

    final DelOrderClickListener parent;

    DelOrderConfirmListener(DelOrderClickListener parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View v) {
        parent.parent.listener.onDeleteOrder();
    }
}
