/*
 * Shows one person's details for an enterprise as a single list split into sections. initView
 * reads the enterprise id, person id, name, sex and card details from the launching Intent. It
 * requests details from the server only when both ids are present. onSuccess flattens the reply
 * into rows: a header and a basic-info row built from the Intent extras, then, for each non-empty
 * registration, project and change list, a header with a count followed by that list's rows. The
 * inner adapter draws each row by its itemType and sets a separator from the type of the row that
 * follows it.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainPersonDetailsBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.base.utils.status.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 企业详情-主要人员详情
 */
public class FactoryPersionDetailsActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {


    /**
     * Bound by FactoryPersionDetailsActivity_ViewBinding; it is the only bound view, and every
     * section of the screen is drawn as rows inside it.
     */
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    //企业id
    private String mEnterpriseId;
    //人员id
    private String personId;
    //人员姓名
    private String name;
    //人员证件信息
    private String cardType;
    /**
     * cardId, sex, name and cardType come only from the Intent and feed only the basic-info row
     * built in onSuccess; of the Intent values, the request uses only the two ids.
     */
    private String cardId;

    private String sex;

    @Override
    protected String setActivityPageName() {
        return "查企业-人员详情";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.factory_person_details_layout;
    }

    @Override
    protected void initView() {

        Utils.setStatusBar(FactoryPersionDetailsActivity.this, false, false);

        new InitTitle<>(FactoryPersionDetailsActivity.this)
                .setTitle("人员详情")
                .setBackgroundWhile();

        Intent intent = getIntent();
        // Without an Intent every field stays null and no request is sent.
        if (null != intent) {
            mEnterpriseId = intent.getStringExtra("enterpriseId");
            personId = intent.getStringExtra("id");
            name = intent.getStringExtra("name");

            sex = intent.getStringExtra("sex");
            cardType = intent.getStringExtra("cardType");
            cardId = intent.getStringExtra("cardId");
            // Both ids are required because getPersonDetails sends them as request parameters; if
            // either is empty, no request is made and the list stays empty.
            if (!TextUtils.isEmpty(mEnterpriseId) && !TextUtils.isEmpty(personId)) {
                getPersonDetails();
            }
        }
    }

    @Override
    protected void initData() {

    }

    private void getPersonDetails() {

        // Integer and string parameters are kept in separate maps from ParamsUtils, and both go
        // into the same call.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);

        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();

        try {
            // The ids arrive as strings from the Intent and are sent as integers, e.g. "42"
            // becomes 42.
            paramsId.put("enterpriseId", Integer.parseInt(mEnterpriseId));
            paramsId.put("id", Integer.parseInt(personId));
        } catch (Exception e) {
        }

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();

        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> companyMainPersonDetails = apiService.getCompanyMainPersonDetails(paramsId, stringParamsId);
        // Tag 100 marks this request, and onSuccess handles only responses carrying that tag;
        // CompanyMainPersonDetailsBean is passed as the response class, and onSuccess casts to it.
        ProxyRetrefit.getInstance().postParams(FactoryPersionDetailsActivity.this, companyMainPersonDetails, CompanyMainPersonDetailsBean.class, 100, "-1", this);
    }

    /**
     * Renders the flat row list built in onSuccess; one adapter serves all five row kinds,
     * choosing the layout per row by its itemType.
     */
    class PersonDetailsAcpter extends BaseMultiItemQuickAdapter<CompanyMainPersonDetailsBean.DataBean.ListBean, BaseViewHolder> {

        public PersonDetailsAcpter(List<CompanyMainPersonDetailsBean.DataBean.ListBean> data) {
            super(data);
            // 0 is a section header, 1 basic info, 2 registration, 3 project and 4 change record;
            // onSuccess assigns these same numbers, so the two places must stay in step.
            addItemType(0, R.layout.item_title_header);
            addItemType(1, R.layout.item_person_basic_info);
            addItemType(2, R.layout.item_person_zhuce_info);
            addItemType(3, R.layout.item_person_yeji_info);
            addItemType(4, R.layout.item_person_biangeng_info);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyMainPersonDetailsBean.DataBean.ListBean item) {
            // Any view type other than 0 to 3 falls through to the last branch, which draws change
            // records.
            if (helper.getItemViewType() == 0) {
                helper.setText(R.id.title_person, TigerUtils.getStingText(item.title));
            } else if (helper.getItemViewType() == 1) {
                //基本信息
                if (TextUtils.isEmpty(item.name)) {
                    // Empty fields are replaced with "-" on the item itself, so the placeholder is
                    // still there when the row is bound again.
                    item.name = "-";
                }
                if (TextUtils.isEmpty(item.sex)) {
                    item.sex = "-";
                }
                if (TextUtils.isEmpty(item.cartType)) {
                    item.cartType = "-";
                }
                if (TextUtils.isEmpty(item.cartId)) {
                    item.cartId = "-";
                }
                // The name goes through the HTML helper, while the other fields here use
                // getStingText.
                helper.setText(R.id.name, HighLightUtils.getHtmlStringText(item.name));
                helper.setText(R.id.sex, TigerUtils.getStingText(item.sex));
                helper.setText(R.id.carttype, TigerUtils.getStingText(item.cartType));
                helper.setText(R.id.cartnum, TigerUtils.getStingText(item.cartId));

            } else if (helper.getItemViewType() == 2) {

                //注册信息
                TextView zhuce_dawei = helper.getView(R.id.zhuce_dawei);
                // The company text takes the theme color when the row has an enterpriseId and a
                // fixed color otherwise, which marks the entries that respond to a tap.
                if (!TextUtils.isEmpty(item.enterpriseId)) {
                    zhuce_dawei.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                } else {
                    zhuce_dawei.setTextColor(Color.parseColor("#ff868686"));
                }
                zhuce_dawei.setText(TigerUtils.getStingText(item.registerCompany));
                zhuce_dawei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // A listener is attached on every bind, so the check runs at click time; a
                        // row without an enterpriseId ignores the tap.
                        if (TextUtils.isEmpty(item.enterpriseId)) {
                            return;
                        }
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, FactoryPersionDetailsActivity.this);
                    }
                });

                helper.setText(R.id.zhuce_number, TigerUtils.getStingText(item.practiceSealNo));
                helper.setText(R.id.zhuce_type, TigerUtils.getStingText(item.registerType));
                helper.setText(R.id.zhuce_major, TigerUtils.getStingText(item.registerProfession));
                helper.setText(R.id.zhuce_youxiaoqi, TigerUtils.getStingText(item.effectiveTime));
                helper.setText(R.id.zhece_zhengshubianhao, TigerUtils.getStingText(item.practiceSealNo));

                // The following row decides the separator. For example, with rows [header, reg,
                // reg, header], the reg at position 1 sees another reg at position 2, while the
                // reg at position 2 sees a header at position 3. No header views are added to this
                // adapter, so the layout position plus one indexes mData directly.
                int layoutPosition = helper.getLayoutPosition();
                layoutPosition = layoutPosition + 1;

                if (layoutPosition < mData.size()) {
                    CompanyMainPersonDetailsBean.DataBean.ListBean listBean = mData.get(layoutPosition);

                    if (listBean.itemType == 2) {
                        helper.setGone(R.id.sep_zhuec, true);
                    } else {
                        helper.setGone(R.id.sep_zhuec, false);
                    }
                } else {
                    // The last row has no successor and is handled like a row followed by a
                    // different type.
                    helper.setGone(R.id.sep_zhuec, false);
                }
            } else if (helper.getItemViewType() == 3) {
                //个人业绩
                helper.setText(R.id.yeji_name, TigerUtils.getStingText(item.proName));
                helper.setText(R.id.yeji_lebie, TigerUtils.getStingText(item.proType));
                helper.setText(R.id.yeji_guishu, TigerUtils.getStingText(item.base));

                TextView danwei = helper.getView(R.id.yeji_danwei);
                // Same coloring rule as the registration company, with a different fixed color for
                // rows that cannot be tapped.
                if (!TextUtils.isEmpty(item.enterpriseId)) {
                    danwei.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                } else {
                    danwei.setTextColor(Color.parseColor("#ff333333"));
                }
                danwei.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (TextUtils.isEmpty(item.enterpriseId)) {
                            return;
                        }
                        // The click opens the company through mContext here, where the
                        // registration row passes the activity.
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                    }
                });
                helper.setText(R.id.yeji_danwei, TigerUtils.getStingText(item.buildCompany));
                helper.setText(R.id.yeji_bianhao, TigerUtils.getStingText(item.proNum));


                int layoutPosition = helper.getLayoutPosition();
                layoutPosition = layoutPosition + 1;

                // Same separator rule as for registration rows, matched against type 3 and using
                // the sep_zhuec id in the project layout.
                if (layoutPosition < mData.size()) {
                    CompanyMainPersonDetailsBean.DataBean.ListBean listBean = mData.get(layoutPosition);

                    if (listBean.itemType == 3) {
                        helper.setGone(R.id.sep_zhuec, true);
                    } else {
                        helper.setGone(R.id.sep_zhuec, false);
                    }
                } else {
                    helper.setGone(R.id.sep_zhuec, false);
                }


            } else {
                //变更记录
                helper.setText(R.id.bg_leibie, TigerUtils.getStingText(item.registType));
                helper.setText(R.id.bg_time, TigerUtils.getStingText(item.changeDate));
                helper.setText(R.id.bg_neirong, TigerUtils.getStingText(item.content));

                int layoutPosition = helper.getLayoutPosition();
                layoutPosition = layoutPosition + 1;
                // Same separator rule again, matched against type 4, so consecutive change records
                // are treated as one group.
                if (layoutPosition < mData.size()) {
                    CompanyMainPersonDetailsBean.DataBean.ListBean listBean = mData.get(layoutPosition);

                    if (listBean.itemType == 4) {
                        helper.setGone(R.id.sep_zhuec, true);
                    } else {
                        helper.setGone(R.id.sep_zhuec, false);
                    }
                } else {
                    helper.setGone(R.id.sep_zhuec, false);
                }
            }
        }
    }

    /**
     * Builds the whole list from one response, in a fixed order: basic info, registrations,
     * projects, changes. The separator logic relies on rows of one type being next to each other,
     * which this order ensures.
     */
    @Override
    public void onSuccess(BaseResponse response, String message) {
        // Responses with other tags are ignored; only the request sent with tag 100 reaches the
        // cast below.
        if (response.getTag() == 100) {
            CompanyMainPersonDetailsBean companyMainPersonDetailsBean = (CompanyMainPersonDetailsBean) response;
            if (companyMainPersonDetailsBean != null && companyMainPersonDetailsBean.data != null) {

                ArrayList<CompanyMainPersonDetailsBean.DataBean.ListBean> list = new ArrayList<>();
                // The basic-info section depends on the name from the Intent, not on the reply;
                // with no name, the list starts at the registration section.
                if (!TextUtils.isEmpty(name)) {

                    CompanyMainPersonDetailsBean.DataBean.ListBean title = new CompanyMainPersonDetailsBean.DataBean.ListBean();
                    title.itemType = 0;
                    title.title = "基本信息";
                    list.add(title);

                    // This row is built locally from the Intent extras; empty values become "-"
                    // when the adapter binds it.
                    CompanyMainPersonDetailsBean.DataBean.ListBean listBean = new CompanyMainPersonDetailsBean.DataBean.ListBean();
                    listBean.sex = sex;
                    listBean.name = name;
                    listBean.cartId = cardId;
                    listBean.cartType = cardType;
                    listBean.itemType = 1;
                    list.add(listBean);

                }
                if (companyMainPersonDetailsBean.data.reginfoList != null && companyMainPersonDetailsBean.data.reginfoList.size() > 0) {
                    //如果包含注册执业信息

                    CompanyMainPersonDetailsBean.DataBean.ListBean title = new CompanyMainPersonDetailsBean.DataBean.ListBean();
                    title.itemType = 0;
                    // The header shows the section's size; for example, a reginfoList of 3 gives a
                    // header ending in "(3)", followed by three type-2 rows.
                    title.title = "执业注册信息(" + companyMainPersonDetailsBean.data.reginfoList.size() + ")";
                    list.add(title);

                    List<CompanyMainPersonDetailsBean.DataBean.ListBean> reginfoList = companyMainPersonDetailsBean.data.reginfoList;
                    for (CompanyMainPersonDetailsBean.DataBean.ListBean reginfoListBean : reginfoList) {
                        // Server items are retagged in place so that the adapter picks the
                        // registration layout; the same objects go into the list.
                        reginfoListBean.itemType = 2;
                        list.add(reginfoListBean);
                    }
                }

                if (companyMainPersonDetailsBean.data.projectList != null && companyMainPersonDetailsBean.data.projectList.size() > 0) {
                    //如果包含个人业绩
                    CompanyMainPersonDetailsBean.DataBean.ListBean title = new CompanyMainPersonDetailsBean.DataBean.ListBean();
                    title.itemType = 0;
                    title.title = "个人工程业绩(" + companyMainPersonDetailsBean.data.projectList.size() + ")";
                    list.add(title);

                    List<CompanyMainPersonDetailsBean.DataBean.ListBean> projectList = companyMainPersonDetailsBean.data.projectList;
                    for (CompanyMainPersonDetailsBean.DataBean.ListBean listBean : projectList) {
                        // Project items are retagged as type 3 in the same way.
                        listBean.itemType = 3;
                        list.add(listBean);
                    }
                }

                if (companyMainPersonDetailsBean.data.changeList != null && companyMainPersonDetailsBean.data.changeList.size() > 0) {
                    //如果包含变更记录
                    CompanyMainPersonDetailsBean.DataBean.ListBean title = new CompanyMainPersonDetailsBean.DataBean.ListBean();
                    title.itemType = 0;
                    title.title = "变更记录(" + companyMainPersonDetailsBean.data.changeList.size() + ")";
                    list.add(title);

                    List<CompanyMainPersonDetailsBean.DataBean.ListBean> changeList = companyMainPersonDetailsBean.data.changeList;
                    for (CompanyMainPersonDetailsBean.DataBean.ListBean listBean : changeList) {
                        // Change items become type 4, which the adapter's final branch draws.
                        listBean.itemType = 4;
                        list.add(listBean);
                    }
                }

                // With no rows at all, no adapter is set and the list stays blank; otherwise a new
                // layout manager and adapter replace any earlier ones.
                if (list.size() > 0) {
                    LinearLayoutManager layoutManager = new LinearLayoutManager(FactoryPersionDetailsActivity.this);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    recycler_view.setLayoutManager(layoutManager);
                    PersonDetailsAcpter personDetailsAcpter = new PersonDetailsAcpter(list);
                    recycler_view.setAdapter(personDetailsAcpter);
                }
            }
        }
    }

    @Override
    public void onNetError(int tag, String message) {

    }

    @Override
    public void onServerError(int tag, String message) {

    }
}
