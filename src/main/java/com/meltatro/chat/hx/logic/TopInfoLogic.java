/*
 * Result page shown after pinning a post. It reuses the professional certification info screen and
 * its logic, relabels the fields and shows the pinned type and expiry date from the "typeStr" and
 * "days" intent extras. Its button posts a "首页" MessageBean on the EventBus and then starts
 * ConstructMainActivity.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.ConstructMainActivity;
import com.meltatro.chat.hx.aty.ProfessionalCertificationInfoAty;
import com.meltatro.chat.hx.control.ProfessionalCertificationInfoControl;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * 类描述：置顶结果页，展示置顶类型、天数及到期日期；
 */
public class TopInfoLogic extends ProfessionalCertificationInfoLogic {

    public TopInfoLogic(ProfessionalCertificationInfoAty layout, ProfessionalCertificationInfoControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Runs the base setup first, so the label and button texts written below overwrite
        // whatever it set.
        super.initViews();
        control.mess_key_1.setText("置顶天数：");

        control.zgzh_tv.setText("返回首页");
        // Hidden by default. It is made visible only for resume pins when the user's requiredJobs
        // is empty.
        control.jianli_ll.setVisibility(View.INVISIBLE);


        Intent intent = layout.getIntent();
        if (intent != null) {
            try {

                String typeStr = intent.getStringExtra("typeStr");

                String message = typeStr;
                // A missing "typeStr" makes this switch throw, and the catch below then skips the
                // rest of the setup. Codes outside "1" to "5" show the raw typeStr.
                switch (typeStr) {
                    case "1":  //招采
                        message = "{招采}置顶 {已置顶}";
                        break;
                    case "2":  //机械
                        message = "{机械}置顶 {已置顶}";
                        break;
                    case "3":  //招工
                        message = "{招工}置顶 {已置顶}";
                        break;
                    case "4":  //分包
                        message = "{分包}置顶 {已置顶}";
                        break;
                    case "5":  //简历
                        message = "{简历}置顶 {已置顶}";
                        String jobString = AppManager.getInstance().getUserInfo().requiredJobs;
                        if (TextUtils.isEmpty(jobString)) {
                            control.jianli_ll.setVisibility(View.VISIBLE);
                        }
                        break;
                }

                control.type_vip.setText(TigerUtils.getStingText(message));

                // A missing "days" extra gives 0, so the expiry shown is today. With 7, the date
                // is seven days from now in yyyy-MM-dd form, and the text reads "7天{…到期}". Adding
                // to DAY_OF_YEAR also rolls into the next year correctly.
                int days = intent.getIntExtra("days", 0);
                Calendar calendar = Calendar.getInstance();
                Date date = new Date();
                calendar.setTime(date);
                calendar.add(Calendar.DAY_OF_YEAR, days);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                String format = sdf.format(calendar.getTime());
                control.jifen_tv.setText(days + "天{" + format + "到期}");
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        // setOnClickListener replaces any listener the base initEvent put on this view. The event
        // is posted before the home activity is started.
        control.zgzh_tv.setOnClickListener(v -> {
            MessageBean messageBean = new MessageBean();
            messageBean.messageType = "首页";
            EventBus.getDefault().post(messageBean);

            Intent intent = new Intent(layout, ConstructMainActivity.class);
            layout.startActivity(intent);
        });
    }

    long time;

}
