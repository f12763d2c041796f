package com.evtezo.djm.widget;

import android.content.Context;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

/**
 * Makes the small looping loading view shown inside a button while its request runs.
 */
public class LoadingViewFactory {

    /**
     * One shared factory; each call still builds a new view.
     */
    private static final LoadingViewFactory INSTANCE = new LoadingViewFactory();

    public static LoadingViewFactory getInstance() {
        return INSTANCE;
    }

    public LottieAnimationView createLoadingView(Context context) {
        LottieAnimationView view = new LottieAnimationView(context);
        // It loops until removed. No animation is set here.
        view.setRepeatCount(LottieDrawable.INFINITE);
        return view;
    }
}
