/*
 * Loads local images as downsampled bitmaps through one process-wide instance. loadNativeImage
 * checks an LRU memory cache keyed by path and target size. On a miss it queues a decode on a
 * two-thread pool, caches any non-null result and posts the callback to the main thread. The cache
 * is sized in bytes, so entries are evicted by total bitmap memory, not by count.
 */
package com.base.library.view.systemPhotoAlbum;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 本地图片加载：内存缓存命中时直接返回，否则在后台线程解码，完成后在主线程回调
 */
public class NativeImageLoader {

    public interface NativeImageCallBack {
        void onImageLoader(Bitmap bitmap, String path);
    }

    private static final NativeImageLoader instance = new NativeImageLoader();

    private final LruCache<String, Bitmap> cache;
    private final ExecutorService executor = Executors.newFixedThreadPool(2);
    private final Handler handler = new Handler(Looper.getMainLooper());

    private NativeImageLoader() {
        // 使用最大可用内存的 1/4 作为缓存
        cache = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 4)) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                return bitmap.getByteCount();
            }
        };
    }

    public static NativeImageLoader getInstance() {
        return instance;
    }

    /**
     * @param path 本地图片路径
     * @param size 目标大小，宽或高为 0 时按屏幕大小
     * @return 缓存中的图片，没有时返回 null 并在加载后回调
     */
    public Bitmap loadNativeImage(final String path, Point size, final NativeImageCallBack callBack) {
        // The size is part of the key, so one file requested at two sizes is cached twice, e.g.
        // "/a.jpg#330x330" and "/a.jpg#0x0".
        final String key = path + "#" + size.x + "x" + size.y;
        Bitmap bitmap = cache.get(key);
        if (bitmap != null)
            return bitmap;
        final int width = size.x > 0 ? size.x : Resources.getSystem().getDisplayMetrics().widthPixels;
        final int height = size.y > 0 ? size.y : Resources.getSystem().getDisplayMetrics().heightPixels;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap decoded = decode(path, width, height);
                if (decoded != null)
                    cache.put(key, decoded);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Called even when decoding failed, with a null bitmap, so callers must
                        // check it.
                        callBack.onImageLoader(decoded, path);
                    }
                });
            }
        });
        return null;
    }

    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        // Doubles the sample while halving again still leaves both sides at least the target: a
        // 4000x3000 image for 330x330 stops at 8 (500x375), because 16 would give 250x187. If the
        // bounds pass fails, the loop does not run and sample stays 1.
        while (options.outWidth / (sample * 2) >= width && options.outHeight / (sample * 2) >= height)
            sample *= 2;
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }
}
