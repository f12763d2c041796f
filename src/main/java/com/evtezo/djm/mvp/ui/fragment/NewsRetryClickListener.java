/*
 * On retry, shows the loading state and asks the presenter to load the home categories again.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class NewsRetryClickListener implements View.OnClickListener {

    final NewsFragment fragment;

    NewsRetryClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadHelper.showLoading();
        fragment.mPresenter.loadHomeCategory();
    }
}
