/*
 * Callback from the title edit popup that applies submitted text in UserEditActivity. The key
 * given at construction decides whether the text becomes the nickname or the introduction; the
 * view and user are updated before the presenter saves.
 */
package com.evtezo.djm.mvp.ui.activity;

import com.evtezo.djm.mvp.presenter.UserEditPresenter;
import com.evtezo.djm.popup.TitleEditPopup;

class UserEditInputListener implements TitleEditPopup.Callback {
    final UserEditActivity activity;
    final String key;

    UserEditInputListener(UserEditActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public void submit(String s) {
        // key must be non-null. Only an exact match takes the nickname branch, and any other key
        // is treated as the introduction. Each save sends the current sex along with the changed
        // field, and empty strings for the rest.
        if (key.equals("用户名")) {
            activity.tvUsername.setText(s);
            activity.user.setUser_nick(s);
            ((UserEditPresenter) activity.mPresenter).saveUserInfo(activity.user.getUser_nick(), "", activity.user.getSex(), "", "");
        } else {
            activity.user.setIntroduce(s);
            activity.tvIntro.setText(s);
            ((UserEditPresenter) activity.mPresenter).saveUserInfo("", activity.user.getIntroduce(), activity.user.getSex(), "", "");
        }
    }
}
