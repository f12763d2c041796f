/*
 * Shows a list of cover images as rounded cells whose size depends on the screen width and on how
 * many images there are. The constructor and setDetailMode compute one shared itemWidth and
 * itemHeight through updateItemSize, and onBindViewHolder writes those values into every image's
 * layout params. With several images it loads a resized thumbnail and then the full image with
 * CoverPreloadListener. With a single image it loads the full image through ImageSizeTarget,
 * passing it the adapter, the holder and the params. Tapping any image calls onItemClick, which
 * opens a preview of the whole list at that position.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;
import com.evtezo.djm.widget.shape.RoundTextView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CoverAdapter extends RecyclerView.Adapter<CoverAdapter.CoverHolder> {

    /**
     * Used for resource lookups, strings, image loading and starting the preview.
     */
    Context context;

    private List<CoverBean> covers;
    private boolean detailMode;

    /**
     * One width and height shared by every cell, written only by updateItemSize.
     */
    int itemWidth;
    int itemHeight;

    int layoutType;

    /**
     * pictures must not be null here, because updateItemSize calls size() on it, even though
     * getItemCount accepts a null list.
     */
    public CoverAdapter(Context context, List<CoverBean> pictures) {
        this.context = context;
        covers = pictures;
        updateItemSize(context, pictures);
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return covers == null ? 0 : covers.size();
    }

    @Override
    public CoverHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with a null parent, so the inflater does not apply the root's layout_*
        // attributes.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_picture_dynamic, null);
        return new CoverHolder(itemView);
    }

    /**
     * Horizontal padding is the item padding on both sides plus either the list padding or the
     * detail padding on both sides. spacing is added on each side of every column.
     */
    private void updateItemSize(Context context, List<CoverBean> pictures) {
        int padding;
        if (!detailMode) {
            padding = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2
                    + context.getResources().getDimension(R.dimen.rv_padding_left_right) * 2);
        } else {
            padding = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2
                    + context.getResources().getDimension(R.dimen.detail_padding_left_right) * 2);
        }

        int spacing = (int) context.getResources().getDimension(R.dimen.rv_item_padding_left_right);

        // Worked example with screen 1080, padding 80, spacing 10: one image gives 980 wide by 551
        // high. Two or four images give 480 square. Any other count, including 0, 3 and 5 or more,
        // gives 313 square (940 / 3, truncated).
        if (pictures.size() == 1) {
            itemWidth = AppInitializer.getScreenWidth() - padding - spacing * 2;
            // Integer 16:9 height, truncated, so 980 * 9 / 16 = 551.
            itemHeight = itemWidth * 9 / 16;
        } else if (pictures.size() == 2 || pictures.size() == 4) {
            itemWidth = (AppInitializer.getScreenWidth() - padding - spacing * 4) / 2;
            itemHeight = itemWidth;
        } else {
            itemWidth = (AppInitializer.getScreenWidth() - padding - spacing * 6) / 3;
            itemHeight = itemWidth;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CoverHolder holder, int position) {
        // The URL must not be null, because endsWith is called on it.
        String url = covers.get(position).getFull_url();

        // Edits the view's existing params object in place. For a single image the same object is
        // handed to ImageSizeTarget.
        RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) holder.coverImage.getLayoutParams();
        videoParams.width = itemWidth;
        videoParams.height = itemHeight;

        // Case-sensitive, so only a lowercase ".gif" ending shows the GIF label.
        if (url.endsWith(".gif")) {
            holder.typeLabel.setVisibility(View.VISIBLE);
            holder.typeLabel.setText(context.getString(R.string.image_gif));
        } else {
            holder.typeLabel.setVisibility(View.GONE);
        }

        if (covers.size() > 1) {

            // The tag records which URL this recycled view last loaded, so rebinding the same URL
            // skips reloading and a different URL triggers a new load.
            if (holder.coverImage.getTag(R.id.iv_picture) == null || !url.equals(holder.coverImage.getTag(R.id.iv_picture))) {
                holder.coverImage.setTag(R.id.iv_picture, url);
                // Requests a thumbnail at the cell's pixel size through query parameters, for
                // example url?imageView2/1/w/480/h/480. The full URL is then loaded separately
                // with the label passed to the listener.
                ImageLoader2.getInstance().loadThumbnail(context, url + "?imageView2/1/w/" + itemWidth + "/h/" + itemHeight, 0, holder.coverImage);
                ImageLoader2.getInstance().load(context, url, new CoverPreloadListener(context, holder.typeLabel));
            }
        } else {
            if (holder.coverImage.getTag(R.id.iv_picture) == null || !url.equals(holder.coverImage.getTag(R.id.iv_picture))) {
                holder.coverImage.setTag(R.id.iv_picture, url);
                // A single image goes through ImageSizeTarget, which receives videoParams along
                // with the holder.
                ImageLoader2.getInstance().load(context, url, new ImageSizeTarget(this, holder, videoParams));
            }
        }

        // A fresh listener is made on every bind so it captures the current position.
        holder.coverImage.setOnClickListener(new ItemClickListener(this, position));
    }

    /**
     * Opens the preview over the whole covers list, starting at the tapped index, with the page
     * indicator shown.
     */
    void onItemClick(int position, View v) {
        ImagePreviewBuilder.create()
                .setContext(context)
                .setCurrentPosition(position)
                .setImages(covers)
                .setShowIndicator(true)
                .start();
    }

    /**
     * Recomputes the sizes only; cells that are already bound keep their old size until they are
     * rebound.
     */
    public void setDetailMode(boolean detailMode) {
        this.detailMode = detailMode;
        updateItemSize(context, covers);
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }

    /**
     * Caches the image and the type label looked up from cell_picture_dynamic.
     */
    static class CoverHolder extends RecyclerView.ViewHolder {

        RoundedImageView coverImage;
        RoundTextView typeLabel;

        public CoverHolder(View itemView) {
            super(itemView);
            coverImage = (RoundedImageView) itemView.findViewById(R.id.iv_picture);
            typeLabel = (RoundTextView) itemView.findViewById(R.id.tv_type);
        }
    }
}
