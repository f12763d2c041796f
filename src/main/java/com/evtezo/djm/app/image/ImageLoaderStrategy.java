package com.evtezo.djm.app.image;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

/**
 * The framework's image loading strategy, done with Glide and driven by {@link ImageLoaderConfig}.
 */
public class ImageLoaderStrategy implements BaseImageLoaderStrategy<ImageLoaderConfig> {

    @Override
    public void loadImage(Context ctx, ImageLoaderConfig config) {
        RequestOptions options = new RequestOptions()
                .placeholder(config.getPlaceholder())
                .error(config.getErrorPic());
        // Cache codes: 1 none, 2 decoded result only, 3 source data only, 4 Glide's automatic
        // choice. 0 or any other value caches both.
        switch (config.getCacheStrategy()) {
            case 1:
                options = options.diskCacheStrategy(DiskCacheStrategy.NONE);
                break;
            case 2:
                options = options.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
                break;
            case 3:
                options = options.diskCacheStrategy(DiskCacheStrategy.DATA);
                break;
            case 4:
                options = options.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC);
                break;
            default:
                options = options.diskCacheStrategy(DiskCacheStrategy.ALL);
                break;
        }
        if (config.isCenterCrop()) {
            options = options.centerCrop();
        }
        if (config.isCircle()) {
            // circleCrop replaces the centerCrop set above, because a later transform replaces an
            // earlier one.
            options = options.circleCrop();
        }
        if (config.isRounded()) {
            // Crop and corners go in one transform so the corners apply after cropping.
            // RoundedCorners alone would drop the crop.
            options = config.isCenterCrop()
                    ? options.transform(new CenterCrop(), new RoundedCorners(config.getRadius()))
                    : options.transform(new RoundedCorners(config.getRadius()));
        }
        if (config.getTransformation() != null) {
            // A custom transformation replaces any crop or rounding set above.
            options = options.transform(config.getTransformation());
        }
        if (!config.isAnimate()) {
            options = options.dontAnimate();
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(ctx).load(config.getUrl()).apply(options);
        if (config.isCrossFade()) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        if (config.isPreload()) {
            // Preload only fills the cache; the image view is not used.
            request.preload();
        } else {
            request.into(config.getImageView());
        }
    }

    @Override
    public void clear(Context ctx, ImageLoaderConfig config) {
        RequestManager manager = Glide.with(ctx);
        // Clears the main view and each extra target; either may be null.
        if (config.getImageView() != null) {
            manager.clear(config.getImageView());
        }
        if (config.getTargets() != null) {
            for (ImageView target : config.getTargets()) {
                manager.clear(target);
            }
        }
    }
}
