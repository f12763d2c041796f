/*
 * Parses the amount typed in the input popup and sends it as a coin reward to the anchor through
 * the presenter.
 */
package com.evtezo.djm.mvp.ui.fragment;

import com.evtezo.djm.popup.InputMoneyPopup;

class LiveTipListener implements InputMoneyPopup.InputListener {

    final LiveInfoFragment fragment;
    LiveTipListener(LiveInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onInputConfirmed(String money) {
        // Amounts above 99990 are dropped silently: "100000" sends nothing, "99990" is sent.
        // Non-numeric text makes parseInt throw.
        if(Integer.parseInt(money)>99990)
                        return;
        fragment.mPresenter.sendCoin(fragment.liveInfo.getAnchor_uid(), Integer.parseInt(money));
    }
}
