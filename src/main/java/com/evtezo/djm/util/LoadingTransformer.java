/*
 * Wraps an RxJava Observable so its source runs on the IO scheduler, a loading indicator shows on
 * the given view at subscription and hides when the stream completes, errors or is disposed,
 * results arrive on the main thread, and the stream is bound to the view's lifecycle.
 */
package com.evtezo.djm.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

final class LoadingTransformer implements ObservableTransformer {
    final IView view;

    LoadingTransformer(IView view) {
        this.view = view;
    }

    @Override
    public Observable apply(Observable upstream) {
        // The later subscribeOn(mainThread) governs doOnSubscribe, so showLoading runs on the main
        // thread, while the first subscribeOn still puts the source on IO.
        return upstream.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    if (view != null) {
                        view.showLoading();
                    }
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally also runs on disposal, so the indicator hides when the lifecycle
                    // binding ends the stream.
                    if (view != null) {
                        view.hideLoading();
                    }
                })
                .compose(RxLifecycleUtils.bindToLifecycle(view));
    }
}
