/*
 * Shows a company's registry and profile details on one scrolling page, keyed by the "id" fragment
 * argument. initData starts two requests. The details call reports to this fragment's own
 * onSuccess, which fills the registry fields through setInfoData. The profile call's anonymous
 * callback fills the welfare tags, description images and business scope, then starts a third
 * request for certificate images. The two replies can arrive in either order and share
 * mDealScorpTxxt and showJianjie, so the scope text and the description block depend on which
 * reply lands last.
 */
package com.meltatro.app.ui.factrory;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.meltatro.app.R;
import com.meltatro.app.adapter.CompanyNewDetailsImageAdapter;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyInfoDetailsBean;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.entity.ProjectzizhiBook;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.BounceScrollView;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.chat.base.widget.LoweLinearLayout;
import com.meltatro.chat.construct.adapter.BenefitAdapterNewGS;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Serves as the StringCallBackListener for the getShopInfo request only; the profile and
 * certificate requests use anonymous listeners.
 */
public class BasicEnterpriseInfoFragment extends BaseFragment implements StringCallBackListener<BaseResponse> {
    @BindView(R.id.faren)
    TextView faren;
    @BindView(R.id.jingyingzhuangtai)
    TextView jingyingzhuangtai;
    @BindView(R.id.xinyongdaima)
    TextView xinyongdaima;
    @BindView(R.id.lastname)
    TextView lastname;
    @BindView(R.id.zhucezijin)
    TextView zhucezijin;
    @BindView(R.id.chengliriqi)
    TextView chengliriqi;
    @BindView(R.id.jingyingnianxian)
    TextView jingyingnianxian;
    @BindView(R.id.qiyeguimo)
    TextView qiyeguimo;
    @BindView(R.id.dengjijiguan)
    TextView dengjijiguan;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.suoshuhangye)
    TextView suoshuhangye;

    @BindView(R.id.email)
    TextView email;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.jingyingfanwei)
    TextView jingyingfanwei;
    @BindView(R.id.scrollview)
    BounceScrollView scrollview;
    /**
     * Back-to-top button: a tap scrolls to 0,0, and the scroll listener in initData toggles its
     * visibility.
     */
    @BindView(R.id.zhiding_iv)
    View zhiding_iv;
    @BindView(R.id.jianjie)
    TextView jianjie;
    @BindView(R.id.website)
    TextView website;

    @BindView(R.id.gongsi_fuli_gv)
    RecyclerView gongsi_fuli_gv;


    @BindView(R.id.jingyingfanwei_container)
    View jingyingfanwei_container;//经营范围容器
    @BindView(R.id.jianjie_container)
    View jianjie_container;//简介容器

    @BindView(R.id.zhengshu_container)
    LoweLinearLayout zhengshu_container;//认证证书容器

    /**
     * Placeholder shown in place of jingyingfanwei_container when no business scope text is
     * available; every visibility change sets the two as an opposite pair.
     */
    @BindView(R.id.jingyingfawei_ll)
    LoweLinearLayout jingyingfawei_ll;


    @BindView(R.id.fuli_tishi_ll)
    LoweLinearLayout fuli_tishi_ll;
    @BindView(R.id.gongsi_fuli_gv_container)
    View gongsi_fuli_gv_container;

    @BindView(R.id.decrepteIamge_recycler)
    RecyclerView decrepteIamge_recycler;
    @BindView(R.id.tag_recycler)
    RecyclerView tag_recycler;

    /**
     * Loading animation, started by getcompanyInfo and hidden by stoprLotties.
     */
    @BindView(R.id.lotties)
    EnterPriseLottyView lotties;
    /**
     * Company id read from the fragment arguments; when it is null or empty, initData sends no
     * request.
     */
    protected String mId;
    /**
     * Set to true when either a description text or description images arrive, and never set back
     * to false, so the second reply cannot hide a block the first one filled.
     */
    private boolean showJianjie = false;

    @BindView(R.id.tag_recycler_container)
    View tag_recycler_container;//认证证书显示的图片

    /**
     * Business scope built from the profile reply; setInfoData shows it only when it is already
     * non-empty at the time the details reply arrives.
     */
    private String mDealScorpTxxt;


    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that creates
     * the fragment; it is used only for the delayed hide of the animation.
     */
    private Handler mhandler = new Handler() {
    };

    @Override
    protected int setLayout() {
        return R.layout.fragment_basic_enterprise_inf_layout_view;
    }

    @Override
    protected void initData() {
        try {
            // getArguments() can return null; the exception is swallowed and mId stays null, so
            // both requests below are skipped.
            Bundle arguments = getArguments();
            mId = arguments.getString("id");
        } catch (Exception e) {
        }

        if (!TextUtils.isEmpty(mId)) {
            // The two requests are started back to back and handled by separate listeners, so the
            // order of their replies is not fixed.
            getShopInfo();
            getcompanyInfo(mId, 100, "1");
        }

        zhiding_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                scrollview.scrollTo(0, 0);
            }
        });

        //控制显示悬浮按钮
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Registered only on API 23 and above, where View.setOnScrollChangeListener exists.
            scrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                @Override
                public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    PrintUtilsJava.pringtLog("onScrollChange---" + scrollX + "  " + scrollY + "  " + oldScrollX + "  " + oldScrollY);
                    // Uses the previous Y offset, so visibility trails the current position by one
                    // event; e.g. a scroll from 650 to 590 still shows the button, and it hides on
                    // the next change once the old offset is 600 or less.
                    int abs = Math.abs(oldScrollY);
                    if (abs > 600) {
                        zhiding_iv.setVisibility(View.VISIBLE);
                    } else {
                        zhiding_iv.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    private void getShopInfo() {
        Map<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        try {
            // A non-numeric id throws here and the exception is ignored, so the request goes out
            // without this put.
            params1.put("id", Integer.parseInt(mId));
        } catch (Exception e) {

        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyInfoDetails(params1, ParamsUtils.getInstance().getStringParamsId());
        // Passes this fragment as the listener, so the reply reaches onSuccess below as a
        // CompanyInfoDetailsBean.
        ProxyRetrefit.getInstance().postParams(mContext, call, CompanyInfoDetailsBean.class, 100, "1", this);
    }

    /**
     * Starts the loading animation and requests the profile details. On success it fills the
     * welfare, description and scope views, then asks for certificate images using the profile's
     * own id.
     */
    public void getcompanyInfo(String mId, int code, String tag) {

        lotties.setVisibility(View.VISIBLE);
        lotties.startLottieView();

        Map<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        Map<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        try {
            // Both puts share one try block: if id fails to parse, appCompanyId is skipped too.
            // appCompanyId is added only when TigerUtils.isHasCompanyid() is true.
            params1.put("id", Integer.parseInt(mId));
            if (TigerUtils.isHasCompanyid()) {
                params1.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {

        }
        Call<String> companyDetails530 = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyDetails530(
                params2, params1);
        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(),
                companyDetails530, FractoryDetailsBean.class, code, tag, new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse value, String tag) {
                        FractoryDetailsBean fractoryDetailsBean = (FractoryDetailsBean) value;

                        // Success and both error paths call stoprLotties, so the animation is
                        // hidden one second after any reply, even a null one.
                        stoprLotties();
                        if (fractoryDetailsBean != null && fractoryDetailsBean.data != null) {
                            if (fractoryDetailsBean.data.appCompanyDto != null) {
                                setInfoCompanyData(fractoryDetailsBean.data.appCompanyDto.welfare,
                                        fractoryDetailsBean.data.appCompanyDto.scale,
                                        fractoryDetailsBean.data.appCompanyDto.typeName,
                                        fractoryDetailsBean.data.appCompanyDto.dealScope,
                                        fractoryDetailsBean.data.appCompanyDto.descriptImage,
                                        fractoryDetailsBean.data.appCompanyDto.certificateImgUrl
                                );
                                // Joins the two main-business names, as returned by getStingText,
                                // with ";". When the first name is empty the result is an empty
                                // string and the second name is dropped; e.g. "Steel" and "Pipes"
                                // give "Steel;Pipes".
                                mDealScorpTxxt = TextUtils.isEmpty(TigerUtils.getStingText(fractoryDetailsBean.data.appCompanyDto.mainBusiness1Name)) ? "" :
                                        TigerUtils.getStingText(fractoryDetailsBean.data.appCompanyDto.mainBusiness1Name)
                                                + ";" + TigerUtils.getStingText(fractoryDetailsBean.data.appCompanyDto.mainBusiness2Name);
                                // The certificate request uses the id carried in this reply, not
                                // mId.
                                if (!TextUtils.isEmpty(fractoryDetailsBean.data.appCompanyDto.id)) {
                                    getCompanysProjectCaseDetail(fractoryDetailsBean.data.appCompanyDto.id);//获取认证证书
                                    PrintUtilsJava.pringtLog("mDealScorpTxxt  setInfoCompanyData--->" + mDealScorpTxxt);
                                }
                            } else {
                                // Without a profile object, both fields are set from
                                // getFratoryText with no value, and mDealScorpTxxt keeps whatever
                                // it held before.
                                suoshuhangye.setText(TigerUtils.getFratoryText(""));
                                qiyeguimo.setText(TigerUtils.getFratoryText(""));
                            }
                            if (fractoryDetailsBean.data.enterpriseDto != null) {
                                // Appends this reply's registry scope after the main-business
                                // names; e.g. "Steel;Pipes" plus scope "Trade" gives
                                // "Steel;Pipes;Trade".
                                if (TextUtils.isEmpty(mDealScorpTxxt)) {
                                    mDealScorpTxxt = TigerUtils.getStingText(fractoryDetailsBean.data.enterpriseDto.dealScope);
                                } else {
                                    mDealScorpTxxt = mDealScorpTxxt + ";" + TigerUtils.getStingText(fractoryDetailsBean.data.enterpriseDto.dealScope);
                                }
                                PrintUtilsJava.pringtLog("mDealScorpTxxt  enterpriseDto--->" + mDealScorpTxxt);
                            }
                            //添加经营数据
                            if (TigerUtils.isEmpty(mDealScorpTxxt)) {
                                // The placeholder is shown when the combined text is empty,
                                // otherwise the scope container. If this reply arrives after the
                                // details reply, this overwrites the scope that setInfoData wrote.
                                jingyingfawei_ll.setVisibility(View.VISIBLE);
                                jingyingfanwei_container.setVisibility(View.GONE);
                                jingyingfanwei.setText("" + TigerUtils.getStingText(mDealScorpTxxt));
                            } else {
                                jingyingfawei_ll.setVisibility(View.GONE);
                                jingyingfanwei_container.setVisibility(View.VISIBLE);
                                jingyingfanwei.setText(TigerUtils.getStingText(mDealScorpTxxt));
                            }

                        }

                    }

                    @Override
                    public void onNetError(int code, String tag) {
                        stoprLotties();

                    }

                    @Override
                    public void onServerError(int code, String tag) {
                        stoprLotties();

                    }
                });


    }

    /**
     * Hides the animation one second later through mhandler rather than at once; onDestroy removes
     * any pending run.
     */
    private void stoprLotties() {
        mhandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                lotties.setVisibility(View.GONE);
                lotties.stopLottieView();

            }
        }, 1000);
    }


    /**
     * Fetches certificate records for the given company id with a JSON body and shows their images
     * in a four-column grid.
     */
    public void getCompanysProjectCaseDetail(String mId) {
        Map<String, Object> params = ParamsUtils.getInstance().getParamsBody();
        Map<String, Integer> params1 = ParamsUtils.getInstance().getParamsId(1);
        Map<String, String> params2 = ParamsUtils.getInstance().getStringParamsId();
        // Merges both shared parameter maps into one body map, so their keys travel inside the
        // JSON.
        params.putAll(params1);
        params.putAll(params2);
        try {
            params.put("id", Integer.parseInt(mId));
            // Shares one try block with the id put: if the id fails to parse, appCompanyId is also
            // skipped, and a failure on either line is swallowed.
            params.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
        } catch (Exception e) {

        }

        // Requests a single page of up to 200 records, so records beyond that count are not shown.
        params.put("pageNum", 1);
        params.put("flag", 2);
        params.put("pageSize", 200);
        JSONObject jsonObject = new JSONObject(params);
        String jsonStr = jsonObject.toString();
        // Uses the OkHttp 3 RequestBody.create(MediaType, String) form, with the JSON encoded as
        // UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonStr);
        Call<String> companysQualifiList = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class)
                .getCompanysQualifiList(requestBody);

        ProxyRetrefit.getInstance().postParamsNoPattern(getActivity(), companysQualifiList, ProjectzizhiBook.class, 100,
                "1", new StringCallBackListener<ProjectzizhiBook>() {
                    @Override
                    public void onSuccess(ProjectzizhiBook value, String tag) {

                        // A null reply or a null or empty list leaves the certificate views
                        // untouched.
                        if (value != null && value.data != null && value.data.list != null && value.data.list.size() > 0) {
                            List<String> imageList = new ArrayList<>();
                            for (ProjectzizhiBook.DataBean.ListBean databean : value.data.list) {
                                // Records without an image are skipped, so the grid can hold fewer
                                // items than the list; e.g. three records with one blank img give
                                // two thumbnails.
                                if (!TigerUtils.isEmpty(databean.img)) {
                                    imageList.add(ImageLoadUtils.getImagePath(databean.img));
                                }
                            }
                            if (!imageList.isEmpty()) {
                                // Hides zhengshu_container and shows the grid container in its
                                // place.
                                zhengshu_container.setVisibility(View.GONE);
                                tag_recycler_container.setVisibility(View.VISIBLE);

                                CompanyNewDetailsImageAdapter companyNewDetailsImageAdapter = new CompanyNewDetailsImageAdapter(R.layout.item_details_iamge_show_view, imageList);
                                GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
                                tag_recycler.setLayoutManager(layoutManager);
                                tag_recycler.setAdapter(companyNewDetailsImageAdapter);
                            } else {
                                // When no record had an image, the grid container is hidden and
                                // zhengshu_container keeps its current visibility.
                                tag_recycler_container.setVisibility(View.GONE);
                            }


                        }

                        PrintUtilsJava.pringtLog("categroyMessage-->" + tag);

                    }

                    @Override
                    public void onNetError(int code, String tag) {
                        PrintUtilsJava.pringtLog("tag-->" + tag);
                    }

                    @Override
                    public void onServerError(int code, String tag) {

                    }
                });
    }


    /**
     * Rebuilt on each profile reply that carries welfare text.
     */
    private BenefitAdapterNewGS benefitAdapter;

    /**
     * Fills industry and scale, lays out the welfare tags, and builds the description image grid
     * from the profile reply's values.
     */
    private void setInfoCompanyData(String welfare, String scale, String typeName,
                                    String dealScope, String descriptImageString, String certificateImgUrl) {
        suoshuhangye.setText(TigerUtils.getFratoryText(typeName));
        qiyeguimo.setText(TigerUtils.getFratoryText(scale));

        //添加福利的数据
        if (!TextUtils.isEmpty(welfare)) {
            fuli_tishi_ll.setVisibility(View.GONE);
            gongsi_fuli_gv_container.setVisibility(View.VISIBLE);
            // Welfare is a comma-separated string with one tag per item; e.g. "meals,housing"
            // gives two tags, laid out in rows that wrap and start from the left.
            List<String> welfareList = Arrays.asList(welfare.split(","));

            benefitAdapter = new BenefitAdapterNewGS(R.layout.item_benefit_layout_view_new, welfareList);
            FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getKtContext());
            // 设置主轴排列方式
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            // 设置是否换行
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            // 设置子元素在水平方向的对齐方式
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            gongsi_fuli_gv.setLayoutManager(flexboxLayoutManager);

            gongsi_fuli_gv.setAdapter(benefitAdapter);
        } else {
            // Without welfare text, the tag container is hidden and fuli_tishi_ll is left as it
            // is.
            gongsi_fuli_gv_container.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(descriptImageString)) {
            showJianjie = true;
            // Description images are comma-separated strings handed to the adapter as they are,
            // while certificate images go through ImageLoadUtils.getImagePath first.
            List<String> strings = Arrays.asList(descriptImageString.split(","));
            CompanyNewDetailsImageAdapter companyNewDetailsImageAdapter = new CompanyNewDetailsImageAdapter(R.layout.item_details_iamge_show_view, strings);

            GridLayoutManager layoutManager = new GridLayoutManager(getActivity(), 4);
            decrepteIamge_recycler.setLayoutManager(layoutManager);
            decrepteIamge_recycler.setAdapter(companyNewDetailsImageAdapter);
        }

        // The flag may already be true from setInfoData, so a reply without images does not hide a
        // description text shown earlier.
        if (!showJianjie) {
            jianjie_container.setVisibility(View.GONE);
        } else {
            jianjie_container.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onSuccess(BaseResponse value, String tag) {
        // The cast holds because getShopInfo is the only request that reports to this listener.
        CompanyInfoDetailsBean companyInfoDetailsBean = (CompanyInfoDetailsBean) value;
        if (companyInfoDetailsBean != null && companyInfoDetailsBean.data != null
                && companyInfoDetailsBean.data.enterpriseDto != null) {
            setInfoData(companyInfoDetailsBean.data.enterpriseDto);
        }
    }

    /**
     * Network and server failures of the details request leave the registry fields as the layout
     * defines them.
     */
    @Override
    public void onNetError(int code, String tag) {

    }

    @Override
    public void onServerError(int code, String tag) {

    }

    /**
     * Fills the registry fields from the details reply; most empty values show "-" instead of
     * blank text.
     */
    private void setInfoData(CompanyInfoDetailsBean.DataBean.ListBean enterpriseDto) {
        faren.setText("" + (TigerUtils.isEmpty(enterpriseDto.legalPerson) ? "-" : enterpriseDto.legalPerson));

        // runStatus is a string code from "1" to "12", each mapped to a fixed label; any other
        // value, including null, leaves the previous text in place.
        if (TextUtils.equals(enterpriseDto.runStatus, "1")) {
            jingyingzhuangtai.setText("存续");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "2")) {
            jingyingzhuangtai.setText("在业");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "3")) {
            jingyingzhuangtai.setText("吊销");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "4")) {
            jingyingzhuangtai.setText("注销");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "5")) {
            jingyingzhuangtai.setText("迁入");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "6")) {
            jingyingzhuangtai.setText("迁出");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "7")) {
            jingyingzhuangtai.setText("停业");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "8")) {
            jingyingzhuangtai.setText("清算");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "9")) {
            jingyingzhuangtai.setText("企业或者人员过期");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "10")) {
            jingyingzhuangtai.setText("其他");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "11")) {
            jingyingzhuangtai.setText("吊销,已注销");
        } else if (TextUtils.equals(enterpriseDto.runStatus, "12")) {
            jingyingzhuangtai.setText("吊销,未注销");
        }

        // Unlike the neighbouring fields, a missing credit code shows blank text rather than "-".
        xinyongdaima.setText((enterpriseDto.creditCode == null ? "" : enterpriseDto.creditCode));

        if (TigerUtils.isEmpty(enterpriseDto.onceName)) {
            lastname.setText("-");
        } else {
            lastname.setText("" + enterpriseDto.onceName);
        }
        //注册资金
        if (TextUtils.isEmpty(enterpriseDto.registerCapital))
            zhucezijin.setText("-");
        else
            zhucezijin.setText(enterpriseDto.registerCapital + enterpriseDto.capitalUnit);

        //成立日期
        chengliriqi.setText("" + (enterpriseDto.establishedTime == null ? "" : TigerUtils.getYearMotheData(enterpriseDto.establishedTime)));

        //营业年限
        if (!TigerUtils.isEmpty(enterpriseDto.dealScopeTime1) && !TigerUtils.isEmpty(enterpriseDto.dealScopeTime2)) {
            // Operating term cases: both dates give "start 至 end", neither date gives "-", and
            // only a start date gives "start至今" with no space.
            jingyingnianxian.setText(TigerUtils.getYearMotheData(enterpriseDto.dealScopeTime1) + " 至 " + TigerUtils.getYearMotheData(enterpriseDto.dealScopeTime2));
        } else if (TigerUtils.isEmpty(enterpriseDto.dealScopeTime1) && TigerUtils.isEmpty(enterpriseDto.dealScopeTime2)) {
            jingyingnianxian.setText("-");
        } else if (!TigerUtils.isEmpty(enterpriseDto.dealScopeTime1) && TigerUtils.isEmpty(enterpriseDto.dealScopeTime2)) {
            jingyingnianxian.setText((TigerUtils.isEmpty(enterpriseDto.dealScopeTime1) ? "" : TigerUtils.getYearMotheData(enterpriseDto.dealScopeTime1)) + "至今");
        } else {
            // With only an end date, the start falls back to the established time, and that value
            // is written back into enterpriseDto. The two dates are joined with " 至 ".
            if (TigerUtils.isEmpty(enterpriseDto.dealScopeTime1)) {
                enterpriseDto.dealScopeTime1 = enterpriseDto.establishedTime;
            }
            jingyingnianxian.setText((TigerUtils.isEmpty(enterpriseDto.dealScopeTime1) ? "" : TigerUtils.getYearMotheData(enterpriseDto.dealScopeTime1)) + " 至 " + (TigerUtils.isEmpty(enterpriseDto.dealScopeTime2) ? "" : TigerUtils.getYearMotheData(enterpriseDto.dealScopeTime2)));
        }


        if (TextUtils.isEmpty(enterpriseDto.registerDepartment))
            dengjijiguan.setText("-");
        else
            dengjijiguan.setText("" + enterpriseDto.registerDepartment);

        if (!TigerUtils.isEmpty(enterpriseDto.phone)) {
            phone.setText("" + enterpriseDto.phone);
        } else {
            phone.setText("-");
        }

        if (TigerUtils.isEmpty(enterpriseDto.email)) {
            email.setText("-");
        } else {
            email.setText("" + enterpriseDto.email);
        }

        if (TigerUtils.isEmpty(enterpriseDto.website)) {
            website.setText("-");
        } else {
            website.setText("" + enterpriseDto.website);
        }

        // The address text is used exactly as getAddress builds it.
        address.setText(enterpriseDto.getAddress());
        //经营范围
        if (!TigerUtils.isEmpty(enterpriseDto.dealScope) && !TextUtils.equals(enterpriseDto.dealScope, "暂无")
                && !TextUtils.equals(enterpriseDto.dealScope, "-")) {
            // The registry scope is shown when it is filled and is not one of the placeholders
            // "暂无" or "-"; a later profile reply can still replace it.
            jingyingfawei_ll.setVisibility(View.GONE);
            jingyingfanwei_container.setVisibility(View.VISIBLE);

            jingyingfanwei.setText("" + TigerUtils.getStingText(enterpriseDto.dealScope));


        } else {
            // Without a registry scope, the profile scope is shown when it is already present.
            if (TextUtils.isEmpty(mDealScorpTxxt)) {
                jingyingfawei_ll.setVisibility(View.VISIBLE);
                jingyingfanwei_container.setVisibility(View.GONE);
                jingyingfanwei.setText("" + TigerUtils.getStingText(enterpriseDto.dealScope));
            } else {
                jingyingfawei_ll.setVisibility(View.GONE);
                jingyingfanwei_container.setVisibility(View.VISIBLE);
                jingyingfanwei.setText("" + TigerUtils.getStingText(mDealScorpTxxt));
            }

        }
        // An empty description shows "-" but leaves showJianjie unchanged, so images from the
        // profile reply keep the block visible.
        if (TextUtils.isEmpty(enterpriseDto.describes)) {
            jianjie.setText("-");
        } else {
            showJianjie = true;
            jianjie.setText("" + enterpriseDto.describes);
        }

        if (!showJianjie) {
            jianjie_container.setVisibility(View.GONE);
        } else {
            jianjie_container.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending animation hide so it does not run after the fragment is destroyed.
        if (mhandler != null) {
            mhandler.removeCallbacksAndMessages(null);
        }
    }
}
