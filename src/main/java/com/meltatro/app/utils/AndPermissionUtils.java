/*
 * Wraps AndPermission.hasPermissions checks for the camera, storage, location and phone
 * permissions. Each check returns true only when every permission it lists is granted. Most
 * methods only query. The boolean overload of checkStorgePermission opens the app's system
 * settings page directly when storage access is missing. checkStoragePerAndDialog instead shows a
 * dialog whose callback opens that page.
 */
package com.meltatro.app.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import com.meltatro.chat.base.utils.DialogUtils;
import com.yanzhenjie.permission.AndPermission;

public class AndPermissionUtils {
    /**
     * Unlike the other checks this is an instance method. Its result is exactly checkPermission
     * for CAMERA, so the Boolean and Activity arguments do not change it.
     */
    public boolean checkCameraPermission(Context context, Boolean isUpdateApp, Activity activity) {
        final boolean permission = checkPermission(Manifest.permission.CAMERA, context);
        if (permission) {
            return true;
        }
        return false;
    }

    private static boolean checkPermission(String permissionType, Context context) {
        if (AndPermission.hasPermissions(context, permissionType)) {
            return true;
        }

        return false;
    }

    /**
     * Requires both coarse and fine location, the same rule as checkLocationPermission below,
     * which also logs each result.
     */
    public static boolean checkLocationPsermission(Context context) {
        boolean coarseLocationPermission = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        boolean fineLocationPermission = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
        if (coarseLocationPermission && fineLocationPermission) {
            return true;
        }
        return false;
    }

    /**
     * True only when write storage, read storage and camera are all granted; missing any one of
     * them gives false.
     */
    public static boolean checkStorgeAndCaneraPermission(Context context, Boolean isUpdateApp, Activity activityF) {
        final boolean permissionW = AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        final boolean permissionR = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        final boolean permissionC = AndPermission.hasPermissions(context, Manifest.permission.CAMERA);
        if (permissionW && permissionR && permissionC) {
            return true;
        }
        return false;
    }

    /**
     * Query-only overload. checkStoragePerAndDialog relies on it, so calling that method never
     * opens settings without first showing its dialog.
     */
    public static boolean checkStorgePermission(Context context) {
        boolean permissionWrite = AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionRead = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionWrite && permissionRead) {
            return true;
        }
        return false;
    }

    public static boolean checkCamerPermission(Context context) {
        final boolean permission = AndPermission.hasPermissions(context, Manifest.permission.CAMERA);
        if (permission) {
            return true;
        }
        return false;
    }

    // Opens the app's settings page when storage permissions are missing
    public static boolean checkStorgePermission(Context context, boolean isUpdateApp) {
        boolean permissionWrite = AndPermission.hasPermissions(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionRead = AndPermission.hasPermissions(context, Manifest.permission.READ_EXTERNAL_STORAGE);
        if (permissionWrite && permissionRead) {
            return true;
        }
        // Reached only when write or read storage is missing. The method returns false right after
        // starting the activity, so the caller must re-check once the user comes back.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package" URI with this app's package name points the settings screen at this app's
        // own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
        return false;
    }

    public static boolean checkLocationPermission(Context context) {
        boolean permission3 = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_FINE_LOCATION);
        boolean permission2 = AndPermission.hasPermissions(context, Manifest.permission.ACCESS_COARSE_LOCATION);
        PrintUtilsJava.pringtLog("checkLocationPermission---" + permission3);
        PrintUtilsJava.pringtLog("checkLocationPermission---" + permission2);
        if (permission3 && permission2) {
            return true;
        }


        return false;
    }

    public static boolean checkPhonePermission(Context context) {
        final boolean permission = AndPermission.hasPermissions(context, Manifest.permission.CALL_PHONE);
        if (permission) {
            return true;
        }
        return false;
    }

    /**
     * Returns false right after the dialog is shown, without waiting for the user's choice.
     * Callers must check again later to learn whether access was granted.
     */
    public static boolean checkStoragePerAndDialog(final Context context) {

        if(checkStorgePermission(context)){
            return true;
        }
        // The DialogUtils.IT callback starts the same app-details settings Intent used by the
        // boolean checkStorgePermission overload.
        DialogUtils dilog = new DialogUtils(context, "授权提示", "保存名片需要储存权限\n请在应用设置中打开相关权限~", new DialogUtils.IT() {
            @Override
            public void onT(Object object) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.fromParts("package", context.getPackageName(), null));
                context.startActivity(intent);
            }
        }, "取消", "去授权", "#6a6a6a", "#ff1c24", false);
        dilog.show();


        return false;
    }

}
