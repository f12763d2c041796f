/*
 * Matisse check-state listener that holds an AuthEnterprisePresenter; onCheck receives the checked
 * flag and takes no action on it.
 */
package com.evtezo.djm.mvp.presenter;

import com.zhihu.matisse.listener.OnCheckedListener;

class AuthEnterpriseCheckListener implements OnCheckedListener {
    final AuthEnterprisePresenter presenter;

    AuthEnterpriseCheckListener ( AuthEnterprisePresenter presenter ) {
        this.presenter = presenter;
    }

    @Override
    public void onCheck ( boolean checked ) {
    }
}
