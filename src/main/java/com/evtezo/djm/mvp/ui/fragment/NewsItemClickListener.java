/*
 * On click, opens LoginActivity when the channel needs login and no user is logged in. Otherwise
 * it shows loading and requests the channel's banners and its home list.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.app.chat.UserSession;
import com.evtezo.djm.mvp.ui.activity.LoginActivity;

class NewsItemClickListener  implements View.OnClickListener {

    final NewsItemFragment fragment;
    NewsItemClickListener(NewsItemFragment fragment){
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        if (fragment.needLogin && !UserSession.getInstance().isLoggedIn()) {//需要登录，先登录
            LoginActivity.start(fragment.getActivity());
        } else {
            fragment.loadingHelper.showLoading();
            // Both requests use the channel index, the banner call as a string; the list call
            // passes the fragment's current page and a page size of 10.
            fragment.mPresenter.loadBannerList(fragment.channel.getIndex()+"");
            fragment.mPresenter.loadHomeList(fragment.channel.getIndex(), fragment.page,
                    10, 0L, 0L, 0, true);
        }
    }
}
