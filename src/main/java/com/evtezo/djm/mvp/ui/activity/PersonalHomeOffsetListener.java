/*
 * Maps app-bar states onto the personal home page title bar. Only COLLAPSED switches the title bar
 * to its collapsed form; EXPANDED and IDLE both use the other form.
 */
package com.evtezo.djm.mvp.ui.activity;

import android.support.design.widget.AppBarLayout;

import com.evtezo.djm.ui.widget.AppBarStateListener;

class PersonalHomeOffsetListener extends AppBarStateListener {
    final PersonalHomePageActivity activity;

    PersonalHomeOffsetListener(PersonalHomePageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(AppBarLayout appBarLayout, AppBarStateListener.AppBarState state) {
        // A callback without a layout is ignored.
        if (appBarLayout == null) {
            return;
        }
        switch (state) {
            case EXPANDED:
                activity.updateTitleBar(false);
                break;
            case COLLAPSED:
                activity.updateTitleBar(true);
                break;
            // IDLE is handled the same as EXPANDED, so the collapsed form appears only in the
            // fully collapsed state.
            case IDLE:
                activity.updateTitleBar(false);
                break;
            default:
                break;
        }
    }
}
