/*
 * Covers invoice titles and invoice applications: listing, adding and editing titles, applying for
 * an invoice on a paid order, viewing an issued invoice with its PDF, and paging the order list.
 * An application sends three requests in order: updateById for the title, then
 * createInvoiceRecord, then invoiceInfoBilling. Each takes an id from the previous reply, so 31
 * becomes invoiceId and 77 becomes invoiceRecordId. orderIntent builds the order row with Gson, as
 * a list reply would be parsed, and passes it as "item". Refusals are checked by their toast text
 * and by later steps never being requested.
 */
package com.meltatro.app.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.ui.user.UserAddFaPiaoInfoActivity;
import com.meltatro.app.ui.user.UserFaPiaoActivity;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.Gson;
import com.meltatro.app.entity.OrderHistoryBean;
import com.meltatro.app.ui.user.UserApplyOrderActivity;
import com.meltatro.app.ui.user.UserApplyOrderSuccedActivity;

import android.webkit.WebView;

import com.meltatro.app.ui.vip.OrderDetailsActivity;
import com.meltatro.app.ui.user.UserOrderActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.Test;

public class InvoiceTest extends AccountTestCase {

    @Test
    public void addCompanyInvoiceTitle() {
        login("88", "3");
        answer("/crm/app/userCenter/getInvoiceList", "{\"flag\":\"1\",\"data\":{\"invoiceDtoList\":[{\"id\":\"3\",\"invoiceTitle\":\"南京建工\",\"type\":\"2\",\"tin\":\"9132\",\"flag\":\"1\"}]}}");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"1\"}");
        Activity list = open(UserFaPiaoActivity.class, new Intent());
        // The list shows each title's invoiceTitle in its row.
        assertEquals("南京建工", text(row(list, R.id.fa_piao_recycler, 0), R.id.fa_piao_name));
        click(list, R.id.add_fa_piao);
        Activity add = next(list);
        // Picks the company type, which needs a tax number, so the first save is refused.
        click(add, R.id.danwei_containser);
        // The text typed into phone_number is sent as invoiceTitle, as the body check below shows.
        type(add, R.id.phone_number, "上海路桥");
        click(add, R.id.save);
        assertEquals("请输入识别号", toast());
        type(add, R.id.shibiehao, "91310000");
        click(add, R.id.save);
        settle(5);
        String body = sent("/crm/app/userCenter/updateById");
        // type=2 is sent for the company choice made above.
        assertTrue(body, body.contains("invoiceTitle=%E4%B8%8A%E6%B5%B7%E8%B7%AF%E6%A1%A5") && body.contains("tin=91310000") && body.contains("type=2"));
        // On success the add screen shows a toast and closes.
        assertEquals("添加成功", toast());
        assertTrue(add.isFinishing());
    }

    @Test
    public void invoiceTitleRefusals() {
        login("88", "3");
        // A flag of -1 from updateById is reported as the tax number not matching the company.
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"-1\"}");
        Activity add = open(UserAddFaPiaoInfoActivity.class, new Intent());
        // A personal title is saved with type=1 and needs no tax number.
        click(add, R.id.ge_ren);
        click(add, R.id.save);
        assertEquals("请输入发票抬头", toast());
        type(add, R.id.phone_number, "张三");
        click(add, R.id.save);
        settle(5);
        // The save still goes out; only the reply refuses it.
        assertTrue(sent("/crm/app/userCenter/updateById").contains("type=1"));
        assertEquals("识别号和公司不符~", toast());
    }

    private static Intent orderIntent() {
        // the row UserOrderFg hands on (its kai_piao_confirm case puts it as "item")
        OrderHistoryBean order = new Gson().fromJson("{\"data\":{\"payList\":[{\"id\":\"501\",\"money\":\"9900\",\"type\":12,\"createDate\":\"2026-10-01\"}]}}", OrderHistoryBean.class);
        // The first payList entry is the paid order: id 501, money 9900, type 12.
        return new Intent().putExtra("item", order.data.payList.get(0));
    }

    @Test
    public void applyForInvoiceOfPaidOrder() {
        login("88", "3");
        // Here the titles come under invoiceDtoList1. The apply screen fills its fields from that
        // entry.
        answer("/crm/app/userCenter/getInvoiceList", "{\"flag\":\"1\",\"data\":{\"invoiceDtoList1\":[{\"id\":\"3\",\"invoiceTitle\":\"南京建工\",\"type\":\"2\",\"tin\":\"9132\"}]}}");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"1\",\"data\":{\"invoiceId\":\"31\"}}");
        answer("/crm/app/userCenter/createInvoiceRecord", "{\"flag\":\"1\",\"data\":{\"invoiceRecordId\":\"77\"}}");
        answer("/es/app/invoice/invoiceInfoBilling", "{\"flag\":\"1\",\"data\":\"ok\"}");
        Activity apply = open(UserApplyOrderActivity.class, orderIntent());
        assertEquals("南京建工", text(apply.findViewById(android.R.id.content), R.id.f_company_name));
        // money 9900 is divided by 100, giving 99.
        assertEquals("充值金额:99元", text(apply.findViewById(android.R.id.content), R.id.money));
        click(apply, R.id.kai_piao_confirm);
        settle(10);
        // The prefilled tax number goes out with the title save.
        assertTrue(sent("/crm/app/userCenter/updateById").contains("tin=9132"));
        String body = sent("/crm/app/userCenter/createInvoiceRecord");
        // buyerRecordId is the order id 501, and invoiceId is 31 from the updateById reply.
        assertTrue(body, body.contains("buyerRecordId=501") && body.contains("invoiceId=31"));
        assertTrue(sent("/es/app/invoice/invoiceInfoBilling").contains("invoiceRecordId=77"));
        assertEquals(UserApplyOrderSuccedActivity.class.getName(), shadowOf(apply).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invoiceApplicationRefusals() {
        login("88", "3");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"1\",\"data\":{\"invoiceId\":\"31\"}}");
        // A nested flag of -1 in the record reply means the order has already been invoiced.
        answer("/crm/app/userCenter/createInvoiceRecord", "{\"flag\":\"1\",\"data\":{\"flag\":\"-1\"}}");
        Activity apply = open(UserApplyOrderActivity.class, orderIntent());
        click(apply, R.id.kai_piao_confirm);
        // With no title list served, both fields start empty and are checked in order: title
        // first, then tax number.
        assertEquals("请输入发票抬头~", toast());
        type(apply, R.id.f_company_name, "南京建工");
        click(apply, R.id.kai_piao_confirm);
        assertEquals("请输入识别号~", toast());
        type(apply, R.id.f_company_shibiehao, "9132");
        click(apply, R.id.kai_piao_confirm);
        settle(10);
        assertEquals("该订单已开票,无法重复开票~", toast());
        // After the refusal, billing is never requested.
        assertNull(request("/es/app/invoice/invoiceInfoBilling"));
    }

    @Test
    public void viewIssuedInvoiceAndDownloadPdf() {
        login("88", "3");
        // The PDF address points at the mock server, so the later download can be served from
        // there.
        String pdf = server.url("/pdf/77.pdf").toString();
        // trackingNum carries the PDF address.
        answer("/crm/app/userCenter/getInvoiceRecordDetail", "{\"flag\":\"1\",\"data\":{\"invoiceDto\":{\"invoiceTitle\":\"南京建工\",\"type\":\"2\"},"
                + "\"invoiceRecordDto\":{\"trackingNum\":\"" + pdf + "\"}}}");
        answer("/pdf/77.pdf", "%PDF-1.4");
        OrderHistoryBean order = new Gson().fromJson("{\"data\":{\"payList\":[{\"id\":\"501\",\"money\":\"9900\",\"type\":12,"
                + "\"invoiceStatus\":\"3\",\"invoiceRecordId\":\"77\"}]}}", OrderHistoryBean.class);
        Activity details = open(OrderDetailsActivity.class, new Intent().putExtra("item", order.data.payList.get(0)));
        // The record id 77 from the order row is what the details screen asks for.
        assertTrue(sent("/crm/app/userCenter/getInvoiceRecordDetail").contains("invoiceRecordId=77"));
        assertEquals("南京建工", text(details.findViewById(android.R.id.content), R.id.fapiaotaitou));
        // Type "2" is shown as a company title.
        assertEquals("公司", text(details.findViewById(android.R.id.content), R.id.taigouliexing));
        // The PDF is shown by loading a bundled HTML page with the PDF address as its query
        // string.
        assertEquals("file:///android_asset/index.html?" + pdf, shadowOf((WebView) details.findViewById(R.id.pdfview)).getLastLoadedUrl());
        click(details, R.id.kai_piao_confirm);
        settle(10);
        // The download reports the saved file's path in its toast.
        assertTrue(toast(), toast().startsWith("下载成功,文件路径:"));
    }

    @Test
    public void editInvoiceTitle() {
        login("88", "3");
        answer("/crm/app/userCenter/getInvoiceList", "{\"flag\":\"1\",\"data\":{\"invoiceDtoList\":[{\"id\":\"3\",\"invoiceTitle\":\"南京建工\",\"type\":\"2\",\"tin\":\"9132\",\"flag\":\"0\"}]}}");
        answer("/crm/app/userCenter/updateById", "{\"flag\":\"1\"}");
        Activity list = open(UserFaPiaoActivity.class, new Intent());
        // Each row has its own edit button, which opens the form with that row's data.
        row(list, R.id.fa_piao_recycler, 0).findViewById(R.id.fa_piao_edit).performClick();
        Activity edit = next(list);
        assertEquals("南京建工", text(edit.findViewById(android.R.id.content), R.id.phone_number));
        type(edit, R.id.shibiehao, "91320000");
        click(edit, R.id.save);
        settle(5);
        String body = sent("/crm/app/userCenter/updateById");
        // id=3 shows that the edit updates the existing title instead of adding a new one.
        assertTrue(body, body.contains("id=3") && body.contains("tin=91320000") && body.contains("type=2"));
        assertEquals("编辑成功", toast());
    }

    @Test
    public void ordersAfterAFailedLoadMoreAreAskedFromTheSamePage() {
        login("88", "3");
        String orders = "/crm/app/userCenter/queryBuyerRecordByUserId";
        answer(orders, "{\"flag\":\"1\",\"data\":{\"payList\":[{\"id\":\"501\",\"money\":\"9900\",\"type\":12}]}}");
        Activity list = open(UserOrderActivity.class, new Intent());
        // withFooter gives the refresh layout a footer so that autoLoadMore can run.
        SmartRefreshLayout refresh = withFooter(list.findViewById(R.id.fa_piao_refresh));
        settle(5);
        // An empty body makes the load-more fail.
        answer(orders, "");
        refresh.autoLoadMore();
        settle(10);
        // The failed attempt asked for page 2.
        assertEquals("2", request(orders).getRequestUrl().queryParameter("pageNum"));
        answer(orders, "{\"flag\":\"1\",\"data\":{\"payList\":[{\"id\":\"502\",\"money\":\"100\",\"type\":12}]}}");
        refresh.autoLoadMore();
        settle(10);
        // The retry asks for page 2 again, so the failed page was not counted as loaded.
        assertEquals("2", request(orders).getRequestUrl().queryParameter("pageNum"));
    }
}
