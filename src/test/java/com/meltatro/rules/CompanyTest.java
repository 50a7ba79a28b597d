/*
 * Logs in as a company user, opens the company pages from a bare activity and edits two fields,
 * checking the editCompany query that each save sends. The two save tests must call companyPages
 * first, because it sets the user, the companyIndex reply and the editCompany reply. The
 * benefit-editor test opens its activity directly, without any of them.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.company.CompanyBenifitActivity;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.CompanyPagesAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;

/** 企业档案: the company index load, then the welfare tags (Chinese only) and the profile text saved through editCompany. */
public class CompanyTest extends AppTestCase {

    private static final String SAVE = "/crm/app/companys/editCompany";

    private Activity companyPages() {
        // companyId 5 appears in the index body as a number ("id":5) and in the save query as
        // id=5.
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.companyId = "5";
        user.isConstruct = "1";
        AppManager.getInstance().saveUserInfo(user);
        answer("/crm/app/companys/companyIndex", "{\"flag\":\"1\",\"data\":{\"perfection\":60,\"appCompanyDto\":"
                + "{\"descript\":\"专业钢结构施工\",\"welfare\":\"五险一金\",\"typeName\":\"建筑\"},\"quaJsb\":{\"list\":[]}}}");
        answer(SAVE, "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // With this user saved, startSettledAty lands on CompanyPagesAty, which the next assertion
        // checks.
        IntentUtils.getInstance(from).startSettledAty();
        Activity pages = next(from);
        assertEquals(CompanyPagesAty.class, pages.getClass());
        assertTrue(request("/crm/app/companys/companyIndex").getBody().readUtf8().contains("\"id\":5"));
        return pages;
    }

    @Test
    public void welfareTagsTakeChineseOnlyAndAreSaved() {
        Activity pages = companyPages();
        answer("/crm/app/companys/getWelfare", "{\"flag\":\"1\",\"data\":{\"welfareList\":[{\"name\":\"五险一金\"},{\"name\":\"双休\"}]}}");
        pages.findViewById(R.id.gongsi_fuli_tv).performClick();
        Activity welfare = next(pages);
        EditText tag = welfare.findViewById(R.id.edit);
        // A single Latin letter clears the whole text, not just the letter, and shows a toast.
        tag.setText("年终a");
        assertEquals("", tag.getText().toString());
        assertEquals("只能输入中文~", ShadowToast.getTextOfLatestToast());
        tag.setText("年终奖");
        assertEquals("年终奖", tag.getText().toString());

        GridView tags = welfare.findViewById(R.id.myGridView);
        // Grid position 1 is 双休, clicked by its label.
        Views.click(tags.getAdapter().getView(1, null, tags), "双休");
        welfare.findViewById(R.id.btm_text).performClick();
        settle(5);
        HttpUrl sent = request(SAVE).getRequestUrl();
        // The saved list joins the existing 五险一金 from companyIndex and the chosen 双休 with a comma;
        // the typed 年终奖 is not in it.
        assertEquals("五险一金,双休", sent.queryParameter("welfare"));
        assertEquals("1", sent.queryParameter("flags"));
        assertEquals("5", sent.queryParameter("id"));
    }

    @Test
    public void benefitEditorTakesChineseOnly() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompanyBenifitActivity.class);
        intent.putExtra("benefit", "五险一金");
        EditText tag = open(CompanyBenifitActivity.class, intent).findViewById(R.id.edit);
        // This editor also rejects a digit, and it uses its own toast text, 只能输入汉字, unlike the
        // welfare page.
        tag.setText("双休1");
        assertEquals("", tag.getText().toString());
        assertEquals("只能输入汉字", ShadowToast.getTextOfLatestToast());
        tag.setText("双休");
        assertEquals("双休", tag.getText().toString());
    }

    @Test
    public void profileTextIsSaved() {
        Activity pages = companyPages();
        pages.findViewById(R.id.gongsi_jianjie_tv).performClick();
        Activity profile = next(pages);
        EditText text = profile.findViewById(R.id.message_et);
        assertEquals("专业钢结构施工", text.getText().toString());
        // Leading and trailing spaces are trimmed before saving, as the descript check shows.
        text.setText(" 承接厂房工程 ");
        profile.findViewById(R.id.baocun_tv).performClick();
        settle(5);
        HttpUrl sent = request(SAVE).getRequestUrl();
        assertEquals("承接厂房工程", sent.queryParameter("descript"));
        assertEquals("5", sent.queryParameter("id"));
        // A successful save finishes the profile page.
        assertTrue(profile.isFinishing());
    }
}
