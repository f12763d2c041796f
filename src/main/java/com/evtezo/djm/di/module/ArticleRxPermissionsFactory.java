/*
 * Supplies an RxPermissions instance by asking ArticleModule for it through the static helper,
 * which rejects a null result. The factory keeps no cached value, so each get() goes back to the
 * module.
 */
package com.evtezo.djm.di.module;

import com.tbruyelle.rxpermissions2.RxPermissions;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleRxPermissionsFactory implements Factory<RxPermissions> {
    private final ArticleModule module;

    public ArticleRxPermissionsFactory(ArticleModule module) {
        this.module = module;
    }

    public static ArticleRxPermissionsFactory create(ArticleModule module) {
        return new ArticleRxPermissionsFactory(module);
    }

    public static RxPermissions provideRxPermissions(ArticleModule module) {
        // If the module returns null, this throws NullPointerException with the given message
        // rather than passing null on to the caller.
        return Preconditions.checkNotNull(module.provideRxPermissions(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public RxPermissions get() {
        return provideRxPermissions(module);
    }
}
