/*
 * Exposes the single ViewPager of the aty_zhaobiaogonggao layout as a public field that its
 * binding fills in, and returns that layout id from getLayoutId.
 */
package com.meltatro.chat.construct.control;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZhaoBiaoGongGaoControl extends IControl{
    @BindView(R.id.viewPage)
    public ViewPager viewPage;

    public ZhaoBiaoGongGaoControl() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.aty_zhaobiaogonggao;
    }
}
