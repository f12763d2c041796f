// Stand-in for MVPArms' com.jess.arms.mvp.IPresenter (the presenter layer of an MVP screen).
package com.jess.arms.mvp;

public interface IPresenter {

    /** Called when the view that holds this presenter is destroyed. */
    void onDestroy();
}
