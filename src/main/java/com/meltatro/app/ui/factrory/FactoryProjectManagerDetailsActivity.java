/*
 * Shows one project manager's details: a header filled from a details request, and three tabs
 * (achievement, integrity, honour) in a ViewPager under a MagicIndicator title bar. initView reads
 * the "id", "manager_name" and "enter_id" extras, sends the request, and builds the fragments and
 * the indicator. onSuccess fills the registration number, latest win date and company name, and
 * stores mEnterpriseId. The company-name click handler set up in initData uses mEnterpriseId to
 * open the enterprise screen.
 */
package com.meltatro.app.ui.factrory;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyProManagerDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.indicator.CommonNavigator;
import com.meltatro.app.view.indicator.CommonNavigatorAdapter;
import com.meltatro.app.view.indicator.IPagerIndicator;
import com.meltatro.app.view.indicator.IPagerTitleView;
import com.meltatro.app.view.indicator.MagicIndicator;
import com.meltatro.app.view.indicator.SimplePagerTitleView;
import com.meltatro.app.view.indicator.TriangularPagerIndicator;
import com.meltatro.app.view.indicator.ViewPagerHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public class FactoryProjectManagerDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;
    @BindView(R.id.title_name)
    TextView titleName;
    @BindView(R.id.manager_name)
    TextView managerName;
    @BindView(R.id.manage_regise_number)
    TextView manageRegiseNumber;
    @BindView(R.id.project_last)
    TextView projectLast;
    @BindView(R.id.dawei)
    TextView dawei;
    /**
     * Enterprise id string from the list screen. It is parsed into the details request and passed
     * to the tab fragments.
     */
    private String enter_id;
    /**
     * Manager name from the "manager_name" extra. It is shown in the header, sent as the "name"
     * string parameter and passed to the fragments.
     */
    private String name;

    private ViewPager viewPager;


    @Override
    protected void initData() {
        // The click does nothing until onSuccess has stored a non-empty enterprise id.
        dawei.setOnClickListener(v -> {
            if (TextUtils.isEmpty(mEnterpriseId)) {
                return;
            }
            ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(mEnterpriseId,FactoryProjectManagerDetailsActivity.this);


        });
    }

    @Override
    protected void initView() {
        LinearLayout titleBackToFrom = (LinearLayout) findViewById(R.id.title_back_to_from);
        LinearLayout titleShareTo = (LinearLayout) findViewById(R.id.title_share_to);
        TextView titleName = (TextView) findViewById(R.id.title_name);
        titleName.setText("项目经理详情");
        titleShareTo.setVisibility(View.GONE);
        titleBackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Intent mIntent = getIntent();
        String id = mIntent.getStringExtra("id");
        name = mIntent.getStringExtra("manager_name");
        enter_id = mIntent.getStringExtra("enter_id");
        // This call must come after name and enter_id are assigned above, because
        // getProjectDetails reads both fields.
        getProjectDetails(id);

        managerName.setText(TigerUtils.getStingText(name) + "");

        viewPager = (ViewPager) findViewById(R.id.factory_manager_vr);

        // These titles must stay in the same order as the fragments added below. The indicator
        // takes its tab count and labels from this list.
        stringArrayList = new ArrayList<>();
        stringArrayList.add("业绩信息");
        stringArrayList.add("诚信信息");
        stringArrayList.add("荣誉信息");
        Bundle mBundle = new Bundle();
        mBundle.putString("name", name);
        mBundle.putString("enter_id", enter_id);
        // Under the "id" key the fragments receive the enterprise id, not the manager id read
        // above.
        mBundle.putString("id", this.enter_id);
        List<Fragment> mFragment = new ArrayList<Fragment>();
        ProjectYejiFragment yejiFragment = new ProjectYejiFragment();
        yejiFragment.setArguments(mBundle);
        ChengxinXinxiFg chengxinXinxiZizhiFg = new ChengxinXinxiFg();
//        荣誉信息
        FactoryHonourFragment honourFragment = new FactoryHonourFragment();
        honourFragment.setArguments(mBundle);

        mFragment.add(yejiFragment);
        mFragment.add(chengxinXinxiZizhiFg);
        mFragment.add(honourFragment);
        ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragment);
        viewPager.setAdapter(shopDetailsPageAdapter);
        // A limit of 3 covers all three tabs, so each fragment is kept once created rather than
        // rebuilt when switching tabs.
        viewPager.setOffscreenPageLimit(3);
        initMagicIndicator9();
    }

    /**
     * Sends id and enterpriseId as integers, plus name as a string when present, to
     * getPromanagersDetails. The reply is parsed as CompanyProManagerDetailsBean with tag 100.
     * Both parses share one try, so a bad id also drops enterpriseId, while a bad enter_id still
     * keeps the id already added.
     */
    private void getProjectDetails(String id) {
        HashMap<String, Integer> paramLong = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramString = ParamsUtils.getInstance().getStringParamsId();
        try {
            paramLong.put("id", Integer.parseInt(id));
            paramLong.put("enterpriseId", Integer.parseInt(enter_id));
        } catch (Exception e) {
        }
        if (!TextUtils.isEmpty(name)) {
            paramString.put("name", name);
        }

        Retrofit mRetrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = mRetrofit.create(ApiService.class);
        Call<String> mCall = apiService.getPromanagersDetails(paramLong, paramString);
        ProxyRetrefit mProxyRetrofit = ProxyRetrefit.getInstance();
        mProxyRetrofit.postParams(this, mCall, CompanyProManagerDetailsBean.class, 100, "-1", this);

    }


    /**
     * Only one request is made, so there is no tag check. When data or proManager is null, the
     * header keeps its layout defaults.
     */
    @Override
    public void onSuccess(BaseResponse baseResponses, String message) {
        CompanyProManagerDetailsBean detailsBean = (CompanyProManagerDetailsBean) baseResponses;
        if (detailsBean != null && detailsBean.data != null && detailsBean.data.proManager != null) {
            setProjoctManagerBean(detailsBean.data, detailsBean.data.proManager);
        }
    }

    /**
     * Any empty field is shown as "-". The win date is reformatted with
     * TigerUtils.getYearMotheData. The company name is greyed out when there is no enterprise id
     * and uses the accent colour otherwise.
     */
    private void setProjoctManagerBean(CompanyProManagerDetailsBean.DataBean dataBean, CompanyProManagerDetailsBean.DataBean.ListBean proManager) {

        String registerNo = proManager.registerNo;
        if (TextUtils.isEmpty(registerNo))
            registerNo = "-";
        manageRegiseNumber.setText("注册号:" + registerNo + "");

        String lastWinTime = dataBean.lastWinTime;
        if (TextUtils.isEmpty(lastWinTime)) {
            lastWinTime = "-";
        } else {
            lastWinTime = TigerUtils.getYearMotheData(lastWinTime);
        }
        projectLast.setText("最近中标:" + lastWinTime + "");

        String company = dataBean.companyName;
        if (TextUtils.isEmpty(company))
            company = "-";
        dawei.setText(company + "");
        mEnterpriseId = proManager.enterpriseId;
        if (TextUtils.isEmpty(mEnterpriseId)) {
            dawei.setTextColor(Color.parseColor("#868686"));
        } else {
            dawei.setTextColor(getResources().getColor(R.color.c07B4C4));
        }
    }

    /**
     * Set by setProjoctManagerBean and read by the company-name click handler. It stays null until
     * a successful response arrives.
     */
    String mEnterpriseId;


    /**
     * Network and server errors only show a notice. The header stays unfilled and there is no
     * retry.
     */
    @Override
    public void onNetError(int type, String message) {
        showNetNotice();
    }

    @Override
    public void onServerError(int type, String message) {
        showServeNotice();
    }


    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {


        public ShopDetailsPageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm, fragments);
        }

    }

    /**
     * Tab titles, created in initView before initMagicIndicator9 runs. getCount returns 0 if the
     * list is null.
     */
    private ArrayList<String> stringArrayList;

    /**
     * Must run after viewPager and stringArrayList are set. Each title view switches the pager to
     * its own index on click, and ViewPagerHelper.bind links the indicator to the pager.
     */
    private void initMagicIndicator9() {
        MagicIndicator magicIndicator = (MagicIndicator) findViewById(R.id.indic_new);
        magicIndicator.setBackgroundColor(Color.WHITE);
        CommonNavigator commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return stringArrayList == null ? 0 : stringArrayList.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                SimplePagerTitleView colorTransitionPagerTitleView = new SimplePagerTitleView(context);
                colorTransitionPagerTitleView.setText(stringArrayList.get(index));
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#8B8B8B"));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#0BCCD1"));
                colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        viewPager.setCurrentItem(index);
                    }
                });
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                TriangularPagerIndicator indicator = new TriangularPagerIndicator(context);
                indicator.setLineColor(Color.parseColor("#0BCCD1"));
                return indicator;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(magicIndicator, viewPager);
    }

    @Override
    public boolean isAddAtyList() {
        return false;
    }

    @Override
    protected String setActivityPageName() {
        return "企业项目经理详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_factory_project_manager_details_layout_view;
    }
}
