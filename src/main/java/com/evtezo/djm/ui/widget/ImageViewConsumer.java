package com.evtezo.djm.ui.widget;

import android.widget.ImageView;

/**
 * Callback that receives an ImageView and acts on it.
 */
public interface ImageViewConsumer {

    void apply(ImageView iv);
}
