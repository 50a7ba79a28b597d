/*
 * Shows orders from getOrderList as a refreshable, pageable list where each row either starts
 * payment or opens the item the order is for. The base list fragment fetches pages through getCall
 * and passes each parsed OrderListBean to dealDataRefresh or dealDataLoadMore. Row clicks, handled
 * in the adapter built by getNewAapter, either feed payment parameters to AliWcPayUtils or open a
 * screen picked by order type. Payment results arrive on mHandler. On success it posts a
 * PayStateBean, which this fragment itself receives to reload the list, while mType and mImtem
 * keep the last paid row between the click and that event.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.PayOrderAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.OrderListBean;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.factrory.FactoryDetailsInfotionActivityNew;
import com.meltatro.app.ui.factrory.FactoryPhoneListActivity;
import com.meltatro.app.ui.machine_lease.ZhaobiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.machine_lease.ZhongBiaoGongGaoDetailsActivityNew;
import com.meltatro.app.ui.vip.PackageCountVerifyActivity;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.dialog.Dialog630;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.OkIT;
import com.meltatro.chat.construct.ConstructMainActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class UserPayOrderFragment extends SerchCommentFragment {
    /**
     * Created in getNewAapter with mHandler, so payment results come back to this fragment. It
     * stays null until the adapter is built, which the click handler checks.
     */
    private AliWcPayUtils aliWcPayUtils;
    /**
     * Type and row of the last order sent to payment. The PayStateBean handler reads both to
     * decide whether to show Dialog630's dialog with that row's counts.
     */
    private String mType;
    private OrderSuccessBean.DataBean mImtem;

    @Override
    protected Class getCurrentClass() {
        // Response class for the list. dealDataLoadMore and dealDataRefresh cast the parsed
        // response to it, so the three have to change together.
        return OrderListBean.class;
    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {
        return ParamsUtils.getInstance().getStringParamsId();
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        aliWcPayUtils = new AliWcPayUtils(getActivity(), mHandler);
        PayOrderAdapter payOrderAdapter = new PayOrderAdapter(getActivity(), R.layout.item_pay_order_layout_view, new ArrayList<OrderSuccessBean.DataBean>());
        payOrderAdapter.setOnPayClickedListener(new PayOrderAdapter.OnPayClickedListener() {
            @Override
            public void onPayClicked(OrderSuccessBean.DataBean item) {
                // Rows with status "0" go through payment, and every other status opens the screen
                // for the order's item instead.
                if (TextUtils.equals(item.status,"0")) {
                // Payment params start from the same ParamsUtils sources the list request uses,
                // with order fields added on top.
                HashMap<String, Integer> integerParams = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
                HashMap<String, Double> doubleParams = new HashMap<>();
                stringParams.put("orderNum",item.outTradeNo);
                // A non-numeric id stops at the failing put. Entries added before it stay and the
                // rest, including type, are left out. The error is only logged, and payment still
                // goes ahead.
                try {
                    // Type "42" orders key both id and pId on enterpriseId instead of infoId, and
                    // buyerRecordId is always the order's own id.
                    if (!TextUtils.equals(item.type,"42")) {
                        integerParams.put("id",Integer.parseInt(item.infoId));
                        integerParams.put("pId",Integer.parseInt(item.infoId));
                        integerParams.put("buyerRecordId",Integer.parseInt(item.id));
                    }else {
                        integerParams.put("id",Integer.parseInt(item.enterpriseId));
                        integerParams.put("pId",Integer.parseInt(item.enterpriseId));
                        integerParams.put("buyerRecordId",Integer.parseInt(item.id));
                    }

                    integerParams.put("type",Integer.parseInt(item.type));
                }catch (Exception e) {
                    PrintUtilsJava.pringtLog("Exception 01"+e.toString());
                }
                try {
                    // The stored money is divided by 100, so "2500" becomes 25.0. A null or
                    // unparsable value falls back to 100.0 instead.
                    double i = Double.parseDouble(item.money);

                    doubleParams.put("money", i/100);
                }catch (Exception e) {
                    doubleParams.put("money",100.0);
                }

                integerParams.put("isEn",0);
                integerParams.put("isQuickSub",0);
                // Saved before the payment call so the PayStateBean handler knows which row was
                // paid.
                mType=item.type;
                mImtem=item;

                if (null != aliWcPayUtils) {
                    // Type "45" orders also set a package value type on AliWcPayUtils before the
                    // request.
                    if (TextUtils.equals(mType,"45")) {
                        aliWcPayUtils.setPackageValueType("45");
                    }
                    // payType "alipay" takes the Alipay path, and any other value, including null,
                    // goes to getWinPayInfo.
                    if (TextUtils.equals(item.payType,"alipay")) {

                        aliWcPayUtils.getAlipay(integerParams, stringParams, doubleParams);
                    }else {
                        aliWcPayUtils.getWinPayInfo(integerParams, stringParams, doubleParams);
                    }

                }
                }else
                {
                        // -1 stands for a type with no mapping, which matches no case in the
                        // second switch, so no screen opens.
                        int itemType = -1;
                        String type = item.type;
                        // Order type strings become a screen index. For example, "42" becomes 2
                        // and opens FactoryPhoneListActivity with the order's infoId and info.
                        switch (type) {
                            case "36":
                                itemType = 0;
                                break;
                            case "37":
                                itemType = 1;
                                break;
                            case "42":
                                itemType = 2;
                                break;
                            case "44":
                                itemType = 3;
                                break;
                            case "45":
                                itemType = 4;
                                break;
                        }

                        switch (itemType) {
                            case 0:
                                Intent intentzhaobiao = new Intent(mContext, ZhaobiaoGongGaoDetailsActivityNew.class);

                                intentzhaobiao.putExtra("id",item.infoId);
                                intentzhaobiao.putExtra("isUnlocked",1);
                                mContext.startActivity(intentzhaobiao);

                                break;
                            case 1:
                                Intent intentzhongbiao = new Intent(mContext, ZhongBiaoGongGaoDetailsActivityNew.class);

                                intentzhongbiao.putExtra("id",item.infoId);
                                intentzhongbiao.putExtra("isUnlocked",1);
                                mContext.startActivity(intentzhongbiao);

                                break;
                            case 2:
                                Intent intentphone = new Intent(mContext, FactoryPhoneListActivity.class);
                                // This screen receives infoId, while the payment path for the same
                                // type uses enterpriseId.
                                intentphone.putExtra("enterPriseId", item.infoId);
                                intentphone.putExtra("Activity","FactoryPhoneActivity");
                                intentphone.putExtra("name",item.info );
                                startActivity(intentphone);

                                break;
                            case 3:
                                Intent intentdetail = new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                                intentdetail.putExtra("company_shop_id", item.infoId);
                                mContext.startActivity(intentdetail);
                                break;

                            case 4:
                                Intent intent45 = new Intent(mContext, PackageCountVerifyActivity.class);
                                intent45.putExtra("isUnlocked",1);
                                // Type 45 passes the order's own id here rather than infoId.
                                intent45.putExtra("id",item.id);
                                mContext.startActivity(intent45);
                                break;
                        }

                }
            }
        });
        return payOrderAdapter;
    }

    @Override
    public Call<String> getCall(RequestBody requestBody, HashMap integer, HashMap string) {
        // requestBody is not used, so the order list is requested with the integer and string maps
        // only.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getOrderList(integer,string);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse data) {
        PrintUtilsJava.pringtLog("dealDataLoadMore---001");
        OrderListBean orderListBean = (OrderListBean) data;
        // A non-empty page is appended. A null or empty page marks the refresh layout as having no
        // more data.
        if (null != orderListBean && null != orderListBean.data && null != orderListBean.data.list && orderListBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().addData(orderListBean.data.list);
            this.isFirstLoad = false;
        } else {
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse data) {
        PrintUtilsJava.pringtLog("dealDataLoadMore---002  dealDataRefresh  ");
        OrderListBean orderListBean = (OrderListBean) data;
        // The no-more flag is cleared first so a new first page can page again after an earlier
        // end.
        refresh.setNoMoreData(false);
        if (null != orderListBean && null != orderListBean.data && null != orderListBean.data.list && orderListBean.data.list.size() > 0) {
            searchlogicdatalist.getAdapter().setNewData(orderListBean.data.list);
            this.isFirstLoad = false;
        } else {
            // A missing or empty result clears the list rather than leaving the previous rows.
            searchlogicdatalist.getAdapter().setNewData(new ArrayList<OrderSuccessBean.DataBean>());
        }
    }



    /**
     * A field initializer, so it already exists when getNewAapter hands it to AliWcPayUtils.
     * Messages with what 1 carry a result map that PayResult reads.
     */
    public  Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();

                // Only status "9000" counts as success and posts PayStateBean(1). "6001" shows the
                // cancel toast, and any other status shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    LogUtils.e("----------支付成功---------------");
                    showToast("支付成功~");
                    EventBus.getDefault().post(new PayStateBean(1));
                }
                else if(TextUtils.equals(resultStatus,"6001")){
                    LogUtils.e("----------支付取消---------------");
                    showToast("支付取消了~");
                }
                else {
                    LogUtils.e("----------支付失败---------------");
                    showToast("支付失败~");
                }
            }
        }
    };
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops pending payment messages so no toast or event follows after the fragment is
        // destroyed.
        if (mHandler!=null)
            mHandler.removeCallbacksAndMessages(null);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // A MessageBean with exactly this messageType string reloads the list, and other message
        // types are ignored here.
        if (TextUtils.equals(event.messageType,"refrsh_pay_list524`")) {

            searchlogicdatalist.refresh();

        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean event) {
        searchlogicdatalist.refresh();
        if (TextUtils.equals(mType,"45")&&mImtem!=null)
            Dialog630.dialog_630_quanyi(getActivity(), new OkIT() {
                @Override
                public void onIT(String key, Object value) {
                    MessageBean messageBean = new MessageBean();
                    messageBean.messageType = "首页";
                    EventBus.getDefault().post(messageBean);

                    Intent intent = new Intent(getActivity(), ConstructMainActivity.class);
                    startActivity(intent);

                }
            },mImtem.bidCount,mImtem.bidWinCount,mImtem.enCount,mImtem.quickMatchCount,mImtem.phoneCount);
    }


    @Override
    protected boolean needRegistEventBus() {
        // Registration is what lets both onEventMainThread handlers run, including the one for the
        // PayStateBean this fragment posts itself.
        return true;
    }
}
