/*
 * Sets up and wraps Universal Image Loader. initImageLoader builds a configuration from a
 * heap-sized memory cache and a disk cache, and must run before showImage or clearBitmap use the
 * shared ImageLoader singleton. showImage displays a URL with memory and disk caching, and
 * clearBitmap evicts and recycles one cached bitmap. downLoadPic works on its own, saving a
 * picture through xUtils into the external camera folder and reporting the saved path back.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;

import com.dalvirex.baseproject.R;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.MemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LRULimitedMemoryCache;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 图片加载工具类
 */

public class ImageLoaderUtils {
    /**
     * 初始化单例
     *
     * @param context
     */
    public static void initImageLoader(Context context) {
        // The memory cache is built first and passed in, so both configuration branches in
        // initConfig use the same cache.
        ImageLoaderConfiguration configuration = initConfig(context,
                getMemoryCache());
        // Initialize ImageLoader with configuration.
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * @desc构建ImageLoader配置，出错时改用默认磁盘缓存
     */
    private static ImageLoaderConfiguration initConfig(Context context,
                                                       MemoryCache memoryCache) {
        // The disk cache lives in an app-owned cache directory named by FileUtils.DATA_DIR.
        File cacheDir = StorageUtils.getOwnCacheDirectory(context, FileUtils.DATA_DIR);
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .build();
        ImageLoaderConfiguration configuration = null;
        // LruDiskCache's constructor declares IOException, for example when the directory can't be
        // used. The catch then rebuilds the configuration with the library's default disk cache,
        // keeping only MD5 file naming and dropping to four threads from five.
        try {
            configuration = new ImageLoaderConfiguration.Builder(
                    context)
                    .defaultDisplayImageOptions(defaultOptions)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    //设置加载图片的线程池的priority
                    .memoryCache(memoryCache)
                    .diskCache(new LruDiskCache(cacheDir, new Md5FileNameGenerator(), 1024 * 1024 * 10))
                    .denyCacheImageMultipleSizesInMemory()
                            //同一个URL（uri） 只缓存一个，如果size有不同的则只保留第一个
                    .threadPoolSize(5)
                            //最大线程池
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .writeDebugLogs()
                    .build();
        } catch (Exception e) {
            configuration = new ImageLoaderConfiguration.Builder(
                    context)
                    .defaultDisplayImageOptions(defaultOptions)
                    .threadPriority(Thread.NORM_PRIORITY - 2)
                    .memoryCache(memoryCache)
                    .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                    .denyCacheImageMultipleSizesInMemory()
                    .threadPoolSize(4)
                    .tasksProcessingOrder(QueueProcessingType.LIFO)
                    .writeDebugLogs()
                    .build();
            e.printStackTrace();
        }

        return configuration;
    }

    /**
     * @return
     * @desc设置内存缓存策略
     */
    @SuppressWarnings("deprecation")
    private static MemoryCache getMemoryCache() {
        // One tenth of the maximum heap, e.g. a 256 MB heap gives a cache of about 25.6 MB.
        int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 10);
        // LruMemoryCache is used from API 9 up, and LRULimitedMemoryCache on anything older.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            return new LruMemoryCache(cacheSize);
            //默认内存缓存
        } else {
            return new LRULimitedMemoryCache(cacheSize);
        }
    }

    /**
     * @param imageUrl
     * @desc清除对应的图片缓存
     */
    @SuppressWarnings("deprecation")
    public static void clearBitmap(String imageUrl) {
        // The bitmap is fetched before removing its entry, so it can still be recycled after it
        // leaves the cache.
        Bitmap bitmap = ImageLoader.getInstance().getMemoryCache().get(imageUrl);
        ImageLoader.getInstance().getMemoryCache().remove(imageUrl);
        if (bitmap != null) {
            // Recycling frees the pixel memory right away, and the bitmap can't be drawn after
            // that.
            bitmap.recycle();
        }
    }

    /**
     * @param url
     * @param img void
     * @desc二级缓存
     */
    public static void showImage(String url, ImageView img) {
        // Each call builds a fresh options object through getOption.
        ImageLoader.getInstance().displayImage(url, img, ImageLoaderUtils.getOption());
    }

    public static void downLoadPic(String url, final DownPicCallBack callBack) {
        // Files go to the shared camera folder on external storage, not into app-private space.
        String appPath = Environment.getExternalStorageDirectory() + "/DCIM/Camera/";
        File appFiles = new File(appPath);
        // mkdirs also creates missing parent folders, and its result is not checked.
        if (!appFiles.exists()) {
            appFiles.mkdirs();
        }
        // The file name is the current time in milliseconds followed by ".jpg".
        String name = System.currentTimeMillis() + ".jpg";
        final String filePath = appPath + name;
        RequestParams request = new RequestParams(url);
        // With a save path set, xUtils writes the response body to that file, and onSuccess
        // receives it as a File.
        request.setSaveFilePath(filePath);
        // The request runs asynchronously, so downLoadPic returns before any of these callbacks
        // fire.
        x.http().get(request, new Callback.CommonCallback<File>() {

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Log.e("downpic", "下载出错");
                callBack.fail();
            }

            @Override
            public void onFinished() {
                // Only logs, and it does not notify the caller.
                Log.e("downpic", "下载完成");
            }

            @Override
            public void onSuccess(File result) {
                Log.e("downpic", "下载成功");
                // Reports the path built above rather than reading it from result.
                callBack.succ(filePath);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                // Cancellation only logs, and it calls neither succ nor fail.
                Log.e("downpic", "下载出错");
            }

        });

    }

    /**
     * @desc图片显示配置：内存与磁盘缓存，ARGB_8888
     */
    public static DisplayImageOptions getOption() {
        // ARGB_8888 uses 4 bytes per pixel, so a 1000×1000 image takes about 4 MB in memory.
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(true) // 是否緩存都内存中
                .cacheOnDisc(true) // 是否緩存到sd卡上
                .bitmapConfig(Bitmap.Config.ARGB_8888)
                .build();
        return options;

    }

    /**
     * Options for xUtils image loading that show the logo drawable both while loading and when
     * loading fails.
     */
    public static ImageOptions getImgOption() {
        ImageOptions options = new ImageOptions.Builder()
                .setLoadingDrawableId(R.drawable.logo)
                .setFailureDrawableId(R.drawable.logo)
                .build();
        return options;
    }

}
