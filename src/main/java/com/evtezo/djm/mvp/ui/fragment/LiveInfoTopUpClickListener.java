/*
 * Click handler that opens the top-up screen from the live-info fragment, passing the fragment's
 * liveInfo.getVirtual_coin() value converted to a string.
 */
package com.evtezo.djm.mvp.ui.fragment;

import android.view.View;

import com.evtezo.djm.mvp.ui.activity.TopUpActivity;

class LiveInfoTopUpClickListener implements View.OnClickListener{
     final LiveInfoFragment fragment;

    LiveInfoTopUpClickListener(LiveInfoFragment targetFragment) {
        fragment = targetFragment;
    }

    @Override
    public void onClick(View v) {
        TopUpActivity.start(fragment.getActivity(), String.valueOf(fragment.liveInfo.getVirtual_coin()));
    }
}
