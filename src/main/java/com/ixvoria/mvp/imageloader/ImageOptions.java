package com.ixvoria.mvp.imageloader;

/**
 * Images shown while loading and when loading fails (0 = none).
 */
public class ImageOptions {
    public int placeholderResId;
    public int errorResId;
}
