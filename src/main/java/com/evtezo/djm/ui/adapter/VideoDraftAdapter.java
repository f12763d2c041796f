/*
 * Lists saved short-video drafts, each with a thumbnail, a publish-state label and a selection
 * icon. selectedPosition works as a mode switch: -1 hides the icons and clears each bound item's
 * select flag, while any other value shows them and lets taps toggle selection, reported through
 * OnDraftSelectListener. Tapping the thumbnail parses the draft's params JSON into
 * PublishVideoBean and opens RecordSmallVideoEditActivity with a ShortVideoEditBean built from it.
 * onCreateDefViewHolder supplies VideoDraftHolder so that convert can use its cached views.
 */
package com.evtezo.djm.ui.adapter;

import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.DeviceUtils;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.PublishVideoBean;
import com.evtezo.djm.mvp.model.entry.ShortVideoDrafEntity;
import com.evtezo.djm.mvp.model.entry.ShortVideoEditBean;
import com.evtezo.djm.mvp.ui.activity.RecordSmallVideoEditActivity;
import com.evtezo.djm.util.BitmapUtils;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class VideoDraftAdapter extends BaseQuickAdapter<ShortVideoDrafEntity, VideoDraftAdapter.VideoDraftHolder> {

    private OnDraftSelectListener selectListener;

    /**
     * -1 means selection mode is off. Other values are only compared against -1 and are never used
     * as an index.
     */
    private int selectedPosition = -1;

    public VideoDraftAdapter(@Nullable List<ShortVideoDrafEntity> data) {
        super(R.layout.adapter_video_dra, data);
    }

    /**
     * Rebinds every row so the icons switch mode at once.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    @Override
    protected VideoDraftHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // Needed so that convert receives a VideoDraftHolder with its fields filled in.
        return new VideoDraftHolder(getItemView(R.layout.adapter_video_dra, parent));
    }

    @Override
    protected void convert(VideoDraftHolder helper, ShortVideoDrafEntity item) {
        RelativeLayout.LayoutParams contentLayoutParams = (RelativeLayout.LayoutParams) helper.contentLayout.getLayoutParams();
        // Width is the screen width minus 34dp, and height is 0.7511 of that width. For example,
        // on a 1080px screen where 34dp is 102px, the cell is 978 by 734 (734.58 truncated).
        contentLayoutParams.width = (int) (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dpToPixel(mContext, 34));
        contentLayoutParams.height = (int) (contentLayoutParams.width * 0.7511);
        helper.contentLayout.setLayoutParams(contentLayoutParams);

        // The bitmap is reloaded from the draft's image path on every bind. When it loads as null,
        // the view keeps whatever image it showed before.
        Bitmap thumbnailBitmap = BitmapUtils.loadBitmap(item.getImage());
        Bitmap previewBitmap = helper.previewImage.getDrawingCache();
        if (thumbnailBitmap != null && thumbnailBitmap != previewBitmap){
            helper.previewImage.setImageBitmap(thumbnailBitmap);
        }

        // State -1 shows the failed label; any other state shows the needs-publish label.
        helper.stateText.setText(item.getState() == -1 ? mContext.getString(R.string.publish_failed) : mContext.getString(R.string.publish_need));

        if (selectedPosition == -1) {
            helper.selectIcon.setImageResource(R.drawable.ic_weixuan2);
            helper.selectIcon.setVisibility(View.GONE);
            // Clearing the flag while the mode is off means selection mode always starts with
            // nothing selected on rebound rows.
            item.setSelect(false);
        } else {
            helper.selectIcon.setVisibility(View.VISIBLE);
            helper.selectIcon.setImageResource(item.isSelect() ? R.drawable.ic_xuanzhong : R.drawable.ic_weixuan2);
            // The listener sees the old state: a selected item gets onDeselect. Only after that
            // are the icon and the flag flipped together.
            helper.selectIcon.setOnClickListener(v -> {
                if (selectListener != null) {
                    if (item.isSelect()) {
                        selectListener.onDeselect(item);
                    } else {
                        selectListener.onSelect(item);
                    }
                }
                helper.selectIcon.setImageResource(item.isSelect() ? R.drawable.ic_weixuan2 : R.drawable.ic_xuanzhong);
                item.setSelect(!item.isSelect());
            });
        }

        // Gson returns null for null or empty params, in which case the tap does nothing.
        helper.previewImage.setOnClickListener(v -> {
            com.google.gson.Gson gson = new com.google.gson.Gson();
            PublishVideoBean publishVideoBean = gson.fromJson(item.getParams(), PublishVideoBean.class);
            if (publishVideoBean == null) return;
            RecordSmallVideoEditActivity.launch(mContext, new ShortVideoEditBean(publishVideoBean.getVideoPath(), publishVideoBean.getCoverPath(),
                    item.getTag(), publishVideoBean.getContent(), publishVideoBean.isDelete(), publishVideoBean.getMusicId(),
                    publishVideoBean.getMusicPath(), publishVideoBean.getMusicStart(), publishVideoBean.isBanOriginal(),
                    publishVideoBean.getVolumeProgress(), publishVideoBean.getbGMProgress()));
        });
    }

    public void setOnDraftSelectListener(OnDraftSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnDraftSelectListener {
        void onSelect(ShortVideoDrafEntity bean);

        void onDeselect(ShortVideoDrafEntity bean);
    }

    /**
     * Inner rather than static because it assigns the adapter's mContext from the item view's
     * context.
     */
    public class VideoDraftHolder extends BaseViewHolder {

        private RoundedImageView previewImage;
        private RelativeLayout contentLayout;
        private ImageView selectIcon;
        private RoundTextView stateText;

        public VideoDraftHolder(View itemView) {
            super(itemView);
            mContext = itemView.getContext();
            previewImage = itemView.findViewById(R.id.iv_video_preview);
            contentLayout = itemView.findViewById(R.id.rl_content);
            selectIcon = itemView.findViewById(R.id.iv_select);
            stateText = itemView.findViewById(R.id.rtv_state);
        }
    }
}
