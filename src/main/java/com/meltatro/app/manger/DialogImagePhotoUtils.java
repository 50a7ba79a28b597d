/*
 * Makes sure the camera, read storage and write storage permissions are granted before an image
 * task goes ahead. If all three are already held, the callback immediately receives "已授权".
 * Otherwise a notice dialog is shown, and confirming it requests only the missing permissions
 * through AndPermission. A denial checks all three again: it reports success if they are now held,
 * or opens the app's system settings page. Cancelling the notice, or being denied, never invokes
 * the callback.
 */
package com.meltatro.app.manger;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.chat.base.callback.IT;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.ArrayList;
import java.util.List;

public class DialogImagePhotoUtils {

    /**
     * Shortcut that passes an empty isType.
     */
    public static void  dialog_image_permission(Activity activity, IT valueCallback ) {
        dialog_image_permission(activity, "", valueCallback);
    }
    /**
     * The three grant flags are read once, here, and carried into getPermission so that only the
     * missing permissions are requested.
     */
    public static void  dialog_image_permission(Activity activity,String isType, IT valueCallback ) {
        boolean isCameraPermission= AndPermission.hasPermissions(activity, "android.permission.CAMERA");
        boolean isReadPermission= AndPermission.hasPermissions(activity,"android.permission.READ_EXTERNAL_STORAGE");
        boolean isWritePermission= AndPermission.hasPermissions(activity,"android.permission.WRITE_EXTERNAL_STORAGE");
        // Fast path: with all three already held, no dialog appears and the callback fires
        // synchronously.
        if(isCameraPermission && isReadPermission && isWritePermission ){
            LogUtils.e("getPermission---有权限");
            LogUtils.e("getPermission---001");
            if(valueCallback!=null){
                valueCallback.onIT("已授权");
            }
            return;
        }
        if(TextUtils.isEmpty(isType)){
            TigerDialogUtils.showPermissionNotice(activity, new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    // Runs only after the user confirms the notice; cancelling does nothing.
                    getPermission(activity,isCameraPermission,isReadPermission,isWritePermission,valueCallback);
                }

                @Override
                public void onCancel() {

                }
            },true);
        }else {
            TigerDialogUtils.showPermissionNotice(activity, new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    getPermission(activity,isCameraPermission,isReadPermission,isWritePermission,valueCallback);
                }

                @Override
                public void onCancel() {

                }
            },true);
        }
    }

    private static void getPermission(Activity activity,boolean isCameraPermission ,boolean isReadPermission
            ,boolean isWritePermission ,IT valueCallback) {
        // Collects only the missing permissions. For example, with the camera granted but both
        // storage permissions missing, the list has two entries and pring becomes
        // {READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}.
        ArrayList<String> list = new ArrayList<>();
        if(!isCameraPermission){
            list.add("android.permission.CAMERA");
        }
        if( !isReadPermission){
            list.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if( !isWritePermission){
            list.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        String[] pring=null;
        if(list.size()==1){
             pring=
                    new String[]{list.get(0)};
        }

        if(list.size()==2){
            pring=
                    new String[]{list.get(0),list.get(1)};
        }
        if(list.size()==3){
            pring=
                    new String[]{list.get(0),list.get(1),list.get(2)};
        }

        // pring stays null only when nothing is missing, and then no request is made.
        if(pring==null){
            return;
        }
        AndPermission.with(activity)
                .runtime()
                .permission(pring
                )
                .onGranted(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        if(valueCallback!=null){
                            valueCallback.onIT("已授权");
                        }
                    }
                })
                .onDenied(new Action<List<String>>() {
                    @Override
                    public void onAction(List<String> data) {
                        // On denial, all three permissions are checked again against their current
                        // state, so a set that is now complete still reports success.
                        boolean isCameraPermission= AndPermission.hasPermissions(activity, "android.permission.CAMERA");
                        boolean isReadPermission= AndPermission.hasPermissions(activity,"android.permission.READ_EXTERNAL_STORAGE");
                        boolean isWritePermission= AndPermission.hasPermissions(activity,"android.permission.WRITE_EXTERNAL_STORAGE");
                        if( isCameraPermission && isReadPermission && isWritePermission ){
                            LogUtils.e("getPermission---有权限");
                            LogUtils.e("getPermission---001");
                            if(valueCallback!=null){
                                valueCallback.onIT("已授权");
                            }
                            return;
                        }

                        // 跳转到应用详情设置页，由用户手动开启权限
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                        // The user is sent to the settings page, and the result comes back to the
                        // activity under this request code. This method does not wait for it, so
                        // the callback is not invoked on this path.
                        activity.startActivityForResult(intent, 1022232);
                    }
                }).start();
    }

}
