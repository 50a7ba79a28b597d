/*
 * Covers the 甲方/乙方 tag-group screens reached from the workbench: adding and searching tags, moving
 * a group's enterprises into another tag, approving or rejecting library requests, the risk
 * banner, exit records, invites and the company directory. Each test logs in as identity "6", sets
 * isConstruct to "1" and answers the endpoints it uses with canned JSON. It then clicks through
 * the screens and checks the toasts and the query strings or bodies of the recorded requests.
 * groups() is the shared entry path. The assertions match JSON fragments exactly, so a number sent
 * as a string, or the reverse, fails them.
 */
package com.meltatro.chat.construct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.chat.construct.aty.EnterpriseSearchResultAty;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.RecordedRequest;

/** 甲方/乙方 tag groups, reached from the workbench's 全部企业. */
public class TagGroupTest extends ConstructTestCase {

    /**
     * Endpoint that saves a new tag; it gets the name and side in its query string.
     */
    static final String SAVE = "/crm/app/supplier/saveTeams";

    /** Opens the tag groups (全部企业) from the workbench tab. */
    private static Activity groups() {
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.all_enterprise).performClick();
        // Returns the activity the click started. Callers set isConstruct to "1" first; without
        // it, WorkbenchTest shows the same click starting SettledEnterpriseAty.
        return next(main);
    }

    @Test
    public void addingATagNeedsANameAndReportsADuplicate() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"list\":[]}}");
        // The inner flag "-1" is the duplicate case, so the save should end in the 分组已经存在 toast.
        answer(SAVE, "{\"flag\":1,\"data\":{\"flag\":\"-1\"}}");
        Activity groups = groups();
        // The list request is made as soon as the groups screen opens, even though the answered
        // list is empty.
        assertNotNull(request("/crm/app/supplier/teamsList"));
        groups.findViewById(R.id.add_tag).performClick();
        Activity add = next(groups);

        // Confirming with an empty name only toasts; the save request is checked only after a name
        // is entered.
        add.findViewById(R.id.queding_tv).performClick();
        assertEquals("请输入标签内容", ShadowToast.getTextOfLatestToast());
        settle(1);
        ((EditText) add.findViewById(R.id.chujia_et)).setText("长期合作");
        add.findViewById(R.id.queding_tv).performClick();
        settle(3);
        // The Chinese name is percent-encoded in the URL, so it is decoded before matching; role=1
        // is the first side.
        String sent = java.net.URLDecoder.decode(request(SAVE).getRequestUrl().toString());
        assertTrue(sent, sent.contains("name=长期合作") && sent.contains("role=1"));
        assertEquals("分组已经存在~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aGroupsEnterprisesAreMovedToTheDefaultTag() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // Group 11 comes first with two suppliers and group 12 carries isDefault 1, so row 0 opens
        // 长期合作 and the move later lands in 12.
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"teamsList\":[{\"id\":\"11\",\"name\":\"长期合作\",\"supplierCount\":2},"
                + "{\"id\":\"12\",\"name\":\"优质供应商\",\"isDefault\":1}]}}");
        answer("/crm/app/supplier/myBuildSupplierList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\"},{\"id\":\"302\",\"companyName\":\"远大钢构\"}]}}");
        answer("/crm/app/supplier/moveCompanyTeams", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        Activity groups = groups();
        row(groups, R.id.recycler, 0).findViewById(R.id.root_view).performClick();
        Activity group = next(groups);
        assertEquals("长期合作", ((TextView) group.findViewById(R.id.title)).getText().toString());
        // The group's company list is asked for with teamsId and role as JSON numbers. The move
        // request below sends them as strings.
        String sent = request("/crm/app/supplier/myBuildSupplierList").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"teamsId\":11") && sent.contains("\"role\":1"));
        assertNotNull(shown(group.findViewById(R.id.recycler_view), "远大钢构"));

        group.findViewById(R.id.btm_text).performClick();
        Activity move = next(group);
        // Starting the move with nothing ticked only toasts.
        move.findViewById(R.id.start_move).performClick();
        assertEquals("请先选择移动的企业~", ShadowToast.getTextOfLatestToast());
        // Ticks the first company, 301 (宏达建设).
        row(move, R.id.recycler_view, 0).findViewById(R.id.check).performClick();
        move.findViewById(R.id.start_move).performClick();
        settle(3);
        // The confirm button sits in a popup window, reached through the application shadow's
        // latest popup.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.app_com).performClick();
        settle(3);
        sent = request("/crm/app/supplier/moveCompanyTeams").getBody().readUtf8();
        // The move goes to the default group 12, with every value as a string, e.g.
        // supplierCompanyIds "301" for the one ticked row.
        assertTrue(sent, sent.contains("\"teamsId\":\"12\"") && sent.contains("\"supplierCompanyIds\":\"301\"") && sent.contains("\"role\":\"1\""));
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void movingFromTheFirstSideAfterViewingTheSecondSendsRole1() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // Only one group is answered, 11, and it is also the default, so the move target is 11.
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"teamsList\":[{\"id\":\"11\",\"name\":\"长期合作\",\"isDefault\":1}]}}");
        answer("/crm/app/supplier/myBuildSupplierList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\"}]}}");
        answer("/crm/app/supplier/moveCompanyTeams", "{\"flag\":1,\"data\":{\"flag\":\"1\"}}");
        Activity groups = groups();
        row(groups, R.id.recycler, 0).findViewById(R.id.root_view).performClick();
        Activity group = next(groups);
        group.findViewById(R.id.btm_text).performClick();
        Activity move = next(group);
        row(move, R.id.recycler_view, 0).findViewById(R.id.check).performClick();
        move.findViewById(R.id.start_move).performClick();
        settle(3);
        View popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Switches the popup to the second side and back to the first before confirming. The
        // request must still carry role "1", so the side picked last is the one sent.
        popup.findViewById(R.id.yifang_confirm).performClick();
        settle(3);
        popup.findViewById(R.id.jiafang_confirm).performClick();
        popup.findViewById(R.id.app_com).performClick();
        settle(3);
        String sent = request("/crm/app/supplier/moveCompanyTeams").getBody().readUtf8();
        assertTrue(sent, sent.contains("\"teamsId\":\"11\"") && sent.contains("\"role\":\"1\""));
    }

    @Test
    public void searchingMyPartnersListsBothSidesAndSavesARemark() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // Search results come from the same list endpoint as a group's companies, with the keyword
        // sent as common.
        String found = "/crm/app/supplier/myBuildSupplierList";
        answer(found, "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\",\"remark\":\"合作三年\"}]}}");
        answer("/crm/app/supplier/updateMySupplier", "{\"flag\":1}");
        Activity groups = groups();
        groups.findViewById(R.id.tag_search).performClick();
        Activity search = next(groups);
        EditText box = search.findViewById(R.id.main_page_search);
        // Searching with an empty box only toasts and opens nothing.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());

        box.setText("宏达");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity results = next(search);
        settle(3);
        String sent = request(found).getBody().readUtf8();
        assertTrue(sent, sent.contains("\"common\":\"宏达\""));
        // The keyword is also recorded through saveSearchWord, with types=14 in its query.
        String saved = request("/es/app/enterprise/saveSearchWord").getRequestUrl().toString();
        assertTrue(saved, saved.contains("types=14"));

        View hit = row(results, R.id.recycler_view, 0);
        // The stored remark is shown after the 备注： prefix.
        assertEquals("备注：合作三年", text(hit, R.id.remark));
        hit.findViewById(R.id.edit_remark).performClick();
        // The remark editor is a popup, reached through the application's latest popup window.
        View remark = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        ((EditText) remark.findViewById(R.id.et_sendmessage)).setText("老客户");
        remark.findViewById(R.id.app_com).performClick();
        settle(3);
        sent = request("/crm/app/supplier/updateMySupplier").getBody().readUtf8();
        // The new remark goes with the company id as the number 301.
        assertTrue(sent, sent.contains("\"remark\":\"老客户\"") && sent.contains("\"supplierCompanyId\":301"));
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void searchResultsKeepBothSidesWhenTheScreenIsRecreated() throws InterruptedException {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        String found = "/crm/app/supplier/myBuildSupplierList";
        answer(found, "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\"}]}}");
        Activity groups = groups();
        groups.findViewById(R.id.tag_search).performClick();
        Activity search = next(groups);
        EditText box = search.findViewById(R.id.main_page_search);
        box.setText("宏达");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Built by hand from the intent the search started, instead of through next(), so the
        // controller can recreate the activity below.
        ActivityController<EnterpriseSearchResultAty> results = Robolectric.buildActivity(EnterpriseSearchResultAty.class,
                shadowOf(search).getNextStartedActivity()).setup();
        settle(5);
        // Requests up to here belong to the first creation; only later ones are inspected.
        int before = server.getRequestCount();

        // as after a rotation: the system rebuilds both 甲方/乙方 pages from their saved state
        results.recreate();
        settle(5);
        StringBuilder sent = new StringBuilder();
        // No request was taken from the server earlier in this test, so the i-th take is the i-th
        // request received and i compares directly with before. takeRequest can block waiting,
        // hence the InterruptedException.
        for (int i = 0; i < server.getRequestCount(); i++) {
            RecordedRequest request = server.takeRequest();
            if (i >= before && request.getPath().startsWith(found)) sent.append(request.getBody().readUtf8());
        }
        // After recreation both sides must be requested again, role 1 and role 2, in any order.
        assertTrue(sent.toString(), sent.indexOf("\"role\":1") >= 0 && sent.indexOf("\"role\":2") >= 0);
    }

    @Test
    public void libraryRequestsAreRejectedAtOnceOrApprovedIntoATag() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        String agree = "/crm/app/supplier/supplierAgree";
        // One pending application, id 41, from company 12 with status 1.
        answer("/crm/app/supplier/supplierApplyList", "{\"flag\":\"1\",\"data\":{\"applyList\":[{\"id\":41,\"applyCompanyId\":12,"
                + "\"applyCompanyName\":\"华建物资\",\"timeCreate\":1700000000,\"status\":1}]}}");
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"teamsList\":[{\"id\":\"12\",\"name\":\"优质供应商\",\"isDefault\":1}]}}");
        answer(agree, "{\"flag\":\"1\",\"data\":{\"flag\":1}}");
        ConstructMainActivity main = MainScreenTest.openMain();
        MainScreenTest.tab(main, R.id.radion_main_searc_factory);
        main.findViewById(R.id.rukushenqingcontainer).performClick();
        Activity groups = next(main);
        // shown finds the company name. The loop climbs to the view whose parent is the
        // RecyclerView, so both buttons can be found inside that row.
        View row = shown(groups.getWindow().getDecorView(), "华建物资");
        while (!(row.getParent() instanceof RecyclerView)) row = (View) row.getParent();

        // 拒绝 asks nothing and sends at once
        row.findViewById(R.id.jujue_tv).performClick();
        settle(3);
        // Rejecting sends status 2 for application 41 in the query string.
        HttpUrl sent = request(agree).getRequestUrl();
        assertEquals("41", sent.queryParameter("id"));
        assertEquals("2", sent.queryParameter("status"));

        row.findViewById(R.id.tongguo_tv).performClick();
        settle(3);
        // Approving first opens a tag popup; confirming it takes the default group 12.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.app_com).performClick();
        settle(3);
        sent = request(agree).getRequestUrl();
        // Approval is status 3, with the chosen tag and role "1".
        assertEquals("3", sent.queryParameter("status"));
        assertEquals("12", sent.queryParameter("teamsId"));
        assertEquals("1", sent.queryParameter("role"));
        assertEquals("操作成功~", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void riskBannerAndExitRecordsListTheirCompanies() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        String risky = "/crm/app/supplier/myBuildSupplierList";
        // riskCompanyCount is a string, "1", yet the banner shows it as the count 1.
        answer("/crm/app/supplier/teamsList", "{\"flag\":1,\"data\":{\"riskCompanyCount\":\"1\",\"teamsList\":[{\"id\":\"12\",\"name\":\"优质供应商\"}]}}");
        answer(risky, "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\",\"buss_risk\":2}]}}");
        answer("/crm/app/supplier/leaveRecordList", "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"302\",\"companyName\":\"远大钢构\",\"dos\":\"1\",\"remark\":\"价格不合适\"}]}}");
        Activity groups = groups();
        TextView banner = groups.findViewById(R.id.fengxiangongsi);
        assertEquals("您有1家甲方企业存在经营风险和司法风险，点击查看 >", banner.getText().toString());
        banner.performClick();
        Activity risk = next(groups);
        assertEquals("存在经营风险企业", ((TextView) risk.findViewById(R.id.title)).getText().toString());
        // The risk list uses the same company-list endpoint, asked for with checkRisk 1.
        assertTrue(request(risky).getBody().readUtf8().contains("\"checkRisk\":1"));
        // buss_risk 2 is shown as the number inside 存在2经营风险.
        assertNotNull(shown(risk.findViewById(R.id.recycler_view), "存在2经营风险"));

        // The click is on the groups screen again, so next(groups) returns the exits screen, not
        // the risk list.
        groups.findViewById(R.id.tuikujilu).performClick();
        Activity exits = next(groups);
        assertNotNull(request("/crm/app/supplier/leaveRecordList"));
        // The reply's remark is shown at the end of the removal sentence.
        assertNotNull(shown(exits.findViewById(R.id.recycler_view), "您已把该企业移除出库，移除原因:价格不合适"));
    }

    @Test
    public void invitingNeedsTheCompanyThenGoesToWeChat() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        // An empty companyId is the case the notice dialog catches.
        AppManager.getInstance().getUserInfo().companyId = "";
        Activity groups = groups();
        groups.findViewById(R.id.invite_company).performClick();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("您还未完善公司信息,完善公司信息之后才能添加供应商哦~", ((TextView) notice.findViewById(R.id.custom_dialog_desc)).getText().toString());
        // Confirming the notice ends in the 请先创建公司~ toast.
        notice.findViewById(R.id.custom_dialog_confirm).performClick();
        assertEquals("请先创建公司~", ShadowToast.getTextOfLatestToast());
        settle(1);

        // with the company the invite is shared through WeChat, which this device lacks
        AppManager.getInstance().getUserInfo().companyId = "9";
        groups.findViewById(R.id.invite_company).performClick();
        assertEquals("请先安装微信进行分享。", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void directoryIsOrderedAndSearchedFromItsSearchScreen() {
        MainScreenTest.login("6");
        AppManager.getInstance().getUserInfo().isConstruct = "1";
        String companies = "/crm/app/companys/buildCompanyList";
        answer(companies, "{\"flag\":1,\"data\":{\"list\":[{\"id\":\"301\",\"companyName\":\"宏达建设\"}]}}");
        Activity groups = groups();
        groups.findViewById(R.id.add_enter_prise).performClick();
        Activity directory = next(groups);
        assertNotNull(shown(directory.findViewById(R.id.company_recy), "宏达建设"));
        ((TextView) directory.findViewById(R.id.company_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索的关键字", ShadowToast.getTextOfLatestToast());
        settle(5);

        // Picking the 业绩 order resends the list with orders 1 and relabels the sort button.
        directory.findViewById(R.id.fenle_three).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.yeji_order).performClick();
        settle(3);
        assertTrue(request(companies).getBody().readUtf8().contains("\"orders\":1"));
        assertEquals("企业业绩排序", ((TextView) directory.findViewById(R.id.fenle_thre_text)).getText().toString());

        // The search container opens a separate search screen. Its results screen shows the
        // keyword in company_search and sends it as common to the same list endpoint.
        directory.findViewById(R.id.search_container).performClick();
        Activity search = next(directory);
        EditText box = search.findViewById(R.id.main_page_search);
        box.setText("钢构");
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Activity found = next(search);
        assertEquals("钢构", ((TextView) found.findViewById(R.id.company_search)).getText().toString());
        assertTrue(request(companies).getBody().readUtf8().contains("\"common\":\"钢构\""));
    }
}
