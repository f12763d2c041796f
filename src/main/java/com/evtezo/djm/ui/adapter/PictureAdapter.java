/*
 * Displays the pictures of a post, either in a grid or as a list of at most three thumbnails. The
 * constructor fixes one cell size from the picture count and the mode. onBindViewHolder applies
 * that size and loads each URL once by using a view tag. For a lone picture it hands a
 * PictureSizeTarget the layout params, so the cell can be resized to the bitmap. Taps go through
 * PictureClickListener, which reads loadState and calls openPreview.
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

public class PictureAdapter extends RecyclerView.Adapter<PictureAdapter.PictureViewHolder> {
    private int mode;
    private List<CoverBean> covers;
    Context context;
    int loadState;

    public static final int MODE_GRID = 0;
    public static final int MODE_LIST = 1;

    int itemWidth;
    int itemHeight;

    public PictureAdapter(Context context, List<CoverBean> covers, int mode) {
        this.context = context;
        this.covers = covers;
        this.mode = mode;
        // itemOffset is the horizontal space outside the cells: twice the item side padding plus
        // twice the list side padding. itemPadding is then counted twice per column.
        int itemOffset = (int) (context.getResources().getDimension(R.dimen.item_padding_left_right) * 2 + context.getResources().getDimension(R.dimen.rv_padding_left_right) * 2);
        int itemPadding = (int) context.getResources().getDimension(R.dimen.rv_item_padding_left_right);
        // Example with a 1080px screen, itemOffset 60 and itemPadding 10. One picture gives 1080 -
        // 60 - 20 = 1000 by 562, which is 16:9 truncated. Two or four pictures give squares of
        // (1080 - 100) / 2 = 490. Any other count gives squares of (1080 - 120) / 3 = 320.
        if (mode == MODE_GRID) {
            if (covers.size() == 1) {
                itemWidth = AppInitializer.getScreenWidth() - itemOffset - itemPadding * 2;
                itemHeight = itemWidth * 9 / 16;
            } else if (covers.size() == 2 || covers.size() == 4) {
                itemWidth = (AppInitializer.getScreenWidth() - (itemOffset + itemPadding * 4)) / 2;
                itemHeight = itemWidth;
            } else {
                itemWidth = (AppInitializer.getScreenWidth() - (itemOffset + itemPadding * 6)) / 3;
                itemHeight = itemWidth;
            }
        } else {
            // List mode uses the same single-picture size. Otherwise it uses three columns of the
            // same width with height width * 72 / 110, for example 320 by 209.
            if (covers.size() == 1) {
                itemWidth = AppInitializer.getScreenWidth() - itemOffset - itemPadding * 2;
                itemHeight = itemWidth * 9 / 16;
            } else {
                itemWidth = (AppInitializer.getScreenWidth() - (itemOffset + itemPadding * 6)) / 3;
                itemHeight = itemWidth * 72 / 110;
            }
        }
    }

    @Override
    public int getItemCount() {
        if (covers == null) return 0;
        if (mode == MODE_LIST) {
            // List mode shows at most three pictures, so five covers give 3 cells. Grid mode shows
            // them all.
            return covers.size() <= 3 ? covers.size() : 3;
        } else {
            return covers.size();
        }
    }

    @NonNull
    @Override
    public PictureAdapter.PictureViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new PictureAdapter.PictureViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_picture_dynamic, null));
    }

    @Override
    public void onBindViewHolder(@NonNull PictureViewHolder viewHolder, int position) {
        String urlString = covers.get(position).getFull_url();
        // The default size is set first. For a single image, PictureSizeTarget may later change it
        // once the bitmap's real dimensions are known. A rebind of the same URL keeps the size and
        // label that its load set, as the load below is skipped.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) viewHolder.image.getLayoutParams();
        if (!urlString.equals(viewHolder.image.getTag(R.id.iv_picture))) {
            params.width = itemWidth;
            params.height = itemHeight;

            if (urlString.endsWith(".gif")) {
                viewHolder.typeLabel.setVisibility(View.VISIBLE);
                viewHolder.typeLabel.setText(context.getString(R.string.image_gif));
            } else {
                viewHolder.typeLabel.setVisibility(View.GONE);
            }
        }

        if (covers.size() > 1) {
            // The URL is stored as a view tag so a rebind of the same URL skips reloading.
            if (viewHolder.image.getTag(R.id.iv_picture) == null || !urlString.equals(viewHolder.image.getTag(R.id.iv_picture))) {
                viewHolder.image.setTag(R.id.iv_picture, urlString);
                // Multiple pictures load the URL with the cell width and height appended as a
                // query, for example ?imageView2/1/w/320/h/320. They also request the full bitmap,
                // with a listener that is given the type label.
                ImageLoader2.getInstance().loadImageWithListener(context, urlString + "?imageView2/1/w/" + itemWidth + "/h/" + itemHeight, 0, viewHolder.image, new CoverLoadListener(this, viewHolder));
                ImageLoader2.getInstance().loadBitmap(context, urlString , new CoverPreloadListener(context, viewHolder.typeLabel));
            }

        } else {
            if (viewHolder.image.getTag(R.id.iv_picture) == null || !urlString.equals(viewHolder.image.getTag(R.id.iv_picture))) {
                viewHolder.image.setTag(R.id.iv_picture, urlString);
                // A single picture loads the full bitmap. PictureSizeTarget receives the same
                // params object the view holds, so once the bitmap's size is known it can resize
                // the cell and show a long-image label.
                ImageLoader2.getInstance().loadBitmap(context, urlString, new PictureSizeTarget(this, viewHolder, params));
            }
        }

        // The listener is replaced on each bind, so it carries the position of the cover now
        // shown.
        viewHolder.image.setOnClickListener(new PictureClickListener(this, position));
    }

    /**
     * Opens the preview on the whole covers list, starting at the tapped index and with
     * downloading enabled.
     */
    void openPreview(int position, View view) {
        ImagePreviewBuilder.getInstance().setContext(context).setIndex(position).setImageList(covers).setShowDownload(true).start();
    }

    public void setLoadState(int state) {
        this.loadState = state;
    }

    static class PictureViewHolder extends RecyclerView.ViewHolder {
        RoundTextView typeLabel;
        RoundedImageView image;

        public PictureViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_picture);
            typeLabel = itemView.findViewById(R.id.tv_type);
        }
    }
}
