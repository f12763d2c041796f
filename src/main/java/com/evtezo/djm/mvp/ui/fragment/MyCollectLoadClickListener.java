/*
 * Deletes the selected collection entries on click, using the fragment's joined selected ids. Tab
 * type 5 passes 1 and the ids to deleteMyTheatreList; other tabs pass source type, content type
 * and ids to deleteMyList.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.presenter.MyCollectPresenter;

class MyCollectLoadClickListener implements View.OnClickListener {

    final MyCollectFragment fragment;

    MyCollectLoadClickListener(MyCollectFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // This is the same tab split as MyCollectCategoryClickListener, which sends 2 with an
        // empty id string instead of a selection.
        if (fragment.tabType == 5) {
            ((MyCollectPresenter) fragment.mPresenter).deleteMyTheatreList(1, fragment.joinSelectedIds());
        } else {
            ((MyCollectPresenter) fragment.mPresenter).deleteMyList(fragment.getSourceTypeValue(), fragment.contentTypes[fragment.tabType], fragment.joinSelectedIds());
        }
    }
}
