/*
 * Shows a paged, filterable list of company job postings and opens a posting's details when it is
 * tapped. initData wires pull-to-refresh and load-more to the presenter, passing the current
 * filter fields (city, positionName, mkeyWord, industry, type), then starts the first refresh.
 * Results come back through setRecyclerView, hideView and showNotice. Filter changes arrive as
 * EventBus MessageBean events from the city popup and the two chooser screens, and search or clear
 * change the keyword; each stores the new value and calls needRefresh, whose autoRefresh goes back
 * through onRefresh and resets to page 1. An intent extra "type" of 1 switches to a labour-company
 * mode that hides the filters, search box and posting button and fixes the industry.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.CompanyZhaogongContact;
import com.meltatro.app._present.CompanyZhaogongPresent;
import com.meltatro.app.adapter.CompanyZhaoRenAdapterNew;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.EmployCompanyBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.EnterPriseIntentUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
* 职业-企业招工页面
* */
public class EmployComPanyActivity extends BaseActivity implements CompanyZhaogongContact.ViewInfo {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.zhaogong_refresh_recycler)
    RecyclerView zhaogongRefreshRecycler;

    @BindView(R.id.zhaogong_refresh)
    SmartRefreshLayout zhaogongRefresh;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.clear)
    FontIconView clear;
    @BindView(R.id.fenlei_one)
    LinearLayout fenleiOne;
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;
    @BindView(R.id.fabu_zhaogong)
    TextView fabuZhaogong;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    @BindView(R.id.fenlei_container)
    LinearLayout fenleiContainer;
    private CompanyZhaoRenAdapterNew zhaoRenAdapter;
    /**
     * Current page: reset to 1 on refresh and incremented before each load-more, so the first
     * load-more after a refresh asks for page 2.
     */
    int page = 1;
    private CompanyZhaogongPresent mPresenter;
    private String industry;
    private String position;
    private String positionName;
    private String industryName;
    private String city;
    private boolean isFirstLoad;
    private int sort = 0;
    /**
     * Starts empty so the first request carries no keyword; only dosearch sets it and the clear
     * button empties it.
     */
    private String mkeyWord = "";
    /**
     * Read from the intent in initData and sent with every request; 1 selects the labour-company
     * mode.
     */
    private int type;

    @Override
    protected String setActivityPageName() {
        return "企业招工";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_company_employ_layout_view;
    }

    @Override
    protected void initPresenter() {
        mPresenter = new CompanyZhaogongPresent(this, this);
    }

    @Override
    protected void initData() {

        // The two callbacks differ only in page handling and the leading code passed to the
        // presenter: 200 for load-more, 100 for refresh.
        zhaogongRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                mPresenter.getCompanyZhaogong(200, page, city, positionName, mkeyWord, industry, type);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                mPresenter.getCompanyZhaogong(100, page, city, positionName, mkeyWord, industry, type);
            }

        });
        // The default city comes from the stored user info; when it is empty the first filter
        // shows and requests "全国".
        String phoneAddresUser = AppManager.getInstance().getUserInfo().phoneAddresUser;
        if (TextUtils.isEmpty(phoneAddresUser)) {
            fenleiOneText.setText("全国");
            city = "全国";
        } else {
            fenleiOneText.setText(phoneAddresUser);
            city = phoneAddresUser;
            fenleiOneText.setText(AppManager.getInstance().getUserInfo().phoneAddresUser);
        }
        fenleiTwoText.setText("行业");
        fenleThreText.setText("岗位");
        titeCenterText.setText("企业招工");
        rightText.setText("我的企业");
        searchEdit.setHint("请输入关键词");
        EditImojiFilterUtils.setEmojifilter(searchEdit);
        // Read after the defaults are set so that type 1 can override the title, the city
        // (emptied) and the industry.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {
            titeCenterText.setText("劳务公司");
            rightText.setVisibility(View.GONE);
            city = "";
            fenleiContainer.setVisibility(View.GONE);
            searchContainer.setVisibility(View.GONE);
            industry = "73";
            fabuZhaogong.setVisibility(View.GONE);
        }
        // Runs after the type handling, so the first request already uses the labour-company
        // filters.
        zhaogongRefresh.autoRefresh();
    }

    @Override
    protected void initView() {
        // The clear icon is shown only when the trimmed text is non-empty, so input of only spaces
        // keeps it hidden.
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString().trim())) {
                    clear.setVisibility(View.GONE);
                } else {
                    clear.setVisibility(View.VISIBLE);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search action runs dosearch and consumes the event; any other
                // action returns false and gets default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    dosearch();
                    return true;
                }
                return false;
            }
        });

        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both the visible text and the stored keyword are reset before reloading,
                // otherwise the old keyword would still be sent.
                searchEdit.setText("");
                mkeyWord = "";
                needRefresh();
            }
        });
    }


    /**
     * Created on first use in initTypePop and reused afterwards.
     */
    AddressPop addressPop;

    /**
     * On the first call the layout manager and adapter are built around mlistData, whatever append
     * says. Later calls append for load-more or replace the data for a refresh.
     */
    @Override
    public void setRecyclerView(ArrayList<EmployCompanyBean.DataBean.ListBean> mlistData, boolean append) {


        if (null == zhaoRenAdapter) {
            LinearLayoutManager layoutmanager = new LinearLayoutManager(this);
            layoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
            zhaogongRefreshRecycler.setLayoutManager(layoutmanager);
            zhaoRenAdapter = new CompanyZhaoRenAdapterNew(R.layout.item_enterprise_employ_fragment_layout_view_new, mlistData);
            zhaogongRefreshRecycler.setAdapter(zhaoRenAdapter);
            zhaoRenAdapter.setOnItemClickedListener(new CompanyZhaoRenAdapterNew.OnItemClickedListener() {
                @Override
                public void onCategoryClicked(EmployCompanyBean.DataBean.ListBean bean) {
                    // Opening a posting's details needs a logged-in user; otherwise nothing is
                    // opened here.
                    if (CheckRightUtils.checkLogin(EmployComPanyActivity.this)) {
                        EnterPriseIntentUtils.jumpToEnterprisedDetails(EmployComPanyActivity.this,bean.id);
                    }
                }
            });
            // Exceptions from binding the adapter or setting the empty view are caught and
            // ignored, so the list is still shown without them.
            try {
                zhaoRenAdapter.bindToRecyclerView(zhaogongRefreshRecycler);
                zhaoRenAdapter.setEmptyView(R.layout.item_empty_view_for_list);
            } catch (Exception e) {
            }
        } else {
            if (append) {
                zhaoRenAdapter.addData(mlistData);

            } else {
                zhaoRenAdapter.setNewData(mlistData);

            }
        }
    }

    /**
     * Runs on the main thread because it updates views. It receives events only because
     * needRegisterEvent returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        if (TextUtils.equals(messageBean.messageType, "EMPLOY_chooese_city_company")) {//省份更换
            // An empty message is ignored. When proviceName is present it replaces the message as
            // the city.
            if (!TextUtils.isEmpty(messageBean.message)) {
                city = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    city = messageBean.proviceName;
                }
                // Only the label strips every "s" character; for example "abcs" is shown as "abc",
                // while requests use the unstripped city.
                fenleiOneText.setText("" + city.replace("s", ""));
                needRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "employ_chooese_role_company")) {//二级分类更改
            // Stores the industry id and name chosen in EmployRoleChooseActivity; the id is what
            // requests send.
            industryName = messageBean.messgeName;
            industry = messageBean.messgeId;
            fenleiTwoText.setText(industryName + "");
            needRefresh();
        } else if (TextUtils.equals(messageBean.messageType, "employ_chooese_role_position")) {//岗位分类更改
            // positionName, not the id, is what the presenter receives.
            positionName = messageBean.messgeName;
            position = messageBean.messgeId;
            fenleThreText.setText(positionName + "");
            needRefresh();
        }
    }


    /**
     * autoRefresh goes through onRefresh, which sets page back to 1 before requesting.
     */
    private void needRefresh() {
        isFirstLoad = true;
        zhaogongRefresh.autoRefresh();
    }

    private void initTypePop() {
        if (null == addressPop) {
            // Built with the same message type string that onMachineListener checks, so a city
            // picked here comes back through its first branch.
            addressPop = new AddressPop(this, "EMPLOY_chooese_city_company");
        }
        addressPop.showAsDropDown(fenleiContainer);
    }

    @OnClick({R.id.back_black, R.id.right_text, R.id.start_search, R.id.clear, R.id.fenlei_two, R.id.fabu_zhaogong, R.id.fenle_three, R.id.fenlei_one, R.id.back_black_container})
    public void onClick(View view) {
        // The clear id has no case here and falls to default; clearing is done by the listener set
        // in initView.
        switch (view.getId()) {
            case R.id.start_search:
                dosearch();
                break;
            case R.id.back_black_container:
            case R.id.back_black:
                finish();
                break;
            case R.id.right_text:

                // Opening the user's own company needs a companyId in the stored user info;
                // without one only a toast is shown.
                if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().companyId)) {
                    showToast("您还未创建公司哦!");
                } else {
                    Intent intent = new Intent(this, CompanyEmployDetailsActivity.class);
                    intent.putExtra("company_shop_id", AppManager.getInstance().getUserInfo().companyId);
                    startActivity(intent);
                }
                break;
            case R.id.fenlei_one:
                initTypePop();

                break;
            case R.id.fenlei_two:
                Intent i = new Intent(this, EmployRoleChooeseActivity.class);
                // The message type given to the chooser is the one onMachineListener handles for
                // industry. Only this chooser also gets COMPANGY_TYPE_CHOOESE = 1.
                i.putExtra("messge_type_info", "employ_chooese_role_company");
                i.putExtra("COMPANGY_TYPE_CHOOESE", 1);
                startActivity(i);
                break;

            case R.id.fabu_zhaogong:
                IntentUtils.getInstance(this).startRecruitAty();
                break;
            case R.id.fenle_three:
                Intent j = new Intent(this, EmployRoleChooeseActivity.class);
                // Position chooser: its result returns as the employ_chooese_role_position event.
                j.putExtra("messge_type_info", "employ_chooese_role_position");

                startActivity(j);
                break;
            default:
                break;
        }
    }

    /**
     * A blank trimmed keyword only shows a toast and keeps the previous keyword. Otherwise it
     * hides the keyboard, stores the keyword and reloads from page 1.
     */
    private void dosearch() {
        String keyWord = searchEdit.getText().toString().trim();
        if (TextUtils.isEmpty(keyWord)) {
            showToast("请输入关键词");
            return;
        }
        hideKeyBorad();
        mkeyWord = keyWord;
        needRefresh();
    }

    @Override
    public void hideView() {
        // Ends whichever refresh or load-more indicator is running.
        hideRefreshLoading(zhaogongRefresh);
    }

    @Override
    public void showNotice(int status) {
        // Status 200 marks the list as having no more data, which stops further load-more; any
        // other status leaves the layout unchanged.
        if (status == 200) {
            zhaogongRefresh.setNoMoreData(true);
        }
    }
}
