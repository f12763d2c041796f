/*
 * Shows cover images as square cells and opens an image preview on tap. The constructor picks one
 * cell size from the initial item count. convert loads each cover at that size with a default
 * drawable and attaches a CoverClickListener. previewImage then hands the whole data list and the
 * tapped index to the preview builder.
 */
package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.evtezo.djm.R;
import com.evtezo.djm.app.AppInitializer;
import com.evtezo.djm.app.image.ImageLoader2;
import com.evtezo.djm.mvp.model.entry.CoverBean;
import com.evtezo.djm.util.ScreenUtils;
import com.evtezo.djm.widget.preview.ImagePreviewBuilder;

import java.util.List;

/**
 * 封面图片Adapter
 */
public class CoverImageAdapter extends BaseQuickAdapter<CoverBean, CoverImageAdapter.CoverViewHolder> {

    /**
     * Square cell size, set once in the constructor. It stays 0 when data is null or has one item,
     * and is not recomputed if the list later changes size.
     */
    private int imageWidth;
    private int imageHeight;

    public CoverImageAdapter(@Nullable List<CoverBean> data) {
        super(R.layout.view_dynamic_image, data);

        if (data != null && (data.size() == 2 || data.size() == 4)) {
            // Two columns for 2 or 4 items: screen width minus 33dp of spacing, halved. Example:
            // 1080px at 3x density gives (1080 - 99) / 2 = 490px.
            imageWidth = imageHeight = (AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(AppInitializer.application, 33)) / 2;
        } else if (data != null && (data.size() == 3 || data.size() > 3)) {
            // Three columns for 3 items or for more than 4: screen width minus 37dp, divided by 3.
            imageWidth = imageHeight = (AppInitializer.getScreenWidth() - ScreenUtils.dpToPx(AppInitializer.application, 37)) / 3;
        }
    }

    @Override
    protected CoverViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return new CoverViewHolder(getItemView(R.layout.view_dynamic_image, parent));
    }

    @Override
    protected void convert(CoverViewHolder helper, CoverBean item) {
        ImageLoader2.getInstance().loadCover(mContext, item.getFull_url(),
                R.drawable.ic_def_cover,
                helper.imageView, imageWidth, imageHeight);

        helper.getView(R.id.iv_img).setOnClickListener(new CoverClickListener(this, helper));

    }

    class CoverViewHolder extends BaseViewHolder {
        private ImageView imageView;

        public CoverViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.iv_img);
        }

    }

    /**
     * Passes the full data list so the preview can page through every cover, starting at
     * clickIndex and showing an index indicator.
     */
    void previewImage(int clickIndex, View v) {
        ImagePreviewBuilder.create()
                .setContext(mContext)
                .setCurrentIndex(clickIndex)
                .setImages(getData())
                .setShowIndex(true)
                .show();
    }
}
