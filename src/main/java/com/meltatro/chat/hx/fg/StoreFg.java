/*
 * Hosts a store screen. getLayoutId creates the control that supplies the layout, and initViews
 * builds StoreLogic with the fragment and that control. The remaining hooks add nothing beyond
 * their defaults.
 */
package com.meltatro.chat.hx.fg;

import android.content.Intent;
import android.view.View;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.chat.base.callback.BFragment;
import com.meltatro.chat.hx.control.StoreControl;
import com.meltatro.chat.hx.logic.StoreLogic;

public class StoreFg extends BFragment{

    StoreControl control;
    StoreLogic logic;

    @Override
    public int getLayoutId() {
        control=new StoreControl();
        return control.getLayoutId();
    }

    @Override
    protected void initViews(View root) {
        // Created here, after getLayoutId, so the control already exists when the logic receives
        // it.
        logic=new StoreLogic(this,control);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        BaseActivity mAppCompat = this.mAppCompat;
    }


    @Override
    protected void onInvisible() {

    }
}
