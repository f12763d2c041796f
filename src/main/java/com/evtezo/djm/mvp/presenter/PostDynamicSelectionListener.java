package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.d.a_2;

/**
 * Selection listener for the media picker; a check change does nothing.
 */
class PostDynamicSelectionListener implements a_2 {
    final PostDynamicActivityPresenter presenter;

    PostDynamicSelectionListener(PostDynamicActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void a(boolean checked) {
    }
}
