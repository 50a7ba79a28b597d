/*
 * Turns a detail response into view calls, branching on the string in data.flag: "-6" opens a
 * share dialog and shows the no-right content with scrolling off, "-1" opens a re-login dialog,
 * "1" shows the full details with scrolling on, "-34" starts SubmitDataActity and also fills both
 * details and no-right content, and any other flag shows the no-right content. After the branch,
 * getZhaoBiaoPackage receives 1 when the flag is "1" or setIsLock stored 1, otherwise 0. This
 * means setIsLock must run before dealWithDataRequest for the lock value to count.
 */
package com.meltatro.app._present;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.meltatro.app._contract.ZhaobiaoDetialContact;
import com.meltatro.app.entity.ZhaobiaoDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.ui.SubmitDataActity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

/**
 * 告示详情
 */
public class ZhaobiaoDetailsPresenter extends BasePresenter {
    /**
     * Typed as the contract's ViewInfo so the presenter can call its methods directly.
     */
    private ZhaobiaoDetialContact.ViewInfo currtView;
    /**
     * Assigned only in the "-6" branch; each such response replaces the reference.
     */
    private AlertDialog mAlertDialog; //分享弹框
    public ZhaobiaoDetailsPresenter(ZhaobiaoDetialContact.ViewInfo viewInfo, Context context) {
        super(viewInfo, context);
        this.currtView=viewInfo;
    }

    /**
     * 详情
     * @param zhaobiaoDetailsBean 详情数据
     */
    public void dealWithDataRequest(ZhaobiaoDetailsBean zhaobiaoDetailsBean) {
        // A null bean or null data makes the whole call a no-op, so not even getZhaoBiaoPackage
        // runs.
        if (zhaobiaoDetailsBean != null && zhaobiaoDetailsBean.data != null) {
            currtView.setDataFlag(zhaobiaoDetailsBean.data.flag);
            if(zhaobiaoDetailsBean.data!=null&&zhaobiaoDetailsBean.data.list!=null){
                // The title is set only when list is present; otherwise the view keeps whatever
                // title it had.
                currtView.setDataTitle(zhaobiaoDetailsBean.data.list.projectName);
            }
            if (TextUtils.equals(zhaobiaoDetailsBean.data.flag, "-6")) {
                // Cancel passes 1 and confirm passes 2 to doShareOrFinish.
                mAlertDialog = TigerDialogUtils.showDialogFenXiang(mContext,false, new DialogOnClickListener() {
                    @Override
                    public void onCancel() {
                        currtView.doShareOrFinish(1);
                    }

                    @Override
                    public void onConfirm() {
                        currtView.doShareOrFinish(2);
                    }
                });
                currtView.setRecyclerViewScroll(false);
                currtView.setdataNoRight(zhaobiaoDetailsBean.data.list, zhaobiaoDetailsBean.data.displayMssage, zhaobiaoDetailsBean.data.allowProvince);
            } else if (TextUtils.equals(zhaobiaoDetailsBean.data.flag, "-1")) {
                // Both buttons end in doShareOrFinish(1), and confirm calls toLogin first; this
                // branch leaves scrolling and content untouched.
                ZhaoBiaoZhongBiaoUitils.showDialogCanSetOptions(mContext, "温馨提示", "您的登录已过期,请重新登录!", false, "重新登录", new DialogOnClickListener() {
                    @Override
                    public void onCancel() {
                        currtView.doShareOrFinish(1);
                    }

                    @Override
                    public void onConfirm() {
                        currtView.toLogin();
                        currtView.doShareOrFinish(1);
                    }
                });
            } else if (TextUtils.equals(zhaobiaoDetailsBean.data.flag, "1")) {
                currtView.setViewShow(false);
                currtView.setDataView();
                currtView.setInfoDetails(zhaobiaoDetailsBean.data.list);
                currtView.setRecyclerViewScroll(true);

            }
            else if (TextUtils.equals(zhaobiaoDetailsBean.data.flag, "-34")) {
                currtView.setViewShow(true);
                // The activity is started before the details are filled, so this view is still
                // populated underneath it.
                mContext.startActivity(new Intent(mContext, SubmitDataActity.class));
                currtView.setInfoDetails(zhaobiaoDetailsBean.data.list);
                currtView.setRecyclerViewScroll(true);
                currtView.setdataNoRight(zhaobiaoDetailsBean.data.list, zhaobiaoDetailsBean.data.displayMssage, zhaobiaoDetailsBean.data.allowProvince);
            } else {

                // A false result from checkUserPackage shows the view (true); a true result hides
                // it.
                if (!CheckRightUtils.checkUserPackage()) {
                    currtView.setViewShow(true);
                } else {
                    currtView.setViewShow(false);
                }
                currtView.setRecyclerViewScroll(false);
                currtView.setdataNoRight(zhaobiaoDetailsBean.data.list, zhaobiaoDetailsBean.data.displayMssage, zhaobiaoDetailsBean.data.allowProvince);
            }
            PrintUtilsJava.pringtLog("getZhaoBiaoPackage-----" + zhaobiaoDetailsBean.data.flag);
            // For example, flag "-6" with mIsLock 1 gives getZhaoBiaoPackage(1), and flag "-6"
            // with mIsLock 0 gives 0.
            if (TextUtils.equals(zhaobiaoDetailsBean.data.flag, "1") || mIsLock == 1) {
                currtView.getZhaoBiaoPackage(1);
            } else {
                currtView.getZhaoBiaoPackage(0);
            }
        }
    }
    /**
     * Stays 0 until setIsLock is called.
     */
    private int mIsLock;
    public void setIsLock(int isLock){
        mIsLock=isLock;
    }
}
