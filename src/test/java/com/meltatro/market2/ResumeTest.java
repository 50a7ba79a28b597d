package com.meltatro.market2;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** Creating my resume (M29), from the workbench's resume tile: its form checks. */
public class ResumeTest extends MarketCase {

    @Test
    public void theFormAsksForNameEducationAndIdentityFirst() {
        login("1");
        answer("/activity/app/worker/selectConsoleDataTotal", "{\"flag\":\"1\",\"data\":{\"worker\":{\"flag\":\"-25\"}}}");
        ConstructMainActivity main = tab(R.id.radion_main_searc_factory);
        click(main.findViewById(R.id.all_jianli));
        Activity form = next(main);
        click(form.findViewById(R.id.save_resume));
        assertEquals("请输入名字~", toast());
        ((EditText) form.findViewById(R.id.resume_name)).setText("孙师傅");
        click(form.findViewById(R.id.save_resume));
        assertEquals("请选择学历~", toast());
        click(form.findViewById(R.id.banzu_style));
        assertEquals("请先选择身份类型", toast());
    }
}
