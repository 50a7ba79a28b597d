/*
 * Shows a paged list of companies with phone directories, searched by company name or by an id
 * passed in the Intent, narrowed by a region filter, with a banner above the list. initView reads
 * the Intent extras and loads the banner, and initData wires pull-to-refresh and load-more to
 * getCompanyPunishData. That method posts a JSON query whose results come back through this
 * activity's own onSuccess, onNetError and onServerError, keyed by tag 100 (refresh) or 200 (load
 * more). EventBus events from the region popup and from the unlock or payment screens update the
 * filter fields or data_item and trigger a fresh refresh.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseDataResponse;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.CompanyPhoneBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.PayStateBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.logic.DialogUnlockPayLogic;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.vip.OpenUserRightActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.HighLightUtils;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.InitTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

/**
 * 企业号码
 */
public class FactoryPhoneActivity extends BaseActivity implements StringCallBackListener<BaseResponse> {

    /**
     * 地区筛选
     */
    @BindView(R.id.area_filter_icon)
    FontIconView area_filter_icon;
    /**
     * Text next to the filter arrow; it shows the chosen region and is recoloured together with
     * the icon by setFilterClose.
     */
    @BindView(R.id.area_filter_text)
    TextView area_filter_text;
    @BindView(R.id.area_filter_container)
    View filter_container;
    /**
     * Region picker, created lazily on first tap and reused; its selection is delivered as a
     * MessageBean with type "factoty_searche_filter560".
     */
    private AddressPop enterPriseTypePop;

    private SmartRefreshLayout mRefresh;
    private RecyclerView mRecyclerView;
    /**
     * One-based page index sent as pageNum; refresh resets it to 1, load more increments it first,
     * and a network error on load more rolls it back.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * 1 means the list is searched by the "keywords" extra; any other value means it is queried by
     * the "id" extra instead.
     */
    private int type = 0;
    //搜索关键词
    private String mKeyword;
    @BindView(R.id.top_ll)
    LinearLayout top_ll;
    //获取banner
    @BindView(R.id.banner_zhaobiao)
    public MZBannerViewComster banner_zhaobiao;
    //关键字搜索
    @BindView(R.id.main_page_search_560)
    EditText main_page_search_560;
    @BindView(R.id.delete_iv_560)
    ImageView delete_iv_560;
    @BindView(R.id.search_560)
    View search_560;
    /**
     * Raw "id" extra, parsed to an int only when a request is built.
     */
    private String mId;
    private DialogUnlockPayLogic unlockPayLogic;

    @Override
    protected int setLayoutId() {
        return R.layout.aty_chaqiye_x;
    }

    @Override
    protected void initView() {
        setTitleColorWhite();
        mRefresh = findViewById(R.id.factroy_honour_refresh);
        mRecyclerView = findViewById(R.id.factroy_honour_recycler);
        InitTitle initTitle = new InitTitle<>(this).setTitle("查电话").setBackgroundWhile();
        unlockPayLogic = new DialogUnlockPayLogic(this);
        Intent it1 = getIntent();
        // When a caller supplies a title, it replaces the default title and top_ll is hidden.
        if (it1.hasExtra("title")) {
            initTitle.setTitle(it1.getExtras().getString("title"));
            top_ll.setVisibility(View.GONE);
        }
        type = getIntent().getIntExtra("type", 0);
        // Only one of mKeyword and mId is read from the Intent, matching the branch
        // getCompanyPunishData takes on type.
        if (type == 1) {
            mKeyword = getIntent().getStringExtra("keywords");
        } else {
            mId = getIntent().getStringExtra("id");
        }
        // Prefills the search box and puts the cursor at the end so the user can keep typing.
        if (!TextUtils.isEmpty(mKeyword)) {
            main_page_search_560.setText(mKeyword);
            main_page_search_560.setSelection(mKeyword.length());
        }
        main_page_search_560.setHint("请输入企业名称");
        //添加监听
        initListener();
        //获取banner背景图
        FastHttpClient.getBanner2listNew(this, 32, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response, String result) {
                BannerListBeanBean alistBean = (BannerListBeanBean) response;
                // The banner stays in its layout state unless the response carries at least one
                // page and the view is still bound.
                if (alistBean != null && alistBean.data != null && alistBean.data.alist != null && alistBean.data.alist.size() > 0 && banner_zhaobiao != null) {
                    banner_zhaobiao.setVisibility(View.VISIBLE);
                    banner_zhaobiao.setPages(alistBean.data.alist, new MZHolderCreator() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            return new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int position, int mHeight) {
                                    // Each banner holder reports its measured height, and the
                                    // banner view is resized to that height so the image is not
                                    // cropped or padded.
                                    ViewGroup.LayoutParams layoutParams = banner_zhaobiao.getLayoutParams();
                                    layoutParams.height = mHeight;
                                    banner_zhaobiao.setLayoutParams(layoutParams);
                                }
                            }, 1);
                        }
                    });
                    // Auto-scrolling starts only with two or more pages; a single page stays
                    // still.
                    if (alistBean.data.alist != null && alistBean.data.alist.size() > 1) {
                        banner_zhaobiao.start();
                    }
                }
            }

            @Override
            public void onNetError(int tag, String msg) {

            }

            @Override
            public void onServerError(int tag, String msg) {

            }
        });
    }

    private void initListener() {
        filter_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is kept across taps; the dismiss listener is set again on each tap,
                // replacing the previous one.
                if (enterPriseTypePop == null) {
                    enterPriseTypePop = new AddressPop(FactoryPhoneActivity.this, "factoty_searche_filter560");
                }
                enterPriseTypePop.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        setFilterClose(true);
                    }
                });
                // The arrow flips to "up" while the popup is open, and the dismiss listener flips
                // it back.
                enterPriseTypePop.showAsDropDown(filter_container);
                setFilterClose(false);
            }
        });
        //输入监听
        main_page_search_560.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed (returns true); other actions fall
                // through to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String content = main_page_search_560.getText().toString().trim();
                    if (TextUtils.isEmpty(content)) {
                        showToast("请输入企业名称");
                    } else {
                        mKeyword = content;
                        // autoRefresh runs the refresh listener from initData, so a new search
                        // always restarts at page 1.
                        mRefresh.autoRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        // Limits the search box to 50 characters and filters emoji input.
        EditImojiFilterUtils.setEmojifilterAndLenght(main_page_search_560, 50, this);
        delete_iv_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the box does not clear mKeyword or reload, so the current results stay
                // until the next search.
                main_page_search_560.setText("");
            }
        });
        search_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = main_page_search_560.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    showToast("请输入企业名称");
                } else {
                    mKeyword = content;
                    mRefresh.autoRefresh();
                }
            }
        });
    }

    /**
     * Label of the chosen region as shown in the filter bar; empty or "全国" means no region filter.
     */
    private String area;

    /**
     * close picks the down arrow, otherwise the up arrow; the colour is grey when no region is set
     * or the region is "全国", and the theme colour otherwise.
     */
    private void setFilterClose(boolean close) {
        if (close) {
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
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        if (TextUtils.equals(bean.messageType, "factoty_searche_filter560")) {
            String address = bean.message;
            if (!TextUtils.isEmpty(bean.proviceName)) {
                address = bean.proviceName;
            }
            area = address;
            // A value containing "s" is sent as a province after every "s" is removed, "全国" clears
            // both filters, and any other value is sent as a city. Example: "Xs" becomes province
            // "X" with no city, while "Y" becomes city "Y" with no province.
            if (("" + area).contains("s")) {
                proviceName = area = area.replace("s", "");
                cityName = "";
            } else if (TextUtils.equals(area, "全国")) {
                proviceName = "";
                cityName = "";
            } else {
                cityName = area;
                proviceName = "";
            }
            area_filter_text.setText(area);
            setFilterClose(true);
            PrintUtilsJava.pringtLog("FACTOTY_SEARCHE_FILTER--->" + area);
            // Reloads from page 1 with the new region fields.
            mRefresh.autoRefresh();
        }
    }

    @Override
    protected void initData() {
        // Both callbacks go through getCompanyPunishData; the tag is what lets onSuccess decide
        // between replacing and appending rows.
        mRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                getCompanyPunishData(200);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getCompanyPunishData(100);
            }
        });
        // Triggers the first load; the list is only fetched through this refresh path.
        mRefresh.autoRefresh();
    }

    /**
     * Exactly one of proviceName and cityName is set by the region handler, or neither when "全国"
     * is chosen.
     */
    private String proviceName;
    private String cityName;

    /**
     * 查询企业电话列表
     *
     * @param tag 100 刷新，200 加载更多
     */
    private void getCompanyPunishData(final int tag) {
        // The base Integer and String parameter maps from ParamsUtils are extended and then merged
        // into one JSON object; the String map is merged last, so it wins on a shared key.
        HashMap<String, Integer> params = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> paramsString = ParamsUtils.getInstance().getStringParamsId();
        if (type == 1) {
            // In keyword mode the search text is sent as companyName, and also as common by the
            // check below whenever it is non-empty.
            paramsString.put("companyName", mKeyword);
        } else {
            try {
                // A missing or non-numeric id throws and is caught, so the request goes out
                // without an "id" field.
                params.put("id", Integer.parseInt(mId));
            } catch (Exception e) {

            }
        }
        if (!TextUtils.isEmpty(mKeyword)) {
            paramsString.put("common", mKeyword);
        }
        if (!TextUtils.isEmpty(proviceName)) {
            paramsString.put("provinceName", proviceName);
        }
        if (!TextUtils.isEmpty(cityName)) {
            paramsString.put("cityName", cityName);
        }
        // Example: the second load more with pageSize 20 sends pageNum 3, pageSize 20.
        params.put("pageNum", page);
        params.put("pageSize", pageSize);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(params);
        hashMap.putAll(paramsString);
        JSONObject jsonObject = new JSONObject(hashMap);
        String jsonStr = jsonObject.toString();
        RequestBody requestJsonBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                jsonStr);
        HttpStringFactory instance = HttpStringFactory.getInstance();
        Retrofit retrofit = instance.getRetrofit();
        ApiBodService apiBodService = retrofit.create(ApiBodService.class);
        Call<String> call = apiBodService.getSelectEnPhoneSearch(requestJsonBody);
        // The tag is passed through so that it comes back in response.getTag() or in the error
        // callbacks; the response is parsed as CompanyPhoneBean.
        ProxyRetrefit.getInstance().postParams(this, call, CompanyPhoneBean.class, tag, "1", this);
    }

    @Override
    public void onSuccess(BaseResponse response, String result) {
        // Both spinners are stopped first, whichever one started this request.
        hideRefresh();
        int tag = response.getTag();
        switch (tag) {
            case 100:
                CompanyPhoneBean phoneBean = (CompanyPhoneBean) response;
                //第一次加载完数据为空展示图片
                if (phoneBean != null && phoneBean.data != null && phoneBean.data.enList != null && phoneBean.data.enList.size() > 0) {
                    setRecyclerList(phoneBean.data.enList, false);
                } else {
                    setRecyclerList(new ArrayList<>(), false);
                }
                // A refresh re-enables load more, which an earlier empty page may have switched
                // off.
                mRefresh.setNoMoreData(false);
                break;
            case 200:
                CompanyPhoneBean bean = (CompanyPhoneBean) response;
                // An empty page ends paging, with no rows added; page keeps its incremented value.
                if (bean == null || bean.data == null || bean.data.enList == null || bean.data.enList.size() <= 0) {
                    mRefresh.setNoMoreData(true);
                } else {
                    setRecyclerList(bean.data.enList, true);
                }
                break;
        }
    }

    /**
     * Created on the first successful response and reused afterwards; later responses only swap or
     * append data.
     */
    ManagerInfoToBuyAdapter managerInfoToBuyAdapter;

    private void setRecyclerList(ArrayList<CompanyPhoneBean.DataBean.ListBean> enList, boolean loadMore) {
        // On the first call the given list becomes the adapter's data whatever loadMore says; the
        // layout manager, adapter and empty view are set up only here.
        if (managerInfoToBuyAdapter == null) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            managerInfoToBuyAdapter = new ManagerInfoToBuyAdapter(R.layout.item_factroy_phone_layout_view, enList);
            mRecyclerView.setAdapter(managerInfoToBuyAdapter);
            //空白页面设置
            try {
                managerInfoToBuyAdapter.bindToRecyclerView(mRecyclerView);
                // The empty view is attached once here and shown by the adapter whenever its data
                // is empty; failures while building it are ignored and the list works without it.
                View emptyView = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView emptyText = (TextView) emptyView.findViewById(R.id.empty_text);
                if (emptyText != null) {
                    emptyText.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                managerInfoToBuyAdapter.setEmptyView(emptyView);
            } catch (Exception e) {

            }
        } else {
            // loadMore appends to the current rows; otherwise all rows are replaced.
            if (loadMore) {
                managerInfoToBuyAdapter.addData(enList);
            } else {
                managerInfoToBuyAdapter.setNewData(enList);
            }
        }
    }

    /**
     * Binds one company row: name, address, call count, a tap target for the detail page, and one
     * of four unlock or view buttons.
     */
    class ManagerInfoToBuyAdapter extends BaseQuickAdapter<CompanyPhoneBean.DataBean.ListBean, BaseViewHolder> {

        public ManagerInfoToBuyAdapter(int id, List<CompanyPhoneBean.DataBean.ListBean> list) {
            super(id, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, CompanyPhoneBean.DataBean.ListBean bean) {
            TextView companyName_tv = (TextView) holder.getView(R.id.companyName_tv);
            // The company name goes through TigerUtils.getStingText and is rendered as HTML, so
            // any markup in it shows as formatting.
            companyName_tv.setText(HighLightUtils.getHtmlStringText(TigerUtils.getStingText(bean.companyName)));
            String addressStr;
            // Without a province, the address is city and district; otherwise province and city.
            if (TextUtils.isEmpty(bean.provinceName)) {
                addressStr = bean.cityName + "-" + bean.areaName;
            } else {
                addressStr = bean.provinceName + "-" + bean.cityName;
            }
            String address1 = "";
            if (!TextUtils.isEmpty(addressStr)) {
                // Literal "null" parts from string concatenation become "-", doubled dashes are
                // merged and one leading dash is dropped. Example: city null and district "X"
                // gives "null-X", then "--X", then "-X", and finally "X".
                address1 = addressStr.replace("null", "-").
                        replace("Null", "-").
                        replace("--", "-");
                if (address1.startsWith("-")) {
                    address1 = address1.substring(1);
                }
                TextView address_tv = (TextView) holder.getView(R.id.address_tv);
                address_tv.setText(address1);
            }
            TextView calls_tv = (TextView) holder.getView(R.id.calls_tv);
            // Counts above 999 are capped as "999+"; 0 shows "0".
            if (bean.calls > 999) {
                calls_tv.setText("999+");
            } else {
                calls_tv.setText("" + bean.calls);
            }
            holder.getView(R.id.zhuye_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rows without an id do not open the detail page.
                    if (TigerUtils.isEmpty(bean.id)) {
                        return;
                    }
                    Intent intent = new Intent(mContext, FactoryDetailsInfotionActivityNew.class);
                    intent.putExtra("company_shop_id", bean.id);
                    mContext.startActivity(intent);
                }
            });
            //解锁查看按钮
            LinearLayout jiesuo_ll = (LinearLayout) holder.getView(R.id.jiesuo_ll);
            TextView chakan_tv = (TextView) holder.getView(R.id.chakan_tv);
            TextView jiesuo_hui_tv = (TextView) holder.getView(R.id.jiesuo_hui_tv);
            TextView chakan_hui_tv = (TextView) holder.getView(R.id.chakan_hui_tv);
            // All four buttons are hidden before one is shown, because row views are recycled and
            // would otherwise keep a previous row's state.
            jiesuo_ll.setVisibility(View.INVISIBLE);
            chakan_tv.setVisibility(View.INVISIBLE);
            jiesuo_hui_tv.setVisibility(View.INVISIBLE);
            chakan_hui_tv.setVisibility(View.INVISIBLE);
            // Unlocked with calls shows view, unlocked without shows grey view; locked with calls
            // shows unlock, locked without shows grey unlock.
            if (bean.isUnlock == 1) {
                if (bean.calls > 0) {
                    chakan_tv.setVisibility(View.VISIBLE);
                } else {
                    chakan_hui_tv.setVisibility(View.VISIBLE);
                }
            } else {
                if (bean.calls > 0) {
                    jiesuo_ll.setVisibility(View.VISIBLE);
                } else {
                    jiesuo_hui_tv.setVisibility(View.VISIBLE);
                }
            }
            jiesuo_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The unlock flow needs a login first, then a token check; only a valid token
                    // opens the purchase screen.
                    if (CheckRightUtils.checkLogin(FactoryPhoneActivity.this, "msg")) {
                        //先校验token是否失效
                        doCheckToken(new IT() {
                            @Override
                            public void onIT(Object t) {
                                // Remembers the row so the later unlock-success or payment event
                                // can open this company's phone list.
                                data_item = bean;
                                Intent it = new Intent(FactoryPhoneActivity.this, OpenUserRightActivity.class);
                                it.putExtra("mCompanyId", bean.id);
                                it.putExtra("type", 3);
                                // The title is read from the name view, so it is the text as
                                // displayed after HTML rendering.
                                it.putExtra("title", companyName_tv.getText().toString().trim());
                                it.putExtra("price", bean.actPrice);
                                startActivity(it);
                            }
                        });
                    }
                }
            });
            chakan_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(FactoryPhoneActivity.this, FactoryPhoneListActivity.class);
                    intent.putExtra("enterPriseId", bean.id);
                    intent.putExtra("Activity", "FactoryPhoneActivity");
                    intent.putExtra("name", bean.companyName);
                    startActivity(intent);
                }
            });
            chakan_hui_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToastUtilSingle.showShort("该企业号码簿正在完善中~");
                }
            });
            jiesuo_hui_tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The grey unlock button shows the same toast as the grey view button.
                    chakan_hui_tv.performClick();
                }
            });
        }
    }

    @Override
    public void onNetError(int tag, String msg) {
        hideRefresh();
        // Undoes the page increment from onLoadMore, so the next load more asks for the same page
        // again; refresh errors leave page at 1.
        if (tag == 200 && page > 1) {
            page--;
        }
    }

    @Override
    public void onServerError(int tag, String msg) {
        hideRefresh();
        // A server error on refresh changes nothing else, while one on load more ends paging.
        switch (tag) {
            case 100:

                break;
            case 200:
                mRefresh.setNoMoreData(true);
                break;
        }
    }

    /**
     * Stops both indicators because the caller does not know which one is running; the null check
     * covers calls before initView has assigned mRefresh.
     */
    private void hideRefresh() {
        if (mRefresh != null) {
            mRefresh.finishRefresh();
            mRefresh.finishLoadMore();
        }
    }

    @Override
    protected String setActivityPageName() {
        return "查电话";
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PayStateBean stateBean) {
        mRefresh.autoRefresh();
        // After a payment the list always reloads, and the phone list for the remembered row opens
        // only when AtyManager.isActivity returns false for FactoryDetailsInfotionActivityNew.
        if (data_item != null && !AtyManager.getInstance().isActivity(new FactoryDetailsInfotionActivityNew())) {
            Intent intent = new Intent(FactoryPhoneActivity.this, FactoryPhoneListActivity.class);
            intent.putExtra("enterPriseId", data_item.id);
            intent.putExtra("Activity", "FactoryPhoneActivity");
            intent.putExtra("name", data_item.companyName);
            startActivity(intent);
        }
    }

    //解锁成功事件触发
    CompanyPhoneBean.DataBean.ListBean data_item;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean bean) {
        // Other MessageBean types, such as the region filter event, are ignored here and are
        // handled by onMachineListener.
        if (TextUtils.equals(bean.messageType, "jiesuo_success")) {    //解锁成功
            mRefresh.autoRefresh();
            if (data_item != null) {
                Intent intent = new Intent(FactoryPhoneActivity.this, FactoryPhoneListActivity.class);
                intent.putExtra("enterPriseId", data_item.id);
                intent.putExtra("Activity", "FactoryPhoneActivity");
                intent.putExtra("name", data_item.companyName);
                startActivity(intent);
            }
        }
    }

    /**
     * 校验token
     *
     * @param callback
     */
    private void doCheckToken(IT callback) {
        // The token check sends only the base parameter maps, as JSON.
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.putAll(paramsId);
        hashMap.putAll(stringParamsId);
        RequestBody requestBody = ParamsUtils.getInstance().getJsonRequetBody(hashMap);
        HttpStringFactory stringFactory = HttpStringFactory.getInstance();
        Retrofit retrofit = stringFactory.getRetrofit();
        //获取apiservice工厂
        ApiBodService hostServer = retrofit.create(ApiBodService.class);
        Call<String> call = hostServer.checkTokenStatus(requestBody);
        ProxyRetrefit.getInstance().postParamsNoPattern(this, call, BaseDataResponse.class, 100, "-1", new StringCallBackListener<BaseDataResponse>() {
            @Override
            public void onSuccess(BaseDataResponse response, String result) {
                PrintUtilsJava.pringtLog("check_login--->" + result);
                // A flag of "-1" or "-2" sends the user to
                // CheckRightUtils.checkLoginZhiCaiValidate instead of running the callback; any
                // other flag runs it. This reads response.data without checking it for null.
                if ((response != null && TextUtils.equals(response.data.flag, "-2")) ||
                        (response != null && TextUtils.equals(response.data.flag, "-1"))) {
                    CheckRightUtils.checkLoginZhiCaiValidate(FactoryPhoneActivity.this, "dsfsd");
                } else {
                    callback.onIT(response);
                }
            }

            // On network or server errors the callback is never run, so tapping unlock has no
            // visible effect.
            @Override
            public void onNetError(int code, String str) {

            }

            @Override
            public void onServerError(int code, String str) {

            }
        });
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected boolean needRemainPageLogin() {
        return true;
    }
}
