/*
 * Replaces the inherited initViews of MineLogic, so the mine page uses this app's own label array
 * text and icon array icons, both fields inherited from the parent.
 */
package com.meltatro.chat.construct.logic;

import com.meltatro.app.R;
import com.meltatro.chat.hx.control.MineControl;
import com.meltatro.chat.hx.fg.MineFg;
import com.meltatro.chat.hx.logic.MineLogic;

public class JZLMineLogic extends MineLogic {
    public JZLMineLogic(MineFg layout, MineControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        text = new String[]{"企业档案_", "我的虎币", "优惠券", "我的订单", "发票信息", "管理账号", "关于我们", "分享有礼", "建议反馈", "联系客服"};
        icons = new Integer[]{R.mipmap.our_icon_one, R.mipmap.our_icon_hubi, R.mipmap.our_icon_quan,
                R.mipmap.our_icon_thr, R.mipmap.our_icon_four, R.mipmap.our_icon_eig, R.mipmap.our_icon_sever, R.mipmap.our_icon_five, R.mipmap.our_icon_six, R.mipmap.our_icon_two_2, R.mipmap.our_icon_five};
    }
}
