package com.evtezo.djm.util;

import android.content.Context;

import com.evtezo.djm.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.b.a_2;
import com.zhihu.matisse.c.c.d_2;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * 过滤器GIF大小
 */
public class GifSizeFilter extends a_2 {

    private int maxSize;

    public GifSizeFilter(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public Set<MimeType> a() {
        return new GifMimeTypes(this);
    }

    @Override
    public IncapableCause a(Context context, Item item) {
        // Items that are not covered by this filter's MIME types pass without a size check.
        if (!b(context, item))
            return null;

        d_2.a(context.getContentResolver(), item.a());
        // item.h is compared with maxSize directly, so both must be in the same unit.
        if (item.h > maxSize) {
            return new IncapableCause(1, context.getString(R.string.error_gif, 0,
                    String.valueOf(d_2.a(maxSize))));
        }
        return null;
    }
}
