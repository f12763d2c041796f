/*
 * Action-sheet callback that applies a gender choice in UserEditActivity: it updates the label,
 * stores the value on the user and saves it through the presenter.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.graphics.Color;

import com.evtezo.djm.mvp.presenter.UserEditPresenter;
import com.evtezo.djm.popup.ActionSheetDialog;

class UserEditGenderSelectListener implements ActionSheetDialog.ChatOptionListener {
    final UserEditActivity activity;

    UserEditGenderSelectListener(UserEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (position == 0) {
            activity.tvGender.setText("男");
        } else if (position == 1) {
            activity.tvGender.setText("女");
        }
        // The stored value is position plus one, so index 0 stores 1 and index 1 stores 2; any
        // other index still stores position + 1 but leaves the label text unchanged.
        activity.user.setSex(position + 1);
        activity.tvGender.setTextColor(Color.parseColor("#939393"));
        ((UserEditPresenter) activity.mPresenter).saveUserInfo("", "", activity.user.getSex(), "", "");
    }
}
