/*
 * Company honour search screen with a keyword box, an area filter popup and a paged list driven by
 * DataListLogicRequest. Typing a search, tapping the search button or picking an area posted on
 * the event bus each update the shared fields mKeyWords, proviceName and cityName and then call
 * mRefresh.autoRefresh(). getStringParams reads those fields when it is called, so they must be
 * set before a refresh starts. The area popup is built once and reused, and setFilterClose keeps
 * the arrow and colours in step with the chosen area.
 */
package com.meltatro.app.ui.factrory;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ManagerInfoToBuyAdapter;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyHonourBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.DataListLogicRequest;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class SearchFactoryHonorListActivity extends BaseActivity {
    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "查荣誉";
    }

    private int page = 1;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_chaqiye_x;
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
    }

    @Override
    protected void initData() {
        InitTitle<SearchFactoryHonorListActivity> titleInitTitle = new InitTitle<>(this);
        titleInitTitle.setTitle("查荣誉")
                .setBackgroundWhile();

        // An incoming keyword prefills the box and is also stored in mKeyWords, so the first
        // request from initRequest already filters by companyName.
        mKeyWords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(mKeyWords)){
            main_page_search_560.setText(mKeyWords);
            //将光标移到关键字末尾
            main_page_search_560.setSelection(mKeyWords.length());
        }
        // initRequest builds the list logic and starts the first load before any listener is
        // attached.
        initRequest();
        initListener();
    }

    private void initListener() {
        // 点击地区筛选按钮事件
        filter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is created on the first tap and reused afterwards; its tag string is
                // the same messageType that onMachineListener checks, so the two strings must stay
                // identical.
                if (enterPriseTypePop == null) {
                    enterPriseTypePop = new AddressPop(SearchFactoryHonorListActivity.this, "factoty_searche_filter560");
                }

                // The dismiss listener is set again on each tap and replaces the earlier one; it
                // restores the down arrow however the popup is closed.
                enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 弹窗消失时把箭头恢复为关闭状态
                        setFilterClose(true);
                    }
                });

                enterPriseTypePop.showAsDropDown(filter_container);
                // The arrow switches to the open state once the popup is showing, while the colour
                // still follows the current area.
                setFilterClose(false);


            }
        });
        // 点击搜索
        main_page_search_560.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                switch (actionId) {
                    // Only the IME search action is consumed; returning false for other actions
                    // leaves them to the EditText. An empty or whitespace-only entry shows a toast
                    // and leaves mKeyWords and the list unchanged.
                    case EditorInfo.IME_ACTION_SEARCH:
                        String inputText = main_page_search_560.getText().toString().trim();
                        if (TextUtils.isEmpty(inputText)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            mKeyWords = inputText;
                            mRefresh.autoRefresh();
                        }
                        return true;
                    default:
                        return false;
                }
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
                // The clear icon follows the trimmed text, so a box holding only spaces hides it
                // as well.
                if (TigerUtils.isEmpty(s.toString().trim())) {
                    delete_iv_560.setVisibility(View.GONE);
                } else {
                    delete_iv_560.setVisibility(View.VISIBLE);
                }
            }
        });

        delete_iv_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets only the box and, through the watcher, hides the icon; mKeyWords
                // keeps the last searched keyword until a new search is run.
                main_page_search_560.setText("");
            }
        });
        // Uses the same check as the IME search action, so both entry points set mKeyWords the
        // same way.
        search_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String inputText = main_page_search_560.getText().toString().trim();
                if (TextUtils.isEmpty(inputText)) {
                    showToast("请输入搜索的关键字");
                } else {
                    mKeyWords = inputText;
                    mRefresh.autoRefresh();
                }
            }
        });


    }

    /**
     * 设置筛选item的箭头方向和颜色
     *
     * @param key true为关闭状态，false为展开状态
     */
    private void setFilterClose(boolean key) {
        // The arrow follows key, but the highlight colour depends only on area: any value other
        // than null, empty or 全国 gets the theme colour, so a chosen province or city highlights
        // the row while 全国 leaves it grey.
        if (key) {
            area_filter_icon.setText(getResources().getString(R.string.arrow_down));
        } else {
            area_filter_icon.setText(getResources().getString(R.string.arrow_up));
        }
        // 判断是否有筛选条件提供显示
        if (!TextUtils.isEmpty(area) && !TextUtils.equals(area, "全国")) {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);

        // Only events carrying the popup's tag are handled; other MessageBean events are ignored.
        if (TextUtils.equals(bean.messageType, "factoty_searche_filter560")) {
            area = bean.message;
            // A non-empty proviceName on the event takes precedence over message as the area
            // value.
            if (!TextUtils.isEmpty(bean.proviceName)) {
                area = bean.proviceName;
            }
            // An area containing "s" is treated as a province: every "s" is removed, the rest
            // becomes proviceName and cityName is cleared, so "Abs" gives proviceName "Ab".
            // Otherwise the value becomes cityName, except 全国, which clears both location filters.
            // The "" + prefix turns a null area into "null", which has no "s" and so takes the
            // city branch.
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
            // The label and colours are updated before the refresh so the filter row shows the
            // area the new request uses.
            area_filter_text.setText(area);
            setFilterClose(true);
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);
            mRefresh.autoRefresh();
        }
    }

    @BindView(R.id.area_filter_icon)
    FontIconView area_filter_icon;

    @BindView(R.id.area_filter_text)
    TextView area_filter_text;

    @BindView(R.id.area_filter_container)
    View filter_container;


    @BindView(R.id.main_page_search_560)
    EditText main_page_search_560;

    //清除删除图标
    @BindView(R.id.delete_iv_560)
    ImageView delete_iv_560;

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;

    private String mKeyWords;
    private String area;
    private AddressPop enterPriseTypePop;

    private String proviceName;
    private String cityName;

    @BindView(R.id.search_560)
    View search_560;

    private void initRequest() {
        // The anonymous subclass supplies the entity class, adapter, call and parameters;
        // getStringParams reads the activity fields each time it is called instead of capturing
        // them here.
        dataListLogicRequest = new DataListLogicRequest(mRefresh, mRecyclerView, this) {
            @Override
            protected Class getCurrentClass() {
                return CompanyHonourBean.class;
            }

            @Override
            protected BaseQuickAdapter getNewAapter() {
                // Each call builds a fresh adapter with an empty list and also keeps it in
                // managerInfoToBuyAdapter.
                managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factory_honour_layout_view, new ArrayList<>());
                return managerInfoToBuyAdapter;
            }

            @Override
            protected Call<String> getCall(RequestBody requestBody, HashMap<String, Integer> intParams, HashMap<String, String> stringParams) {
                // requestBody is not passed on; the honour query is sent with the integer and
                // string maps only.
                return HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyHonour(intParams, stringParams);
            }

            @Override
            protected void dealDataLoadMore(BaseResponse responseNetData) {
                CompanyHonourBean bean = (CompanyHonourBean) responseNetData;
                // A non-empty page is appended; a null or empty response sets no-more-data, which
                // stops further load-more.
                if (bean != null && bean.data != null && bean.data.honourList != null && bean.data.honourList.size() > 0) {
                    dataListLogicRequest.getAdapter().addData(bean.data.honourList);
                    isFirstLoad = false;
                } else {
                    mRefresh.setNoMoreData(true);
                }
            }

            @Override
            protected void dealDataRefresh(BaseResponse responseNetData) {
                CompanyHonourBean bean = (CompanyHonourBean) responseNetData;


                // No-more-data is cleared on every refresh so paging can start again after a new
                // keyword or area, even if the previous list ran out.
                mRefresh.setNoMoreData(false);

                if (bean != null && bean.data != null && bean.data.honourList != null && bean.data.honourList.size() > 0) {
                    dataListLogicRequest.getAdapter().setNewData(bean.data.honourList);
                    isFirstLoad = false;
                } else {
                    // A missing or empty result replaces the list with an empty one instead of
                    // keeping rows from the previous search.
                    dataListLogicRequest.getAdapter().setNewData(new ArrayList<>());
                }
            }

            @Override
            protected HashMap<String, Integer> getIntegerParams() {
                return ParamsUtils.getInstance().getParamsId(1);
            }

            @Override
            public String getEmptyText() {
                return "您的搜索/筛选暂无结果\n换个关键词试试吧~";
            }

            @Override
            protected HashMap<String, String> getStringParams() {
                // companyName, provinceName and cityName are added only when non-empty, so an
                // unset filter leaves its key out; after choosing 全国 both location keys are
                // omitted.
                HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();

                if (!TextUtils.isEmpty(mKeyWords)) {
                    stringParams.put("companyName", mKeyWords);
                }
                /**
                 * 处理筛选因子
                 */
                if (!TextUtils.isEmpty(proviceName)) {
                    stringParams.put("provinceName", proviceName);
                }
                if (!TextUtils.isEmpty(cityName)) {
                    stringParams.put("cityName", cityName);
                }
                return stringParams;
            }
        };
        // The first load is started directly here rather than through autoRefresh.
        dataListLogicRequest.refresh();
    }

    private ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    private DataListLogicRequest dataListLogicRequest;
    private int type;
    private int pageSize = 20;
    private String mId;
}
