/*
 * Runs runtime permission flows through AndPermission for picking pictures, storage access and
 * phone calls, reporting success through OnPermisstioncheckListener.permissionsBack. The request
 * methods build their permission list; the picture and storage flows include only permissions not
 * yet held, and the phone flow always asks for CALL_PHONE. On denial each rechecks before showing
 * a dialog whose confirm button opens the app's system settings page with startActivityForResult.
 * chooesePicture only shows a bottom chooser popup when camera and storage are already held,
 * handing the choice to OnChooesePictureListener. Phone access goes through an explanatory notice
 * dialog before the CALL_PHONE request.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.OnChooesePictureListener;
import com.meltatro.app.interf.OnPermisstioncheckListener;
import com.meltatro.app.manger.AppConfig;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.runtime.Permission;

import java.util.ArrayList;
import java.util.List;

/**
 * Only static helpers; no state survives between calls, so each flow builds its own listeners,
 * arrays and windows.
 */
public class FastPermissionUtils {

    /**
     * Shows the chooser only when camera, read storage and write storage are all held; if any is
     * missing the method returns without showing anything or calling the listener, so
     * getPermission has to succeed before this does anything visible.
     */
    public static void chooesePicture(Activity activity, View view, final OnChooesePictureListener listener) {
        boolean ifPermissionCam = AndPermission.hasPermissions(activity, Permission.CAMERA);
        boolean ifPermissionSD1 = AndPermission.hasPermissions(activity, Permission.READ_EXTERNAL_STORAGE);
        boolean ifPermissionSD2 = AndPermission.hasPermissions(activity, Permission.WRITE_EXTERNAL_STORAGE);
        if (ifPermissionCam && ifPermissionSD1 && ifPermissionSD2) {
            //有权限
            LogUtils.e("getPermission---有权限");
            LogUtils.e("getPermission---001");
            LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View mHeadView = mLayoutInflater.inflate(R.layout.popup_head_choose, null);
            TextView camera = mHeadView.findViewById(R.id.camera);
            TextView native_photos = mHeadView.findViewById(R.id.native_photos);
            TextView cancel = mHeadView.findViewById(R.id.cancel);
            // Full width, content height; the inflated layout has no parent, so the size comes
            // from these arguments.
            PopupWindow mHeadWindow = new PopupWindow(mHeadView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        // Code 2 means camera and 1 means gallery for startCameraOrGallery; each
                        // button then dismisses the window, which fires the dismiss listener
                        // below.
                        listener.startCameraOrGallery(2);
                    }
                    mHeadWindow.dismiss();

                }
            });
            native_photos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.startCameraOrGallery(1);
                    }
                    mHeadWindow.dismiss();
                }
            });

            cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mHeadWindow.dismiss();

                }
            });


            // Focusable plus a background drawable lets a touch outside the window or the back key
            // dismiss it.
            mHeadWindow.setFocusable(true);
            mHeadWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);


            // Runs on every dismissal, whether from a pick, cancel or an outside touch, so after a
            // pick onChooeseComfirm follows startCameraOrGallery.
            mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    if (listener != null) {
                        listener.onChooeseComfirm();
                    }
                }
            });


            if (mHeadWindow.isShowing()) {
                mHeadWindow.dismiss();
            } else {
                // Anchors to the bottom of the window that holds view; setBackGroud is called
                // right after showing so the caller can change its own background while the popup
                // is up.
                mHeadWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
                if (listener != null) {
                    listener.setBackGroud();
                }
            }
        }


    }

    /**
     * @param context
     * @param DO_PERMISSION    请求码
     * @param listener
     */
    public static void getPermission(final Activity context, final int DO_PERMISSION, final OnPermisstioncheckListener listener) {
        boolean ifPermissionCam = AndPermission.hasPermissions(context, Permission.CAMERA);
        boolean ifPermissionSD1 = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
        boolean ifPermissionSD2 = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);

        // Only missing permissions are listed, in camera, read, write order, so the array holds
        // one to three entries.
        List<String> permissionList = new ArrayList<>();
        if (!ifPermissionCam) {
            permissionList.add(Permission.CAMERA);
        }
        if (!ifPermissionSD1) {
            permissionList.add(Permission.READ_EXTERNAL_STORAGE);
        }
        if (!ifPermissionSD2) {
            permissionList.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permissions = null;

        if (permissionList.size() == 1) {
            permissions = new String[]{permissionList.get(0)};
        }

        if (permissionList.size() == 2) {
            permissions = new String[]{permissionList.get(0), permissionList.get(1)};
        }

        if (permissionList.size() == 3) {
            permissions = new String[]{permissionList.get(0), permissionList.get(1), permissionList.get(2)};
        }

        // With everything already held the array stays null and the method returns without calling
        // the listener, unlike getPermissionStorege, which reports success in that case.
        if (permissions == null) {
            return;
        }
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (listener != null) {
                            listener.permissionsBack();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //再次检测一遍，还是没有权限   提示打开
                        boolean ifPermissionCam = AndPermission.hasPermissions(context, Permission.CAMERA);
                        boolean ifPermissionSD1 = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
                        boolean ifPermissionSD2 = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);
                        // All three must be held on the recheck for success; a partial grant still
                        // leads to the settings dialog.
                        if (ifPermissionCam && ifPermissionSD1 && ifPermissionSD2) {
                            if (listener != null) {
                                listener.permissionsBack();
                            }
                        } else {
                            LogUtils.e("getPermission---002");
                            TigerDialogUtils.showDialogCanSetOptions(context, "温馨提示",
                                    "选择图片需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~",
                                    false, true, "去授权", new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            // Opens this app's details page in system settings;
                                            // the outcome comes back to context's onActivityResult
                                            // under the caller's DO_PERMISSION, where the caller
                                            // has to check again itself.
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                            context.startActivityForResult(intent, DO_PERMISSION);

                                        }

                                        // Cancelling ends the flow silently; the listener is never
                                        // told of the denial.
                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }

                    }
                })
                .start();


    }


    /**
     * 拨打电话  ---只需要电话权限
     *
     * @param activity
     */
    public static void getPhonePer(Activity activity, OnPermisstioncheckListener listener) {

        // The permission request is not started here; the notice dialog runs first and only its
        // confirm continues to getPhonePer2.
        showPhoneNotice(activity, listener);

    }


    public static void showPhoneNotice(final Activity activity,
                                       final OnPermisstioncheckListener listener) {
        TigerDialogUtils.showPermissionPhoneNotice(activity, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                getPhonePer2(activity, listener);
            }

            // Declining the notice ends the flow without a request or any listener call.
            @Override
            public void onCancel() {

            }
        }, true);
    }

    /**
     * Unlike the other flows it does not check first whether CALL_PHONE is held; it always goes
     * through the AndPermission request.
     */
    public static void getPhonePer2(final Activity context, final OnPermisstioncheckListener listener) {
        PrintUtilsJava.pringtLog("开始打电话--getPhonePer ---getPhonePer --------------------");
        List<String> permissionList = new ArrayList<>();

        permissionList.add(Permission.CALL_PHONE);

        String[] permissions = new String[]{permissionList.get(0)};


        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if (listener != null) {
                            listener.permissionsBack();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        //再次检测一遍，还是没有权限   提示打开


                        boolean granted = AndPermissionUtils.checkPhonePermission(context);
                        // The recheck uses AndPermissionUtils.checkPhonePermission instead of
                        // hasPermissions; a true result still counts as success and calls
                        // permissionsBack.
                        if (granted) {
                            if (listener != null) {
                                listener.permissionsBack();
                            }
                        } else {
                            // Confirming leads to the app's settings page, from which the user can
                            // enable the phone permission and return.
                            TigerDialogUtils.showDialogCanSetOptions(context, "温馨提示",
                                    "您已经禁用了电话权限,拨打电话需要电话权限,不涉及其他用户隐私~",
                                    false, true, "去授权", new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                            // The request code here is the fixed DO_PERMISSION, not
                                            // a caller argument, so onActivityResult must match
                                            // that value.
                                            context.startActivityForResult(intent, AppConfig.DO_PERMISSION);

                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }


                    }
                })
                .start();
    }


    /**
     * @param context
     * @param DO_PERMISSION    请求码
     * @param listener
     */
    public static void getPermissionStorege(final Activity context, final int DO_PERMISSION, final OnPermisstioncheckListener listener) {
        // Same list building as getPermission but for read and write storage only, so the list
        // holds at most two entries.
        boolean ifPermissionSD1 = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
        boolean ifPermissionSD2 = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);

        List<String> permissionList = new ArrayList<>();

        if (!ifPermissionSD1) {
            permissionList.add(Permission.READ_EXTERNAL_STORAGE);
        }
        if (!ifPermissionSD2) {
            permissionList.add(Permission.WRITE_EXTERNAL_STORAGE);
        }
        String[] permissions = null;

        if (permissionList.size() == 1) {
            permissions = new String[]{permissionList.get(0)};
        }

        if (permissionList.size() == 2) {
            permissions = new String[]{permissionList.get(0), permissionList.get(1)};
        }

        if (permissionList.size() == 3) {
            permissions = new String[]{permissionList.get(0), permissionList.get(1), permissionList.get(2)};
        }

        // When both storage permissions are already held, success is reported at once instead of
        // silently returning.
        if (permissions == null) {
            if (listener != null) {
                listener.permissionsBack();
            }
            return;
        }
        AndPermission.with(context)
                .runtime()
                .permission(permissions)
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Storage permission are allowed.
                        if (listener != null) {
                            listener.permissionsBack();
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // Storage permission are not allowed.
                        //再次检测一遍，还是没有权限   提示打开

                        boolean ifPermissionSD1 = AndPermission.hasPermissions(context, Permission.READ_EXTERNAL_STORAGE);
                        boolean ifPermissionSD2 = AndPermission.hasPermissions(context, Permission.WRITE_EXTERNAL_STORAGE);
                        // Both read and write must be held on the recheck; otherwise the dialog is
                        // shown.
                        if (ifPermissionSD1 && ifPermissionSD2) {
                            if (listener != null) {
                                listener.permissionsBack();
                            }
                        } else {
                            LogUtils.e("getPermission---002");
                            TigerDialogUtils.showDialogCanSetOptions(context, "温馨提示",
                                    "选择图片需要使用相机和读取手机SD卡权限，此权限用于拍照和获取手机本地相册图片，不涉及其他用户隐私~",
                                    false, true, "去授权", new DialogOnClickListener() {
                                        @Override
                                        public void onConfirm() {
                                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                                            // The settings result returns under the caller's
                                            // DO_PERMISSION, and cancelling the dialog leaves the
                                            // listener uncalled.
                                            context.startActivityForResult(intent, DO_PERMISSION);
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        }

                    }
                })
                .start();
    }
}
