/*
 * Creates and edits a worker resume. The first test reaches the form from the workbench resume
 * tile and submits repeatedly, with each refusal naming the next missing field. It fills fields
 * through popup lists, typed text and MessageBean events for trade and area, then checks every
 * parameter of the save request and that the form finishes. The second test opens an existing team
 * resume and checks that its construction type and trade are shown and sent back.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Creating my resume, from the workbench's resume tile: its form checks, then the resume it saves. */
public class ResumeTest extends JobsAndSupplyCase {

    /**
     * Education and identity-type choices appear in a PopupWindow; this returns the latest popup's
     * content so a choice can be tapped by its text.
     */
    private static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    @Test
    public void theFormAsksForEachFieldThenSavesTheTypedResume() {
        login("1");
        // With this worker flag in the workbench reply, the all_jianli tile opens the new-resume
        // form.
        answer("/activity/app/worker/selectConsoleDataTotal", "{\"flag\":\"1\",\"data\":{\"worker\":{\"flag\":\"-25\"}}}");
        answer("/activity/app/worker/saveWork", "{\"code\":\"0\",\"flag\":\"1\"}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        click(main.findViewById(R.id.all_jianli));
        Activity form = next(main);
        // Submit checks the name, then education, then the self-introduction; each toast names the
        // first one still missing.
        click(form.findViewById(R.id.save_resume));
        assertEquals("请输入名字~", toast());
        ((EditText) form.findViewById(R.id.resume_name)).setText("孙师傅");
        click(form.findViewById(R.id.save_resume));
        assertEquals("请选择学历~", toast());
        click(form.findViewById(R.id.banzu_style));
        // The team-style picker refuses to open before an identity type has been chosen.
        assertEquals("请先选择身份类型", toast());

        click(form.findViewById(R.id.educa_chooes));
        click(popup(), "大专");
        click(form.findViewById(R.id.resume_job_style));
        // The 个人 choice goes out as type 0.
        click(popup(), "个人");
        ((EditText) form.findViewById(R.id.resume_job_time)).setText("8");
        MessageBean job = new MessageBean(); // as EmployRoleChooeseActivity posts the chosen position
        job.messageType = "resume_job_type_shigongdui";
        job.messgeName = "钢筋工";
        EventBus.getDefault().post(job);
        MessageBean area = new MessageBean(); // as CityChooeseLevelActivity posts the chosen area
        area.messageType = "resume_machinechonoese_addres";
        area.proviceName = "江苏省";
        area.cityName = "南京市";
        area.area = "鼓楼区";
        // Only the province and city go into addrsExpect, joined by a comma as 江苏省,南京市; the
        // district is not sent.
        EventBus.getDefault().post(area);
        // After this tap the request's workStatus is 0.
        click(form.findViewById(R.id.zhaohuo_container));
        click(form.findViewById(R.id.save_resume));
        assertEquals("请输入自我介绍~", toast());
        ((EditText) form.findViewById(R.id.desc)).setText("十年钢筋经验");
        click(form.findViewById(R.id.save_resume));
        String[][] sent = {{"contacts", "孙师傅"}, {"education", "大专"}, {"type", "0"}, {"workingYears", "8"},
                {"requiredJobs", "钢筋工"}, {"addrsExpect", "江苏省,南京市"}, {"workStatus", "0"}, {"describe", "十年钢筋经验"}};
        for (String[] field : sent) {
            assertEquals(field[0], field[1], query("/activity/app/worker/saveWork", field[0]));
        }
        assertEquals("简历创建成功~", toast());
        // A successful save shows its toast and finishes the form.
        assertTrue(form.isFinishing());
    }

    @Test
    public void anEditedConstructionTeamResumeKeepsItsTypeAndTrade() {
        login("1");
        // This is an existing resume of type 1 with a construction type and trade. The edit form
        // must show both and send them back unchanged on save.
        answer("/activity/app/worker/selectByPrimaryKeyEnd", "{\"flag\":\"1\",\"data\":{\"id\":\"31\",\"type\":\"1\",\"contacts\":\"孙师傅\",\"education\":\"大专\","
                + "\"workingYears\":\"8\",\"numOfTroops\":\"12\",\"constructionType\":\"土建施工\",\"requiredJobs\":\"钢筋工\",\"addrsExpect\":\"江苏省,南京市\","
                + "\"workStatus\":\"0\",\"describe\":\"十年钢筋经验\"}}");
        answer("/activity/app/worker/saveWork", "{\"code\":\"0\",\"flag\":\"1\"}");
        // as Mine's 我的简历 opens it once a resume exists
        Activity info = open(MyResumeAddInfoActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyResumeAddInfoActivity.class));
        click(info.findViewById(R.id.edit_resume));
        Activity form = next(info);
        assertEquals("土建施工", text(form.getWindow().getDecorView(), R.id.banzu_style_show));
        assertEquals("钢筋工", text(form.getWindow().getDecorView(), R.id.gongzhongtext));
        click(form.findViewById(R.id.save_resume));
        assertEquals("土建施工", query("/activity/app/worker/saveWork", "constructionType"));
        assertEquals("钢筋工", query("/activity/app/worker/saveWork", "requiredJobs"));
    }
}
