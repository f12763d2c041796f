/*
 * Receives Matisse picker check-state changes on behalf of a PostDynamicActivityPresenter and
 * takes no action on them.
 */
package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.listener.OnCheckedListener;

class PostDynamicSelectionListener implements OnCheckedListener {
    final PostDynamicActivityPresenter presenter;

    PostDynamicSelectionListener(PostDynamicActivityPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onCheck(boolean checked) {
    }
}
