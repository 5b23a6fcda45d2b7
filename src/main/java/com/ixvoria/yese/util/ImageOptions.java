/*
 * Builds the app's default image-loading options as a new instance on every call, with bg_gray as
 * both the placeholder and the error image.
 */
package com.ixvoria.yese.util;

import com.ixvoria.yese.R;

/**
 * 应用默认的图片加载选项: 加载中与失败时显示灰底
 */
public class ImageOptions extends com.ixvoria.mvp.imageloader.ImageOptions {

    public static ImageOptions getDefault() {
        ImageOptions options = new ImageOptions();
        options.placeholderResId = R.color.bg_gray;
        options.errorResId = R.color.bg_gray;
        return options;
    }
}
