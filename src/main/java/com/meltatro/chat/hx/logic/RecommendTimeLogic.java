/*
 * Runs a once-a-second tick on the main thread that counts how long the activity's apply bar has
 * been shown and hides it after two minutes. initViews must run first so that activity is set,
 * initData starts the loop, and removeHandle stops it.
 */
package com.meltatro.chat.hx.logic;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.aty.RecommendAty;
import com.meltatro.chat.hx.control.RecommendControl;
import com.meltatro.chat.hx.fg.RecommendFg;

public class RecommendTimeLogic extends ILogic<RecommendFg, RecommendControl> {
    Handler handler;
    int closeCount;
    RecommendAty activity;
    public RecommendTimeLogic(RecommendFg mContext, RecommendControl control) {
        super(mContext, control);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        // new Handler() binds to the looper of the thread calling initData.
        handler = new Handler() {

            @Override
            public void handleMessage(Message msg) {
                // The count rises only while isSupplierBox and isShowApply are both true. At 121
                // the bar is hidden and isShowApply is cleared, so counting stays paused until
                // something sets it again. On the second hide, the tick returns before reposting,
                // which ends the loop.
                if(activity.home_jinmo_guanbi_time>120  ){
                    // 最大关闭两次
                    closeCount++;
                    // 超过两分钟隐藏
                    activity.isShowApply = false;
                    activity.control.sqjr_ll.setVisibility(View.GONE);
                    if(closeCount>=2){
                        return;
                    }
                    activity.home_jinmo_guanbi_time = 0;
                }else {
                    if (activity.isSupplierBox && activity.isShowApply) {
                        activity.home_jinmo_guanbi_time++;
                    }
                }
                handler.sendEmptyMessageDelayed(100, 1000);
                PrintUtilsJava.pringtLog("dddddddddddd          " +activity.home_jinmo_guanbi_time);
                super.handleMessage(msg);
            }
        };
        handler.sendEmptyMessageDelayed(100, 1000);
    }

    @Override
    public void initViews() {
        closeCount = 0;
        if(layout.mAppCompat instanceof RecommendAty) {
            activity = (RecommendAty) layout.mAppCompat;
        }
    }

    public void removeHandle(){
        // Drops every pending tick; handler exists only after initData.
        handler.removeCallbacksAndMessages(null);
    }
}
