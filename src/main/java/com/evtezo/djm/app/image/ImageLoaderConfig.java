/*
 * Carries the options for one image load. The options are set step by step on
 * ImageLoaderConfigBuilder and then fixed, since the config itself has only getters. build passes
 * the builder to the private constructor, which copies every builder field, including url,
 * imageView, placeholder and errorPic into fields inherited from ImageConfig. Blur and rounding
 * have no flags of their own: isBlur and isRounded are true only when blurRadius or radius is
 * above zero.
 */
package com.evtezo.djm.app.image;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * 图片选项设置
 */
public class ImageLoaderConfig extends ImageConfig {

    /**
     * Any option the builder never sets stays at false or 0, which turns it off.
     */
    private boolean crossFade;
    private int radius;
    private int width;
    private int blurRadius;
    private boolean preload;
    private boolean animate;
    private boolean centerCrop;
    private boolean circle;
    /**
     * Holds the array passed to setTargets as it was given.
     */
    private ImageView[] targets;
    @Deprecated
    private BitmapTransformation transformation;
    /**
     * Stored as given from the builder, with no range check.
     */
    private int cacheStrategy;


    /**
     * 指定 Builder
     */
    public static ImageLoaderConfigBuilder builder() {
        return new ImageLoaderConfigBuilder();
    }

    public int getBlurRadius() {
        return blurRadius;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getWidth() {
        return width;
    }

    public int getRadius() {
        return radius;
    }

    public ImageView[] getTargets() {
        return targets;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    /**
     * Blur is on only for a positive radius: blurRadius 10 gives true, while 0 or a negative value
     * gives false.
     */
    public boolean isBlur() {
        return blurRadius > 0;
    }

    //渐显
    public boolean isCrossFade() {
        return crossFade;
    }

    //进行预加载
    public boolean isPreload() {
        return preload;
    }

    //使用加载动画
    public boolean isAnimate() {
        return animate;
    }

    public boolean isCenterCrop() {
        return centerCrop;
    }

    public boolean isCircle() {
        return circle;
    }

    public boolean isRounded() {
        // Same rule for corners: setRadius(8) makes this true, setRadius(0) makes it false.
        return radius > 0;
    }

    /**
     * Copies every builder field once, so later setter calls on the builder do not change this
     * config. The targets array and the views themselves are shared, not copied.
     */
    private ImageLoaderConfig(ImageLoaderConfigBuilder builder) {
        this.url = builder.url;
        this.imageView = builder.imageView;
        this.placeholder = builder.placeholder;
        this.errorPic = builder.errorPic;
        this.width = builder.width;
        this.cacheStrategy = builder.cacheStrategy;
        this.radius = builder.radius;
        this.blurRadius = builder.blurRadius;
        this.transformation = builder.transformation;
        this.targets = builder.targets;
        this.circle = builder.circle;
        this.crossFade = builder.crossFade;
        this.preload = builder.preload;
        this.centerCrop = builder.centerCrop;
        this.animate = builder.animate;
    }

    /**
     * Each setter returns this so calls can chain, as in builder().setUrl(u).setRadius(8).build().
     * The builder can be reused: each build makes a new config from its current values.
     */
    public static final class ImageLoaderConfigBuilder {
        private String url;
        private int cacheStrategy;
        private ImageView imageView;
        private int placeholder;
        private int errorPic;
        private boolean crossFade;
        private int radius;
        private int width;
        private int blurRadius;
        private boolean preload;
        @Deprecated
        private BitmapTransformation transformation;
        private boolean animate;
        private boolean centerCrop;
        private boolean circle;
        private ImageView[] targets;

        /**
         * Private, so builder() is the only way to get one.
         */
        private ImageLoaderConfigBuilder() {
        }

        //图片的Url
        public ImageLoaderConfigBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public ImageLoaderConfigBuilder setCacheStrategy(int cache) {
            this.cacheStrategy = cache;
            return this;
        }

        //加载失败的图片
        public ImageLoaderConfigBuilder setErrorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * The argument is stored unchanged as width.
         */
        public ImageLoaderConfigBuilder setWidth(int blur) {
            this.width = blur;
            return this;
        }

        /**
         * A positive value makes isRounded true on the built config.
         */
        public ImageLoaderConfigBuilder setRadius(int i) {
            this.radius = i;
            return this;
        }

        public ImageLoaderConfigBuilder setPlaceholder(int placeholder) {
            this.placeholder = placeholder;
            return this;
        }

        public ImageLoaderConfigBuilder setImageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public ImageLoaderConfigBuilder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public ImageLoaderConfigBuilder setAnimate(boolean animate) {
            this.animate = animate;
            return this;
        }

        public ImageLoaderConfigBuilder setCenterCrop(boolean centerCrop) {
            this.centerCrop = centerCrop;
            return this;
        }

        public ImageLoaderConfigBuilder setCircle(boolean circle) {
            this.circle = circle;
            return this;
        }

        /**
         * 是否开启渐显
         */
        public ImageLoaderConfigBuilder setCrossFade(boolean crossFade) {
            this.crossFade = crossFade;
            return this;
        }

        /**
         * A positive value makes isBlur true on the built config.
         */
        public ImageLoaderConfigBuilder setBlurRadius(int i) {
            this.blurRadius = i;
            return this;
        }

        /**
         * 自定义处理...
         */
        @Deprecated
        public ImageLoaderConfigBuilder setTransformation(BitmapTransformation transformation) {
            this.transformation = transformation;
            return this;
        }

        /**
         * Calling with no arguments stores an empty array, not null.
         */
        public ImageLoaderConfigBuilder setTargets(ImageView... targets) {
            this.targets = targets;
            return this;
        }

        /**
         * Can be called repeatedly; each call yields a separate config.
         */
        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(this);
        }
    }

}
