/*
 * Stores string payloads as small expiring cache files and hands out per-feature storage folders
 * for pictures, APKs and PDFs. Each save method writes its file on a background pool. The first
 * line holds an absolute expiry time in milliseconds and the second line holds the payload. The
 * matching read method parses that first line and returns the payload only while the time still
 * lies ahead. File names come from hashing a caller key with Md5Util.getMD5Str, and the directory
 * is picked by SDK level and, on older levels, by whether external storage is mounted; each getter
 * creates its directory on demand, so no setup call is needed first.
 */
package com.meltatro.app.utils;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ThreadManager;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

public class CacheResourceUtisl {
    private static CacheResourceUtisl mInstance;

    /**
     * Synchronized so that two threads calling this first at the same moment cannot both construct
     * an instance; the class holds no other fields, so all real state lives in the files on disk.
     */
    public static synchronized CacheResourceUtisl getInstance() {
        if (mInstance == null) {
            mInstance = new CacheResourceUtisl();
        }
        return mInstance;
    }

    private CacheResourceUtisl() {

    }


    /**
     * Returns at once and writes later on a pool thread, so a getLocalData call made right after
     * may still find the old file or none. The file is overwritten, not appended to. The deadline
     * is counted from when the task runs, not from when this method was called.
     */
    public void saveCacheOneDay(final String data, final String key) {
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(getCacheFile(key)));
                    // Stored as an absolute deadline: 1000*60*60*24 is 86,400,000 ms, so a write
                    // at 1,000,000 ms stores 87,400,000, and reads after that time get null.
                    long dead = System.currentTimeMillis() + 1000 * 60 * 60 * 24;
                    writer.write(dead + "");
                    writer.newLine();
                    writer.write(data);
                    writer.flush();
                    LogUtils.e("json 缓存保存成功---》" + key);
                } catch (IOException e) {
                    // Write failures are only printed, and the caller gets no signal that nothing
                    // was cached.
                    e.printStackTrace();
                } finally {
                    // The writer stays null if opening the file failed, hence the check before
                    // closing it in finally.
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    /**
     * Uses the same file layout and key-to-path mapping as saveCacheOneDay, so getLocalData reads
     * it back; only the lifetime differs, 604,800,000 ms.
     */
    public void saveCacheOneWeek(final String data, final String key) {
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(getCacheFile(key)));
                    long dead = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7;
                    writer.write(dead + "");
                    writer.newLine();
                    writer.write(data);
                    writer.flush();
                    LogUtils.e("json 缓存保存成功---》" + key);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    /**
     * Writes through getCacheFileFilter instead of getCacheFile, so the entry is read back with
     * getLocalDataFilter. Below SDK level 30 the two getters use separate folders. At level 30 and
     * above both give the same path for the same key.
     */
    public void saveCacheOneWeekFilter(final String data, final String key) {
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(getCacheFileFilter(key)));
                    long dead = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 7;
                    writer.write(dead + "");
                    writer.newLine();
                    writer.write(data);
                    writer.flush();
                    LogUtils.e("json 缓存保存成功---》" + key);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    /**
     * The lifetime here is 15 days: 1000*60*60*24*15 is 1,296,000,000 ms. That is still below the
     * int maximum of 2,147,483,647, so the int product does not wrap before it is added to the
     * long clock value.
     */
    public void saveCacheOneWeekDouble(final String data, final String key) {
        ThreadManager.getNormalPool().execute(new Runnable() {
            @Override
            public void run() {
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(getCacheFile(key)));
                    long dead = System.currentTimeMillis() + 1000 * 60 * 60 * 24 * 15;
                    writer.write(dead + "");
                    writer.newLine();
                    writer.write(data);
                    writer.flush();
                    LogUtils.e("json 缓存保存成功---》" + key);
                } catch (IOException e) {
                    e.printStackTrace();
                } finally {
                    if (writer != null) {
                        try {
                            writer.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        });
    }

    /**
     * Returns null for a missing file, an unreadable or non-numeric first line, an expired entry
     * or an empty payload, so callers must treat null as a miss. The catch-all block below turns
     * every failure into null instead of throwing.
     */
    public String getLocalData(String key) {
        File cacheFile = getCacheFile(key);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cacheFile));
            String cacheTime = reader.readLine();
            // A missing file throws from the FileReader constructor, and a null or non-numeric
            // first line makes parseLong throw; both land in the catch below.
            long cacheTimeL = Long.parseLong(cacheTime);


            // The entry counts as stale once the clock passes the stored first-line value, which is
            // the expiry time set when saving.
            if (cacheTimeL < System.currentTimeMillis()) {
                LogUtils.e(" json 缓存过期啦" + key);
                return null;
            } else {
                // Only the second line is read, so a payload saved with line breaks in it comes
                // back cut off at the first break.
                String data = reader.readLine();
                if (TextUtils.isEmpty(data)) {
                    LogUtils.e(" json 缓存空" + key);
                    return null;
                }
                LogUtils.e(" json 缓存拿到了啦" + key);
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * Reads files written by saveCacheOneWeekFilter, with the same null cases and the same
     * deadline test as getLocalData.
     */
    public String getLocalDataFilter(String key) {
        File cacheFileFilter = getCacheFileFilter(key);
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(cacheFileFilter));
            String cacheTime = reader.readLine();
            long cacheTimeL = Long.parseLong(cacheTime);


            // A stored deadline equal to the current clock still counts as fresh; only a strictly
            // smaller value is stale.
            if (cacheTimeL < System.currentTimeMillis()) {
                LogUtils.e(" json 缓存过期啦" + key);
                return null;
            } else {
                String data = reader.readLine();
                if (TextUtils.isEmpty(data)) {
                    LogUtils.e(" json 缓存空" + key);
                    return null;
                }
                LogUtils.e(" json 缓存拿到了啦" + key);
                return data;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
    }


    /**
     * Resolves the path for a key without creating the file itself. The directory is created here
     * as a side effect, so even a read that finds nothing can leave an empty folder behind.
     */
    public File getCacheFile(String url) {
        LogUtils.e(url);
        // Build.VERSION_CODES.Q is API 29, so this branch covers level 30 and later, where the
        // app's external files directory is used directly with no subfolder.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            // Hashing turns an arbitrary key such as a URL into a usable file name, and it is what
            // lets a later read locate the file an earlier save wrote for that key.
            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime);
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                        .getInstance().getPackageName() + "/cache");
            } else {
                // When external storage is not mounted, this falls back to the app's internal
                // cache folder.
                dir = new File(AppManager.getInstance().getCacheDir(), "cache");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime);
        }
    }

    /**
     * Below level 30 the folder here is filter rather than cache, which keeps these entries apart
     * from the ordinary ones.
     */
    public File getCacheFileFilter(String url) {
        LogUtils.e(url);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime);
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                        .getInstance().getPackageName() + "/filter");
            } else {
                dir = new File(AppManager.getInstance().getCacheDir(), "filter");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime);
        }
    }

    /**
     * 判断文件是否存在
     */
    public boolean localFileExitence(String url) {
        // The lookup also creates the temp picture directory, because getTempPictureCacheFile
        // makes it on demand.
        if (getTempPictureCacheFile(url).exists()) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Gives the .jpg path for a downloaded picture keyed by its URL. The suffix keeps the name
     * distinct from the cache entries, which have no extension and share the same folder at level
     * 30 and above.
     */
    public File getTempPictureCacheFile(String url) {
        LogUtils.e(url);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime + ".jpg");
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                        .getInstance().getPackageName() + "/temppicture");
            } else {
                dir = new File(AppManager.getInstance().getPackageName(), "temppicture");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime + ".jpg");
        }
    }


    /**
     * Unlike the .jpg variant, this has no SDK check, so on every level it uses the temppicture
     * folder chosen by external storage state and adds a .png suffix.
     */
    public File getTempPictureCacheFilepng(String url) {
        LogUtils.e(url);
        File dir;
        if (Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                    .getInstance().getPackageName() + "/temppicture");
        } else {
            dir = new File(AppManager.getInstance().getPackageName(), "temppicture");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }

        String currentTime = Md5Util.getMD5Str(url);
        return new File(dir, currentTime + ".png");
    }

    /**
     * 获得给下载的temp图片分配的目录
     */
    public File getTempPictureCacheDir() {
        // Returns the same folder that getTempPictureCacheFilepng puts files in, and that
        // getTempPictureCacheFile uses below level 30.
        File dir;
        if (Environment.getExternalStorageState().equals(Environment
                .MEDIA_MOUNTED)) {
            dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                    .getInstance().getPackageName() + "/temppicture");
        } else {
            dir = new File(AppManager.getInstance().getPackageName(), "temppicture");
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }


    /**
     * Below level 30, the APK folder sits in a package-named folder at the root of external
     * storage rather than under Android/data. At level 30 and above, it is the shared external
     * files directory.
     */
    public File getTempAPkDir() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), AppManager
                        .getInstance().getPackageName() + "/apk");
            } else {
                dir = new File(AppManager.getInstance().getPackageName(), "apk");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }


    /**
     * Below level 30, with storage mounted, this uses a fixed folder name rather than one derived
     * from the package name.
     */
    public File getTempPDFDir() {

        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), "MeltaTro/pdf");
            } else {
                dir = new File("MeltaTro", "pdf");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }


    /**
     * Uses the same hashed-name scheme with a .png suffix, in a longpicture folder below level 30.
     * At level 30 and above, these files share the external files directory with the cache and
     * .jpg entries and differ only by suffix.
     */
    public File getLongRecyclerFile(String url) {
        LogUtils.e(url);
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime + ".png");
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), "Android/data/" + AppManager
                        .getInstance().getPackageName() + "/longpicture");
            } else {
                dir = new File(AppManager.getInstance().getPackageName(), "longpicture");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }

            String currentTime = Md5Util.getMD5Str(url);
            return new File(dir, currentTime + ".png");
        }
    }

    /**
     * Returns a folder only, with no file name. Below level 30 it uses a picture folder inside the
     * package-named folder at the storage root, next to the apk folder from getTempAPkDir.
     */
    public File getTigerPictureCacheDir() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {

            File dir = AppManager.getInstance().getExternalFilesDir(null);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        } else {
            File dir;
            if (Environment.getExternalStorageState().equals(Environment
                    .MEDIA_MOUNTED)) {
                dir = new File(Environment.getExternalStorageDirectory(), AppManager
                        .getInstance().getPackageName() + "/picture");
            } else {
                dir = new File(AppManager.getInstance().getPackageName(), "picture");
            }
            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
    }
}
