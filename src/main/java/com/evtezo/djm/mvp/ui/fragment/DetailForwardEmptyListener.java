/*
 * Gives the detail page's empty view a click handler that posts a new DetailForwardEvent on the
 * app-wide EventBusManager, so subscribers decide what the tap leads to.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.DetailForwardEvent;
import com.evtezo.djm.mvp.ui.view.DetailEmptyView.OnEmptyClickListener;

class DetailForwardEmptyListener implements OnEmptyClickListener {

    final DetailForwardFragment fragment;

    DetailForwardEmptyListener(DetailForwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onEmptyClick() {
        EventBusManager.getInstance().post(new DetailForwardEvent());
    }
}
