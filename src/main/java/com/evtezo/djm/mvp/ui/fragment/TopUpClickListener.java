/*
 * Opens TopUpActivity from the insufficient-funds dialog, passing the live info's cached coin
 * balance as a string.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.ui.activity.TopUpActivity;

class TopUpClickListener implements View.OnClickListener {

    /**
     * Holds the LiveRewardListener, not a fragment; the live fragment is reached through its own
     * fragment field.
     */
    final LiveRewardListener fragment;
    TopUpClickListener(LiveRewardListener listener) {
        this.fragment = listener;
    }

    @Override
    public void onClick(View v) {
        TopUpActivity.start(fragment.fragment.getActivity(), String.valueOf(fragment.fragment.liveInfo.getVirtual_coin()));
    }
}
