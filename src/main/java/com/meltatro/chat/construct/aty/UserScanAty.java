/*
 * Two-tab browsing-record screen built on ConstructProductBaseActivity. initView sets the title,
 * the two button labels and their icons, and getFragmentList supplies one UserCustomerFG per
 * button in the same order.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.chat.hx.fg.UserCustomerFG;

import java.util.ArrayList;

/**
 * 浏览记录
 */
public class UserScanAty extends ConstructProductBaseActivity {

    @Override
    protected void initView() {
        setTitle("浏览记录");
        setBtnText("我的浏览","别人浏览我");
        setImage(R.mipmap.gzt_ll_nor,R.mipmap.gzt_llw_nor);

    }

    @Override
    protected String setActivityPageName() {
        return "建筑商版-浏览记录";
    }

    @Override
    public boolean showAttach() {
        // Returning false turns off the base screen's attachment option for this screen.
        return false;
    }

    @Override
    public void dofinish() {
        finish();
    }

    @Override
    protected ArrayList<BaseFragment> getFragmentList() {
        ArrayList<BaseFragment> fragments=new ArrayList<>();
        // The constructor values 4 and 5 pick the list each page shows. Their order matches the
        // labels "我的浏览" and "别人浏览我".
        UserCustomerFG f1=new UserCustomerFG(4);
        UserCustomerFG f2=new UserCustomerFG(5);
        fragments.add(f1);
        fragments.add(f2);
        return fragments;
    }
}
