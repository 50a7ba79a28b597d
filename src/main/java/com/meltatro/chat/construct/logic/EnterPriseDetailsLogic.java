/*
 * Fills the enterprise home page screen from a CompanyIndexBean and lets the user follow or
 * unfollow the company. initViews wires the back button, the page title, the default section
 * titles, the follow toggle and the search link. setJiBenData fills each section from the loaded
 * data, hides sections with nothing to show, and stores isSupplier and enterpriseId on the
 * activity. getCompanysFollowCompany posts the follow status and changes the focus_status label
 * once the server succeeds. That label, together with layout.id and layout.enterpriseId, is state
 * shared between the click handlers and the data code, so the search link stays inert until
 * setJiBenData has stored an id.
 */
package com.meltatro.chat.construct.logic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.entity.AppCompanyDtoBean;
import com.meltatro.app.entity.CompanyIndexBean;
import com.meltatro.app.entity.JSBBean;
import com.meltatro.app.entity.QuaJsbBean;
import com.meltatro.app.entity.QuaJsbItemBean;
import com.meltatro.app.entity.QuaNameBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.CompanyDescAndPicView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.IntentUtils;
import com.meltatro.chat.construct.aty.BusinessQualificationAty;
import com.meltatro.chat.construct.aty.EnterPriseDetailsActivity;
import com.meltatro.chat.construct.aty.ProjectCaseAty;
import com.meltatro.chat.construct.control.EnterPriseDetailsControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import retrofit2.Call;

public class EnterPriseDetailsLogic extends ILogic<EnterPriseDetailsActivity, EnterPriseDetailsControl> {

    /**
     * The layout and control fields used throughout this class are the activity and its view
     * holder, handed to ILogic here.
     */
    public EnterPriseDetailsLogic(EnterPriseDetailsActivity layout, EnterPriseDetailsControl control) {
        super(layout, control);
    }

    @Override
    protected void initViews() {
        // Runs the base setup before this class attaches its own listeners and titles.
        super.initViews();


        control.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layout.finish();
            }
        });

        control.title_name.setText("企业主页");

        // These titles are defaults only: setJiBenData later rewrites the titles of 经营资质, 公司简介 and
        // 工程案例 with an item count when it has images or cases to show.
        control.zhiyingyewu.setLeftTitle("主营业务", true);

        control.jingyingzizhi.setLeftTitle("经营资质", false);

        control.gongsijianjie.setLeftTitle("公司简介", true);

        control.gongchenganli.setLeftTitle("工程案例", true);

        control.dianpujieshao.setLeftTitle("店铺介绍", true);
        control.focus_status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current label decides the request: when it reads 已关注 the tap sends status 0
                // to unfollow, otherwise status 1 to follow. The label changes only in the success
                // callback, so it shows the last state the server confirmed.
                if (TextUtils.equals("已关注",
                        control.focus_status.getText().toString().trim())) {
                    getCompanysFollowCompany("0");
                } else {
                    getCompanysFollowCompany("1");
                }
            }
        });
        control.searc_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // enterpriseId is filled in by setJiBenData, so taps before the data loads, or
                // when the server sent no id, do nothing.
                if (!TextUtils.isEmpty(layout.enterpriseId)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(layout.enterpriseId, (Context) layout);
                }
            }
        });
    }

    /**
     * Returns early with nothing changed when the response has no data. Otherwise it works through
     * the page top to bottom, choosing for each section between showing it with text, images or a
     * count, and hiding it together with its separator.
     */
    public void setJiBenData(CompanyIndexBean controlData) {
        CompanyIndexBean.DataBean data = controlData.data;
        if (data == null) return;
        AppCompanyDtoBean appCompanyDto = data.appCompanyDto;

        // A missing DTO is replaced by an empty bean so the many appCompanyDto field reads below
        // need no null checks of their own.
        if (appCompanyDto == null) {
            appCompanyDto = new AppCompanyDtoBean();
        }
        //进入企业主页保存足迹
        if (!TigerUtils.isEmpty(appCompanyDto.userId)) {
            // The footprint is recorded only when the company has a user id.
            FastHttpClient.getFashSaveFootPrintConstruct(layout, 9, layout.id, appCompanyDto.userId);
        }

        //判断是否已关注
        if (data.isFollow == 0) {
            control.focus_status.setText("+关注");
        } else {
            control.focus_status.setText("已关注");
        }

        //判断是否是供应商
        layout.isSupplier = data.isSupplier + "";
        layout.enterpriseId = data.enterpriseId;
        layout.setSuplyText();

        String subCount = data.subCount;
        String supplyCount = data.supplyCount;
        String buyerCount = data.buyerCount;
        String macCount = data.macCount;
        String recruitCount = data.recruitCount;
        // The business info block is hidden only when all five counts pass TigerUtils.isZeroText.
        // If any one is non-zero, all five are passed on together with layout.id, the fragment
        // manager and the user id.
        if (TigerUtils.isZeroText(subCount) && TigerUtils.isZeroText(supplyCount) &&
                TigerUtils.isZeroText(buyerCount) && TigerUtils.isZeroText(macCount) && TigerUtils.isZeroText(recruitCount)) {

            PrintUtilsJava.pringtLog("setCompanyJingYingInfo--五");

            control.jingyingxinxi.setVisibility(View.GONE);
            control.jingyingxinxiSep.setVisibility(View.GONE);
        } else {
            PrintUtilsJava.pringtLog("setCompanyJingYingInfo--五");
            control.jingyingxinxi.setVisibility(View.VISIBLE);
            control.jingyingxinxiSep.setVisibility(View.VISIBLE);
            control.jingyingxinxi.setCompanyJingYingInfo(
                    subCount,
                    supplyCount,
                    buyerCount,
                    macCount,
                    recruitCount,
                    layout.id,
                    layout.getSupportFragmentManager(),appCompanyDto.userId
            );
        }

        // The risk view gets its counts first, then stays visible only when an enterpriseId is
        // present.
        control.enter_fengxian.setTextColor(data.riskNum, data.bussRisk, data.justiceRisk, data.enterpriseId);
        if (TigerUtils.isEmpty(data.enterpriseId)) {
            control.enter_fengxian.setVisibility(View.GONE);
        } else {
            control.enter_fengxian.setVisibility(View.VISIBLE);
        }


        if (!TigerUtils.isEmpty(appCompanyDto.companyLogo)) { //加载企业主页的头像
            PrintUtilsJava.pringtLog("control.company_logo--->"+data.companyLogo);
            ImageLoadUtils.loadImage(control.company_logo, appCompanyDto.companyLogo);
        }

        control.shop_title_tv.setText(appCompanyDto.companyName);//设置企业名称
        // The subtitle joins typeName, scale and nature, skipping empty parts. For example
        // typeName "A", an empty scale and nature "C" give "A · C". When all three are empty the
        // view is hidden and its text is set to "".
        String address = "";
        if (!TigerUtils.isEmpty(appCompanyDto.typeName)) {
            address = appCompanyDto.typeName;
        }
        if (!TigerUtils.isEmpty(appCompanyDto.scale)) {
            if (TigerUtils.isEmpty(address)) {
                address = appCompanyDto.scale;
            } else {
                address = address + " · " + appCompanyDto.scale;
            }
        }
        if (!TigerUtils.isEmpty(appCompanyDto.nature)) {
            if (TigerUtils.isEmpty(address)) {
                address = appCompanyDto.nature;
            } else {
                address = address + " · " + appCompanyDto.nature;
            }
        }
        if (TigerUtils.isEmpty(address)) {
            control.address_tv.setVisibility(View.GONE);
        } else {
            control.address_tv.setVisibility(View.VISIBLE);
        }
        control.address_tv.setText(address);

        // 根据业务描述设置值
        if (TextUtils.equals(appCompanyDto.dealScope, "无") || TextUtils.equals(appCompanyDto.dealScope, "0")) {
            appCompanyDto.dealScope = "";
        }

        // mainBusiness2Name wins over dealScope. productTypeName is appended after ";" as it
        // stands, while the first part goes through getFratoryText. When both are empty,
        // productTypeName alone is shown through getFratoryText, and if that is empty too the
        // section is hidden.
        if (TigerUtils.isEmpty(data.mainBusiness2Name) && TigerUtils.isEmpty(appCompanyDto.dealScope)) { //主营业务和经营范围都为空
            if (!TextUtils.isEmpty(data.productTypeName)) {
                control.zhiyingyewu.setVisibility(View.VISIBLE);
                control.zhiyingyewuSep.setVisibility(View.VISIBLE);
                control.zhiyingyewu.setContext(TigerUtils.getFratoryText(data.productTypeName));
            } else {

                control.zhiyingyewu.setVisibility(View.GONE);
                control.zhiyingyewuSep.setVisibility(View.GONE);
            }
        } else {
            control.zhiyingyewu.setVisibility(View.VISIBLE);
            if (!TigerUtils.isEmpty(data.mainBusiness2Name)) {
                if (!TextUtils.isEmpty(data.productTypeName)) {
                    control.zhiyingyewu.setContext(TigerUtils.getFratoryText(data.mainBusiness2Name) + ";" + data.productTypeName);
                } else {
                    control.zhiyingyewu.setContext(TigerUtils.getFratoryText(data.mainBusiness2Name));
                }
            } else {
                if (!TextUtils.isEmpty(data.productTypeName)) {
                    control.zhiyingyewu.setContext(TigerUtils.getFratoryText(appCompanyDto.dealScope) + ";" + data.productTypeName);
                } else {
                    control.zhiyingyewu.setContext(TigerUtils.getFratoryText(appCompanyDto.dealScope));
                }
            }

        }

        // The quaLevel values are joined with commas, so levels "A" and "B" become "A,B", which is
        // then prefixed as "资质等级：A,B".
        String qualifications = "";
        if (data.quaNameList != null && data.quaNameList.size() > 0) {
            for (QuaNameBean item : data.quaNameList) {
                if (TextUtils.isEmpty(qualifications)) {
                    qualifications = qualifications + item.quaLevel;
                } else {
                    qualifications = qualifications + "," + item.quaLevel;
                }
            }
        }
        if (!TextUtils.isEmpty(qualifications)) {
            qualifications = "资质等级：" + qualifications;
        }
        QuaJsbBean quaJsb = data.quaJsb;
        // The image list puts the business licence image first, followed by each qualification
        // image in list order.
        ArrayList<String> list = new ArrayList<>();
        if (!TigerUtils.isEmpty(appCompanyDto.businessImage)) {
            list.add(appCompanyDto.businessImage);
        }
        if (quaJsb.list != null && quaJsb.list.size() > 0) {
            for (QuaJsbItemBean item : quaJsb.list) {
                list.add(item.img);
            }
        }
        // The 经营资质 section is hidden only when there is neither qualification text nor any image.
        if (TextUtils.isEmpty(qualifications) && list.isEmpty()) {
            control.jingyingzizhi.setVisibility(View.GONE);
            control.jingyingzizhiSep.setVisibility(View.GONE);
        } else {
            control.jingyingzizhi.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(qualifications)) {
                control.jingyingzizhi.setContext(qualifications);
            }
            control.jingyingzizhi.setLeftTitle("经营资质", false);
            if (list.size() > 0) {
                control.jingyingzizhi.setAdapter(list);
                // The count covers every image. A licence plus two qualification images gives
                // "经营资质（3）" with false, while the licence alone gives "经营资质（1）" with true.
                if (list.size() == 1 && !TigerUtils.isEmpty(appCompanyDto.businessImage)) { //判断信用信息列表是只有营业执照
                    control.jingyingzizhi.setLeftTitle("经营资质（" + list.size() + "）", true);
                } else {
                    control.jingyingzizhi.setLeftTitle("经营资质（" + list.size() + "）", false);
                }
            }
        }

        //更多
        control.jingyingzizhi.setOnMoreClickedListener(() ->
                IntentUtils.getInstance((Activity) layout).setObject("DataBean", data).setClass(BusinessQualificationAty.class).startActivity());

        // The section shows when there is either a description or images. descriptImage is split
        // on commas, so "a.jpg,b.jpg" yields two images and the title "公司简介（2）", and a single name
        // without a comma yields a count of 1.
        if (TigerUtils.isEmpty(appCompanyDto.descript) && TigerUtils.isEmpty(appCompanyDto.descriptImage)) {
            control.gongsijianjie.setVisibility(View.GONE);
            control.gongsijianjieSep.setVisibility(View.GONE);
        } else {
            control.gongsijianjie.setVisibility(View.VISIBLE);
            control.gongsijianjie.setContext(appCompanyDto.descript);

            if (!TextUtils.isEmpty(appCompanyDto.descriptImage)) {
                if (appCompanyDto.descriptImage.contains(",")) {
                    ArrayList<String> listBanner = new ArrayList<>(Arrays.asList(appCompanyDto.descriptImage.split(",")));
                    control.gongsijianjie.setLeftTitle("公司简介（" + listBanner.size() + "）", true);
                    control.gongsijianjie.setAdapter(listBanner);
                } else {
                    ArrayList<String> listBanner = new ArrayList<>(Arrays.asList(new String[]{appCompanyDto.descriptImage}));
                    control.gongsijianjie.setLeftTitle("公司简介（" + listBanner.size() + "）", true);
                    control.gongsijianjie.setAdapter(listBanner);
                }
            }
        }

        // The shop introduction has no images and shows only when shopDescript is non-empty.
        if (TigerUtils.isEmpty(appCompanyDto.shopDescript)) {
            control.dianpujieshao.setVisibility(View.GONE);
            control.dianpujieshaoSep.setVisibility(View.GONE);
        } else {
            control.dianpujieshao.setVisibility(View.VISIBLE);
            control.dianpujieshao.setContext(appCompanyDto.shopDescript);
        }
        JSBBean caseJsb = data.caseJsb;
        // When cases exist, their count goes into the title and the list goes to the project
        // adapter. Otherwise the section and its separator are hidden.
        if (caseJsb.list != null && caseJsb.list.size() > 0) {
            control.gongchenganli.setLeftTitle("工程案例（" + caseJsb.list.size() + "）", false);
            control.gongchenganli.setAdapterProject(caseJsb.list);
            control.gongchenganli.setVisibility(View.VISIBLE);
        } else {
            control.gongchenganli.setVisibility(View.GONE);
            control.gongchenganliSep.setVisibility(View.GONE);
        }
        // The more action opens ProjectCaseAty and passes the company id under "id" so that screen
        // can load the full case list.
        control.gongchenganli.setOnMoreClickedListener(new CompanyDescAndPicView.OnMoreClickedListener() {
            @Override
            public void onMoreClicked() {
                //跳转到工程案列的界面
                Intent intentProject = new Intent((Context) layout, ProjectCaseAty.class);
                intentProject.putExtra("id", layout.id);
                layout.startActivity(intentProject);
            }
        });

        // Contact, mobile, email and address are passed together. The phone row is hidden
        // afterwards so it stays hidden whatever setText did to it.
        control.lianxiren_cv.setText(appCompanyDto.contact, appCompanyDto.mobile, appCompanyDto.email, appCompanyDto.businessAddr);
        //隐藏电话
        control.lianxiren_cv.phone_ll.setVisibility(View.GONE);
    }


    /**
     * Returns "" for null or empty input and keeps 全省 and 全市 unchanged. Any other value has every
     * occurrence of each suffix removed, so 江苏省 becomes 江苏 and 广西壮族自治区 becomes 广西. The bare 自治区
     * pass runs after the longer forms.
     */
    public String getText(String pro) {
        if (TextUtils.isEmpty(pro)) {
            return "";
        } else {
            if (pro.equals("全省") || pro.equals("全市")) {
                return pro;
            } else {
                pro = pro.replace("省", "");
                pro = pro.replace("市", "");
                pro = pro.replace("壮族自治区", "");
                pro = pro.replace("回族自治区", "");
                pro = pro.replace("维吾尔自治区", "");
                pro = pro.replace("自治区", "");
                pro = pro.replace("特别行政区", "");
                return pro;
            }
        }
    }

    /**
     * Returns true when the text contains 省, 自治区 or 台湾. The address must not be null, because
     * contains is called on it directly.
     */
    public boolean isSSS(String address) {
        return address.contains("省") || address.contains("自治区") || address.contains("台湾");
    }

    /**
     * 关注/取关供应商铺接口
     * status  1:关注 0: 取关
     */
    public void getCompanysFollowCompany(final String status) {
        // Starts from the shared base parameters, then adds the company id from layout.id and the
        // requested status.
        HashMap<String, String> fields = ParamsUtils.getInstance().getStringParamsId();
        try {
            fields.put("appCompanyId", layout.id);
        } catch (Exception e) {
        }
        fields.put("status", status);


        // The call is built on the shared Retrofit instance and sent through ProxyRetrefit, which
        // parses the reply as ShopCompanyInfoBean and reports back through the three callbacks.
        Call<String> call = HttpStringFactory.getInstance().getRetrofit()
                .create(ApiService.class).getCompanysFollowCompany(ParamsUtils.getInstance().getParamsId(1), fields);
        ProxyRetrefit.getInstance().postParams(layout, call, ShopCompanyInfoBean.class, 100, "-1", new StringCallBackListener<ShopCompanyInfoBean>() {
            @Override
            public void onSuccess(ShopCompanyInfoBean result, String json) {
                PrintUtilsJava.pringtLog("json 关注/取关供应商铺接口  " + json);

                // The label is set from the status that was sent, not from the response body.
                if (TextUtils.equals(status, "1")) {
                    control.focus_status.setText("已关注");
                } else {
                    control.focus_status.setText("+关注");
                }
                ToastUtilSingle.showShort("操作成功~");
            }

            @Override
            public void onNetError(int code, String msg) {
                // On a network error the label is left unchanged and the activity shows its
                // network notice.
                layout.showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                // On a server error the label is also left unchanged, so the next tap repeats the
                // same request.
                ToastUtilSingle.showShort("操作失败~");
            }
        });
    }
}
