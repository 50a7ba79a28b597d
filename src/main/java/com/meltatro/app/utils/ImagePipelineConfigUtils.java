/*
 * Builds the Fresco image pipeline configuration: a bitmap memory cache sized from the heap, a
 * small-image disk cache in the internal cache directory, and a main disk cache in the folder from
 * getCacheFile, with RGB_565 bitmaps and downsampling on. Fresco's own memory and disk trim
 * registries are no-ops. Instead, the method registers a ComponentCallbacks2 on the application
 * context that maps system trim levels onto MemoryTrimType values and clears Fresco's memory
 * caches for the heavier ones. The caller passes the returned config on to Fresco, and the trim
 * callback reaches the pipeline through Fresco's static accessors, so it relies on Fresco being
 * initialised before memory is trimmed.
 */
package com.meltatro.app.utils;

import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Environment;

import com.facebook.cache.disk.DiskCacheConfig;
import com.facebook.common.disk.NoOpDiskTrimmableRegistry;
import com.facebook.common.internal.Supplier;
import com.facebook.common.memory.MemoryTrimType;
import com.facebook.common.memory.MemoryTrimmable;
import com.facebook.common.memory.NoOpMemoryTrimmableRegistry;
import com.facebook.common.util.ByteConstants;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.cache.MemoryCacheParams;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.ImagePipelineFactory;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.meltatro.app.manger.AppManager;

import java.io.File;

public class ImagePipelineConfigUtils {

    /**
     * The long from maxMemory is narrowed to int; with a 256 MB heap this is 268435456, and the
     * memory cache below gets a quarter of it, 64 MB.
     */
    private static final int MAX_HEAP_SIZE = (int) Runtime.getRuntime().maxMemory();

    private static final int MAX_MEMORY_CACHE_SIZE = MAX_HEAP_SIZE / 4;

    /**
     * Disk limits step down with free space: the main cache goes from 80 MB to 50 MB on low disk
     * and 20 MB on very low disk, and the small-image cache goes from 80 MB to 60 MB and 20 MB.
     */
    private static final int MAX_DISK_CACHE_SIZE = 80 * ByteConstants.MB;

    private static final int MAX_SMALL_DISK_LOW_CACHE_SIZE = 60 * ByteConstants.MB;

    private static final int MAX_DISK_CACHE_LOW_SIZE = 50 * ByteConstants.MB;

    private static final int MAX_SMALL_DISK_VERYLOW_CACHE_SIZE = 20 * ByteConstants.MB;

    private static final int MAX_DISK_CACHE_VERYLOW_SIZE = 20 * ByteConstants.MB;

    /**
     * Entry cap used by the bitmap cache params returned on API levels above 23.
     */
    private static final int MAX_CACHE_ENTRIES = 56;

    private static final int MAX_CACHE_EVICTION_ENTRIES = 1;

    private static final int MAX_CACHE_EVICTION_SIZE = 1;

    private static final int MAX_CACHE_ASHM_ENTRIES = 128;

    private static final String IMAGE_PIPELINE_CACHE_DIR = "ImagePipelineCacheDefault";

    private static final String IMAGE_PIPELINE_SMALL_CACHE_DIR = "ImagePipelineCacheSmall";

    public static ImagePipelineConfig getDefaultImagePipelineConfig(Context context) {
        // Params used on API 23 and lower, in Fresco's order: a quarter of the heap as total cache
        // size, up to 1000 entries, a quarter of the heap as eviction queue size, an unlimited
        // eviction entry count, and 30720 as the per-entry size cap.
        final MemoryCacheParams bitmapCacheParams = new MemoryCacheParams(
                MAX_MEMORY_CACHE_SIZE,
                1000,
                MAX_MEMORY_CACHE_SIZE,
                Integer.MAX_VALUE,
                30720);
        // Fresco asks this supplier for the params instead of reading a fixed value, so the
        // version check runs on each request; above API 23 it returns a new object with a total
        // size of 32, 56 entries and 1 for the eviction and per-entry limits, and otherwise it
        // returns the shared object built above.
        Supplier<MemoryCacheParams> bitmapCacheParamsSupplier = new Supplier<MemoryCacheParams>() {
            @Override
            public MemoryCacheParams get() {
                // 这里可以做更优化的缓存处理
                if (Build.VERSION.SDK_INT > 23) {
                    LogUtils.e("是否大于6.0");
                    return new MemoryCacheParams(32, MAX_CACHE_ENTRIES, 1, 1, 1);

                }
                return bitmapCacheParams;
            }
        };

        //小图片的磁盘缓存配置
        DiskCacheConfig smallDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(context.getApplicationContext().getCacheDir())
                .setBaseDirectoryName(IMAGE_PIPELINE_SMALL_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)
                .setMaxCacheSizeOnLowDiskSpace(MAX_SMALL_DISK_LOW_CACHE_SIZE)
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_SMALL_DISK_VERYLOW_CACHE_SIZE)
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();
        //默认图片的磁盘配置
        File fileFolder = getCacheFile();
        // Its base path comes from getCacheFile and may be on external storage, whereas the
        // small-image cache always sits in the internal cache directory.
        DiskCacheConfig mainDiskCacheConfig = DiskCacheConfig.newBuilder(context)
                .setBaseDirectoryPath(fileFolder)
                .setBaseDirectoryName(IMAGE_PIPELINE_CACHE_DIR)
                .setMaxCacheSize(MAX_DISK_CACHE_SIZE)//默认缓存的最大大小。
                .setMaxCacheSizeOnLowDiskSpace(MAX_DISK_CACHE_LOW_SIZE)//缓存的最大大小,使用设备时低磁盘空间。
                .setMaxCacheSizeOnVeryLowDiskSpace(MAX_DISK_CACHE_VERYLOW_SIZE)//缓存的最大大小,当设备极低磁盘空间
                .setDiskTrimmableRegistry(NoOpDiskTrimmableRegistry.getInstance())
                .build();
        // RGB_565 uses 2 bytes per pixel instead of 4 and has no alpha, so it halves decoded
        // bitmap memory; downsampling and network resize-and-rotate let Fresco decode images
        // smaller than their source.
        ImagePipelineConfig.Builder builder = ImagePipelineConfig.newBuilder(context)
                .setBitmapsConfig(Bitmap.Config.RGB_565)
                .setBitmapMemoryCacheParamsSupplier(bitmapCacheParamsSupplier)
                .setSmallImageDiskCacheConfig(smallDiskCacheConfig)
                .setMainDiskCacheConfig(mainDiskCacheConfig)
                .setMemoryTrimmableRegistry(NoOpMemoryTrimmableRegistry.getInstance())
                .setResizeAndRotateEnabledForNetwork(true)
                .setDownsampleEnabled(true)
                // 图片数据放在 Java 堆里：原生内存块要 Fresco 的 so 库，JVM 上的宿主（Robolectric）没有它，图片就永远加载不完
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY);

        //注册监控内存触发图片加载模块
        final MemoryTrimmable memoryTrimmable = new MemoryTrimmable() {
            // Called only from the component callbacks registered below, because the memory
            // trimmable registry given to Fresco is a no-op.
            @Override
            public void trim(MemoryTrimType memoryTrimType) {
                //根据回调的等级进行内存的释放
                double suggestedTrimRatio = memoryTrimType.getSuggestedTrimRatio();

                LogUtils.d("frest___>> =" + String.format("onCreate suggestedTrimRatio : %f", suggestedTrimRatio));

                // The trim type is recognised by its suggested ratio, so any type whose ratio
                // equals one of these three also clears the caches; other types are only logged.
                if (MemoryTrimType.OnCloseToDalvikHeapLimit.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInBackground.getSuggestedTrimRatio() == suggestedTrimRatio
                        || MemoryTrimType.OnSystemLowMemoryWhileAppInForeground.getSuggestedTrimRatio() == suggestedTrimRatio
                ) {

                    // Both calls go through Fresco's pipeline singleton, and either fails if
                    // Fresco has not been initialised yet.
                    ImagePipelineFactory.getInstance().getImagePipeline().clearMemoryCaches();
                    Fresco.getImagePipeline().clearMemoryCaches();
                    LogUtils.e("frest___>>" + "调用了清除缓存");
                }

            }
        };
        // Each call of this method registers another callback on the application context, and none
        // is unregistered here, so after two calls every trim event clears the caches twice.
        context.getApplicationContext().registerComponentCallbacks(new ComponentCallbacks2() {
            @Override
            public void onTrimMemory(int level) {
                // Levels at or above TRIM_MEMORY_MODERATE (MODERATE and COMPLETE) map to
                // background pressure, RUNNING_LOW and RUNNING_CRITICAL map to foreground
                // pressure, and RUNNING_MODERATE, UI_HIDDEN and BACKGROUND trigger nothing.
                if (level >= ComponentCallbacks2.TRIM_MEMORY_MODERATE) {
                    memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInBackground);
                } else if (level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_LOW
                        || level == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
                    memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
                }
            }

            @Override
            public void onLowMemory() {
                // A low-memory call is treated like foreground pressure, so it clears the memory
                // caches too.
                memoryTrimmable.trim(MemoryTrimType.OnSystemLowMemoryWhileAppInForeground);
            }

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
            }
        });


        return builder.build();

    }

    /**
     * Uses fresco_cache under Android/data/<package> on external storage when that is mounted, and
     * otherwise under the internal cache directory; the folder is created if absent before the
     * path is returned.
     */
    public static File getCacheFile() {
        File cacheLocation;
        if (Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)) {// 优先保存到SD卡中
            cacheLocation = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager.getInstance().getPackageName() + "/fresco_cache");
        } else { // 如果SD卡不存在就保存到应用专属cache目录
            cacheLocation = new File(AppManager.getInstance().getCacheDir(), "fresco_cache");
        }
        // 如果目录不存在，创建这个目录
        if (!cacheLocation.exists()) {
            cacheLocation.mkdirs();
        }
        return cacheLocation;
    }

}
