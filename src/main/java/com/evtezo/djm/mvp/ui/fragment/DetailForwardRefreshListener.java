/*
 * On a refresh click, shows the loading state and asks the presenter for the forward list again
 * from the first page, using the fragment's item id and project flag.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class DetailForwardRefreshListener implements View.OnClickListener {

    final DetailForwardFragment fragment;

    DetailForwardRefreshListener(DetailForwardFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadHelper.showLoading();
        // The page index is reset before the request, so the call below asks for page 1 rather
        // than the next page.
        fragment.pageIndex = 1;
        fragment.mPresenter.loadForwardList(fragment.itemId, fragment.pageIndex, 10, true, fragment.isProject);
    }
}
