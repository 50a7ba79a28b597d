/*
 * Shows a paged list of people returned by getCompanyMainPerson. The list is filtered either by a
 * keyword (type 1) or by a numeric id from the launching intent, and optionally by a province or
 * city picked in an area popup. The search action, the search button and the area pick (delivered
 * as a MessageBean event) update the keyword or area fields and then call autoRefresh, which
 * resets page to 1 and requests with tag 101. Load-more requests with tag 200, and the first load
 * in initData uses tag 100 with a loading animation. Callback results are routed by tag to replace
 * or append adapter data and to toggle the no-more-data state.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyMainPersonBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScanHistoryUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

/**
 * 人员信息
 */
public class FactoryMainPersionActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {
    /**
     * Fields marked BindView are assigned by FactoryMainPersionActivity_ViewBinding from the view
     * tree and set back to null by its unbind.
     */
    @BindView(R.id.area_filter_container)
    View filter_container;
    @BindView(R.id.area_filter_text)
    TextView area_filter_text;
    @BindView(R.id.area_filter_icon)
    FontIconView area_filter_icon;
    /**
     * Created on the first click of the filter container and reused for later clicks.
     */
    private AddressPop enterPriseTypePop;

    @BindView(R.id.main_page_search_560)
    EditText main_page_search_560;
    @BindView(R.id.delete_iv_560)
    ImageView delete_iv_560;
    @BindView(R.id.search_560)
    View search_560;

    @BindView(R.id.top_ll)
    LinearLayout top_ll;

    /**
     * These three views are looked up with findViewById in initView instead of through the binding
     * class.
     */
    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    private EnterPriseLottyView lotte_view;
    /**
     * Used only when type is not 1; it is parsed to an int for the request's id parameter.
     */
    private String mId;
    /**
     * Comes from the intent when type is 1, or from a non-blank search; it is sent as companyName
     * whenever it is non-empty.
     */
    private String mKeyword;
    /**
     * A value of 1 means keyword mode; any other value, including the default 0, means id mode.
     */
    private int type;
    /**
     * One-based page number: set to 1 on refresh, raised before each load-more, and lowered again
     * only when a load-more fails with a network error.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Last area picked in the popup; when it is empty or "全国" the filter label stays grey.
     */
    private String area;
    /**
     * After an area pick, at most one of proviceName and cityName is non-empty, so the request
     * filters by province or by city, not both.
     */
    private String proviceName;
    private String cityName;
    /**
     * Stays true until a response brings a non-empty list; while true, a failed first load (tag
     * 100) shows the empty view.
     */
    private boolean isFirstLoad = true;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_chaqiye_x;
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
        lotte_view = (EnterPriseLottyView) findViewById(R.id.lotte_view);

        // "查人员" is the default title; an intent extra "title" replaces it and also hides top_ll.
        InitTitle titleTv = new InitTitle<>(this).setTitle("查人员").setBackgroundWhile();
        Intent getIntent = getIntent();
        if (getIntent.hasExtra("title")) {
            titleTv.setTitle(getIntent.getExtras().getString("title"));
            top_ll.setVisibility(View.GONE);
        }

        // Exactly one of mKeyword and mId is read, chosen by type.
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            mKeyword = getIntent().getStringExtra("keywords");
        } else {
            mId = getIntent().getStringExtra("id");
        }
        // In keyword mode the search box is prefilled and the cursor is put after the text.
        if (!TextUtils.isEmpty(mKeyword)) {
            main_page_search_560.setText(mKeyword);
            main_page_search_560.setSelection(mKeyword.length());
        }

        initListener();
    }

    private void initListener() {
        // Each click re-attaches the dismiss listener, shows the popup below the container and
        // switches the arrow up; dismissing it switches the arrow back down.
        filter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterPriseTypePop == null) {
                    enterPriseTypePop = new AddressPop(FactoryMainPersionActivity.this, "factoty_searche_filter560");

                }
                enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setFilterClose(true);
                    }
                });
                enterPriseTypePop.showAsDropDown(filter_container);
                setFilterClose(false);
            }
        });


        main_page_search_560.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                }

                String keyword = main_page_search_560.getText().toString().trim();
                // Blank input shows a toast and consumes the action; mKeyword keeps its previous
                // value and nothing is reloaded.
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索的关键字");
                    return true;
                }

                mKeyword = keyword;

                // autoRefresh triggers onRefresh in initData, which resets page to 1 and requests
                // with tag 101.
                mRefresh.autoRefresh();

                return true;
            }
        });


        main_page_search_560.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The delete icon is visible only while the trimmed text is non-empty.
                if (TigerUtils.isEmpty(s.toString().trim())) {
                    delete_iv_560.setVisibility(View.GONE);
                } else {
                    delete_iv_560.setVisibility(View.VISIBLE);
                }
            }
        });

        delete_iv_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box only hides the delete icon through the watcher; mKeyword and
                // the list are unchanged until the next search.
                main_page_search_560.setText("");
            }
        });

        // Same validation and refresh path as the keyboard search action.
        search_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String keyword = main_page_search_560.getText().toString().trim();
                if (TextUtils.isEmpty(keyword)) {
                    showToast("请输入搜索的关键字");
                    return;
                }

                mKeyword = keyword;

                mRefresh.autoRefresh();
            }
        });

    }

    /**
     * Sets the arrow from isClose, then colours the icon and label with the theme colour when an
     * area other than "全国" is picked, and grey otherwise.
     */
    private void setFilterClose(boolean isClose) {

        if (isClose) {
            //收起
            area_filter_icon.setText(getResources().getString(R.string.arrow_down));
        } else {
            //展开
            area_filter_icon.setText(getResources().getString(R.string.arrow_up));
        }

        if (!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")) {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
        }
    }

    /**
     * Acts only on the message type that was given to the AddressPop. A non-empty proviceName in
     * the message overrides message. A value containing "s" becomes a province filter with every
     * "s" removed, so "Xs" gives provinceName "X" and clears cityName. Any other value becomes the
     * city filter, except "全国", which clears both filters. The "" + area keeps a null area from
     * throwing on contains.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        if (TextUtils.equals(bean.messageType, "factoty_searche_filter560")) {
            area = bean.message;
            if (!TextUtils.isEmpty(bean.proviceName)) {
                area = bean.proviceName;
            }

            if (("" + area).contains("s")) {
                area = area.replace("s", "");
                proviceName = area;
                cityName = "";

            } else {
                if (TextUtils.equals(area, "全国")) {
                    cityName = "";
                } else {
                    cityName = area;
                }

                proviceName = "";
            }

            // Shows the picked area, resets the arrow, and reloads from page 1.
            area_filter_text.setText(area);
            setFilterClose(true);
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);

            mRefresh.autoRefresh();
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initData() {
        // The listener is set before the first fetch so that pull-to-refresh and load-more work as
        // soon as data arrives.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is raised before the request; onNetError lowers it back for tag 200 so
                // the next load-more asks for the same page again.
                page = page + 1;
                getCompanyPunishData(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(101);
            }
        });

        //get data
        getCompanyPunishData(100);
    }

    /**
     * Builds an integer map (id, pageNum, pageSize) and a string map (companyName, provinceName,
     * cityName) and posts them. requestType comes back as the response tag: 100 for the first load
     * with the animation, 101 for refresh, 200 for load-more.
     */
    private void getCompanyPunishData(int requestType) {
        if (requestType == 100) {
            showLotteiView();
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        if (type == 1) {
            stringParamsId.put("companyName", mKeyword);
        } else {
            // A null or non-numeric mId is ignored, and the request is sent without an id.
            try {
                paramsId.put("id", Integer.parseInt(mId));
            } catch (Exception e) {
            }
        }

        // Applies in both modes, so a search made on an id-based screen sends both id and
        // companyName.
        if (!TextUtils.isEmpty(mKeyword)) {
            stringParamsId.put("companyName", mKeyword);
        }

        if (!TextUtils.isEmpty(proviceName)) {
            stringParamsId.put("provinceName", proviceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            stringParamsId.put("cityName", cityName);
        }

        // With page 3 and pageSize 20, the request carries pageNum 3 and pageSize 20.
        paramsId.put("pageNum", page);
        paramsId.put("pageSize", pageSize);

        Call<String> companyMainPerson = HttpStringFactory
                .getInstance()
                .getRetrofit()
                .create(ApiService.class)
                .getCompanyMainPerson(paramsId, stringParamsId);

        ProxyRetrefit.getInstance().postParams(this, companyMainPerson, CompanyMainPersonBean.class, requestType, "1", this);
    }

    private void showLotteiView() {
        lotte_view.setVisibility(View.VISIBLE);
        lotte_view.startLottieView();
    }

    /**
     * Both refresh and load-more indicators are finished first, because the tag alone decides what
     * to do with the data. Tags 100 and 101 replace the list, using an empty list when there is no
     * data so the empty view shows. Tag 200 appends the page, or marks that there is no more data
     * when the page is empty.
     */
    @Override
    public void onSuccess(BaseResponse baseResponse, String tips) {
        hideRefresh();
        if (baseResponse.getTag() == 100) {
            hideLottieView();
        }
        switch (baseResponse.getTag()) {
            case 100:
            case 101:

                // The cast relies on ProxyRetrefit returning the CompanyMainPersonBean type that
                // was passed in the request.
                CompanyMainPersonBean companyHonour = (CompanyMainPersonBean) baseResponse;
                if (companyHonour != null && companyHonour.data != null && companyHonour.data.staffList != null && companyHonour.data.staffList.size() > 0) {
                    setRecyclerList(companyHonour.data.staffList, false);
                    isFirstLoad = false;
                } else {
                    //暂无内容
                    setRecyclerList(new ArrayList<CompanyMainPersonBean.DataBean.ListBean>(), false);
                }

                // A new first page re-enables load-more, even if an earlier load-more had marked
                // the end.
                mRefresh.setNoMoreData(false);

                break;
            case 200:
                CompanyMainPersonBean personBean = (CompanyMainPersonBean) baseResponse;
                if (personBean != null && personBean.data != null && personBean.data.staffList != null && personBean.data.staffList.size() > 0) {
                    setRecyclerList(personBean.data.staffList, true);
                    isFirstLoad = false;
                } else {
                    // An empty page does not lower page, so page stays one past the last page that
                    // had data.
                    mRefresh.setNoMoreData(true);
                }

                break;
        }
    }


    /**
     * The animation is stopped 1500 ms later through mHandler; onDestroy removes the pending
     * runnable so it cannot touch views after the activity is destroyed.
     */
    private void hideLottieView() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lotte_view.stopLottieView();
                lotte_view.setVisibility(View.GONE);
            }
        }, 1500);
    }

    /**
     * A refresh failure (tag 101) keeps the current list. A first-load failure shows the empty
     * list only if nothing has loaded yet.
     */
    @Override
    public void onNetError(int tag, String message) {
        hideRefresh();
        if (tag == 200 && page > 1) {
            page = page - 1;
        }
        if (tag == 100) {
            hideLottieView();
        }

        if (tag == 100 && isFirstLoad) {
            //暂无内容
            setRecyclerList(new ArrayList<CompanyMainPersonBean.DataBean.ListBean>(), false);
        }
    }

    /**
     * Unlike onNetError, a load-more failure here does not roll back page; it marks that there is
     * no more data instead.
     */
    @Override
    public void onServerError(int tag, String message) {
        hideRefresh();
        if (tag == 100) {
            hideLottieView();
        }
        mRefresh.setNoMoreData(false);
        if (tag == 100 && isFirstLoad) {
            //暂无内容
            setRecyclerList(new ArrayList<CompanyMainPersonBean.DataBean.ListBean>(), false);
        }

        if (tag == 200) {
            mRefresh.setNoMoreData(true);
        }
    }


    /**
     * The first call creates the layout manager, the adapter and the empty view, and uses list as
     * the initial data whatever isLoadMore is. Later calls append list for load-more and replace
     * the data otherwise. Errors while setting up the empty view are ignored.
     */
    private void setRecyclerList(ArrayList<CompanyMainPersonBean.DataBean.ListBean> list, boolean isLoadMore) {
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factroy_main_person_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);

            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                View view = View.inflate(this, R.layout.item_empty_view_for_list_enter_prise, null);
                TextView empty_tv = view.findViewById(R.id.empty_text);
                managerInfoToBuyAdapter.setEmptyView(view);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                managerInfoToBuyAdapter.addData(list);
            } else {
                managerInfoToBuyAdapter.setNewData(list);
            }
        }
    }

    /**
     * Both indicators are finished because the callbacks do not track which one is running; the
     * null check covers calls made before initView.
     */
    private void hideRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    /**
     * Null until the first response reaches setRecyclerList.
     */
    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    /**
     * Fills each row from a ListBean. Tapping a row opens FactoryPersionDetailsActivity with the
     * person's fields, records the id under mHistoryName, and greys the row.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyMainPersonBean.DataBean.ListBean, BaseViewHolder> {

        /**
         * The same key is used to record clicks and to check them in convert, so the two must stay
         * the same.
         */
        public final static String mHistoryName = "ManagerInfoToBuyAdapter0101";

        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyMainPersonBean.DataBean.ListBean> personList) {
            super(layoutResId, personList);
        }

        @Override
        protected void convert(BaseViewHolder helper, final CompanyMainPersonBean.DataBean.ListBean item) {
            LinearLayout manager_info_to_buy_root = helper.getView(R.id.manager_info_to_buy_root);
            manager_info_to_buy_root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, FactoryPersionDetailsActivity.class);
                    intent.putExtra("enterpriseId", item.enterpriseId);
                    intent.putExtra("id", item.id);
                    intent.putExtra("name", item.name);
                    intent.putExtra("sex", item.sex);
                    intent.putExtra("cardType", item.cardType);
                    intent.putExtra("cardId", item.cardId);
                    mContext.startActivity(intent);
                    //记录点击历史
                    ScanHistoryUtils.updataScanHistory(mHistoryName, item.id);
                    // The row is greyed at once, so it does not have to wait for a rebind to show
                    // as viewed.
                    helper.setTextColor(R.id.person_name, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.person_number, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.person_number_zhang, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.person_number_card, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.person_card_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.zhucelebie, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                    helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                }
            });

            // Joins the name and registerProfession with " | " when both exist, for example "A |
            // B", and falls back to whichever one is present.
            String mname = "";
            if (!TigerUtils.isEmpty(item.name)) {
                mname = TigerUtils.getFratoryText(item.name);
            }
            if (!TigerUtils.isEmpty(item.registerProfession)) {
                if (TigerUtils.isEmpty(mname)) {
                    mname = TigerUtils.getFratoryText(item.registerProfession);
                } else {
                    mname = mname + " | " + TigerUtils.getFratoryText(item.registerProfession);
                }
            }
            helper.setText(R.id.person_name, HighLightUtils.getHtmlStringText(TigerUtils.getFratoryText(mname)));


            helper.setText(R.id.person_number, HighLightUtils.getHtmlStringText("证书编号：" + TigerUtils.getFratoryText(item.certificate)));
            helper.setText(R.id.person_number_zhang, HighLightUtils.getHtmlStringText(TigerUtils.getFratoryText(item.certificate)));
            helper.setText(R.id.person_number_card, HighLightUtils.getHtmlStringText("身份证号：" + TigerUtils.getFratoryText(item.cardId)));
            // An empty validDate shows "-", and any other value is formatted with
            // getYearMotheData.
            helper.setText(R.id.person_card_time, "有效期：" + (TigerUtils.isEmpty(item.validDate) ? "-" : TigerUtils.getYearMotheData(item.validDate)));
            helper.setText(R.id.zhucelebie, HighLightUtils.getHtmlStringText(TigerUtils.isEmpty(item.types) ? "-" : TigerUtils.getFratoryText(item.types)));

            helper.setText(R.id.suoshudanwei_tv, HighLightUtils.getHtmlStringText("所属单位：" + TigerUtils.getFratoryText(item.companyName)));

            /**
             * 已浏览过的条目置灰
             */
            if (ScanHistoryUtils.isScaned(mHistoryName, item.id)) {
                helper.setTextColor(R.id.person_name, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.person_number, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.person_number_zhang, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.person_number_card, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.person_card_time, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.zhucelebie, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
                helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_meltatro_theme_color_747474));
            } else {
                // Both branches set every colour because rows are recycled; without this branch, a
                // row reused from a viewed item would stay grey.
                helper.setTextColor(R.id.person_name, mContext.getResources().getColor(R.color.color_meltatro_theme_color_080808));
                helper.setTextColor(R.id.person_number, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                helper.setTextColor(R.id.person_number_zhang, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                helper.setTextColor(R.id.person_number_card, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                helper.setTextColor(R.id.person_card_time, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                helper.setTextColor(R.id.zhucelebie, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
                helper.setTextColor(R.id.suoshudanwei_tv, mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));

            }


        }
    }


    @Override
    protected String setActivityPageName() {
        return "查人员";
    }

    /**
     * Used only for the delayed hiding of the loading animation; onDestroy clears it.
     */
    private Handler mHandler = new Handler() {
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Passing null removes every pending callback and message, including a hideLottieView
            // runnable that has not run yet.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
