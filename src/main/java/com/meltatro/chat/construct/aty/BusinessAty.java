/*
 * Business-opportunity list screen: getLayoutId creates the BusinessControl that supplies the
 * layout, and initView later gives this activity and that control to BusinessLogic, so getLayoutId
 * must run first.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.R;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.callback.BaseCCAty;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.BusinessControl;
import com.meltatro.chat.construct.logic.BusinessLogic;

public class BusinessAty extends BaseCCAty {
    public int page;
    public int show_fenbao;

    InitTitle initTitle;

    @Override
    public int getLayoutId() {
        control = new BusinessControl();
        return control.getLayoutId();
    }

    public BusinessControl control;

    @Override
    public void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        initTitle = new InitTitle<>(this).setTitle("商机");
        page = getIntent().getIntExtra("page", 0);
        // A negative "page" extra is clamped to 0 and also switches the title, while a missing
        // extra gives 0.
        if (page < 0) {
            page = 0;
            initTitle.setTitle("全部");
        }
        // Defaults to -1 when the extra is absent.
        show_fenbao = getIntent().getIntExtra("show_fenbao", -1);
        logic = new BusinessLogic(this, control);
        PrintUtilsJava.pringtLog("initView--->" + page);
    }

    protected BusinessLogic logic;

    @Override
    protected String setActivityPageName() {
        return "建筑商-商机详情列表";
    }

}
