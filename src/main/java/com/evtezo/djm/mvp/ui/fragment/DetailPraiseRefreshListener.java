/*
 * Handles a refresh click on the praise list by showing loading and reloading it from page 1 with
 * the fragment's item id and project flag.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class DetailPraiseRefreshListener implements View.OnClickListener {

    final DetailPraiseFragment fragment;

    DetailPraiseRefreshListener(DetailPraiseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.loadHelper.showLoading();
        // Writing pageIndex first makes the request and the fragment's paging state agree that
        // loading starts over at page 1.
        fragment.pageIndex = 1;
        fragment.mPresenter.loadPraiseList(fragment.itemId, fragment.pageIndex, 10, true, fragment.isProject);
    }
}
