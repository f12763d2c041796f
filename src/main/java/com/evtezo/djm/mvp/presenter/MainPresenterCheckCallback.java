package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.d.a_2;

/**
 * Check callback for the picker; the state change is ignored.
 */
class MainPresenterCheckCallback implements a_2 {
    final MainPresenter presenter;

    MainPresenterCheckCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(boolean isChecked) {

    }
}
