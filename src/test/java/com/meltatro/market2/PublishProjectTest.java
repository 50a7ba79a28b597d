package com.meltatro.market2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.puchasego.DirectMiningTypeAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Publishing a direct-procurement project (M35): the form stops at its first empty field. */
public class PublishProjectTest extends MarketCase {

    @Test
    public void submittingAnEmptyProjectAsksForItsNameAndSendsNothing() {
        login("1");
        // as the 直采 tool "发布直采" opens it
        Activity type = open(DirectMiningTypeAty.class, new Intent(RuntimeEnvironment.getApplication(), DirectMiningTypeAty.class));
        click(type.findViewById(R.id.zzzc_ll)); // 自己发布
        Activity form = next(type);
        click(form.findViewById(R.id.tijiao_tv));
        assertEquals("请输入项目名称", toast());
        assertNull(request("/activity/app/zcTrain/saveZcData"));
    }
}
