/*
 * Covers the supplier side of procurement: browsing the list into a request's details and quoting,
 * the three refusals of the quote button, editing a quote, leaving a deleted picture out of a
 * quote, and calling the buyer. The details screens are fed from one base detail reply, varied per
 * test by string replacement. Each test checks the toast and the form body sent to the quote
 * endpoints, or the intent that was started.
 */
package com.meltatro.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.R;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.purchase.PriceGiveAcitivty;
import com.meltatro.app.ui.purchase.PurchaseInfoActivity;
import com.meltatro.chat.base.utils.IntentUtils;

import org.junit.Test;

/** Procurement list, details, quoting, and editing a quote. */
public class PurchaseTest extends MarketCase {

    /**
     * Base detail reply: quoting still open and no quote yet from this user; tests derive variants
     * from it with String.replace.
     */
    private static final String DETAILS = "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"isAllOffer\":\"0\",\"title\":\"采购钢筋\"}}";

    @Test
    public void browseOpenAndQuote() {
        UserInfo user = login();
        // Marked as joined and saved; the refusal test leaves this out, and there the quote button
        // only opens a dialog.
        user.isConstruct = "1";
        AppManager.getInstance().saveUserInfo(user);
        answer("/crm/app/buyer/getSphBuyerList", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\",\"sbList\":[{\"id\":\"61\",\"title\":\"采购钢筋\"}]}}");
        answer("/crm/app/buyer/getBuyerDetailAll", DETAILS);
        answer("/crm/app/buyer/saveBuyOffer", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        Activity home = host();
        // Starts the procurement list from the host; tapping the 采购钢筋 row opens its details for id
        // 61.
        IntentUtils.getInstance(home).setClass(PurchaseInfoActivity.class).startActivity();
        Activity list = next(home);
        tapRow(list, R.id.recycler, "采购钢筋");
        Activity details = next(list);
        assertTrue(sent("/crm/app/buyer/getBuyerDetailAll"), sent("/crm/app/buyer/getBuyerDetailAll").contains("61"));
        click(details, R.id.btn_two);
        Activity quote = next(details);
        click(quote, R.id.start_price);
        // A quote needs a description, so the empty first attempt is refused.
        assertEquals("请输入报价描述", toast());
        type(quote, R.id.price_desc, "每吨四千");
        click(quote, R.id.start_price);
        settle(5);
        String body = sent("/crm/app/buyer/saveBuyOffer");
        // This body is checked without decoding, so the remark is matched in its percent-encoded
        // form.
        assertTrue(body, body.contains("supplyBuyerId=61") && body.contains("remark=%E6%AF%8F%E5%90%A8%E5%9B%9B%E5%8D%83"));
        assertEquals("报价成功", toast());
    }

    @Test
    public void quotingIsRefusedWhenClosedQuotedOrNotJoined() {
        login();
        answer("/crm/app/buyer/getBuyerDetailAll", DETAILS);
        Activity details = open(com.meltatro.app.ui.purchase.PurchaseDetailsaActivity.class,
                new Intent().putExtra("product_purcharid", "61"));
        click(details, R.id.btn_two);
        // Without the joined flag, the quote button starts nothing and shows a dialog instead.
        assertNull(started(details));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog() != null);
        answer("/crm/app/buyer/getBuyerDetailAll", DETAILS.replace("\"isAllOffer\":\"0\"", "\"isAllOffer\":\"1\""));
        details = open(com.meltatro.app.ui.purchase.PurchaseDetailsaActivity.class, new Intent().putExtra("product_purcharid", "61"));
        click(details, R.id.btn_two);
        assertEquals("您已报过价了~", toast());
        // This replace removes isAllOffer and adds supplyDto with status 1, which the screen
        // reports as already opened.
        answer("/crm/app/buyer/getBuyerDetailAll", DETAILS.replace("\"isAllOffer\":\"0\"", "\"supplyDto\":{\"status\":1}"));
        details = open(com.meltatro.app.ui.purchase.PurchaseDetailsaActivity.class, new Intent().putExtra("product_purcharid", "61"));
        click(details, R.id.btn_two);
        assertEquals("该招采已开标~", toast());
    }

    @Test
    public void editingAQuoteWithoutAttachmentsSendsTheUpdate() {
        login();
        // An inner flag of "-2" on the update reply is shown as 采购已取消.
        answer("/crm/app/buyer/updateBuyOffer", "{\"flag\":\"1\",\"data\":{\"flag\":\"-2\"}}");
        // as the my-quotes list (ZhaoCaiAdapter, label 修改) builds it
        Activity quote = open(PriceGiveAcitivty.class, new Intent().putExtra("id", "61").putExtra("mPriceId", "9")
                .putExtra("remak", "旧报价").putExtra("attach", (String) null).putExtra("edit", 1));
        // With edit=1 and mPriceId 9, submitting sends the update with id=9 and no new quote is
        // saved, even with no attachment extra.
        click(quote, R.id.start_price);
        settle(5);
        String body = sent("/crm/app/buyer/updateBuyOffer");
        assertTrue(body, body.contains("id=9") && body.contains("supplyBuyerId=61"));
        assertNull(request("/crm/app/buyer/saveBuyOffer"));
        assertEquals("采购已取消", toast());
    }

    @Test
    public void aDeletedQuotePictureIsNotSent() throws Exception {
        login();
        answer("/weChatCommons/uploadImg.html", "/q/1.jpg");
        answer("/crm/app/buyer/saveBuyOffer", "{\"flag\":\"1\",\"data\":{\"flag\":\"1\"}}");
        // A fresh quote for request 61 with no edit extras, so submitting uses the save path.
        Activity quote = open(PriceGiveAcitivty.class, new Intent().putExtra("id", "61"));
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The first slot opens the source popup; its native_photos entry starts the picker whose
        // result is returned below.
        row(quote, R.id.price_img_recycer, 0).findViewById(R.id.root_view).performClick();
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.native_photos).performClick();
        Intent pick = org.robolectric.Shadows.shadowOf(quote).getNextStartedActivityForResult().intent;
        java.io.File photo = new java.io.File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), "quote.jpg");
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Hands back the written file as the picked picture.
        org.robolectric.Shadows.shadowOf(quote).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(photo)));
        settle(12);
        // the picture is shown, then the user deletes it and quotes without it
        row(quote, R.id.price_img_recycer, 0).findViewById(R.id.delete_picture).performClick();
        type(quote, R.id.price_desc, "每吨四千");
        click(quote, R.id.start_price);
        settle(5);
        // The picture was still uploaded, but after deleting it the body keeps the attachmentFile
        // field without the uploaded path.
        assertTrue(request("/weChatCommons/uploadImg.html") != null);
        String body = java.net.URLDecoder.decode(sent("/crm/app/buyer/saveBuyOffer"));
        assertTrue(body, body.contains("attachmentFile=") && !body.contains("/q/1.jpg"));
    }

    @Test
    public void callTheBuyer() {
        login();
        // CALL_PHONE is granted so that tapping the number can start the dial intent checked at
        // the end.
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CALL_PHONE);
        // isPhone "1" together with an account makes the call button offer that number.
        answer("/crm/app/buyer/getBuyerDetailAll", DETAILS.replace("\"isAllOffer\":\"0\"", "\"isPhone\":\"1\",\"buyerUserAccount\":\"13912345678\""));
        Activity details = open(com.meltatro.app.ui.purchase.PurchaseDetailsaActivity.class, new Intent().putExtra("product_purcharid", "61"));
        click(details, R.id.btn_one);
        settle(2);
        // the number sheet (RightUtils.dialog_phone_bottom): tap the number
        android.view.View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        android.view.View numbers = sheet.findViewById(R.id.phone_recycler_630);
        // The sheet's list is measured and laid out by hand at 720x2000, so its rows exist and the
        // number text can be tapped.
        numbers.measure(android.view.View.MeasureSpec.makeMeasureSpec(720, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(2000, android.view.View.MeasureSpec.EXACTLY));
        numbers.layout(0, 0, 720, 2000);
        tap(numbers, "13912345678");
        Intent call = org.robolectric.Shadows.shadowOf(details).getNextStartedActivity();
        // The tapped number goes out as a tel: Uri.
        assertEquals("tel:13912345678", call.getDataString());
    }
}
