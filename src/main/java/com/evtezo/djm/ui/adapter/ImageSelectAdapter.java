/*
 * Shows a grid of images picked for a post, where an empty-string entry is a placeholder cell for
 * adding a new image. Each holder sizes its image square once, when it is created, from the screen
 * width. bind routes taps to the ImageActionListener given through setListener: add on the
 * placeholder, and open or remove on a real image with the bound position. The listener must be
 * set before any cell is tapped, because the click lambdas call it directly.
 */
package com.evtezo.djm.ui.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.util.ScreenUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ImageSelectAdapter extends BaseQuickAdapter<String, ImageSelectAdapter.ImageViewHolder> {

    private ImageActionListener listener;

    public ImageSelectAdapter(@Nullable List<String> data) {
        super(R.layout.view_post_item_select_img, data);
    }

    @Override
    protected ImageViewHolder onCreateDefViewHolder(ViewGroup parent, int layoutResId) {
        // Overridden so the library builds this holder subclass, which caches the views and fixes
        // the image size; the layoutResId argument is ignored.
        return new ImageViewHolder(getItemView(R.layout.view_post_item_select_img, parent));
    }

    @Override
    protected void convert(ImageViewHolder holder, String item) {
        // The position is captured at bind time, so callbacks report the index the cell had when
        // it was last bound.
        holder.bind(item, holder.getAdapterPosition());
    }

    public void setListener(ImageActionListener listener) {
        this.listener = listener;
    }

    class ImageViewHolder extends BaseViewHolder {

        private final Context context;
        private int itemSize = 0;
        private RoundedImageView imageView;
        private ImageView removeButton;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.context = itemView.getContext();
            imageView = itemView.findViewById(R.id.iv_post_add_image);
            removeButton = itemView.findViewById(R.id.iv_remove_img);
            // The side length is the screen width minus 34dp. For example, on a 1080px screen
            // where 34dp converts to 102px, the image is 978px square.
            itemSize = AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(context, 34);
            RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
            imageParams.width = itemSize;
            imageParams.height = itemSize;
        }

        public void bind(String image, int index) {
            if (image.equals("")) {
                removeButton.setVisibility(View.GONE);
                imageView.setImageResource(R.mipmap.post_add_image);
                imageView.setOnClickListener(view -> listener.onAddClick());
            } else {
                removeButton.setVisibility(View.VISIBLE);

                imageView.setOnClickListener(view -> listener.onImageClick(index));

                ImageLoader2.getInstance().loadImageWithListener(context, image, imageView, null);

                removeButton.setOnClickListener(view -> listener.onRemoveClick(index));
            }
        }
    }

    public interface ImageActionListener {

        void onAddClick();

        void onRemoveClick(int pos);

        void onImageClick(int pos);
    }
}
