/*
 * Shows a refresh-tip row giving the time of the last refresh, formatted from the item's last
 * time.
 */
package com.evtezo.djm.feed.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.TimeUtil;

public class RefreshTipViewHolder extends BaseViewHolder {

    private TextView refreshText;
    private Context context;

    public RefreshTipViewHolder(View view) {
        super(view);
        context = view.getContext();
        refreshText = view.findViewById(R.id.tv_refresh);
    }

    public void bind(HomeBean item) {

        if (item == null) {
            return;
        }

        // The text is hidden once the row's adapter position is above 20, and shown at 20 or
        // below.
        refreshText.setVisibility(getAdapterPosition() > 20 ? View.GONE : View.VISIBLE);

        refreshText.setText(context.getString(R.string.main_refresh_last, TimeUtil.formatRecentTime(context, item.getLastTime())));
    }

}
