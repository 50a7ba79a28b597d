/*
 * Lets the user get an image either by taking a photo or by picking one from the gallery, and
 * returns a compressed local file path for it. Before launching either, it checks the camera and
 * storage runtime permissions. selectPhoto and selectPhotosPop show a two-item chooser. Each
 * choice either calls camera() or startImageGridActivity directly, or first shows a notice dialog
 * and then one of the getPermission variants, which launch the same methods once permission is
 * granted. The host must forward its onActivityResult to this object, which reads the shared
 * tempUri and path fields set when the capture or pick was launched. Progress text is shown by
 * posting messages to a Handler whose callback is this class.
 */
package com.meltatro.chat.base.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.meltatro.app.R;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PhotoBitmapUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.ToastUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.BFragment;
import com.yalantis.ucrop.util.BitmapLoadUtils;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.UCropView;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileDescriptor;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * CHOOSE_PICTURE and TAKE_PICTURE are used both as request codes when launching and by
 * onActivityResult to tell which flow returned, so hosts must pass requestCode through unchanged.
 */
public class PhotoUtil implements Handler.Callback {
    /**
     * 标识选择图片还是拍照获取图片
     */
    public static final int CHOOSE_PICTURE = 0;
    public static final int TAKE_PICTURE = 1;
    /**
     * Static, so every instance shares it; camera() and startImageGridActivity overwrite it on
     * each launch, and onActivityResult and cropAndSaveImage read it afterwards.
     */
    protected static Uri tempUri;
    /**
     * Holds the file path of the last capture target set by camera(), or the path computed for a
     * gallery pick in onActivityResult.
     */
    public String path;

    FragmentActivity activity;
    UCropView ucrop;
    Handler handler;
    /**
     * The progress dialog that handleMessage shows and hides; its text view is captured into
     * message by the callback passed in the constructor.
     */
    public DialogUtils dialog;

    /**
     * handleMessage sets text on this view, so it must have been delivered by the DialogUtils
     * callback before messages 0 or 1 arrive.
     */
    TextView message;
    /**
     * Created lazily in selectPhotosPop and reused on later calls.
     */
    SelectDialog selectDialog;
    /**
     * When set, pickers are started through the fragment, so the result is delivered to the
     * fragment rather than the activity.
     */
    BFragment fragment;

    /**
     * The fragment must be attached, because getActivity() supplies the activity that every other
     * method uses.
     */
    public PhotoUtil(BFragment fragment) {
        this(fragment.getActivity());
        this.fragment = fragment;
    }

    public PhotoUtil(FragmentActivity activity) {
        this.activity = activity;
        // The crop layout is inflated with no parent only to obtain a UCropView; it is never added
        // to the screen here and serves as an off-screen place to decode and redraw a picked
        // image.
        View cropView = activity.getLayoutInflater().inflate(R.layout.activity_crop, null);
        ucrop = cropView.findViewById(R.id.weixin_act_ucrop);
        // Handler(Callback) binds to the looper of the thread that builds this object, so messages
        // posted later run handleMessage on that thread in the order they were sent.
        handler = new Handler(this);
        dialog = new DialogUtils(activity, view -> message = (TextView) view);

    }

    /**
     * 拍照或图片选择
     */
    public void selectPhoto() {
        // Delegates to the one-argument overload, which opens the chooser.
        selectPhoto(false);
    }

    private void chooesePic() {
        selectPhotosPop();
    }

    /**
     * Shows a notice explaining the camera permission before asking. Only confirming leads on to
     * getPermission, with the three current grant states, and cancelling does nothing.
     */
    public void showDialogNotice(boolean cameraPermission, boolean readPermission, boolean writePermission) {
        TigerDialogUtils.showPermissionNoticeTakePic(activity, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermission(cameraPermission, readPermission, writePermission);
            }

            @Override
            public void onCancel() {
            }
        }, true);
    }

    /**
     * The camera flag is forced to true, so getPermissionPic never adds CAMERA to the request and
     * asks only for whichever storage permissions are still missing.
     */
    public void showDialogNoticeChooese(boolean cameraPermission, boolean readPermission, boolean writePermission) {
        TigerDialogUtils.showPermissionNoticeChooesePic(activity, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPermissionPic(true, readPermission, writePermission);
            }

            @Override
            public void onCancel() {
            }
        }, true);
    }

    public void selectPhoto(final boolean s) {
        chooesePic();
    }

    /**
     * Builds the two chooser entries, "take photo" at position 0 and "upload from album" at
     * position 1, which onItemClick maps back by index.
     */
    public void selectPhotosPop() {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("从相册上传");
        // A chooser that is already visible is dismissed before show() is called again, so
        // repeated calls leave a single visible chooser.
        if (selectDialog != null && selectDialog.isShowing()) {
            selectDialog.dismiss();
        }
        // The listener and list are bound only when the dialog is first built; later calls reuse
        // it, so the list built above matters only on that first call.
        if (selectDialog == null) {
            selectDialog = showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            // Camera capture requires all three permissions. If any is missing,
                            // the notice dialog runs first and carries the current grants, so only
                            // the missing ones are requested.
                            boolean cameraPermission = AndPermission.hasPermissions(activity, "android.permission.CAMERA");
                            boolean readPermission = AndPermission.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE");
                            boolean writePermission = AndPermission.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                            if (cameraPermission && readPermission && writePermission) {
                                camera();
                            } else {
                                showDialogNotice(cameraPermission, readPermission, writePermission);
                            }
                            break;
                        case 1:
                            // A gallery pick needs only the two storage permissions.
                            boolean hasRead = AndPermission.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE");
                            boolean hasWrite = AndPermission.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                            if (hasRead && hasWrite) {
                                startImageGridActivity(CHOOSE_PICTURE);
                            } else {
                                showDialogNoticeChooese(true, hasRead, hasWrite);
                            }
                            break;
                    }
                }
            }, list);
        }
        selectDialog.show();
    }

    /**
     * Turns each false flag into a permission name, in the order camera, read, write. For example,
     * camera granted with both storage permissions denied gives READ then WRITE, a two-element
     * array.
     */
    private void getPermission(boolean cameraPermission, boolean readPermission, boolean writePermission, int type) {
        List<String> stringList = new ArrayList<>();
        if (!cameraPermission) {
            stringList.add("android.permission.CAMERA");
        }
        if (!readPermission) {
            stringList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (!writePermission) {
            stringList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        String[] permissionArray = null;
        if (stringList.size() == 1) {
            permissionArray = new String[]{stringList.get(0)};
        }
        if (stringList.size() == 2) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1)};
        }
        if (stringList.size() == 3) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1), stringList.get(2)};
        }
        // When all three are granted the list is empty and the array stays null, so the method
        // returns without requesting anything or starting camera or gallery.
        if (permissionArray == null) {
            return;
        }
        AndPermission.with(activity)
                .runtime()
                .permission(permissionArray)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        if (type == CHOOSE_PICTURE) {
                            camera();
                        } else {
                            startImageGridActivity(CHOOSE_PICTURE);
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        // The grant state is read again after the request, because the user may
                        // have granted some permissions while refusing others.
                        boolean cameraPermission = AndPermission.hasPermissions(activity, "android.permission.CAMERA");
                        boolean readPermission = AndPermission.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE");
                        boolean writePermission = AndPermission.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                        LogUtils.e("getPermission---002" + " " + cameraPermission + "   " + readPermission + "  " + writePermission);
                        if (type == CHOOSE_PICTURE && cameraPermission && readPermission && writePermission) {
                            camera();
                        } else {
                            // With storage granted the gallery still opens, even if the camera was
                            // refused.
                            if (readPermission && writePermission) {
                                startImageGridActivity(CHOOSE_PICTURE);
                            } else {
                                if (cameraPermission && readPermission && writePermission) {
                                } else {
                                    // While storage stays denied, the dialog offers to open the
                                    // app's system details settings page so the user can grant the
                                    // permissions there; onActivityResult falls to its default
                                    // case for this request code.
                                    TigerDialogUtils.showDialogCanSetOptions(activity, "温馨提示", "选择图片/拍摄需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~", false, true, "", new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent2 = new Intent();
                                            intent2.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent2.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                            activity.startActivityForResult(intent2, 1022232);
                                        }

                                        @Override
                                        public void onCancel() {
                                        }
                                    });
                                }
                            }
                        }
                    }
                }).start();
    }

    /**
     * requestEach emits one Permission per requested name, and camera() runs for each emission
     * whose granted flag is true.
     */
    public void requestEachRxPermission(String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            camera();
                        }
                    }
                });
    }

    /**
     * Same emission-per-name flow as requestEachRxPermission, but each granted emission opens the
     * gallery picker.
     */
    public void photoAlbumEachRxPermission(String... permissions) {
        RxPermissions rxPermissions = new RxPermissions(activity);
        rxPermissions.requestEach(permissions)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            startImageGridActivity(CHOOSE_PICTURE);
                        }
                    }
                });
    }

    /**
     * Before the picker opens, tempUri is pointed at a new timestamp-named file in the external
     * cache, so a picked provider image can later be re-encoded there by cropAndSaveImage.
     * viewType becomes the request code.
     */
    public void startImageGridActivity(int viewType) {
        tempUri = Uri.fromFile(new File(this.activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg"));
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_PICK);
        if (fragment != null) {
            fragment.startActivityForResult(intent, viewType);
        } else {
            activity.startActivityForResult(intent, viewType);
        }

    }

    /**
     * Creates a timestamp-named target file in the external cache and gives the camera app a URI
     * to write to, choosing the URI form by API level.
     */
    public void camera() {
        File imageDir = new File(this.activity.getExternalCacheDir(), System.currentTimeMillis() + ".jpg");
        // Creates the cache directory if it does not exist, so the camera app has somewhere to
        // write.
        if (!imageDir.getParentFile().exists()) {
            imageDir.getParentFile().mkdirs();
        }
        if (Build.VERSION.SDK_INT >= 24) {
            //如果大于等于7.0使用FileProvider
            tempUri = FileProvider.getUriForFile(this.activity, "com.meltatro.app.fileProvider", imageDir);
        } else {
            //否则使用Uri.fromFile
            tempUri = Uri.fromFile(imageDir);
        }
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Below API 24 the raw file URI is passed as EXTRA_OUTPUT.
        if (Build.VERSION.SDK_INT < 24) {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imageDir));
        } else {

            // On API 24 to 29, a MediaStore row is inserted with the file's path in the DATA
            // column, and its content URI is passed as output, so the camera writes through the
            // media provider to that same path.
            if (Build.VERSION.SDK_INT < 30) {
                ContentValues contentValues = new ContentValues(1);
                contentValues.put(MediaStore.Images.Media.DATA, imageDir.getAbsolutePath());
                Uri uri = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else {
                // From API 30 the output is a FileProvider URI built from the package name with a
                // write grant, and it is attached only when resolveActivity finds a camera app.
                if (intent.resolveActivity(activity.getPackageManager()) != null) {
                    Uri photoURI = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileProvider", imageDir);
                    intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI);
                }
            }

        }
        // Recorded before launch because onActivityResult reads it to find the captured photo; it
        // is a plain file path, not a URI.
        path = imageDir.toString();
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, TAKE_PICTURE);
            } else {
                activity.startActivityForResult(intent, TAKE_PICTURE);
            }
        } catch (ActivityNotFoundException e) {
            ToastUtils.showToast("摄像头未准备好！");
        }
    }

    /**
     * Builds the chooser with the dialog theme; selectPhotosPop keeps and reuses it.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> strs) {
        return new SelectDialog(activity, R.style.DialogTheme, listener, strs);
    }

    /**
     * Must be called from the host's onActivityResult. Returns the path of a compressed copy of
     * the captured or chosen image, or an empty string when the result is not OK, the request code
     * is unknown or no picture was found. It posts message 2 at the end to close the progress
     * dialog.
     */
    public String onActivityResult(int requestCode, int resultCode, Intent data) {

        String picturePath = "";
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case TAKE_PICTURE:
                    // The captured file at path goes to PhotoBitmapUtils.amendRotatePhoto, and the
                    // path it returns becomes the result.
                    picturePath = PhotoBitmapUtils.amendRotatePhoto(path, this.activity, 1);
                    break;
                case CHOOSE_PICTURE:
                    if (data != null) {
                        Uri selectedImage = data.getData();
                        // A URI with an authority comes from a content provider. Message 0 shows
                        // the loading text, then the image is decoded and re-encoded into the
                        // tempUri file prepared by startImageGridActivity.
                        if (selectedImage != null && !TextUtils.isEmpty(selectedImage.getAuthority())) {
                            handler.obtainMessage(0).sendToTarget();
                            setImageData(selectedImage);
                            path = String.valueOf(tempUri).substring(7);

                        } else if (selectedImage != null) {
                            // Without an authority, the URI's path is used directly as a file
                            // path.
                            path = selectedImage.getPath();
                        }
                        picturePath = path;
                    } else {
                        ToastUtilSingle.showShort("图片没找到");
                    }
                    break;
                default:
                    break;
            }
        }


        // Every non-empty result is compressed. Message 1 switches the dialog to the compressing
        // text only when get_a_single_picture_path_2M returns false.
        if (!TextUtils.isEmpty(picturePath)) {
            if (!PhotoSizeUtil.get_a_single_picture_path_2M(this.activity, picturePath)) {
                handler.obtainMessage(1).sendToTarget();
            }
            File compressFile = PhotoSizeUtil.compressImage(picturePath);

            // The returned path points to the compressed file, not the original.
            picturePath = compressFile.getPath();
        }


        // Queued after any message 0 or 1, so the dismiss is handled last.
        handler.obtainMessage(2).sendToTarget();
        return picturePath;

    }

    /**
     * Resolves a content URI to a file path through the DATA column of the first row, closing the
     * cursor in finally even if a call throws. A null cursor or an absent column throws instead of
     * returning null.
     */
    public static String getRealPathFromUri(Context context, Uri contentURI) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentURI, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * Writes the crop view's current bitmap to tempUri as PNG. A null bitmap writes nothing, any
     * exception is swallowed, and the stream is closed in finally. The bitmap is recycled after
     * compress, so it cannot be drawn again.
     */
    private void cropAndSaveImage(GestureCropImageView imageView) {
        OutputStream outputStream = null;
        try {
            Bitmap croppedBitmap = imageView.getViewBitmap();

            if (croppedBitmap != null) {
                outputStream = this.activity.getContentResolver().openOutputStream(tempUri);
                croppedBitmap.compress(Bitmap.CompressFormat.PNG, 85, outputStream);
                croppedBitmap.recycle();
            }
        } catch (Exception e) {
        } finally {
            BitmapLoadUtils.close(outputStream);
        }
    }

    /**
     * Decodes the picked image into the off-screen crop view, then always calls cropAndSaveImage,
     * even when decoding failed and an error toast was shown.
     */
    public void setImageData(Uri inputUri) {

        GestureCropImageView imageView = ucrop.getCropImageView();
        if (inputUri != null) {
            try {
                // On Android N and later, content URIs are read through a file descriptor from the
                // content resolver rather than a file path; the descriptor is closed right after
                // decoding.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N && inputUri.toString().startsWith("content://")) {
                    ParcelFileDescriptor parcelFileDescriptor;
                    parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(inputUri, "r");
                    FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
                    Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
                    parcelFileDescriptor.close();
                    imageView.setImageBitmap(image);
                } else {
                    // On older versions, content URIs are resolved to a file path by querying the
                    // DATA column with managedQuery, which ties the cursor to the activity's
                    // lifecycle.
                    if (inputUri.toString().startsWith("content://")) {
                        Uri selectedImage = Uri.parse(inputUri.toString());
                        String[] filePathColumns = {MediaStore.Images.Media.DATA};
                        Cursor c = activity.managedQuery(selectedImage, filePathColumns, null, null, null);
                        int columnIndex = c.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        c.moveToFirst();
                        String picturePath = c.getString(columnIndex);
                        Uri imageUri = Uri.fromFile(new File(picturePath));
                        Bitmap image = BitmapFactory.decodeFile(picturePath);
                        imageView.setImageBitmap(image);
                    } else {
                        // Any other URI string is treated as a file path and decoded directly.
                        Bitmap image = BitmapFactory.decodeFile(inputUri.toString(), null);
                        imageView.setImageBitmap(image);
                    }
                }
            } catch (Exception e) {
                ToastUtils.showToast("选择图片出错。");
            }
        } else {
            ToastUtils.showToast("选择图片出错。");

        }

        cropAndSaveImage(imageView);
    }

    /**
     * Message 0 sets the loading text and message 1 the compressing text, and each shows the
     * dialog if it is hidden; message 2 dismisses it. Exceptions from show() are printed rather
     * than thrown, and returning false lets Handler run its own handleMessage as well.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                message.setText("加载中...");
                if (!dialog.isShowing()) {
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 1:
                message.setText("图片压缩中...");
                if (!dialog.isShowing()) {
                    try {
                        dialog.show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            case 2:
                dialog.dismiss();
                break;
        }
        return false;
    }


    /**
     * Builds the same missing-permission list as the four-argument overload, and an empty list
     * returns without action; on grant it starts camera().
     */
    private void getPermission(boolean cameraPermission, boolean readPermission, boolean writePermission) {
        List<String> stringList = new ArrayList<>();
        if (!cameraPermission) {
            stringList.add("android.permission.CAMERA");
        }
        if (!readPermission) {
            stringList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (!writePermission) {
            stringList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        String[] permissionArray = null;
        if (stringList.size() == 1) {
            permissionArray = new String[]{stringList.get(0)};
        }
        if (stringList.size() == 2) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1)};
        }
        if (stringList.size() == 3) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1), stringList.get(2)};
        }
        if (permissionArray == null) {
            return;
        }
        AndPermission.with(activity)
                .runtime()
                .permission(permissionArray)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {

                        camera();
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---002");
                        boolean cameraPermission = AndPermission.hasPermissions(activity, "android.permission.CAMERA");
                        boolean readPermission = AndPermission.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE");
                        boolean writePermission = AndPermission.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

                        // Checks again after denial: if all three permissions ended up granted the
                        // camera still starts, otherwise the settings dialog is offered.
                        if (cameraPermission && readPermission && writePermission) {
                            camera();
                        } else {
                            TigerDialogUtils.showDialogCanSetOptions(activity, "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivityForResult(intent, 1002);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });



                        }

                    }
                }).start();
    }

    /**
     * Gallery variant: its caller passes camera as true, so only storage permissions are
     * requested, and success opens the gallery picker.
     */
    private void getPermissionPic(boolean cameraPermission, boolean readPermission, boolean writePermission) {
        List<String> stringList = new ArrayList<>();
        if (!cameraPermission) {
            stringList.add("android.permission.CAMERA");
        }
        if (!readPermission) {
            stringList.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (!writePermission) {
            stringList.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        String[] permissionArray = null;
        if (stringList.size() == 1) {
            permissionArray = new String[]{stringList.get(0)};
        }
        if (stringList.size() == 2) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1)};
        }
        if (stringList.size() == 3) {
            permissionArray = new String[]{stringList.get(0), stringList.get(1), stringList.get(2)};
        }
        if (permissionArray == null) {
            return;
        }
        AndPermission.with(activity)
                .runtime()
                .permission(permissionArray)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        startImageGridActivity(CHOOSE_PICTURE);
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> permissions) {
                        LogUtils.e("getPermission---002");
                        boolean readPermission = AndPermission.hasPermissions(activity, "android.permission.READ_EXTERNAL_STORAGE");
                        boolean writePermission = AndPermission.hasPermissions(activity, "android.permission.WRITE_EXTERNAL_STORAGE");

                        // Only the two storage grants are checked again, since picking an image
                        // does not need the camera.
                        if (readPermission && writePermission) {
                            startImageGridActivity(CHOOSE_PICTURE);
                        } else {
                            // A refusal leads to the same settings prompt, using a request code
                            // that is neither CHOOSE_PICTURE nor TAKE_PICTURE.
                            TigerDialogUtils.showDialogCanSetOptions(activity, "温馨提示", "您已经禁用了相机和读取手机SD卡权限,请给予授权~~", false, true, "", new DialogOnClickListener() {
                                @Override
                                public void onConfirm() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                                    activity.startActivityForResult(intent, 1002);
                                }

                                @Override
                                public void onCancel() {
                                }
                            });


                        }

                    }
                }).start();
    }
}
