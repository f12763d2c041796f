/*
 * List adapter for a video course's chapter directory. Each row shows the video title plus either
 * a trial tag or a right arrow, chosen from the item's play flags and whether the course has been
 * bought.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.VideoCourseDescBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class VideoDirectoryAdapter extends BaseQuickAdapter<VideoCourseDescBean.ListsBean, VideoDirectoryAdapter.DirectoryViewHolder> {
    /**
     * Starts false, so trial tags show for trial items until setHasPurchased(true) is called.
     */
    private boolean hasPurchased;

    public VideoDirectoryAdapter(@Nullable List<VideoCourseDescBean.ListsBean> data) {
        super(R.layout.view_vcourse_directory_sitem, data);
    }

    /**
     * Rows already on screen change only when bound again, for example after notifyDataSetChanged.
     */
    public void setHasPurchased(boolean hasPurchased) {
        this.hasPurchased = hasPurchased;
    }

    @Override
    protected void convert(DirectoryViewHolder directoryViewHolder, VideoCourseDescBean.ListsBean listsBean) {
        directoryViewHolder.titleView.setText(listsBean.getVideo_title());
        if (listsBean.getIs_play() == 1) {//能够播放
            directoryViewHolder.arrowView.setVisibility(View.GONE);
            // The trial tag needs is_try_play 1 and no purchase; once bought, playable rows show
            // neither the tag nor the arrow.
            if (listsBean.getIs_try_play() == 1 && !hasPurchased) {
                directoryViewHolder.trialTag.setVisibility(View.VISIBLE);
            } else {
                directoryViewHolder.trialTag.setVisibility(View.GONE);
            }
        } else {
            // Both views are set in every branch, so recycled rows never keep the previous row's
            // state.
            directoryViewHolder.arrowView.setVisibility(View.VISIBLE);
            directoryViewHolder.trialTag.setVisibility(View.GONE);
        }
    }

    class DirectoryViewHolder extends BaseViewHolder {

        TextView titleView;
        ImageView arrowView;
        RoundTextView trialTag;

        public DirectoryViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_city);
            trialTag = itemView.findViewById(R.id.rtv_shikan);
            arrowView = itemView.findViewById(R.id.iv_address_right);
        }
    }
}
