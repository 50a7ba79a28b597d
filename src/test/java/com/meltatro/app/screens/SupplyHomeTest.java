package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.meltatro.app.ui.ProjectSupplyListActivity;
import com.meltatro.chat.hx.aty.SupplyProductAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.RecordedRequest;

/** The supply home (MainPageFragment through MainPagePresenter), opened as the home icon open_gongying opens it. */
public class SupplyHomeTest extends ScreensCase {

    @Test
    public void supplyHomeShowsCategoriesAndRecommendedShops() {
        login("4");
        answer("/crm/app/supply/indexCategoryList", "{\"flag\":\"1\",\"data\":{\"cglist\":[{\"id\":\"3\",\"name\":\"钢材\"},{\"id\":\"9\",\"name\":\"其它\"}]}}");
        answer("/crm/app/supply/companyTopLists", "{\"flag\":\"1\",\"data\":{\"appCompanyDtoList\":[{\"id\":\"8\",\"companyName\":\"华东建材有限公司\"}]}}");
        // the intent Home_5_0_IconVisit_Logic.setMainPageShow(1) starts
        Activity home = open(SupplyProductAty.class, new Intent(RuntimeEnvironment.getApplication(), SupplyProductAty.class).putExtra("type", 1));
        waitShown(home, "华东建材有限公司");
        View shown = laidOut(home);
        assertNotNull(shown(shown, "华东建材有限公司"));
        assertNull(shown(shown, "其它")); // "其它" is left out of the category grid
        RecordedRequest shops = request("/crm/app/supply/companyTopLists");
        assertEquals("1", shops.getRequestUrl().queryParameter("num"));

        tap(shown, "钢材");
        Activity list = next(home);
        assertTrue(list instanceof ProjectSupplyListActivity);
        assertEquals("钢材", list.getIntent().getStringExtra("project_name"));
    }

    @Test
    public void tenderTypeOpensTheTenderPage() {
        login("4");
        // the type the home icons put in the intent picks the page: 4 is the tender list under its title
        Activity tenders = open(SupplyProductAty.class, new Intent(RuntimeEnvironment.getApplication(), SupplyProductAty.class).putExtra("type", 4));
        assertNotNull(shown(laidOut(tenders), "招标信息"));
    }
}
