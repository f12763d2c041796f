// Stand-in for Matisse's engine.ImageEngine: what loads the picker's thumbnails.
package com.zhihu.matisse.engine;

/**
 * Declares no methods, unlike Matisse's, which declares the thumbnail and image loading calls.
 */
public interface ImageEngine {
}
