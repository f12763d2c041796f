/*
 * Shows only the avatars of the first three users in its data, each loaded into the cell's
 * iv_avatar view.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.LiveUserBean;

import java.util.List;

public class LiveUserTopAdapter extends BaseQuickAdapter<LiveUserBean.UserlistBean, BaseViewHolder> {

    public LiveUserTopAdapter(@Nullable List<LiveUserBean.UserlistBean> data) {
        super(R.layout.cell_live_user_top, data);
    }

    @Override
    public int getItemCount() {
        // The count is capped rather than the data: five users give 3 rows, and two users give 2.
        if(getData().size() < 3) {
            return super.getItemCount();
        }

        return 3;
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveUserBean.UserlistBean item) {
        // No other field is bound; the cell shows just the avatar.
        ImageLoader2.getInstance().loadImage(mContext, item.getAvatar(), (ImageView) helper.getView(R.id.iv_avatar));
    }
}
