/*
 * Holds the view fields of the activity_main layout, which MainControl_ViewBinding fills: a
 * FrameLayout container, a TabBottomView and several sections bound as plain views.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.TabBottomView;
import com.meltatro.chat.base.callback.IControl;

public class MainControl extends IControl {

    @BindView(R.id.main_container)
    public FrameLayout main_container;
    @BindView(R.id.tab_view)
    public TabBottomView tab_view;
    @BindView(R.id.layout_view)
    public View layout_view;
    @BindView(R.id.zhiyin_fl)
    public FrameLayout zhiyin_fl;

    /**
     * These five fields are typed View, so their bindings accept any view class, and callers get
     * only View methods without a cast.
     */
    @BindView(R.id.xuqiu_il)
    public View xuqiu_il;
    @BindView(R.id.dianpu_il)
    public View dianpu_il;
    @BindView(R.id.gongzuotai_il)
    public View gongzuotai_il;
    @BindView(R.id.my_il)
    public View my_il;
    @BindView(R.id.login_notice_main)
    public View login_notice_main;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }
}
