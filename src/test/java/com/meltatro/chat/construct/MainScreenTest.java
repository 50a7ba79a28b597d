/*
 * Robolectric tests of the construct main screen. Each test logs a user in with login, opens the
 * main activity with openMain and drives tabs, dialogs and views. It then checks which fragments
 * are shown, the requests the test server received, and the toasts or activities that follow.
 * login, openMain and tab are static so the other construct tests reuse them. login has to run
 * before openMain for the screen to start logged in. Replies stubbed with answer are registered
 * before the action that sends the request, and settle is called after actions so their queued
 * work lands before the checks.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.fragment.Home_5_0_Fg;
import com.meltatro.app.logic.Home_5_0_Logic;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.view.ScrollImageTextView;
import com.meltatro.chat.hx.aty.YJDLAty;
import com.meltatro.chat.hx.bean.NewSupplierBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class MainScreenTest extends ConstructTestCase {

    /**
     * Marks the shared AppManager user as logged in with a fixed id, token and company, then saves
     * it so that screens opened afterwards read it. The identity string picks the per-identity
     * tabs; the tests here all pass "6".
     */
    static void login(String identity) {
        UserInfo user = AppManager.getInstance().getUserInfo();
        user.id = "77";
        user.token = "tk";
        user.isLogin = true;
        user.workerIdentity = identity;
        // This company id comes back as appCompanyId 9 in the browse-history request checked in
        // MineTest.
        user.companyId = "9";
        AppManager.getInstance().saveUserInfo(user);
    }

    /**
     * Opens the main activity through the base class's open helper, using an explicit intent with
     * no extras.
     */
    static ConstructMainActivity openMain() {
        // as IntentUtils.gotoMain builds it
        return open(ConstructMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class));
    }

    /** Simple names of the fragments shown in the main container. */
    static String shown(ConstructMainActivity main) {
        // Each visible fragment's simple name is followed by a space, so a lone Home fragment
        // gives "Home_5_0_Fg " with a trailing space, and the tests compare against that exactly.
        StringBuilder names = new StringBuilder();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) names.append(f.getClass().getSimpleName()).append(' ');
        }
        return names.toString();
    }

    /**
     * Matches by simple class name whether the fragment is hidden or not, so it shows a fragment
     * was added even while it is not on show.
     */
    static boolean added(ConstructMainActivity main, String name) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().equals(name)) return true;
        }
        return false;
    }

    /**
     * Clicks the tab's view, then settles so the fragment switch and any request it starts finish
     * before the caller asserts.
     */
    static void tab(Activity main, int id) {
        main.findViewById(id).performClick();
        settle(5);
    }

    /**
     * With identity 6 the second tab becomes the factory search page labelled 查企业. That page is
     * added while Home stays on show, and the login bar is hidden.
     */
    @Test
    public void loggedInStartSetsUpIdentityTabsAndBackNeedsTwoPresses() {
        login("6");
        ConstructMainActivity main = openMain();
        // userLoginSuccess: per-identity second tab, then the second page is built before Home
        assertTrue(added(main, "FactorySearchPageFragemnt"));
        assertTrue(shown(main).contains("Home_5_0_Fg"));
        assertEquals("查企业", ((TextView) main.findViewById(R.id.radio_dingyue_text)).getText().toString());
        // These two start-up requests are only sent for a logged-in user.
        assertNotNull(request("/activity/app/worker/selectByPrimaryKey"));
        assertNotNull(request("/crm/app/yunFile/imgDomain"));
        assertEquals(View.GONE, main.findViewById(R.id.login_notice_main).getVisibility());

        // The same ACTION_DOWN event is sent twice. The first press only shows the exit toast and
        // starts nothing. The second press starts an intent with the HOME category, which sends
        // the app to the background.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals("再按一次退出示例应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(shadowOf(main).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void tabsNeedLoginAndEachGuideLayerGoesOnTap() {
        // Logged out, the Mine tab shows a dialog instead of switching, so Home stays the only
        // shown fragment and MineFg is never added.
        ConstructMainActivity out = openMain();
        tab(out, R.id.radion_persion_center_page);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Home_5_0_Fg ", shown(out));
        assertFalse(added(out, "MineFg"));
        // Finished before logging in, so the second openMain builds a fresh activity that reads
        // the logged-in user.
        out.finish();

        login("6");
        ConstructMainActivity main = openMain();
        tab(main, R.id.radion_main_searc_factory);
        assertEquals("ConstructWorkStateFG ", shown(main));
        tab(main, R.id.radion_persion_center_page);
        assertEquals("JZLMineFg ", shown(main));
        // my_il is the guide layer over the Mine tab; a single tap on it hides it.
        View layer = main.findViewById(R.id.my_il);
        assertEquals(View.VISIBLE, layer.getVisibility());
        layer.performClick();
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void loginBarOpensTheLoginScreen() {
        ConstructMainActivity main = openMain();
        View bar = main.findViewById(R.id.login_notice_main);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // Lays out the view tree so that getTop and getBottom hold real positions for the check
        // below.
        laidOut(main);
        // it sits between the tab content and the tab bar, over neither
        assertTrue(bar.getTop() >= main.findViewById(R.id.main_container).getBottom());
        bar.performClick();
        // The bar's click starts the login activity, read here from the component of the next
        // started intent.
        assertEquals(YJDLAty.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void unreadCountShowsOnTheMessageTab() {
        // The reply carries the isRead values 3, 2 and 0, and the badge is expected to read 5,
        // which is 3 + 2 + 0.
        answer("/activity/app/appMessage/selectIsRead3", "{\"flag\":1,\"data\":[{\"isRead\":3},{\"isRead\":2},{\"isRead\":0}]}");
        login("6");
        ConstructMainActivity main = openMain();
        ViewGroup message = main.findViewById(R.id.radion_main_message);
        // The badge is taken as the last child of the message tab's view group.
        TextView badge = (TextView) message.getChildAt(message.getChildCount() - 1);
        assertEquals("5", badge.getText().toString());
        assertEquals(View.VISIBLE, badge.getVisibility());
    }

    @Test
    public void startUpPopupsFollowThePutOffUpdateInTurn() {
        // Static first-launch flag, set before opening so the start-up popup chain runs.
        ConstructMainActivity.isFirstApp = true;
        // Notifications reported as disabled make the notification hint follow the update dialog.
        shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        // updateStatus "1" with isForcedUp "0" gives an update that can be put off, so the dialog
        // has a cancel button.
        answer("/points/app/backstageVersions/selectMaxVersions",
                "{\"flag\":1,\"data\":{\"updateStatus\":\"1\",\"isForcedUp\":\"0\",\"updateLog\":\"修复已知问题\"}}");
        login("6");
        ConstructMainActivity main = openMain();
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("修复已知问题", ((TextView) update.findViewById(R.id.desc)).getText().toString());
        // Registered while the update dialog is still up, because the coupon request is sent later
        // in the chain. Its imgUrl points at the test server so the image can load.
        answer("/crm/app/couponUser/giveCoupon", "{\"flag\":1,\"data\":{\"imgUrl\":\"" + server.url("/c.png") + "\"}}");

        // 下次再说: the update is put off, the notification hint follows
        update.findViewById(R.id.custom_dialog_cancle).performClick();
        assertFalse(update.isShowing());
        Dialog hint = ShadowDialog.getLatestDialog();
        assertNotNull(hint.findViewById(R.id.open_vip));
        // Closing the hint moves the chain on to the coupon dialog and its giveCoupon request.
        hint.findViewById(R.id.clost_vip).performClick();
        settle(3);
        Dialog coupon = ShadowDialog.getLatestDialog();
        assertTrue(coupon.isShowing() && coupon.findViewById(R.id.image_view) != null);
        assertTrue(request("/crm/app/couponUser/giveCoupon").getBody().readUtf8().contains("\"flag\":1"));

        // Registered before the coupon dialog is dismissed, because deleting it sends the advert
        // request tagged from chapAd, whose reply fills the next image dialog.
        answer("/advert/app/advertpos/adList1", "{\"flag\":1,\"data\":{\"alist\":[{\"id\":\"3\",\"imgUrl\":\"" + server.url("/ad.png") + "\"}]}}");
        coupon.findViewById(R.id.delete_iv).performClick();
        settle(3);
        assertTrue(request("/advert/app/advertpos/adList1").getBody().readUtf8().contains("\"from\":\"chapAd\""));
        assertTrue(ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.iamge_iv) != null);
    }

    @Test
    public void homeNoticesTickOneAtATimeInOneSlot() {
        ConstructMainActivity main = openMain();
        // Three notices give the strip enough items to tick twice without ending up back on the
        // same view.
        answer("/advert/app/advertpos/adList1", "{\"flag\":1,\"data\":{\"alist\":[{\"id\":\"1\",\"name\":\"公告一\"},"
                + "{\"id\":\"2\",\"name\":\"公告二\"},{\"id\":\"3\",\"name\":\"公告三\"}]}}");
        ((SmartRefreshLayout) main.findViewById(R.id.mSwipeRefreshLayout)).autoRefresh();
        settle(10);
        View strip = main.findViewById(R.id.scroll_text), before = null;
        for (int tick = 0; tick < 2; tick++) {
            settle(32);
            laidOut(main);
            View one = strip.findViewById(R.id.tv_banner1), two = strip.findViewById(R.id.tv_banner2);
            // The view with zero translation is the one on show, and the other is the waiting one.
            View on = one.getTranslationY() == 0 ? one : two, off = on == one ? two : one;
            // before starts as null, so the first round passes outright; the second round requires
            // the two views to have swapped.
            assertNotSame(before, on);
            before = on;
            // the item shown fills the strip, the other waits a whole slot above or below it
            assertEquals(0, on.getTop());
            assertEquals(strip.getHeight(), on.getHeight());
            // For example, a strip 40 px high needs the waiting view's top plus translation to be
            // 40 or -40, within 1 px.
            assertEquals(strip.getHeight(), Math.abs(off.getTop() + off.getTranslationY()), 1);
        }
        // the recommend screen's strip holds its items the same way, the second one slot down
        View recommend = new ScrollImageTextView(main);
        // Measured 720 px wide with an unspecified height, so the view's own layout decides its
        // height.
        recommend.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        assertEquals(recommend.getMeasuredHeight(), recommend.findViewById(R.id.tv_banner2).getTranslationY(), 1);
        assertEquals(recommend.getMeasuredHeight(), recommend.findViewById(R.id.tv_banner1).getMeasuredHeight());
    }

    @Test
    public void homeBadgeShakeLoopEndsWithTheScreen() throws ReflectiveOperationException {
        // Built through a controller rather than open so the test can later drive pause, stop and
        // destroy itself.
        ActivityController<ConstructMainActivity> controller = Robolectric.buildActivity(ConstructMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class)).setup();
        settle(5);
        Home_5_0_Fg home = null;
        for (Fragment f : controller.get().getSupportFragmentManager().getFragments()) {
            // If no Home fragment is found, home stays null and the reflective read below throws.
            if (f instanceof Home_5_0_Fg) home = (Home_5_0_Fg) f;
        }
        // Reads the private fbHandler from the home fragment's logic by reflection; a queued
        // message with what 0 is the pending shake.
        Field field = Home_5_0_Logic.class.getDeclaredField("fbHandler");
        field.setAccessible(true);
        Handler shakes = (Handler) field.get(home.logic);
        assertTrue(shakes.hasMessages(0));
        // Tearing down through the controller must also remove the queued shake message, which the
        // assert below checks.
        controller.pause().stop().destroy();
        // the 5 s shake loop holds the fragment and its views: it ends with them
        assertFalse(shakes.hasMessages(0));
    }

    private static List<NewSupplierBean> suppliers(String... names) {
        // Builds beans with only contacts set, which is enough for the strip to show the names.
        List<NewSupplierBean> list = new ArrayList<>();
        for (String name : names) {
            NewSupplierBean bean = new NewSupplierBean();
            bean.contacts = name;
            list.add(bean);
        }
        return list;
    }

    @Test
    public void recommendSupplierStripTicksThroughItsListAndARefreshToOne() {
        ScrollImageTextView strip = new ScrollImageTextView(Robolectric.buildActivity(Activity.class).setup().get());
        strip.setList(suppliers("王工", "李工", "张工"));
        strip.startScroll();
        settle(61); // two ticks
        // After two ticks through three suppliers, the main line shows the third, 张工, and the
        // second line has wrapped around to the first, 王工.
        assertTrue(text(strip, R.id.name_phone_tv).startsWith("张工"));
        assertTrue(text(strip, R.id.name_phone_tv_1).startsWith("王工"));
        // the list pulled to refresh now holds one supplier: the strip stops there
        strip.setList(suppliers("赵工"));
        strip.startScroll();
        // Nothing is asserted after this: the test passes as long as ticking a one-item list
        // throws nothing.
        settle(31);
    }
}
