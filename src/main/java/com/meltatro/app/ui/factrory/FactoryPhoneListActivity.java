/*
 * Shows a company's phone book for the enterprise id passed in the intent extra "enterPriseId": it
 * loads the contact list and the company header, and lets the user call a number or open the
 * company page. A PhoneListControl is created in setLayoutId and holds every view used here, so it
 * must exist before initView and initData touch it. getDainhuaInfo and getcompanyInfo each build
 * id parameters, send a request through ProxyRetrefit and update the views in their callbacks. The
 * list result goes through setPhoneInfo, which rebuilds the adapter. A Handler delays hiding the
 * loading animation and is cleared in onDestroy.
 */
package com.meltatro.app.ui.factrory;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.PhoneListLogic;
import com.meltatro.app.login_control.PhoneListControl;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.PhoneListBean;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.RightUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.callback.OkIT;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;

public class FactoryPhoneListActivity extends BaseActivity {

    /**
     * Created in setLayoutId and null until then; it holds the layout id and every view used
     * below.
     */
    private PhoneListControl jdProjectControl;
    /**
     * Read from the intent in initData and reused by the refresh listener and the click handler;
     * it is null when the extra is missing.
     */
    private String enterPriseId;
    /**
     * Bound to the thread that builds the activity, so the delayed hide in hideLotties runs there;
     * onDestroy removes its pending work.
     */
    private Handler mHandler = new Handler() {
    };

    @Override
    protected int setLayoutId() {
        jdProjectControl = new PhoneListControl();
        return jdProjectControl.getLayoutId();
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        new PhoneListLogic(this, jdProjectControl);
        jdProjectControl.tite_center_text.setText("电话簿");

    }

    @Override
    protected void initData() {
        enterPriseId = getIntent().getStringExtra("enterPriseId");
        // Only pull-to-refresh is used, so onLoadMore stays empty. A refresh reloads the phone
        // list but not the company header.
        jdProjectControl.refresh.setEnableLoadMore(false);
        jdProjectControl.refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                //下拉刷新
                getDainhuaInfo(enterPriseId);
            }
        });
        getDainhuaInfo(enterPriseId);
        // The animation is started after the list request is sent; whichever callback arrives
        // hides it a second later through hideLotties.
        jdProjectControl.lotties_view.setVisibility(View.VISIBLE);
        jdProjectControl.lotties_view.startLottieView();
        getcompanyInfo(enterPriseId);

        jdProjectControl.enter_company_580.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //告诉列表页关闭；
                MessageBean messageEvent = new MessageBean();
                messageEvent.message = enterPriseId;
                messageEvent.messageType = "FINISH_THE_SANME_ENTERPRISE";
                // The event carries the enterprise id as its message and the type string as its
                // key, and it is posted before navigating to the company page.
                EventBus.getDefault().post(messageEvent);
                ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(enterPriseId, FactoryPhoneListActivity.this);
            }
        });
    }


    public void getDainhuaInfo(String enterPriseId) {
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> headerParams = ParamsUtils.getInstance().getStringParamsId();

        try {
            // A non-numeric id such as "abc" throws NumberFormatException, which is swallowed, so
            // the request goes out without enterpriseId; "42" is sent as the integer 42.
            if (!TigerUtils.isEmpty(enterPriseId)) {
                params.put("enterpriseId", Integer.parseInt(enterPriseId));
            }
        } catch (Exception e) {
        }
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> phoneListBeanCall = apiService.getDianhuaBao(headerParams, params);
        // The reply is parsed into PhoneListBean. Each of the three callbacks stops both refresh
        // indicators and hides the animation, so the refresh header closes after a reply or a
        // failure.
        ProxyRetrefit.getInstance().postParamsNoPattern(FactoryPhoneListActivity.this, phoneListBeanCall, PhoneListBean.class, 100, "1", new StringCallBackListener<PhoneListBean>() {
            @Override
            public void onSuccess(PhoneListBean respone, String msg) {
                hideLotties();
                PrintUtilsJava.pringtLog("PhoneListBean----------->0");
                jdProjectControl.refresh.finishLoadMore();
                jdProjectControl.refresh.finishRefresh();
                // A null response, data or list, or an empty list, all lead to an empty list, so
                // the empty view replaces any earlier rows.
                if (respone != null && respone.data != null && respone.data.list != null && respone.data.list.size() > 0) {
                    setPhoneInfo(respone.data.list);
                } else {
                    setPhoneInfo(new ArrayList<PhoneListBean.DataBean.ListBean>());
                }
            }

            @Override
            public void onNetError(int code, String msg) {
                hideLotties();
                PrintUtilsJava.pringtLog("PhoneListBean----------->onNetError");
                jdProjectControl.refresh.finishLoadMore();
                jdProjectControl.refresh.finishRefresh();
                // Network and server errors also clear the list instead of keeping the previous
                // rows.
                setPhoneInfo(new ArrayList<PhoneListBean.DataBean.ListBean>());
            }

            @Override
            public void onServerError(int code, String msg) {
                PrintUtilsJava.pringtLog("PhoneListBean----------->onServerError");
                hideLotties();
                jdProjectControl.refresh.finishLoadMore();
                jdProjectControl.refresh.finishRefresh();
                setPhoneInfo(new ArrayList<PhoneListBean.DataBean.ListBean>());
            }
        });

    }

    private void hideLotties() {
        // The hide is deferred by 1000 ms; if the activity is destroyed first, onDestroy drops the
        // pending runnable.
        if (null != jdProjectControl.lotties_view) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    jdProjectControl.lotties_view.setVisibility(View.GONE);
                    jdProjectControl.lotties_view.stopLottieView();
                }
            }, 1000);
        }
    }

    /**
     * 设置电话列表数据
     */
    private void setPhoneInfo(ArrayList<PhoneListBean.DataBean.ListBean> datas) {
        // A new adapter is built on every call and replaces the previous one, which is how a
        // refresh swaps the whole list. The callback's first argument carries the number to dial,
        // and an empty or null number is ignored.
        PhoneListAdapter phoneListAdapter = new PhoneListAdapter(R.layout.item_phone_list_view, datas, new OkIT() {
            @Override
            public void onIT(String type, Object phone) {
                // 第一个参数为要拨打的电话号码
                if (!TextUtils.isEmpty(type)) {
                    RightUtils.callPhone(type, FactoryPhoneListActivity.this);
                }
            }
        });
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);
        linearLayoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        jdProjectControl.recycler.setLayoutManager(linearLayoutManager2);
        jdProjectControl.recycler.setAdapter(phoneListAdapter);
        try {
            // Failures here are swallowed. The rows still show, but the empty view may then be
            // missing.
            phoneListAdapter.bindToRecyclerView(jdProjectControl.recycler);
            phoneListAdapter.setEmptyView(R.layout.item_empty_view_for_list);// 设置空数据View
        } catch (Exception e) {

        }
    }

    /**
     * Each row shows the source text, contact name and phone; the number and the call button both
     * route to the OkIT callback.
     */
    class PhoneListAdapter extends BaseQuickAdapter<PhoneListBean.DataBean.ListBean, BaseViewHolder> {

        private OkIT mListner;

        public PhoneListAdapter(int layoutResId, List<PhoneListBean.DataBean.ListBean> data, OkIT mListner) {
            super(layoutResId, data);
            this.mListner = mListner;
        }

        @Override
        protected void convert(BaseViewHolder helper, final PhoneListBean.DataBean.ListBean item) {
            // Every field goes through TigerUtils.getFratoryText before display, so that helper
            // decides how missing bean values appear.
            helper.setText(R.id.phone_laiyuan, TigerUtils.getFratoryText(item.getPhoneText()));
            helper.setText(R.id.phone_name, TigerUtils.getFratoryText(item.contact));
            helper.setText(R.id.phone_number, TigerUtils.getFratoryText(item.phone));
            helper.getView(R.id.phone_number).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListner) {
                        // The phone goes in the first argument and an empty string in the second;
                        // setPhoneInfo's callback reads only the first.
                        mListner.onIT(item.phone, "");
                    }
                }
            });
            helper.getView(R.id.phone_call).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListner) {
                        mListner.onIT(item.phone, "");
                    }
                }
            });
        }
    }


    public void getcompanyInfo(String id) {
        // Same parameter setup as getDainhuaInfo, but the enterprise id is sent under "id".
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> headerParams = ParamsUtils.getInstance().getStringParamsId();
        try {
            if (!TigerUtils.isEmpty(id)) {
                params.put("id", Integer.parseInt(id));
            }
        } catch (Exception e) {
        }
        try {
            // appCompanyId is added only when the user has a company. Missing user info or a
            // non-numeric companyId throws and is swallowed, which leaves the key out.
            if (TigerUtils.isHasCompanyid()) {
                String appCompanyId = AppManager.getInstance().getUserInfo().companyId;
                params.put("appCompanyId", Integer.parseInt(appCompanyId));
            }
        } catch (Exception e) {
        }
        ApiService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class);
        Call<String> fractoryDetailsBeanCall = apiService.getCompanyDetails530(headerParams, params);
        // The reply is parsed as FractoryDetailsBean, which the cast in onSuccess relies on.
        // Errors are ignored, and the header keeps what it showed.
        ProxyRetrefit.getInstance().postParamsNoPattern(FactoryPhoneListActivity.this, fractoryDetailsBeanCall, FractoryDetailsBean.class, 100, "1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse respone, String msg) {
                FractoryDetailsBean fractoryDetailsBean = (FractoryDetailsBean) respone;
                if (fractoryDetailsBean != null && fractoryDetailsBean.data != null) {
                    // A flag of "-1" leaves the whole header untouched, including the logo.
                    if (!TextUtils.equals(fractoryDetailsBean.data.flag, "-1")) {
                        String logo = "";
                        if (fractoryDetailsBean.data.enterpriseDto != null) {
                            String provinceName = fractoryDetailsBean.data.enterpriseDto.provinceName;
                            String cityName = fractoryDetailsBean.data.enterpriseDto.cityName;
                            jdProjectControl.phone_company_address.setText(TigerUtils.getFratoryText(UtilsText.getAddress(provinceName, cityName)));
                            //传入的公司名优先
                            if (getIntent().hasExtra("name")) {
                                String enterpriseName = getIntent().getStringExtra("name");
                                jdProjectControl.phone_company_name.setText(HighLightUtils.getHtmlStringText(TigerUtils.getStingText(enterpriseName)));
                            } else {
                                jdProjectControl.phone_company_name.setText(HighLightUtils.getHtmlStringText(TigerUtils.getStingText(fractoryDetailsBean.data.enterpriseDto.companyName)));
                            }
                            if (!TextUtils.isEmpty(fractoryDetailsBean.data.enterpriseDto.logoImage)) {
                                logo = fractoryDetailsBean.data.enterpriseDto.logoImage;
                            }
                        }
                        if (fractoryDetailsBean.data.appCompanyDto != null) {
                            String provinceName = fractoryDetailsBean.data.appCompanyDto.provinceName;
                            String cityName = fractoryDetailsBean.data.appCompanyDto.cityName;
                            //公司地址为空时才使用appCompanyDto的地址
                            if (TextUtils.isEmpty(jdProjectControl.phone_company_address.getText().toString().trim()) || TextUtils.equals("-", jdProjectControl.phone_company_address.getText().toString().trim())) {
                                jdProjectControl.phone_company_address.setText(TigerUtils.getFratoryText(UtilsText.getAddress(provinceName, cityName)));
                            }

                            // Logo precedence: a non-empty appCompanyDto logo overrides the
                            // enterpriseDto one. With neither, the loader receives an empty path.
                            if (!TextUtils.isEmpty(fractoryDetailsBean.data.appCompanyDto.companyLogo)) {
                                logo = fractoryDetailsBean.data.appCompanyDto.companyLogo;
                            }


                        }

                        ImageLoadUtils.loadImage(jdProjectControl.phone_company_logo, "" + logo);
                    }
                }

            }

            @Override
            public void onNetError(int code, String msg) {
            }

            @Override
            public void onServerError(int code, String msg) {
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every callback and message, including the pending hide from
        // hideLotties, which would otherwise touch the views after destroy.
        if (mHandler != null)
            mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 当前页面名称
     */
    @Override
    protected String setActivityPageName() {
        return "电话簿";
    }
}
