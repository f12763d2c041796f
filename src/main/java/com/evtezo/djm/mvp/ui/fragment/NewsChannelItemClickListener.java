/*
 * Handles taps on news channel tabs. It reports a channel click with the tapped category's name.
 * When the tapped tab is already the current page, it scrolls that page's NewsItemFragment to the
 * top and marks the tap as handled.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.entry.CategoryBean;
import com.shizhefei.view.indicator.Indicator;

import java.util.List;

class NewsChannelItemClickListener implements Indicator.OnIndicatorItemClickListener {

    final NewsFragment fragment;
    final List categories;

    NewsChannelItemClickListener(NewsFragment fragment, List categories) {
        this.fragment = fragment;
        this.categories = categories;
    }

    @Override
    public boolean onItemClick(View clickItemView, int position) {
        if (categories!=null&&categories.get(position)!=null){
            EventReporter.trackEventWithParam(fragment.getContext(), TrackEvent.main_channel_click,"channeltab",((CategoryBean)categories.get(position)).getName());
        }
        // With no pager or page list there is nothing to scroll, so the tap is returned as not
        // handled.
        if (fragment.vp_news == null || fragment.pages == null) {
            return false;
        }
        // Only a tap on the current page returns true, and the page at that index must be a
        // NewsItemFragment for the cast.
        if (fragment.vp_news.getCurrentItem() == position) {
            ((NewsItemFragment)fragment.pages.get(position)).scrollToTop();
            return true;
        }
        return false;
    }
}
