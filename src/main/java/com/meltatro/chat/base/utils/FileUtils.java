/*
 * Static helpers for locating the app's storage folders, copying and writing files, keeping
 * key-value pairs in properties files, splitting paths and file names, formatting byte counts and
 * deleting directory trees. Folder paths come from getDir, which picks a base under external
 * storage when media is mounted or the AppManager cache folder otherwise, appends a sub-folder and
 * creates it. Most I/O methods catch exceptions, log them and report failure through a false or
 * null result instead of throwing, and close their streams in finally blocks. No mutable state is
 * shared, so calls do not depend on each other's order.
 */
package com.meltatro.chat.base.utils;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.LogUtils;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class FileUtils {
	
	public static final String CACHE_DIR="cache"; 
	public static final String ICON_DIR="icon"; 
	public static final String DOWNLOAD_DIR="download"; 
	/**
	 * Relative to the external storage root; it is computed once when the class loads, so the
	 * package name returned at that moment stays fixed for the process.
	 */
	public static final String ROOT_DIR="Android/data/"+UIUtils.getPackageName(); 
	
	private static final String TAG = "FileUtils";
	
	
	/**
	 * Only the exact MEDIA_MOUNTED state counts as usable; a read-only mount returns false.
	 */
	public static boolean isSDCardAvailable(){
		return android.os.Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}
	
	public static String getDownloadDir(){
		return getDir(DOWNLOAD_DIR);
	}
	
	public static String getCacheDir(){
		return getDir(CACHE_DIR);
	}
	public static String getIconDir(){
		return getDir(ICON_DIR);
	}
	/**
	 * The result always ends with a separator, e.g. "<external>/Android/data/<pkg>/cache/", and is
	 * null when the folder cannot be created.
	 */
	public static String getDir(String subDir){
		StringBuilder sb=new StringBuilder();
		if (isSDCardAvailable()) {
			sb.append(getExternalStoragePath());
		}else {
			sb.append(getCachePath());
		}
		// Both base paths already end in a separator, so the sub-folder is appended directly.
		sb.append(subDir).append(File.separator);
		String dir=sb.toString();
		if (createDirs(dir)) {
			return dir;
		}
		return null;
	}
	
	
	public static String getExternalStoragePath(){
		StringBuilder sb=new StringBuilder();
		sb.append(Environment.getExternalStorageDirectory().getAbsolutePath());
		sb.append(File.separator);
		sb.append(ROOT_DIR).append(File.separator);
		return sb.toString();
	}
	
	/**
	 * Returns null when AppManager has no cache folder; otherwise the path ends with "/".
	 */
	public static String getCachePath(){
		File file=AppManager.getInstance().getCacheDir();
		if (file==null) {
			return null;
		}
		StringBuilder sb=new StringBuilder();
		sb.append(file.getAbsolutePath());
		sb.append("/");
		return sb.toString();
	}
	

	/**
	 * True when the directory already exists; if the path exists as a plain file, mkdirs fails and
	 * false is returned.
	 */
	public static boolean createDirs(String dirPath) {
		File dir = new File(dirPath);
		if (dir.exists()&&dir.isDirectory()) {
			return true; 
		}
		return dir.mkdirs();
	}
	
	public static boolean copyFile(String src,String dest,boolean moveMode){
		return copyFile(new File(src), new File(dest), moveMode);
	}
	
	/**
	 * Only regular files are copied; an existing destination is truncated and overwritten. With
	 * moveMode the source is deleted after copying.
	 */
	public static boolean copyFile(File src,File dest,boolean moveMode){
		if (!src.exists()||!src.isFile()) {
			return false;
		}
		InputStream is=null;
		OutputStream os=null;
		try {
			is=new FileInputStream(src);
			os=new FileOutputStream(dest);
			byte[] buffer=new byte[1024];
			int read=0;
			// A 1024-byte buffer means read returns a positive count until end of stream, where it
			// returns -1 and the loop stops.
			while ((read=is.read(buffer))>0) {
				os.write(buffer, 0, read);
				os.flush();
			}
			if (moveMode) {
				src.delete();
			}
			return true;
		} catch (Exception e) {
			LogUtils.e("", e.toString());
			return false;
		}finally{
			IOUtils.close(is);
			IOUtils.close(os);
		}
	}
	
	/**
	 * False for a null or empty path, a missing file, or one without write permission.
	 */
	public static boolean isWriteable(String file){
		try {
			if (TextUtils.isEmpty(file)) {
				return false;
			}
			File f=new File(file);
			return (f.exists()&&f.canWrite());
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}
		return false;
	}
	
	/**
	 * Builds a command such as "chmod 777 /a/b" and starts it as a separate process without
	 * waiting for it or checking its exit status. Runtime.exec splits the string on whitespace, so
	 * a path with spaces becomes several arguments.
	 */
	public static void chmod(String path,String mod){
		try {
			StringBuilder sb=new StringBuilder();
			sb.append("chmod ");
			sb.append(mod);
			sb.append(" ");
			sb.append(path);
			Runtime.getRuntime().exec(sb.toString());
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}
	}
	
	
	/**
	 * With forceDelete false and an existing file, nothing is written and false is returned; a
	 * null stream also returns false. The input stream is closed here in every case, so the caller
	 * gives up ownership of it.
	 */
	public static boolean writeFile(InputStream is,String filePath,boolean forceDelete){
		File file=new File(filePath);
		FileOutputStream os=null;
		boolean success=false;
		try {
			if (forceDelete) {
				if (file.exists()) {
					file.delete();
				}
			}
			if (!file.exists()&&is!=null) {
				// Missing parent folders are created first; a bare file name has no parent, so
				// this throws and the method returns false.
				File parentDir=new File(file.getParent());
				parentDir.mkdirs();
				os=new FileOutputStream(file);
				byte[] buffer=new byte[1024];
				int read;
				while ((read=is.read(buffer))!=-1) {
					os.write(buffer, 0, read);
				}
				success=true;
			}
		} catch (Exception e) {
			LogUtils.e("", e.toString());
			success=false;
		}finally{
			IOUtils.close(os);
			IOUtils.close(is);
		}
		return success;
	}
	
	
	/**
	 * With append false an existing file is recreated empty; either way the bytes are written at
	 * the current end, so append and overwrite share one path. Parent folders are not created, so
	 * a missing parent makes createNewFile throw and the result false.
	 */
	public static boolean writeFile(byte[] buffer,String filePath,boolean append){
		File file=new File(filePath);
		RandomAccessFile raf=null;
		boolean success=true;
		try {
			if (file.exists()) {
				if (!append) {
					file.delete();
					file.createNewFile();
				}
			}else{
				file.createNewFile();
			}
			if (file.canWrite()) { 
				raf=new RandomAccessFile(file, "rw");
				raf.seek(raf.length());
				raf.write(buffer);
			} else {
				success=false;
			}
		} catch (Exception e) {
			LogUtils.e("", e.toString());
			success=false;
		}finally{
			IOUtils.close(raf);
		}
		return success;
		
	}
	
	public static boolean writeFile(String content,String filePath,boolean append){
		// Encodes with the platform default charset.
		return writeFile(content.getBytes(), filePath, append);
	}
	
	
	/**
	 * Loads every existing entry, sets one key and rewrites the whole file with des as its header
	 * comment. A missing file is created empty first so the load succeeds.
	 */
	public static void writeProperties(String path,String key,String value,String des){
		if (TextUtils.isEmpty(key)||TextUtils.isEmpty(path)) {
			return;
		}
		File file=new File(path);
		FileInputStream fis=null;
		FileOutputStream fos=null;
		try {
			if (!file.exists()||!file.isFile()) {
				file.createNewFile();
			}
			fis=new FileInputStream(file);
			Properties p=new Properties();
			p.load(fis);
			p.setProperty(key, value);
			// Opening the output truncates the file, so it must happen only after the old entries
			// have been loaded.
			fos=new FileOutputStream(file);
			p.store(fos, des);
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}finally{
			IOUtils.close(fis);
			IOUtils.close(fos);
		}
	}
	
	
	/**
	 * IOExceptions from close are printed, not rethrown.
	 */
	public static void close(Closeable c){
		if (c!=null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	
	/**
	 * Returns null, not defValue, for an empty key or path or on an IOException; a missing file is
	 * created empty, so defValue is returned then.
	 */
	public static String readProperties(String path,String key,String defValue){
		if (TextUtils.isEmpty(key)||TextUtils.isEmpty(path)) {
			return null;
		}
		String value=null;
		File file=new File(path);
		FileInputStream fis=null;
		try {
			if (!file.exists()||!file.isFile()) {
				file.createNewFile();
			}
			fis=new FileInputStream(file);
			Properties p=new Properties();
			p.load(fis);
			value=p.getProperty(key,defValue);
		} catch (IOException e) {
			LogUtils.e("", e.toString());
		}finally{
			IOUtils.close(fis);
		}
		return value;
	}
	
	

	/**
	 * With updata true, the map is merged into the existing entries and wins on duplicate keys;
	 * with false, the file ends up holding only the map's entries. A null map, empty map or empty
	 * path writes nothing.
	 */
	public static void writeMap(String path,Map<String,String> map,boolean updata,String message){
		if (map==null||map.size()==0||TextUtils.isEmpty(path)) {
			return;
		}
		File file=new File(path);
		FileInputStream fis=null;
		FileOutputStream fos=null;
		try {
			if (!file.exists()||!file.isFile()) {
				file.createNewFile();
			}
			Properties properties=new Properties();
			if (updata) {
				fis=new FileInputStream(file);
				properties.load(fis);
			}
			properties.putAll(map);
			fos=new FileOutputStream(file);
			properties.store(fos, message);
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}finally{
			IOUtils.close(fis);
			IOUtils.close(fos);
		}
	}
	
	
	/**
	 * Returns every entry as a new HashMap, an empty map when the file was missing (it is
	 * created), and null for an empty path or on error.
	 */
	public static Map<String,String> readMap(String path,String message){
		if (TextUtils.isEmpty(path)) {
			return null;
		}
		Map<String, String> map=null;
		File file=new File(path);
		FileInputStream fis=null;
		try {
			if (!file.exists()||!file.isFile()) {
				file.createNewFile();
			}
			fis=new FileInputStream(file);
			Properties properties=new Properties();
			properties.load(fis);
			// The raw cast works because Properties.load stores only String keys and values.
			map=new HashMap<String,String>((Map)properties);
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}finally{
			IOUtils.close(fis);
		}
		return map;
	}
	
	

	/**
	 * Unlike copyFile, any existing source is accepted, including a directory, whose stream open
	 * fails and yields false.
	 */
	public static boolean copy(String src,String dest,boolean del){
		File srcFile=new File(src);
		if (!srcFile.exists()) {
			return false;
		}
		File desFile=new File(dest);
		FileInputStream fis=null;
		FileOutputStream fos=null;
		try {
			fis=new FileInputStream(srcFile);
			fos=new FileOutputStream(desFile);
			byte[] buffer=new byte[1024];
			int length=-1;
			while ((length=fis.read(buffer))!=-1) {
				fos.write(buffer, 0, length);
				fos.flush();
			}
			if (del) {
				// Streams are closed and nulled before deleting the source, so the finally block
				// skips them.
				IOUtils.close(fis);
				fis=null;
				IOUtils.close(fos);
				fos=null;
				srcFile.delete();
			}
			return true;
		} catch (Exception e) {
			LogUtils.e("", e.toString());
		}finally{
			IOUtils.close(fis);
			IOUtils.close(fos);
		}
		return false;
	}
	
	
	/**
	 * Keeps the trailing slash: "/a/b/c.txt" gives "/a/b/". A path without a slash, or one already
	 * ending in a slash, is returned unchanged.
	 */
	public static String getDirFromPath(String path){
		if (path!=null&&path.length()>0) {
			int last=path.lastIndexOf('/');
			if (last>-1&&last<path.length()-1) {
				path=path.substring(0, last+1);
			}
		}
		return path;
	}
	
	/**
	 * "/a/b/c.txt" gives "c.txt"; "c.txt" and "/a/b/" come back unchanged.
	 */
	public static String getFileNameFromPath(String path){
		if (path!=null&&path.length()>0) {
			int last=path.lastIndexOf('/');
			if (last>-1&&last<path.length()-1) {
				path=path.substring(last+1);
			}
		}
		return path;
	}
	
	/**
	 * Strips only the last extension: "a.tar.gz" gives "a.tar", ".bashrc" gives "", and a name
	 * without a dot is unchanged.
	 */
	public static String getFileNameNoEx(String fileName){
		if (fileName!=null&&fileName.length()>0) {
			int dotIndex=fileName.lastIndexOf('.');
			if (dotIndex>-1&&dotIndex<fileName.length()) {
				fileName=fileName.substring(0, dotIndex);
			}
		}
		return fileName;
	}
	
	
	/**
	 * "a.tar.gz" gives "gz"; a null name, no dot, or a trailing dot as in "a." gives "".
	 */
	public static String getExtensionName(String fileName){
		if (fileName!=null&&fileName.length()>0) {
			int dotIndex=fileName.lastIndexOf('.');
			if (dotIndex>-1&&dotIndex<fileName.length()-1) {
				fileName=fileName.substring(dotIndex+1);
			}else{
				fileName="";
			}
		}else{
			fileName="";
		}
		return fileName;
	}
	
	/**
	 * Below 1024 the value is truncated to whole bytes, e.g. 500.7 gives "500 B"; 1536 gives "1.50
	 * KB". String.format uses the default locale, so the decimal separator may be a comma.
	 */
	public static String formatSize(float size){
		long KB=1024; 
		long MB=KB*KB;
		long GB=MB*KB;
		if (size<KB) {
			return String.format("%d B", (int)size); 
		}else if (size<MB) {
			return String.format("%.2f KB", size/KB);
		}else if (size<GB) {
			return String.format("%.2f MB", size/MB);
		}else {
			return String.format("%.2f GB", size/GB);
		}
	}

	/**
	 * Divides by 1024 until the value drops below one unit, then rounds half-up to two places:
	 * 1536 gives kb = 1.5 and "1.50 KB". Below 1024 the raw double is printed, so 512 gives "512.0
	 * B".
	 */
	public static String formateFileSize(double size){
		double kb = size/1024;
		if(kb<1){
			return size+" B";
		}
		double mb = kb/1024;
		if(mb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(kb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" KB";
		}
		double gb = mb/1024;
		if(gb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(mb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" MB";
		}
		double tb = gb/1024;
		if(tb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(gb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" GB";
		}
		double pb = tb/1024;
		if(pb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(tb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" TB";
		}
		double eb = pb/1024;
		if(eb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(pb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" PB";
		}
		double zb = eb/1024;
		if(zb<1){
			@SuppressWarnings("deprecation")
			BigDecimal bg = new BigDecimal(Double.toString(eb)).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bg.toPlainString()+" EB";
		}
		double yb = zb/1024;

		// Anything of at least 1024 ZB is reported in YB; smaller values fall through to the ZB
		// case below.
		if(yb >= 1){
			@SuppressWarnings("deprecation")
			BigDecimal bd = new BigDecimal(yb).setScale(2,BigDecimal.ROUND_HALF_UP);
			return bd.toPlainString()+" YB";
		}

		@SuppressWarnings("deprecation")
		BigDecimal bg = new BigDecimal(Double.toString(zb)).setScale(2,BigDecimal.ROUND_HALF_UP);

		return bg.toPlainString()+" ZB";
	}

	/**
	 * Logs a warning and returns false for an empty path, a missing path or a plain file.
	 */
	public static boolean deleteDir(String dirPath) {
		if (TextUtils.isEmpty(dirPath)) {
			Log.w(TAG, "Argument 'dirPath' is null or empty at deleteDir(String)");
			return false;
		}

		try {
			File dir = new File(dirPath);
			if ((!dir.exists()) || (!dir.isDirectory())) {
				Log.w(TAG, "The target path does not exist or not a directory. path=" + dirPath);
				return false;
			}

			return deleteDir(dir);

		} catch (Exception e) {
			Log.w(TAG, "Exception at deleteDir(String), dirPath=" + dirPath, e);
			return false;
		}
	}


	/**
	 * Deletes children before the directory itself and keeps going after a failure; the result is
	 * true only if every entry and the directory were removed. When listFiles returns null, the
	 * contents are skipped and deleting a non-empty directory then fails.
	 */
	private static boolean deleteDir(File file) {
		if (file == null) {
			return false;
		}

		boolean success = true;
		File[] files = file.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.isDirectory()) {
					// The recursive call is placed first so it still runs after an earlier
					// failure, which && would otherwise short-circuit.
					success = deleteDir(f) && success;
				} else {
					success = f.delete() && success;
				}
			}
		}

		if (file.delete()) {
			return success;
		} else {
			return false;
		}
	}

	/**
	 * 按逗号拆分文本，文本为空时返回 null
	 */
	public static String[] segmentation(String text){
		String[]  result = null;
		if (!TextUtils.isEmpty(text)){
			// split drops trailing empty strings: "a,b," gives ["a","b"].
			result = text.split(",");
		}
		return result;
	}


	/**
	 * Only the folder is created; the returned File does not exist yet. Its name is the current
	 * time in milliseconds plus ".jpg", so two calls within the same millisecond return the same
	 * path.
	 */
	public static File createFile(Context mContext,String filepath) {
		File file;
		// "mounted" is the value of Environment.MEDIA_MOUNTED.
		if (Environment.getExternalStorageState().equals("mounted")) {
			makeRootDirectory(Environment.getExternalStorageDirectory()+filepath);
			String filename = String.valueOf(new Date().getTime());
			file = new File(Environment.getExternalStorageDirectory()
					+ File.separator +filepath+"/"+ filename + ".jpg");
		} else {
			makeRootDirectory(mContext.getCacheDir()+filepath);
			String filename = String.valueOf(new Date().getTime());
			file = new File(mContext.getCacheDir() +filepath, filename + ".jpg");
		}
		return file;
	}

	/**
	 * type is appended verbatim after the millisecond name, so passing ".mp4" yields
	 * "<millis>.mp4".
	 */
	public static File createVideoFile(Context mContext,String filepath,String type) {
		File file;
		if (Environment.getExternalStorageState().equals("mounted")) {
			makeRootDirectory(Environment.getExternalStorageDirectory()+filepath);
			String filename = String.valueOf(new Date().getTime());
			file = new File(Environment.getExternalStorageDirectory()
					+ File.separator +filepath+"/"+ filename +type);
		} else {
			makeRootDirectory(mContext.getCacheDir()+filepath);
			String filename = String.valueOf(new Date().getTime());
			file = new File(mContext.getCacheDir() +filepath, filename +type);
		}
		return file;
	}

	/**
	 * The mkdirs result is not checked; exceptions are printed and swallowed.
	 */
	private static void makeRootDirectory(String filePath) {
		File file = null;
		try {
			file = new File(filePath);
			if (!file.exists()) {
				file.mkdirs();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
