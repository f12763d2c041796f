// Stand-in for MVPArms' com.jess.arms.mvp.IModel (the model layer of an MVP screen).
package com.jess.arms.mvp;

public interface IModel {

    /** Called when the presenter that owns this model is destroyed. */
    void onDestroy();
}
