/*
 * Coupon screen whose layout and behavior come from DiscountCouponControl and DiscountCouponLogic.
 * The activity itself only reads the starting page and the subcontract display type from the
 * intent and sets the title.
 */
package com.meltatro.chat.construct.aty;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.construct.control.DiscountCouponControl;
import com.meltatro.chat.construct.logic.DiscountCouponLogic;

/**
 * Description:     [优惠券]
 */
public class DiscountCouponAty extends BaseActivity {

     public  DiscountCouponControl control;
     protected DiscountCouponLogic logic;
     InitTitle initTitle;
     public int page;//默认显示  0 表示全部
    public int show_fenbao;//分包类型 显示使用的

     @Override
     protected String setActivityPageName(){
        return "建筑商-优惠券";
    }

    /**
     * control is created here because the layout id comes from it. initView later passes it to
     * DiscountCouponLogic, so that call depends on setLayoutId having run.
     */
    @Override
    protected int setLayoutId() {
        control=new DiscountCouponControl();
        return control.getLayoutId();
    }

    @Override
    protected void initData() {

    }

    @Override
    public void initView() {
        //沉浸式颜色
        Utils.setWindowStatusBar( this, R.color.white);
        initTitle = new InitTitle(this).setTitle("优惠券");
        page = getIntent().getIntExtra("page",0);//默认选中第几页
      // A negative page is treated as 0 and changes the title to "全部".
      if(page<0){
          page=0;
          initTitle.setTitle("全部");
      }
        // -1 when the extra is absent.
        show_fenbao=getIntent().getIntExtra("show_fenbao",-1);
        //初始化逻辑
        logic=new DiscountCouponLogic(this,control);

        PrintUtilsJava.pringtLog("initView--->"+page);
    }
}
