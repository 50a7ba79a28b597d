/*
 * Lists labour-subcontract postings with keyword search, three filters (region, team type,
 * construction type), pull-to-refresh paging and an optional banner. Every query goes through the
 * refresh layout: search, clear, filter changes and popup choices all call autoRefresh, whose
 * onRefresh resets page to 1 and passes the shared fields mKeyWords, city, projectType and
 * teamType to the presenter. The presenter answers through setRecyclerView, showNotice and
 * hideView. Filter choices made on other screens come back as EventBus MessageBean posts handled
 * by onMachineListener, whose message types match the strings this class hands to the chooser
 * screens and the region popup.
 */
package com.meltatro.app.ui.purchase.fenbao;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.LaoWuFenbaoContact;
import com.meltatro.app._present.LaoWuFenbaoPresenter;
import com.meltatro.app.adapter.ListBannerViewHolderCustomer;
import com.meltatro.app.entity.BannerListBeanBean;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.LaowuSubList;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.interf.OnBannerSizeBackListener;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.ui.employ.EmployRoleChooeseActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.adapter.CompanyLaowuFenbaoAdvVersion5;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.app.view.mzbanner.holder.MZHolderCreator;
import com.meltatro.app.view.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Phone calls and point lookups are routed to inherited labour-subcontract helpers through the
 * callPhone and getPhonePoint overrides near the end.
 */
public class LaowuFenBaoActivity extends BaseJustFenbaoActivity implements LaoWuFenbaoContact.ViewInfo {


    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.clear)
    FontIconView clear;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.banner_laowu)
    MZBannerViewComster banner_laowu;
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;//班组类型
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;//施工类型
    @BindView(R.id.fenlei_container)
    View fenlei_container;
    private PopupWindow mMachineKindPopupwindow;
    private LaoWuFenbaoPresenter mPresenter;
    /**
     * Search text sent with every request; null until a search or the intent extra sets it, and
     * the clear button resets it to an empty string.
     */
    private String mKeyWords;
    /**
     * Region filter taken from the region popup event; it holds the province name whenever the
     * event carries one.
     */
    private String city;
    /**
     * Written by both type chooser events and cleared by both sort popup options.
     */
    private String projectType;
    /**
     * Only the sort popup options set this, to "2" or "3"; until one is tapped it stays null.
     */
    private String teamType;
    private int page = 1;
    /**
     * Option labels inside the sort popup, kept as fields so each option's click handler can
     * restyle the other one.
     */
    private TextView time;
    private TextView employ;
    /**
     * Created on the first setRecyclerView call and reused for every later result.
     */
    private CompanyLaowuFenbaoAdvVersion5 zhaoRenAdapter;

    @Override
    protected void initPresenter() {
        mPresenter = new LaoWuFenbaoPresenter(this, this);
    }

    @Override
    protected void setRecyclerData() {
        fenleiOneText.setText("全国");
        fenleiTwoText.setText("班组类型");
        fenleThreText.setText("施工类型");
        setTiteCenterText("劳务分包");
        rightText.setText("我的分包");
        rightText.setVisibility(View.VISIBLE);
        setStatusBarColor(Color.WHITE);
        // An optional keywords extra pre-fills the box so the first autoRefresh below already
        // searches for it.
        String keywords = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)) {
            searchEdit.setText(keywords + "");
            mKeyWords = keywords;
        }
        EditImojiFilterUtils.setEmojifilter(searchEdit);
        startSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the untrimmed text, so input of only spaces passes this check, whereas the
                // keyboard search action trims first and rejects it.
                String words = searchEdit.getText().toString();
                if (TextUtils.isEmpty(words)) {
                    showToast("请输入关键字");
                    return;
                }
                mKeyWords = words;
                needRefresh();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search IME action is consumed; it hides the keyboard before reloading,
                // and returning false for other actions leaves their default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keywords = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keywords)) {
                        showToast("请输入搜索的关键字");
                    } else {
                        KeyboardUtils.hideSoftInput(titeCenterText);
                        mKeyWords = keywords;
                        needRefresh();
                    }
                    return true;
                }
                return false;
            }
        });
        // Request code 100 asks for a fresh first page and 200 for an appended page; both send the
        // current keyword and filter fields, so any change to them takes effect on the next
        // refresh.
        refresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshlayout) {
                page = 1;
                mPresenter.getLaowuDataFromServer(100, page, mKeyWords, city, projectType, teamType);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // The page is advanced before the request, e.g. with page 3 shown the next pull
                // asks for page 4.
                page = page + 1;
                mPresenter.getLaowuDataFromServer(200, page, mKeyWords, city, projectType, teamType);

            }
        });
        // Fires onRefresh now that the listener is set, loading page 1; the popup built next is
        // only read from click handlers, so building it afterwards does not affect this load.
        refresh.autoRefresh();
        initMachinePopupWidow();
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon follows the trimmed text, so whitespace-only input keeps it
                // hidden.
                String temp = s.toString().trim();
                if (TextUtils.isEmpty(temp)) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing resets both the stored keywords and the box, then reloads page 1 with
                // no keyword.
                mKeyWords = "";
                searchEdit.setText("");
                needRefresh();
            }
        });
        // Banner request for category 30; both failure callbacks do nothing, leaving the banner as
        // the layout declares it.
        FastHttpClient.getBanner2listNew(this, 30, new StringCallBackListener<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse entityBase, String cacheData) {
                BannerListBeanBean bannerBean = (BannerListBeanBean) entityBase;
                // The banner is shown only when at least one entry arrived and the view field is
                // still non-null.
                if (bannerBean != null && bannerBean.data != null && bannerBean.data.alist != null && bannerBean.data.alist.size() > 0 && banner_laowu != null) {
                    banner_laowu.setVisibility(View.VISIBLE);
                    banner_laowu.setPages(bannerBean.data.alist, new MZHolderCreator<MZViewHolder>() {
                        @Override
                        public MZViewHolder createViewHolder() {
                            // Each page holder reports a measured height and the banner view is
                            // resized to it, so the last report received decides the banner
                            // height.
                            ListBannerViewHolderCustomer listBannerViewHolderCustomer = new ListBannerViewHolderCustomer(new OnBannerSizeBackListener() {
                                @Override
                                public void onSizeBack(int position, int height) {
                                    ViewGroup.LayoutParams params = banner_laowu.getLayoutParams();
                                    params.height = height;
                                    banner_laowu.setLayoutParams(params);
                                }
                            }, 1);
                            return listBannerViewHolderCustomer;
                        }
                    });
                    // Auto-scrolling starts only with two or more pages; a single page stays
                    // static.
                    if (bannerBean.data.alist != null && bannerBean.data.alist.size() > 1) {
                        banner_laowu.start();
                    }
                }
            }

            @Override
            public void onNetError(int type, String msg) {

            }

            @Override
            public void onServerError(int type, String msg) {

            }
        });
    }

    /**
     * Runs on the main thread because every branch below changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // Region branch: a non-empty message is required, and a non-empty province name replaces
        // it, e.g. message "A" with province "B" stores "B". The label drops every lowercase "s"
        // from the stored value and is highlighted unless the value is empty or 全国.
        if (TextUtils.equals(messageBean.messageType, "fenbao_chooese_city_")) {
            if (!TextUtils.isEmpty(messageBean.message)) {
                city = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    city = messageBean.proviceName;
                }
                fenleiOneText.setText(TigerUtils.getStingText(city.replace("s", "")));
                if (!(TextUtils.isEmpty(city) || TextUtils.equals(city, "全国"))) {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                } else {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                needRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "fenbao_fabu_chengogn")) {
            refresh.autoRefresh();
        } else {
            // Any other message type first greys both type labels; only the two known types below
            // then highlight one label, store messgeName in projectType, reset the other label's
            // text and reload, while unknown types stop after the greying.
            fenleiTwoText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            fenleThreText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            fenleThreIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
            if (TextUtils.equals(messageBean.messageType, "laowufenbao_type_list")) {
                projectType = messageBean.messgeName;
                fenleThreText.setText(projectType + "");
                fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleiTwoText.setText("班组类型");
                needRefresh();
            } else if (TextUtils.equals(messageBean.messageType, "laowufenbao_type_BANZU")) {
                projectType = messageBean.messgeName;
                fenleiTwoText.setText(projectType + "");
                fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleThreText.setText("施工类型");
                needRefresh();
            }
        }
    }

    /**
     * Single reload entry point after a search or filter change; autoRefresh ends in onRefresh,
     * which resets page to 1.
     */
    private void needRefresh() {
        refresh.autoRefresh();
    }

    AddressPop enterPriseTypePop;

    /**
     * The popup is created once and reused, and its tag string matches the region branch of
     * onMachineListener.
     */
    private void initTypePop() {
        if (enterPriseTypePop == null) {
            enterPriseTypePop = new AddressPop(this, "fenbao_chooese_city_");
        }
        enterPriseTypePop.showAsDropDown(fenlei_container);
    }

    /**
     * Publish opens the subcontract flow in mode 0 and the title-bar text in mode 1. The two type
     * filters open the role chooser with teamtype 2 or 3 and a message-type extra equal to a
     * branch in onMachineListener.
     */
    @OnClick({R.id.publish_fenbao, R.id.right_text, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three, R.id.back_black})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.publish_fenbao:
                PublishPreRightUtils.toFenbaoActivity(this, 0);
                break;
            case R.id.right_text:
                PublishPreRightUtils.toFenbaoActivity(this, 1);
                break;
            case R.id.back_black:
                finish();
                break;
            case R.id.fenlei_one:
                initTypePop();
                break;
            case R.id.fenle_three:
                Intent iFenlei = new Intent(this, EmployRoleChooeseActivity.class);
                iFenlei.putExtra("messge_type_info", "laowufenbao_type_list");
                iFenlei.putExtra("teamtype", 3);
                iFenlei.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                startActivity(iFenlei);
                break;
            case R.id.fenlei_two:
                Intent iBanzu = new Intent(this, EmployRoleChooeseActivity.class);
                iBanzu.putExtra("messge_type_info", "laowufenbao_type_BANZU");
                iBanzu.putExtra("teamtype", 2);
                iBanzu.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                startActivity(iBanzu);
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_laowu_fenbao_layout_view;
    }

    @Override
    public void hideView() {
        hideRefreshLoading(refresh);
    }

    @Override
    public void setRecyclerView(final ArrayList<LaowuSubList.DataBean.ListBean> listBeans, boolean refresh) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager gamesLayoutManager = new LinearLayoutManager(this);
            gamesLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(gamesLayoutManager);
            zhaoRenAdapter = new CompanyLaowuFenbaoAdvVersion5(listBeans, "fenbao_list_list_user_main");
            zhaoRenAdapter.setOnZhaoGongClickedListener(new CompanyLaowuFenbaoAdvVersion5.OnZhaoGongClickedListener() {
                @Override
                public void onClicked(LaowuSubList.DataBean.ListBean dataBean) {
                    // Both row taps and phone taps require login first; the details screen
                    // receives the posting id under laowu_id.
                    if (CheckRightUtils.checkLogin(LaowuFenBaoActivity.this)) {
                        Intent intent = new Intent(LaowuFenBaoActivity.this, DetailsLaoWuFenBaoActivity.class);
                        intent.putExtra("laowu_id", dataBean.id);
                        startActivity(intent);
                    }
                }

                @Override
                public void onPhoneClicked(LaowuSubList.DataBean.ListBean dataBean) {
                    if (CheckRightUtils.checkLogin(LaowuFenBaoActivity.this))
                        preparedPhone560(dataBean.isPhone, dataBean.id, dataBean.phone);
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            // A failure while binding the adapter or attaching the empty view is swallowed,
            // leaving the list without the empty-state message.
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                View noResult = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView emptyText = noResult.findViewById(R.id.empty_text);
                if (emptyText != null) {
                    emptyText.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                zhaoRenAdapter.setEmptyView(noResult);
            } catch (Exception e) {

            }
        } else {
            if (refresh) {
                zhaoRenAdapter.addData(listBeans);
            } else {
                zhaoRenAdapter.setNewData(listBeans);
            }
        }
    }


    @Override
    protected boolean isDialog() {
        PrintUtilsJava.pringtLog("认证-----2222222222222222222___1");
        boolean isDialog = super.isDialog();
        if (isDialog) {
            return true;
        }
        return TigerIdentiyDialogUtils.personal_showPersonIdentify(this);
    }

    @Override
    protected void callPhone(String phoneIds) {
        callPhoneLaowuFenbao(phoneIds);
    }

    @Override
    protected void getPhonePoint(String phoneIDs) {
        getLaowuPoint(phoneIDs);
    }

    @Override
    public void showNotice(int whichRes) {
        // Code 200 turns on the no-more-data state and 101 clears it; any other code changes
        // nothing.
        if (whichRes == 200) {
            refresh.setNoMoreData(true);
        } else if (whichRes == 101) {
            refresh.setNoMoreData(false);
        }

    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "劳务分包";
    }

    /**
     * Builds a two-option sort popup. Each option clears projectType, sets teamType to "2" or "3",
     * dismisses the popup, reloads, swaps highlight colour and background between the two labels,
     * and resets the type label texts.
     */
    private void initMachinePopupWidow() {

        LayoutInflater mLayoutInflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        //由于我们需要给Popupwindow上组件设置点击事件，所以我们用layoutInflater获得view
        View contentView = mLayoutInflater.inflate(R.layout.popup_laowu_sor, null);

        time = contentView.findViewById(R.id.sort_time);
        employ = contentView.findViewById(R.id.sort_employ);
        View viewEmpty = contentView.findViewById(R.id.empty_pop);
        // Tapping the empty area of the popup content dismisses it.
        viewEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectType = "";
                teamType = "2";
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                refresh.autoRefresh();
                time.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleiTwoText.setText("班组");
                fenleThreText.setText("施工类型");
            }
        });
        employ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                projectType = "";
                teamType = "3";
                refresh.autoRefresh();
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                employ.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleiTwoText.setText("施工队");
                fenleThreText.setText("施工类型");
            }
        });

        //构建PopupWindow
        mMachineKindPopupwindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A focusable popup takes touches and key events, so the back key dismisses it.
        mMachineKindPopupwindow.setFocusable(true);

        //需要设置一下此参数，点击外边可消失
        mMachineKindPopupwindow.setBackgroundDrawable(new ColorDrawable(0));

        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        //设置popupwindow消失监听
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
    }


}
