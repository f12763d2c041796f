// Stand-in for MVPArms' com.jess.arms.mvp.BasePresenter (holds model and view, registers with EventBus).
package com.jess.arms.mvp;

import com.jess.arms.integration.EventBusManager;

public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    // Public: the app's listener and subscriber classes beside the presenters read these.
    public M mModel;
    public V mRootView;

    public BasePresenter(M model, V rootView) {
        // A null model or view is accepted here, unlike MVPArms, which throws on either.
        this.mModel = model;
        this.mRootView = rootView;
        if (useEventBus()) {
            EventBusManager.getInstance().register(this);
        }
    }

    /** Whether this presenter receives EventBus events (it is registered only if it has @Subscribe methods). */
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onDestroy() {
        if (useEventBus()) {
            EventBusManager.getInstance().unregister(this);
        }
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
    }
}
