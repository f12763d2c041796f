// Stand-in for the Dagger-generated com.jess.arms.base.ShortVideoPreviewBaseActivity_MembersInjector of MVPArms.
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class ShortVideoPreviewBaseActivity_MembersInjector {

    private ShortVideoPreviewBaseActivity_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(ShortVideoPreviewBaseActivity<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
