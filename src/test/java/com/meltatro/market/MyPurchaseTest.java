/*
 * Drives the buyer's own procurement screens under Robolectric: refreshing a request and paying to
 * pin it, choosing a winning quote or asking the chosen suppliers to quote again, and revoking a
 * request after viewing its quotes. Each test logs in and registers server replies for the paths
 * it will hit, ahead of the actions that request them. It then opens or reaches a screen, clicks
 * through it, and checks the toasts shown and the request bodies sent. Intents captured from one
 * screen are reused to open the next, so ids carry through the whole flow.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.meltatro.app.R;
import com.meltatro.app.ui.purchase.PurchaseDetailsUserActivity;
import com.meltatro.app.ui.purchase.PurchasePriceCheckActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** My procurement — quotes, winner, re-quotes, refresh; pay to pin it to the top. */
public class MyPurchaseTest extends MarketCase {

    @Test
    public void refreshMyRequestThenPinItUnpaid() {
        login();
        answer("/crm/app/buyer/getBuyerDetailAll", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"title\":\"采购钢筋\"}}");
        // A points reply of "-5" is expected to show in the refresh dialog as 5积分, without the
        // minus sign, as the assertion below checks.
        answer("/activity/app/common/selectAppPoints", "{\"flag\":\"1\",\"data\":\"-5\"}");
        answer("/crm/app/buyer/refresh", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // One top package with id 4; choosing its row later makes the payment body carry pId=4.
        answer("/crm/app/buyer/buyerTopList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":4,\"num\":7,\"price\":20}]}}");
        // as the construct 采购管理 list (PurchaseStatusAdapter) builds it
        Activity mine = open(PurchaseDetailsUserActivity.class, new Intent().putExtra("product_purcharid", "61"));
        // The cancel-labelled button opens the refresh cost dialog read below; the confirm button
        // further down leads to the pinning screen instead.
        click(mine, R.id.reset_price_cancle);
        settle(3);
        // Read after settling, so the points reply has reached the dialog before its text is
        // checked.
        Dialog cost = ShadowDialog.getLatestDialog();
        assertEquals("5积分", ((android.widget.TextView) cost.findViewById(R.id.need_point)).getText().toString());
        cost.findViewById(R.id.refresh_now).performClick();
        settle(3);
        // The refreshed id comes from the product_purcharid extra the screen was opened with.
        assertTrue(sent("/crm/app/buyer/refresh").contains("supplyBuyerId=61"));
        assertEquals("刷新成功", toast());

        click(mine, R.id.reset_price_confirm);
        Activity top = next(mine);
        // Paying is refused twice before it goes through: first with no package chosen, then with
        // the service agreement not ticked, each with its own toast.
        click(top, R.id.topay);
        assertEquals("请选择购买的套餐", toast());
        ((ViewGroup) rows(top, R.id.pack_recycler)).getChildAt(0).performClick();
        click(top, R.id.topay);
        assertEquals("请同意服务协议", toast());
        click(top, R.id.agree_container);
        click(top, R.id.topay);
        // With both checks passed, the pay button opens a payment-method dialog, and its weixin
        // entry sends the pay request checked next.
        ShadowDialog.getLatestDialog().findViewById(R.id.weixin).performClick();
        settle(3);
        String body = sent("/crm/app/payCoupon/appWeiPay1");
        // id is the request from the intent and pId the chosen package's id.
        assertTrue(body, body.contains("type=32") && body.contains("id=61") && body.contains("pId=4"));
        assertNull(started(top)); // the server never said paid: no TopInfoAty
    }

    @Test
    public void pickTheWinnerOrAskForReQuotes() {
        login();
        // Two quotes with ids 5 and 6, shown as rows 0 and 1 of the quote list.
        answer("/crm/app/buyer/tlist", "{\"flag\":\"1\",\"data\":{\"buyerOfferList\":[{\"id\":\"5\",\"companyName\":\"甲公司\"},"
                + "{\"id\":\"6\",\"companyName\":\"乙公司\"}]}}");
        // as the 采购管理 list's 查看报价 (PurchaseManageStatusFg) builds it
        Activity quotes = open(PurchasePriceCheckActivity.class, new Intent().putExtra("status", 0).putExtra("product_purcharid", "61"));
        // Opening the screen fetches the quotes for request 61 from the extra.
        assertTrue(sent("/crm/app/buyer/tlist").contains("61"));
        click(quotes, R.id.confirm_zhognbiao);
        assertEquals("请选择中标公司~", toast());
        click(quotes, R.id.chongxinbaojia);
        assertEquals("请选择重新报价的公司~", toast());
        ViewGroup list = (ViewGroup) rows(quotes, R.id.recy_baojia_xinxi);
        // Ticking both rows selects two companies. That is too many for a winner but accepted for
        // a re-quote, which receives both ids in row order.
        list.getChildAt(0).findViewById(R.id.container).performClick();
        ((ViewGroup) rows(quotes, R.id.recy_baojia_xinxi)).getChildAt(1).findViewById(R.id.container).performClick();
        click(quotes, R.id.confirm_zhognbiao);
        assertEquals("只能选择一个中标公司~", toast());
        click(quotes, R.id.chongxinbaojia);
        Intent again = shadowOf(quotes).getNextStartedActivity();
        assertEquals("[5, 6]", again.getStringArrayListExtra("id").toString());
        again.putStringArrayListExtra("id", new java.util.ArrayList<>(again.getStringArrayListExtra("id"))); // a copy, as the parcel gives
        ((ViewGroup) rows(quotes, R.id.recy_baojia_xinxi)).getChildAt(1).findViewById(R.id.container).performClick();
        click(quotes, R.id.confirm_zhognbiao);
        Intent winner = shadowOf(quotes).getNextStartedActivity();
        // The greedy pattern strips everything up to the last dot, so both a.b.ZhongbiaoActivity
        // and .ZhongbiaoActivity reduce to ZhongbiaoActivity.
        assertEquals("ZhongbiaoActivity", winner.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        assertEquals("5", winner.getStringExtra("id"));
        // the winning notice: refused without a document, then a picture from the gallery is uploaded and sent
        answer("/weChatCommons/uploadImg.html", "/bid/1.jpg");
        answer("/crm/app/buyer/offerBid", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity notice = open(com.meltatro.app.ui.purchase.ZhongbiaoActivity.class, winner);
        click(notice, R.id.reset_price_confirm);
        assertEquals("请上传中标书", toast());
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ((ViewGroup) rows(notice, R.id.recycler)).getChildAt(0).findViewById(R.id.root_view).performClick();
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        Intent pick = shadowOf(notice).getNextStartedActivityForResult().intent;
        // A real 40x30 JPEG is written to the cache directory so the returned Uri points at a
        // decodable file.
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "bid.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        shadowOf(notice).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        // A longer settle than the usual 3, before the confirm that needs the picture to have been
        // taken in and uploaded.
        settle(12);
        click(notice, R.id.reset_price_confirm);
        settle(3);
        // Decoded before matching, so the slashes and colon of the image URL compare literally.
        String sentBid = java.net.URLDecoder.decode(sent("/crm/app/buyer/offerBid"));
        assertTrue(sentBid, sentBid.contains("id=5") && sentBid.contains("buyerId=61") && sentBid.contains("imageUrl=https://www.shop.example/bid/1.jpg"));
        assertEquals("操作成功", toast());

        // Opened with the intent captured earlier, whose copied id list still holds both 5 and 6.
        Activity reQuote = open(com.meltatro.app.ui.purchase.ChongxinbaojiaActivity.class, again);
        click(reQuote, R.id.reset_price_confirm);
        assertEquals("请输入重新报价描述", toast());
        type(reQuote, R.id.reset_desc, "请再报一次");
        click(reQuote, R.id.reset_price_confirm);
        assertEquals("请选择截止时间", toast());
        answer("/crm/app/buyer/reoffer", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // This submit is the first to pass both checks, once the deadline is set through the
        // sheet.
        click(reQuote, R.id.time_container);
        android.widget.PopupWindow sheet = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((android.widget.DatePicker) ((ViewGroup) sheet.getContentView()).getChildAt(1)).updateDate(2035, 5, 15);
        sheet.getContentView().findViewWithTag("confirm").performClick();
        click(reQuote, R.id.reset_price_confirm);
        settle(3);
        String body = java.net.URLDecoder.decode(sent("/crm/app/buyer/reoffer"));
        // ids joins the selected quote ids with an underscore: [5, 6] becomes 5_6.
        assertTrue(body, body.contains("ids=5_6") && body.contains("buyerId=61") && body.contains("endDate=2035-06-15")
                && body.contains("reOfferReason=请再报一次"));
    }

    @Test
    public void revokeARequestAndSeeItsQuotes() {
        login();
        answer("/activity/app/construct/preJudgeUserPower", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"61\",\"title\":\"采购钢筋\"}]}}");
        answer("/crm/app/buyer/tlist", "{\"flag\":\"1\",\"data\":{\"buyerOfferList\":[{\"id\":\"5\",\"companyName\":\"甲公司\","
                + "\"remark\":\"每吨四千\",\"status\":\"0\"}]}}");
        answer("/crm/app/buyer/revokes", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        // "我的采购": the publish screen opened at its manager page
        com.meltatro.app.utils.PublishPreRightUtils.toCaigouActivity(home, 1);
        settle(3);
        Activity mine = next(home);
        settle(3);
        // The title text's parent is the row, so the row's own buttons can be found from it.
        View mineRow = (View) shown(mine, "采购钢筋").getParent();
        mineRow.findViewById(R.id.chakanbaojia).performClick(); // 查看报价
        Activity quotes = next(mine);
        assertTrue(sent("/crm/app/buyer/tlist"), sent("/crm/app/buyer/tlist").contains("61"));
        View row = rows(quotes, R.id.recy_baojia_xinxi);
        // A quote status of "0" shows as 申请中, and the remark is displayed as given.
        assertTrue(shown(row, "公司名称:甲公司") != null && shown(row, "申请中") != null && shown(row, "每吨四千") != null);

        // Cancelling goes through a confirm dialog; confirming sends status=2 with the request id
        // under supplyBuyerIds.
        tap(mineRow, "取消");
        ShadowDialog.getLatestDialog().findViewById(R.id.custom_dialog_confirm).performClick();
        settle(3);
        String body = sent("/crm/app/buyer/revokes");
        assertTrue(body, body.contains("status=2") && body.contains("supplyBuyerIds=61"));
        assertEquals("操作成功", toast());
    }
}
