/*
 * On every page switch of the dynamic tab's indicator pager, posts a ListVideoCloseEvent with true
 * on EventBusManager, asking subscribers to close list video playback. Both page indexes are
 * ignored.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.shizhefei.view.indicator.IndicatorViewPager;

class DynamicPageChangeListener implements IndicatorViewPager.OnIndicatorPageChangeListener {

    final DynamicFragment fragment;

    DynamicPageChangeListener(DynamicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
    }
}
