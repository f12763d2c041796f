/*
 * Handles a tap on a list item's praise button. It stops for hidden items and logged-out users,
 * updates the count and icon at once, then sends a praise or unpraise request. The local change
 * comes before the request, and the adapter's PraiseResponse receives the item for the result.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;

class PraiseClickListener implements View.OnClickListener {
    final HomeListAdapter adapter;
    final HomeBean item;
    final ImageView praiseIcon;
    final TextView praiseCountView;


    PraiseClickListener(HomeListAdapter adapter, HomeBean item, ImageView praiseIcon, TextView praiseCountView) {
        this.adapter = adapter;
        this.item = item;
        this.praiseIcon = praiseIcon;
        this.praiseCountView = praiseCountView;
    }

    @Override
    public void onClick(View v) {

        // Status -10 stops here with a toast, before any count change or request.
        if (item.getStatus() == -10) {
            //资讯不可见
            ToastUtil.showBottomToast(adapter.mContext.getString(R.string.news_not_err));
            return;
        }

        if (!UserSession.getInstance().isLoggedIn()) {
            LoginActivity.start(adapter.mContext);
            return;
        }
        // Tracking runs only for page type 1.
        if (adapter.pageType == 1) {
            EventReporter.trackEvent(adapter.mContext, TrackEvent.list_praise_click);
        }
        // is_praise is read but not changed here, so this toggle and the request below branch on
        // the same value.
        if (item.getIs_praise() == 0) {
            item.setPraise_count(item.getPraise_count() + 1);
            praiseIcon.setImageResource(R.drawable.ic_list_praise_yes);
        } else {
            // Removing a praise never drops below zero: a count of 0 stays 0.
            item.setPraise_count((item.getPraise_count() - 1) >= 0 ? item.getPraise_count() - 1 : 0);
            praiseIcon.setImageResource(R.drawable.ic_list_praise_no);
        }

        // A zero count shows the action label instead of a number; for example, unpraising at
        // count 1 leaves 0 and shows the label.
        if (item.getPraise_count() == 0) {
            praiseCountView.setText(AppInitializer.getString(R.string.action_praise));
        } else {
            praiseCountView.setText(StringUtils.formatCount(adapter.mContext, item.getPraise_count()));
        }

        if (item.getIs_praise() == 1) {
            QuickApi.ins().onUnPraise(adapter.mContext, item.getItem_id(), adapter.new PraiseResponse(item));
        } else {
            QuickApi.ins().onPraise(adapter.mContext, item.getItem_id(), item.getScene_id(), item.getRequest_id(), adapter.new PraiseResponse(item));
        }
    }
}
