// Stand-in for MVPArms' com.jess.arms.http.imageloader.ImageLoader (hands image loads on to the app's strategy).
package com.jess.arms.http.imageloader;

import android.content.Context;

import com.jess.arms.utils.Preconditions;

/**
 * Unlike MVPArms' ImageLoader, this stub has no clear method.
 */
public final class ImageLoader {
    private final BaseImageLoaderStrategy mStrategy;

    public ImageLoader(BaseImageLoaderStrategy strategy) {
        this.mStrategy = strategy;
    }

    @SuppressWarnings("unchecked")
    public <T extends ImageConfig> void loadImage(Context context, T config) {
        Preconditions.checkNotNull(mStrategy, "Please set GlobalConfigModule.Builder#imageLoaderStrategy in ConfigModule#applyOptions");
        mStrategy.loadImage(context, config);
    }
}
