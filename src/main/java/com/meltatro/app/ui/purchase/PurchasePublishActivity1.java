/*
 * Subclass of PurchasePublishActivity whose only change is pointing baseActivity at itself.
 */
package com.meltatro.app.ui.purchase;

public class PurchasePublishActivity1 extends PurchasePublishActivity {

    @Override
    protected void initBaseAty() {
        baseActivity = PurchasePublishActivity1.this;
    }
}
