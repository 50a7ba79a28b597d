/*
 * Logic for the MyTigerCoinFg fragment that shows a coin balance, income and invitation counts,
 * and gates withdrawal on a minimum amount. All dialogs, intents and requests use the fragment's
 * host activity mAppCompat. getUserTigerCoin stores the balance in dataBean and always follows
 * with myIncome. myIncome fills the income figures and reads a JSON config whose minWithdrawMoney
 * replaces the threshold used by the withdraw tap and the button colour. The tap handler and
 * myIncome therefore share dataBean and minWithdrawMoney, and both are only meaningful after these
 * fetches return.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.icu.util.Calendar;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.IncomeBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.DialogAtyUtils;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.BalanceWithdrawAty;
import com.meltatro.app.ui.puchasego.control.MyTigerCoinFgControl;
import com.meltatro.app.ui.puchasego.fragment.MyTigerCoinFg;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.WithdrawalDetailsAty;

import org.json.JSONObject;

public class MyTigerCoinFgLogic  extends ILogic<MyTigerCoinFg, MyTigerCoinFgControl> {
    UserInfo userInfo;
    /**
     * Kept as a string; it starts as "-1" until myIncome reads a non-empty minWithdrawMoney from
     * the config.
     */
    String minWithdrawMoney;
    DialogUtils utils;
    DialogAtyUtils atyUtils;
    /**
     * Null until the balance fetch succeeds; the withdraw tap does nothing while it is null.
     */
    BaseCoinBean.DataBean dataBean;
    /**
     * Taken once in initViews and never reset, so its day of month is the day the views were set
     * up, not the day of a later refresh.
     */
    Calendar calendar;
    public MyTigerCoinFgLogic(MyTigerCoinFg context, MyTigerCoinFgControl control) {
        super(context, control);
    }

    @Override
    protected void initViews() {
        super.initViews();
        minWithdrawMoney="-1";
        calendar = Calendar.getInstance();
        atyUtils = new DialogAtyUtils(layout.mAppCompat);
        userInfo = AppManager.getInstance().getUserInfo();
    }

    @Override
    protected void initEvent() {
        ((MyTigerCoinFgControl) control).tixian_tv.setOnClickListener( v -> {
            // Both sides go through parseDouble, the threshold after PriceUtils formatting. When
            // available money is below the threshold, the toast names the formatted minimum and
            // the tap stops.
            if (dataBean != null && Double.parseDouble(dataBean.getAvailableMoney())<Double.parseDouble(PriceUtils.getOrderPriceString(minWithdrawMoney))){
                ToastUtilSingle.showShort("大于"+PriceUtils.getOrderPriceString(minWithdrawMoney)+"虎币可申请提现");
                return;
            }else {
                String str = ((MyTigerCoinFgControl) control).yue_tv_ketixan.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    if (dataBean != null) {
                        // Forwards the shown amount plus the fetched available money and
                        // withdrawal history as string extras.
                        IntentUtils.getInstance(layout.mAppCompat).setString("money", str)
                                .setString("availableMoney", dataBean.getAvailableMoney())
                                .setString("historyWithdraw",dataBean.historyWithdraw)
                                .setClass(BalanceWithdrawAty.class).startActivity();
                    }
                }
            }
        });
        ((MyTigerCoinFgControl) control).mcjs_iv.setOnClickListener( v -> {
            dialog_noRight();
        });
        ((MyTigerCoinFgControl) control).chongzhi_tv.setOnClickListener( v -> {
            // Recharge is offered to every user here, without the signs check used on
            // MyBalanceAty.
            atyUtils.dialog_chongzhi();
        });
        ((MyTigerCoinFgControl) control).txmx_tv.setOnClickListener( v -> {
            // Opens the withdrawal details screen through the host activity.
            layout.mAppCompat.goIntent(WithdrawalDetailsAty.class);
        });
    }

    public void getUserTigerCoin(){
        FastHttpClient.getUserTigerCoin(layout.mAppCompat, value -> {
            if(value!=null&& value instanceof BaseCoinBean.DataBean){
                dataBean = (BaseCoinBean.DataBean) value;
                ((MyTigerCoinFgControl) control).yue_tv_dong_jie.setText(dataBean.getFreeze()+"虎币");
                ((MyTigerCoinFgControl) control).yue_tv_ketixan.setText(dataBean.getAvailableMoney());
                if (TextUtils.isEmpty(dataBean.getWithdrawMoney())|| TextUtils.equals(dataBean.getWithdrawMoney(),"0")){
                    ((MyTigerCoinFgControl) control).show_tixian_notice.setVisibility(View.GONE);
                }else {
                    ((MyTigerCoinFgControl) control).show_tixian_notice.setText("冻结虎币中有"+dataBean.getWithdrawMoney()+"虎币正在申请提现，请耐心等待审核");
                    ((MyTigerCoinFgControl) control).show_tixian_notice.setVisibility(View.VISIBLE);
                }
            }else {
                ToastUtilSingle.showShort("余额刷新失败~");
            }
            // Runs after every balance response, success or not, so income and threshold refresh
            // whenever the balance does and read the dataBean just stored.
            myIncome();
        });
    }

    public void myIncome(){
        ((MyTigerCoinFgControl) control).minWithdrawMoney_ll.setVisibility(View.INVISIBLE);
        FastHttpClient.myIncome(layout.mAppCompat, value -> {
            if (value!=null&&value instanceof IncomeBean.DataBean){
                IncomeBean.DataBean bean = (IncomeBean.DataBean) value;
                ((MyTigerCoinFgControl) control).dayIncome_tv.setText(bean.getDayIncome()+"虎币");
                ((MyTigerCoinFgControl) control).monthIncome_tv.setText(bean.getMonthIncome()+"虎币");
                ((MyTigerCoinFgControl) control).dayInvite_tv.setText(bean.getDayInvite()+"人");
                ((MyTigerCoinFgControl) control).monthInvite_tv.setText(TigerUtils.getStingText0(bean.monthInvite)+"人");
                // withdrawDay.cValue holds the withdrawal config as a JSON string; bad JSON or
                // unparsable numbers land in the catch below.
                String s = bean.withdrawDay.cValue;
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing or empty key keeps the previous threshold, which is initially
                    // "-1".
                    if(jsonObject.has("minWithdrawMoney")&&!TextUtils.isEmpty(jsonObject.getString("minWithdrawMoney"))){
                        minWithdrawMoney =jsonObject.getString("minWithdrawMoney");
                        // Zero or negative thresholds never show the minimum notice.
                        if (Double.parseDouble(minWithdrawMoney)>0){
                            if (Double.parseDouble(dataBean.getAvailableMoney())<Double.parseDouble(PriceUtils.getOrderPriceString(minWithdrawMoney))){
                                ((MyTigerCoinFgControl) control).minWithdrawMoney_tv.setText("大于"+PriceUtils.getOrderPriceString(minWithdrawMoney)+"虎币可申请提现");
                                ((MyTigerCoinFgControl) control).minWithdrawMoney_ll.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                    // Grey when available money is below the threshold, red otherwise; this runs
                    // whether or not the config supplied a new minimum.
                    if(Double.parseDouble(dataBean.getAvailableMoney())<Double.parseDouble(PriceUtils.getOrderPriceString(minWithdrawMoney))){
                        ((MyTigerCoinFgControl) control).tixian_tv.setBackgroundResource(R.drawable.gray_20r);
                    }else {
                        ((MyTigerCoinFgControl) control).tixian_tv.setBackgroundResource(R.drawable.red_20r_bg);
                    }

                    if (!jsonObject.has("start")&&!TextUtils.isEmpty(jsonObject.getString("start"))){
                        String start = jsonObject.getString("start");
                        if (calendar.get(Calendar.DAY_OF_MONTH)>=Integer.parseInt(start)){
                            if (!jsonObject.has("end")&&!TextUtils.isEmpty(jsonObject.getString("end"))){
                                jsonObject.getString("end");
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Same dialog as MyBalanceDialogLogic.dialog_noRight, built on the host activity. An open copy
     * is dismissed first, and the dialog is not cancelable.
     */
    public void dialog_noRight(){
        if (utils!=null&&utils.isShowing())
            utils.dismiss();
        View views = layout.mAppCompat.getLayoutInflater().inflate(R.layout.dialog_my_balance_mcjs, null);
        utils = new DialogUtils(layout.mAppCompat, views);
        views.findViewById(R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });
        utils.setCancelable(false);
        utils.show();
    }
}
