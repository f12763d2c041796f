/*
 * Shows live-room stickers as square grid cells. The cell whose id is 0 acts as the cancel entry,
 * and an overlay marks the selected sticker.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.LiveStickersBean;

import java.util.List;

public class LiveStickersAdapter extends BaseQuickAdapter<LiveStickersBean, LiveStickersAdapter.StickerViewHolder> {
    public LiveStickersAdapter(@Nullable List<LiveStickersBean> data) {
        super(R.layout.item_live_stickers_adapter,data);
    }
    @Override
    protected void convert(StickerViewHolder helper, LiveStickersBean item) {
        if(item == null){
            return;
        }

        ViewGroup.LayoutParams params = helper.itemLayout.getLayoutParams();
        // four square cells per row
        int width = (int) ((DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dpToPixel(mContext, 15.0F)) / 4.0F);
        params.width = params.height = width;
        helper.itemLayout.setLayoutParams(params);

        // Id 0 shows the cancel icon and hides the sticker with INVISIBLE, which keeps its space.
        // Any other id is also used directly as the sticker's drawable resource.
        int id = item.getId();
        helper.cancelImage.setVisibility(id == 0 ? View.VISIBLE : View.GONE);
        helper.stickerImage.setVisibility(id == 0 ? View.INVISIBLE : View.VISIBLE);
        helper.stickerImage.setImageResource(item.getId());
        // Visibility is set on every bind because rows are recycled and would otherwise keep the
        // previous sticker's selection mark.
        helper.selectedImage.setVisibility(item.isSelected() ? View.VISIBLE : View.INVISIBLE);
    }

    class StickerViewHolder extends BaseViewHolder {
        private RelativeLayout itemLayout;
        private ImageView stickerImage;
        private ImageView selectedImage;
        private ImageView cancelImage;

        public StickerViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.rl_item_layout);
            stickerImage = view.findViewById(R.id.iv_stickers);
            selectedImage = view.findViewById(R.id.iv_selected);
            cancelImage = view.findViewById(R.id.iv_cancel_selected);
        }
    }
}
