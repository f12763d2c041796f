/*
 * Drives a two-level expandable directory of video course sections: each Section's key is a group
 * title, and its values are the child AreasBean rows. Group rows show an arrow only when they have
 * children and rotate it with the collapsed state. Child rows show either a trial tag or an arrow,
 * depending on their type. Selections go to a DirectoryItemClickListener, and a group with no
 * children is reported with a null area.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evtezo.djm.R;
import com.evtezo.djm.mvp.model.entry.VideoCourseBean;
import com.evtezo.djm.widget.shape.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class VideoDirectoryAdapter2 extends ExpandableAdapter<VideoDirectoryAdapter2.GroupViewHolder, VideoDirectoryAdapter2.SubItemViewHolder> {

    /**
     * Starts empty, so binds that run before resetExpanded find no groups rather than a null list.
     */
    private List<Section<String, VideoCourseBean.AreasBean>> groups = new ArrayList<>();
    private Context context;
    private DirectoryItemClickListener itemClickListener;
    public VideoDirectoryAdapter2(Context context){
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder createHeaderHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_vcourse_directory_gitem, viewGroup, false);
        return new GroupViewHolder(view);
    }

    /**
     * Takes a raw List, so callers must pass Section<String, AreasBean> elements or the bind
     * methods fail when they read them.
     */
    public void resetExpanded(List groups){
        this.groups = groups;
        setData(this.groups);
    }

    @Override
    public void bindHeaderHolder(RecyclerView.ViewHolder holder, int groupIndex) {
        VideoDirectoryAdapter2.GroupViewHolder groupHolder = (VideoDirectoryAdapter2.GroupViewHolder) holder;
        groupHolder.title.setText(groups.get(groupIndex).getKey());
        // Hiding the arrow marks a group with no children as a leaf.
        if(groups.get(groupIndex).getValues().size() == 0){
            groupHolder.arrow.setVisibility(View.GONE);
        }else
            groupHolder.arrow.setVisibility(View.VISIBLE);

    }

    @Override
    public RecyclerView.ViewHolder createChildHolder(ViewGroup viewGroup) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_vcourse_directory_sitem, viewGroup, false);
        return new VideoDirectoryAdapter2.SubItemViewHolder(view);
    }

    @Override
    public void bindChildHolder(RecyclerView.ViewHolder holder, int groupIndex, int childIndex) {
        VideoDirectoryAdapter2.SubItemViewHolder subHolder = (VideoDirectoryAdapter2.SubItemViewHolder) holder;
        subHolder.title.setText(groups.get(groupIndex).getValues().get(childIndex).getTitle());
        // Type 1 rows show the trial tag in place of the arrow; rows of any other type show the
        // arrow.
        if(groups.get(groupIndex).getValues().get(childIndex).getType() == 1){
            subHolder.arrow.setVisibility(View.GONE);
            subHolder.trialTag.setVisibility(View.VISIBLE);
        }
        else{
            subHolder.arrow.setVisibility(View.VISIBLE);
            subHolder.trialTag.setVisibility(View.GONE);
        }

    }

    @Override
    public void bindGroupHolder(Boolean collapsed, VideoDirectoryAdapter2.GroupViewHolder holder, int position) {
        // An empty group bound as expanded counts as a pick of the group itself and is reported
        // with a null area.
        if (groups.get(position).getValues().size() == 0 && !collapsed){
            if (itemClickListener != null)
                itemClickListener.onAreaClick(groups.get(position).getKey(), null);
        }
        // Both branches pivot on the arrow's centre; it sits at 0 degrees when collapsed and at
        // 180 when expanded.
        if(collapsed){
            holder.arrow.setPivotX(holder.arrow.getWidth() / 2);
            holder.arrow.setPivotY(holder.arrow.getHeight() / 2);
            holder.arrow.setRotation(0);
        }else {
            holder.arrow.setPivotX(holder.arrow.getWidth() / 2);
            holder.arrow.setPivotY(holder.arrow.getHeight() / 2);
            holder.arrow.setRotation(180);
        }
    }

    @Override
    public void bindSubHolder(VideoDirectoryAdapter2.SubItemViewHolder holder, int groupIndex,  int position) {
        // Each child bind, when a listener is set, reports the group key together with the child
        // at that position.
        if (itemClickListener != null)
            itemClickListener.onAreaClick(groups.get(groupIndex).getKey(), groups.get(groupIndex).getValues().get(position));
    }

    public static class GroupViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        ImageView arrow;

        public GroupViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.tv_dircetory);
            arrow = (ImageView) view.findViewById(R.id.iv_address_right);
        }
    }


    public static class SubItemViewHolder extends RecyclerView.ViewHolder{

        TextView title;
        RoundTextView trialTag;
        ImageView arrow;

        public SubItemViewHolder(View view){
            super(view);
            title = (TextView) view.findViewById(R.id.tv_city);
            trialTag = (RoundTextView) view.findViewById(R.id.rtv_shikan);
            arrow = (ImageView) view.findViewById(R.id.iv_address_right);
        }
    }

    /**
     * area is null when the pick is a group with no children.
     */
    public interface DirectoryItemClickListener{
        void onAreaClick(String key, VideoCourseBean.AreasBean area);
    }

    public void setItemClickListener(DirectoryItemClickListener listener){
        this.itemClickListener = listener;
    }

}
