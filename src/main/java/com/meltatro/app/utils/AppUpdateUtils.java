/*
 * Checks the server for a newer app version, shows an update prompt, then either opens the
 * app-market page or downloads the package with a progress dialog and launches the system
 * installer. checkUpdate sends the version query and branches on the reply's updateStatus,
 * isForcedUp and toMaket fields. downloadApk feeds the progress dialog that showUpdateDialog
 * builds, through refreshUi, and stores the finished path in filePath for installApk. An optional
 * IT callback on the shared singleton reports the outcome: "1" when a download starts, "2" when
 * the user agrees to grant storage permission, and null when the user dismisses the prompt, no
 * update exists or the request fails.
 */
package com.meltatro.app.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.Log;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.UpdateBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.interf.UpDateDialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.LoadingDialog;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.download.DownloadApkListener;
import com.meltatro.app.utils.download.DownloadUtil;
import com.meltatro.chat.base.callback.IT;

import java.io.File;
import java.text.NumberFormat;
import java.util.HashMap;

import retrofit2.Call;

/**
 * Lazily created singleton, so callback, the dialog views and filePath persist between update
 * checks.
 */
public class AppUpdateUtils {
    private static AppUpdateUtils mInstance;

    private AppUpdateUtils() {
    }

    /**
     * Double-checked creation: the lock is taken only while no instance exists yet, and the inner
     * check stops two threads that both saw null from each building one.
     */
    public static AppUpdateUtils getInstance() {
        if (mInstance == null) {
            synchronized (AppUpdateUtils.class) {
                if (mInstance == null)
                    mInstance = new AppUpdateUtils();
            }
        }
        return mInstance;
    }

    /**
     * Sends the same version query as checkUpdate but under request code 1002, and ignores every
     * result. It does nothing for a logged-out user.
     */
    public void checkUpdateRecordVersion(Context context) {
        if (!AppManager.getInstance().getUserInfo().isLogin) {
            return;
        }
        // The integer and string maps come from ParamsUtils and are filled here with the fields
        // that checkUpdate sends too.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();


        stringParamsId.put("downloadChannel", "meltatro");
        paramsId.put("name", 2);
        paramsId.put("type", 0);
        // The version reported to the server is the one stored on the user info, not one read from
        // the package manager.
        paramsId.put("versions", AppManager.getInstance().getUserInfo().app_version);


        // Adds the normalized manufacturer label, which is empty when getBrandText matches
        // nothing.
        stringParamsId.put("phoneBrand", getBrandText());

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).checkUpdate(stringParamsId, paramsId);
        ProxyRetrefit.getInstance().postParamsNoPattern(context, call, UpdateBean.class, 1002,
                "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String message) {

                    }

                    @Override
                    public void onNetError(int code, String errorMessage) {
                    }

                    @Override
                    public void onServerError(int code, String errorMessage) {
                    }
                });
    }


    /**
     * Result listener for the current check. Each checkUpdate call replaces it, and
     * doRequestStorage and the dialog handlers read it later, so a newer check redirects the
     * reports of an older, still-open dialog.
     */
    IT callback;

    /**
     * Convenience overload for callers that need no result report.
     */
    public void checkUpdate(Context context) {
        checkUpdate(context, null);
    }

    /**
     * Records the callback, fires the logged-in-only version record, then sends its own query
     * under request code 100 and shows a forced or optional update dialog from the reply.
     */
    public void checkUpdate(Context mContext, IT callback) {
        this.callback = callback;
        checkUpdateRecordVersion(mContext);
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        stringParamsId.put("downloadChannel", "meltatro");

        paramsId.put("name", 2);
        paramsId.put("type", 0);
        paramsId.put("versions", AppManager.getInstance().getUserInfo().app_version);

        stringParamsId.put("phoneBrand", getBrandText());

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).checkUpdate(stringParamsId, paramsId);
        // The response is parsed as UpdateBean, so the BaseResponse handed to onSuccess is cast
        // back to it below.
        ProxyRetrefit.getInstance().postParamsNoPattern(mContext, call, UpdateBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse, String message) {
                UpdateBean bean = (UpdateBean) baseResponse;
                // A null body or null data is treated as "no update", and callback gets null.
                if (bean != null && bean.data != null) {
                    final UpdateBean.DataBean data = bean.data;
                    // updateStatus "1" means an update is offered. isForcedUp "1" then selects the
                    // dialog with only a confirm button, and any other value selects the one that
                    // can be postponed.
                    if (TextUtils.equals(data.updateStatus, "1")) {
                        // 强制更新
                        if (TextUtils.equals(data.isForcedUp, "1")) {
                            // 发现新版本
                            TigerDialogUtils.showUpdateDialog500(mContext, "发现新版本", ""
                                            + data.updateLog, true, false, "立即更新", "", "",
                                    new UpDateDialogOnClickListener() {
                                        @Override
                                        public void onConfirm(android.app.AlertDialog dialog) {
                                            // toMaket == 1 sends the user to the market page
                                            // instead of downloading. The forced branch then
                                            // returns without notifying callback.
                                            if (bean.data.toMaket == 1) {
                                                toMaketUpdate(mContext, TextUtils.equals(bean.data.isForcedUp, "1") ? 1 : 0);
                                                return;
                                            }
                                            // The download needs storage permission. Without it
                                            // the user is only prompted, and the forced dialog
                                            // stays up so they can confirm again.
                                            if (AndPermissionUtils.checkStorgePermission(mContext)) {
                                                if (callback != null) {
                                                    callback.onIT("1");
                                                }
                                                // isForce 1 is passed on to downloadApk, which hands
                                                // it to toMaketUpdate if the download fails.
                                                downloadApk(mContext, data.packageUrl, 1);
                                            } else {
                                                doRequestStorage(mContext);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        } else {
                            // 发现新版本
                            TigerDialogUtils.showUpdateDialog500(mContext, "发现新版本", "" + data.updateLog,
                                    false, true, "", "下次再说", "立即更新", new UpDateDialogOnClickListener() {
                                        @Override
                                        public void onConfirm(android.app.AlertDialog dialog) {
                                            // The optional dialog reports null after opening the
                                            // market, so the caller can carry on as if no download
                                            // happened.
                                            if (bean.data.toMaket == 1) {
                                                Log.e("tzh更新", "tzh更新 001  --强更---直接应用市场");
                                                toMaketUpdate(mContext, TextUtils.equals(bean.data.isForcedUp, "1") ? 1 : 0);
                                                if (callback != null) {
                                                    callback.onIT(null);
                                                }
                                                return;
                                            }
                                            if (AndPermissionUtils.checkStorgePermission(mContext)) {
                                                Log.e("tzh更新", "tzh更新 001  --强更--有权限");
                                                if (callback != null) {
                                                    callback.onIT("1");
                                                }
                                                // The optional dialog is dismissed only after the
                                                // download has started, while the forced dialog is
                                                // left to its own handling.
                                                downloadApk(mContext, data.packageUrl, 0);
                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                            } else {
                                                Log.e("tzh更新", "tzh更新 001  --强更--没有权限");
                                                doRequestStorage(mContext);
                                            }
                                        }

                                        // Postponing stores the current time under
                                        // "remind_user_valid_time" in shared preferences and
                                        // reports null.
                                        @Override
                                        public void onCancel() {
                                            SharedPrefsUtils.setLong("remind_user_valid_time", System.currentTimeMillis());
                                            if (callback != null) {
                                                callback.onIT(null);
                                            }
                                        }
                                    });
                        }

                    } else {
                        if (callback != null) {
                            callback.onIT(null);
                        }
                    }
                } else if (callback != null) {
                    callback.onIT(null);
                }
            }

            // Network and server failures both end the check with a null report, like "no update".
            @Override
            public void onNetError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onIT(null);
                }
            }

            @Override
            public void onServerError(int code, String errorMessage) {
                if (callback != null) {
                    callback.onIT(null);
                }
            }
        });

    }


    /**
     * Explains that the update package needs storage permission. Confirming reports "2", so the
     * caller is the one expected to request the permission; cancelling reports nothing.
     */
    private void doRequestStorage(Context context) {
        TigerDialogUtils.showUpdateDialog(context, "更新权限提示", "下载更新包需要授权SD卡权限\n请先授权!",
                false, true, "", "取消", "去授权", new DialogOnClickListener() {
                    @Override
                    public void onConfirm() {
                        if (callback != null) {
                            callback.onIT("2");
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }


    /**
     * mContext must be an Activity, since every listener callback uses runOnUiThread on it; any
     * other Context fails at the cast.
     */
    private void downloadApk(Context mContext, String url, int isForce) {
        Activity mActivity = (Activity) mContext;
        DownloadUtil downloadUtil = new DownloadUtil();
        // The loading dialog is shown until the first progress or dismiss event. If creating or
        // showing it throws, the dialog stays null and the later null checks skip it.
        LoadingDialog dialog = null;
        try {
            dialog = new LoadingDialog(mContext);
            dialog.show();
        } catch (Exception e) {
        }
        final LoadingDialog finalDialog = dialog;
        // Listener events may arrive off the main thread, so each UI change is posted through
        // runOnUiThread.
        downloadUtil.downloadFile(url,

                new DownloadApkListener() {

                    @Override
                    public void onStart() {
                        Log.e("tzh更新", "tzh更新 开始下载 --onStart");
                        // onStart builds the progress dialog, and with it the views that refreshUi
                        // writes to.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                showUpdateDialog(mContext);
                            }
                        });
                    }

                    @Override
                    public void onDialogDimiss() {
                        Log.e("tzh更新", "tzh更新 onDialogDimiss --onDialogDimiss");
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (finalDialog != null) {
                                    finalDialog.dismiss();
                                }
                            }
                        });
                    }

                    @Override
                    public void onProgress(final String currentInfos) {
                        Log.e("tzh更新", "tzh更新 onProgress --onProgress");
                        // The loading dialog is replaced by the progress dialog once real progress
                        // arrives.
                        if (finalDialog != null) {
                            finalDialog.dismiss();
                        }
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // currentInfos is expected as "downloaded,total,percent", for
                                    // example "1024,4096,25" gives 1024 bytes of 4096 at 25%. A
                                    // malformed string throws and is ignored by the catch, so that
                                    // update is simply dropped.
                                    String[] split = currentInfos.split(",");
                                    long currentPower = Long.valueOf(split[0]);
                                    long currentTotalPower = Long.valueOf(split[1]);
                                    int currentProgress = Integer.valueOf(split[2]);
                                    refreshUi(mContext, currentTotalPower, currentPower, currentProgress);
                                } catch (Exception e) {
                                }
                            }
                        });
                    }

                    @Override
                    public void onFinish(String fileDir) {
                        Log.e("tzh更新", "tzh更新 onFinish --onFinish");
                        LogUtils.e("下载完成，文件地址：" + fileDir);
                        // The path is kept on the singleton so installApk, which takes no path,
                        // can find the file.
                        filePath = fileDir;
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mAlertDialog != null) {
                                    mAlertDialog.dismiss();
                                }
                            }
                        });
                        // Installation is posted after the dismissal, so the progress dialog is
                        // queued to close first.
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //安装
                                installApk(mActivity, true);
                            }
                        });
                    }

                    // A failed download falls back to the app-market page.
                    @Override
                    public void onFailure(String errorInfos) {
                        Log.e("tzh更新", "tzh更新 onFailure --onFailure");
                        mActivity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (mAlertDialog != null) {
                                    mAlertDialog.dismiss();
                                }
                                toMaketUpdate(mActivity, isForce);
                            }
                        });

                    }
                });
    }

    /**
     * Builds a non-cancelable, full-width dialog from dialog_app_update and caches its size text,
     * percent text and progress bar for refreshUi.
     */
    public void showUpdateDialog(Context context) {
        mAlertDialog = new AlertDialog.Builder(context).create();
        mAlertDialog.show();
        mAlertDialog.setCanceledOnTouchOutside(false);
        mAlertDialog.setCancelable(false);
        // Fields are cleared only if the dismissed dialog is still the current one, so closing an
        // older dialog cannot wipe the views of a newer one.
        mAlertDialog.setOnDismissListener(d -> {
            if (mAlertDialog == d) {
                mAlertDialog = null;
                mDownloadSize = null;
                mTvProgress = null;
                mPbProgress = null;
            }
        });

        // The window is configured after show(), because setContentView on the dialog window
        // replaces the builder's default content.
        Window window = mAlertDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawableResource(R.color.transparent);
        window.setContentView(R.layout.dialog_app_update);
        mDownloadSize = (TextView) window.findViewById(R.id.downloadSize);
        mTvProgress = (TextView) window.findViewById(R.id.tvProgress);
        mPbProgress = (ProgressBar) window.findViewById(R.id.pbProgress);
    }

    /**
     * Current progress dialog and its views; all are null before showUpdateDialog and after that
     * dialog is dismissed.
     */
    private AlertDialog mAlertDialog;
    TextView mDownloadSize, mTvProgress;
    ProgressBar mPbProgress;

    private NumberFormat numberFormat;

    /**
     * 更新文件大小及进度
     */
    private void refreshUi(Context mContext, long currentTotalPower, long currentPower, int currentProgress) {
        // Updates only when progress moved at least 2 points past the bar's value. With the bar at
        // 10, 11 is skipped and 12 is drawn. Starting from 0, a first report of 1% is skipped.
        if (currentProgress - mPbProgress.getProgress() < 2) {
            PrintUtilsJava.pringtLog("refreshUi----拦截了--->" + currentProgress + "%");
            return;
        }
        // Byte counts are turned into readable sizes with the platform's Formatter, and the label
        // becomes "downloaded/total".
        String currentTotal = Formatter.formatFileSize(mContext, currentTotalPower);
        String currentDownload = Formatter.formatFileSize(mContext, currentPower);
        mDownloadSize.setText(currentDownload + "/" + currentTotal);
        PrintUtilsJava.pringtLog("refreshUi---->" + currentProgress + "%");
        mTvProgress.setText(currentProgress + "%");
        // The maximum is reset to 100 on each update because currentProgress is a percentage.
        mPbProgress.setMax(100);
        mPbProgress.setProgress(currentProgress);
    }


    private void toMaketUpdate(Context mContext, int isForce) {
        Log.e("tzh更新", "tzh更新 toMaketUpdate --toMaketUpdate");
        PrintUtilsJava.pringtLog("market  ----003 ");
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + mContext.getPackageName()));
            // NEW_TASK is needed because mContext may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } catch (Exception e) {
            // Any failure to start the market activity, such as no app handling market links, ends
            // in a centered toast.
            ToastUtils.showCenterToast(null, "您的手机未安装手机应用市场,请下载OPPO/VIVO/小米/华为/应用宝等应用市场更新~", Toast.LENGTH_SHORT, 3500);
        }
    }


    /**
     * Empty until a download finishes. installApk treats empty as "nothing to install".
     */
    private String filePath = "";

    /**
     * 安装应用
     */
    public void installApk(Context context, boolean isForce) {
        LogUtils.e("------------installApk--------");
        try {
            // With no finished download, or if launching the installer throws, the user gets a
            // toast telling them to install the file manually from a file manager.
            if (!TextUtils.isEmpty(filePath)) {
                goToInstallFile(context, filePath);
            } else {
                LogUtils.e("filePath=" + filePath);
                TigerToastUtils.show(context, "安装出现错误啦，可在文件管理器中手动安装");
            }
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("安装--->" + e.toString());
            TigerToastUtils.show(context, "安装出现错误啦，可在文件管理器中手动安装");
        }
    }

    /**
     * 跳转到安装阶段
     */
    public static void goToInstallFile(Context context, String filePath) {
        // Starts the system package installer on the given file. A new task is used because
        // context may not be an Activity.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {//判读版本是否在7.0以上
            // The authority is the package name plus ".fileProvider", so a provider with exactly
            // that authority must cover this path, or getUriForFile throws.
            Uri apkUri =
                    FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", new File(filePath));//在AndroidManifest中的android:authorities值
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(apkUri, context.getContentResolver().getType(apkUri));
        } else {
            // Before 7.0 a plain file URI with the package-archive MIME type is accepted.
            intent.setDataAndType(Uri.parse("file://" + filePath), "application/vnd.android.package-archive");
        }
        context.startActivity(intent);

    }

    /**
     * 判断是否有apk安装权限
     */
    private boolean isHasInstallPermissionWithO(Context context) {
        // Returns false for a null context. canRequestPackageInstalls exists only from Android
        // 8.0.
        if (context == null) {
            return false;
        }
        return context.getPackageManager().canRequestPackageInstalls();
    }

    /**
     * Returns early for a null context.
     */
    private void startInstallPermissionSettingActivity(Context context, boolean isForce) {
        if (context == null) {
            return;
        }
        new Intent("android.settings.MANAGE_UNKNOWN_APP_SOURCES", Uri.parse("package:" + context.getPackageName()));
        LogUtils.e("跳转设置安装外部应用权限的系统列表");
    }


    /**
     * Maps Build.MANUFACTURER to one of a fixed set of upper-case labels and returns "" when
     * nothing matches.
     */
    public static String getBrandText() {
        String brand = Build.MANUFACTURER;
        String brandText = "";
        // Appending "" turns a null manufacturer into the text "null", so the contains calls below
        // never get a null.
        brand = brand + "";
        // The first pass matches lower-case spellings. The upper-cased pass from the seventh
        // branch on catches the same names in any case, so a mixed-case manufacturer that fails
        // the early checks still gets its label.
        if (brand.contains("xiaomi")) {
            brandText = "XIAOMI";
        } else if (brand.contains("oppo")) {
            brandText = "OPPO";
        } else if (brand.contains("vivo")) {
            brandText = "VIVO";
        } else if (brand.contains("HUAWEI") || brand.contains("Hua") || brand.contains("hua") || Build.BRAND.equals("Huawei") || Build.BRAND.contains("HONOR") || Build.BRAND.contains("honor")) {
            brandText = "HUAWEI";
        } else if (brand.contains("meizu")) {
            brandText = "MEIZU";
        } else if (brand.toUpperCase().contains("XIAOMI")) {
            brandText = "XIAOMI";
        } else if (brand.toUpperCase().contains("OPPO")) {
            brandText = "OPPO";
        } else if (brand.toUpperCase().contains("VIVO")) {
            brandText = "VIVO";
        } else if (brand.toUpperCase().contains("HUAWEI") || Build.BRAND.toUpperCase().contains("HUAWEI") || Build.BRAND.toUpperCase().contains("HONOR")) {
            brandText = "HUAWEI";
        } else if (brand.toUpperCase().contains("MEIZU")) {
            brandText = "MEIZU";
        } else if (brand.toUpperCase().contains("ONEPLUS")) {
            brandText = "OnePlus";
        }
        // Logs both the raw manufacturer and the chosen label, which helps explain an empty
        // result.
        Log.e("brand", "brand --->" + brand + "  " + brandText);
        return brandText;
    }
}
