/*
 * Exercises the main screen's enterprise tab and the searches reached from it. enterpriseTab logs
 * in, opens the main screen and switches tabs. search walks from a tab icon to its search screen,
 * checks that an empty keyword only toasts, then types and submits the keyword. Paid searches
 * first send preJudgeBidPower with useType 24, and a refused right shows a dialog leading to the
 * VIP screen. The remaining tests follow results into detail screens, phone dialling, paid
 * unlocks, speed dating and the home search bar.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.meltatro.app.R;
import com.meltatro.chat.construct.ConstructMainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The 查企业 tab — by name, qualification, person, performance, honours, phone book. */
public class EnterpriseTest extends MarketCase {

    /**
     * The path of the right check. Its reply's data.flag decides the outcome: 0 refuses and 1
     * grants, as the qualification test shows with both.
     */
    private static final String RIGHT = "/es/app/bidding/preJudgeBidPower";

    /** The main screen (as IntentUtils.gotoMain builds it) on its 查企业 tab. */
    private static Activity enterpriseTab() {
        // login runs before the main screen is opened, so the screen starts with the saved user.
        login();
        Activity main = open(ConstructMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class));
        // Selecting this radio button switches the main screen to the enterprise tab; the looper
        // then runs so the tab's views are ready.
        click(main, R.id.radio_main_dingyue);
        settle(3);
        return main;
    }

    /** From the tab's icon to its search screen; an empty keyword is refused, then the keyword is searched. */
    private Activity search(int icon, int edit, int button, String refusal, String keyword) {
        Activity main = enterpriseTab();
        click(main, icon);
        Activity search = next(main);
        // Submitting before typing must give the refusal toast and start no screen. Each search
        // screen has its own edit and button ids, which is why they are passed in.
        click(search, button);
        assertEquals(refusal, toast());
        assertNull(started(search));
        type(search, edit, keyword);
        // The same screen is reused for the real search, and the looper runs long enough for the
        // request and any dialog to appear.
        click(search, button);
        settle(5);
        return search;
    }

    @Test
    public void lookUpAnEnterpriseByName() {
        // An empty list reply is enough, because this test checks only what is sent.
        answer("/es/app/enterprise/getEnterpriseListNew", "{\"flag\":\"1\",\"data\":{\"list\":[]}}");
        Activity main = enterpriseTab();
        EditText name = main.findViewById(R.id.factory_search);
        // The field's own search action starts the search, with no button. An empty field gives
        // the keyword toast and starts nothing.
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", toast());
        name.setText("中建三局");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword travels to the results screen as the keywords extra. peek leaves the intent
        // queued for next().
        assertEquals("中建三局", shadowOf(main).peekNextStartedActivity().getStringExtra("keywords"));
        next(main);
        settle(3);
        String body = sent("/es/app/enterprise/getEnterpriseListNew");
        // The list request carries the keyword as a form-encoded companyName, and the same encoded
        // keyword is also sent to saveSearchWord.
        assertTrue(body, body.contains("companyName=%E4%B8%AD%E5%BB%BA%E4%B8%89%E5%B1%80"));
        assertTrue(sent("/es/app/enterprise/saveSearchWord").contains("%E4%B8%AD%E5%BB%BA%E4%B8%89%E5%B1%80"));
    }

    @Test
    public void qualificationNeedsTheRightThenLists() {
        // First pass: data.flag 0 makes the right check refuse the qualification search.
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"0\"}}");
        Activity search = search(R.id.search_zizhi, R.id.edit, R.id.start_search, "请输入搜索的关键字", "建筑");
        assertTrue(sent(RIGHT), sent(RIGHT).contains("\"useType\":24"));
        // The refusal dialog shows a not-enough-rights text, and its open_vip button leads to the
        // VIP package screen instead of results.
        Dialog refused = ShadowDialog.getLatestDialog();
        assertEquals("您的权限不足~", ((android.widget.TextView) refused.findViewById(R.id.custom_dialog_desc)).getText().toString());
        refused.findViewById(R.id.open_vip).performClick();
        assertEquals("OpenPackageVipRemindActivity", started(search));

        // Second pass on the same screen: the right is now granted and the list reply is set. The
        // search is resubmitted without retyping, so the keyword typed earlier must still be
        // there.
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/es/app/enterpriseOperate/selectQuaByEnId", "{\"flag\":\"1\",\"data\":{}}");
        // Clears the VIP intent so that next() below enters the qualification list rather than the
        // VIP screen.
        shadowOf(search).clearNextStartedActivities();
        click(search, R.id.start_search);
        settle(5);
        next(search);
        assertTrue(sent("/es/app/enterpriseOperate/selectQuaByEnId").contains("companyName=%E5%BB%BA%E7%AD%91"));
    }

    @Test
    public void findRegisteredPersons() {
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // One staff row with enterpriseId 501 and id 77. Tapping it must send both values to
        // selectStaffDetail.
        answer("/es/app/enterpriseOperate/selectStaffByEnId", "{\"flag\":\"1\",\"data\":{\"staffList\":[{\"enterpriseId\":\"501\","
                + "\"id\":\"77\",\"name\":\"张三\",\"certificate\":\"A123\"}]}}");
        answer("/es/app/enterpriseOperate/selectStaffDetail", "{\"flag\":\"1\",\"data\":{\"reginfoList\":[{\"registerType\":\"一级建造师\","
                + "\"registerCompany\":\"中建三局\"}],\"projectList\":[{\"proName\":\"南京地铁站房\"}]}}");
        Activity search = search(R.id.search_person, R.id.edit, R.id.start_searh, "请输入搜索的关键字", "张三");
        Activity persons = next(search);
        settle(3);
        assertTrue(sent("/es/app/enterpriseOperate/selectStaffByEnId").contains("companyName=%E5%BC%A0%E4%B8%89"));
        // The row is found by its certificate label, and the click goes to
        // manager_info_to_buy_root within that row.
        tapIn(persons.findViewById(R.id.factroy_honour_recycler), "证书编号：A123", R.id.manager_info_to_buy_root);
        Activity person = next(persons);
        String detail = sent("/es/app/enterpriseOperate/selectStaffDetail");
        assertTrue(detail, detail.contains("enterpriseId=501") && detail.contains("id=77"));
        android.view.View sections = rows(person, R.id.recycler_view);
        // Each heading count is 1 because the detail reply holds one registration and one project.
        // The registration type and the project name must also be shown as rows.
        for (String text : new String[]{"基本信息", "执业注册信息(1)", "一级建造师", "个人工程业绩(1)", "南京地铁站房"}) {
            assertTrue(text, shown(sections, text) != null);
        }
    }

    @Test
    public void findHonours() {
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // Honour id 88 is the value the detail request must carry after the row is tapped.
        answer("/es/app/enterpriseOperate/selectHonourByEnId", "{\"flag\":\"1\",\"data\":{\"honourList\":[{\"id\":\"88\","
                + "\"projectName\":\"南京地铁站房\",\"honourName\":\"鲁班奖\"}]}}");
        answer("/es/app/enterpriseOperate/selectHonourDetail", "{\"flag\":\"1\",\"data\":{\"honour\":{\"projectName\":\"南京地铁站房\","
                + "\"honourName\":\"鲁班奖\",\"companyName\":\"中建三局\",\"projectManager\":\"张三\"}}}");
        // This search screen uses search and startsearch as its edit and button ids.
        Activity search = search(R.id.search_honur, R.id.search, R.id.startsearch, "请输入搜索的关键字", "鲁班奖");
        Activity honours = next(search);
        settle(3);
        assertTrue(sent("/es/app/enterpriseOperate/selectHonourByEnId").contains("companyName=%E9%B2%81%E7%8F%AD%E5%A5%96"));
        tapIn(honours.findViewById(R.id.factroy_honour_recycler), "荣誉名称: 鲁班奖", R.id.manager_info_to_buy_root);
        Activity honour = next(honours);
        assertTrue(sent("/es/app/enterpriseOperate/selectHonourDetail").contains("id=88"));
        // The detail screen shows the honour name with no space after the colon, unlike the list
        // row's label, so the two texts are matched separately.
        assertTrue(shown(honour, "荣誉名称:鲁班奖") != null && shown(honour, "中建三局") != null && shown(honour, "张三") != null);
    }

    @Test
    public void searchThePhoneBookAndUnlockByPaying() {
        // Three companies cover three row states: 501 is locked with 12 calls and a price, 502 has
        // no calls, and 503 is already unlocked with 2 calls.
        answer("/es/app/enterprise/selectEnPhoneSearch", "{\"flag\":\"1\",\"data\":{\"enList\":[{\"id\":\"501\",\"companyName\":\"中建三局\","
                + "\"calls\":12,\"isUnlock\":0,\"actPrice\":\"990\"},{\"id\":\"502\",\"companyName\":\"空号公司\",\"calls\":0,\"isUnlock\":0},{\"id\":\"503\",\"companyName\":\"已解锁公司\",\"calls\":2,\"isUnlock\":1}]}}");
        answer("/es/app/enterpriseBase/phoneList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"phone\":\"13912345678\",\"contact\":\"李经理\",\"phoneOrigin\":\"2\"}]}}");
        answer("/crm/app/supply/checkLogin", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // The phone book search has its own empty-input toast, which asks for a company name
        // rather than a keyword.
        Activity search = search(R.id.search_phone, R.id.edit, R.id.start_search, "请输入企业名称", "中建三局");
        Activity book = next(search);
        settle(3);
        assertTrue(sent("/es/app/enterprise/selectEnPhoneSearch"), sent("/es/app/enterprise/selectEnPhoneSearch").contains("中建三局"));
        android.view.ViewGroup rows = (android.view.ViewGroup) rows(book, R.id.factroy_honour_recycler);
        // Child 1 is the no-calls company. Its grey unlock label only toasts that the book is
        // still being completed.
        rows.getChildAt(1).findViewById(R.id.jiesuo_hui_tv).performClick();
        assertEquals("该企业号码簿正在完善中~", toast());
        // Child 0 is locked and has calls. Its unlock opens the pay screen with type 3 and company
        // id 501.
        rows.getChildAt(0).findViewById(R.id.jiesuo_ll).performClick();
        settle(3);
        Intent unlock = shadowOf(book).getNextStartedActivity();
        // The short class name is cut down to the part after its last dot before it is compared.
        assertEquals("OpenUserRightActivity", unlock.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals(3, unlock.getIntExtra("type", 0));
        assertEquals("501", unlock.getStringExtra("mCompanyId"));
        // an unlocked company: 查看 opens its phone book; a number dials through the number sheet
        rows.getChildAt(2).findViewById(R.id.chakan_tv).performClick();
        Activity phones = next(book);
        // The phone list request names enterprise 503, the unlocked row whose view button was
        // tapped.
        assertTrue(sent("/es/app/enterpriseBase/phoneList"), sent("/es/app/enterpriseBase/phoneList").contains("enterpriseId=503"));
        android.view.View row = rows(phones, R.id.recycler);
        assertTrue(shown(row, "中标信息") != null && shown(row, "李经理") != null);
        // CALL_PHONE is granted first so the tap can reach a started tel intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        tap(row, "13912345678");
        // Tapping the number opens a sheet that lists it again; tapping it there starts the dial
        // intent.
        tap(rows(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.phone_recycler_630)), "13912345678");
        assertEquals("tel:13912345678", shadowOf(phones).getNextStartedActivity().getDataString());
    }

    @Test
    public void speedDatingAPlainUserPaysToApply() {
        // A price of 3000 shows on the button as 30 yuan per company, so the price is counted in
        // hundredths of a yuan.
        answer("/crm/app/quickMatch/getMatchSet", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"price\":3000}}");
        // No equity and a negative vip flag make this a plain user, so applying leads to payment
        // and not to createMatchVip.
        answer("/crm/app/quickMatch/getEquityCount", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isHasEquity\":0,\"vipJson\":{\"flags\":\"-5\"}}}");
        Activity main = enterpriseTab();
        click(main, R.id.sjsp_iv);
        Activity dating = next(main);
        settle(3);
        android.view.View row = ((android.view.ViewGroup) rows(dating, R.id.recyclerView)).getChildAt(0);
        EditText company = row.findViewById(R.id.phone_et);
        // Both fields share the phone_et id. The phone field is the touchable one with that id
        // that is not the row's company field.
        EditText phone = null;
        for (android.view.View v : laidOut(dating).getTouchables()) {
            if (v instanceof EditText && v != company && v.getId() == R.id.phone_et) phone = (EditText) v;
        }
        // The phone number is checked before the company name, so the toasts come in that order:
        // first the phone, then the company.
        phone.setText("");
        click(dating, R.id.queren_tv);
        assertEquals("请输入11位真实有效的手机号！", toast());
        phone.setText("13900000000");
        click(dating, R.id.queren_tv);
        assertEquals("请输入完整的公司名称！", toast());
        company.setText("中建三局");
        assertEquals("30元/家，立即申请", ((android.widget.TextView) dating.findViewById(R.id.queren_tv)).getText().toString());
        click(dating, R.id.queren_tv);
        Intent pay = shadowOf(dating).peekNextStartedActivity();
        assertEquals("OpenUserRightActivity", started(dating));
        // The pay screen receives type 5, with the typed phone and company name as the phone and
        // names extras.
        assertEquals(5, pay.getIntExtra("type", 0));
        assertEquals("13900000000", pay.getStringExtra("phone"));
        assertEquals("中建三局", pay.getStringExtra("names"));
        // No match is created directly when the user has to pay first.
        assertNull(request("/crm/app/quickMatch/createMatchVip"));
    }

    @Test
    public void speedDatingResultsListTheMatchedContacts() {
        login();
        // One result group with hasResult 1. Its single company holds a results field that is a
        // JSON string with one contact inside.
        answer("/crm/app/quickMatch/matchOrderResult", "{\"flag\":\"1\",\"data\":{\"jsa\":[{\"createDate\":\"2026-12-01 10:00:00\","
                + "\"hasResult\":\"1\",\"noResult\":0,\"list\":[{\"companyName\":\"中建三局\",\"resultCount\":\"1\",\"results\":"
                + "\"[{\\\"name\\\":\\\"李经理\\\",\\\"position\\\":\\\"采购经理\\\",\\\"phone\\\":\\\"13912345678\\\"}]\"}]}]}}");
        // as a paid speed-dating order (PayOrderAdapter, type 43) opens it
        Activity results = open(com.meltatro.app.ui.factrory.FastMatchActivity.class, new Intent().putExtra("id", "9"));
        settle(5);
        // The id extra 9 is sent as a numeric matchId in a JSON body.
        assertTrue(sent("/crm/app/quickMatch/matchOrderResult"), sent("/crm/app/quickMatch/matchOrderResult").contains("\"matchId\":9"));
        android.view.View list = rows(results, R.id.supei_recycler);
        // The group heading counts one matched company. Its contacts stay hidden until the company
        // row is tapped.
        assertTrue(shown(list, "1家速配成功") != null);
        assertTrue(shown(list, "中建三局") != null && shown(list, "李经理") == null);
        tap(list, "中建三局"); // the company opens to its contacts
        // The list is laid out again after the tap, because the expanded company adds contact
        // rows.
        list = rows(results, R.id.supei_recycler);
        assertTrue(shown(list, "李经理") != null && shown(list, "采购经理") != null);
        tapIn(list, "13912345678", R.id.phone_call);
        Intent dial = shadowOf(results).getNextStartedActivity();
        // The phone_call view in the contact row dials the number directly.
        assertEquals("tel:13912345678", dial.getDataString());
    }

    @Test
    public void openAnEnterprisePageFromTheResults() {
        // The reply lists company 501 under enList. Opening it must send id 501 to
        // getEnterpriseAll and start the detail page.
        answer("/es/app/enterprise/getEnterpriseListNew", "{\"flag\":\"1\",\"data\":{\"enList\":[{\"id\":\"501\",\"companyName\":\"中建三局\"}]}}");
        Activity main = enterpriseTab();
        EditText name = main.findViewById(R.id.factory_search);
        name.setText("中建");
        name.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = next(main);
        settle(3);
        tapRow(results, R.id.recycler, "中建三局");
        Activity page = next(results);
        assertEquals("FactoryDetailsInfotionActivityNew", page.getClass().getSimpleName());
        String body = sent("/es/app/enterprise/getEnterpriseAll");
        assertTrue(body, body.contains("id=501"));
    }

    @Test
    public void searchEverythingFromTheHomeBar() {
        // Answered before the screens open, because the results screen's first tab requests
        // newBidDataAll as soon as it loads.
        answer("/activity/app/construct/newBidDataAll", "{\"flag\":\"1\",\"data\":{\"list\":[]}}");
        login();
        Activity main = open(ConstructMainActivity.class, new Intent(RuntimeEnvironment.getApplication(), ConstructMainActivity.class));
        click(main, R.id.main_page_search_ll);
        Activity search = next(main);
        click(search, R.id.search);
        assertEquals("请输入搜索的关键字", toast());
        type(search, R.id.main_page_search, "地铁");
        click(search, R.id.search);
        Activity results = next(search);
        assertEquals("SearchResultActivity", results.getClass().getSimpleName());
        settle(5);
        String body = sent("/activity/app/construct/newBidDataAll");
        // The first tab sends a JSON body with the keyword under common.
        assertTrue(body, body.contains("\"common\":\"地铁\""));
        // the other result tabs search the same keyword
        tap(results, "招采");
        settle(5);
        body = sent("/crm/app/buyer/getSphBuyerList");
        // These tabs may send the keyword raw or percent-encoded, so either form is accepted.
        assertTrue(body, body.contains("地铁") || body.contains("%E5%9C%B0%E9%93%81"));
        tap(results, "企业");
        settle(5);
        body = sent("/es/app/enterprise/getEnterpriseListNew");
        assertTrue(body, body.contains("地铁") || body.contains("%E5%9C%B0%E9%93%81"));
    }

    @Test
    public void findAnEnterprisesPerformance() {
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/es/app/bidding/selectBidWinningAll", "{\"flag\":\"1\",\"data\":{}}");
        // The performance search uses search and start_search as its ids. The keyword reaches the
        // list as the keywords extra, which is checked before entering the list.
        Activity search = search(R.id.search_yeji, R.id.search, R.id.start_search, "请输入搜索的关键字", "中建");
        Intent list = shadowOf(search).peekNextStartedActivity();
        assertEquals("中建", list.getStringExtra("keywords"));
        next(search);
        settle(3);
        String body = sent("/es/app/bidding/selectBidWinningAll");
        assertTrue(body, body.contains("中建") || body.contains("%E4%B8%AD%E5%BB%BA"));
    }
}
