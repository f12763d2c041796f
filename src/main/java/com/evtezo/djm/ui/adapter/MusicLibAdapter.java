/*
 * Lists music entries with title and singer. Entries also present in musicList show a use button
 * and a play icon and are marked local, while other entries show only the load icon. setMusicList
 * swaps that list and rebinds every row. Each bind attaches fresh click listeners for the button
 * and the icon, giving them this adapter, the entry and the holder.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.MusicLibBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.List;

public class MusicLibAdapter extends BaseQuickAdapter<MusicLibBean, MusicLibAdapter.MusicViewHolder> {

    /**
     * This field has package access, so the click listeners, which receive this adapter, can reach
     * it. It is set through setActionListener.
     */
    MusicActionListener listener;
    /**
     * Membership is tested with contains, so MusicLibBean equality decides it. When the list is
     * null, no entry counts as present.
     */
    List<MusicLibBean> musicList;

    public MusicLibAdapter(@Nullable List<MusicLibBean> data) {
        super(R.layout.item_music, data);
    }


    public void setMusicList(List<MusicLibBean> list) {
        musicList = list;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(MusicViewHolder holder, MusicLibBean musicLibBean) {
        holder.authorView.setText(musicLibBean.getSinger());
        holder.titleView.setText(musicLibBean.getName());
        // Both branches set visibility and icon because holders are recycled. setLocal is only
        // ever set to true here.
        if (musicList != null && musicList.contains(musicLibBean)) {
            holder.useButton.setVisibility(View.VISIBLE);
            holder.playIcon.setImageResource(R.drawable.ic_load_play);
            musicLibBean.setLocal(true);
        } else {
            holder.useButton.setVisibility(View.GONE);
            holder.playIcon.setImageResource(R.drawable.ic_load_music);
        }


        holder.useButton.setOnClickListener(new MusicItemClickListener(this, musicLibBean, holder));
        holder.playIcon.setOnClickListener(new MusicItemClickListenerAlt(this, musicLibBean, holder));
    }


    public void setActionListener(MusicActionListener listener) {
        this.listener = listener;
    }

    class MusicViewHolder extends BaseViewHolder {

        TextView authorView;
        TextView titleView;
        ImageView playIcon;
        RoundTextView useButton;

        ProgressBar loadingBar;

        public MusicViewHolder(View itemView) {
            super(itemView);

            titleView = (TextView) itemView.findViewById(R.id.tv_music_title);
            authorView = (TextView) itemView.findViewById(R.id.tv_music_author);
            playIcon = (ImageView) itemView.findViewById(R.id.iv_load_play);
            useButton = (RoundTextView) itemView.findViewById(R.id.rv_use);
            loadingBar = (ProgressBar) itemView.findViewById(R.id.pb_load);
        }
    }


    /**
     * Callbacks for using or playing an entry; each receives the entry itself.
     */
    public interface MusicActionListener {

        void onUse(MusicLibBean bean);

        void onPlay(MusicLibBean bean);
    }
}
