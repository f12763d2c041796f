/*
 * On each page switch in MyDynamicActivity's indicator pager, reports an analytics event chosen by
 * the activity for the new page and posts ListVideoCloseEvent(true) on the event bus.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.shizhefei.view.indicator.IndicatorViewPager;

class MyDynamicPageChangeListener implements IndicatorViewPager.OnIndicatorPageChangeListener {
    final MyDynamicActivity activity;

    MyDynamicPageChangeListener(MyDynamicActivity myDynamicActivity) {
        this.activity = myDynamicActivity;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        MyDynamicActivity myDynamicActivity = this.activity;
        // Only currentItem selects the event; preItem is not read.
        EventReporter.trackEvent(myDynamicActivity, myDynamicActivity.getTrackEvent(currentItem));
        EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
    }
}
