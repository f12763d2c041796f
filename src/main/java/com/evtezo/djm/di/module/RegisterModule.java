package com.evtezo.djm.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.RegisterContract;
import com.evtezo.djm.mvp.model.RegisterModel;
import dagger.Module;
import dagger.Provides;

/**
 * Activity-scoped bindings for registration: the passed-in view and RegisterModel.
 */
@Module
public class RegisterModule {
    private RegisterContract.View2 view;

    /**
     * 构建RegisterModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public RegisterModule(RegisterContract.View2 view) {
        // Stored as given; the generated factory rejects a null view.
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View2 provideView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RegisterContract.Model provideModel(RegisterModel model) {
        return model;
    }
}
