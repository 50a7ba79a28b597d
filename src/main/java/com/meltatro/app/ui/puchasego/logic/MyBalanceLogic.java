/*
 * Balance screen logic for MyBalanceAty, built on MyBalanceDialogLogic for its recharge helper and
 * info dialog. initViews caches the current user info, which initEvent then reads, so initViews
 * must run first. getUserTigerCoin fetches the coin balance, stores it in dataBean, and fills the
 * balance, frozen and available labels plus a pending-withdrawal notice. The withdraw tap
 * navigates only after that fetch has succeeded.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.BaseCoinBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.puchasego.BalanceWithdrawAty;
import com.meltatro.app.ui.puchasego.MyBalanceAty;
import com.meltatro.app.ui.puchasego.control.MyBalanceControl;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.IntentUtils;

public class MyBalanceLogic extends MyBalanceDialogLogic {
    /**
     * Snapshot taken in initViews; later changes in AppManager are not seen until initViews runs
     * again.
     */
    UserInfo userInfo;
    public MyBalanceLogic(MyBalanceAty context, MyBalanceControl control) {
        super(context, control);
    }

    /**
     * Null until getUserTigerCoin succeeds; until then the withdraw tap does nothing.
     */
    BaseCoinBean.DataBean dataBean;

    @Override
    protected void initViews() {
        super.initViews();
        userInfo = AppManager.getInstance().getUserInfo();
    }

    @Override
    protected void initEvent() {
        // Users whose signs is "3" get a withdraw button. Everyone else sees it relabelled as
        // recharge, and it opens the recharge dialog from atyUtils.
        if(TextUtils.equals(userInfo.signs, "3")) {
            ((MyBalanceControl) control).tixian_tv.setOnClickListener( v -> {
                String str = ((MyBalanceControl) control).yue_tv_ketixan.getText().toString();
                if (!TextUtils.isEmpty(str)) {
                    Double.parseDouble(str);
                    if (dataBean != null) {
                        // Hands the shown available amount, together with the fetched available
                        // money and withdrawal history, to the withdraw screen as string extras.
                        IntentUtils.getInstance(layout).setString("money", str)
                                .setString("availableMoney", dataBean.getAvailableMoney())
                                .setString("historyWithdraw",dataBean.historyWithdraw)
                                .setClass(BalanceWithdrawAty.class).startActivity();
                    }
                }
            });
        }else {
            ((MyBalanceControl) control).tixian_tv.setText("充值");
            ((MyBalanceControl) control).tixian_shiyong_tv.setText("可使用虎币");
            ((MyBalanceControl) control).tixian_tv.setOnClickListener( v -> {
                atyUtils.dialog_chongzhi();
            });
        }
        ((MyBalanceControl) control).mcjs_ll.setOnClickListener( v -> {
            dialog_noRight();
        });
        ((MyBalanceControl) control).djhb_ll.setOnClickListener( v -> {
            dialog_noRight();
        });
    }

    public void getUserTigerCoin(){
        FastHttpClient.getUserTigerCoin(layout, value -> {
            if(value!=null&& value instanceof BaseCoinBean.DataBean){
                dataBean = (BaseCoinBean.DataBean) value;
                    ((MyBalanceControl) control).yue_tv.setText(PriceUtils.getOrderPriceString(dataBean.coin));
                    ((MyBalanceControl) control).yue_tv_dong_jie.setText(dataBean.getFreeze());
                    ((MyBalanceControl) control).yue_tv_ketixan.setText(dataBean.getAvailableMoney());
                    // The notice hides only for an empty value or the exact string "0"; the check
                    // is textual, so "0.00" would still show the notice.
                    if (TextUtils.isEmpty(dataBean.getWithdrawMoney())|| TextUtils.equals(dataBean.getWithdrawMoney(),"0")){
                        ((MyBalanceControl) control).show_tixian_notice.setVisibility(View.GONE);
                    }else {
                        ((MyBalanceControl) control).show_tixian_notice.setText("冻结虎币中有"+dataBean.getWithdrawMoney()+"虎币正在申请提现，请耐心等待审核");
                        ((MyBalanceControl) control).show_tixian_notice.setVisibility(View.VISIBLE);
                    }
            }else {
                // On failure, dataBean and the labels keep their previous values.
                ToastUtilSingle.showShort("余额刷新失败~");
            }
        });
    }
}
