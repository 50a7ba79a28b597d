/*
 * An unlock screen that keeps OpenUserRightActivity's behaviour and changes only its page name;
 * openVipSing simply delegates.
 */
package com.meltatro.app.ui.vip;

public class OpenSingZhaoZhongBiaoActivity extends OpenUserRightActivity {

    @Override
    public void openVipSing(String imagePath, int type) {
        super.openVipSing(imagePath, type);
    }

    @Override
    protected String setActivityPageName() {
        return "招标/中标 解锁";
    }
}
