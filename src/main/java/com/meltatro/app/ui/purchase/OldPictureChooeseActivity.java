/*
 * Lets a screen obtain a picture from the camera or gallery, or a document attachment, and hand
 * the result to protected hooks that subclasses fill in. chooesePicture checks permissions and
 * opens a chooser with this activity as its listener, and the listener callbacks start the camera
 * or gallery intent. onActivityResultBack is not an override of onActivityResult, so results reach
 * it only when some code passes them in. It resolves each result to a local path, compresses
 * images through uploadImage and calls upLoadPictureFile, while attachments go straight to
 * douploadAttacheFile. cameraImgPath must be written by saveFile before uploadImage reads it.
 */
package com.meltatro.app.ui.purchase;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseChoesePictureActivity;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.FileChooseUtil;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.yanzhenjie.permission.AndPermission;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.ContentUriUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Base screen that gets a picture from the camera or gallery, or an attachment, and passes the
 * result to subclass hooks that do nothing here. Request codes (AppConfig): START_CAMERA_CODE
 * camera, START_NATIVE_GALLERY gallery, DO_PERMISSION permissions, START_FILE_LICKER system
 * picker, START_FILE_LICKER_LOWVERSION picker library.
 */
public abstract class OldPictureChooeseActivity extends OldActivity implements OnChooesePictureListener {

    /**
     * Absolute path of the JPEG that saveFile writes; it is reset to "" whenever compressing,
     * writing or closing fails.
     */
    private String cameraImgPath = "";
    /**
     * Local path of the last gallery pick, taken from a file URI's path or from the content row's
     * _data column; it is "" when that column or row is missing.
     */
    private String nativeImgPath = "";

    /**
     * Passed to the picker library as its list of already selected files.
     */
    private ArrayList<Uri> docPaths  = new ArrayList<Uri>();


    /**
     * The chooser opens directly only when camera, read and write storage are all held. Otherwise
     * the permissions are requested under DO_PERMISSION and the chooser opens from the callback.
     */
    protected void chooesePicture(final View view) {
        boolean isCamery = AndPermission.hasPermissions(this, Manifest.permission.CAMERA);
        boolean isStoge = AndPermission.hasPermissions(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean isStoge2 = AndPermission.hasPermissions(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The chooser opens directly only when all three permissions are held; missing any one
        // routes through the permission request.
        if (isCamery && isStoge && isStoge2) {
            FastPermissionUtils.chooesePicture(OldPictureChooeseActivity.this, view, OldPictureChooeseActivity.this);
        } else {
            FastPermissionUtils.getPermission(this, AppConfig.DO_PERMISSION, new OnPermisstioncheckListener() {
                @Override
                public void permissionsBack() {
                    // Reopens the chooser with the same anchor view once the permissions come
                    // back.
                    FastPermissionUtils.chooesePicture(OldPictureChooeseActivity.this, view, OldPictureChooeseActivity.this);
                }
            });
        }
    }


    //选择附件
    protected void startChooeseAttach() {
       // Below Android 11 (API 30) the picker library is used; from API 30 on, the system
       // ACTION_GET_CONTENT picker is used.
       if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
           pickerFilterLowversion();
       }else {
           pickerFilterHighetVersion();
       }
    }

    //适配android 11
    private void pickerFilterHighetVersion(){
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, BaseChoesePictureActivity.ATTACH_MIME_TYPES);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, AppConfig.START_FILE_LICKER);
    }

    private void pickerFilterLowversion(){
        // Allows one file with the listed extensions; the choice comes back under
        // START_FILE_LICKER_LOWVERSION as the "SELECTED_DOCS" list.
        FilePickerBuilder.getInstance()
                .setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .setActivityTitle("请选择附件")
                .setVideoSizeLimit(20)
                .addFileSupport("全部",new String[]{"zip","rar","txt","doc","docx","pdf","xls","xlsx"})
                .enableDocSupport(true)
                .enableSelectAll(false)
                .sortDocumentsBy(SortingTypes.NAME)
                .pickFile(this, AppConfig.START_FILE_LICKER_LOWVERSION);
    }


    /**
     * Restores full opacity, undoing the 0.5 dimming that setBackGroud applies while the chooser
     * is shown.
     */
    @Override
    public void onChooeseComfirm() {
        setBackgroundAlpha(1f);
    }

    @Override
    public void startCameraOrGallery(int type) {
        // Type 1 opens the gallery; every other value opens the camera.
        if (type == 1) {
            startNativePicturesBase(AppConfig.START_NATIVE_GALLERY);
        } else {
            startCameraBase(AppConfig.START_CAMERA_CODE);
        }
    }

    @Override
    public void setBackGroud() {
        setBackgroundAlpha(0.5f);
    }

    /**
     * Results other than RESULT_OK are ignored for every request code.
     */
    protected void onActivityResultBack(final int requestCode, int resultCode, Intent data) {
        String uri;
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConfig.START_CAMERA_CODE:   //相机
                    // The camera branch does nothing when the intent or its extras are null.
                    if (data != null) {
                        if (data.getExtras() != null) {
                            Bundle bundle = data.getExtras();
                            // Only the thumbnail bitmap in the "data" extra is used; saveFile must
                            // run first so that cameraImgPath points at the written JPEG.
                            Bitmap bitmap = (Bitmap) bundle.getParcelable("data");
                            saveFile(bitmap);
                            PrintUtilsJava.pringtLog("onActivityResult : cameraImgPath--->" + cameraImgPath);
                            uploadImage(cameraImgPath);
                        }
                    }
                    break;
                case AppConfig.START_NATIVE_GALLERY:   // 本地相册
                    uri = "";
                    Uri realPath = data.getData();
                    if (realPath != null){
                        uri = realPath.toString().substring(10, realPath.toString().length());
                        if (uri.startsWith("com.sec.android.gallery3d")) return;
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }

                    LogUtils.e("uri = " + realPath);
                    LogUtils.e("uri.getpath = " + realPath.getPath().toString());
                    // A file URI already carries the local path.
                    if (realPath.toString().startsWith("file")) {
                        nativeImgPath = realPath.getPath().toString();
                    } else {
                        if (realPath.toString().startsWith("content")) {
                            nativeImgPath = "";
                            ContentResolver resolver = getContentResolver();
                            // A content URI is resolved by querying its provider; if the row has
                            // no "_data" column, the path stays "".
                            Cursor cursor = resolver.query(realPath, null, null, null, null);
                            if (cursor == null) {
                                showToast("选择照片出错啦");
                                return;
                            }
                            // The finally block closes the cursor even if reading the column
                            // throws.
                            try {
                                if (cursor.moveToNext()) {
                                    int columnIndex = cursor.getColumnIndex("_data");
                                    String imgpath = columnIndex >= 0 ? cursor.getString(columnIndex) : "";
                                    LogUtils.e("ContentProvider查询到的图片URL = " + imgpath);
                                    nativeImgPath = imgpath;
                                }
                            } finally {
                                cursor.close();
                            }
                        }else {
                            showToast("选择照片出错啦");
                            return;
                        }
                    }
                    LogUtils.e("onActivityResult 本地相册路径：" + nativeImgPath);
                    uploadImage(nativeImgPath);
                    break;

                case AppConfig.DO_PERMISSION:   //处理权限
                    // After returning from the settings screen the permissions are checked again,
                    // and on success the onSettingPermisionsBack hook runs rather than the
                    // chooser.
                    FastPermissionUtils.getPermission(this, AppConfig.DO_PERMISSION, new OnPermisstioncheckListener() {
                        @Override
                        public void permissionsBack() {
                            onSettingPermisionsBack();
                        }
                    });
                    break;

                case AppConfig.START_FILE_LICKER:  //文件选择
                    // Any exception here, including null data or a failed URI-to-File conversion,
                    // ends in the failure toast; fileLength is only logged.
                    try {
                        PrintUtilsJava.pringtLog("data--M>" + data.getData());
                        PrintUtilsJava.pringtLog("data--M>" + data.getData().getPath());
                        String fileName = FileChooseUtil.getInstance(this).getFileNameToUri(this, data.getData());
                        String fileLength = FileChooseUtil.getInstance(this).getFileSizeToUri(this, data.getData());
                        PrintUtilsJava.pringtLog("data--M>" + fileName);
                        File needFile = FileChooseUtil.getInstance(this).uriToFileApiQ(this, data.getData(),fileName);
                        PrintUtilsJava.pringtLog("data--M>" + needFile.getAbsolutePath());
                        PrintUtilsJava.pringtLog("data--M   >" + fileLength);
                        douploadAttacheFile(needFile);
                    }catch (Exception e){
                        showToast("文件选择失败了~");
                        PrintUtilsJava.pringtLog("data--M>" + e.toString());
                    }
                    break;

                case AppConfig.START_FILE_LICKER_LOWVERSION:  //文件选择
                    // Only the first selected URI is used, and an empty resolved path shows the
                    // failure toast.
                    ArrayList<Uri> filePaths = data.getParcelableArrayListExtra("SELECTED_DOCS");
                    if (filePaths != null && filePaths.size() > 0){
                        PrintUtilsJava.pringtLog("data--M>" + filePaths.toString());
                        try {
                            String path = ContentUriUtils.INSTANCE.getFilePath(this, filePaths.get(0));
                            PrintUtilsJava.pringtLog("data--M>" + path);
                            if (!TextUtils.isEmpty(path)){
                                douploadAttacheFile(new File(path));
                            }else {
                                showToast("文件选择失败了~");
                            }
                        }catch (Exception e){
                            showToast("文件选择失败了~");
                            e.printStackTrace();
                        }
                    }else {
                        showToast("文件选择失败了~");
                    }

                    break;
            }
        }
    }

    /**
     * Hook for subclasses that does nothing by default.
     */
    protected void onSettingPermisionsBack(){};


    /**
     * Returns silently when the path does not exist; otherwise it compresses the file and passes
     * only the first output, with the original path, to upLoadPictureFile. Compression errors are
     * ignored.
     */
    private void uploadImage(final String path) {
        File file = new File(path);
        if (!file.exists()) {
            return;
        }
        CompressorImageUtil.builder(this, file).lunch(new OnMuiltCompress() {
            @Override
            public void onCompressStart() {
            }

            @Override
            public void onCompressDone(final List<File> fileList) {
                if (fileList != null && fileList.size() > 0) {
                    File file = fileList.get(0);
                    if (file != null) {
                        upLoadPictureFile(file, path);
                    }
                }
            }

            @Override
            public void onCompressError() {
            }
        });
    }

    protected void onAttachSelected(String uniqe,String  path){};

    /**
     * Receives the compressed image and the path of the uncompressed source.
     */
    protected void upLoadPictureFile(File file, String pathOld) {

    }
    /**
     * Receives the picked attachment as a local File.
     */
    protected void douploadAttacheFile(File attach) {

    }


    /**
     * Writes the bitmap as a JPEG at quality 100 to a cache file named by the current millisecond
     * time. Because a null bos raises in flush and that is caught by the inner catch, a failed
     * FileOutputStream also leaves cameraImgPath as "".
     */
    public void saveFile(Bitmap bm) {
        File file = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis() + "");
        cameraImgPath = file.getAbsolutePath();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(file));
            if (!bm.compress(Bitmap.CompressFormat.JPEG, 100, bos)) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            cameraImgPath = "";
            LogUtils.e("saveFile-->02" + e.toString());
        } finally {
            try {
                bos.flush();
                bos.close();
            } catch (Exception ee) {
                cameraImgPath = "";
            }
            LogUtils.e("saveFile-->03");
        }
    }

    /**
     * Returns the _data path for content URIs and the URI path for file URIs, or null for a null
     * URI, any other scheme, an empty cursor or a missing column.
     */
    private String getRealPath(Uri fileUrl) {
        String fileName = null;
        if (fileUrl != null) {
            PrintUtilsJava.pringtLog("getRealPath--->" + fileUrl);
            if (fileUrl.getScheme().toString().compareTo("content") == 0)      // content://开头的uri
            {
                Cursor cursor = getContentResolver().query(fileUrl, null, null, null, null);      // 取出文件路径
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        fileName = cursor.getString(column_index);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }finally {
                        cursor.close();
                    }
                }
            } else if (fileUrl.getScheme().compareTo("file") == 0)   // file:///开头的uri
            {
                fileName = fileUrl.getPath();
            }
        }
        return fileName;
    }

}
