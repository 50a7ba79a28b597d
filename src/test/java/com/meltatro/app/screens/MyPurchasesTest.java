/*
 * Opens MyPurchaseActivityNew directly after a login with identity 6. It waits for the one row of
 * the registered purchase list, taps it, and checks that PurchaseDetailsUserActivity starts and
 * that the detail request carries the row's id.
 */
package com.meltatro.app.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.meltatro.app.ui.purchase.MyPurchaseActivityNew;
import com.meltatro.app.ui.purchase.PurchaseDetailsUserActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My purchases (declared in the manifest, started by nothing): each tab lists the user's purchases of its status; a tapped row opens it. */
public class MyPurchasesTest extends ScreensCase {

    @Test
    public void firstTabListsPurchasesInProgressAndATapOpensOne() {
        login("6");
        answer("/crm/app/buyer/myBuyerList", "{\"flag\":\"1\",\"data\":{\"list\":[{\"id\":\"12\",\"title\":\"求购C30商品混凝土\",\"detail\":\"200方\",\"contactCount\":3}]}}");
        Activity purchases = open(MyPurchaseActivityNew.class, new Intent(RuntimeEnvironment.getApplication(), MyPurchaseActivityNew.class));
        waitShown(purchases, "求购C30商品混凝土");
        tap(laidOut(purchases), "求购C30商品混凝土");
        Activity details = next(purchases);
        assertEquals(PurchaseDetailsUserActivity.class, details.getClass());
        // The row's id 12 from the list answer must reach the detail request's query; assertTrue
        // prints the whole query as its message when it does not.
        String sent = request("/crm/app/buyer/getBuyerDetailAll").getRequestUrl().query();
        assertTrue(sent, sent.contains("id=12"));
    }
}
