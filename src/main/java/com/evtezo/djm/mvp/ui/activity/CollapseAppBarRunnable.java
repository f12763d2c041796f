/*
 * Posted as a Runnable, it collapses the long video detail activity's app bar and does nothing
 * while the appbar field is null.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;

class CollapseAppBarRunnable implements Runnable {
    private final LongVideoDetailActivity activity;

    CollapseAppBarRunnable(LongVideoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AppBarLayout appbar = activity.appbar;
        if(appbar!=null){
            appbar.setExpanded(false);
        }
    }
}
