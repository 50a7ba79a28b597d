/*
 * Same project detail screen as PMAty, but it loads the details with mode 1 and uses its own page
 * name.
 */
package com.meltatro.app.ui.puchasego;

import android.text.TextUtils;

public class PMUserAty extends PMAty {


    @Override
    public void getDetailsInfo() {
        if (!TextUtils.isEmpty(mId)) {
            logic.getDetailsInfo(mId, 1);
        }
    }


    @Override
    protected String setActivityPageName() {
        return "项目详情-自己";
    }
}
