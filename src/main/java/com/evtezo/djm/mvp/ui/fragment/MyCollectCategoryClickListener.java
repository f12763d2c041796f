/*
 * Handles a click that empties a collection list: tab type 5 calls deleteMyTheatreList with 2 and
 * an empty id string, and any other tab calls clearMyList with its source and content types.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MyCollectPresenter;

class MyCollectCategoryClickListener implements View.OnClickListener {

    final MyCollectFragment fragment;

    MyCollectCategoryClickListener(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // On the other branch tabType indexes contentTypes, so it must be a valid index into that
        // array.
        if (fragment.tabType == 5) {
            ((MyCollectPresenter) fragment.mPresenter).deleteMyTheatreList(2, "");
        } else {
            ((MyCollectPresenter) fragment.mPresenter).clearMyList(fragment.getSourceTypeValue(), fragment.contentTypes[fragment.tabType]);
        }
    }
}
