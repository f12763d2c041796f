/*
 * Shows up to three cover thumbnails in a row, each cell sized so three fit across the screen
 * after padding and margins. The size is computed once in the constructor. Each bind applies it to
 * the image view and, when the URL tagged on the view differs, loads a resized thumbnail.
 * CoverImageListener then sets the view's background to transparent once the image arrives.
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
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class CoverPictureAdapter extends RecyclerView.Adapter<CoverPictureAdapter.CoverViewHolder> {
    private Context context;
    private List<CoverBean> covers;
    private int itemWidth;
    private int itemHeight;

    public CoverPictureAdapter(Context context, List<CoverBean> covers) {
        this.context = context;
        this.covers = covers;
        //应该减去 父布局padding,item margin 后的 width
        int walpaperWidth = (int) (2 * context.getResources().getDimension(R.dimen.rv_padding_left_right) + 2 * context.getResources().getDimension(R.dimen.item_padding_left_right));
        int imageViewMarginHor = (int) context.getResources().getDimension(R.dimen.rv_item_padding_left_right);
        // Each of the three cells carries a margin on both sides, hence six margins. Example: a
        // 1080px screen with padding totalling 120px and 10px margins gives (1080-120-60)/3 = 300
        // wide, and 300*72/110 = 196 tall after integer truncation.
        itemWidth = (AppInitializer.getScreenWidth() - walpaperWidth - 6 * imageViewMarginHor) / 3;
        itemHeight = itemWidth * 72 / 110;
    }

    @Override
    public void onBindViewHolder(@NonNull final CoverViewHolder holder, final int position) {
        String coverUrl = covers.get(position).getFull_url();
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.imageView.getLayoutParams();
        layoutParams.width = itemWidth;
        layoutParams.height = itemHeight;
        // The tag holds the full URL, not the thumbnail URL, so the comparison uses the same key
        // that is stored.
        if (holder.imageView.getTag(R.id.iv_picture) == null || !coverUrl.equals(holder.imageView.getTag(R.id.iv_picture))) {
            holder.imageView.setTag(R.id.iv_picture, covers.get(position).getFull_url());
            // Appends the cell's pixel width and height to the URL, for example
            // a.jpg?imageView2/1/w/300/h/196.
            String thumbUrl = coverUrl + "?imageView2/1/w/" + itemWidth + "/h/" + itemHeight;
            ImageLoader2.getInstance().loadImageWithListener(context, thumbUrl, 0, holder.imageView, new CoverImageListener(this, holder));
        }
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty; more than three covers still show three.
        if (covers == null) {
            return 0;
        } else if (covers.size() <= 3) {
            //横向列表的大小设置
            return covers.size();
        } else {
            return 3;
        }
    }

    @Override
    public CoverViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CoverViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_picture_article, null));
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
    static class CoverViewHolder extends RecyclerView.ViewHolder {
        RoundedImageView imageView;

        public CoverViewHolder(View convertView) {
            super(convertView);
            imageView = convertView.findViewById(R.id.iv_picture);
        }
    }
}
