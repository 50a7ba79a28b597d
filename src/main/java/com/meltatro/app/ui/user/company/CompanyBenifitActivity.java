/*
 * Lets the user pick benefit tags from a server list, add their own tags and save the chosen set.
 * initData reads the already saved tags from the intent, requests the tag list and limits the
 * input box to Chinese characters. The reply arrives in onSuccess, which builds or extends a
 * three-column grid through initBenefitRecyclerView. The adapter holds two shared collections: its
 * item list, which is every tag shown, and dataList, the names currently selected, which taps
 * toggle. The save button joins dataList with commas, posts it as the welfare field, then
 * broadcasts a change event and closes the screen.
 */
package com.meltatro.app.ui.user.company;

import android.graphics.Color;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.BenefitCompanyBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.InputCheckUtil;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 公司福利
 */

public class CompanyBenifitActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.benifit_recycler)
    RecyclerView benifitRecycler;
    @BindView(R.id.edit)
    EditText editText;
    /**
     * Created by initBenefitRecyclerView and null until either the server list arrives or the
     * first custom tag is added, which is why each use checks it first.
     */
    private BenefitAdapter benefitAdapter;
    /**
     * Comma-separated names of tags already chosen, taken from the intent extra benefit; when null
     * or empty, no tag starts out selected.
     */
    private String currentBeanfit;

    @Override
    protected void initView() {
        setTitleColorWhite();
    }

    @Override
    protected void initData() {
        titeCenterText.setText("公司福利");
        // Read before the request is sent so that it is already set when the adapter is built from
        // the reply.
        currentBeanfit = getIntent().getStringExtra("benefit");
        getCompanyBenefit();

        // Checks each character being inserted; a single non-Chinese character rejects the whole
        // insertion, so pasting mixed text adds nothing. Returning an empty string drops the new
        // text, while returning null keeps it unchanged.
        InputFilter chineseFilter = new InputFilter(){
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for(int i=start;i<end;i++){
                    if(!InputCheckUtil.isChinese(source.charAt(i))){
                        ToastUtilSingle.showShort("只能输入汉字");
                        return "";
                    }
                }
                return null;
            }
        };
        editText.setFilters(new InputFilter[]{chineseFilter});
    }

    @Override
    protected String setActivityPageName() {
        return "公司福利";
    }

    private void getCompanyBenefit() {
        // The request carries the shared id and string parameter maps; the reply is parsed as
        // BenefitCompanyBean and delivered to this activity's onSuccess.
        HashMap<String, Integer> paramsid = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.getcompanybenefit(paramsString, paramsid);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BenefitCompanyBean.class, 100, "-1", this);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_benefit_layout_view;
    }

    /**
     * On the first call this builds the grid, using the given list as the adapter's initial items
     * and currentBeanfit as the preselection. Later calls only append the list, and only when
     * isadd is true, so a call with isadd false on an existing adapter changes nothing.
     */
    private void initBenefitRecyclerView(ArrayList<BenefitCompanyBean.DataBean.ListBean> beanfitList, boolean isadd) {
        if (benefitAdapter == null) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
            benifitRecycler.setLayoutManager(gridLayoutManager);
            benefitAdapter = new BenefitAdapter(R.layout.item_benefit_layout_view, beanfitList, currentBeanfit);
            benifitRecycler.setAdapter(benefitAdapter);
        } else {
            if (isadd) {
                benefitAdapter.addData(beanfitList);
            }
        }

    }

    @Override
    public void onSuccess(BaseResponse response, String flag) {
        // Each level is checked for null, so a reply without data or welfareList leaves the grid
        // untouched. isadd is true so that, if a custom tag has already created the adapter, the
        // server tags are appended after it instead of being dropped.
        BenefitCompanyBean benefitCompanyBean = (BenefitCompanyBean) response;
        if (benefitCompanyBean != null) {
            if (benefitCompanyBean.data != null) {
                if (benefitCompanyBean.data.welfareList != null) {
                    initBenefitRecyclerView(benefitCompanyBean.data.welfareList, true);
                }
            }
        }
    }

    @Override
    public void onNetError(int tag, String code) {

    }

    @Override
    public void onServerError(int tag, String code) {

    }

    /**
     * A tag counts as selected purely because its name is in dataList, so two items with the same
     * name share one selected state.
     */
    class BenefitAdapter extends BaseQuickAdapter<BenefitCompanyBean.DataBean.ListBean, BaseViewHolder> {
        public ArrayList<String> dataList = new ArrayList<>();

        /**
         * Marks each preselected name as selected and appends an item for it when the list does
         * not already contain an equal one, so saved custom tags still appear. For example, A,B
         * gives dataList [A, B] plus an item for each of A and B missing from the server list. Any
         * exception here is swallowed, and the adapter keeps whatever it had built up to that
         * point.
         */
        public BenefitAdapter(int layoutId, List<BenefitCompanyBean.DataBean.ListBean> datalist, String currentBeanfit) {
            super(layoutId, datalist);
            try {
                if (!TextUtils.isEmpty(currentBeanfit)) {
                    String[] benine_arr = null;
                    // The string is split only when a comma is present; otherwise the whole value
                    // is treated as one name.
                    if (currentBeanfit.contains(",")) {
                        benine_arr = currentBeanfit.split(",");
                        for (String s : benine_arr) {
                            BenefitCompanyBean.DataBean.ListBean listBean = new BenefitCompanyBean.DataBean.ListBean();
                            dataList.add(s);
                            listBean.name = s;
                            if (!mData.contains(listBean)) {
                                mData.add(listBean);
                            }
                        }
                    } else {
                        BenefitCompanyBean.DataBean.ListBean listBean = new BenefitCompanyBean.DataBean.ListBean();
                        listBean.name = currentBeanfit;
                        dataList.add(currentBeanfit);
                        if (!mData.contains(listBean)) {
                            mData.add(listBean);
                        }
                    }
                }
            } catch (Exception e) {
            }
        }

        @Override
        protected void convert(BaseViewHolder helper, BenefitCompanyBean.DataBean.ListBean item) {
            // Runs for each row as it is bound, and the look is worked out again from dataList
            // every time, so the click handler only has to edit dataList and redraw.
            LinearLayout rootView = helper.getView(R.id.root_view_bene);
            TextView bene_title = helper.getView(R.id.bene_title);
            bene_title.setText("" + item.name);

            if (dataList.contains(item.name)) {
                rootView.setBackground(mContext.getResources().getDrawable(R.drawable.corner_15dp_radius_theme_bg));
                bene_title.setTextColor(Color.WHITE);
            } else {
                rootView.setBackground(mContext.getResources().getDrawable(R.drawable.corner_15dp_radius_white_gray_line));
                bene_title.setTextColor(Color.parseColor("#B2B2B2"));
            }

            // Toggles this tag's name in dataList; notifyDataSetChanged rebinds every row so the
            // colours follow the new selection.
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dataList.contains(item.name)) {
                        dataList.remove("" + item.name);
                    } else {
                        dataList.add(item.name);
                    }

                    notifyDataSetChanged();
                }
            });
            // Margins are applied on every bind: 10dp left and right, 5dp top and bottom,
            // converted to pixels for the current screen density.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) rootView.getLayoutParams();
            layoutParams.setMargins(SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext), SizeUtils.dp2px(10, mContext), SizeUtils.dp2px(5, mContext));
        }
    }

    @OnClick({R.id.back_black, R.id.tite_center_text, R.id.save_info_bene, R.id.add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.tite_center_text:
                break;
            case R.id.save_info_bene:
                // Saving needs at least one selected name; only the selection is sent, not the
                // full list of tags shown.
                if (benefitAdapter != null && benefitAdapter.dataList != null && benefitAdapter.dataList.size() >= 1) {
                    saveBenefit(benefitAdapter.dataList);
                } else {
                    showToast("请先选择福利标签~");
                }
                break;
            case R.id.add:
                // The text is trimmed first, so spaces alone count as empty. Length is counted in
                // characters, so two characters pass and seven are refused.
                String benefitName = editText.getText().toString().trim();
                if (TextUtils.isEmpty(benefitName)) {
                    showToast("请输入标签");
                } else {
                    if (benefitName.length() < 2 || benefitName.length() > 6) {
                        showToast("标签长度限制在2-6个文字");
                    } else {

                        // The limit is on the total number of tags shown, server and custom alike:
                        // adding is refused once the list holds more than 15 items.
                        if (benifitRecycler != null && benefitAdapter != null && benefitAdapter.getData() != null && benefitAdapter.getData().size() > 15) {
                            showToast("最多只能添加5个自定义标签~");
                            return;
                        }

                        // The new tag goes only into the item list, not into dataList, so it
                        // appears unselected until it is tapped.
                        BenefitCompanyBean.DataBean.ListBean listBean = new BenefitCompanyBean.DataBean.ListBean();
                        listBean.name = benefitName;
                        ArrayList<BenefitCompanyBean.DataBean.ListBean> benefitList = new ArrayList<>();
                        benefitList.add(listBean);
                        // The adapter is still null when the server list has not arrived. This
                        // single tag then creates the adapter, and a later load result is
                        // appended after it.
                        if (benefitAdapter == null) {
                            editText.setText("");
                            initBenefitRecyclerView(benefitList, false);
                        } else {
                            // The duplicate check relies on the list's contains, so it depends on
                            // how ListBean items compare.
                            if (benefitAdapter.getData() != null && benefitAdapter.getData().contains(listBean)) {
                                showToast("福利标签已经存在~");
                            } else {
                                editText.setText("");
                                benefitAdapter.addData(listBean);
                            }
                        }
                    }
                }
                break;

        }
    }

    /**
     * Sends one tag name with orderNum 1; on success the tag is appended to the grid and the input
     * is cleared, and on failure the base class's network or server notice is shown.
     */
    private void addBenifitLable(String benifitName) {
        HashMap<String, Integer> paramsid = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        paramsString.put("name", benifitName);
        paramsid.put("orderNum", 1);

        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.addbenefitLable(paramsString, paramsid);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String flag) {
                BenefitCompanyBean.DataBean.ListBean listBean = new BenefitCompanyBean.DataBean.ListBean();
                listBean.name = benifitName;
                ArrayList<BenefitCompanyBean.DataBean.ListBean> benefitList = new ArrayList<>();
                benefitList.add(listBean);
                editText.setText("");
                initBenefitRecyclerView(benefitList, true);

            }

            @Override
            public void onNetError(int tag, String code) {
                CompanyBenifitActivity.this.showNetNotice();
            }

            @Override
            public void onServerError(int tag, String code) {
                CompanyBenifitActivity.this.showServeNotice();
            }
        });
    }

    /**
     * 保存福利
     *
     * @param dataList
     */
    private void saveBenefit(ArrayList<String> dataList) {
        // Joins the selected names with commas, adding the first name without a leading comma; for
        // example [A, B, C] becomes A,B,C.
        HashMap<String, Integer> paramsid = ParamsUtils.getInstance().getParamsId(1);
        String welfare = "";
        for (String vo : dataList) {
            if (TextUtils.isEmpty(welfare)) {
                welfare = welfare + vo;
            } else {
                welfare = welfare + "," + vo;
            }
        }

        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        Retrofit retrofit = HttpStringFactory.getInstance().getRetrofit();
        ApiService apiService = retrofit.create(ApiService.class);
        Call<String> call = apiService.saveOrEditCompanyInfo(paramsString, paramsid);
        paramsString.put("welfare", welfare);
        paramsid.put("flags", 1);

        // The company id is sent only when the user info holds a non-empty one and TigerUtils
        // confirms it. A non-numeric value makes the parse throw, the exception is swallowed, and
        // the request is still sent without an id.
        if (!TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
            try {
                if (TigerUtils.isHasCompanyid()) {
                    paramsid.put("id", Integer.parseInt(AppManager.getInstance().getUserInfo().companyId));
                }
            } catch (Exception e) {

            }
        }


        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String flag) {
                // After a successful save, a MessageBean of type company_info_edit_change is
                // broadcast over EventBus before the screen closes.
                showToast("保存成功~");
                MessageBean messageBean = new MessageBean();
                messageBean.messageType = "company_info_edit_change";
                EventBus.getDefault().post(messageBean);
                finish();
            }

            @Override
            public void onNetError(int tag, String code) {
                CompanyBenifitActivity.this.showNetNotice();
            }

            @Override
            public void onServerError(int tag, String code) {
                CompanyBenifitActivity.this.showServeNotice();
            }
        });
    }


}
