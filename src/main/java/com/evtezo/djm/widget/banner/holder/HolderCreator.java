package com.evtezo.djm.widget.banner.holder;

/**
 * Gives a new holder for each banner page.
 */
public interface HolderCreator<VH extends BannerViewHolder> {
    /**
     * Called every time a banner page is made, so holders are never shared between pages.
     */
    VH createHolder();
}
