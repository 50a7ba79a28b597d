/*
 * Builds and shows the pay dialogs for the NationalDayActivity screen. The dialogs are an
 * order-confirm dialog for several product kinds, a success dialog, and a job-post top dialog with
 * a pickable list. Each dialog stores the chosen pay method in payType and its display texts in
 * mVipName and mVipNameYearText. shoSuccessView later reads those texts, so they reflect whichever
 * confirm dialog or row tap ran last. Confirm handlers fill Integer, String and Double maps and
 * pass them to the activity's aliWcPayUtils as getWinPayInfo or getAlipay. For kind 0, doVipOrder
 * first creates an order over the network and pays from its reply.
 */
package com.meltatro.app.logic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.meltatro.app.R;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.OrderSuccessBean;
import com.meltatro.app.login_control.NationDayControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.NationalDayActivity;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PriceUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.construct.aty.RecruitPageAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class NationDayPopLogic extends NationDayLogic {


    /**
     * Product name shown by the success dialog. Each show method sets it, and row taps in
     * EmployAdapter set it too, so it holds the latest choice.
     */
    private String mVipName;
    /**
     * Holds the one dialog currently built. Each show method replaces it, and shoSuccessView and
     * showVipDialogEmploy dismiss the old one first.
     */
    private DialogUtils utils;
    //支付方式 weixin 1  zhifubao 2
    private int payType=1;
    /**
     * Quantity text for the success dialog, such as "3年", the caller's vipName, or the day string
     * of the job-post dialog.
     */
    private String mVipNameYearText;

    public NationDayPopLogic(NationalDayActivity layout, NationDayControl listener) {
        super(layout, listener);
    }

    /**
     * Left empty, because every view here is inflated per dialog inside the show methods.
     */
    @Override
    protected void initViews() {

    }

    /**
     * vipTypepo picks the kind: 0 VIP purchase, 2 points, 3 resume top, 4 certification. Any other
     * value keeps the layout's title and takes the non-zero branch with no product rows set.
     * vipTypeName matters only for kind 0, where it is the year count.
     */
    public void showVipDialog(int vipTypepo, int vipTypeName, String price, String id,String vipName){

        this.mVipName=vipName;
        // Reset so each new dialog starts on payType 1, matching the icon that is selected just
        // below.
        payType=1;
        View dialogSuccessView = layout.getLayoutInflater().inflate(R.layout.dialog_nation_vip_bug570, null);
        //实例化自定义dialog对象
        utils = new DialogUtils(layout, dialogSuccessView, false, 1, false);
        TextView order_phone=dialogSuccessView.findViewById(R.id.order_phone);
        TextView order_type=dialogSuccessView.findViewById(R.id.order_type);
        TextView order_type_year=dialogSuccessView.findViewById(R.id.order_type_year);
        TextView order_title=dialogSuccessView.findViewById(R.id.order_title);
        if(vipTypepo==0){
            order_title.setText("请确认订单信息");
        }else if(vipTypepo==2){
            order_title.setText("请确认积分充值信息");
        }else if(vipTypepo==3){
            order_title.setText("请确认简历置顶信息");
        }else if(vipTypepo==4){
            order_title.setText("请确认认证信息");
        }
        View zhifubao=dialogSuccessView.findViewById(R.id.zhifubao);
        View weixin=dialogSuccessView.findViewById(R.id.weixin);
        View weixin_icon=dialogSuccessView.findViewById(R.id.weixin_icon);
        View zhifubao_icon=dialogSuccessView.findViewById(R.id.zhifubao_icon);
        //微信
        weixin_icon.setSelected(true);
        zhifubao_icon.setSelected(false);

        // Both listeners write the shared payType field, and confirm reads it at click time, so
        // the last tap decides the pay method. The icons are toggled to show which method is
        // chosen.
        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=2;
                weixin_icon.setSelected(false);
                zhifubao_icon.setSelected(true);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=1;
                weixin_icon.setSelected(true);
                zhifubao_icon.setSelected(false);
            }
        });

        TextView canle=dialogSuccessView.findViewById(R.id.canle);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });


        TextView confirm=dialogSuccessView.findViewById(R.id.confirm);
        // For kind 0, price is a per-year unit price, and the total is vipTypeName times price
        // before PriceUtils formats it. For example, 2 and "9.9" give 19.8. A non-numeric price
        // makes Double.parseDouble throw here, and nothing in this method catches it.
        if(vipTypepo==0){
            //本地购买520
            confirm.setText("¥"+PriceUtils.getOrderPriceString((vipTypeName*Double.parseDouble(price))+"")+",立即支付");
            order_phone.setText("手机号码:"+ AppManager.getInstance().getUserInfo().account);
            order_type.setText("产品名称:"+mVipName);

            // Maps the year count to a label: 1 gives "1年", 2 is shown as "3年", and 3 or more
            // gives "终身". Zero or a negative count keeps the number, for example "0年".
            String yearText=vipTypeName+"年";
            if(vipTypeName==2){
                yearText="3年";
            }else if(vipTypeName>=3){
                yearText="终身";
            }
            mVipNameYearText=yearText;
            order_type_year.setText("购买数量:"+yearText);
        }else {

            // For kinds other than 0, price is shown exactly as passed, with no multiplication.
            confirm.setText("¥"+price+",立即支付");
            order_phone.setText("手机号码:"+ AppManager.getInstance().getUserInfo().account);
            // The quantity text defaults to the caller's vipName. Kinds 2 and 3 then swap mVipName
            // for a fixed product label while the quantity row shows vipName.
            mVipNameYearText=mVipName;
            if(vipTypepo==2){
                order_type.setText("产品名称:积分充值");
                mVipName="积分充值";
                order_type_year.setText("购买数量:"+vipName);
            }else if(vipTypepo==3){
                order_type.setText("产品名称:简历置顶");
                mVipName="简历置顶";
                order_type_year.setText("购买数量:"+vipName);
            }else if(vipTypepo==4){
                // The second setText is the one that shows, giving mVipName, which is still the
                // caller's vipName. The quantity is fixed to one year for the success dialog as
                // well.
                order_type.setText("产品名称:简历置顶");
                order_type.setText("产品名称:"+mVipName)    ;

                mVipName=vipName;
                order_type_year.setText("购买数量:1年");
                mVipNameYearText="1年";
            }
        }
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // payType 1 needs the IWXAPI client installed and a support level at least the
                // value shown. Otherwise a toast shows and the click returns before any order or
                // pay call.
                if(payType==1){
                    // 通过WXAPIFactory工厂，获取WXAPI的实例
                    // appid 替换为你的应用从官方网站申请到的合法appId
                    IWXAPI apiPay=WXAPIFactory.createWXAPI(layout,"YOUR_WECHAT_APP_ID");
                    apiPay.registerApp("YOUR_WECHAT_APP_ID");

                    //判断微信版本是否支持进行支付功能
                    boolean isPaySupported = apiPay.isWXAppInstalled() && apiPay.getWXAppSupportAPI() >= 570425345;
                    if(!isPaySupported)
                    {
                        ToastUtilSingle.showShort("请先安装微信客户端~");
                        return;
                    }
                }

                // Kind 0 goes through doVipOrder, which passes vipTypeName as the dueTime year
                // count and id as infoId.
                if(vipTypepo==0){
                    //购买520需特殊处理
                    doVipOrder(vipTypeName,id);
                }else {
                    // getParamsId(1) supplies the base Integer map, and this branch adds dueTime,
                    // type, flags, pId and id on top of it.
                    HashMap<String, Integer> params;
                    int type=vipTypepo;
                    params = ParamsUtils.getInstance().getParamsId(1);
                    HashMap<String, Double> paramsMoney = new HashMap<>();
                    params.put("dueTime",1);//1年
                    // For certification, id "1" maps to type 13 and "2" maps to 14. Anything else
                    // maps to 15, including a null id, because String.valueOf gives "null".
                    if(type==2){
                        //积分充值
                        params.put("type",12);
                    } else if(type==3){
                        //简历置顶
                        params.put("type",28);
                    }   else if(type==4){
                        //认证
                        if(TextUtils.equals("1",String.valueOf(id))){
                            params.put("type",13);
                        }else  if(TextUtils.equals("2",String.valueOf(id))){
                            params.put("type", 14);
                        }else {
                            params.put("type",15);
                        }

                    }   params.put("isEn",0);
                    params.put("isQuickSub",3);
                    params.put("actId",1);
                    // A parse failure is only logged and the pay call below still runs. Keys put
                    // before the failing line stay in the map, and later keys are missing. For
                    // example, a non-numeric id fails at pId, so money and id are absent.
                    try {
                        params.put("pId",Integer.parseInt(id));
                        paramsMoney.put("money",Double.parseDouble("11"));
                        // Resume top sends the user's resumeId as id, while points and
                        // certification send the product id.
                        if(type==3){
                            //简历置顶
                            params.put("id",Integer.parseInt(AppManager.getInstance().getUserInfo().resumeId));
                        }else if(type==2){
                            //积分充值
                            params.put("id",Integer.parseInt(id));
                        }else if(type==4){
                            //认证
                            params.put("id",Integer.parseInt(id));
                        }
                    } catch (Exception e) {
                        PrintUtilsJava.pringtLog("dopayPoint--->"+e.toString());
                    }
                    // If the activity has no aliWcPayUtils, the click ends here with no message,
                    // and the dialog stays open.
                    if(((NationalDayActivity)layout).aliWcPayUtils!=null){
                        PrintUtilsJava.pringtLog("payType----"+payType);
                        if(payType==1){
                            //微信支付
                            ((NationalDayActivity)layout).aliWcPayUtils.getWinPayInfo(params,
                                    ParamsUtils.getInstance().getStringParamsId(),
                                    paramsMoney);
                        }else {
                            //  支付宝
                            ((NationalDayActivity)layout).aliWcPayUtils.getAlipay(params,
                                    ParamsUtils.getInstance().getStringParamsId(),
                                    paramsMoney);
                        }

                    }
                }



            }
        });
        utils.setCancelable(false);
        utils.show();
    }

    /**
     * id is the year count sent as dueTime, and mId is the product id sent as infoId. The method
     * posts create520Order, and only a reply with flag "1" goes on to payment with the returned
     * order data.
     */
    private void doVipOrder(int id, String mId) {
        HashMap<String, Integer> params;
        params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        // A non-numeric mId leaves infoId out of the request without any message.
        try {
            params.put("infoId", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        paramsString.put("allowProvince","全国");
        params.put("dueTime",id);
        params.put("timeType",1);
        params.put("type",41);

        params.put("actId",1);
        // The reply is parsed into OrderSuccessBean, and exactly one of the three callbacks below
        // handles it.
        Call<String> vipListCall = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).create520Order(paramsString, params);
        ProxyRetrefit.getInstance().postParamsNoPattern(layout, vipListCall, OrderSuccessBean.class, 100, "1", new StringCallBackListener<OrderSuccessBean>() {
            @Override
            public void onSuccess(OrderSuccessBean entity, String url) {
                // A null entity or null data ends the success path silently.
                if (entity != null && entity.data != null) {

                    // Only flag "1" leads to payment. Flag "-36" shows a user-not-found toast, and
                    // "-37" or any other flag does nothing.
                    if (TextUtils.equals(entity.data.flag, "1")) {//订单成功
                        String buyerRecordId=entity.data.buyerRecordId;
                        String outTradeNo=entity.data.outTradeNo;
                        String majorMoney=entity.data.money;

                        // Fresh maps are built for the pay call. orderNum carries outTradeNo,
                        // which ties the payment to the order just created.
                        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
                        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
                        HashMap<String, Double> paramsMoney = new HashMap<>();
                        paramsString.put("orderNum",outTradeNo);
                        // All puts share one try block. If mId fails to parse, type stays and id,
                        // pId, actId and buyerRecordId are skipped. A bad buyerRecordId drops only
                        // that key.
                        try {
                            int type=41;
                            params.put("type",type);
                            params.put("id",Integer.parseInt(mId));
                            params.put("pId",Integer.parseInt(mId));
                            params.put("actId",1);
                            params.put("buyerRecordId",Integer.parseInt(buyerRecordId));
                        } catch (Exception e) {

                        }
                        try {
                            // The returned money is divided by 100 before paying, so "1990"
                            // becomes 19.9. A null or non-numeric value leaves money out of the
                            // map.
                            paramsMoney.put("money",Double.parseDouble(majorMoney)/100);
                        } catch (Exception e) {
                        }
                        params.put("isEn",0);
                        params.put("isQuickSub",3);
                        // payType is read when the reply arrives, so a pay method switched in the
                        // still-open dialog in the meantime is the one used.
                        if(((NationalDayActivity)layout).aliWcPayUtils!=null){
                            if(payType==1){
                                //微信支付
                                ((NationalDayActivity)layout).aliWcPayUtils.getWinPayInfo(params,paramsString,paramsMoney);
                            }else {
                                //  支付宝
                                ((NationalDayActivity)layout).aliWcPayUtils.getAlipay(params,paramsString,paramsMoney);
                            }

                        }
                    } else if(TextUtils.equals(entity.data.flag, "-36")){
                        ToastUtilSingle.showShort("用户不存在");


                    }else if(TextUtils.equals(entity.data.flag, "-37")){


                    }

                }
            }

            @Override
            public void onNetError(int code, String url) {
                // Network and server failures only show a toast, and the confirm dialog stays open
                // for another try.
                ToastUtilSingle.showShort(layout.getString(R.string.net_error_notice));

            }

            @Override
            public void onServerError(int code, String url) {
                ToastUtilSingle.showShort(layout.getString(R.string.server_error_notice));

            }
        });
    }


    /**
     * Replaces the current dialog with the success dialog. It fills the rows from the account,
     * mVipName (through TigerUtils.getStingText) and mVipNameYearText as the last confirm dialog
     * or row tap left them.
     */
    public void shoSuccessView() {
        if(utils!=null){
            utils.dismiss();
        }
        View dialogSuccessView = layout.getLayoutInflater().inflate(R.layout.dialog_nation_vip_bug570_success, null);
        //实例化自定义dialog对象
        utils = new DialogUtils(layout, dialogSuccessView, false, 1, false);
        TextView order_phone=dialogSuccessView.findViewById(R.id.order_phone);
        TextView order_type=dialogSuccessView.findViewById(R.id.order_type);
        TextView order_type_year=dialogSuccessView.findViewById(R.id.order_type_year);
        TextView confirm=dialogSuccessView.findViewById(R.id.confirm);
        order_phone.setText("手机号码:"+ AppManager.getInstance().getUserInfo().account);
        order_type.setText("产品名称:"+ TigerUtils.getStingText(mVipName));
        order_type_year.setText("购买数量:"+mVipNameYearText);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(utils!=null){
                    utils.dismiss();
                }

            }
        });
        utils.setCancelable(false);
        utils.show();

    }

    /**
     * price is shown on the button, id is sent as pId, and day becomes the quantity text.
     * employList fills the pickable list, and a null or empty list shows no_employ instead.
     */
    public void showVipDialogEmploy(int i, int i1, String price, String id,String day,
                                    ArrayList<EmployWorkBean.DataBean.ListBean>employList) {
        if(utils!=null){
            utils.dismiss();
        }
        // Fixed product name until a row tap adds that row's title in parentheses.
        mVipName="招工置顶";
        payType=1;
        View dialogSuccessView = layout.getLayoutInflater().inflate(R.layout.dialog_nation_vip_bug570_employ, null);
        //实例化自定义dialog对象
        utils = new DialogUtils(layout, dialogSuccessView, false, 1, false);

        View no_employ=dialogSuccessView.findViewById(R.id.no_employ);
        // With no job posts to show, no_employ opens RecruitPageAty and closes this dialog.
        no_employ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(layout, RecruitPageAty.class);
                ((NationalDayActivity)layout).startActivity(intent);
                if(utils!=null){
                    utils.dismiss();
                }
            }
        });

        View employ_data=dialogSuccessView.findViewById(R.id.employ_data);
        RecyclerView employ_data_recy=dialogSuccessView.findViewById(R.id.employ_data_recy);
        LinearLayoutManager manager=new LinearLayoutManager(layout);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        employ_data_recy.setLayoutManager(manager);
        // Each dialog gets a new adapter, so idList starts empty and no row is picked.
        EmployAdapter employAdapter = new EmployAdapter(R.layout.item_employ_view, employList);

        employ_data_recy.setAdapter(employAdapter);
        mVipNameYearText=day;
        // A null or empty list shows no_employ and hides the list area. The adapter handles a null
        // list itself.
        if(employList==null||employList.isEmpty()){
            //空
            no_employ.setVisibility(View.VISIBLE);
            employ_data.setVisibility(View.GONE);
        }else {
            no_employ.setVisibility(View.GONE);
            employ_data.setVisibility(View.VISIBLE);
        }


        View zhifubao=dialogSuccessView.findViewById(R.id.zhifubao);
        View weixin=dialogSuccessView.findViewById(R.id.weixin);
        View weixin_icon=dialogSuccessView.findViewById(R.id.weixin_icon);
        View zhifubao_icon=dialogSuccessView.findViewById(R.id.zhifubao_icon);
        //微信
        weixin_icon.setSelected(true);
        zhifubao_icon.setSelected(false);

        zhifubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=2;
                weixin_icon.setSelected(false);
                zhifubao_icon.setSelected(true);
            }
        });
        weixin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType=1;
                weixin_icon.setSelected(true);
                zhifubao_icon.setSelected(false);
            }
        });

        TextView canle=dialogSuccessView.findViewById(R.id.canle);
        canle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                utils.dismiss();
            }
        });


        TextView confirm=dialogSuccessView.findViewById(R.id.confirm);
        confirm.setText("¥"+price+",立即支付");
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A row must be picked, and this check runs before the pay-method check, so it
                // takes priority.
                if(employAdapter.idList==null||employAdapter.idList.isEmpty()){
                    ToastUtilSingle.showShort("请选择需要置顶的招工~");
                    return;
                }

                if(payType==1){
                    // 通过WXAPIFactory工厂，获取WXAPI的实例
                    // appid 替换为你的应用从官方网站申请到的合法appId
                    IWXAPI apiPay=WXAPIFactory.createWXAPI(layout,"YOUR_WECHAT_APP_ID");
                    apiPay.registerApp("YOUR_WECHAT_APP_ID");

                    //判断微信版本是否支持进行支付功能
                    boolean isPaySupported = apiPay.isWXAppInstalled() && apiPay.getWXAppSupportAPI() >= 570425345;
                    if(!isPaySupported)
                    {
                        ToastUtilSingle.showShort("请先安装微信客户端~");
                        return;
                    }
                }


                // The job-post top always uses type 27 with dueTime 1, and aside from the id it
                // builds the same flags as the other kinds.
                HashMap<String, Integer> params;
                int type=27;
                params = ParamsUtils.getInstance().getParamsId(1);
                HashMap<String, Double> paramsMoney = new HashMap<>();
                params.put("dueTime",1);//1年
                params.put("type",type);
                params.put("isEn",0);
                params.put("isQuickSub",3);
                params.put("actId",1);
                // idList never holds more than one id, because each tap clears it first, so get(0)
                // is the picked post. A non-numeric id is logged and leaves id and money absent.
                try {
                    params.put("pId",Integer.parseInt(id));
                    params.put("id",Integer.parseInt(employAdapter.idList.get(0)));
                    paramsMoney.put("money",Double.parseDouble("11"));
                } catch (Exception e) {
                    PrintUtilsJava.pringtLog("dopayPoint--->"+e.toString());
                }
                if(((NationalDayActivity)layout).aliWcPayUtils!=null){

                    if(payType==1){
                        //微信支付
                        ((NationalDayActivity)layout).aliWcPayUtils.getWinPayInfo(params,
                                ParamsUtils.getInstance().getStringParamsId(),
                                paramsMoney);
                    }else {
                        //  支付宝
                        ((NationalDayActivity)layout).aliWcPayUtils.getAlipay(params,
                                ParamsUtils.getInstance().getStringParamsId(),
                                paramsMoney);
                    }

                }



            }
        });
        utils.setCancelable(false);
        utils.show();

    }
    /**
     * Single-choice list of job posts. It is an inner class, so a row tap can write the outer
     * mVipName. It then redraws every row so the check icons follow idList.
     */
    class EmployAdapter extends BaseQuickAdapter<EmployWorkBean.DataBean.ListBean, BaseViewHolder> {
        public ArrayList<String> idList=new ArrayList<>();
        public EmployAdapter(int layoutResId, List<EmployWorkBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, final EmployWorkBean.DataBean.ListBean item) {
            helper.setText(R.id.title, item.title);
            final View employ_container=helper.getView(R.id.employ_container_570);
            final ImageView check_icon=helper.getView(R.id.check_icon);
            employ_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing before adding keeps at most one picked id. Tapping an already
                    // picked row leaves it picked.
                    idList.clear();
                    idList.add(item.id);
                    mVipName="招工置顶"+"("+item.title+")";

                    notifyDataSetChanged();
                }
            });
            // The check state is set both ways on every bind, because recycled holders would
            // otherwise carry a stale check mark to another row.
            if(idList.contains(item.id)){
                check_icon.setSelected(true);
            }else {
                check_icon.setSelected(false);
            }




        }

    }

}
