/*
 * Binds a single-layout list of long videos, each row a VideoViewHolder2 built from
 * cell_video_long. convert binds the bean and shows the cover on every row except the one at
 * playingPosition. It registers child view ids for the host's item-child click listener and
 * installs separate listener classes for play and for the author's avatar and name. Those classes
 * hold this adapter: AuthorClickListener3 reads its mContext, and itemPlayListener and
 * playingPosition are package-private so that helpers in this package can reach them.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evtezo.djm.R;
import com.evtezo.djm.feed.holder.VideoViewHolder2;
import com.evtezo.djm.mvp.model.api.quick.SimpleOnResponseListener;
import com.evtezo.djm.mvp.model.entry.BaseBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.StringUtils;
import com.evtezo.djm.util.ToastUtil;

import java.util.List;

/**
 * 长视频列表适配器
 */

public class LongVideoAdapter extends BaseQuickAdapter<HomeBean, VideoViewHolder2> {

    public interface OnVideoPlayListener {
        void onVideoPlay(int position, HomeBean bean, ViewGroup container);
    }

    OnVideoPlayListener itemPlayListener;

    /**
     * Layout position of the row showing the player, or -1 for none. The host sets it, and every
     * bind reads it.
     */
    int playingPosition = -1;

    public void setPlayingPosition(int playingPosition) {
        this.playingPosition = playingPosition;
    }

    public void setOnVideoPlayListener(OnVideoPlayListener listener) {
        this.itemPlayListener = listener;
    }

    public LongVideoAdapter(@Nullable List<HomeBean> data) {
        super(R.layout.cell_video_long, data);
    }

    @Override
    protected void convert(VideoViewHolder2 helper, HomeBean item){
        if (item == null) return;
        helper.bind(item);
        // Only the playing row hides rl_video_cover. For example, with playingPosition 3, every
        // other row keeps its cover visible.
        if (playingPosition != helper.getLayoutPosition()) {
            helper.setGone(R.id.rl_video_cover, true);
        } else {
            helper.setGone(R.id.rl_video_cover, false);
        }
        // These taps are not handled here. They go to whatever item-child click listener the host
        // registered on the adapter.
        helper.addOnClickListener(new int[]{R.id.rl_video_button});
        helper.addOnClickListener(new int[]{R.id.iv_video_cover});

        helper.addOnClickListener(new int[]{R.id.ib_more});
        helper.addOnClickListener(new int[]{R.id.ib_praise});
        helper.addOnClickListener(new int[]{R.id.tv_priasenum});
        helper.addOnClickListener(new int[]{R.id.tv_comment});
        helper.addOnClickListener(new int[]{R.id.tv_comment});
        helper.addOnClickListener(new int[]{R.id.ib_wechat});
        helper.addOnClickListener(new int[]{R.id.ib_wechat_clecre});

        // The play, avatar and nick listeners are rebuilt on every bind, so each one holds the
        // bean currently shown in the row.
        helper.getView(R.id.iv_play).setOnClickListener(new VideoPlayClickListener(this,item,helper));

        helper.getView(R.id.iv_avatar).setOnClickListener(new AuthorClickListener2(this,item));

        helper.getView(R.id.tv_nick).setOnClickListener(new AuthorClickListener3(this,item));
    }

    /**
     * On code 200, increments view_count and rewrites countView, which must be non-null. Other
     * codes show the server message, and a null response does nothing.
     */
    public class LongVideoPlayCountListener extends SimpleOnResponseListener {
        private HomeBean bean;
        private TextView countView;

        public LongVideoPlayCountListener(HomeBean bean, TextView countView) {
            this.bean = bean;
            this.countView = countView;
        }

        @Override
        public void onSuccess(BaseBean t) {
            if (t != null && t.getCode() == 200) {
                bean.setView_count(bean.getView_count() + 1);
                countView.setText(mContext.getString(R.string.video_play_num, StringUtils.formatCount(mContext, bean.getView_count())));
            } else if (t != null) {
                ToastUtil.showBottomToast(t.getMsg());
            }
        }
    }


}
