/*
 * Pairs PurchaseGoManagerActivity with PurchaseManagerControl through ILogic; initViews is empty,
 * so this class does no view setup of its own.
 */
package com.meltatro.app.ui.puchasego.logic;

import com.meltatro.app.ui.puchasego.PurchaseGoManagerActivity;
import com.meltatro.app.ui.puchasego.control.PurchaseManagerControl;
import com.meltatro.chat.base.callback.ILogic;

public class PurchaseGoManagerLogic extends ILogic<PurchaseGoManagerActivity, PurchaseManagerControl> {

    public PurchaseGoManagerLogic(PurchaseGoManagerActivity layout, PurchaseManagerControl control) {
        super(layout, control);
    }


    @Override
    protected void initViews() {

    }

}
