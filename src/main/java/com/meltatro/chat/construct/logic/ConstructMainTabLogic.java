/*
 * Manages the bottom-tab pages of ConstructMainActivity. A tab tap goes through a login gate, then
 * one fragment transaction creates the page if needed, hides every page and shows the chosen one.
 * After that it shows a one-time guide overlay for that tab. Fragment references are shared across
 * calls. The workbench and personal pages take their type from workerIdentity when first built, so
 * identity changes drop them and rebuild them. It also shows the storage and camera permission
 * notice, limited to once per 36 hours, and the denied-permission dialog.
 */
package com.meltatro.chat.construct.logic;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.meltatro.app.R;
import com.meltatro.app.fragment.FactorySearchPageFragemnt;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.fragment.MessagePageFragemnt;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.AndPermissionUtils;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SharedPrefsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.version_five.aty.UserWorkStatusFg;
import com.meltatro.app.view.TabBottomView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.construct.fg.ConstructWorkStateFG;
import com.meltatro.chat.construct.fg.JZLMineFg;
import com.meltatro.chat.hx.control.MainControl;
import com.meltatro.chat.hx.fg.MineFg;
import com.meltatro.chat.hx.fg.WorkbenchFg;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

public class ConstructMainTabLogic extends ILogic<ConstructMainActivity, MainControl> {
    public ConstructMainTabLogic(ConstructMainActivity layout, MainControl control) {
        super(layout, control);
    }

    /**
     * Shared by showpageFragment and hideAllFragment. Each tab switch opens a new transaction here
     * and hideAllFragment adds its hide steps to it, so it must be opened before hideAllFragment
     * runs.
     */
    private FragmentTransaction mFragmentTransaction;
    /**
     * Id of the last tab that passed the login gate. refreshEnterCoupons compares against it, and
     * a refused switch leaves it unchanged.
     */
    public int mCurrentId;

    private Home_5_0_Fg conRequireFG;
    public FactorySearchPageFragemnt conEnterpriseFG;
    /**
     * Its concrete type is fixed at creation by workerIdentity: "6" gives ConstructWorkStateFG,
     * "4" gives WorkbenchFg and any other value gives UserWorkStatusFg.
     */
    private Fragment conWorkStateFG;
    public MessagePageFragemnt mMsgFragemnt;
    /**
     * Built as JZLMineFg for workerIdentity "6" and as MineFg otherwise. It is kept until an
     * identity change sets it back to null.
     */
    private Fragment mineFg;

    @Override
    protected void initEvent() {
    }

    @Override
    protected void initData() {
        super.initData();
        control.tab_view.setConstructResourceText();

        // Every tap on the bottom bar is routed through onPageChangedClick.
        control.tab_view.setOnPageChangedListener(new TabBottomView.OnPageChangedListener() {
            @Override
            public void onPageChangedListener(int pageId) {
                onPageChangedClick(pageId);
                PrintUtilsJava.pringtLog("onPageChangedListener--->" + pageId);
            }
        });
    }


    public void onPageChangedClick(int currentId) {
        // Only the personal, message and workbench tabs need a login. On failure the bar is set
        // back to the home tab and no fragment is touched.
        if ((currentId == R.id.radion_persion_center_page) || (currentId == R.id.radion_main_message) || (currentId == R.id.radion_main_searc_factory)) {
            if (CheckRightUtils.checkLogin(layout)) {
                mCurrentId = currentId;
                showpageFragment(currentId);
            } else {
                control.tab_view.changeStatuesAndColor(R.id.radion_main_page);
            }
        } else {
            // Home, subscription and unknown ids open without a login check.
            mCurrentId = currentId;
            showpageFragment(currentId);
        }
    }

    private void showpageFragment(int currentId) {
        // A new transaction per switch, so the adds, hides and show below are applied by one
        // commit.
        mFragmentTransaction = layout.getSupportFragmentManager().beginTransaction();

        // Resets two activity fields on each tab switch, before any fragment is added or shown.
        layout.home_jinmo_guanbi_time = 0;
        layout.isSupplierBox = false;

        switch (currentId) {
            case R.id.radion_main_page://首页
                // Pages are created lazily and reused. A page is added to main_container only
                // once, and later switches just hide and show it.
                if (conRequireFG == null) {
                    conRequireFG = new Home_5_0_Fg();
                }
                if (!conRequireFG.isAdded()) {
                    mFragmentTransaction.add(R.id.main_container, conRequireFG);
                }
                break;
            case R.id.radio_main_dingyue://订阅
                // Example: on a later visit, onPageChangedClick has already set mCurrentId to
                // radio_main_dingyue, so refreshEnterCoupons passes its check and reloads coupons.
                if (conEnterpriseFG == null) {
                    conEnterpriseFG = new FactorySearchPageFragemnt();
                } else {
                    refreshEnterCoupons();
                }
                if (!conEnterpriseFG.isAdded()) {
                    mFragmentTransaction.add(R.id.main_container, conEnterpriseFG);
                }
                break;
            case R.id.radion_main_message://消息
                if (mMsgFragemnt == null) {
                    mMsgFragemnt = new MessagePageFragemnt();
                } else {
                    // A message page that already exists reloads its data each time the tab is
                    // opened.
                    if (mMsgFragemnt != null) {
                        mMsgFragemnt.refreshData();
                    }
                }
                if (!mMsgFragemnt.isAdded()) {
                    mFragmentTransaction.add(R.id.main_container, mMsgFragemnt);
                }

                break;
            case R.id.radion_main_searc_factory://工作台
                // The page type is chosen only while conWorkStateFG is null. A later identity
                // change takes effect only after changedUserIdetify or changedToHomePage clear the
                // field.
                if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                    if (conWorkStateFG == null) {
                        conWorkStateFG = new ConstructWorkStateFG();
                    }
                    if (!conWorkStateFG.isAdded()) {
                        mFragmentTransaction.add(R.id.main_container, conWorkStateFG);
                    }
                } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                    if (conWorkStateFG == null) {
                        conWorkStateFG = new WorkbenchFg();
                    }
                    if (!conWorkStateFG.isAdded()) {
                        mFragmentTransaction.add(R.id.main_container, conWorkStateFG);
                    }
                } else {
                    if (conWorkStateFG == null) {
                        conWorkStateFG = new UserWorkStatusFg();
                    }
                    if (!conWorkStateFG.isAdded()) {
                        mFragmentTransaction.add(R.id.main_container, conWorkStateFG);
                    }
                }
                break;

            case R.id.radion_persion_center_page://我的
                if (mineFg == null) {
                    if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                        mineFg = new MineFg();
                    } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                        mineFg = new JZLMineFg();
                    } else {
                        mineFg = new MineFg();
                    }
                }
                if (!mineFg.isAdded()) {
                    mFragmentTransaction.add(R.id.main_container, mineFg);
                }
                break;
            // Unknown ids fall back to the home page, matching the default branch in
            // showForeGroundFragment.
            default:
                if (conRequireFG == null) {
                    conRequireFG = new Home_5_0_Fg();
                }
                if (!conRequireFG.isAdded()) {
                    mFragmentTransaction.add(R.id.main_container, conRequireFG);
                }
                break;
        }
        // Hiding everything and then showing the chosen page in the same transaction swaps the
        // visible page in one commit. commitAllowingStateLoss lets the commit run even after the
        // activity state has been saved, but that change may then be lost on restore.
        hideAllFragment();
        showForeGroundFragment(currentId, mFragmentTransaction);
        mFragmentTransaction.commitAllowingStateLoss();
    }

    /**
     * Hides only pages that exist and are added; null or not-yet-added pages are skipped.
     */
    private void hideAllFragment() {
        if (conRequireFG != null && conRequireFG.isAdded()) {
            mFragmentTransaction.hide(conRequireFG);
        }
        if (conEnterpriseFG != null && conEnterpriseFG.isAdded()) {
            mFragmentTransaction.hide(conEnterpriseFG);
        }
        if (mMsgFragemnt != null && mMsgFragemnt.isAdded()) {
            mFragmentTransaction.hide(mMsgFragemnt);
        }
        if (conWorkStateFG != null && conWorkStateFG.isAdded()) {
            mFragmentTransaction.hide(conWorkStateFG);
        }
        if (mineFg != null && mineFg.isAdded()) {
            mFragmentTransaction.hide(mineFg);
        }
    }

    /**
     * Maps the tab to a guide index: home 0, subscription 1, workbench 2, message 3, personal 4,
     * and unknown ids 0. It stores the index in ddd and runs the guide check for it.
     */
    private void showForeGroundFragment(int currentId, FragmentTransaction fragmentTransaction) {
        int index = 0;
        switch (currentId) {
            case R.id.radion_main_page://首页
                fragmentTransaction.show(conRequireFG);
                break;
            case R.id.radio_main_dingyue://订阅
               index = 1;
                fragmentTransaction.show(conEnterpriseFG);
                break;
            case R.id.radion_main_searc_factory://工作台
                index = 2;
                fragmentTransaction.show(conWorkStateFG);
                break;

            case R.id.radion_main_message://消息
                index = 3;
                fragmentTransaction.show(mMsgFragemnt);
                break;
            case R.id.radion_persion_center_page://我的
                index = 4;
                fragmentTransaction.show(mineFg);
                break;
            default:
                fragmentTransaction.show(conRequireFG);
                break;
        }
        ddd = index;
        zhiyinYe(index);
    }

    int ddd;

    /**
     * Replays the guide check for the tab last shown, using the index saved in ddd.
     */
    public void zhiyinYe(){
        zhiyinYe(ddd);
    }
    /**
     * Shows a tab's guide overlay once per stored key. Example: on the first logged-in visit to
     * the workbench, key "2JZL" reads -1, so gongzuotai_il is shown and 2 is stored, and later
     * visits skip it. Index 3 has no overlay but is still marked.
     */
    public void zhiyinYe(int tabIndex){
        // When logged out nothing is shown or recorded, so the guide can still appear after login.
        if (!AppManager.getInstance().getUserInfo().isLogin){
            return;
        }
        if (SharedPrefsUtils.getInt(tabIndex+"JZL",-1)==-1){
            switch (tabIndex){
                case 0://首页
                    if (control.xuqiu_il!=null)
                        control.xuqiu_il.setVisibility(View.VISIBLE);
                    break;
                case 1://订阅
                    if (control.dianpu_il!=null)
                        control.dianpu_il.setVisibility(View.VISIBLE);

                    break;
                case 2://工作台
                    if (control.gongzuotai_il!=null)
                        control.gongzuotai_il.setVisibility(View.VISIBLE);
                    break;
                case 4://我的
                    if (control.my_il!=null)
                        control.my_il.setVisibility(View.VISIBLE);
                    break;
            }
            // The key is written whether or not the overlay view was present, which limits each
            // index to one attempt.
            SharedPrefsUtils.setInt(tabIndex+"JZL",tabIndex);
        }
    }

    /**
     * Returns early when both storage and camera are granted. Otherwise it shows the permission
     * notice, whose buttons record the time and, when requestPermission is true, either start the
     * request or call selectPopupMap.
     */
    public void checkPermission(Context context, boolean requestPermission) {
        PrintUtilsJava.pringtLog("checkPermission0000- initPermission-->" + System.currentTimeMillis());
        PrintUtilsJava.pringtLog("checkPermission0000-- initPermission ->" + (System.currentTimeMillis() - SharedPrefsUtils.getLong("requrest_permission_next_time", 0)));

        if (AndPermissionUtils.checkStorgePermission(context) && AndPermissionUtils.checkCamerPermission(context)) {
            PrintUtilsJava.pringtLog("checkPermission0000- initPermission-->已授权");
            return;
        } else {
            // 36 * 60 * 60 * 1000 = 129,600,000 ms, which fits in an int. The limit applies only
            // when requestPermission is true; with false, the notice appears on every call while a
            // permission is missing.
            if (requestPermission && (System.currentTimeMillis() - SharedPrefsUtils.getLong("requrest_permission_next_time", 0) < (36 * 60 * 60 * 1000))) {
                PrintUtilsJava.pringtLog("checkPermission0000- initPermission-->小于36小时");
                return;
            }
            PrintUtilsJava.pringtLog("checkPermission0000- initPermission-->申请权限");
        }

        TigerDialogUtils.showPermissionNotice(context, new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                // Both buttons store the current time, which starts the next 36-hour window.
                SharedPrefsUtils.setLong("requrest_permission_next_time", System.currentTimeMillis());
                if (requestPermission) {//申请权限
                    initPermission(true);
                }
            }

            @Override
            public void onCancel() {
                SharedPrefsUtils.setLong("requrest_permission_next_time", System.currentTimeMillis());
                if (requestPermission) {
                    // When requesting was intended but the user declines, control passes to the
                    // activity's selectPopupMap.
                    layout.selectPopupMap();
                }
            }
        }, false);
    }

    public void initPermission(boolean isShow) {
        initPermission(isShow, 1);
    }

    /**
     * Type 1 asks for storage and camera; any other type asks only for the two storage
     * permissions.
     */
    public void initPermission(boolean isshow, final int type) {
        PrintUtilsJava.pringtLog("initPermission-->>>>00initPermission");
        final String[] permissions;
        if (type == 1) {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"};
        } else {
            permissions = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
        }
        // The granted callback only logs; the denied callback alone decides whether the settings
        // dialog appears.
        AndPermission.with(layout).runtime().permission(permissions).onGranted(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                PrintUtilsJava.pringtLog("initPermission-->>>>00initPermission  onAction 002 ");
            }
        }).onDenied(new Action<List<String>>() {
            @Override
            public void onAction(List<String> permissions) {
                PrintUtilsJava.pringtLog("initPermission-->>>>00initPermission  onDenied                     002 ");
                boolean isPermissionDenied = false;

                // Re-checks the real grant state instead of trusting the denied list. For a type
                // other than 1, storage alone is enough to skip the dialog.
                boolean hasCamera = AndPermissionUtils.checkCamerPermission(layout);
                boolean hasStorage = AndPermissionUtils.checkStorgePermission(layout);

                if (hasCamera && hasStorage) {
                    isPermissionDenied = false;
                } else if (type != 1 && hasStorage) {
                    isPermissionDenied = false;
                } else {
                    isPermissionDenied = true;
                }

                if (isPermissionDenied) {
                    String denyMsg = "";
                    // Builds the label in a fixed order: storage, then camera, then location,
                    // joined by "/". For example, denied WRITE_EXTERNAL_STORAGE and CAMERA give
                    // the storage label, a slash, then the camera label. An empty list leaves it
                    // empty.
                    if (permissions != null && permissions.size() > 0) {
                        if (permissions.contains("android.permission.WRITE_EXTERNAL_STORAGE") || permissions.contains("android.permission.READ_EXTERNAL_STORAGE")) {
                            if (TextUtils.isEmpty(denyMsg)) {
                                denyMsg = "储存卡";
                            } else {
                                denyMsg += "/储存卡";
                            }
                        }
                        if (permissions.contains("android.permission.CAMERA")) {
                            if (TextUtils.isEmpty(denyMsg)) {
                                denyMsg =("相机");
                            } else {
                                denyMsg += "/相机";
                            }
                        }
                        if (permissions.contains("android.permission.ACCESS_COARSE_LOCATION") || permissions.contains("android.permission.ACCESS_FINE_LOCATION")) {
                            if (TextUtils.isEmpty(denyMsg)) {
                                denyMsg = ("定位");
                            } else {
                                denyMsg += "/定位";
                            }
                        }
                    }
                    // Confirm opens the system app-details screen for this package through
                    // startActivityForResult; cancel does nothing.
                    TigerDialogUtils.showDialogCanSetOptions(layout, "温馨提示", "禁统检测到您禁用了" + denyMsg + "权限，为了确保您的正常使用，请手动开启和授予" + denyMsg + "权限!", false, true, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            //跳转到系统设置
                            Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            mIntent.setData(Uri.fromParts("package", layout.getPackageName(), null));
                            layout.startActivityForResult(mIntent, 1032566);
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
     * Calls refreshData on whichever workbench page type was created. Nothing happens if none
     * exists yet.
     */
    public void refreshWorkStatus() {
        if (conWorkStateFG != null) {
            if (conWorkStateFG instanceof ConstructWorkStateFG) {
                ((ConstructWorkStateFG) conWorkStateFG).refreshData();
            } else if (conWorkStateFG instanceof WorkbenchFg) {
                ((WorkbenchFg) conWorkStateFG).refreshData();
            } else if (conWorkStateFG instanceof UserWorkStatusFg) {
                ((UserWorkStatusFg) conWorkStateFG).refreshData();
            }
        }
    }

    /**
     * 身份切换后刷新：先回到首页，移除“我的”、工作台和消息页面，参数为0时跳转到“我的”页面，否则跳转到工作台
     */
    public void changedUserIdetify(int mCurrentId) {
        // The parameter shadows the field mCurrentId and only picks the destination tab. Switching
        // home first leaves the home page visible while the other pages are removed.
        onPageChangedClick(R.id.radion_main_page);
        mFragmentTransaction = layout.getSupportFragmentManager().beginTransaction();

        if (mFragmentTransaction != null&&mineFg!=null) {
            if (mineFg.isAdded()) {
                mFragmentTransaction.remove(mineFg);
            }
            // Clearing the reference makes the next showpageFragment rebuild this page for the new
            // workerIdentity.
            mineFg=null;
        }
        if (mFragmentTransaction != null&&conWorkStateFG!=null) {
            if (conWorkStateFG.isAdded()) {
                mFragmentTransaction.remove(conWorkStateFG);
            }
            conWorkStateFG=null;
        }
        if (mFragmentTransaction != null&&mMsgFragemnt!=null) {
            if (mMsgFragemnt.isAdded()) {
                mFragmentTransaction.remove(mMsgFragemnt);
            }
            mMsgFragemnt=null;
        }
        // The removals commit here, before the destination tab is opened, so that tab gets a
        // freshly built page.
        mFragmentTransaction.commitAllowingStateLoss();

        // 0 opens the personal tab and any other value opens the workbench; both go through the
        // login gate again.
        if (mCurrentId == 0) {
            onPageChangedClick(R.id.radion_persion_center_page);
        } else {
            onPageChangedClick(R.id.radion_main_searc_factory);
        }
        String tips;
        // The toast text is chosen from workerIdentity as it is after the switch: "4", "6" or any
        // other value.
        String workerIdentity = AppManager.getInstance().getUserInfo().workerIdentity;
        if (TextUtils.equals(workerIdentity, "4")) {
            tips = "已切换到供应商身份~";
        } else if (TextUtils.equals(workerIdentity, "6")) {
            tips = "已切换到建筑类企业身份~";
        } else {
            tips = "已切换到个人身份~";
        }
        ToastUtilSingle.showShort(tips);
    }

    public void changedToHomePage(int identity) {
        // Returns to home and drops the message, workbench and personal pages so they are rebuilt
        // on next use. Unlike changedUserIdetify, it opens no other tab and shows no toast.
        onPageChangedClick(R.id.radion_main_page);
        // Also moves the bottom bar's selection to the home tab.
        control.tab_view.performClickedMain();
        mFragmentTransaction = layout.getSupportFragmentManager().beginTransaction();
        if (mFragmentTransaction != null && mMsgFragemnt!=null) {
            if (mMsgFragemnt.isAdded()) {
                mFragmentTransaction.remove(mMsgFragemnt);
            }
            mMsgFragemnt=null;
        }
        if (mFragmentTransaction != null&&conWorkStateFG!=null) {
            if (conWorkStateFG.isAdded()) {
                mFragmentTransaction.remove(conWorkStateFG);
            }
            conWorkStateFG=null;
        }
        if (mFragmentTransaction != null&&mineFg!=null) {
            if (mineFg.isAdded()) {
                mFragmentTransaction.remove(mineFg);
            }
            mineFg=null;
        }
        mFragmentTransaction.commitAllowingStateLoss();

    }

    public void toFirstPage(){
        // Simulates a tap on the bar, so the switch runs through the page-changed listener.
        control.tab_view.performClickedMain();
    }

    public void toEnterprisePage(){
        control.tab_view.performClickedEnter();
    }

    /**
     * Reloads coupons only while the subscription tab is current and its page exists.
     */
    public void refreshEnterCoupons() {
        if (mCurrentId == R.id.radio_main_dingyue) {
            if (conEnterpriseFG != null) {
                conEnterpriseFG.getCoupons();
            }
        }
    }
}
