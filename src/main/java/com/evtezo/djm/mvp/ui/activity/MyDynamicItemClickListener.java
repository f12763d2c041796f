/*
 * Reports one analytics event for each indicator tab tap, with the event chosen by the activity
 * from the tapped position.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.view.View;

import com.evtezo.djm.app.analytics.EventReporter;
import com.shizhefei.view.indicator.Indicator;

class MyDynamicItemClickListener implements Indicator.OnIndicatorItemClickListener {
    final MyDynamicActivity activity;

    MyDynamicItemClickListener(MyDynamicActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemClick(View clickItemView, int position) {
        EventReporter.trackEvent(activity, activity.getTrackEvent(position));
        // Returning false leaves the tap unconsumed, so the indicator still performs its normal
        // selection.
        return false;
    }
}
