/*
 * Raises the soft keyboard on InputMoneyPopup's amount field; show posts it so that it runs later.
 */
package com.evtezo.djm.popup;

import com.evtezo.djm.util.KeyboardUtils;

class ShowInputRunnable implements Runnable {
    final InputMoneyPopup popup;

    ShowInputRunnable(InputMoneyPopup popup) {
        this.popup = popup;
    }

    @Override
    public void run() {
        KeyboardUtils.showSoftInput(popup.coinInput);
    }
}
