/*
 * Binds short-drama list entries into TheatreHolder rows: a title, an intro, a cover with a
 * default placeholder, a self-made tag, a classify tag, and a position line chosen by show type. A
 * row tap opens ShortTheatreActivity for the item id, and ActionThrottle drops repeated taps on
 * the same view id. The more icon is left to the owner as a child click. The second constructor
 * lets callers reuse this binding with another layout that has the same view ids.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.feed.holder.TheatreHolder;
import com.evtezo.djm.mvp.model.entry.TheatreListbean;
import com.evtezo.djm.mvp.ui.activity.ShortTheatreActivity;
import com.evtezo.djm.util.ActionThrottle;
import com.evtezo.djm.util.StringUtils;

import java.util.List;

public class TheatreAdapter extends BaseQuickAdapter<TheatreListbean.ListBean, TheatreHolder> {


    public TheatreAdapter(@Nullable List<TheatreListbean.ListBean> data) {
        super(R.layout.cell_theatre, data);
    }

    public TheatreAdapter(@Nullable List<TheatreListbean.ListBean> data, int layout) {
        super(layout, data);
    }

    @Override
    protected void convert(TheatreHolder helper, TheatreListbean.ListBean item) {
        helper.titleView.setText(item.getTitle());
        helper.descView.setText(item.getIntro());
        ImageLoader2.getInstance().loadWithPlaceholder(mContext, item.getCover_url(), R.drawable.ic_def_cover, helper.coverView);
        helper.typeTag.setVisibility(item.getIs_self() == 1 ? View.VISIBLE : View.GONE);
        helper.typeTag.setText(item.getIs_self() == 1 ? "自制" : "");

        // Type 300 shows the full period count when is_all_up is 1 and the current period
        // otherwise. Type 301 shows the current period with another template, and 302 shows the
        // duration text. Other types leave positionView as the previous bind set it.
        switch (item.getShow_type()) {
            case 300:
                if (item.getIs_all_up() == 1) {
                    helper.positionView.setText(mContext.getString(R.string.theatre_list_1, item.getPeriod()));
                } else {
                    helper.positionView.setText(mContext.getString(R.string.theatre_list_2, item.getNow_period()));
                }
                break;
            case 301:
                helper.positionView.setText(mContext.getString(R.string.theatre_list_3, item.getNow_period()));
                break;
            case 302:
                //时长
                helper.positionView.setText(item.getDuration());
                break;
            default:
                break;
        }


        helper.tagView.setVisibility(!StringUtils.isBlank(item.getClassify_name()) ? View.VISIBLE : View.GONE);
        helper.tagView.setText(item.getClassify_name());
        helper.addOnClickListener(R.id.iv_theatre_more);
        helper.itemView.setOnClickListener((view) -> {
            if (!ActionThrottle.isDuplicateAction(view.getId())) {
                ShortTheatreActivity.startWithItem(mContext, item.getId());
            }
        });
    }
}
