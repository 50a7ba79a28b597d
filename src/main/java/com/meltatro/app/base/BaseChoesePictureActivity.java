/*
 * Lets a screen pick an image from the gallery or camera, or one attachment file, and turns each
 * result into a local File handed to overridable hooks. chooesePicture hides the keyboard and
 * shows a permission dialog, then hands this activity to FastPermissionUtils as its
 * OnChooesePictureListener, so startCameraOrGallery, setBackGroud and onChooeseComfirm here act as
 * its callbacks. Activity results must be forwarded into onActivityResultBack. There, gallery and
 * camera images go through uploadImage, which compresses them and calls upLoadPictureFile, while
 * attachments reach douploadAttacheFile. cameraImgPath and nativeImgPath carry the latest image
 * paths between these steps.
 */
package com.meltatro.app.base;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnMuiltCompress;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppConfig;
import com.meltatro.app.manger.DialogImagePhotoUtils;
import com.meltatro.app.utils.CacheResourceUtisl;
import com.meltatro.app.utils.CompressorImageUtil;
import com.meltatro.app.utils.FastPermissionUtils;
import com.meltatro.app.utils.FileChooseUtil;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PhotoBitmapUtils;
import com.meltatro.app.utils.PrintUtilsJava;

import droidninja.filepicker.FilePickerBuilder;
import droidninja.filepicker.models.sort.SortingTypes;
import droidninja.filepicker.utils.ContentUriUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class BaseChoesePictureActivity extends BaseDetailsActivity implements OnChooesePictureListener {

    /**
     * Latest camera image path, either the amendRotatePhoto result from the camera case or the
     * cache file that saveFile wrote; each use overwrites it.
     */
    private String cameraImgPath = "";
    /**
     * Gallery image path; it is reset to empty before each content query, so a query with no row
     * or no _data column leaves it empty and uploadImage's existence check decides what follows.
     */
    private String nativeImgPath = "";

    /**
     * Passed to the low-version picker as its preselected files; this class never adds to it.
     */
    private ArrayList<Uri> docPaths = new ArrayList<>();


    //选择照片
    protected void chooesePicture(View view) {
        // Hiding the keyboard may throw, and the empty catch keeps that from stopping the dialog
        // below.
        try {
            KeyboardUtils.hideSoftInput(view);
        } catch (Exception e) {
        }
        // When the dialog's callback fires, the permission check and chooser start with this
        // activity as both host and listener.
        DialogImagePhotoUtils.dialog_image_permission(this, p0 -> FastPermissionUtils.chooesePicture(BaseChoesePictureActivity.this, view, BaseChoesePictureActivity.this));
    }

    /**
     * 选择附件
     */
    protected void startChooeseAttach() {
        // Below API 30 the bundled picker is used, and from 30 up the system document picker; each
        // has its own request code, handled by separate cases in onActivityResultBack.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {//当前android sdk版本比api 30小
            pickerFilterLowversion();
        } else {//当前android sdk版本大于等于api 30
            pickerFilterHighetVersion();
        }
    }

    /** The document types the system picker offers for an attachment; OldPictureChooeseActivity uses them too. */
    public static final String[] ATTACH_MIME_TYPES = {
            "text/plain",
            "application/msword",
            "application/x-zip-compressed",
            "application/pdf",
            "application/vnd.ms-excel",//excel
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//word docx
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};//excel xlsx

    private void pickerFilterHighetVersion() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        // The wildcard type lets EXTRA_MIME_TYPES narrow the choices to ATTACH_MIME_TYPES, and
        // CATEGORY_OPENABLE limits them to URIs that can be opened as a stream.
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, ATTACH_MIME_TYPES);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        // This request code must match the START_FILE_LICKER case in onActivityResultBack.
        startActivityForResult(intent, AppConfig.START_FILE_LICKER);
    }

    private void pickerFilterLowversion() {
        // This picker filters by file extension, not MIME type; with a max count of 1 it returns
        // one URI under SELECTED_DOCS.
        String[] types = {"zip", "rar", "txt", "doc", "docx", "pdf", "xls", "xlsx"};
        FilePickerBuilder.getInstance().setMaxCount(1)
                .setSelectedFiles(docPaths)
                .setActivityTheme(R.style.LibAppTheme)
                .setActivityTitle("请选择附件")
                .setVideoSizeLimit(20)
                .addFileSupport("全部", types)
                .enableDocSupport(true)
                .enableSelectAll(false)
                .sortDocumentsBy(SortingTypes.NAME)
                .pickFile(this, AppConfig.START_FILE_LICKER_LOWVERSION);
    }


    @Override
    public void onChooeseComfirm() {
        // Restores the full window alpha that setBackGroud lowered to 0.5 while the chooser is
        // shown.
        setBackgroundAlpha(1.0f);
    }

    @Override
    public void startCameraOrGallery(int code) {
        // Code 1 opens the gallery; any other code opens the camera.
        if (1 == code) {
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
     * Only RESULT_OK results are handled, so cancellations and unknown request codes do nothing.
     * Both image cases end in uploadImage and both attachment cases in douploadAttacheFile, while
     * failures along the way end in a toast or a silent return.
     */
    protected void onActivityResultBack(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case AppConfig.START_NATIVE_GALLERY: {
                    // 本地相册选择图片
                    Uri photoUri = data.getData();
                    if (photoUri != null) {
                        String uri = photoUri.toString();
                        String substring = uri.substring(10, uri.length());
                        if (substring.startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("uri = " + photoUri);

                    LogUtils.e("uri.getpath = " + photoUri.getPath().toString());
                    // A file URI already carries the path; a content URI must be resolved through
                    // the provider's _data column; any other scheme is rejected with a toast.
                    if (photoUri.toString().startsWith("file")) {
                        nativeImgPath = photoUri.getPath().toString();
                    } else if (photoUri.toString().startsWith("content")) {
                        nativeImgPath = "";
                        Cursor cursor = getContentResolver().query(photoUri, null, null, null, null);
                        if (cursor == null) {
                            showToast("选择照片出错啦");
                            return;
                        }
                        try {
                            // Only the first row is read, because the loop breaks after one pass;
                            // a missing _data column yields an empty path.
                            while (cursor.moveToNext()) {
                                int dataIndex = cursor.getColumnIndex("_data");
                                String filepathCol = dataIndex >= 0 ? cursor.getString(dataIndex) : "";
                                LogUtils.e("ContentProvider查询到的图片URL = " + filepathCol);
                                nativeImgPath = filepathCol;
                                break;
                            }
                        } finally {
                            cursor.close();
                        }
                    } else {
                        showToast("选择照片出错啦");
                        return;
                    }
                    LogUtils.e("onActivityResult 本地相册路径：" + nativeImgPath);
                    uploadImage(nativeImgPath);

                }
                break;
                case AppConfig.START_CAMERA_CODE: {
                    // 相机拍照
                    cameraImgPath = path;
                    // The path uploaded is what amendRotatePhoto returns for the inherited path
                    // field, which replaces the value assigned just above.
                    cameraImgPath = PhotoBitmapUtils.amendRotatePhoto(path, this, 1);
                    PrintUtilsJava.pringtLog("onActivityResult : cameraImgPath--->" + cameraImgPath);

                    uploadImage(cameraImgPath);
                }
                break;

                case AppConfig.DO_PERMISSION: {
                    // Returning with this code re-runs the permission check, and its callback
                    // reaches the onSettingPermisionsBack hook.
                    FastPermissionUtils.getPermission(this, AppConfig.DO_PERMISSION, new OnPermisstioncheckListener() {
                        @Override
                        public void permissionsBack() {
                            onSettingPermisionsBack();
                        }
                    });
                }
                break;

                case AppConfig.START_FILE_LICKER:
                    // Any exception in this block, from a null result to a failed copy, ends in
                    // the toast below. The display name read from the URI is used to build the
                    // local File through uriToFileApiQ; the size is only logged.
                    try {
                        PrintUtilsJava.pringtLog("data--M>" + data.getData());
                        PrintUtilsJava.pringtLog("data--M>" + data.getData().getPath());
                        String message = FileChooseUtil.getInstance(this).getFileNameToUri(BaseChoesePictureActivity.this, data.getData());
                        String size = FileChooseUtil.getInstance(this).getFileSizeToUri(BaseChoesePictureActivity.this, data.getData());
                        PrintUtilsJava.pringtLog("data--M>" + message);
                        File file = FileChooseUtil.getInstance(this).uriToFileApiQ(BaseChoesePictureActivity.this, data.getData(), message);
                        PrintUtilsJava.pringtLog("data--M>" + file.getAbsolutePath());
                        PrintUtilsJava.pringtLog("data--M   >" + size);//选择的附件
                        douploadAttacheFile(file);
                    } catch (Exception e) {
                        showToast("文件选择失败了~");
                        PrintUtilsJava.pringtLog("data--M>" + e.toString());
                    }
                    break;

                case AppConfig.START_FILE_LICKER_LOWVERSION:
                    // The bundled picker returns its choice under SELECTED_DOCS, and only the
                    // first URI is used. A null or empty list, an empty resolved path or an
                    // exception each show the same toast.
                    ArrayList<Uri> dataList = data.getParcelableArrayListExtra("SELECTED_DOCS");
                    if (dataList != null && dataList.size() > 0) {
                        PrintUtilsJava.pringtLog("data--M>" + dataList.toString());
                        try {
                            String finallyPath = ContentUriUtils.INSTANCE.getFilePath(this, dataList.get(0));
                            PrintUtilsJava.pringtLog("data--M>" + finallyPath);
                            if (!TextUtils.isEmpty(finallyPath)) {
                                douploadAttacheFile(new File(finallyPath));
                            } else {
                                showToast("文件选择失败了~");
                            }
                        } catch (Exception e) {
                            showToast("文件选择失败了~");
                            e.printStackTrace();
                        }
                    } else {
                        showToast("文件选择失败了~");
                    }
                    break;
            }
        }
    }

    /**
     * 上传图片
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
            public void onCompressError() {
            }

            @Override
            public void onCompressDone(List<File> pFileList) {
                if (pFileList != null && pFileList.size() > 0) {
                    File pFile = pFileList.get(0);
                    if (pFile != null) {
                        upLoadPictureFile(pFile, path);
                    }
                }
            }
        });
    }

    /**
     * Empty hook for subclasses; receives the compressed file and the uncompressed source path
     * from uploadImage.
     */
    protected void upLoadPictureFile(File pFile, String path) {
    }

    /**
     * Empty hook for subclasses; receives the attachment file produced in onActivityResultBack.
     */
    protected void douploadAttacheFile(File file) {

    }


    /**
     * Writes the bitmap as a JPEG at quality 100 into a cache file named after the current time in
     * milliseconds, and points cameraImgPath at it. Write errors are only logged. The nested
     * finally runs close even when flush throws, and the outer empty catch swallows any stream
     * error.
     */
    public void saveFile(Bitmap bm) {
        File tempPictureCacheFile = CacheResourceUtisl.getInstance().getTempPictureCacheFile(System.currentTimeMillis() + "");
        cameraImgPath = tempPictureCacheFile.getAbsolutePath();
        BufferedOutputStream bos = null;
        try {
            bos = new BufferedOutputStream(new FileOutputStream(tempPictureCacheFile));
            bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
            LogUtils.e("saveFile-->01");
        } catch (Exception e) {
            LogUtils.e("saveFile-->02" + e.toString());
        } finally {
            try {
                try {
                    bos.flush();
                } finally {
                    bos.close();
                }
            } catch (Exception e) {
            }
            LogUtils.e("saveFile-->03");
        }
    }


    /**
     * Resolves a content URI through the _data column of its first row and a file URI through its
     * path. A null URI, another scheme, no row or a missing column (getColumnIndexOrThrow throws,
     * which is caught) returns null.
     */
    private String getRealPath(Uri fileUrl) {
        String fileName = null;
        Uri filePathUri = fileUrl;
        if (fileUrl != null) {
            PrintUtilsJava.pringtLog("getRealPath--->" + fileUrl);
            if (fileUrl.getScheme().toString().compareTo("content") == 0)      // content://开头的uri
            {
                Cursor cursor = getContentResolver().query(fileUrl, null, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    try {
                        int column_index = cursor.getColumnIndexOrThrow("_data");
                        fileName = cursor.getString(column_index);
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    } finally {
                        cursor.close();
                    }
                }
            } else if (fileUrl.getScheme().compareTo("file") == 0)        // file:///开头的uri
            {
                fileName = filePathUri.getPath();
            }
        }
        return fileName;
    }


    protected void onAttachSelected(String attachPath, String fileName) {

    }


    /**
     * Empty hook reached after the permission re-check started by the DO_PERMISSION result.
     */
    protected void onSettingPermisionsBack() {

    }

}
