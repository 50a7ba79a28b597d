/*
 * Keeps the inherited setup, then replaces the centre title with "企业业绩".
 */
package com.meltatro.app.ui.machine_lease;

public class AllMainZhaoBiaoGongGaoActivity_3 extends AllMainZhaoBiaoGongGaoActivity_1{
    @Override
    protected void setRecyclerData() {
        super.setRecyclerData();
        setTiteCenterText("企业业绩");
    }
}
