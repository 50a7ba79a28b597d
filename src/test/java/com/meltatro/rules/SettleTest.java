/*
 * Before each test, saves a logged-in user with companyId 5 and queues a canned company index.
 * Each test then starts a screen through IntentUtils: the settle-enterprise form in one, the
 * company-identify page in the other. Both check that values from the index reply appear on
 * screen.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.widget.TextView;

import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.SettledEnterpriseAty;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** Settling an enterprise / opening a shop for a user whose company is on file: both forms load the company index. */
public class SettleTest extends AppTestCase {

    /**
     * isConstruct and joinSupplier are both set to 0 alongside the company. The index reply nests
     * the shop name, company name and legal person under appCompanyDto, and the main business
     * under mainBusiness2Name.
     */
    @Before
    public void companyOnFile() {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.companyId = "5";
        user.isConstruct = "0";
        user.joinSupplier = "0";
        AppManager.getInstance().saveUserInfo(user);
        answer("/crm/app/companys/companyIndex", "{\"flag\":\"1\",\"data\":{\"mainBusiness2Name\":\"钢结构\",\"quaJsb\":{\"list\":[]},"
                + "\"appCompanyDto\":{\"shopName\":\"恒达钢构\",\"scale\":\"50-100人\",\"companyName\":\"恒达钢构有限公司\","
                + "\"businessImage\":\"http://img.example/l.png\",\"legalPerson\":\"李明\"}}}");
    }

    @Test
    public void enterpriseFormIsFilledFromTheCompanyIndex() {
        // A bare Activity serves only as the context IntentUtils starts from. The screen that
        // follows is read through next(from).
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.getInstance(from).startSettledAty();
        Activity settle = next(from);
        assertEquals(SettledEnterpriseAty.class, settle.getClass());
        // shop_name shows shopName 恒达钢构, and zhuying_yewu_tv shows mainBusiness2Name 钢结构.
        assertEquals("恒达钢构", ((TextView) settle.findViewById(R.id.shop_name)).getText().toString());
        assertEquals("钢结构", ((TextView) settle.findViewById(R.id.zhuying_yewu_tv)).getText().toString());
    }

    @Test
    public void shopLicencePageIsFilledFromTheCompanyIndex() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        IntentUtils.getInstance(from).startCompanyIdentifyAty();
        Activity shop = next(from);
        // The whole window is searched by text, so the check holds wherever companyName and
        // legalPerson are placed.
        assertNotNull(Views.text(shop.getWindow().getDecorView(), "恒达钢构有限公司"));
        assertNotNull(Views.text(shop.getWindow().getDecorView(), "李明"));
    }
}
