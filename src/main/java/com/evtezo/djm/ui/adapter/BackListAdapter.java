/*
 * Binds a list of blocked-user entries into rows that show an avatar, a nickname, a tag and a
 * block toggle button. convert fills each row from its ListBean and attaches a
 * BlackButtonClickListener that holds the adapter, the bean and the holder, so later network
 * callbacks can update that same bean and button label. Tapping the row itself opens the user's
 * home page by uid. The bean's back flag is the state shared between the row label and the click
 * handler.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.BackItemBean;
import com.evtezo.djm.mvp.ui.activity.PersonalHomePageActivity;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class BackListAdapter extends BaseQuickAdapter<BackItemBean.ListBean, BackListAdapter.BackViewHolder> {

    public BackListAdapter(@Nullable List<BackItemBean.ListBean> data) {
        super(R.layout.view_back_list, data);
    }

    @Override
    protected void convert(BackViewHolder helper, BackItemBean.ListBean item) {
        ImageLoader2.getInstance().loadAvatar(mContext, item.getAvatar(), helper.avatar);
        helper.nameText.setText(item.getUser_nick());
        helper.descText.setText(item.getUser_tag());
        // The label follows the item's state (back = block lifted); BlackButtonClickListener swaps
        // it as the blocked state changes.
        helper.typeText.setText(mContext.getResources().getString(item.isBack() ? R.string.share_black_bt_off : R.string.share_black_bt_open));
        // A new listener is created on every bind, so a recycled holder never keeps the previous
        // item's bean.
        helper.typeText.setOnClickListener(new BlackButtonClickListener(this, item, helper));
        helper.itemView.setOnClickListener(view -> {
            PersonalHomePageActivity.startPage(mContext, item.getUid());
        });
    }

    class BackViewHolder extends BaseViewHolder {

        private RoundedImageView avatar;
        private TextView nameText;
        private TextView descText;
        RoundTextView typeText;

        public BackViewHolder(View itemView) {
            super(itemView);

            avatar = itemView.findViewById(R.id.iv_author);
            nameText = itemView.findViewById(R.id.tv_username);
            descText = itemView.findViewById(R.id.tv_desc);
            typeText = itemView.findViewById(R.id.tv_back_type);
        }
    }
}
