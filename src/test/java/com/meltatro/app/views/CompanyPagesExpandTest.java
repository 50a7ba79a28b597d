package com.meltatro.app.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.chat.base.utils.IntentUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** ExpandableTextView's collapse on the company archive (企业档案): a profile of six lines shows its first lines and 展开. */
public class CompanyPagesExpandTest extends ViewsTestCase {

    @Test
    public void longProfileIsCollapsedWithExpandAndTapsExpandAndCollapseIt() {
        UserInfo user = login();
        user.companyId = "5";
        user.isConstruct = "1";
        AppManager.getInstance().saveUserInfo(user);
        StringBuilder profile = new StringBuilder();
        for (int i = 1; i <= 6; i++) {
            profile.append(i > 1 ? "\n" : "").append(i).append(". 承接钢结构厂房、市政道路与桥梁工程施工。");
        }
        answer("/crm/app/companys/companyIndex", "{\"flag\":\"1\",\"data\":{\"perfection\":60,\"appCompanyDto\":"
                + "{\"descript\":\"" + profile.toString().replace("\n", "\\n") + "\",\"typeName\":\"建筑\"},\"quaJsb\":{\"list\":[]}}}");
        // As the Mine tab's 企业档案 row starts it for a member that joined as a company.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.getInstance(from).startSettledAty();
        Activity pages = next(from);
        settle(2);

        ExpandableTextView text = pages.findViewById(R.id.jianjie_tv);
        String shown = text.getText().toString();
        assertTrue(shown, shown.endsWith("... 展开"));
        assertTrue(shown, shown.startsWith("1. 承接") && !shown.contains("6. "));
        assertEquals(profile.toString(), text.getContent());

        tap(text);
        assertEquals(profile + " 收起", text.getText().toString());
        tap(text);
        assertEquals(shown, text.getText().toString());
    }

    /** Taps the 展开 / 收起 link at the end of the text. */
    private static void tap(ExpandableTextView text) {
        Spanned spanned = (Spanned) text.getText();
        ClickableSpan[] links = spanned.getSpans(0, spanned.length(), ClickableSpan.class);
        assertEquals(1, links.length);
        links[0].onClick(text);
    }
}
