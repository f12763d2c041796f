package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.listener.OnCheckedListener;

/**
 * Check callback for the picker; the state change is ignored.
 */
class MediaCheckedListener implements OnCheckedListener {
    /**
     * This keeps the presenter reachable for as long as the picker holds the listener.
     */
    final MainPresenter presenter;

    MediaCheckedListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheck(boolean isChecked) {

    }
}
