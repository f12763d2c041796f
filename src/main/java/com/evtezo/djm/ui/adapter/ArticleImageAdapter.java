/*
 * Lays out up to four article cover images in a grid sized from the screen width and loads each
 * cover into its cell. Each bind works out the cell size from the cover count and position,
 * applies it to both the image and gif views, and loads the URL only when it differs from the one
 * tagged on the view. A single GIF cover goes into the gif view, while a blurred still of it fills
 * the image view. Tapping any cell opens the article stored by setArticle, in preview or detail
 * form.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.mvp.model.entry.HomeBean;
import com.evtezo.djm.mvp.ui.activity.HomeDetailActivity;
import com.evtezo.djm.mvp.ui.activity.PreviewArticleActivity;
import com.evtezo.djm.util.DensityUtils;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;

import java.util.List;

public class ArticleImageAdapter extends RecyclerView.Adapter<ArticleImageAdapter.ArticleImageViewHolder> {
    private Context context;
    private List<CoverBean> covers;
    /**
     * Gap between cells: 3dp, converted to pixels once in the constructor.
     */
    private int gapPx;
    /**
     * itemWidth and itemHeight are scratch values overwritten on every bind, not per-cell state.
     */
    private int itemWidth;
    private int itemHeight;
    private boolean previewMode;
    private HomeBean item;

    public ArticleImageAdapter(Context context, List<CoverBean> covers) {
        this.context = context;
        this.covers = covers;
        gapPx = DensityUtils.dp2px(context, 3.0F);
    }

    @Override
    public void onBindViewHolder(@NonNull final ArticleImageViewHolder holder, final int position) {

        // Sizes come from a 16:9 block of full screen width. Example with a 1080px screen and a
        // 9px gap: one cover is 1080x607; two are 535x607 each; with three, the first is 535x607
        // and the other two are 535x299; four or more are all 535x299.
        if (getItemCount() == 1) {
            //列表显示1张封面图
            itemWidth = AppInitializer.getScreenWidth();
            itemHeight = (AppInitializer.getScreenWidth() * 9 / 16);

        } else if (getItemCount() == 2) {
            //列表显示2张封面图
            itemWidth = (AppInitializer.getScreenWidth() - gapPx) / 2;
            itemHeight = (AppInitializer.getScreenWidth() * 9 / 16);
        } else if (getItemCount() == 3) {
            //列表显示3张封面图
            if (position == 0) {
                itemWidth = (AppInitializer.getScreenWidth() - gapPx) / 2;
                itemHeight = (AppInitializer.getScreenWidth() * 9 / 16);
            } else {
                itemWidth = (AppInitializer.getScreenWidth() - gapPx) / 2;
                itemHeight = (AppInitializer.getScreenWidth() * 9 / 16 - gapPx) / 2;
            }
        } else {
            //列表显示4张及以上封面图
            itemWidth = (AppInitializer.getScreenWidth() - gapPx) / 2;
            itemHeight = (AppInitializer.getScreenWidth() * 9 / 16 - gapPx) / 2;
        }
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        imageParams.width = itemWidth;
        imageParams.height = itemHeight;
        RelativeLayout.LayoutParams gifParams = (RelativeLayout.LayoutParams) holder.gifView.getLayoutParams();
        gifParams.width = itemWidth;
        gifParams.height = itemHeight;

        String coverUrl = covers.get(position).getFull_url();
        // The URL is kept as a view tag under R.id.iv_picture, so a recycled holder already
        // showing this cover skips the reload, while the sizes above are still reapplied.
        if (holder.imageView.getTag(R.id.iv_picture) == null || !coverUrl.equals(holder.imageView.getTag(R.id.iv_picture))) {
            holder.imageView.setTag(R.id.iv_picture, coverUrl);

            // Images are loaded here for every cover; with more covers the gif view is hidden
            // and the cover goes straight into the image view.
            if (getItemCount() == 1) {
                // Only a lone cover ending in .gif takes the blurred-still path through
                // BlurLoadListener.
                if (coverUrl.endsWith(".gif")) {
                    holder.gifView.setVisibility(View.VISIBLE);
                    ImageLoader2.getInstance().loadAsBitmap(context, coverUrl, 0, holder.gifView, new BlurLoadListener(this, holder));
                } else {
                    holder.gifView.setVisibility(View.GONE);
                    ImageLoader2.getInstance().loadImage(context, coverUrl, holder.imageView);
                }
            } else {
                holder.gifView.setVisibility(View.GONE);
                ImageLoader2.getInstance().loadImage(context, coverUrl, holder.imageView);
            }

        }

        // The listener reads previewMode and item at tap time, so setArticle must run before the
        // user taps, and a later setArticle call takes effect without a rebind.
        holder.itemView.setOnClickListener(view -> {

            if (previewMode) {
                PreviewArticleActivity.start(context, item);
            } else {
                HomeDetailActivity.startDetailWithCommentFlag(
                        context,
                        item, false);
            }
        });
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, and longer lists are capped: seven covers show four.
        if (covers == null) {
            return 0;
        } else if (covers.size() <= 4) {
            //正常列表显示最多4张封面
            return covers.size();
        } else {
            //正常列表显示最多4张封面
            return 4;
        }
    }

    @Override
    public ArticleImageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ArticleImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_picture_article2, null));
    }

    /**
     * Stores the article that every cell's click opens.
     */
    public void setArticle(boolean previewMode, HomeBean item) {
        this.previewMode = previewMode;
        this.item = item;
    }

    /**
     * 展示预览
     */
    private void showPreview(final int position, final View view) {
        //打开预览
        ImagePreviewBuilder.create()
                .from(context)
                .setCurrentIndex(position)
                .setImageList(covers)
                .setEnabled(true)
                .start();
    }

    //ViewHolder
    static class ArticleImageViewHolder extends RecyclerView.ViewHolder {
        /**
         * imageView shows the cover; gifView is made visible only for a single GIF cover.
         */
        ImageView imageView;
        ImageView gifView;

        public ArticleImageViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_picture);
            gifView = (ImageView) itemView.findViewById(R.id.iv_thumbnail_gif);
        }
    }
}
