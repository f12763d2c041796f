/*
 * Shows HomeBean entries as label rows with a picture, title, author and relative post time, and
 * opens a detail screen when a row is tapped. convert resets the picture width and the play icon,
 * then picks a binder by item type: types 2 and 5 go through bindPictureItem, and type 3 goes
 * through bindCoverItem with the play icon shown. The same type also decides the click target, so
 * a row of any other type gets only the reset, with no fields bound and a click that opens
 * nothing.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.LongVideoDetailActivity;
import com.evtezo.djm.util.TimeUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeLabelAdapter extends BaseQuickAdapter<HomeBean, HomeLabelAdapter.LabelViewHolder> {

    public HomeLabelAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.item_label_list, data);
    }

    @Override
    protected void convert(LabelViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        // The picture box is set to the dp_110 dimension on every bind instead of relying on the
        // width given in the layout.
        setPictureWidth(helper, mContext.getResources().getDimensionPixelSize(R.dimen.dp_110));
        // recycled holders may still show the play icon of a video item
        helper.playIcon.setVisibility(View.GONE);

        switch (item.getItem_type()) {
            case 2:
                bindPictureItem(helper, item);
                break;
            case 5:
                bindPictureItem(helper, item);
                break;
//            视频
            case 3:
                helper.playIcon.setVisibility(View.VISIBLE);
                bindCoverItem(helper, item);
                break;
        }

        // The listener captures the item bound here, and rebinding the holder replaces it. Type 3
        // opens LongVideoDetailActivity, and types 2 and 5 open HomeDetailActivity, both with the
        // flag false.
        helper.itemView.setOnClickListener(v -> {
            switch (item.getItem_type()) {
                case 3:
//                    视频
                    LongVideoDetailActivity.start(mContext, item, false);
                    break;
                case 5:
                case 2:
                    HomeDetailActivity.startDetailWithCommentFlag(mContext, item, false);
                    break;
            }
        });
    }

    /**
     * Binds types 2 and 5. Only the first pic_array entry is shown, cast to CoverBean, and
     * pic_array must be non-null. An empty array hides the whole picture box, so no image from a
     * recycled row stays visible.
     */
    private void bindPictureItem(LabelViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.contentText.setText(item.getTitle());
        if (item.getPic_array().size() > 0) {
            helper.pictureLayout.setVisibility(View.VISIBLE);
            ImageLoader2.getInstance().loadImage(mContext, ((CoverBean) item.getPic_array().get(0)).getThumbnail(), 0, helper.pictureView);
        } else {
            helper.pictureLayout.setVisibility(View.GONE);
        }

        helper.authorText.setText(item.getUser_nick());
        // add_time is in seconds and is multiplied by the long 1000L, so the product is computed
        // as a long in milliseconds; for example, 90 becomes 90000.
        helper.previewNumText.setText(TimeUtil.formatRecentTime(mContext, item.getAdd_time() * 1000L));
    }

    /**
     * Binds type 3 rows. The picture box is shown even when cover_url is empty, and 0 is passed as
     * the placeholder argument.
     */
    private void bindCoverItem(LabelViewHolder helper, HomeBean item) {
        if (item == null) {
            return;
        }

        helper.contentText.setText(item.getTitle());
        helper.pictureLayout.setVisibility(View.VISIBLE);
        ImageLoader2.getInstance().loadImage(mContext, item.getCover_url(), 0, helper.pictureView);

        helper.authorText.setText(item.getUser_nick());
        helper.previewNumText.setText(TimeUtil.formatRecentTime(mContext, item.getAdd_time() * 1000L));
    }

    /**
     * Writes the width into the existing LayoutParams and sets them again so the next layout pass
     * uses it. pictureLayout must already have params.
     */
    private void setPictureWidth(LabelViewHolder helper, int width) {
        ViewGroup.LayoutParams params = helper.pictureLayout.getLayoutParams();
        params.width = width;
        helper.pictureLayout.setLayoutParams(params);
    }

    /**
     * Looks up each child view once per holder, so convert and the binders reach them through
     * fields.
     */
    class LabelViewHolder extends BaseViewHolder {
        RelativeLayout pictureLayout;
        RoundedImageView pictureView;
        ImageView playIcon;
        TextView contentText;
        TextView authorText;
        TextView previewNumText;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            pictureLayout = itemView.findViewById(R.id.rl_picture);
            pictureView = itemView.findViewById(R.id.iv_picture);
            playIcon = itemView.findViewById(R.id.iv_play);
            contentText = itemView.findViewById(R.id.tv_content);
            authorText = itemView.findViewById(R.id.tv_author);
            previewNumText = itemView.findViewById(R.id.tv_preview_num);
        }
    }

}
