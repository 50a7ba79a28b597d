/*
 * Builds one UserStatusControl to supply the layout, then passes it to the logic objects created
 * in initData; refreshData re-requests the resume count through the stored logic.
 */
package com.meltatro.app.version_five.aty;

import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.version_five.control.UserStatusControl;
import com.meltatro.app.version_five.logic.UserProductLogic;
import com.meltatro.app.version_five.logic.UserStatusLogic;
import com.meltatro.chat.hx.control.XqfbControl;
import com.meltatro.chat.hx.logic.WorkXqfbLogic;

public class UserWorkStatusFg extends BaseFragment {
    private UserStatusControl userStatusControl;

    private UserStatusLogic userStatusLogic;

    public String resumeFlag;

    public String sucrible;

    @Override
    protected int setLayout() {
        // The layout id comes from this instance, and initData hands the same one to the logics,
        // so setLayout must run before initData.
        userStatusControl = new UserStatusControl();
        return userStatusControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();
        WorkXqfbLogic workXqfbLogic = new WorkXqfbLogic(this, new XqfbControl());
        userStatusLogic = new UserStatusLogic(this, userStatusControl);
        UserProductLogic userProductLogic = new UserProductLogic(this, userStatusControl);

    }

    public void refreshData(){
        // The field stays null until initData has run, so earlier calls do nothing.
        if (userStatusLogic!=null){
            userStatusLogic.getUserResumeListCount();
        }
    }

    @Override
    protected String setFragmentPageName() {
        return "个人身份-工作台";
    }
}
