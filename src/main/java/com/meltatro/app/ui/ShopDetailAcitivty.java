/*
 * Shows a shop's home page. It reads the shop id and a service flag from the launching intent,
 * builds two tabs (the shop's products and its introduction), and requests company details whose
 * response fills the header and the supplier state. The flag mSupplyIsAdd, which the field comment
 * describes as whether the shop is already added as a supplier, is shared by three paths: the
 * details response, the EventBus event sent back after adding, and the removal request. Each of
 * them sets the flag and then calls setSupplyText so the status label matches it. Clicks on the
 * status label either ask to remove the supplier or start the add flow.
 */
package com.meltatro.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.fragment.ShopInfoMaitionIntroductionFragment;
import com.meltatro.app.fragment.ShopProductFragment;
import com.meltatro.app.fragment.service.ShopServiceProductFragment;
import com.meltatro.app.interf.DialogOnClickListener;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.user.SupplyGroupActivity;
import com.meltatro.app.ui.user.company.CompanyInfoDetailsActiivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ShopDetailAcitivty extends PhoneActivity implements StringCallBackListener<BaseResponse> {

    /**
     * Only 0 and 1 are used. It picks the label text and decides whether a click on the status
     * label removes or adds.
     */
    private int mSupplyIsAdd = 0;//店铺是否添加为供应商了

    @BindView(R.id.product_head_shop)
    SimpleDraweeView productHeadShop;
    @BindView(R.id.company)
    TextView company;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.aposition)
    TextView aposition;
    @BindView(R.id.search_company)
    LinearLayout search_company;

    /**
     * Set only when the details response carries a non-empty enterprise id; the search_company
     * click does nothing while it is empty.
     */
    private String mEnterPriseId;


    protected TextView titleName;
    protected TabLayout mTabLayout;
    protected ViewPager mViewPager;
    protected LinearLayout rootView;

    private String mShopId;
    private String mShopService;
    /**
     * Company id from the details response. Removal sends it as supplierCompanyId and adding
     * passes it to SupplyGroupActivity; while it is empty, adding stops with a toast.
     */
    private String supplyAddId;

    /**
     * Phone number from the details response, handed to preparedPhone when the consult button is
     * clicked.
     */
    private String mPhone;
    protected TextView textStatue;


    @Override
    protected int setLayoutId() {
        return R.layout.activity_shop_details_layout;
    }

    @Override
    protected void initView() {
        LinearLayout backLayout = findViewById(R.id.title_back_to_from);
        titleName = findViewById(R.id.title_name);
        textStatue = findViewById(R.id.text_statue);
        titleName.setText("店铺主页");
        LinearLayout title_share_to = findViewById(R.id.title_share_to);
        rootView = findViewById(R.id.shop_details_root);
        mTabLayout = findViewById(R.id.shop_details_tab);
        mViewPager = findViewById(R.id.shop_details_vr);

        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Both extras must be read before initFragment, because the fragments receive shop_id
        // through their arguments and mShopService picks the first tab's fragment and title.
        mShopId = getIntent().getStringExtra("shop_id");
        mShopService = getIntent().getStringExtra("shop_service");
        initFragment();
        getCompanyInfomation(mShopId);
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    /**
     * The id is sent as an int. A shop_id that is null or not numeric throws inside the empty
     * catch, so the request goes out without "id". appCompanyId is added only when the user has a
     * company id that parses.
     */
    private void getCompanyInfomation(String shop_id) {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        try {
            map.put("id", Integer.parseInt(shop_id));
        } catch (Exception e) {
        }
        try {
            if (TigerUtils.isHasCompanyid()) {
                map.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {
        }
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getCompanyInfo(map, ParamsUtils.getInstance().getStringParamsId());
        // Tag 100 marks this response so onSuccess can tell it apart. Results come back to this
        // activity's own listener methods.
        ProxyRetrefit.getInstance().postParams(this, call, ShopCompanyInfoBean.class, 100, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String msg) {
        // Only the details request uses tag 100 and this activity as its listener; the removal
        // request has its own listener.
        if (response.getTag() == 100) {
            ShopCompanyInfoBean companyInfoBean = (ShopCompanyInfoBean) response;
            // Returns before touching any view when there is no data, so the header keeps its
            // layout defaults.
            if (companyInfoBean == null || companyInfoBean.data == null) {
                return;
            }

            if (TigerUtils.isEmpty(companyInfoBean.data.enterpriseId)) {
                if (this.search_company != null) {
                    this.search_company.setVisibility(View.GONE);
                }
            } else {
                this.mEnterPriseId = companyInfoBean.data.enterpriseId;
                if (this.search_company != null) {
                    this.search_company.setVisibility(View.VISIBLE);
                }
            }


            // Only the exact string "0" counts as not added. Null or any other value, such as "1"
            // or "", sets the flag to 1.
            if (TextUtils.equals(companyInfoBean.data.isSupplier, "0")) {
                mSupplyIsAdd = 0;
            } else {
                mSupplyIsAdd = 1;
            }
            setSupplyText();

            // Header fields, supplyAddId and mPhone are filled only when appCompanyDto is present;
            // otherwise they keep their earlier values.
            if (companyInfoBean.data.appCompanyDto != null) {
                supplyAddId = companyInfoBean.data.appCompanyDto.id;

                mPhone = companyInfoBean.data.appCompanyDto.mobile;
                String url = companyInfoBean.data.appCompanyDto.companyLogo + "";
                ImageLoadUtils.loadImage(productHeadShop, url);

                if (TextUtils.isEmpty(companyInfoBean.data.appCompanyDto.companyName)) {
                    company.setVisibility(View.GONE);
                } else {
                    company.setVisibility(View.VISIBLE);
                    company.setText(companyInfoBean.data.appCompanyDto.companyName + "");
                }
                // The address is hidden only when both province and city are empty. With just one
                // of them, UtilsText.getAddress still gets both values.
                if (TextUtils.isEmpty(companyInfoBean.data.appCompanyDto.provinceName) && TextUtils.isEmpty(companyInfoBean.data.appCompanyDto.cityName)) {
                    address.setVisibility(View.GONE);
                } else {
                    address.setVisibility(View.VISIBLE);
                    address.setText(UtilsText.getAddress(companyInfoBean.data.appCompanyDto.provinceName, companyInfoBean.data.appCompanyDto.cityName) + "");
                }

                if (TextUtils.isEmpty(companyInfoBean.data.appCompanyDto.typeName)) {
                    aposition.setVisibility(View.GONE);
                } else {
                    aposition.setVisibility(View.VISIBLE);
                    aposition.setText(companyInfoBean.data.appCompanyDto.typeName + "");
                }
            }

        }
    }

    /**
     * Network and server failures of the details request are ignored, so the page keeps whatever
     * it already shows.
     */
    @Override
    public void onNetError(int code, String msg) {

    }

    @Override
    public void onServerError(int code, String msg) {

    }

    /**
     * Fragment order and title order must match, because the adapter looks up titles by position.
     * Both fragments share one Bundle instance holding only shop_id.
     */
    protected void initFragment() {

        ArrayList<BaseFragment> mFragmentList = new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();

        Bundle bundle = new Bundle();
        bundle.putString("shop_id", mShopId);

        ShopInfoMaitionIntroductionFragment shopInfoMaitionIntroductionFragment = new ShopInfoMaitionIntroductionFragment();
        BaseFragment baseFragment = getServiceFragment();

        baseFragment.setArguments(bundle);
        shopInfoMaitionIntroductionFragment.setArguments(bundle);

        if (TextUtils.equals(mShopService, "1")) {
            mTitleList.add("店铺商品-服务");
        } else {
            mTitleList.add("店铺商品-供应");
        }
        mTitleList.add("店铺介绍");

        mFragmentList.add(baseFragment);
        mFragmentList.add(shopInfoMaitionIntroductionFragment);
        ShopDetailsPageAdapter mAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        // TabLayout is linked before the adapter is set and builds its tabs from the adapter's
        // getPageTitle once the next line sets it.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mAdapter);
        // Index 1 is the introduction page, so the page opens on the introduction rather than the
        // products.
        mViewPager.setCurrentItem(1);

    }


    /**
     * Only the exact string "1" gives the service product fragment; null or any other value gives
     * the supply product fragment.
     */
    private BaseFragment getServiceFragment() {
        if (TextUtils.equals(mShopService, "1")) {//服务
            return new ShopServiceProductFragment();
        } else {
            return new ShopProductFragment();
        }
    }

    /**
     * Gives tab titles from the list passed in. An out-of-range position falls back to the base
     * adapter's title instead of throwing.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List data, ArrayList<String> mTitleList) {
            super(fm, data);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Any value other than 1 shows the add label.
     */
    public void setSupplyText() {
        if (mSupplyIsAdd == 1) {
            textStatue.setText("移除供应商");
        } else {
            textStatue.setText("添加供应商");
        }

    }

    //监听
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSupplyAdd(MessageBean message) {
        // Only the "ADDSUBPPLY_LIB" message type counts, the same string addSupply puts into its
        // intent for SupplyGroupActivity. Events reach this method because needRegisterEvent
        // returns true.
        if (TextUtils.equals(message.messageType, "ADDSUBPPLY_LIB")) {
            mSupplyIsAdd = 1;
            setSupplyText();
        }
    }

    @OnClick({R.id.dianhuazixun, R.id.search_company, R.id.text_statue, R.id.to_home})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.to_home:
                TigerUtils.gobackHomaPage(ShopDetailAcitivty.this);
                break;
            // mShopId and the phone from the details response go to the PhoneActivity dialing
            // flow, which ends in the callPhone or getPhonePoint overrides below.
            case R.id.dianhuazixun: {
                preparedPhone("", mShopId, mPhone);
            }
            break;
            case R.id.text_statue:
                // The company-rights check comes before both branches, so users who fail it can
                // neither add nor remove; they only get a toast.
                if (!CheckRightUtils.checkCompanyRight()) {
                    showToast("请先进行企业认证");
                    return;
                }
                if (mSupplyIsAdd == 1) {//移除供应商
                    removerSupply();
                } else {//添加供应商
                    addSupply();
                }

                break;
            case R.id.search_company: {
                if (!TigerUtils.isEmpty(this.mEnterPriseId)) {
                    ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(this.mEnterPriseId, ShopDetailAcitivty.this);
                }
            }
            break;
        }
    }

    /**
     * The remove request is sent only from the dialog's confirm button; cancel does nothing.
     */
    private void removerSupply() {
        TigerDialogUtils.showDialogCanSetOptions(ShopDetailAcitivty.this, "移除提示", "确定移除该供应商吗?", false, false, "", new DialogOnClickListener() {
            @Override
            public void onConfirm() {
                doRemoverSupply();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * supplyAddId is sent as an int. If it is null or not numeric it is left out of the map, and
     * appCompanyId is added only when the user has a company id that parses.
     */
    private void doRemoverSupply() {
        HashMap<String, Integer> map = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> map2 = ParamsUtils.getInstance().getStringParamsId();
        try {
            map.put("supplierCompanyId", Integer.parseInt(supplyAddId));
        } catch (Exception e) {

        }
        try {
            if (TigerUtils.isHasCompanyid()) {
                map.put("appCompanyId", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
            }
        } catch (Exception e) {

        }

        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .deleteSuppleLib(map2, map);
        // Uses tag 400 with its own inline listener. On success the flag drops to 0 and the label
        // switches to add; on failure only a toast is shown and the state stays as it was.
        ProxyRetrefit.getInstance().postParamsNoPattern(ShopDetailAcitivty.this, call, BaseDataResponse.class, 400, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String msg) {

                showToast("移除成功~");
                mSupplyIsAdd = 0;
                setSupplyText();
            }

            @Override
            public void onNetError(int code, String msg) {
                showToast("移除失败~");
            }

            @Override
            public void onServerError(int code, String msg) {
                showToast("移除失败~");
            }
        });
    }

    /**
     * Three outcomes. Without a company, a dialog offers to open CompanyInfoDetailsActiivty.
     * Without supplyAddId, a toast is shown. Otherwise SupplyGroupActivity opens, and the flag
     * changes only when the matching event comes back to onSupplyAdd.
     */
    private void addSupply() {

        if (!TigerUtils.isHasCompanyid()) {
            TigerDialogUtils.showDialogCanSetOptions(ShopDetailAcitivty.this, "温馨提示", "您还未完善公司信息,完善公司信息之后才能添加供应商哦~", false, false, "", new DialogOnClickListener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(ShopDetailAcitivty.this, CompanyInfoDetailsActiivty.class);
                    startActivity(intent);
                }

                @Override
                public void onCancel() {

                }
            });
            return;
        }
        if (TextUtils.isEmpty(supplyAddId)) {
            showToast("未获取到供应商Id");
            return;
        }

        Intent intent = new Intent(ShopDetailAcitivty.this, SupplyGroupActivity.class);
        intent.putExtra("company_shop_id", supplyAddId);
        intent.putExtra("messge_type_info", "ADDSUBPPLY_LIB");
        startActivity(intent);
    }


    /**
     * Overrides PhoneActivity so that dialing uses the supply-company variant.
     */
    @Override
    protected void callPhone(String mPhone) {
        callPhoneSupplyCompany(mPhone);
    }

    /**
     * Overrides PhoneActivity so that the phone point lookup uses the supply-company variant.
     */
    @Override
    protected void getPhonePoint(String mPhone) {
        getSupplyCompanyPoint(mPhone);
    }

    @Override
    protected String setActivityPageName() {
        return "店铺详情";
    }


}
