/*
 * Shows a shop's profile screen: initView reads the shop id and requested tab from the launching
 * intent and sends one company-info request, whose callbacks come back to this activity as its own
 * StringCallBackListener. A reply with company data fills the header views, stores the user and
 * enterprise ids, then builds a two-page tab pager whose first page and both titles come from
 * subclasses. A reply without company data, or a network or server failure, falls back to the
 * logged-in user's own profile, but only when that user's id equals mUserId. Subclasses react to
 * the two bottom buttons through onBtnOneClicked and onBtnTwoClicked.
 */
package com.meltatro.app.ui.purchase;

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
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ShopCompanyInfoBean;
import com.meltatro.app.entity.UserInfo;
import com.meltatro.app.fragment.ShopInfoMaitionIntroductionFragmentNew;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

public abstract class BaseCompanyInfoActivity extends PhoneActivity implements StringCallBackListener<BaseResponse> {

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
	@BindView(R.id.text_statue)
	TextView textStatue;
	@BindView(R.id.dianhuazixun)
	TextView dianhuazixun;
	protected TextView titleName;
	/**
	 * Shop id from the intent extra company_shop_id; sent as the request id, passed to both tab
	 * fragments and handed to preparedPhone.
	 */
	protected String mShopId;
	/**
	 * Set only from a successful reply's appCompanyDto.userId and null until then; setUserInfo
	 * compares it with the logged-in user's id.
	 */
	protected String mUserId;
	protected LinearLayout rootView;
	protected TabLayout mTabLayout;
	protected ViewPager mViewPager;
	/**
	 * Tab to open, from intent extra selected_page; only 1 switches to the second page, and any
	 * other value stays on the first.
	 */
	private int selectePage;
	/**
	 * Enterprise id from the reply; when empty the search_company row is hidden and its click does
	 * nothing.
	 */
	private String mEnterPriseId;


	@Override
	protected String setActivityPageName() {
		return "店铺详情";
	}

	@Override
	protected int setLayoutId() {
		return R.layout.activity_shop_details_layout_new;
	}

	@Override
	protected void initData() {

	}

	@Override
	protected void doShare(int whichBtn) {

	}

	@Override
	protected void initView() {
		LinearLayout titleBackTo = findViewById(R.id.title_back_to_from);
		titleName = findViewById(R.id.title_name);
		titleName.setText("店铺主页");

		LinearLayout share_to = findViewById(R.id.title_share_to);
		rootView = findViewById(R.id.shop_details_root);
		mTabLayout = findViewById(R.id.shop_details_tab);
		mViewPager = findViewById(R.id.shop_details_vr);
		titleBackTo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		share_to.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showShareWindow(rootView);
			}
		});
		// The extras must be read before the request is sent, because getCompanyInfomation and the
		// later initFragment use mShopId and selectePage.
		mShopId = getIntent().getStringExtra("company_shop_id");
		selectePage = getIntent().getIntExtra("selected_page", 0);
		getCompanyInfomation(mShopId);
	}

	public void setTextStatue(String textS,String textS2){
		// Concatenating with an empty string turns a null argument into the text "null" instead of
		// passing null to setText.
		textStatue.setText(""+textS);
		dianhuazixun.setText(""+textS2);
	}


	private void getCompanyInfomation(String shopId) {
		HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
		// A shop id that is null or not an integer is dropped silently, so the request goes out
		// without an id entry.
		try {
			paramsId.put("id", Integer.parseInt(shopId));
		} catch (Exception e) {
		}
		HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
		Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
		Call<String> companyInfo = retrofit.create(ApiService.class).getCompanyInfo(paramsId, stringParamsId); //发送请求
		// Tag 100 comes back on the response, and onSuccess only handles responses carrying that
		// tag; this activity itself receives the callbacks.
		ProxyRetrefit.getInstance().postParams(this, companyInfo, ShopCompanyInfoBean.class, 100, "-1",
				this);
	}

	@Override
	public void onSuccess(BaseResponse response, String reqCode) {
		if (response.getTag() == 100) {
			ShopCompanyInfoBean info = (ShopCompanyInfoBean) response;
			if (info!=null&&info.data!=null) {
				mEnterPriseId = info.data.enterpriseId;
			}
			// Visibility follows mEnterPriseId whether or not this reply carried data.
			if (TigerUtils.isEmpty(mEnterPriseId)){
				search_company.setVisibility(View.GONE);
			}else {
				search_company.setVisibility(View.VISIBLE);
			}
			if (info != null && info.data != null && info.data.appCompanyDto!=null) {
				// The logo is loaded even when companyLogo is null, since the concatenation passes
				// the string "null".
				ImageLoadUtils.loadImage(productHeadShop, "" + info.data.appCompanyDto.companyLogo);
				if (TextUtils.isEmpty(info.data.appCompanyDto.companyName)) {
					company.setVisibility(View.GONE);
				} else {
					company.setVisibility(View.VISIBLE);
					company.setText("" + info.data.appCompanyDto.companyName);
				}
				// The address row hides only when both province and city are empty; either one
				// alone is enough to show it.
				if (TextUtils.isEmpty(info.data.appCompanyDto.provinceName) && TextUtils.isEmpty(info.data.appCompanyDto.cityName)) {
					address.setVisibility(View.GONE);
				} else {
					address.setVisibility(View.VISIBLE);
					address.setText("" + UtilsText.getAddress(info.data.appCompanyDto.provinceName, info.data.appCompanyDto.cityName));
				}
				if (TextUtils.isEmpty(info.data.appCompanyDto.typeName)) {
					aposition.setVisibility(View.GONE);
				} else {
					aposition.setVisibility(View.VISIBLE);
					aposition.setText("" + info.data.appCompanyDto.typeName);
				}
				// mUserId must be set before initFragment, which copies it into both fragments'
				// arguments.
				mUserId = info.data.appCompanyDto.userId;

				PrintUtilsJava.pringtLog("mUserId--->" + mUserId);

				initFragment();

			} else {
				// Without company data the header falls back to the user's profile, and no tab
				// pages are built on this path.
				setUserInfo();
			}
		}
	}

	@Override
	public void onNetError(int reqCode, String netErrorMsg) {
		showNetNotice();
		setUserInfo();
	}

	@Override
	public void onServerError(int errorCode, String errorMsg) {
		showServeNotice();
		setUserInfo();
	}

	private void setUserInfo() {
		// Shows the logged-in user's own data only when its id equals mUserId; otherwise the
		// header is left as it is.
		if (TextUtils.equals(AppManager.getInstance().getUserInfo().id, mUserId)) {
			UserInfo userInfo = AppManager.getInstance().getUserInfo();
			if (!TextUtils.isEmpty(userInfo.logoImageUrl)) {
				ImageLoadUtils.loadImage(productHeadShop, userInfo.logoImageUrl);
			}
			PrintUtilsJava.pringtLog("setUserInfo--->"+userInfo.addrsExpect);
			// Contacts and account are joined with no separator between them.
			company.setText(userInfo.contacts + userInfo.account);
			// Type "3" shows the construction-team label and "2" the crew label; any other value,
			// null included, shows the individual label.
			if (TextUtils.equals(userInfo.type, "3")) {
				aposition.setText("施工队");
			} else if (TextUtils.equals(userInfo.type, "2")) {
				aposition.setText("班组");
			} else {
				aposition.setText("个人");
			}
			if (TextUtils.isEmpty(userInfo.addrsExpect)) {
				address.setVisibility(View.GONE);
			} else {
				address.setVisibility(View.VISIBLE);
				address.setText("" + userInfo.addrsExpect);
			}
		}
	}

	protected void initFragment() {
		List<BaseFragment> fragments = new ArrayList<>();
		ArrayList<String> titleList = new ArrayList<>();
		// One Bundle carries the shop id and user id to both pages, so both fragments see the same
		// arguments.
		Bundle bundle = new Bundle();
		bundle.putString("company_shop_id", mShopId);
		bundle.putString("company_shop_user_id", mUserId);
		// Titles are added in the same order as the fragments, so position 0 pairs getFirstName
		// with getFirstFragment and position 1 pairs getCompanyIntroduce with the introduction
		// fragment.
		titleList.add(getFirstName());
		ShopInfoMaitionIntroductionFragmentNew shopInfoMaitionIntroductionFragment = new ShopInfoMaitionIntroductionFragmentNew();
		BaseFragment firstFragment = getFirstFragment();
		firstFragment.setArguments(bundle);
		shopInfoMaitionIntroductionFragment.setArguments(bundle);
		titleList.add(getCompanyIntroduce());
		fragments.add(firstFragment);
		fragments.add(shopInfoMaitionIntroductionFragment);
		ShopDetailsPageAdapter shopDetailsPageAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(),
				fragments, titleList);
		// The tab strip is linked before the adapter is set; TabLayout picks up the adapter change
		// and builds one tab per page title.
		mTabLayout.setupWithViewPager(mViewPager);
		mViewPager.setAdapter(shopDetailsPageAdapter);
		if (selectePage==1){
			mViewPager.setCurrentItem(1);
		}
	}

	protected abstract String getCompanyIntroduce();

	protected abstract String getFirstName();

	protected abstract BaseFragment getFirstFragment();

	/**
	 * Pager adapter that pairs the fragment list with titleList by position.
	 */
	public class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
		ArrayList<String> mTitleList;

		public ShopDetailsPageAdapter(FragmentManager fm, List fragments, ArrayList<String> titleList) {
			super(fm, fragments);
			mTitleList = titleList;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Any lookup failure, such as a position beyond titleList, falls back to the base
			// adapter's title.
			try {
				return mTitleList.get(position);
			} catch (Exception e) {
				return super.getPageTitle(position);
			}
		}
	}

	@OnClick({R.id.text_statue,R.id.dianhuazixun,R.id.search_company,R.id.gohone})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.gohone:
				TigerUtils.gobackHomaPage(this);
				break;
			case R.id.search_company:
				// Ignored when no enterprise id arrived.
				if (!TigerUtils.isEmpty(mEnterPriseId)){
					ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(mEnterPriseId,this);
				}
				break;
			case R.id.text_statue:
				onBtnOneClicked();
				break;
			case R.id.dianhuazixun:
				// Phone handling starts with the shop id before the subclass hook runs.
				preparedPhone("", mShopId, "");
				onBtnTwoClicked();
				break;
			default:
				break;
		}
	}

	/**
	 * Empty hooks that subclasses override to handle the two bottom buttons.
	 */
	protected void onBtnTwoClicked(){

	}

	protected void onBtnOneClicked() {

	}

	/**
	 * The PhoneActivity calling and phone-point hooks are routed to their supply-company variants.
	 */
	@Override
	protected void callPhone(String phone) {
		callPhoneSupplyCompany(phone);
	}

	@Override
	protected void getPhonePoint(String phone) {
		getSupplyCompanyPoint(phone);
	}
}
