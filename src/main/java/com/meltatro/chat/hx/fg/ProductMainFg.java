/*
 * Gets its layout from a ProductMainControl that getLayoutId creates, then in initData hands this
 * fragment and that control to ProductMainLogic. The view and visibility hooks do nothing, so all
 * screen behaviour comes from the logic object.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;

import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.ProductMainControl;
import com.meltatro.chat.hx.logic.ProductMainLogic;

public class ProductMainFg extends BFragment {
    public ProductMainControl control;

    /**
     * 在此初始化控件
     *
     * @param v layoutId返回的视图
     */
    @Override
    protected void initViews(View v) {

    }

    /**
     * 获取布局文件ID,用于生成view
     */
    @Override
    public int getLayoutId() {
        control = new ProductMainControl();
        return control.getLayoutId();
    }

    ProductMainLogic logic;
    @Override
    public  void initData() {
        logic = new ProductMainLogic(this,control);
    }


    @Override
    protected void onInvisible() {

    }

}
