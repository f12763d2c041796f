/*
 * On click, shows the loading state and reloads the user's posts from page 1.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

class PersonalHomeRefreshClickListener implements View.OnClickListener {

    final PersonalHomePageItemFragment fragment;
    PersonalHomeRefreshClickListener(PersonalHomePageItemFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.statusLayout.showLoading();
        fragment.pageNum = 1;
        // articleType must be a valid index into articleTypes, which supplies the type value sent
        // with the request.
        fragment.mPresenter.loadUserPosts(fragment.isHomePage, fragment.userId, fragment.articleTypes[fragment.articleType], fragment.pageSize, fragment.pageNum);
    }
}
