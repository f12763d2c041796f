/*
 * Runs on each news channel page change. It reports the new channel's name, stores the index in
 * currentPosition, and hides tab 0's item view when page 0 is reached. It then posts events asking
 * subscribers to close list video playback and the home refresh state.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.jess.arms.integration.EventBusManager;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.event.HomeRefreshCloseEvent;
import com.evtezo.djm.app.event.ListVideoCloseEvent;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.shizhefei.view.indicator.IndicatorViewPager;

import java.util.List;

class NewsChannelPageChangeListener implements IndicatorViewPager.OnIndicatorPageChangeListener {

    final NewsFragment fragment;
    final List categories;

    NewsChannelPageChangeListener(NewsFragment fragment, List categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public void onIndicatorPageChange(int preItem, int currentItem) {
        // currentItem must be a valid index into categories, because get runs before the null
        // test.
        if (categories!=null&&categories.get(currentItem)!=null){
            EventReporter.trackEventWithParam(fragment.getContext(), TrackEvent.main_channel_change,"channeltab",((CategoryBean)categories.get(currentItem)).getName());
        }
        fragment.currentPosition = currentItem;
        if (currentItem == 0) {
            // Only a switch to page 0 changes visibility here. Other pages leave tab 0's view as
            // it was.
            fragment.indicator.getItemView(0).setVisibility(View.GONE);
        }
        // Both events are posted on every change, including a switch back to page 0.
        EventBusManager.getInstance().post(new ListVideoCloseEvent(true));
        EventBusManager.getInstance().post(new HomeRefreshCloseEvent());
    }
}
