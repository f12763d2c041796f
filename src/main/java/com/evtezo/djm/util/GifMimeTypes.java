/*
 * Set preloaded with MimeType.GIF alone, also holding the GifSizeFilter that created it.
 */
package com.evtezo.djm.util;

import com.zhihu.matisse.MimeType;

import java.util.HashSet;

class GifMimeTypes extends HashSet<MimeType> {
    {
        add(MimeType.GIF);
    }

    final GifSizeFilter filter;

    GifMimeTypes(GifSizeFilter filter) {
        this.filter = filter;
    }
}
