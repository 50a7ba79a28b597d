/*
 * Adds a one-second timer on top of the supplier panel. initData requests the company list at
 * once, then posts message 100, which handleMessage answers by re-posting itself each second. At
 * set counts a tick sets layout.isShowApply and requests the list again, which may reshow the
 * panel. removehandler ends the loop for good.
 */
package com.meltatro.chat.hx.main;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.control.GysJrControl;

public class NewMainTimeLogic extends NewMainRKLogic implements Handler.Callback {
    /**
     * Seconds counted, advancing only while both layout flags in handleMessage are true.
     */
    public int in;
    int inTime;
    /**
     * Becomes true once the first delayed request has fired, switching to the repeating schedule.
     */
    boolean isbool;
    /**
     * Once true, ticks stop re-posting, so the loop ends.
     */
    boolean isGuanbi;

    public NewMainTimeLogic(RecommendAty layout, GysJrControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Replaces the parent's initViews and creates the handler both classes post to, routing
        // messages to handleMessage.
        handler = new Handler(this);
    }

    @Override
    protected void initData() {
        isbool = false;
        isGuanbi = false;
        in = 0;
        inTime = 60;
        getCompanysCompanyListSupplier();//第一次请求当前公司
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    //每秒计数一次：超过 inTime*8 秒后首次请求弹窗，之后每 inTime*15 秒请求一次
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what == 100) {
            // Returning without re-posting is what stops the timer.
            if (isGuanbi) return false;
            if (isbool) {
                // With inTime 60 the period is 900; since in must exceed it, the first repeat
                // fires at in = 1800, then 2700 and so on.
                if (in > (inTime * 10 + inTime * 5) && in % (inTime * 10 + inTime * 5) == 0) {
                    layout.isShowApply = true;
                    getCompanysCompanyListSupplier();
                }
            } else {
                if (in > inTime * 8) {
                    isbool = true;
                    layout.isShowApply = true;
                    getCompanysCompanyListSupplier();
                }
            }
            // The check above runs before this increment, so the counter simply pauses while
            // either flag is false.
            if (layout.isSupplierBox && layout.needGetMsg) in++;
            handler.sendEmptyMessageDelayed(100, 1000);
            PrintUtilsJava.pringtLog("dddddddddddd          " + in);
        }
        return false;
    }

    public String getTopActivity() {
        ActivityManager manager = (ActivityManager) layout.getSystemService(Context.ACTIVITY_SERVICE);
        // Reads only the first task returned and gives the class name of its top activity.
        ActivityManager.RunningTaskInfo runningTaskInfo = manager.getRunningTasks(1).get(0);
        String className = runningTaskInfo.topActivity.getClassName();
        return className;
    }

    public void removehandler() {
        isbool = true;
        isGuanbi = true;
        in = 70;
        if (handler != null)
            handler.removeCallbacksAndMessages(null);
    }
}
