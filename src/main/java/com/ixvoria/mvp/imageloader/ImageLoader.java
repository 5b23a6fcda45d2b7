/*
 * Sets a url's image on an ImageView. A cached bitmap is applied at once; otherwise the
 * placeholder shows while a pool thread downloads and decodes, then the main thread caches the
 * result and applies it. The latest url recorded for each view decides whether a late download is
 * still shown.
 */
package com.ixvoria.mvp.imageloader;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.Objects;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Downloads images on background threads and sets them on the main thread; decoded images are
 * kept in a memory cache.
 */
public class ImageLoader {
    private static final ImageLoader instance = new ImageLoader();

    /**
     * At most three downloads run at once; further requests wait in the pool's queue.
     */
    private final ExecutorService executor = Executors.newFixedThreadPool(3, r -> {
        Thread thread = new Thread(r, "ImageLoader");
        thread.setDaemon(true);
        return thread;
    });
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * The budget is in bytes, since sizeOf reports each bitmap's byte count: with a 256 MB heap
     * limit the cache holds up to 32 MB, evicting the least recently used first.
     */
    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };
    // The last url asked for each view (main thread only): a recycled view shows only its latest image.
    private final Map<ImageView, String> wanted = new WeakHashMap<>();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(ImageView view, String url, ImageOptions options) {
        int placeholder = options == null ? 0 : options.placeholderResId;
        int error = options == null ? 0 : options.errorResId;
        // Recorded before the cache check, so a cache hit also supersedes any download still
        // pending for this view.
        wanted.put(view, url);
        Bitmap cached = url == null ? null : cache.get(url);
        if (cached != null) {
            view.setImageBitmap(cached);
            return;
        }
        view.setImageResource(placeholder);
        executor.execute(() -> {
            Bitmap bitmap = download(url);
            mainHandler.post(() -> {
                if (bitmap != null) {
                    cache.put(url, bitmap);
                }
                // Example: a view asks for A, then B; if A finishes first, wanted holds B, so A is
                // cached but not shown.
                if (!Objects.equals(url, wanted.get(view))) {
                    return;
                }
                wanted.remove(view);
                if (bitmap != null) {
                    view.setImageBitmap(bitmap);
                } else {
                    view.setImageResource(error);
                }
            });
        });
    }

    /**
     * Returns null on any IOException, such as a 10 s timeout or an HTTP error status that makes
     * getInputStream throw. decodeStream also gives null for data that is not an image, and either
     * way the error image is set.
     */
    private static Bitmap download(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                return BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } catch (IOException e) {
            return null;
        }
    }
}
