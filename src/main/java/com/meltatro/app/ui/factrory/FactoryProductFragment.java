/*
 * Shows six counters for one company and opens a detail screen for a tapped tile only after a
 * server permission check. initData, and later refresh, request the counts for the id given in the
 * arguments. setInofNumber hands each count to setTextColor, which colours its tile and shows or
 * hides the tile's number. onClick ignores a tile whose number is hidden and otherwise posts a
 * useType and infoId to the permission endpoint. On flag "1" it calls getUserCompanyRight, which
 * maps the tile to a tab position for toManagerXinxi; name, ids and unlock state come from the
 * host activity when it is a FactoryDetailsInfotionActivityNew, else empty or 0.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.LoginActivity;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.FractoryDetailsBean;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.view.FontIconView;

import java.util.HashMap;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FactoryProductFragment extends BaseFragment {
    /**
     * The six tiles each have an icon, a label and a number view, and the three views of a tile
     * are always passed together to setTextColor.
     */
    @BindView(R.id.caigouIcon)
    public FontIconView caigouIcon;
    @BindView(R.id.caigouText)
    public TextView caigouText;
    @BindView(R.id.caigouNmber)
    public TextView caigouNmber;
    @BindView(R.id.jixieIcon)
    public FontIconView jixieIcon;
    @BindView(R.id.jixieText)
    public TextView jixieText;
    @BindView(R.id.jixieNumber)
    public TextView jixieNumber;
    @BindView(R.id.zhaopinIcon)
    public FontIconView zhaopinIcon;
    @BindView(R.id.zhaopinText)
    public TextView zhaopinText;
    @BindView(R.id.zhaopinNumber)
    public TextView zhaopinNumber;
    @BindView(R.id.laowuIcon)
    public FontIconView laowuIcon;
    @BindView(R.id.laowuText)
    public TextView laowuText;
    @BindView(R.id.laowuNumber)
    public TextView laowuNumber;
    @BindView(R.id.gongyingIcon)
    public FontIconView gongyingIcon;
    @BindView(R.id.gongyingText)
    public TextView gongyingText;
    @BindView(R.id.gongyingNumber)
    public TextView gongyingNumber;
    @BindView(R.id.fuwuIcon)
    public FontIconView fuwuIcon;
    @BindView(R.id.fuwuText)
    public TextView fuwuText;
    @BindView(R.id.fuwuNumber)
    public TextView fuwuNumber;
    /**
     * Read from the "company_shop_id" argument and null when it is absent, in which case no count
     * request is made. It is parsed as an int for both requests and sent as a string to the
     * upgrade screen.
     */
    private String mCompanyId;

    @Override
    protected int setLayout() {
        return R.layout.fragemnt_factory_info_layout_530_product;
    }

    @Override
    protected void initData() {
        // The arguments are read before the request, so a fragment created without them simply
        // shows no counts.
        Bundle arguments = getArguments();
        if (arguments != null) {
            mCompanyId = arguments.getString("company_shop_id");
        }
        if (!TextUtils.isEmpty(mCompanyId)) {
            getCompanyInfoNumber(mCompanyId);
        }
    }

    /**
     * Lets the host re-request the counts later, with the same empty-id guard as initData.
     */
    public void refresh() {
        if (!TextUtils.isEmpty(mCompanyId)) {
            getCompanyInfoNumber(mCompanyId);
        }
    }

    /**
     * Starts from the shared id and string parameter maps from ParamsUtils and adds enterpriseId.
     * A non-numeric id makes parseInt throw, the exception is dropped, and the request still goes
     * out without enterpriseId.
     */
    private void getCompanyInfoNumber(String companyId) {
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramsId.put("enterpriseId", Integer.parseInt(companyId));
        } catch (Exception e) {
        }
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> resCall = apiService.getCompanyDetailsNumberNew(stringParamsId, paramsId);
        // The body is parsed as FractoryDetailsBean. Network and server errors are ignored, so on
        // failure the tiles keep whatever state they had.
        ProxyRetrefit.getInstance()
                .postParamsNoPattern(getActivity(), resCall, FractoryDetailsBean.class, 200, "1", new StringCallBackListener<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse, String total) {
                        FractoryDetailsBean baseResponse1 = (FractoryDetailsBean) baseResponse;
                        // Counts are applied only when all three nested levels are present;
                        // otherwise the views are left unchanged.
                        if (baseResponse1 != null && baseResponse1.data != null && baseResponse1.data.data != null) {
                            setInofNumber(baseResponse1.data.data);
                        }

                    }

                    @Override
                    public void onNetError(int code, String message) {

                    }

                    @Override
                    public void onServerError(int code, String message) {

                    }
                });
    }

    /**
     * Each tile is updated on its own with the same highlight colour, so the order of these calls
     * has no effect.
     */
    private void setInofNumber(FractoryDetailsBean.DataBean.ListDataBean listDataBean) {
        setTextColor(caigouIcon, caigouText, caigouNmber, listDataBean.supplyBuyerCount, Color.parseColor("#07B3C3"));
        setTextColor(jixieIcon, jixieText, jixieNumber, listDataBean.machineryLeasingCount, Color.parseColor("#07B3C3"));
        setTextColor(zhaopinIcon, zhaopinText, zhaopinNumber, listDataBean.recruitCount, Color.parseColor("#07B3C3"));
        setTextColor(laowuIcon, laowuText, laowuNumber, listDataBean.subpackageCount, Color.parseColor("#07B3C3"));
        setTextColor(gongyingIcon, gongyingText, gongyingNumber, listDataBean.supplyCount, Color.parseColor("#07B3C3"));
        setTextColor(fuwuIcon, fuwuText, fuwuNumber, listDataBean.projectCaseCount, Color.parseColor("#07B3C3"));

    }

    /**
     * Example: number 5 makes the number view visible with "5", and the icon and number take the
     * highlight colour. Number 0 or below hides the number view and greys the icon. The label is
     * black in both cases. The value 999999999 keeps the view visible but blank. The number view's
     * visibility set here is what onClick later checks to allow a tap.
     */
    private void setTextColor(FontIconView fontIconView, TextView textView, TextView numberTextView, int number, int textcolor) {
        if (number > 0) {
            numberTextView.setVisibility(View.VISIBLE);
            if (number == 999999999) {
                numberTextView.setText("");
            } else {
                numberTextView.setText("" + number);
            }
            fontIconView.setTextColor(textcolor);
            numberTextView.setTextColor(textcolor);
            textView.setTextColor(Color.parseColor("#000000"));
        } else {
            numberTextView.setVisibility(View.GONE);
            // The text is still written while hidden, so the view always holds the latest count.
            numberTextView.setText("" + number);
            fontIconView.setTextColor(Color.parseColor("#989898"));
            textView.setTextColor(Color.parseColor("#000000"));

        }
    }

    /**
     * Bound to the six tiles through the generated binding, which forwards each tap here.
     */
    @OnClick({R.id.manager_xin_xi_one, R.id.manager_xin_xi_four, R.id.manager_xin_xi_three, R.id.manager_xin_xi_six, R.id.manager_xin_xi_five, R.id.manager_xin_xi_two})
    public void onClick(View view) {
        PrintUtilsJava.pringtLog("view---" + view.getId());
        Boolean changeNumer = true;
        // For a RelativeLayout tile, any TextView child that is not VISIBLE blocks the tap.
        // Example: a count of 0 hides the number view, changeNumer becomes false, and the method
        // returns before any request.
        if (view instanceof RelativeLayout) {
            // These two ids are exempt from the visibility check.
            if (view.getId() == R.id.factroy_zzdj || view.getId() == R.id.factory_main_per_container) {  //证照等级
            } else {
                RelativeLayout viewGroup = (RelativeLayout) view;
                int childCount = viewGroup.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childAt = viewGroup.getChildAt(i);
                    if (childAt instanceof TextView) {
                        if (childAt.getVisibility() == View.VISIBLE) {
                            PrintUtilsJava.pringtLog("childAt-->有数据");
                        } else {
                            PrintUtilsJava.pringtLog("childAt-->没有数据");
                            changeNumer = false;
                        }
                    }
                }
            }
        }
        if (!changeNumer) {
            PrintUtilsJava.pringtLog("childAt-->没有数据2");
            return;
        }
        String companyName = "";
        String isOpenPackage = "";
        // Both values stay empty when the fragment sits in another activity.
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            isOpenPackage = ((FactoryDetailsInfotionActivityNew) getActivity()).isOpenPackage;
            companyName = ((FactoryDetailsInfotionActivityNew) getActivity()).companyName;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> params = new HashMap<>();
        PrintUtilsJava.pringtLog("infoId--------->001");
        try {
            // Tiles five and six fall through to the default useType.
            switch (view.getId()) {
                case R.id.manager_xin_xi_one:
                    paramsId.put("useType", 48);
                    break;
                case R.id.manager_xin_xi_two:
                    paramsId.put("useType", 49);
                    break;
                case R.id.manager_xin_xi_three:
                    paramsId.put("useType", 55);
                    break;
                case R.id.manager_xin_xi_four:
                    paramsId.put("useType", 54);
                    break;
                default:
                    paramsId.put("useType", 24);//默认值
                    break;
            }
            // useType is put before this parse, so it stays in the map even when a null or
            // non-numeric mCompanyId makes parseInt throw and infoId is left out.
            paramsId.put("infoId", Integer.parseInt(mCompanyId));
        } catch (Exception e) {
            PrintUtilsJava.pringtLog("infoId--------->002 " + e.toString());
        }
        PrintUtilsJava.pringtLog("infoId--------->");
        // The string parameters go in second, so on a shared key the string value replaces the
        // integer one.
        params.putAll(paramsId);
        params.putAll(stringParamsId);
        RequestBody jsonRequetBody = ParamsUtils.getInstance().getJsonRequetBody(params);
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiBodService apiBodService = retrofit.create(ApiBodService.class);
        Call<String> resCall = apiBodService.getZhongBiaoPreRihgt(jsonRequetBody);
        // companyName is assigned twice and so is not effectively final; this copy is what lets
        // the anonymous callback read it.
        String finalTitle = companyName;
        ProxyRetrefit.getInstance().postParams(getActivity(), resCall, BaseDataResponse.class, 500, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse baseResponse, String total) {
                // Flag "1" goes on to the tile's screen. Flag "-100" offers a login dialog. Any
                // other result, including a null response or null data, opens the upgrade screen
                // with the company id and title.
                if (baseResponse != null && baseResponse.data != null && TextUtils.equals(baseResponse.data.flag, "1")) {
                    //有权限
                    getUserCompanyRight(view);
                } else if (baseResponse != null && baseResponse.data != null && TextUtils.equals(baseResponse.data.flag, "-100")) {
                    TigerDialogUtils.showDialogCanSetOptions(getActivity(), "温馨提示", "您的登录已过期,请重新登录!", false, false, "", new DialogOnClickListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                } else {
                    //没购买套餐
                    //没权限
                    Intent intent = new Intent(getActivity(), OpenUserRightActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("mCompanyId", "" + mCompanyId);
                    intent.putExtra("title", "" + finalTitle);
                    startActivity(intent);
                }
            }

            // Unlike the count request, failures here show a notice to the user.
            @Override
            public void onNetError(int code, String msg) {
                showNetNotice();
            }

            @Override
            public void onServerError(int code, String msg) {
                showServeNotice();
            }
        });

    }


    /**
     * Maps a tile to a tab position for toManagerXinxi. Three maps to 3 and four to 2, so tile
     * order and position order differ; an unknown id does nothing.
     */
    public void getUserCompanyRight(final View view) {
        switch (view.getId()) {
            case R.id.manager_xin_xi_one:
                toManagerXinxi(0);
                break;
            case R.id.manager_xin_xi_two:
                toManagerXinxi(1);
                break;
            case R.id.manager_xin_xi_three:
                toManagerXinxi(3);
                break;
            case R.id.manager_xin_xi_four:
                toManagerXinxi(2);
                break;
            case R.id.manager_xin_xi_five:
                toManagerXinxi(4);
                break;
            case R.id.manager_xin_xi_six:
                toManagerXinxi(5);
                break;
        }
    }

    /**
     * Returns "" unless the host is FactoryDetailsInfotionActivityNew.
     */
    private String getcomapnyName() {
        String companyName = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            companyName = ((FactoryDetailsInfotionActivityNew) getActivity()).companyName;
        }
        return companyName;
    }

    /**
     * Returns 0 unless the host supplies isUnlocked; only a value of 1 lets toManagerXinxi skip
     * the package check.
     */
    private int getIsLock() {
        int isUnlock = 0;
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            isUnlock = ((FactoryDetailsInfotionActivityNew) getActivity()).isUnlocked;
            PrintUtilsJava.pringtLog("getIsLock =  " + ((FactoryDetailsInfotionActivityNew) getActivity()).isUnlocked);
        }
        return isUnlock;
    }

    /**
     * Runs two local gates after the server has already allowed the tap. First the real company id
     * must be non-empty, else a toast is shown. Then the user needs a package or an unlocked
     * company, else the upgrade screen opens.
     */
    private void toManagerXinxi(int position) {
        if (TextUtils.isEmpty(getRealCompanyId())) {
            showToast("暂无数据~");
            return;
        }

        if (!CheckRightUtils.checkUserPackage() && getIsLock() != 1) {
            remindOpenPackage();
            return;
        }
        String companyName = getcomapnyName();
        // The three ids are taken from the host activity, not from mCompanyId, and each may be ""
        // outside FactoryDetailsInfotionActivityNew.
        Intent intent = new Intent(getActivity(), FactoryManagerLeaseActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("hide_suplly", 0);
        intent.putExtra("title", companyName);
        intent.putExtra("company_shop_id", getRealCompanyId());
        intent.putExtra("appCompanyId", getAppCompanyId());
        intent.putExtra("company_shop_user_id", getCompanyUserId());
        startActivity(intent);
    }

    private String getRealCompanyId() {
        String realCompanyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            realCompanyId = ((FactoryDetailsInfotionActivityNew) getActivity()).mRealCompany;
        }
        return realCompanyId;
    }

    private String getAppCompanyId() {
        String realCompanyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            realCompanyId = ((FactoryDetailsInfotionActivityNew) getActivity()).appCompanyId;
        }
        return realCompanyId;
    }

    private String getCompanyUserId() {
        String realCompanyId = "";
        if (getActivity() instanceof FactoryDetailsInfotionActivityNew) {
            realCompanyId = ((FactoryDetailsInfotionActivityNew) getActivity()).mCompanyUserId;
        }
        return realCompanyId;
    }

    /**
     * Opens the same upgrade screen as the server's no-right branch, but without a title extra.
     */
    private void remindOpenPackage() {
        Intent intent = new Intent(getActivity(), OpenUserRightActivity.class);
        intent.putExtra("type", 0);
        intent.putExtra("mCompanyId", "" + mCompanyId);
        startActivity(intent);
    }
}
