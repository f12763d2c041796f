package com.evtezo.djm.widget.banner.holder;

import android.content.Context;
import android.view.View;

/**
 * Makes the view of one banner page and fills it with its item.
 */
public interface BannerViewHolder<T> {
    /**
     * Called once for each page made, before onBind.
     */
    View createView(Context context);

    /**
     * Called right after createView, with the page's index and item.
     */
    void onBind(Context context, int position, T data);
}
