/*
 * Sets up the filter bar of ConstructZhaoBiaoFg. Each of the three tabs opens the fragment's
 * filter with index 1, 2 or 3, and initData sets the default tab labels.
 */
package com.meltatro.chat.construct.logic;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;

public class ZhaBiaoLogicLogic extends ILogic<ConstructZhaoBiaoFg, ZhaobiaoControl> {
    public ZhaBiaoLogicLogic(ConstructZhaoBiaoFg layout, ZhaobiaoControl control) {
        super(layout, control);
    }


    @Override
    protected void initData() {
        super.initData();
        control.fenlei_one.setOnClickListener(view -> {
            layout.showFilter(1);
        });
        control.fenlei_two.setOnClickListener(view -> {
            layout.showFilter(2);
        });
        control.fenle_three.setOnClickListener(view -> {
            layout.showFilter(3);
        });
        control.fenlei_one_text.setText("全国");
        control.fenlei_two_text.setText("公告类型");
        control.fenle_thre_text.setText("高级筛选");
        AppManager.getInstance().getUserInfo();
        // While needTwiceRequest is 1, ZhaBiaoLogicRequestLogic may still swap the area for its
        // fallback. The first tab therefore keeps its default label, and the request logic sets it
        // once data arrives.
        if (layout.needTwiceRequest != 1 && !TigerUtils.isEmpty(layout.area)) {
            control.fenlei_one_text.setText(layout.area);
        }
    }

    public void setRecyclerView() {

    }
}
