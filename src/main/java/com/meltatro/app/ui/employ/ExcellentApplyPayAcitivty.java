/*
 * Takes payment for one certification package, using the id, type and price read from the
 * launching Intent. Tapping a container sets mPayType to WeChat or Alipay and updates both check
 * icons. startPay checks the inputs, and doPay then builds the order and payment maps and calls
 * the base class's getWinPayInfo or getAlipay. When a PayStateBean with state 1 arrives, the
 * screen opens ProfessionalCertificationInfoAty with a label chosen by type.
 */
package com.meltatro.app.ui.employ;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BasePayActivity;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.ProfessionalCertificationInfoAty;

import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ExcellentApplyPayAcitivty extends BasePayActivity {

    private int mPayType = -1;//1微信  2支付宝
    private String id;
    private String price;
    /**
     * -1 means no "type" extra was supplied, and startPay refuses to go on while it or id is
     * missing.
     */
    private int    type      = -1;

    @BindView(R.id.tite_center_text) TextView       titeCenterText;
    @BindView(R.id.weixin_selected) FontIconView    weixinSelected;
    @BindView(R.id.weixin_selected_container) LinearLayout weixinSelectedContainer;
    @BindView(R.id.zhifubao_selected) FontIconView    zhifubaoSelected;
    @BindView(R.id.text) TextView text;
    @BindView(R.id.paytext) TextView paytext;
    @BindView(R.id.startPay) TextView startPay;

    @Override protected int setLayoutId() {
        return R.layout.activity_layout_excellent_pay_view;
    }

    @Override protected void initView() {
        titeCenterText.setText("认证服务");
    }

    /**
     * Both icons start unselected, matching mPayType -1 until a container is tapped. price is only
     * displayed here and is parsed later in doPay.
     */
    @Override protected void initData() {
        id = getIntent().getStringExtra("id");
        type=getIntent().getIntExtra("type",-1);
        price = getIntent().getStringExtra("price");
        weixinSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        text.setText("认证审核费用 " + price
            + "/年 可享受一年的认证特权，平台会在3个工作日内进行审核！");
        paytext.setText("订单金额：" + price
            + "/年");
    }

    @Override protected boolean needRegisterEvent() {
        return true;
    }

    @Override protected String setActivityPageName() {
        return "认证服务";
    }

    /**
     * tite_center_text and right_text are wired to this method but have no case, so taps on them
     * do nothing. startPay needs id, type and a chosen method before doPay runs.
     */
    @OnClick({R.id.back_black,R.id.tite_center_text,R.id.right_text,R.id.zhifubao_selected_container,R.id.weixin_selected_container,R.id.startPay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.startPay:
                if (TextUtils.isEmpty(id) ||type==-1) {
                    showToast("数据出错了~");
                    return;
                }
                if (mPayType == -1) {
                    showToast("请选择支付方式~");
                    return;
                }
                doPay();
                break;
            case R.id.back_black:
                finish();
                break;
            case R.id.weixin_selected_container:
                mPayType = 1;
                setPaytypeIcon();
                break;
            case R.id.zhifubao_selected_container:
                mPayType = 2;
                setPaytypeIcon();
                break;

        }
    }

    private void doPay() {
        HashMap<String, Integer> paramsMap  = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, Double>  paymentMap = new HashMap<>();
        // The "type" value of 12 is always replaced below: type 1 gives 15, type 2 gives 14, and
        // anything else gives 13.
        paramsMap.put("dueTime", 1);
        paramsMap.put("type", 12);
        paramsMap.put("isEn", 0);
        paramsMap.put("isQuickSub", 0);
        if (type==1){
            paramsMap.put("type", 15);
        }else if (type==2){
            paramsMap.put("type", 14);
        }else {
            paramsMap.put("type", 13);
        }
        // id and price are parsed in one block. If id isn't an integer, the exception is logged,
        // money is skipped as well, and the request still goes out. Example: id "3" and price
        // "298" give pId 3, id 3 and money 298.0.
        try {
            paramsMap.put("pId", Integer.parseInt(id));
            paramsMap.put("id", Integer.parseInt(id));
            paymentMap.put("money",Double.parseDouble(price));
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
        }
        // mPayType is 1 or 2 here because onClick returns while it is -1. 1 goes to WeChat and any
        // other value to Alipay.
        if (mPayType == 1) {
            //微信支付
            getWinPayInfo(paramsMap, ParamsUtils.getInstance().getStringParamsId(), paymentMap);
        } else {
            getAlipay(paramsMap, ParamsUtils.getInstance().getStringParamsId(), paymentMap);
        }
    }

    /**
     * On state 1 the label comes from type: 1 and 2 each have their own label, and any other
     * value, including -1, gets the personal certification label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN) public void onEventMainThread(PayStateBean bean) {
        if (bean.state == 1) {
            String type2="";
            switch (type){
                case 1:
                    type2="{施工队认证}";
                    break;
                case 2:
                    type2="{班组长认证}";
                    break;
                default:
                    type2="{个人认证}";
                    break;
            }
            IntentUtils.getInstance(this)
                .setClass(ProfessionalCertificationInfoAty.class)
                .setString("typeStr",type2)
                .startActivity();

        } else if (bean.state == 1) {
            showToast("充值失败");
        }
    }


    /**
     * Any mPayType other than 2 marks WeChat as selected. The method is only called right after
     * mPayType is set to 1 or 2.
     */
    private void setPaytypeIcon() {
        if (mPayType == 2) {
            zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_selected));
            weixinSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
        } else {
            zhifubaoSelected.setText(getResources().getString(R.string.circle_check_box_unselected));
            weixinSelected.setText(getResources().getString(R.string.circle_check_box_selected));
        }
    }


}
