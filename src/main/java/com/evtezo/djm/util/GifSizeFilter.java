/*
 * Matisse filter whose constraint types are only GIF; filter accepts an item by returning null and
 * rejects a GIF larger than maxSize with an IncapableCause.
 */
package com.evtezo.djm.util;

import android.content.Context;

import com.evtezo.djm.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 过滤器GIF大小
 */
public class GifSizeFilter extends Filter {

    private int maxSize;

    public GifSizeFilter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() {
        return new GifMimeTypes(this);
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // When needFiltering is false the item is accepted.
        if (!needFiltering(context, item))
            return null;

        PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // item.size is compared with maxSize directly, so both must be in the same unit.
        if (item.size > maxSize) {
            // The message formats error_gif with 0 and maxSize passed through getSizeInMB.
            return new IncapableCause(1, context.getString(R.string.error_gif, 0,
                    String.valueOf(PhotoMetadataUtils.getSizeInMB(maxSize))));
        }
        return null;
    }
}
