/*
 * Abstract PhoneFragment base typed by a BaseQuickAdapter subclass; initView only delegates to the
 * parent.
 */
package com.meltatro.chat.construct.fg;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.fragment.PhoneFragment;

public abstract class EnterProductFg<T extends BaseQuickAdapter>  extends PhoneFragment {

    /**
     * 初始化界面
     */
    @Override
    protected  void initView() {
        super.initView();
    }

}
