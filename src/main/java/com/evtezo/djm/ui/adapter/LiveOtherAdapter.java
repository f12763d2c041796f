/*
 * Binds HomeBean live items into LiveViewHolder rows of the cell_home_live_other layout. Field
 * display is delegated to the holder, and the row, the follow button and the author views are
 * wired to click handlers that receive the adapter and the item.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.feed.holder.LiveViewHolder;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.widget.FollowButton;

import java.util.List;

public class LiveOtherAdapter extends BaseQuickAdapter<HomeBean, LiveViewHolder> {
    public LiveOtherAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.cell_home_live_other, data);
    }

    @Override
    protected void convert(LiveViewHolder viewHolder, HomeBean item) {
        viewHolder.bind(item);

        viewHolder.itemView.setOnClickListener(new LiveClickListener2(this, item));

        // Each optional view is checked first, so a layout that lacks an id simply gets no
        // listener. The follow listener writes 1 or 0 back into the item, so a later rebind shows
        // the same state.
        if (viewHolder.getView(R.id.btn_follow) != null) {
            ((FollowButton) viewHolder.getView(R.id.btn_follow)).setOnFollowStateListener(isFollowing -> item.setIs_follow(isFollowing ? 1 : 0));
        }

        if (viewHolder.getView(R.id.iv_author) != null) {
            viewHolder.getView(R.id.iv_author).setOnClickListener(new ProfileClickListener(this, item));
        }
        if (viewHolder.getView(R.id.tv_author) != null) {
            viewHolder.getView(R.id.tv_author).setOnClickListener(new UserHomeClickListener(this, item));
        }
        if (viewHolder.getView(R.id.tv_post_time) != null) {
            viewHolder.getView(R.id.tv_post_time).setOnClickListener(new AvatarClickListener(this, item));
        }
    }
}
