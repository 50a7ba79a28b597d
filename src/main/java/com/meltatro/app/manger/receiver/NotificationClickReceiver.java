/*
 * Handles a notification-click broadcast by routing the user to a page named in its "payload"
 * extra. When the app is not in the foreground, it first brings this app's running tasks back to
 * the front. It then parses the payload as a URI and compares the URI path against fixed page
 * routes. A matching route starts the matching activity, passing the "id" query parameter when the
 * route has one. Routes tied to the user's own data open the login screen instead when AppManager
 * reports no logged-in user.
 */
package com.meltatro.app.manger.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.EmployDetailsActivity;
import com.meltatro.app.ui.employ.EmployZhoaHuoResumeDetailsActivity;
import com.meltatro.app.ui.employ.UserEmployActivity;
import com.meltatro.app.ui.employ.resume.ResumeScanActivity;
import com.meltatro.app.ui.machine_lease.MachineDetailsActivity;
import com.meltatro.app.ui.purchase.PurchaseDetailsaActivity;
import com.meltatro.app.ui.purchase.fenbao.DetailsLaoWuFenBaoActivity;
import com.meltatro.app.ui.purchase.fenbao.MyFenBaoActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.aty.YJDLAty;

import java.util.List;

public class NotificationClickReceiver extends BroadcastReceiver {

    /**
     * The whole body sits in one try block, so a parse error, a missing activity or a null user
     * record is printed and the broadcast ends quietly without crashing.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {

            // This resurfacing step runs before routing, so the target page is started on top of
            // whatever task was brought forward.
            if (!isAppOnForeground()) {
                ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
                // At most 1000 tasks are requested. On current Android versions the platform
                // returns only the caller's own tasks, so the package check below mostly matches
                // this app's tasks.
                List<ActivityManager.RunningTaskInfo> runningTaskInfos = manager.getRunningTasks(1000); //获取运行的任务
                for (ActivityManager.RunningTaskInfo info : runningTaskInfos) {
                    if (info.topActivity.getPackageName().equals(context.getPackageName())) { //任务最前台的Activity属于本应用
                        try {
                            // The top activity's class is rebuilt by name and restarted. NEW_TASK
                            // is required because a receiver context is not an activity.
                            // SINGLE_TOP reuses that activity if it is already on top instead of
                            // creating a second copy. Each matching task triggers its own start.
                            Intent homeIntent = new Intent(context, Class.forName(info.topActivity.getClassName()));
                            homeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            context.startActivity(homeIntent);
                        } catch (ClassNotFoundException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }

            // The "" + prefix turns a missing extra into the text "null", so trim never hits a
            // null. That text matches no route, so nothing is launched.
            String jmSourceAction = ("" + intent.getStringExtra("payload")).trim();

            PrintUtilsJava.pringtLog("NotificationClickReceiver--->" + jmSourceAction);

            // For example, a payload whose path is /pages/looking_work/purchase/purchase_details
            // and whose query is id=42 starts PurchaseDetailsaActivity with product_purcharid set
            // to "42".
            Uri uri = Uri.parse(jmSourceAction);
            // Routes are compared as exact strings, so a trailing slash or a change of case
            // matches no branch.
            String path = ("" + uri.getPath()).trim();
            PrintUtilsJava.pringtLog("NotificationClickReceiver--->" + path);
            PrintUtilsJava.pringtLog("NotificationClickReceiver-----------------------------------");
            PrintUtilsJava.pringtLog("NotificationClickReceiver--->" + path + "*");
            PrintUtilsJava.pringtLog("NotificationClickReceiver--->/pages/looking_work/mine/cover" + "*" + (TextUtils.equals(path, "/pages/looking_work/mine/cover")));
            // Each id-based route reads the "id" query parameter and skips the launch when it is
            // absent or empty. Each route hands the id on under its own extra key.
            if (TextUtils.equals("/pages/looking_work/looking_work/recruit_details", path)) {//招工详情
                PrintUtilsJava.pringtLog("NotificationClickReceiver-->招工详情:");
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    Intent employdeailts = new Intent(context, EmployDetailsActivity.class);
                    employdeailts.putExtra("id", id);
                    employdeailts.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(employdeailts);
                }
            } else if (TextUtils.equals("/pages/looking_work/subPackage/subPackage_details", path)) {//分包详情
                PrintUtilsJava.pringtLog("NotificationClickReceiver-->分包详情:");
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    Intent fenbaolist = new Intent(context, DetailsLaoWuFenBaoActivity.class);
                    fenbaolist.putExtra("laowu_id", id);
                    fenbaolist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fenbaolist);
                }
            } else if (TextUtils.equals("没有", path)) {//机械详情
                PrintUtilsJava.pringtLog("NotificationClickReceiver-->机械详情:");
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    Intent machile = new Intent(context, MachineDetailsActivity.class);
                    machile.putExtra("machineid", id);
                    machile.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(machile);
                }
            } else if (TextUtils.equals("/pages/looking_work/looking_workers/workers_details", path)) {//找活的详情
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    // The same id is stored under two extra keys, "work_id" and "tearItem_ID".
                    Intent intent1 = new Intent(context, EmployZhoaHuoResumeDetailsActivity.class);
                    intent1.putExtra("work_id", id);
                    intent1.putExtra("tearItem_ID", id);
                    intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent1);
                }

            } else if (TextUtils.equals("/pages/looking_work/purchase/purchase_details", path)) {
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    PrintUtilsJava.pringtLog("NotificationClickReceiver-->招采详情:" + id);
                    Intent fabugoumai = new Intent(context, PurchaseDetailsaActivity.class);
                    fabugoumai.putExtra("product_purcharid", id);
                    fabugoumai.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fabugoumai);
                }

            } else if (TextUtils.equals(path, "/pages/looking_work/mine/my_info_subPackage")) {
                if (AppManager.getInstance().getUserInfo().isLogin) {
                    Intent fenbaolist = new Intent(context, MyFenBaoActivity.class);
                    fenbaolist.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(fenbaolist);
                } else {
                    toLogin(context);
                }
            } else if (TextUtils.equals(path, "/pages/looking_work/mine/my_info_admin")) {
                if (AppManager.getInstance().getUserInfo().isLogin) {
                    Intent useremploy = new Intent(context, UserEmployActivity.class);
                    useremploy.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(useremploy);
                } else {
                    toLogin(context);
                }
            } else if (TextUtils.equals(path, "/pages/looking_work/mine/cover")) {//浏览
                PrintUtilsJava.pringtLog("NotificationClickReceiver---被浏览");
                String tabid = uri.getQueryParameter("tabid");
                PrintUtilsJava.pringtLog("NotificationClickReceiver---被浏览+" + tabid + "*");
                if (TextUtils.equals(tabid, "0")) {
                    if (AppManager.getInstance().getUserInfo().isLogin) {
                        Intent scan = new Intent(context, ResumeScanActivity.class);
                        scan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(scan);
                    } else {
                        toLogin(context);
                    }
                } else if (TextUtils.equals(tabid, "1")) {
                    if (AppManager.getInstance().getUserInfo().isLogin) {
                        Intent scan = new Intent(context, ResumeScanActivity.class);
                        scan.putExtra("type", 1);
                        scan.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(scan);
                    } else {
                        toLogin(context);
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads process state through the AppManager singleton rather than the broadcast context. It
     * returns true only when a process named exactly after the package has IMPORTANCE_FOREGROUND,
     * so a secondary process such as "package:remote" never counts. A null process list yields
     * false.
     */
    public boolean isAppOnForeground() {
        // Returns a list of application processes that are running on the
        // device

        ActivityManager activityManager = (ActivityManager) AppManager.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = AppManager.getInstance().getApplicationContext().getPackageName();

        List<ActivityManager.RunningAppProcessInfo> appProcesses = activityManager.getRunningAppProcesses();
        if (appProcesses == null)
            return false;

        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            // The name of the process that this object is associated with.
            if (appProcess.processName.equals(packageName)
                    && appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    /**
     * Opens YJDLAty with theme 0. NEW_TASK is needed because the caller holds only a receiver
     * context. The clicked route is not passed along, so after logging in the user does not land
     * on that page.
     */
    private void toLogin(Context context) {
        Intent login = new Intent(context, YJDLAty.class);
        login.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        login.putExtra("theme", 0);
        context.startActivity(login);
    }
}
