/*
 * Reuses its parent fragment unchanged except that setRequestLogic installs a
 * ZhongBiaoDingYueRequestLogic built from this fragment and the inherited dingyueZhaoBiaoControl.
 */
package com.meltatro.chat.construct.fg;

import com.meltatro.chat.construct.logic.ZhongBiaoDingYueRequestLogic;

public class ZhongBiaoDingyueFG extends ZhaoBiaoDingyueFG {

    public ZhongBiaoDingyueFG() {
    }

    public ZhongBiaoDingyueFG(int add_ling_bian_gen) {
        super(add_ling_bian_gen);

    }

    @Override
    protected void setRequestLogic() {
        zhaBiaoDingYueRequestLogic = new ZhongBiaoDingYueRequestLogic(this, dingyueZhaoBiaoControl);
    }
}
