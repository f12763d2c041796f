/*
 * Dagger component in activity scope that injects OrdersActivity from AppComponent and
 * OrdersBindingModule, created through a builder that takes the AppComponent and the view
 * instance.
 */
package com.evtezo.djm.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.evtezo.djm.mvp.contract.OrderContract;
import com.evtezo.djm.di.module.OrdersBindingModule;
import com.evtezo.djm.mvp.ui.activity.OrdersActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = OrdersBindingModule.class)
public interface OrdersActivityComponent {
  void inject(OrdersActivity activity);

  @Component.Builder
  interface OrdersActivityComponentBuilder{

    OrdersActivityComponentBuilder setAppComponent(AppComponent appComponent);

    /**
     * The passed view becomes the OrderContract.View2 binding itself, and build() fails unless
     * both setters were called.
     */
    @BindsInstance
    OrdersActivityComponentBuilder setOrdersModule(OrderContract.View2 ordersModule);


    OrdersActivityComponent build();
  }

}
