/*
 * Listener for SearchActivity's indicator pager. On every page change, whatever the previous and
 * current indices, it posts a ListVideoCloseEvent carrying true on the app event bus.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.shizhefei.view.indicator.IndicatorViewPager;

class SearchIndicatorPageListener implements IndicatorViewPager.OnIndicatorPageChangeListener {
    final SearchActivity activity;

    SearchIndicatorPageListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
    }
}
