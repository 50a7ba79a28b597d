/*
 * Drives the demand section of the workbench screen by wiring click handlers on the views held by
 * WorkbenchControl and filling those views from two JSON POST requests.
 * getSupplierSelectConsoleDemandTotal(int) is the entry point. It first requests the demand totals
 * for the user's company, which saveData renders; if there is no company id, defaultData puts "*"
 * in their place instead. It then requests the subscription counts, which saveSuribleData renders.
 * saveSuribleData also stores the returned flag in the fragment's flagSub, and the "all" click
 * handler later reads that field to choose where to navigate, so that handler's behaviour depends
 * on a subscription response having arrived.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.UserSubScribleActivity;
import com.meltatro.app.ui.sub.SubscribleSettingActivity_2;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.hx.aty.OpenShopActivity;
import com.meltatro.chat.hx.bean.SelectConsoleDemandTotalBean;
import com.meltatro.chat.hx.control.WorkbenchControl;
import com.meltatro.chat.hx.fg.WorkbenchFg;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Holds a WorkbenchFg as layout and a WorkbenchControl as control through the ILogic constructor;
 * views are reached through control, while the activity, mAppCompat and flagSub are reached
 * through layout.
 */
public class WorkbenchDemandLogic extends ILogic<WorkbenchFg, WorkbenchControl> {


    public WorkbenchDemandLogic(WorkbenchFg layout, WorkbenchControl layoutControl) {
        super(layout, layoutControl);
    }

    /**
     * Only registers listeners and fetches nothing, so the counts keep their layout values until
     * getSupplierSelectConsoleDemandTotal is called.
     */
    @Override
    protected void initViews() {

        // The prompt button re-runs ConstructUtils.checkJoinSupppy at click time instead of
        // relying on the text saveSuribleData chose. When the check passes it opens the
        // subscription settings; otherwise it opens OpenShopActivity and shows a short toast.
        control.supply_5_no_dingyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConstructUtils.checkJoinSupppy()) {
                    Intent intent = new Intent(layout.getActivity(), SubscribleSettingActivity_2.class);
                    layout.getActivity().startActivity(intent);
                } else {
                    Intent intent = new Intent(layout.getActivity(), OpenShopActivity.class);
                    layout.getActivity().startActivity(intent);
                    ToastUtilSingle.showShort("请先入驻店铺~");
                }
            }
        });



            // Branches on layout.flagSub as last written by saveSuribleData. "-19" repeats the
            // prompt button's join check, and "-7" goes straight to OpenShopActivity with the
            // toast. Any other value, including whatever the fragment holds before a subscription
            // response arrives, opens UserSubScribleActivity with page 0.
            control.supply_5_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(TextUtils.equals(layout.flagSub,"-19")){
                        if (ConstructUtils.checkJoinSupppy()) {
                            Intent intent = new Intent(layout.getActivity(), SubscribleSettingActivity_2.class);
                            layout.getActivity().startActivity(intent);
                        } else {
                            Intent intent = new Intent(layout.getActivity(), OpenShopActivity.class);
                            layout.getActivity().startActivity(intent);
                            ToastUtilSingle.showShort("请先入驻店铺~");
                        }
                    } else {
                        if(TextUtils.equals(layout.flagSub,"-7")){
                            Intent intent = new Intent(layout.getActivity(), OpenShopActivity.class);
                            layout.getActivity().startActivity(intent);
                            ToastUtilSingle.showShort("请先入驻店铺~");
                        }else {
                            IntentUtils.getInstance(layout.getActivity())
                                    .setClass(UserSubScribleActivity.class)
                                    .setIntage("page", 0)
                                    .startActivity();
                        }
                    }
                }
            });

            // Each of the four count containers opens UserSubScribleActivity with a fixed "page"
            // extra: 5 here, 6 for zhongbiao, 4 for fenbao and 1 for caigou. Changing one of these
            // integers changes which page that screen receives.
            control.supply_5_zhaobiao_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.getInstance(layout.getActivity())
                            .setClass(UserSubScribleActivity.class)
                            .setIntage("page", 5)
                            .startActivity();
                }
            });
            control.supply_5_zhongbiao_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.getInstance(layout.getActivity())
                            .setClass(UserSubScribleActivity.class)
                            .setIntage("page", 6)
                            .startActivity();
                }
            });
            control.supply_5_fenbao_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.getInstance(layout.getActivity())
                            .setClass(UserSubScribleActivity.class)
                            .setIntage("page", 4)
                            .startActivity();
                }
            });
            control.supply_5_caigou_container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentUtils.getInstance(layout.getActivity())
                            .setClass(UserSubScribleActivity.class)
                            .setIntage("page", 1)
                            .startActivity();
                }
            });

    }


    /**
     * Sends the totals request with pattern "1" and then the subscription request. Each callback
     * writes its own set of views, so neither result depends on the other.
     */
    public void getSupplierSelectConsoleDemandTotal(int flag) {

        getSupplierSelectConsoleDemandTotal(flag, "1");
        getSupplierSuribleData();

    }

    /**
     * The body carries only the common fields from ParamsUtils and no company id. Because the
     * entry point calls this unconditionally, the request is sent even when the totals request
     * returned early on an empty company id.
     */
    private void getSupplierSuribleData() {

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        String strEntity = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).supplySuribleList(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, SelectConsoleDemandTotalBean.class,
                100, "1", new StringCallBackListener<SelectConsoleDemandTotalBean>() {
                    @Override
                    public void onSuccess(SelectConsoleDemandTotalBean entity, String json) {


                        // Network and server errors are ignored here, so after a failure the views
                        // and flagSub keep whatever state they had before.
                        saveSuribleData(entity.data);

                    }

                    @Override
                    public void onNetError(int code, String msg) {
                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });


    }


    /**
     * Posts the common params plus appCompanyId and the caller's flag as a UTF-8 JSON body;
     * pattern is handed unchanged to ProxyRetrefit alongside the fixed value 100.
     */
    public void getSupplierSelectConsoleDemandTotal(int flag, String pattern) {

        // With an empty company id no request is made, and all four totals show "*" through
        // defaultData.
        if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            defaultData();
            return;
        }

        HashMap<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        params.put("appCompanyId", AppManager.getInstance().getUserInfo().companyId);
        params.put("flag", flag);
        String strEntity = new JSONObject(params).toString();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), strEntity);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).getSupplierSelectConsoleDemandTotal(body);

        ProxyRetrefit.getInstance().postParamsNoPattern(layout.mAppCompat, call, SelectConsoleDemandTotalBean.class,
                100, pattern, new StringCallBackListener<SelectConsoleDemandTotalBean>() {
                    @Override
                    public void onSuccess(SelectConsoleDemandTotalBean entity, String json) {

                        PrintUtilsJava.pringtLog("json   工作台需求数据统计接口 " + json);
                        saveData(entity.data);

                    }

                    // Failures leave the totals as they were rather than falling back to
                    // defaultData.
                    @Override
                    public void onNetError(int code, String msg) {
                    }

                    @Override
                    public void onServerError(int code, String msg) {

                    }
                });


    }

    /**
     * A null data returns at once, leaving flagSub and every view untouched.
     */
    private void saveSuribleData(SelectConsoleDemandTotalBean.DataVo data) {
        if (data == null) {
            return;
        }

        // flagSub is stored before the branch, so the "all" click handler acts on the same flag
        // that picked the layout below.
        layout.flagSub =data.flag ;
        // "-19" hides the counts and the "all" entry and shows the prompt, whose two texts depend
        // on checkJoinSupppy. "-7" shows the same prompt with the join-shop wording and skips that
        // check.
        if (TextUtils.equals(data.flag, "-19")) {

            control.supply_5_no_dingyue.setVisibility(View.VISIBLE);
            control.supply_5_data_container.setVisibility(View.GONE);
            control.supply_5_all.setVisibility(View.GONE);

            if (ConstructUtils.checkJoinSupppy()) {
                control.dingyue_mess_tv.setText("您还未添加订阅~");
                control.dingyue_mess_bt.setText("去添加>");
            } else {
                control.dingyue_mess_tv.setText("您还未入驻店铺，无法订阅~");
                control.dingyue_mess_bt.setText("入驻店铺");
            }

        }else if(TextUtils.equals(data.flag, "-7")){

            control.supply_5_all.setVisibility(View.GONE);
            control.supply_5_no_dingyue.setVisibility(View.VISIBLE);
            control.supply_5_data_container.setVisibility(View.GONE);
            control.dingyue_mess_tv.setText("您还未入驻店铺，无法订阅~");
            control.dingyue_mess_bt.setText("入驻店铺");
        }
        else {

            // Any other flag shows the counts. Each of the four entries is filled through
            // getNumberText999 and its container is hidden when TigerUtils.isEmpty reports the raw
            // value empty.
            control.supply_5_all.setVisibility(View.VISIBLE);


            control.supply_5_no_dingyue.setVisibility(View.GONE);
            control.supply_5_data_container.setVisibility(View.VISIBLE);
            control.supply_5_zhaobiao.setText(TigerUtils.getNumberText999(data.bid));
            // counts the hidden entries to decide how many placeholders to show
            int num = 0;
            if (TigerUtils.isEmpty(data.bid)) {
                num++;
                control.supply_5_zhaobiao_container.setVisibility(View.GONE);

            }else {
                control.supply_5_zhaobiao_container.setVisibility(View.VISIBLE);

            }

            control.supply_5_zhongbiao.setText(TigerUtils.getNumberText999(data.bidWin));
            if (TigerUtils.isEmpty(data.bidWin)) {
                num++;
                control.supply_5_zhongbiao_container.setVisibility(View.GONE);
            }else {
                control.supply_5_zhongbiao_container.setVisibility(View.VISIBLE);

            }

            control.supply_5_fenbao.setText(TigerUtils.getNumberText999(data.mac));
            if (TigerUtils.isEmpty(data.mac)) {
                num++;
                control.supply_5_fenbao_container.setVisibility(View.GONE);
            }else {
                control.supply_5_fenbao_container.setVisibility(View.VISIBLE);

            }

            control.supply_5_caigou.setText(TigerUtils.getNumberText999(data.buyer));
            if (TigerUtils.isEmpty(data.buyer)) {
                num++;
                control.supply_5_caigou_container.setVisibility(View.GONE);
            }else {
                control.supply_5_caigou_container.setVisibility(View.VISIBLE);

            }

            // Example: if bid and mac are empty and bidWin and buyer are not, num is 2, so
            // one_place and two_place show and three_place hides. If all four are empty, num is 4,
            // which falls to the last branch and hides all three.
            if (num == 3) {
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.VISIBLE);
                control.three_place.setVisibility(View.VISIBLE);
            }
            else if (num == 2) {
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.VISIBLE);
                control.three_place.setVisibility(View.GONE);
            }
            else if (num ==1){
                control.one_place.setVisibility(View.VISIBLE);
                control.two_place.setVisibility(View.GONE);
                control.three_place.setVisibility(View.GONE);
            }
            else {
                control.one_place.setVisibility(View.GONE);
                control.two_place.setVisibility(View.GONE);
                control.three_place.setVisibility(View.GONE);
            }



        }
    }


    /**
     * Appending "" turns each field into a string before formatting. invalid goes through
     * getStingText, while the other three counts use getTotalNumber.
     */
    public void saveData(SelectConsoleDemandTotalBean.DataVo data) {
        control.recom_require_text.setText(TigerUtils.getTotalNumber(data.recommendDemand + ""));
        //		待跟进数量
        control.daigenjin_text.setText(TigerUtils.getTotalNumber(data.followed + ""));
        //		跟进中数量
        control.genjinzhong_text.setText(TigerUtils.getTotalNumber(data.following + ""));
        //		已失效
        control.yishixiao_text.setText(TigerUtils.getStingText(data.invalid + ""));
    }

    /**
     * Used only when there is no company id; it replaces all four totals with "*" so no stale
     * number stays visible.
     */
    public void defaultData() {

        control.recom_require_text.setText("*");
        //		待跟进数量
        control.daigenjin_text.setText("*");
        //		跟进中数量
        control.genjinzhong_text.setText("*");
        //		已失效
        control.yishixiao_text.setText("*");
    }


}
