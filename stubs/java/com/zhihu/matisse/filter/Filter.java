// Stand-in for Matisse's filter.Filter: a rule that can refuse an item of some media types.
package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

public abstract class Filter {
    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item is accepted. */
    public abstract IncapableCause filter(Context context, Item item);

    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            // Exact mime string match; Matisse's matches the content Uri's extension against the
            // type's extensions.
            if (type.toString().equals(item.mimeType)) return true;
        }
        return false;
    }
}
