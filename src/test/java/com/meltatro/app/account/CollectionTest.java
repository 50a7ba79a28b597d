/*
 * Drives the collection, browsing-history and quotation screens against canned server replies and
 * checks what their lists and detail screens show. SUPPLY holds a single supply row, and the
 * history test reuses it with the list key renamed, so one title check serves both tab tests.
 * supplyRowTitle finds a tab's fragment by its exact class and lays out that fragment's recycler
 * before reading the first row. The quotation tests reach the details screen in two ways: through
 * a list row's details button, or directly with the two ids that a message would carry.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.user.CollectionSupplyProductFragment;
import com.meltatro.app.ui.user.UserCollectionActivity;
import com.meltatro.app.ui.user.UserScanSupplyFragment;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.meltatro.app.ui.user.UserZhaoCaiActivity;
import com.meltatro.app.ui.user.UserZhaoCaiDetailsActivity;

import org.junit.Test;

public class CollectionTest extends AccountTestCase {

    /**
     * One collected supply row with a known title. Flag "1" is the value that every successful
     * reply in these tests uses.
     */
    private static final String SUPPLY = "{\"flag\":\"1\",\"data\":{\"collectList\":[{\"id\":\"9\",\"title\":\"钢管脚手架\",\"price\":\"0\"}]}}";

    /**
     * Returns the title text of the first row in the recycler of the attached fragment whose class
     * is tab, or null if no attached fragment has that class.
     */
    private static String supplyRowTitle(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // The classes are compared with ==, so a subclass of tab is not matched.
            if (f.getClass() == tab) {
                RecyclerView rows = f.getView().findViewById(R.id.recycler);
                // A RecyclerView in a test makes no child views until it is measured and laid out.
                // A 720 by 2000 area leaves room for at least the first row, so getChildAt(0) is
                // not null.
                rows.measure(0, 0);
                rows.layout(0, 0, 720, 2000);
                return text(rows.getChildAt(0), R.id.title);
            }
        }
        return null;
    }

    @Test
    public void myCollectionsHaveEightTabs() {
        UserInfo user = login("88", "3");
        // workerIdentity is set to "1" and saved back through AppManager before the screen opens,
        // so the eight-tab count below is checked for that identity.
        user.workerIdentity = "1";
        AppManager.getInstance().saveUserInfo(user);
        answer("/crm/app/supply/collectList", SUPPLY);
        // Mine → 收藏 (MineFg: type 0)
        FragmentActivity screen = open(UserCollectionActivity.class, new Intent().putExtra("type", 0));
        assertEquals(8, ((TabLayout) screen.findViewById(R.id.shop_details_tab)).getTabCount());
        assertEquals("钢管脚手架", supplyRowTitle(screen, CollectionSupplyProductFragment.class));
    }

    @Test
    public void browsingHistoryReadsFootmarks() {
        login("88", "3");
        // Renaming the key keeps the same single row under the list name that the footmark
        // endpoint's reply uses.
        answer("/crm/app/supply/footmarkList", SUPPLY.replace("collectList", "footmarkList"));
        FragmentActivity screen = open(UserCollectionActivity.class, new Intent().putExtra("type", 1));
        // A non-null recorded request shows that opening the history screen asked for footmarks.
        assertNotNull(request("/crm/app/supply/footmarkList"));
        assertEquals("钢管脚手架", supplyRowTitle(screen, UserScanSupplyFragment.class));
    }

    /**
     * One offer. Its supplyBuyerId of 12 and id of 5 are the pair that the details test sends
     * back.
     */
    private static final String OFFERS = "{\"flag\":\"1\",\"data\":{\"voList\":[{\"id\":\"5\",\"supplyBuyerId\":\"12\","
            + "\"remark\":\"含运费\",\"title\":\"钢筋采购\",\"buyerCompanyName\":\"南京建工\",\"status\":\"0\"}]}}";

    @Test
    public void myQuotationsAndTheirDetails() {
        login("88", "3");
        answer("/crm/app/buyer/myOfferList", OFFERS);
        FragmentActivity screen = open(UserZhaoCaiActivity.class, new Intent());
        // The first attached fragment is the one whose list is read here.
        View all = screen.getSupportFragmentManager().getFragments().get(0).getView();
        RecyclerView rows = all.findViewById(R.id.recycler);
        rows.measure(0, 0);
        rows.layout(0, 0, 720, 2000);
        // The project label puts a fixed prefix before the offer's title.
        assertEquals("采购项目:钢筋采购", text(rows.getChildAt(0), R.id.project));
        rows.getChildAt(0).findViewById(R.id.baojia_details).performClick();
        // next(screen) is the activity that the details button started.
        Activity details = next(screen);
        assertEquals("含运费", text(details.findViewById(android.R.id.content), R.id.baojia_des));
    }

    @Test
    public void quotationDetailsByIdFromAMessage() {
        login("88", "3");
        answer("/crm/app/buyer/myOfferDetail", OFFERS);
        // "id" carries 12 and "id_2" carries 5. The body check below shows them sent as
        // supplyBuyerId=12 and id=5.
        Activity details = open(UserZhaoCaiDetailsActivity.class, new Intent().putExtra("id", "12").putExtra("id_2", "5"));
        String body = sent("/crm/app/buyer/myOfferDetail");
        assertTrue(body, body.contains("supplyBuyerId=12") && body.contains("id=5"));
        // The company label reads the offer's buyerCompanyName from the same reused reply.
        assertEquals("采购方:南京建工", text(details.findViewById(android.R.id.content), R.id.baojia_company));
    }
}
