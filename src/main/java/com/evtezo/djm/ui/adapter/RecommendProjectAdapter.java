/*
 * Lists HomeBean items as cards with a rounded cover image and a title, and attaches to each row a
 * click listener built from this adapter and its position. The cover size is converted from dp
 * once, in the constructor, and every holder reuses it.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.util.StringUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class RecommendProjectAdapter extends RecyclerView.Adapter<RecommendProjectAdapter.RecommendProjectViewHolder> {

    Context context;
    List<HomeBean> items;
    private int coverWidth;
    private int coverHeight;

    public RecommendProjectAdapter(Context context, List<HomeBean> items){
        this.context = context;
        this.items = items;
        // The 300 by 168 dp size is converted with the application context, so it depends only on
        // screen density.
        coverWidth =  ScreenUtils.dpToPx(AppInitializer.application, 300.0f);
        coverHeight = ScreenUtils.dpToPx(AppInitializer.application, 168.0f);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecommendProjectViewHolder holder, int position) {
        holder.bind(items.get(position));
        // The listener is rebuilt on each bind because the recycled holder may now show a
        // different position.
        holder.itemView.setOnClickListener(new HomeDetailClickListener(this, position));
    }

    @NonNull
    @Override
    public RecommendProjectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_recommend_project_item, null);
        return new RecommendProjectViewHolder(view);
    }
    /**
     * The holder is an inner class, not a static one, so bind can read the adapter's coverWidth
     * and coverHeight.
     */
    class RecommendProjectViewHolder extends BaseViewHolder{

        private TextView titleView;
        private RoundedImageView coverImage;
        private Context context;

        public RecommendProjectViewHolder(View view){
            super(view);
            context = view.getContext();
            coverImage = (RoundedImageView)view.findViewById(R.id.riv_image);
            titleView = (TextView) view.findViewById(R.id.tv_title);
        }
        public void bind(HomeBean item){
            if (item == null)
                return;

            // When the small cover URL is blank, no load is started and the cover view is left as
            // it was.
            if (!StringUtils.isBlank(item.getCover_small_pic())){
                ImageLoader2.getInstance().load(context, item.getCover_small_pic(), R.drawable.ic_def_course, coverImage, coverWidth, coverHeight);
            }
            titleView.setText(item.getTitle());
        }
    }
}
