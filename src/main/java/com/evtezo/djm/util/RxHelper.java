/*
 * Static factory methods for stream transformers: rxTransformer returns a LoadingTransformer for
 * threading and the loading indicator, and lifecycleTransformer only binds a stream to the view's
 * lifecycle.
 */
package com.evtezo.djm.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;

public class RxHelper {

    private RxHelper() {
    }

    public static <T> ObservableTransformer<T, T> rxTransformer(final IView view) {
        return new LoadingTransformer(view);
    }

    @Deprecated
    public static <T> LifecycleTransformer<T> lifecycleTransformer(final IView view) {
        return RxLifecycleUtils.bindToLifecycle(view);
    }
}
