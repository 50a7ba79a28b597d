/*
 * Checks the page counts of two pager screens. One is the first-run guide's ViewPager. The other
 * is the collection screen's TabLayout, whose tabs follow the saved user's workerIdentity.
 */
package com.meltatro.rules;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.AppTestCase;
import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.BannerActivity;
import com.meltatro.chat.construct.aty.ConstructCollectionAty;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Pages held by BaseViewPagerAdapter(Titles): the first-run guide and the collection tabs. */
public class PagerPagesTest extends AppTestCase {

    @Test
    public void guideShowsItsFourPages() {
        // Opened without saving any user; the guide must hold exactly four pages.
        Activity guide = open(BannerActivity.class, new Intent(RuntimeEnvironment.getApplication(), BannerActivity.class));
        assertEquals(4, ((ViewPager) guide.findViewById(R.id.viewpa)).getAdapter().getCount());
    }

    /**
     * Saves a logged-in user with the given identity before opening, so each call gives a fresh
     * collection screen built for that identity.
     */
    private static TabLayout collectionTabs(String identity) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.isLogin = true;
        user.id = "7";
        user.token = "t";
        user.workerIdentity = identity;
        AppManager.getInstance().saveUserInfo(user);
        Activity collection = open(ConstructCollectionAty.class, new Intent(RuntimeEnvironment.getApplication(), ConstructCollectionAty.class));
        return collection.findViewById(R.id.shop_details_tab);
    }

    @Test
    public void collectionTabsFollowTheIdentity() {
        // Identity 4 gives eight tabs, from 招标 to 招工. Identity 6 gives seven, ending with 供应产品.
        TabLayout tabs = collectionTabs("4");
        assertEquals(8, tabs.getTabCount());
        assertEquals("招标", tabs.getTabAt(0).getText().toString());
        assertEquals("招工", tabs.getTabAt(7).getText().toString());
        tabs = collectionTabs("6");
        assertEquals(7, tabs.getTabCount());
        assertEquals("供应产品", tabs.getTabAt(6).getText().toString());
    }
}
