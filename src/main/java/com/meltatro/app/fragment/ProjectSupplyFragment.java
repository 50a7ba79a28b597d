/*
 * Shows a searchable list of supplier companies and lets the user open a company or call it.
 * setLayout creates the TRecycleyControl, initView reads the keyword, project id and
 * service_project arguments, and initData builds the RrojectRecycleyLogic on that control. The
 * logic hands its base class the adapter, the query parameters, the request call and the entity
 * class. A service_project of "1" switches both the request endpoint and the screens opened on a
 * row tap. Phone taps go from the adapter through OnPhoneCleckedListener to the logic, which calls
 * preparedPhone with the company id.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.ProjectCompanyBean;
import com.meltatro.app.entity.ProjectCompanyListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.ui.ProductManagerActivity;
import com.meltatro.app.ui.ShopDetailAcitivty;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.utils.ImageLoadUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.UtilsText;
import com.meltatro.chat.base.callback.AbstractRecycleyFgLogic;
import com.meltatro.chat.hx.aty.ShopMainAty;
import com.meltatro.chat.hx.control.TRecycleyControl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 企业供应fg
 */
public class ProjectSupplyFragment extends PhoneFragment {

    protected int page = 1;

    /**
     * Created in setLayout, so it already exists when initData passes it to the logic.
     */
    protected TRecycleyControl control;

    protected RrojectRecycleyLogic recycleyLogic;
    public String mKeywords;
    private String mProjectId;
    private int level = 1;
    /**
     * Argument value. "1" selects the service endpoint and service screens. Any other value, null
     * included, selects the supply ones.
     */
    protected String service_project;

    @Override
    protected int setLayout() {
        // The layout id comes from this control, and initData later passes the same instance to
        // the logic, so it must be built here.
        control = new TRecycleyControl();
        return control.getLayoutId();
    }

    @Override
    protected void initView() {
        // Without arguments, keyword, project id and service_project all stay null. No filter
        // parameters are then added, and the supply branch is taken.
        if (getArguments() != null) {
            mKeywords = getArguments().getString("keywords");
            service_project = getArguments().getString("service_project");
            mProjectId = getArguments().getString("project_id");
        }
    }

    @Override
    protected void initData() {
        super.initData();
        recycleyLogic = new RrojectRecycleyLogic(this, control);
        // Runs after the logic exists and before the first request, so a subclass can change
        // service_project in time for getUrl.
        setService();
        // refreshKeyWords makes the same call after it changes the keyword, so the list is
        // requested with the current parameters.
        recycleyLogic.isNetWorkRequest(false);
    }

    /**
     * Phone handling from the base class is routed to the supply-company variants.
     */
    @Override
    protected void callPhone(String phone) {
        callPhoneSupplyCompany(phone);
    }

    @Override
    protected void getPhonePoint(String phone) {
        getSupplyCompanyPoint(phone);
    }

    /**
     * 更新service_project
     */
    protected void setService() {
    }

    /**
     * 通过keywrods 刷新数据
     *
     * @param keywords
     */
    public void refreshKeyWords(String keywords) {
        // Returns early only when both the new and the current keyword are empty. Clearing a
        // non-empty keyword with "" or null still reloads the unfiltered list.
        if (TextUtils.isEmpty(keywords) && TextUtils.isEmpty(mKeywords)) {
            return;
        }
        mKeywords = keywords;
        recycleyLogic.isNetWorkRequest(false);
    }

    /**
     * 产品/服务,司局单位列表
     */
    public class RrojectRecycleyLogic extends AbstractRecycleyFgLogic implements OnPhoneCleckedListener {

        protected RrojectRecycleyLogic(BaseFragment baseFragment, TRecycleyControl control) {
            super(baseFragment, control);
        }

        @Override
        protected BaseQuickAdapter getAdapter() {
            // The logic itself is passed as the phone listener, so phone taps in a row reach
            // onPhoneClicked below.
            return new ShopInfoAdapter(R.layout.item_shop_project_info_layout_view, new ArrayList(), this);
        }

        @Override
        public HashMap<String, Integer> getIntegerParams() {
            HashMap<String, Integer> hashMap = super.getIntegerParams();
            // categoryId is added only when mProjectId parses as an integer. For example, "12"
            // adds 12, while "abc" throws, the exception is swallowed, and the list is left
            // unfiltered by category.
            if (!TextUtils.isEmpty(mProjectId)) {
                try {
                    hashMap.put("categoryId", Integer.parseInt(mProjectId));
                } catch (Exception e) {
                }
            }
            return hashMap;
        }

        public HashMap<String, String> getStringParams() {
            HashMap<String, String> stringStringHashMap = super.getStringParams();
            // The search keyword is sent under the key "name".
            if (!TextUtils.isEmpty(mKeywords)) {
                stringStringHashMap.put("name", mKeywords);
            }
            return stringStringHashMap;
        }

        @Override
        public Call<String> getUrl(HashMap<String, Integer> hashMap, HashMap<String, String> stringStringHashMap) {
            // Both endpoints get the same two maps. Only the service_project flag chooses between
            // them.
            if (TextUtils.equals(service_project, "1")) {
                return HttpStringFactory.getInstance().getRetrofit()
                        .create(ApiService.class)
                        .getSupplyListService(hashMap, stringStringHashMap);
            } else {
                return HttpStringFactory.getInstance().getRetrofit()
                        .create(ApiService.class)
                        .getSupplyList(hashMap, stringStringHashMap);
            }
        }

        @Override
        public Class<ProjectCompanyListBean> getEntity() {
            return ProjectCompanyListBean.class;
        }

        @Override
        public void onPhoneClicked(String project) {
            // Only the middle argument is filled, and it gets the company id from the row. The
            // other two are empty strings.
            preparedPhone("", project, "");
        }

        @Override
        protected boolean needShowSearchText() {
            return true;
        }
    }


    /**
     * 供应商
     */
    public class ShopInfoAdapter extends BaseQuickAdapter<ProjectCompanyBean, BaseViewHolder> {

        /**
         * May be null. The phone click handler checks it before use.
         */
        OnPhoneCleckedListener listener;

        /**
         * 创建适配器 子视图
         *
         * @param layoutResId
         * @param data
         */
        public ShopInfoAdapter(int layoutResId, List<ProjectCompanyBean> data, OnPhoneCleckedListener phoneCleckedListener) {
            super(layoutResId, data);
            listener = phoneCleckedListener;
        }

        @Override
        protected void convert(BaseViewHolder helper, ProjectCompanyBean item) {
            LinearLayout rootView = helper.getView(R.id.supply_root_view);
            SimpleDraweeView iconView = helper.getView(R.id.shop_head_icon);

            // These params are changed further down, after the click listener is attached. Setting
            // a 15dp top margin there separates the rows.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //企业项目服务
                    if (CheckRightUtils.checkLogin(mContext)) {
                        if (TextUtils.equals(service_project, "1")) {
                            if (TextUtils.equals(item.id, AppManager.getInstance().getUserInfo().companyId)) {
                                Intent intent = new Intent(mContext, ProductManagerActivity.class);
                                intent.putExtra("shop_id", item.id);
                                intent.putExtra("service", "1");
                                mContext.startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, ShopDetailAcitivty.class);
                                intent.putExtra("shop_service", "1");
                                intent.putExtra("shop_id", item.id);
                                mContext.startActivity(intent);
                            }
                        } else {
                            if (TextUtils.equals(item.id, AppManager.getInstance().getUserInfo().companyId)) {
                                Intent intent = new Intent(mContext, ShopMainAty.class);
                                intent.putExtra("shop_id", item.id);
                                mContext.startActivity(intent);
                            } else {
                                EnterPriseIntentUtils.jumpToEnterprisedDetails(mContext, item.id);
                            }
                        }
                    }
                }
            });
            params.setMargins(0, SizeUtils.dp2px(15, mContext), 0, 0);
            // Prefixing "" means a null logo is passed on as the text "null" rather than as null.
            ImageLoadUtils.loadImage(iconView, "" + item.companyLogo);
            helper.setText(R.id.shop_name, "" + TigerUtils.getStingText(item.companyName));
            // The contact line is hidden only when both contact and mobile are empty. Otherwise
            // the two values are joined by two spaces.
            if (TextUtils.isEmpty(item.contact) && TextUtils.isEmpty(item.mobile)) {
                helper.setVisible(R.id.shop_contract, false);
            } else {
                helper.setVisible(R.id.shop_contract, true);
                helper.setText(R.id.shop_contract, TigerUtils.getStingText(item.contact) + "  " + TigerUtils.getStingText(item.mobile));
            }
            if (TextUtils.isEmpty(item.descript)) {
                helper.setText(R.id.shop_desc, "");
            } else {
                helper.setText(R.id.shop_desc, "" + item.descript);
            }


            TextView address = helper.getView(R.id.address);
            TextView aposition = helper.getView(R.id.aposition);
            helper.getView(R.id.phone).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onPhoneClicked(item.id);
                    }
                }
            });
            // The address is shown when either the province or the city is present, and
            // UtilsText.getAddress combines the two.
            if (TextUtils.isEmpty(item.provinceName) && TextUtils.isEmpty(item.cityName)) {
                address.setVisibility(View.GONE);
            } else {
                address.setVisibility(View.VISIBLE);
                address.setText("" + UtilsText.getAddress(item.provinceName, item.cityName));
            }
            if (TextUtils.isEmpty(item.typeName)) {
                aposition.setVisibility(View.GONE);
            } else {
                aposition.setVisibility(View.VISIBLE);
                aposition.setText("" + item.typeName);
            }
        }
    }


    /**
     * Implemented by RrojectRecycleyLogic. It receives the company id of the row whose phone view
     * was tapped.
     */
    public interface OnPhoneCleckedListener {
        void onPhoneClicked(String project);
    }

}
