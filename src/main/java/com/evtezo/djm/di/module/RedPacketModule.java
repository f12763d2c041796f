/*
 * Keeps the bonus view given at construction and exposes it, plus RedPacketModel as the model, to
 * a component that has the activity scope.
 */
package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.BonusContract;
import com.evtezo.djm.mvp.model.RedPacketModel;
import dagger.Module;
import dagger.Provides;

@Module
public class RedPacketModule {
    /**
     * Assigned only in the constructor; a null value is caught later by RedPacketViewFactory,
     * which throws.
     */
    private BonusContract.View2  view;

    /**
     * 构建RedPacketModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public RedPacketModule(BonusContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BonusContract.View2 provideView() {
        return this.view;
    }

    /**
     * Passes the injected RedPacketModel through unchanged as the bonus model interface.
     */
    @ActivityScope
    @Provides
    BonusContract.Model provideModel(RedPacketModel model) {
        return model;
    }

}
