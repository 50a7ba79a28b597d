/*
 * Shows an order's details and reacts to the payment outcome. initView reads the intent extras
 * "id" and "type" into id and order_type, and builds an OrderInfoLogic on an OrderInfoControl.
 * mHandler turns a payment result map sent with what == 1 into a toast. On success it also posts
 * PayStateBean(1) on EventBus. This activity subscribes to that event: on state 1 it opens a
 * follow-up screen chosen from bean.type and finishes. onDestroy clears the pending messages of
 * both handlers.
 */
package com.meltatro.chat.hx.aty;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.OrderSuccessDetailsBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;
import com.meltatro.chat.hx.control.OrderInfoControl;
import com.meltatro.chat.hx.logic.OrderInfoLogic;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderInfoAty extends BaseActivity  {

    public String id;
    public OrderSuccessDetailsBean.DataBean date;
    public String infoId;
    public String order_type;//订单类型
    public  int payType =1;
    private OrderInfoControl control;
    OrderInfoLogic logic;
    private OrderSuccessBean.DataBean orderBean;

    @Override
    protected String setActivityPageName() {
        return "订单详情";
    }
    @Override
    protected int setLayoutId() {
        control = new OrderInfoControl();
        return control.getLayoutId();
    }

    @Override
    protected boolean needRegisterEvent() {
        // Registration lets onEventMainThread receive the PayStateBean that mHandler posts after a
        // successful payment.
        return true;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean payStateBean) {
        PrintUtilsJava.pringtLog("onEventMainThread--->");
        if (payStateBean.state == 1) {//支付成功通知
            // bean is a public field that this class never assigns. When it is null, or its type
            // is anything other than "43", the OpenInfoAty branch is taken.
            if (bean!=null&& TextUtils.equals(bean.type,"43")) {
                Intent intent = new Intent(this,OpenInfoAtySP.class);
                intent.putExtra("type",order_type);
                startActivity(intent);
            }else {
                Intent intent = new Intent(this,OpenInfoAty.class);
                intent.putExtra("id",id);
                if(bean!=null){
                    intent.putExtra("name",bean.vipName);//会员名称
                    intent.putExtra("prince",bean.provinceName);//省份
                    // The year extra is the string concatenation of dueTime and the result of
                    // getDanwei().
                    intent.putExtra("year",bean.dueTime+bean.getDanwei());//购买年限
                }
                startActivity(intent);
            }
            // Finishing after either startActivity removes this order screen from the back stack
            // once payment succeeds.
            finish();
        }
    }
    @Override
    protected void initView() {
        Utils.setWindowStatusBar(this, R.color.white);
        new InitTitle<>(this).setTitle("订单详情").setBackgroundWhile();
        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        logic = new OrderInfoLogic(this, control);

        order_type = intent.getStringExtra("type");
        // Prepending "" turns a missing extra into the text "null", so contains never throws. Any
        // type containing SP_580 swaps the check icon and the submit button background.
        if ((""+ order_type).contains("SP_580")) {
            control.gougout.setImageResource(R.mipmap.gougou_rad);
            control.submit_order_user.setBackground(getResources().getDrawable(R.drawable.hui_25r_bg_red));
        }
    }


    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
       // Removing every callback and message stops a late payment result from reaching a destroyed
       // activity. The logic's handler is cleared the same way when it exists.
       if(mHandler!=null) mHandler.removeCallbacksAndMessages(null);
       if(logic!=null&&logic.handler!=null)logic.handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void initData() {

    }
    public String couponUserId, couponName,couponAmount;
    public OrderSuccessBean.DataBean bean;
    public String type = "-1";
    public int couponType;

    /**
     * When what is 1, msg.obj is expected to be a Map<String, String>; the cast is unchecked, and
     * other what values are ignored.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult mPayResult = new PayResult((Map<String, String>) msg.obj);
                mPayResult.getResult();
                String resultStatus = mPayResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtils.e("----------支付成功---------------");
                    showToast("支付成功~");
                    EventBus.getDefault().post(new PayStateBean(1));

                } else if (TextUtils.equals(resultStatus, "6001")) {
                    LogUtils.e("----------支付取消---------------");
                    showToast("支付取消了~");
                } else {
                    LogUtils.e("----------支付失败---------------");
                    showToast("支付失败~");
                }
            }
        }
    };

}
