/*
 * Ties the visit-history activity to its VisitControl through ILogic, but initViews is empty, so
 * this class performs no view setup of its own.
 */
package com.meltatro.app.ui.puchasego.logic;

import com.meltatro.app.ui.puchasego.VisitHistoryAcitivity;
import com.meltatro.app.ui.puchasego.control.VisitControl;
import com.meltatro.chat.base.callback.ILogic;

public class VisitLogic extends ILogic<VisitHistoryAcitivity, VisitControl> {
    public VisitLogic(VisitHistoryAcitivity layout, VisitControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {

    }
}
