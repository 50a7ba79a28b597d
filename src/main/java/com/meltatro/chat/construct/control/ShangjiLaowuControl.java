/*
 * Holds a ViewPager and a Material TabLayout from the named layout. Both fields are null until a
 * binder assigns them through their @BindView ids.
 */
package com.meltatro.chat.construct.control;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ShangjiLaowuControl extends IControl{

    @BindView(R.id.shangji_viewp)
    public ViewPager shangji_viewp;

    @BindView(R.id.shangji_fenbao)
    public TabLayout shangji_fenbao;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_fenbao_layout_shangji;
    }

}
