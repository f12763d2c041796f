package com.evtezo.djm.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.internal.InternalAbstract;

/**
 * Load-more footer that adds nothing to InternalAbstract beyond this override.
 */
public class LoadMoreFooter extends InternalAbstract implements RefreshFooter {

    public LoadMoreFooter(Context context) {
        this(context, null);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadMoreFooter(Context context, AttributeSet attrs, int defStyleAttr) {

        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean setNoMoreData(boolean isSuccess) {
        return false;
    }

}
