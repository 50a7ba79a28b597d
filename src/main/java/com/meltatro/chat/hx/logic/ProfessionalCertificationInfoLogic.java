/*
 * Fills the screen that reports a successful certification purchase. initViews shows the label
 * passed in the intent and an expiry one year from today, and initEvent wires three buttons. The
 * resume prompt and the scan button both depend on whether the user's requiredJobs is empty, so
 * what the screen shows matches where the button leads.
 */
package com.meltatro.chat.hx.logic;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.EmployAty;
import com.meltatro.chat.hx.aty.ProfessionalCertificationInfoAty;
import com.meltatro.chat.hx.control.ProfessionalCertificationInfoControl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ProfessionalCertificationInfoLogic extends ILogic<ProfessionalCertificationInfoAty, ProfessionalCertificationInfoControl> {

    public ProfessionalCertificationInfoLogic(ProfessionalCertificationInfoAty layout, ProfessionalCertificationInfoControl control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {
        control.zgzh_tv.setOnClickListener(v -> {
            // Runs the back handler first, so AtyManager.clearActivity acts on the stack before
            // EmployAty starts with the int extra type set to 3.
            control.back.performClick();
            IntentUtils.getInstance((Activity) layout).setClass(EmployAty.class).setIntage("type", 3).startActivity();
        });
        control.start_scan.setOnClickListener(v -> {
            // A non-empty requiredJobs opens MyResumeAddInfoActivity; an empty or null one opens
            // CreateResumeActivity.
            if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                this.pushActivity(MyResumeAddInfoActivity.class);
            } else {
                this.pushActivity(CreateResumeActivity.class);
            }
        });
        control.back.setOnClickListener(view -> {
            AtyManager.getInstance().clearActivity(new ConstructMainActivity(), false);
        });
    }

    @Override
    protected void initViews() {
        Intent intent = layout.getIntent();
        if (intent != null) {
            // Any exception while reading or converting typeStr is swallowed, and the view keeps
            // its existing text.
            try {
                control.type_vip.setText(TigerUtils.getStingText(intent.getStringExtra("typeStr")));
            } catch (Exception e) {
            }
        }

        // This code only ever makes the prompt visible; for users with requiredJobs it keeps the
        // layout's default visibility.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
            control.jianli_ll.setVisibility(View.VISIBLE);
        }

        control.mess_tv.setText("恭喜您，购买成功");
        control.mess_key_1.setText("认证天数：");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Uses the device clock and default time zone when the screen is built. The result is
        // formatted yyyy-MM-dd inside the expiry text.
        calendar.add(Calendar.YEAR, 1);//把日期往后增加一年,整数往后推,负数往前移动
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String str = sdf.format(calendar.getTime());
        control.jifen_tv.setText("1年{" + str + "到期}");
    }


    /**
     * Starts targetClass only when CheckRightUtils.checkLogin passes for this activity; otherwise
     * this method starts nothing.
     */
    protected void pushActivity(Class targetClass) {
        if (CheckRightUtils.checkLogin(layout)) {
            Intent intent = new Intent(layout, targetClass);
            layout.startActivity(intent);
        }
    }

}
