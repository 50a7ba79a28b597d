/*
 * Reuses the professional-certification info screen with TopInfoLogic on the inherited control,
 * titled "购买成功".
 */
package com.meltatro.chat.hx.aty;

import com.meltatro.chat.hx.logic.TopInfoLogic;

public class TopInfoAty extends ProfessionalCertificationInfoAty {

    @Override
    protected void initData() {
        logic = new TopInfoLogic(this,control);
    }

    @Override
    protected String setActivityPageName() {
        return "购买成功";
    }
}
