/*
 * Retry click handler for VideoFragment: shows loading, resets the page to 1 and asks the
 * presenter for that first theatre list page.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class VideoReloadClickListener implements View.OnClickListener {
    
    final VideoFragment fragment;

    VideoReloadClickListener(VideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.loadingHelper.showLoading();
        fragment.page = 1;
        fragment.mPresenter.loadTheatreList(fragment.page);
    }
}
