package com.evtezo.djm.ui.adapter;

import android.support.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.evtezo.djm.R;

/**
 * item的图片加载监听事件
 */
class CoverImageListener implements RequestListener {
    final CoverPictureAdapter adapter;
    final CoverPictureAdapter.CoverViewHolder holder;

    CoverImageListener(CoverPictureAdapter adapter, CoverPictureAdapter.CoverViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    /**
     * @return Returns true if the listener consumed the event, or false to allow
     * the event to propagate.
     */
    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target target, boolean isFirstResource) {
        // False keeps Glide's normal failure handling, so any error drawable set on the request
        // still shows.
        return false;
    }

    /**
     * @return Returns true if the listener consumed the event, or false to allow
     * the current {@link Target} to handle it normally.
     */
    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {

        // Clears the placeholder background once a bitmap arrives, so the transparent cell no
        // longer shows the loading colour behind the image.
        holder.imageView.setBackgroundResource(R.drawable.transparent);

        // Returning false lets Glide still set the resource on the target; returning true would
        // leave the view empty.
        return false;
    }
}
