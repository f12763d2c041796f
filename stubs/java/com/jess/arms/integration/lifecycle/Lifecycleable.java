// Stand-in for MVPArms' com.jess.arms.integration.lifecycle.Lifecycleable (a source of RxLifecycle events).
package com.jess.arms.integration.lifecycle;

import android.support.annotation.NonNull;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {

    @NonNull
    Subject<E> provideLifecycleSubject();
}
