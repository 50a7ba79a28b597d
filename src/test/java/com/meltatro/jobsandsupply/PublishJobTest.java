/*
 * Fills the job-post form step by step and checks its submit checks. Each submit is refused at the
 * first empty field, in the order title, position, description. The position, contact and address
 * come in as MessageBean events posted the way the pickers post them. The final submit's save
 * request carries the typed title, the posted position name and contact phone, and the chosen
 * settlement way.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.construct.aty.JobPostingAty_;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Publishing a job post through the recruit page's form. */
public class PublishJobTest extends JobsAndSupplyCase {

    /**
     * Posts on the default EventBus, then settles so the form has handled the event before the
     * next click. Every event carries parentId 1 and the same province, city and district, and
     * messageType decides which field the id, name and message fill.
     */
    private static void post(String type, String id, String name, String message) {
        MessageBean bean = new MessageBean();
        bean.messageType = type;
        bean.messgeId = id;
        bean.messgeName = name;
        bean.message = message;
        bean.parentId = "1";
        bean.proviceName = "浙江省";
        bean.cityName = "杭州市";
        bean.area = "西湖区";
        EventBus.getDefault().post(bean);
        settle(2);
    }

    @Test
    public void theFormIsCheckedInOrderThenTheFilledPostIsSent() {
        login("1");
        answer("/activity/app/common/judgeUserPower", "{\"flag\":\"1\"}");
        answer("/activity/app/recruit/saveRecruitUnified", "{\"flag\":\"1\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JobPostingAty_.class);
        // types 1 opens the ordinary post form; RecruitToolsTest sees the quick-recruit form
        // opened with types 2.
        intent.putExtra("types", "1"); // as PublishPreRightUtils opens it once the publish right is granted
        Activity form = open(JobPostingAty_.class, intent);
        click(form.findViewById(R.id.publish_product));
        assertEquals("请输入招工标题", toast());
        ((EditText) form.findViewById(R.id.zhaogong_title)).setText("急招钢筋工");
        click(form.findViewById(R.id.publish_product));
        assertEquals("请选择招工岗位", toast());
        post("employ_chooese_role_style", "12", "钢筋工", "");
        click(form.findViewById(R.id.publish_product));
        assertEquals("请输入招工描述", toast());
        // This choice is what the save request sends as settleWay 0.
        click(form.findViewById(R.id.jiesuan_rijie));
        ((EditText) form.findViewById(R.id.xinzi)).setText("350");
        ((EditText) form.findViewById(R.id.zhaogong_desc)).setText("长期工地");
        post("chooese_contact", "3", "周经理", "13700000003");
        // The address event leaves id, name and message empty and relies on the fixed province,
        // city and district that post adds.
        post("employchonoese_addres", "", "", "");
        click(form.findViewById(R.id.publish_product));
        // The checked values come from three sources: title was typed, requiredJobs is the posted
        // position's name, and phone is the posted contact's message.
        assertEquals("急招钢筋工", query("/activity/app/recruit/saveRecruitUnified", "title"));
        assertEquals("钢筋工", query("/activity/app/recruit/saveRecruitUnified", "requiredJobs"));
        assertEquals("13700000003", query("/activity/app/recruit/saveRecruitUnified", "phone"));
        assertEquals("0", query("/activity/app/recruit/saveRecruitUnified", "settleWay"));
    }
}
