package com.evtezo.djm.util;

import android.content.Context;
import android.graphics.Point;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.Set;

/**
 * Refuses images smaller than minWidth x minHeight pixels or larger than maxSize bytes.
 */
public class ImageSizeFilter extends Filter {

    private final int minWidth;
    private final int minHeight;
    private final int maxSize;

    public ImageSizeFilter(int minWidth, int minHeight, int maxSize) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.maxSize = maxSize;
    }

    @Override
    protected Set<MimeType> constraintTypes() {
        return MimeType.ofImage();
    }

    @Override
    public IncapableCause filter(Context context, Item item) {
        // Only items whose type is in constraintTypes (images) are checked; anything else passes.
        if (!needFiltering(context, item)) {
            return null;
        }
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        // Each side is compared on its own, so both must reach the minimum. Dimensions are checked
        // before bytes, so an image failing both gets the size message.
        if (size.x < minWidth || size.y < minHeight) {
            return new IncapableCause(IncapableCause.DIALOG, "图片尺寸不能小于" + minWidth + "x" + minHeight);
        }
        // item.size and maxSize are both in bytes.
        if (item.size > maxSize) {
            return new IncapableCause(IncapableCause.DIALOG, "图片大小不能超过"
                    + PhotoMetadataUtils.getSizeInMB(maxSize) + "M");
        }
        return null;
    }
}
