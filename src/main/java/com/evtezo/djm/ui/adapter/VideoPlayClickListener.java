/*
 * Starts inline play of a long-video row when it is tapped. It sets up the shared player manager,
 * logs an analytics event and reports the click with the item, scene and request ids, passing a
 * listener tied to the row's play-count view. The row switches into playing state only when the
 * adapter has an item play listener.
 */
package com.evtezo.djm.ui.adapter;

import android.view.View;

import com.evtezo.djm.R;
import com.evtezo.djm.app.analytics.EventReporter;
import com.evtezo.djm.app.analytics.TrackEvent;
import com.evtezo.djm.mvp.model.api.quick.QuickApi;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.feed.holder.VideoViewHolder2;
import com.evtezo.djm.widget.video.VideoPlayManager;

class VideoPlayClickListener implements View.OnClickListener {
    final LongVideoAdapter adapter;
    final HomeBean bean;
    final VideoViewHolder2 holder;

    VideoPlayClickListener(LongVideoAdapter adapter,HomeBean bean,VideoViewHolder2 holder){
        this.adapter = adapter;
        this.bean = bean;
        this.holder = holder;
    }
    @Override
    public void onClick(View v) {
        VideoPlayManager.getInstance().init(adapter.mContext);
        EventReporter.trackEvent(adapter.mContext, TrackEvent.video_list_play_click);
        QuickApi.ins().videoClick(adapter.mContext, bean.getItem_id(),bean.getScene_id(),bean.getRequest_id(),adapter.new LongVideoPlayCountListener(bean, holder.getView(R.id.tv_play_num)));
        if (adapter.itemPlayListener != null) {
            holder.shareButton.setVisibility(View.GONE);
            holder.vipIcon.setVisibility(View.GONE);
            holder.wechatButton.setVisibility(View.VISIBLE);
            holder.wechatCircleButton.setVisibility(View.VISIBLE);
            // Marking the bean makes AuthorClickListener2 ignore taps on this row's author.
            bean.setClickPlay(true);
            holder.praiseButton.setImageResource(bean.getIs_follow() == 1 ? R.drawable.ic_list_cancle_follow : R.drawable.ic_list_follow);
            // The layout position is read at tap time, so it stays correct even if rows have moved
            // since this listener was bound.
            adapter.playingPosition = holder.getLayoutPosition();
            adapter.itemPlayListener.onVideoPlay(holder.getLayoutPosition(), bean, holder.getView(R.id.rl_video));
        }
    }
}
