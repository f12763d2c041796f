package com.evtezo.djm.widget.shortvideo;

/**
 * Pages of the full-screen short video list.
 */
public interface ShortVideoPageListener {

    /** A page has come to rest after scrolling; settled is true once the scroll has stopped on it. */
    void onPageSelected(int position, boolean settled);

    /** The first page has been laid out. */
    void onPageSettled();
}
