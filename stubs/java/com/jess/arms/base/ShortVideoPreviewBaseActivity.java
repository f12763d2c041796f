// Stand-in for com.jess.arms.base.ShortVideoPreviewBaseActivity (this app's MVPArms: a BaseActivity closed by swiping from the edge).
package com.jess.arms.base;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.cxz.swipelibrary.SwipeBackLayout;
import com.jess.arms.mvp.IPresenter;

public abstract class ShortVideoPreviewBaseActivity<P extends IPresenter> extends BaseActivity<P> {
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mSwipeBackLayout = new SwipeBackLayout(this);
        super.onCreate(savedInstanceState);
    }

    /** The layout wraps the content once it is set. */
    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mSwipeBackLayout.attachToActivity(this);
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }
}
