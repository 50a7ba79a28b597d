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

import org.junit.Test;

public class CollectionTest extends AccountTestCase {

    private static final String SUPPLY = "{\"flag\":\"1\",\"data\":{\"collectList\":[{\"id\":\"9\",\"title\":\"钢管脚手架\",\"price\":\"0\"}]}}";

    private static String supplyRowTitle(FragmentActivity screen, Class<? extends Fragment> tab) {
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f.getClass() == tab) {
                RecyclerView rows = f.getView().findViewById(R.id.recycler);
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
        answer("/crm/app/supply/footmarkList", SUPPLY.replace("collectList", "footmarkList"));
        FragmentActivity screen = open(UserCollectionActivity.class, new Intent().putExtra("type", 1));
        assertNotNull(request("/crm/app/supply/footmarkList"));
        assertEquals("钢管脚手架", supplyRowTitle(screen, UserScanSupplyFragment.class));
    }
}
