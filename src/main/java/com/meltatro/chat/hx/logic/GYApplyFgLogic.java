/*
 * Holds the logic for the GYApplyFg screen over a TRecycleyControl; its public helper adds fixed
 * filters to request parameters.
 */
package com.meltatro.chat.hx.logic;

import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.TRecycleyControl;
import com.meltatro.chat.hx.fg.GYApplyFg;

import java.util.HashMap;

public class GYApplyFgLogic extends ILogic<GYApplyFg, TRecycleyControl> {

    public GYApplyFgLogic(GYApplyFg layout, TRecycleyControl control) {
        super(layout, control);
    }



    /**
     * Changes the map it is given and returns that same map, overwriting any existing status and
     * appCompanyId keys with 1 and 0.
     */
    public HashMap<String, Integer> getIntegerParams(HashMap<String, Integer> params) {
        params.put("status", 1);
        params.put("appCompanyId", 0);
        return params;
    }


    private int requireType = 0;


    private void doFilterKindType() {
        layout.recycleyLogic.isNetWorkRequest(true);
    }

}
