/*
 * Exercises the three publish forms (procurement, machine and subcontract) and the editing of a
 * procurement request, each reached through PublishPreRightUtils after a right check whose JSON
 * body names the form type. Shared helpers drive the pickers a form opens: contact, area in three
 * server-fed levels, and deadline. A test fills the form, submits it and checks the URL-decoded
 * body for every field it set. Validation is checked first: an empty title and then a missing kind
 * each give a toast, with no publish request sent. One test captures the main-business picker's
 * EventBus message, and another shows that a refused right starts no form.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.ui.user.UserProductSupplyStyleActivity_1;
import com.meltatro.app.utils.PublishPreRightUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.TreeSet;

/** The publish forms, reached through the publish-right check: first checks, pickers, the request sent. */
public class PublishTest extends MarketCase {

    /**
     * Path of the publish-right check that every form entry sends; its body carries the form type
     * as a JSON field.
     */
    private static final String RIGHT = "/activity/app/construct/preJudgeUserPower";
    /**
     * Path of the area lookups; its reply is swapped before each level is requested.
     */
    private static final String CITIES = "/crm/app/include/initialQueryCityArea";

    /** The contact picker the form opens: the user's contacts, tick 王工, confirm. */
    private void pickContact(Activity form, int field) {
        // One contact with id 3, whose name and phone the published forms send as their contact
        // fields.
        answer("/crm/app/tzhuserinfo/getContact", "{\"flag\":\"1\",\"data\":{\"contactList\":[{\"id\":\"3\",\"contact\":\"王工\",\"phone\":\"13900000000\"}]}}");
        click(form, field);
        Activity picker = next(form);
        ((ViewGroup) rows(picker, R.id.chooest_contact_recycler)).getChildAt(0).findViewById(R.id.check_container).performClick();
        click(picker, R.id.chooese_contact_confirm);
        assertTrue(picker.isFinishing());
    }

    /** The area picker the form opens: province, city, then district, each level from the server. */
    private void pickArea(Activity form, int field) {
        answer(CITIES, city("江苏", 32, 1));
        click(form, field);
        Activity picker = next(form);
        // The city reply is set before tapping, because the tap itself requests the level under
        // the chosen province.
        answer(CITIES, city("南京", 3201, 2));
        pickRow(picker, "江苏");
        settle(3);
        // parentId=32 is the id given to the province row, so the child lookup is keyed by the
        // tapped row.
        assertTrue(sent(CITIES), sent(CITIES).contains("parentId=32"));
        answer(CITIES, city("玄武区", 320102, 3));
        pickRow(picker, "南京");
        settle(3);
        // The district is the last level, so tapping it finishes the picker instead of loading
        // another one.
        pickRow(picker, "玄武区");
        assertTrue(picker.isFinishing());
    }

    /** Lays the picker out as its screen does (the list beside its letter index) and taps the row showing this place. */
    private static void pickRow(Activity picker, String place) {
        tapLaidOut(laidOut(picker).findViewById(R.id.city_recycler), place, R.id.root_view);
    }

    /**
     * Builds a one-entry area reply grouped under letter A, with the id quoted as a string and
     * level left as a number; city("南京", 3201, 2) gives one row 南京 with id "3201" at level 2.
     */
    private static String city(String name, int id, int level) {
        return "{\"flag\":\"1\",\"data\":{\"allData\":[{\"letter\":\"A\",\"data\":[{\"areaname\":\"" + name + "\",\"id\":\"" + id
                + "\",\"level\":" + level + ",\"firstLetter\":\"A\"}]}]}}";
    }

    /** The date sheet the form opens: a date in the past is refused, 2035-06-15 taken. */
    private void pickDate(Activity form, int field) {
        click(form, field);
        PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        DatePicker date = (DatePicker) ((ViewGroup) sheet.getContentView()).getChildAt(1);
        // Months count from zero: 0 here is the first month and 5 below the sixth, so the deadline
        // is sent with month 06.
        date.updateDate(2020, 0, 1);
        sheet.getContentView().findViewWithTag("confirm").performClick();
        assertEquals("截止日期请选择大于当前时间~", toast());
        date.updateDate(2035, 5, 15);
        sheet.getContentView().findViewWithTag("confirm").performClick();
        // A valid date closes the sheet.
        assertTrue(!sheet.isShowing());
    }

    /**
     * Runs the entry that starts the right check, waits, and checks that the check's JSON body
     * names this form's type, for example "type":1 for procurement. It then returns the activity
     * the host started, which is the form.
     */
    private Activity form(String type, Runnable entry, Activity home) {
        entry.run();
        settle(3);
        assertTrue(sent(RIGHT), sent(RIGHT).contains("\"type\":" + type));
        return next(home);
    }

    /**
     * Last MessageBean received by onPicked; null until something is posted while registered.
     */
    private MessageBean picked;

    /**
     * Subscriber on the default EventBus, active only between register and unregister in the
     * main-business test; it keeps the posted message for the assertions.
     */
    @Subscribe
    public void onPicked(MessageBean message) {
        picked = message;
    }

    @Test
    public void mainBusinessPickerSendsTheParentOfEveryChosenKind() {
        login();
        answer("/crm/app/supply/supplyCategoryList", "{\"flag\":\"1\",\"data\":{\"categoryList\":[{\"id\":\"40\",\"name\":\"建材\","
                + "\"childrenCategory\":[{\"id\":\"4101\",\"name\":\"钢筋\",\"parentId\":\"40\"}]},{\"id\":\"50\",\"name\":\"机械\","
                + "\"childrenCategory\":[{\"id\":\"5101\",\"name\":\"塔吊\",\"parentId\":\"50\"}]}]}}");
        Activity kinds = open(UserProductSupplyStyleActivity_1.class, new Intent(RuntimeEnvironment.getApplication(),
                UserProductSupplyStyleActivity_1.class).putExtra("messge_type_info", "main_business").putExtra("ChooesdId", "4101,5101"));
        // Registered just before the confirm and removed in finally, so this test object never
        // stays subscribed, even if the click throws.
        EventBus.getDefault().register(this);
        try {
            click(kinds, R.id.confir);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        // Split and sorted through a TreeSet so the check ignores order: "5101,4101" and
        // "4101,5101" both give [4101, 5101].
        assertEquals("[4101, 5101]", new TreeSet<>(Arrays.asList(picked.messgeId.split(","))).toString());
        // Parent ids come from each chosen child's parentId: 4101 sits under 40 and 5101 under 50.
        assertEquals("[40, 50]", new TreeSet<>(Arrays.asList(picked.parentId.split(","))).toString());
    }

    @Test
    public void publishAProcurementRequest() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        // Type 1 is the procurement form.
        Activity form = form("1", () -> PublishPreRightUtils.toCaigouActivity(home, 0), home);
        click(form, R.id.btn_save_inof);
        assertEquals("请输入标题", toast());
        type(form, R.id.cai_title, "采购钢筋");
        click(form, R.id.btn_save_inof);
        assertEquals("请选择类目", toast());
        // Neither refusal above sent a publish request.
        assertNull(request("/crm/app/buyer/addSaveAll"));
        answer("/crm/app/supply/supplyCategoryList", "{\"flag\":\"1\",\"data\":{\"categoryList\":[{\"id\":\"40\",\"name\":\"建材\","
                + "\"childrenCategory\":[{\"id\":\"4101\",\"name\":\"钢筋\",\"parentId\":\"40\"}]}]}}");
        click(form, R.id.choose_product_style_machine);
        Activity kinds = next(form);
        // Picking the child kind sends both levels later: its parent as categoryId=40 and itself
        // as productType=4101.
        tapRow(kinds, R.id.product_style_recycler, "钢筋");
        assertTrue(kinds.isFinishing());
        type(form, R.id.cai_desc, "螺纹钢二十吨");
        pickDate(form, R.id.cai_down_time);
        pickContact(form, R.id.chooese_contact_text);
        pickArea(form, R.id.cai_area_text);
        answer("/crm/app/buyer/addSaveAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        click(form, R.id.btn_save_inof);
        settle(3);
        // Decoded first so the Chinese text in the body compares literally.
        String sent = java.net.URLDecoder.decode(sent("/crm/app/buyer/addSaveAll"));
        for (String part : new String[]{"title=采购钢筋", "detail=螺纹钢二十吨", "categoryId=40", "productType=4101", "name=王工",
                "phone=13900000000", "provinceName=江苏", "cityName=南京", "areaName=玄武区", "endDateStr=2035-06-15"}) {
            assertTrue(sent, sent.contains(part));
        }
        assertEquals("发布成功~", toast());
    }

    @Test
    public void editAProcurementRequestFromMyRequests() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"61\",\"title\":\"采购钢筋\"}]}}");
        answer("/crm/app/buyer/getBuyerDetailAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"categoryName\":\"钢筋\",\"categoryId\":\"40\","
                + "\"productTypeId\":\"4101\",\"buyerUserName\":\"王工\",\"buyerUserAccount\":\"13900000000\",\"provinceName\":\"江苏\","
                + "\"cityName\":\"南京\",\"areaName\":\"玄武区\",\"supplyDto\":{\"title\":\"采购钢筋\",\"detail\":\"螺纹钢二十吨\","
                + "\"validDate\":\"2035-06-15 00:00:00\"}}}");
        answer("/crm/app/buyer/addSaveAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        PublishPreRightUtils.toCaigouActivity(home, 1); // 我的采购
        settle(3);
        Activity mine = next(home);
        settle(3);
        ((View) shown(mine, "采购钢筋").getParent()).findViewById(R.id.edit).performClick(); // 修改
        Activity edit = next(mine);
        // The edit form fetches the details for the row's id 61.
        assertTrue(sent("/crm/app/buyer/getBuyerDetailAll").contains("id=61"));
        type(edit, R.id.cai_title, "采购盘扣");
        click(edit, R.id.public_zhaocai); // 保存修改
        settle(3);
        String sent = java.net.URLDecoder.decode(sent("/crm/app/buyer/addSaveAll"));
        // Fields not retyped are resent from the detail reply along with id=61, and endDateStr
        // keeps only the day part of validDate's timestamp.
        for (String part : new String[]{"id=61", "title=采购盘扣", "detail=螺纹钢二十吨", "categoryId=40", "endDateStr=2035-06-15", "areaName=玄武区"}) {
            assertTrue(sent, sent.contains(part));
        }
        assertEquals("修改成功~", toast());
    }

    @Test
    public void publishAMachinePost() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        // Type 2 is the machine form.
        Activity form = form("2", () -> PublishPreRightUtils.toMachineActivity(home, 0), home);
        click(form, R.id.publicsh);
        assertEquals("请输入标题", toast());
        type(form, R.id.mce_title, "吊车出租");
        click(form, R.id.publicsh);
        assertEquals("请选择需求类型", toast());
        assertNull(request("/activity/app/appMachineryLeasing/insertMacUnified"));
        click(form, R.id.choose_product_style_machine);
        // The machine_chu_zu entry of the demand popup is what makes the body carry demand=1.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.machine_chu_zu).performClick();
        answer("/activity/app/appMachineryType/selectAppList", "{\"flag\":\"1\",\"data\":[{\"id\":12,\"name\":\"汽车吊\"}]}");
        // The kind list is fetched when this picker opens; tapping 汽车吊 later sends type=12 from
        // its id.
        click(form, R.id.choose_product_style_machine_lease);
        Activity kinds = next(form);
        tapRow(kinds, R.id.product_style_recycler, "汽车吊");
        assertTrue(kinds.isFinishing());
        type(form, R.id.mce_desc, "二十五吨吊车");
        pickDate(form, R.id.data_picker);
        pickContact(form, R.id.chooese_contact_text);
        pickArea(form, R.id.address_cho);
        answer("/activity/app/appMachineryLeasing/insertMacUnified", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        click(form, R.id.publicsh);
        settle(3);
        String sent = java.net.URLDecoder.decode(sent("/activity/app/appMachineryLeasing/insertMacUnified"));
        // Unlike the procurement form, the area goes as one field, with province, city and
        // district joined by spaces.
        for (String part : new String[]{"title=吊车出租", "demand=1", "type=12", "describe=二十五吨吊车", "contacts=王工",
                "phone=13900000000", "area=江苏 南京 玄武区", "endTime=2035-06-15", "cId=7"}) {
            assertTrue(sent, sent.contains(part));
        }
        // showedToast matches any toast shown during the test, not only the latest one.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("发布成功~"));
    }

    @Test
    public void publishASubcontractPost() {
        login();
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        // Type 3 is the subcontract form.
        Activity form = form("3", () -> PublishPreRightUtils.toFenbaoActivity(home, 0), home);
        click(form, R.id.publicsh);
        assertEquals("请输入标题~", toast());
        android.view.View fg = null;
        // The title and description fields live in a fragment, so its root view is looked up from
        // the fragment manager; the last matching fragment wins.
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) form).getSupportFragmentManager().getFragments()) {
            if (f instanceof com.meltatro.app.ui.purchase.fenbao.PublishFenbaoActivityFG) {
                fg = f.getView();
            }
        }
        ((android.widget.EditText) fg.findViewById(R.id.title)).setText("钢筋班组分包");
        click(form, R.id.publicsh);
        assertEquals("请选择施工类型~", toast());
        assertNull(request("/crm/app/subpackage/saveSubAll"));
        // Choosing banzu is what the body reports as targets=2.
        click(form, R.id.banzu);
        answer("/activity/app/worker/selectWorkerType", "{\"flag\":\"1\",\"data\":[{\"id\":5,\"workType\":\"钢筋工\"}]}");
        click(form, R.id.shigongleixing);
        Activity kinds = next(form);
        // A short settle lets the work types load into the opened list before the row is tapped.
        settle(4);
        tapRow(kinds, R.id.product_style_recycler, "钢筋工");
        assertTrue(kinds.isFinishing());
        ((android.widget.EditText) fg.findViewById(R.id.desc)).setText("钢筋绑扎");
        pickDate(form, R.id.chooese_dowtime);
        pickContact(form, R.id.chooeseuser_container);
        pickArea(form, R.id.chooese_address);
        answer("/crm/app/subpackage/saveSubAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        click(form, R.id.publicsh);
        settle(3);
        String sent = java.net.URLDecoder.decode(sent("/crm/app/subpackage/saveSubAll"));
        // types carries the chosen work type's name, not its id 5.
        for (String part : new String[]{"title=钢筋班组分包", "targets=2", "types=钢筋工", "describes=钢筋绑扎", "contact=王工",
                "phone=13900000000", "provinceName=江苏", "cityName=南京", "areaName=玄武区", "endDateStr=2035-06-15"}) {
            assertTrue(sent, sent.contains(part));
        }
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("发布成功~")); // then the manager tab shows its list
    }

    @Test
    public void noRightNoForm() {
        login();
        // With an inner flag of "-4" instead of "1", the check ends without starting any activity.
        answer(RIGHT, "{\"flag\":\"1\",\"data\":{\"flag\":\"-4\"}}");
        Activity home = host();
        PublishPreRightUtils.toCaigouActivity(home, 0);
        settle(3);
        assertNull(started(home));
    }
}
