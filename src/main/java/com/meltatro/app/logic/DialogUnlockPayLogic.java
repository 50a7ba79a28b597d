/*
 * Builds and shows a purchase dialog tied to one company id, and turns the user's choices into a
 * WeChat or Alipay payment request through AliWcPayUtils. The company id comes from the hosting
 * activity's intent in initViews or from the caller of showDianHuaDialog(String). It is read only
 * when the buy button is tapped. Each call to showDianHuaDialog dismisses any dialog still
 * showing, resets the payment method and agreement flag, inflates a fresh view and starts an
 * asynchronous banner load. Payment results arrive as messages on mHandler, which shows a toast
 * and, on success, posts PayStateBean(1) on the default EventBus.
 */
package com.meltatro.app.logic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.AliWcPayUtils;
import com.meltatro.app.utils.LogUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.wxapi.PayResult;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class DialogUnlockPayLogic extends ILogic<FragmentActivity, IControl> {
    /**
     * The dialog currently or most recently shown. It is replaced on every showDianHuaDialog call,
     * so the close button always dismisses the newest one.
     */
    private DialogUtils utils;
    String mCompanyId;
    /**
     * Handed to AliWcPayUtils in initViews. Only messages with what == 1 are handled, and msg.obj
     * must be the Map<String, String> that PayResult wraps, otherwise the cast fails.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Alipay result codes: 9000 success, 6001 cancelled by the user
                    if (TextUtils.equals(resultStatus, "9000")) {
                        LogUtils.e("----------支付成功---------------");

                        ToastUtilSingle.showShort("支付成功~");
                        // Only the success branch notifies other components: PayStateBean(1)
                        // reaches every subscriber of the default EventBus, while cancel and
                        // failure end with a local toast.
                        EventBus.getDefault().post(new PayStateBean(1));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        LogUtils.e("----------支付取消---------------");

                        ToastUtilSingle.showShort("支付取消了~");
                    } else {
                        LogUtils.e("----------支付失败---------------");
                        ToastUtilSingle.showShort("支付失败~");
                    }
                    break;
                }
            }
        }
    };
    /**
     * Created in initViews with this class's handler. The buy button checks it for null, so if
     * initViews has not run, tapping buy sends no payment request.
     */
    AliWcPayUtils aliWcPayUtils;

    public DialogUnlockPayLogic(FragmentActivity layout) {
        super(layout);
    }

    @Override
    protected void initViews() {
        aliWcPayUtils = new AliWcPayUtils(layout, mHandler);
        // The id is nested: the intent carries a Bundle under "company_shop_id" that holds a
        // String under the same key. Without that bundle, mCompanyId stays null until
        // showDianHuaDialog(String) sets it.
        Bundle companyIdBundle = layout.getIntent().getBundleExtra("company_shop_id");
        if (companyIdBundle != null) {
            mCompanyId = companyIdBundle.getString("company_shop_id");
        }
    }

    /**
     * A null or empty id gets a toast and shows nothing. Otherwise the id replaces any value taken
     * from the intent.
     */
    public void showDianHuaDialog(String companyId) {
        if(TextUtils.isEmpty(companyId)){
            ToastUtilSingle.showShort("数据异常");
            return;
        }
        mCompanyId=companyId;
        showDianHuaDialog();
    }
    /**
     * 1 selects WeChat and 2 selects Alipay. Only the buy-button handler reads it, and each new
     * dialog starts on 1 to match the preselected WeChat icon.
     */
    int payType=1;
    public void showDianHuaDialog() {
        if (utils != null) {
            if (utils.isShowing()) {
                utils.dismiss();
            }
        }
         // Reset for every dialog, so choices made in a previous dialog do not carry over and the
         // agreement box always starts unchecked.
         payType=1;  selected=0;
        View shopCartLayerView = layout.getLayoutInflater().inflate(R.layout.dialog_dianhua_contance_pay, null);
        TextView pay_price_580_2 = shopCartLayerView.findViewById(R.id.pay_price_580_2);
        TextView pay_price_580 = shopCartLayerView.findViewById(R.id.pay_price_580);
        shopCartLayerView.findViewById(R.id.delete_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                utils.dismiss();
            }
        });
        final MZBannerViewComster success_view_banner = (MZBannerViewComster) shopCartLayerView.findViewById(R.id.banner);
        // Runs asynchronously, so the dialog is shown before any response arrives. The banner is
        // made visible only when the response has a non-empty alist; network and server errors are
        // ignored.
        FastHttpClient.getBanner2listNew(layout, 20, new StringCallBackListener<BannerListBeanBean>() {
            @Override
            public void onSuccess(BannerListBeanBean responseT, String jsonStr) {
                if (responseT != null && responseT.data != null && responseT.data.alist != null && responseT.data.alist.size() > 0) {
                    success_view_banner.setVisibility(View.VISIBLE);
                    success_view_banner.setPages(responseT.data.alist, new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            ListBannerViewHolderCustomer mListBannerHolder = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int position, int viewHeight) {
                                    if (success_view_banner != null) {
                                        ViewGroup.LayoutParams layoutParams = success_view_banner.getLayoutParams();
                                        layoutParams.height = viewHeight;
                                        success_view_banner.setLayoutParams(layoutParams);
                                    }
                                }
                            });
                            mListBannerHolder.setDeleteWidth(30);
                            return mListBannerHolder;
                        }
                    });
                }
            }

            @Override
            public void onNetError(int netErrorCode, String errorInfo) {

            }

            @Override
            public void onServerError(int serviceErrorCode, String errorinfo) {

            }
        });

        View zhifubao = shopCartLayerView.findViewById(R.id.zhifubao);
        View weixin = shopCartLayerView.findViewById(R.id.weixin);
        View zhifubao_icon =shopCartLayerView.findViewById(R.id.zhifubao_icon);
        View weixin_icon = shopCartLayerView.findViewById(R.id.weixin_icon);
        // WeChat starts selected to agree with payType = 1. The two click listeners below keep
        // payType and the icon selection in step.
        weixin_icon.setSelected(true);
        zhifubao_icon.setSelected(false);
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType=2;
                weixin_icon.setSelected(false);
                zhifubao_icon.setSelected(true);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                payType=1;
                weixin_icon.setSelected(true);
                zhifubao_icon.setSelected(false);
            }
        });

        TextView notice = shopCartLayerView.findViewById(R.id.notice);
        notice.setText(Html.fromHtml("我已阅读并同意<font color = \"#4798D5\">《数据匹配服务协议及条款》</font>"));
        notice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtilSingle.showShort("数据匹配服务协议及条款");
            }
        });
        final View argree_protocy =  shopCartLayerView.findViewById(R.id.argree_protocy);
        View check_proto =  shopCartLayerView.findViewById(R.id.check_proto);
        check_proto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the agreement flag between 0 and 1 and mirrors it on argree_protocy. The
                // buy button refuses to proceed while selected is not 1.
                if(selected==0){
                    selected=1;
                    argree_protocy.setSelected(true);
                }else {
                    selected=0;
                    argree_protocy.setSelected(false);
                }
            }
        });
        // Because selected was reset to 0 above, this branch always leaves the box unchecked when
        // the dialog opens.
        if(selected==1){
            argree_protocy.setSelected(true);
        }else{
            argree_protocy.setSelected(false);
        }
        View buy_vip = shopCartLayerView.findViewById(R.id.buy_vip);
        buy_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(layout,OpenPackageVipRemindActivity.class);
              layout.startActivity(intent);
            }
        });
        View buy_phone = shopCartLayerView.findViewById(R.id.buy_phone);
        buy_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks run in order: the agreement first, then, for WeChat only, that the client
                // is installed and recent enough. Alipay skips any client check.
                if(selected!=1){
                    ToastUtilSingle.showShort("请先阅读勾选服务协议");
                    return;
                }
                if(payType==1){

                    IWXAPI wxApi = WXAPIFactory.createWXAPI(layout, "YOUR_WECHAT_APP_ID");
                    wxApi.registerApp("YOUR_WECHAT_APP_ID");
                    // minimum WeChat API level that supports payment
                    boolean canPay = wxApi.isWXAppInstalled()&& wxApi.getWXAppSupportAPI()>= 570425345;
                    if(!canPay){
                        ToastUtilSingle.showShort("请先安装微信客户端~");
                        return;
                    }
                }

                // Starts from ParamsUtils' base id map and adds fixed order fields. Both pId and
                // id carry the company id, while the price travels in a separate Double map.
                HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, Double> mapPrames = new HashMap<>();
                paramsId.put("dueTime", 1);
                paramsId.put("type", 42);
                paramsId.put("isEn", 0);
                paramsId.put("isQuickSub", 3);
                // If mCompanyId is null or not numeric, parseInt throws before money is added. The
                // request then goes out without pId, id or money, and the exception is only
                // logged.
                try {
                    paramsId.put("pId", Integer.parseInt(mCompanyId));
                    paramsId.put("id", Integer.parseInt(mCompanyId));
                    mapPrames.put("money", 11.00);
                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("dopayPoint--->" + e.toString());
                }
                if (aliWcPayUtils != null) {
                    PrintUtilsJava.pringtLog("payType----" + payType);
                    // The channel is chosen from the same payType that decided the client check.
                    // Both calls receive the same three maps.
                    if(payType==1){
                        aliWcPayUtils.getWinPayInfo(paramsId, ParamsUtils.getInstance().getStringParamsId(), mapPrames);
                    }else{
                        aliWcPayUtils.getAlipay(paramsId, ParamsUtils.getInstance().getStringParamsId(), mapPrames);
                    }
                }

            }
        });
        // A new DialogUtils wraps the freshly inflated view each time. The previous instance was
        // dismissed at the top of this method.
        utils = new DialogUtils(layout, shopCartLayerView);
        utils.show();

    }
    /**
     * Agreement state: 1 means checked and 0 means unchecked. It is reset on every show.
     */
    int selected = 0;

}
