/*
 * Follows the supply side from the home tab's 供应商 icon through category display, keyword search
 * and a provider row. An empty search is refused, a typed keyword is sent as name and the matching
 * provider is listed. Tapping its call button while uncertified shows a dialog and neither starts
 * an activity nor requests the phone number.
 */
package com.meltatro.jobsandsupply;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;

/** Supply and service providers: the supply home from the home icon, a keyword search and a provider's call button. */
public class SuppliersTest extends JobsAndSupplyCase {

    @Test
    public void theSupplyHomeSearchesProvidersByKeywordAndACallNeedsCertification() {
        login("1");
        // andriodUrl is itself a JSON string; its type open_gongying makes the 供应商 icon open the
        // supply home.
        answer("/crm/app/companys/skinList", "{\"flag\":\"1\",\"data\":{\"list1\":[{\"id\":\"9\",\"name\":\"供应商\",\"andriodUrl\":\"{\\\"type\\\":\\\"open_gongying\\\"}\"}]}}");
        answer("/crm/app/supply/indexCategoryList", "{\"flag\":\"1\",\"data\":{\"cglist\":[{\"id\":\"12\",\"name\":\"钢材\"}]}}");
        answer("/crm/app/supply/supplyLists", "{\"flag\":\"1\",\"data\":{\"total\":1,\"pages\":1,\"companyList\":[{\"id\":\"81\",\"companyName\":\"宏达钢管厂\",\"descript\":\"脚手架钢管\"}]}}");
        ConstructMainActivity main = tab(R.id.radion_main_page);
        click(main, "供应商");
        Activity supply = next(main);
        assertTrue(texts(supply), texts(supply).contains("钢材"));
        click(supply.findViewById(R.id.main_page_search));
        Activity search = next(supply);
        click(search.findViewById(R.id.search));
        // An empty keyword is refused by a toast before any search screen starts.
        assertEquals("请输入搜索的关键字", toast());
        ((EditText) search.findViewById(R.id.main_page_search)).setText("钢管");
        click(search.findViewById(R.id.search));
        Activity results = next(search);
        settle(5);
        // The typed keyword goes out as name on the supply list request.
        assertEquals("钢管", query("/crm/app/supply/supplyLists", "name"));
        assertTrue(texts(results), texts(results).contains("宏达钢管厂"));
        click(row(results, "宏达钢管厂").findViewById(R.id.phone)); // not certified: the call stops at the certification dialog
        assertTrue(dialog().isShowing());
        assertNull(started(results));
        // No phone-number request was sent for the uncertified call.
        assertNull(request("/crm/app/companys/selectCompanyPhone"));
    }
}
