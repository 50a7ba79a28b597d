/*
 * Sets up the three filter headers of the labour list fragment. Each header opens the fragment's
 * filter with index 1, 2 or 3, and the header texts get their default captions: nationwide,
 * construction type and time range. When the fragment is not hosted in BusinessAty, a stored area
 * replaces the first caption unless needTwiceRequest is 1.
 */
package com.meltatro.chat.construct.logic;

import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.construct.aty.BusinessAty;
import com.meltatro.chat.construct.control.ZhaobiaoControl;
import com.meltatro.chat.construct.fg.ConstructLaowuFg;

/**
 * 添加筛选
 */
public class LaowuLogicLogic extends ILogic<ConstructLaowuFg, ZhaobiaoControl> {


    public LaowuLogicLogic(ConstructLaowuFg layout, ZhaobiaoControl control) {
        super(layout, control);
    }

    @Override
    protected void initData() {
        super.initData();
        control.fenlei_one.setOnClickListener(v -> {
            layout.showFilter(1);
        });
        control.fenlei_two.setOnClickListener(v -> {
            layout.showFilter(2);
        });
        control.fenle_three.setOnClickListener(v -> {
            layout.showFilter(3);
        });
        control.fenlei_one_text.setText("全国");
        control.fenlei_two_text.setText("施工类型");
        control.fenle_thre_text.setText("时间范围");
        // Example: outside BusinessAty, with needTwiceRequest 0 and a non-empty area, the first
        // header shows that area. Inside BusinessAty, or with needTwiceRequest 1, it keeps the
        // nationwide caption.
        if (!(layout.getActivity() instanceof BusinessAty))
            if (layout.needTwiceRequest != 1 && !TigerUtils.isEmpty(layout.area))
                control.fenlei_one_text.setText(layout.area);
    }

    public void setRecyclerView() {
    }
}
