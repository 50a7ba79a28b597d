/*
 * Shows a paged list of company qualification records loaded from the server. The list is filtered
 * by a company keyword or a numeric id taken from the launching Intent, and by a province or city
 * picked from a drop-down. initView reads the Intent, initListener wires the search box and the
 * area filter, and initData installs the refresh/load-more listener and sends the first request.
 * Every request goes through getCompanyPunishData with a tag that comes back on the response;
 * onSuccess, onNetError and onServerError use that tag to decide whether rows are replaced or
 * appended and whether the loading animation is hidden. Area choices arrive as MessageBean events,
 * which set proviceName or cityName and start a refresh.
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
import com.meltatro.app.entity.CompanyZizhiBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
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
 * Passed as the callback to ProxyRetrefit.postParams, so every response from getCompanyPunishData
 * comes back through onSuccess, onNetError or onServerError on this activity.
 */
public class FactoryZZDJActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    private RecyclerView mRecyclerView;
    private SmartRefreshLayout mRefresh;
    private String mKeyword;
    /**
     * One-based page number sent as pageNum. It is reset to 1 on refresh, raised before each
     * load-more, and lowered again when a load-more fails.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * A value of 1 means the query is the "keywords" extra; any other value, including the default
     * 0, means the query is the "id" extra.
     */
    private int type;
    private String mId;
    private EnterPriseLottyView lotte_view;
    /**
     * Used only to delay hiding the loading animation; onDestroy clears its pending callbacks.
     */
    private Handler mHandler = new Handler() {
    };
    /**
     * At most one of proviceName and cityName is non-empty after an area event; an empty string
     * keeps that parameter out of the request.
     */
    private String proviceName = "";
    private String cityName = "";
    /**
     * Raw text of the last area choice, null until the first event; setFilterClose also reads it
     * to colour the filter.
     */
    private String area;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.aty_chaqiye_x;
    }

    @Override
    protected String setActivityPageName() {
        return "查资质";
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
        lotte_view = findViewById(R.id.lotte_view);
        InitTitle initTitle = new InitTitle(this);
        initTitle.setTitle("查资质").setBackgroundWhile();
        Intent intent = getIntent();
        // A launch that carries a title hides the search and filter bar, so the list stays fixed
        // to the Intent's query.
        if (intent.hasExtra("title")) {
            initTitle.setTitle(intent.getExtras().getString("title"));
            top_ll.setVisibility(View.GONE);
        }
        type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            // For type 1, mId stays null and the keyword is also shown in the search box below.
            mKeyword = getIntent().getStringExtra("keywords");
        } else {
            mId = getIntent().getStringExtra("id");
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            main_page_search_560.setText(mKeyword);
            // Moves the cursor to the end of the prefilled keyword.
            main_page_search_560.setSelection(mKeyword.length());
        }
        initListener();
    }

    /**
     * Created on the first filter tap and reused on later taps.
     */
    private AddressPop enterPriseTypePop;
    /**
     * These fields are filled by FactoryZZDJActivity_ViewBinding. initView reads top_ll and
     * main_page_search_560, so binding must be done before initView runs.
     */
    @BindView(R.id.area_filter_container)
    View filter_container;
    @BindView(R.id.area_filter_text)
    TextView area_filter_text;
    @BindView(R.id.area_filter_icon)
    FontIconView area_filter_icon;
    @BindView(R.id.main_page_search_560)
    EditText main_page_search_560;
    @BindView(R.id.delete_iv_560)
    ImageView delete_iv_560;
    @BindView(R.id.search_560)
    View search_560;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;

    private void initListener() {
        filter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (enterPriseTypePop == null) {
                    enterPriseTypePop = new AddressPop(FactoryZZDJActivity.this, "factoty_searche_filter560");
                }
                // Re-attached on every tap; closing the popup turns the arrow back down and
                // recolours the filter.
                enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setFilterClose(true);
                    }
                });
                enterPriseTypePop.showAsDropDown(filter_container);
                // The arrow points up while the popup is showing.
                setFilterClose(false);
            }
        });
        main_page_search_560.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed. Other actions return false so the default
                // editor handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = main_page_search_560.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入搜索的关键字");
                        return true;
                    }
                    mKeyword = content;
                    // autoRefresh ends up in onRefresh, which sets page to 1 and sends tag 101, so
                    // a new keyword always starts at the first page.
                    mRefresh.autoRefresh();
                    return true;
                }
                return false;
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
                String trim = s.toString().trim();
                // The clear icon shows only for non-blank text; input of just spaces trims to
                // empty and hides it.
                if (TigerUtils.isEmpty(trim)) {
                    delete_iv_560.setVisibility(View.GONE);

                } else {
                    delete_iv_560.setVisibility(View.VISIBLE);
                }
            }
        });
        delete_iv_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box neither changes mKeyword nor reloads; the previous keyword
                // stays in force until the next search.
                main_page_search_560.setText("");
            }
        });
        search_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = main_page_search_560.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入搜索的关键字");
                    return;
                }
                mKeyword = content;
                mRefresh.autoRefresh();
            }
        });
    }

    /**
     * The arrow shows whether the popup is open. The colour is grey when no area is chosen or the
     * area equals the fixed string tested here, and the theme colour when a specific region filter
     * is active.
     */
    private void setFilterClose(boolean isClose) {
        if (isClose) {
            area_filter_icon.setText(getResources().getString(R.string.arrow_down));
        } else {
            area_filter_icon.setText(getResources().getString(R.string.arrow_up));
        }
        if (TextUtils.isEmpty(area) || TextUtils.equals(area, "全国")) {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
        } else {
            area_filter_icon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            area_filter_text.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + messageBean.messageType);
        if (TextUtils.equals(messageBean.messageType, "factoty_searche_filter560")) {
            area = messageBean.message;
            if (!TextUtils.isEmpty(messageBean.proviceName)) {
                // A non-empty proviceName on the message takes priority over its message text.
                area = messageBean.proviceName;
            }
            // an "s" in the selection marks a whole province rather than a city
            if (("" + area).contains("s")) {
                // For example, a choice "ABs" becomes provinceName "AB" with no city.
                area = area.replace("s", "");
                proviceName = area;
                cityName = "";
            } else {
                // The fixed string clears both filters, so no region parameter is sent; any other
                // value without the marker is sent as a city.
                if (TextUtils.equals(area, "全国")) {
                    cityName = "";
                } else {
                    cityName = area;
                }
                proviceName = "";
            }
            area_filter_text.setText(area);
            setFilterClose(true);
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);
            // Reloads from page 1 with the new region.
            mRefresh.autoRefresh();
        }
    }

    // request tags: 100 first load, 101 refresh, 200 load more
    @Override
    protected void initData() {
        // onRefresh and onLoadMore share one request method and differ only in page handling and
        // tag.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(101);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCompanyPunishData(200);
            }
        });
        // The first load uses tag 100, the only tag that shows and later hides the animation.
        getCompanyPunishData(100);
    }

    private void getCompanyPunishData(int flag) {
        if (flag == 100) {
            showLotteiView();
        }
        // Integer-valued and string-valued parameters go in separate maps, and both are handed to
        // getCompanyZizhi.
        HashMap<String, Integer> oneParamsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        if (type == 1) {
            stringParamsId.put("companyName", mKeyword);
        } else {
            try {
                // A null or non-numeric mId throws inside parseInt; the exception is swallowed and
                // the request goes out without an id.
                oneParamsId.put("id", Integer.parseInt(mId));
            } catch (Exception e) {
            }
        }
        // A keyword typed into the search box is sent even when type is not 1, so id and
        // companyName can go out together.
        if (!TextUtils.isEmpty(mKeyword)) {
            stringParamsId.put("companyName", mKeyword);
        }
        if (!TextUtils.isEmpty(proviceName)) {
            stringParamsId.put("provinceName", proviceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            stringParamsId.put("cityName", cityName);
        }
        oneParamsId.put("pageNum", page);
        oneParamsId.put("pageSize", pageSize);
        Call<String> call = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class).getCompanyZizhi(oneParamsId, stringParamsId);
        // flag is passed as the tag; onSuccess reads it back through bean.getTag().
        ProxyRetrefit.getInstance().postParams(this, call, CompanyZizhiBean.class, flag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse bean, String sucess) {
        // Ends whichever spinner, refresh or load-more, started this request.
        hideRefresh();
        if (bean.getTag() == 100) {
            hideLottieView();
        }
        switch (bean.getTag()) {
            case 100:
            case 101:
                CompanyZizhiBean companyZiZhiBeans = (CompanyZizhiBean) bean;
                if (companyZiZhiBeans != null && companyZiZhiBeans.data != null && companyZiZhiBeans.data.quaList != null && companyZiZhiBeans.data.quaList.size() > 0) {
                    setRecyclerList(companyZiZhiBeans.data.quaList, false);
                } else {
                    // An empty list is still passed on, so old rows are cleared and the empty view
                    // can show.
                    setRecyclerList(new ArrayList<CompanyZizhiBean.DataBean.ListBean>(), false);
                }
                // A fresh first page allows loading more again, even if an earlier load-more
                // reached the end.
                mRefresh.setNoMoreData(false);
                break;
            case 200:
                CompanyZizhiBean caseDatas0 = (CompanyZizhiBean) bean;
                if (caseDatas0 != null && caseDatas0.data != null && caseDatas0.data.quaList != null && caseDatas0.data.quaList.size() > 0) {
                    setRecyclerList(caseDatas0.data.quaList, true);
                } else {
                    // An empty load-more page shows the no-more-data footer; the raised page
                    // number is kept.
                    mRefresh.setNoMoreData(true);
                }
                break;
        }
    }

    private void setRecyclerList(ArrayList<CompanyZizhiBean.DataBean.ListBean> list, boolean isLoadMore) {
        // The first call builds the adapter with list as its starting data, whatever isLoadMore
        // says; later calls append for load-more or replace otherwise.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager manager = new LinearLayoutManager(this);
            manager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(manager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factroy_zizhi_layout_view, list);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            try {
                // The empty view is shown by the adapter whenever its data is empty, for example
                // after a search with no hits.
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                View emptyView = View.inflate(this, R.layout.item_empty_view_for_list_enter_prise, null);
                TextView textView = (TextView) emptyView.findViewById(R.id.empty_text);
                managerInfoToBuyAdapter.setEmptyView(emptyView);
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

    ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyZizhiBean.DataBean.ListBean, BaseViewHolder> {
        public ManagerInfoToBuyAdapter(int layoutResId, List<CompanyZizhiBean.DataBean.ListBean> data) {
            super(layoutResId, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, CompanyZizhiBean.DataBean.ListBean item) {
            LinearLayout linearLayout = helper.getView(R.id.manager_info_to_buy_root);
            // Each value goes through TigerUtils and then HighLightUtils before display; the
            // leading "" turns a null result into the text "null" instead of passing null.
            helper.setText(R.id.zizhi_title, HighLightUtils.getHtmlStringText("" + TigerUtils.getFratoryText(item.quaLevel)));
            helper.setText(R.id.zizhibianhao, HighLightUtils.getHtmlStringText("" + TigerUtils.getFratoryText(item.quaNum)));
            helper.setText(R.id.fazhengriqi, HighLightUtils.getHtmlStringText("" + TigerUtils.getYearMotheData(item.certificateDate)));
            helper.setText(R.id.zhengshuyouxiaoriqi, HighLightUtils.getHtmlStringText("" + TigerUtils.getYearMotheData(item.expiryDate)));
            helper.setText(R.id.fazhengjiguan, HighLightUtils.getHtmlStringText("" + TigerUtils.getFratoryText(item.notifiedBody)));
            helper.setText(R.id.zizhileibie, HighLightUtils.getHtmlStringText("" + TigerUtils.getFratoryText(item.comBussniessType)));
            // The company name gets a dark-coloured label prefix in HTML before it is converted.
            String content = "<font  color=\"#080808\">所属单位：</font>" + TigerUtils.getFratoryText(item.companyName);
            helper.setText(R.id.suoshudanwei_tv, HighLightUtils.getHtmlStringText(content));
            helper.setOnClickListener(R.id.suoshudanwei_tv, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the company opens its page only when enterpriseId is non-empty;
                    // otherwise the tap does nothing.
                    if (!TextUtils.isEmpty(item.enterpriseId)) {
                        ZhaoBiaoZhongBiaoUitils.toNewEnterPriseUtils(item.enterpriseId, mContext);
                    }
                }
            });
        }
    }

    @Override
    public void onNetError(int tag, String sucess) {
        hideRefresh();
        if (tag == 100) {
            hideLottieView();
        }
        // Undoes the raise made in onLoadMore. For example, if a load-more of page 3 fails, page
        // goes back to 2 and the next pull asks for 3 again; the page > 1 check keeps it at least
        // 1.
        if (tag == 200 && page > 1) {
            page--;
        }
    }

    @Override
    public void onServerError(int tag, String sucess) {
        hideRefresh();
        if (tag == 100) {
            hideLottieView();
        }
        switch (tag) {
            case 100:
                break;
            case 101:
                break;
            case 200:
                // A server error on load-more also stops further loading, unlike a network error,
                // which leaves load-more enabled.
                mRefresh.setNoMoreData(true);
                if (page > 1) {
                    page--;
                }
                break;
        }
    }

    /**
     * Ends both gestures, so callers need not know which one started the request.
     */
    private void hideRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    private void hideLottieView() {
        // The animation stays visible for one second after the first response.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lotte_view.stopLottieView();
                lotte_view.setVisibility(View.GONE);
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops a pending hide so it cannot touch the animation view after the activity is
            // gone.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Called only for tag 100, the first load.
     */
    private void showLotteiView() {
        lotte_view.setVisibility(View.VISIBLE);
        lotte_view.startLottieView();
    }

}
