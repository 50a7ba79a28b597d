/*
 * Lets the user take a photo or pick one from the gallery through a bottom popup, and returns the
 * chosen image path to a listener. chooesePicture first checks camera and both storage
 * permissions; when any is missing it shows a notice, and confirming it requests only the missing
 * ones, showing the popup once they are granted. The popup's buttons start the camera or picker
 * with startActivityForResult, so the host must forward its onActivityResult here for a path to
 * reach OnPictureSeletedListener. The camera file's path is kept in a field between
 * startCameraBase and that callback. A refused request can lead to the app settings screen, and
 * returning from it re-runs the permission request.
 */
package com.meltatro.app.logic;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PhotoBitmapUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerToastUtils;
import com.meltatro.chat.base.callback.IT;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * ************************图拍照或选择摄逻辑处类************************
 */
public class TakePictureLogic {

    private FragmentActivity activity;
    /**
     * Request code for the settings screen; it differs from 101 and 102 so onActivityResult can
     * tell the three results apart.
     */
    private final int DO_PERMISSION = 10;
    /**
     * The three-argument constructor builds mHeadWindow; the four-argument one uses mHeadWindow2
     * as it, so its gallery entry goes to the IT callback. Both constructors build mHeadWindow2.
     */
    private PopupWindow mHeadWindow;
    private PopupWindow mHeadWindow2;
    /**
     * Request codes matched in onActivityResult: 101 for the camera, 102 for the gallery picker.
     */
    private final int DO_CHOOESE_BACK_TAKE = 101;
    private final int DO_CHOOESE_BACK_CHOOESE = 102;

    private View mPublichRoot;//拍照控件的父布局
    private Context mContext;//上下文对象
    /**
     * Assigned only by initPicturePopupView, so it stays null when the four-argument constructor
     * is used.
     */
    public TextView nativePhotos;//本地相册
    /**
     * Absolute path of the file the camera was last asked to write; null until the first camera
     * launch and read back when the result arrives.
     */
    private String path;
    /**
     * Set only by the four-argument constructor; it receives "gallery" when the second popup's
     * gallery entry is tapped.
     */
    private IT listneer;

    /**
     * activity must be assigned before the popup builders run, because both inflate their layout
     * through it and their dismiss listeners use its window.
     */
    public TakePictureLogic(FragmentActivity activity, View mRoot, Context context) {
        this.activity = activity;
        mPublichRoot = mRoot;
        mContext = context;
        initPicturePopupView();
        initPicturePopupView2();
    }

    public TakePictureLogic(FragmentActivity activity, View mRoot, Context context, IT callback) {
        this.activity = activity;
        mPublichRoot = mRoot;
        mContext = context;
        initPicturePopupView2();
        // With this alias chooesePicture, the grant callback and mHeadWindow_dismiss all act on
        // the second popup.
        mHeadWindow = mHeadWindow2;
        listneer = callback;
    }

    /**
     * Not cleared after a result, so a later call still returns the file of the last camera
     * launch.
     */
    public String getPath() {
        return path;
    }

    /**
     * 拍照、选择图片
     */
    public void chooesePicture() {

        boolean camera = AndPermission.hasPermissions(activity, Manifest.permission.CAMERA);
        boolean read = AndPermission.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
        boolean write = AndPermission.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // All three must be held; for example, camera and read granted but write missing goes to
        // the notice with (true, true, false), and getPermission then asks for write alone.
        if (camera && read && write) {
            LogUtils.e("getPermission---有权限");
            LogUtils.e("getPermission---001");
            // Works as a toggle: a call while the popup shows dismisses it; showing it dims the
            // window to half alpha, which the popup's dismiss listener restores.
            if (mHeadWindow.isShowing()) {
                mHeadWindow.dismiss();
            } else {
                mHeadWindow.showAtLocation(mPublichRoot, Gravity.BOTTOM, 0, 0);
                setBackgroundAlpha(0.5f);
            }
        } else {
            showDialogNotice(camera, read, write);
        }
    }

    public void showDialogNotice(boolean camera, boolean read, boolean write) {
        // Only confirming leads to the runtime request; cancelling leaves permissions as they are
        // and shows nothing else.
        TigerDialogUtils.showPermissionNotice(activity, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(camera, read, write);
            }

            @Override
            public void onCancel() {

            }
        }, true);
    }


    /**
     * 拍照、选择图片失去焦点
     */
    public void mHeadWindow_dismiss() {
        // Checks for null and visibility, so it can be called whether or not the popup exists or
        // is showing.
        if (mHeadWindow != null && mHeadWindow.isShowing())
            mHeadWindow.dismiss();
    }

    private void initPicturePopupView() {
        // 利用layoutInflater获得View
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View pickPhotoView = layoutInflater.inflate(R.layout.popup_head_choose, null);
        TextView cameraImg = (TextView) pickPhotoView.findViewById(R.id.camera);//拍照
        nativePhotos = (TextView) pickPhotoView.findViewById(R.id.native_photos);//本地图片
        TextView btnCancel = (TextView) pickPhotoView.findViewById(R.id.cancel);
        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first lets the dismiss listener restore full window alpha before the
                // camera opens.
                mHeadWindow.dismiss();
                startCameraBase(DO_CHOOESE_BACK_TAKE);
            }
        });
        //打开本地相册
        nativePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
                startNativePicturesBase(DO_CHOOESE_BACK_CHOOESE);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        mHeadWindow = new PopupWindow(pickPhotoView, ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.WRAP_CONTENT);
        // 设置允许在外点击消失
        mHeadWindow.setFocusable(true);
        // The colour 0x000000 has zero alpha, so the popup gets a background drawable that draws
        // nothing visible.
        ColorDrawable cd = new ColorDrawable(0x000000);
        mHeadWindow.setBackgroundDrawable(cd);
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Every dismissal, by a button or a touch outside, restores full alpha and undoes the 0.5
        // dim set when the popup was shown.
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }

    /**
     * Only an alpha of exactly 1 clears FLAG_DIM_BEHIND; any other value, such as 0.5, adds it.
     * The changed attributes take effect only when setAttributes writes them back.
     */
    public void setBackgroundAlpha(Float f) {
        WindowManager.LayoutParams lp = activity.getWindow()
                .getAttributes();
        lp.alpha = f;
        if (lp.alpha == 1f) {
            activity.getWindow().clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);

    }

    /**
     * 获取相册和相机权限
     */
    private void getPermission(boolean camera, boolean read, boolean write) {
        List<String> list = new ArrayList<>();
        if (!camera) {
            list.add(Manifest.permission.CAMERA);
        }
        if (!read) {
            list.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (!write) {
            list.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] apply = null;
        // The array matches the number of missing permissions; with none missing apply stays null
        // and the method returns without a request.
        if (list.size() == 1) {
            apply = new String[]{list.get(0)};
        }
        if (list.size() == 2) {
            apply = new String[]{list.get(0), list.get(1)};
        }
        if (list.size() == 3) {
            apply = new String[]{list.get(0), list.get(1), list.get(2)};
        }
        if (apply == null) return;
        AndPermission.with(activity)
                .runtime()
                .permission(apply)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---001");
                        // On grant the popup is toggled the same way chooesePicture toggles it, so
                        // the user continues straight to choosing.
                        if (mHeadWindow.isShowing()) {
                            mHeadWindow.dismiss();
                        } else {
                            mHeadWindow.showAtLocation(mPublichRoot, Gravity.BOTTOM, 0, 0);
                            setBackgroundAlpha(0.5f);
                        }
                    }
                }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                LogUtils.e("getPermission---002");
                // 判断相机和存储权限
                boolean camera = AndPermission.hasPermissions(activity, Manifest.permission.CAMERA);
                boolean read = AndPermission.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
                boolean write = AndPermission.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (camera && read && write) {
                    return;
                }
                TigerDialogUtils.showDialogCanSetOptions(activity, "温馨提示",
                        "您已经禁用了相机和读取手机SD卡权限,请给予授权~", false, true, "", new DialogOnClickListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                intent.setData(uri);
                                // Started with DO_PERMISSION so returning from settings reaches
                                // the permission branch of onActivityResult.
                                activity.startActivityForResult(intent, DO_PERMISSION);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
            }
        }).start();
    }

    /**
     * 开始拍照
     */
    protected void startCameraBase(int backInfo) {
        int SDK_VERSION = Build.VERSION.SDK_INT;
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The file goes in the external cache directory, named by the current time in milliseconds
        // plus ".jpg"; the parent directory is created if absent.
        File file = new File(activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        // The output URI depends on the SDK: below 24 a plain file URI; from 24 to 29 a MediaStore
        // row whose DATA column points at the cache file; 30 and above a FileProvider URI with
        // write permission. SDK 28, for example, takes only the middle branch.
        if (SDK_VERSION < 24) {
            intent.putExtra(
                    MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(file));
        }

        if (SDK_VERSION >= 24 && SDK_VERSION < 30) {
            ContentValues contentValues = new ContentValues(1);
            contentValues.put(MediaStore.Images.Media.DATA, file.getAbsolutePath());
            Uri photou = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, photou);
        }

        if (SDK_VERSION >= 30) {
            // On 30 and above the output URI is added only when some activity can handle the
            // capture intent.
            if (intent.resolveActivity(activity.getPackageManager()) != null) {
                // FileProvider.getUriForFile throws when no provider with this authority, the
                // package name plus ".fileProvider", is declared for the app.
                Uri uri = FileProvider.getUriForFile(activity, mContext.getPackageName() + ".fileProvider", file);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            }
        }
        // The path is recorded for every SDK before launch so the result handler can find the
        // photo; if no camera activity exists, the exception is swallowed and the path still stays
        // set.
        path = file.toString();
        try {
            activity.startActivityForResult(intent, backInfo);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    /**
     * 开始查询本地图片
     */
    protected void startNativePicturesBase(int backInfo) {
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setType("image/*");
        activity.startActivityForResult(intent, backInfo);
    }

    /**
     * 回调
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK results are treated as pictures; a non-OK result for DO_PERMISSION
        // recomputes the three permissions and requests whatever is still missing.
        if (resultCode == Activity.RESULT_OK) {
            String iamgePathString = "";
            switch (requestCode) {
                case DO_CHOOESE_BACK_TAKE://拍照
                    // The saved camera path goes through PhotoBitmapUtils.amendRotatePhoto, and
                    // the path it returns is what the listener receives.
                    String filePath = PhotoBitmapUtils.amendRotatePhoto(getPath(), mContext,1);
                    if (listener != null) {
                        listener.onPicturenSelected(filePath);
                    }
                    break;
                case DO_CHOOESE_BACK_CHOOESE://选择图片
                    Uri uri = data.getData();
                    if (null != uri) {
                        String oringString = uri.toString();
                        if (oringString.substring(10, oringString.length()).startsWith("com.sec.android.gallery3d")) {
                            return;
                        }
                    }
                    if (null == uri) {
                        TigerToastUtils.show(activity, "选择照片出错啦");
                        return;
                    }
                    LogUtils.e("uri = " + uri);
                    LogUtils.e("uri.getpath = " + uri.getPath().toString());
                    // A file URI gives its path directly. A content URI is queried, and the
                    // MediaStore DATA column of its first row is read; the cursor is closed in
                    // finally. Any other scheme or a null cursor shows an error toast and stops. A
                    // cursor with no rows leaves the path as "", and that empty path is still
                    // passed on.
                    if (uri.toString().startsWith("file")) {
                        iamgePathString = uri.getPath().toString();
                    } else if (uri.toString().startsWith("content")) {
                        Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null);
                        if (cursor != null) {
                            try {
                                if (cursor.moveToNext()) {
                                    int uriIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                                    iamgePathString = cursor.getString(uriIndex);
                                    LogUtils.e("ContentProvider查询到的图片URL = " + iamgePathString);
                                }
                            } finally {
                                cursor.close();
                            }
                        } else {
                            TigerToastUtils.show(activity, "选择照片出错啦");
                            return;
                        }
                    } else {
                        TigerToastUtils.show(activity, "选择照片出错啦");
                        return;
                    }
                    LogUtils.e("本地相册路径：" + iamgePathString);
                    if (listener != null) {
                        listener.onPicturenSelected(iamgePathString);
                    }
                    break;
                default:
                    break;
            }

        } else if (requestCode == DO_PERMISSION) {
            // 获取相册和相机权限
            boolean camera = AndPermission.hasPermissions(activity, Manifest.permission.CAMERA);
            boolean read = AndPermission.hasPermissions(activity, Manifest.permission.READ_EXTERNAL_STORAGE);
            boolean write = AndPermission.hasPermissions(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            getPermission(camera, read, write);
        }
    }

    /**
     * Holds a single listener, replaced by each setter call; while it is null, chosen paths are
     * not delivered anywhere.
     */
    private OnPictureSeletedListener listener;

    public void setOnPictureSeletedListener(OnPictureSeletedListener listener) {
        this.listener = listener;
    }

    //选择图片的监听
    public interface OnPictureSeletedListener {
        void onPicturenSelected(String url);
    }


    /**
     * Uses the same layout as initPicturePopupView, but its gallery entry sends "gallery" to the
     * IT callback instead of starting the picker, leaving the choice of picker to the caller. Its
     * camera entry still goes through startCameraBase, so that result arrives through
     * onActivityResult.
     */
    private void initPicturePopupView2() {
        LayoutInflater layoutInflater = (LayoutInflater) activity.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View pickPhotoView = layoutInflater.inflate(R.layout.popup_head_choose, null);
        TextView cameraImg = (TextView) pickPhotoView.findViewById(R.id.camera);//拍照
        TextView nativePhotos = (TextView) pickPhotoView.findViewById(R.id.native_photos);//本地图片
        TextView btnCancel = (TextView) pickPhotoView.findViewById(R.id.cancel);
        cameraImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow2.dismiss();
                startCameraBase(DO_CHOOESE_BACK_TAKE);
            }
        });
        //打开本地相册
        nativePhotos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow2.dismiss();
                if (listneer != null) {
                    listneer.onIT("gallery");
                }
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow2.dismiss();
            }
        });
        mHeadWindow2 = new PopupWindow(pickPhotoView, ViewPager.LayoutParams.MATCH_PARENT,
                ViewPager.LayoutParams.WRAP_CONTENT);
        // 设置允许在外点击消失
        mHeadWindow2.setFocusable(true);
        ColorDrawable cd = new ColorDrawable(0x000000);
        mHeadWindow2.setBackgroundDrawable(cd);
        mHeadWindow2.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow2.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
    }
}
