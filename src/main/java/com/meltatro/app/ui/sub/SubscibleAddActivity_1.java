/*
 * Hosts the subscription settings screen: its layout comes from a SubscibleAddControl, and a
 * SubscibleAddLogic is built from this activity and that control once the incoming list has been
 * indexed by flag.
 */
package com.meltatro.app.ui.sub;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseSubscrBean;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.SubscibleAddControl;
import com.meltatro.chat.construct.logic.SubscibleAddLogic;

import java.util.HashMap;
import java.util.List;

public class SubscibleAddActivity_1 extends BaseActivity  {

    public SubscibleAddControl control;
    public HashMap<Integer,BaseSubscrBean.DataBean.ListBean> hashMap;
    InitTitle initTitle;
    protected SubscibleAddLogic logic;

    @Override
    protected int setLayoutId() {
        // The control must exist before the layout id is returned, and initData later hands this
        // same instance to the logic.
        control = new SubscibleAddControl();
        return control.getLayoutId();
    }

    @Override
    public void initView() {
        Utils.setStatusBar(this, false, false);
        initTitle = new InitTitle<SubscibleAddActivity_1>(this)
                .setTitle("订阅设置")
                .setBackgroundWhile();
    }

    @Override
    protected void initData() {
        // The intent must carry a serialized list under "list", because the loop below reads it
        // without a null check.
        List<BaseSubscrBean.DataBean.ListBean> lists = (List<BaseSubscrBean.DataBean.ListBean>)getIntent().getSerializableExtra("list");
        hashMap = new HashMap<>();
        for (BaseSubscrBean.DataBean.ListBean bean:lists){
            // Keyed by flag, so when two beans share a flag, the later one replaces the earlier.
            hashMap.put(bean.flag,bean);
        }
        // Created last, so hashMap and control are ready when the logic is built.
        logic = new SubscibleAddLogic(this, control);
    }

    @Override
    protected String setActivityPageName() {
        return "订阅设置";
    }
}
