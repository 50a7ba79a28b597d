/*
 * Runs the same list screen as its parent but reports list type 2 and its own page name.
 */
package com.meltatro.app.version_five.aty;

public class ZhongBiaoVersion5Activity extends ZhaoBiaoVersion5Activity {

    @Override
    public int getZhaoBiaotype() {
        //中标
        return 2;
    }

    @Override
    protected String setActivityPageName() {
        return "中标列表";
    }
}
