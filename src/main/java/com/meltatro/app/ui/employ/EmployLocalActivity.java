/*
 * An Android screen that lists job postings in a pull-to-refresh, paged list, filtered by city,
 * job role, sort order and keyword. Each filter control stores its value in a field and then calls
 * needRefresh, which triggers onRefresh; onRefresh resets to page 1 and asks the presenter for
 * data using the current field values. The presenter answers through setRecyclerViewData and
 * hideRefresh. City and role choices come back from other screens as EventBus MessageBean events,
 * while the sort choice comes from a popup built in initData. Phone and detail actions on list
 * rows are passed to hooks overridden at the end of the class.
 */
package com.meltatro.app.ui.employ;

import android.app.ActionBar;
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
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app._contract.EmployZhaogongContact;
import com.meltatro.app._present.EmployZhaogongPresent;
import com.meltatro.app.adapter.GongChangZhaoAdapterAdvNew;
import com.meltatro.app.base.PhoneActivity;
import com.meltatro.app.entity.EmployZhaogongBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 招工列表界面
 */
public class EmployLocalActivity extends PhoneActivity implements EmployZhaogongContact.ViewInfo {
    /**
     * Created on first use in initTypePop and then reused; its selection returns as an
     * "EMPLOY_chooese_city" event handled in onMachineListener.
     */
    AddressPop addressPop;
    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenlei_container)
    View fenlei_container;
    @BindView(R.id.clear)
    FontIconView clear;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.zhaogong_refresh_recycler)
    RecyclerView zhaogongRefreshRecycler;
    @BindView(R.id.zhaogong_refresh)
    SmartRefreshLayout zhaogongRefresh;
    @BindView(R.id.to_top)
    View to_top;
    private GongChangZhaoAdapterAdvNew zhaoRenAdapter;
    private boolean isFirstLoad;
    /**
     * One-based page number sent with every request. Refresh resets it to 1 and load-more
     * increments it first, so two load-mores after a refresh request pages 2 and 3.
     */
    int page = 1;
    /**
     * Read from the intent in initData, defaulting to 1; it picks the title and is sent with every
     * request.
     */
    private int workerType;
    /**
     * Stays null until a city event arrives, and is passed to the presenter as it stands.
     */
    private String city;
    private String mchCategroyId;
    /**
     * Role name taken from the role event and sent to the presenter as the role filter.
     */
    private String position;
    private PopupWindow mMachineKindPopupwindow;
    private TextView time, employ;
    /**
     * Stays 0 until the sort popup is used; the time option sets 2 and the other option sets 1.
     */
    private int sort = 0;
    /**
     * Starts empty and is reset to empty by the clear button; every request sends its current
     * value.
     */
    private String mkeyWord = "";
    private EmployZhaogongPresent mPresenter;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_local_employ_layout_view;
    }

    /**
     * Any workerType other than 2 or 3 falls back to the type-1 name, including 0 before initData
     * has read the intent.
     */
    @Override
    protected String setActivityPageName() {
        if (workerType == 1) {
            return "工地招工";
        } else if (workerType == 2) {
            return "工厂招工";
        } else if (workerType == 3) {
            return "服务业招工";
        }
        return "工地招工";
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected void initPresenter() {
        // The refresh listener in initData calls this presenter, so it must exist before any
        // refresh fires.
        mPresenter = new EmployZhaogongPresent(this, this);
        mPresenter.setSmartRefreshLayout(zhaogongRefresh);
    }

    @Override
    protected void initData() {
        // Both callbacks send the current filter fields. The first argument, 100 for refresh and
        // 200 for load-more, tells the presenter which kind of request it is.
        zhaogongRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and nothing in this class moves it back
                // if the load returns nothing.
                page++;
                mPresenter.getEmployDataFromServer(200, page, workerType, city, position, sort, mkeyWord);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // Re-enables load-more in case an earlier load marked the list as having no more
                // data.
                zhaogongRefresh.setNoMoreData(false);
                mPresenter.getEmployDataFromServer(100, page, workerType, city, position, sort, mkeyWord);
            }
        });
        fenleiTwoText.setText("工种");
        fenleThreText.setText("排序");
        // Placeholder title; it is replaced below once workerType has been read.
        titeCenterText.setText("工地招工");
        // When the extra is missing, the value defaults to 1.
        workerType = getIntent().getIntExtra("zhaogong_type_for_works", 1);
        String keyword = getIntent().getStringExtra("keywords");
        if (!TextUtils.isEmpty(keyword)) {
            // Prefills the box and puts the cursor after the text, so the starting keyword also
            // applies to the first request.
            searchEdit.setText(keyword + "");
            searchEdit.setSelection((keyword + "").length());
            mkeyWord = keyword;
        }
        EditImojiFilterUtils.setEmojifilter(searchEdit);//限制emoji表情
        if (workerType == 1) {
            titeCenterText.setText("工地招工");
        } else if (workerType == 2) {
            titeCenterText.setText("工厂招工");
        } else if (workerType == 3) {
            titeCenterText.setText("服务业招工");
        } else {
            titeCenterText.setText("工地招工");
        }
        // Fires onRefresh, which loads page 1 using the workerType and keyword set above. The sort
        // popup is built right after, so the sort button does nothing until that point.
        zhaogongRefresh.autoRefresh();
        initMachinePopupWidow();
    }

    @Override
    protected void initView() {
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Handles only the IME search action. The text is trimmed; if it is empty, a toast
                // is shown and the action is consumed without searching.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyWord = searchEdit.getText().toString().trim();
                    if (TextUtils.isEmpty(keyWord)) {
                        showToast("请输入搜索的关键字");
                        return true;
                    }
                    KeyboardUtils.hideSoftInput(titeCenterText);
                    mkeyWord = keyWord;
                    needRefresh();
                    return true;
                }
                return false;
            }
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the trimmed text is non-empty, so text made
                // only of spaces hides it.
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
        zhaogongRefreshRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The button appears once the scroll offset exceeds 1.5 screen heights. For
                // example, on a 2000 px tall screen it shows past an offset of 3000 px.
                int scrollYDistance = recyclerView.computeVerticalScrollOffset();
                PrintUtilsJava.pringtLog("onScrolled--->" + scrollYDistance);
                if (scrollYDistance > ScreenUtils.getScreenHeight() * 1.5) {
                    to_top.setVisibility(View.VISIBLE);
                } else {
                    to_top.setVisibility(View.GONE);
                }
            }
        });
        to_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (zhaogongRefreshRecycler != null) {
                    // A smooth scroll starts at once. After 200 ms a direct jump to position 0
                    // makes sure the list reaches the top even on a long list where the smooth
                    // scroll has not finished.
                    zhaogongRefreshRecycler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            zhaogongRefreshRecycler.scrollToPosition(0);
                        }
                    }, 200);
                    zhaogongRefreshRecycler.smoothScrollToPosition(0);
                }
            }
        });
    }

    /**
     * Runs on the main thread and acts only on the two message types below; any other type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        //地区
        if (TextUtils.equals(messageBean.messageType, "EMPLOY_chooese_city")) {
            // An empty city message is ignored, so no refresh is triggered.
            if (!TextUtils.isEmpty(messageBean.message)) {
                city = messageBean.message;
                // A non-empty province name replaces the city value.
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    city = messageBean.proviceName;
                }
                // Every lowercase "s" is removed only from the displayed text; the city sent to
                // the server keeps it.
                fenleiOneText.setText(TigerUtils.getStingText(city.replace("s","")));
                // Uses the theme colour when a specific region is chosen, and grey when the value
                // is empty or "全国".
                if (!TextUtils.isEmpty(city) && !TextUtils.equals(city, "全国")) {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                } else {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                }
                needRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "employ_chooese_role_style_list_zhaogong")) {
            // Role choices are always highlighted and always trigger a refresh, with no empty
            // check.
            position = messageBean.messgeName;
            mchCategroyId = messageBean.messgeId;
            fenleiTwoText.setText(position + "");
            fenleiTwoText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            fenleiTwoIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            needRefresh();
        }
    }

    /**
     * Every filter change ends here. autoRefresh leads to onRefresh, which resets the page and
     * reads the fields, so callers must set the fields before calling this.
     */
    private void needRefresh() {
        isFirstLoad = true;
        zhaogongRefresh.autoRefresh();
    }

    private void initTypePop() {
        if (addressPop == null) {
            addressPop = new AddressPop(this, "EMPLOY_chooese_city");
        }
        addressPop.showAsDropDown(fenlei_container);
    }

    @OnClick({R.id.back_black, R.id.wanshan_resume, R.id.right_text, R.id.fenlei_one, R.id.fenlei_two,
            R.id.fenle_three, R.id.start_search, R.id.clear, R.id.back_black_container})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.wanshan_resume:
                // Requires login. An empty requiredJobs in the stored user info opens resume
                // creation; otherwise the add-info screen opens.
                if (CheckRightUtils.checkLogin(this)) {
                    //如果没有简历，那么就去创建简历
                    if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                        startActivity(new Intent(this, CreateResumeActivity.class));
                    } else {
                        startActivity(new Intent(this, MyResumeAddInfoActivity.class));
                    }
                }
                break;
            case R.id.right_text:
                PublishPreRightUtils.toEmployActivity(this, 1);
                break;
            case R.id.fenlei_one:
                //地区
                initTypePop();
                break;
            case R.id.fenlei_two:
                // The chosen role returns as an EventBus message of this type rather than as an
                // activity result.
                Intent dataTwo = new Intent(this, EmployRoleChooeseActivity.class);
                dataTwo.putExtra("messge_type_info", "employ_chooese_role_style_list_zhaogong");
                dataTwo.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                startActivity(dataTwo);
                break;
            case R.id.fenle_three:
                // Toggles the sort popup, anchored under the first filter label. It is null only
                // before initData has built it.
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAsDropDown(fenleiOneText);

                    }
                }
                break;
            case R.id.start_search:
                // Unlike the IME search path, this text is not trimmed, so input made only of
                // spaces is accepted as a keyword.
                String keyWord = searchEdit.getText().toString();
                if (TextUtils.isEmpty(keyWord)) {
                    showToast("请输入关键字");
                    return;
                }
                mkeyWord = keyWord;
                needRefresh();
                break;
            case R.id.clear:
                // Clearing the text also fires the watcher, which hides the clear icon. The
                // refresh then runs with an empty keyword.
                searchEdit.setText("");
                mkeyWord = "";
                needRefresh();
                break;
            case R.id.back_black_container:
            case R.id.back_black:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideRefresh() {
        if (zhaogongRefresh != null) {
            zhaogongRefresh.finishRefresh();
            zhaogongRefresh.finishLoadMore();
        }
    }

    @Override
    public void setRecyclerViewData(ArrayList<EmployZhaogongBean.DataBean.ListBean> listBeans, boolean isMore) {
        if (zhaoRenAdapter == null) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            zhaogongRefreshRecycler.setLayoutManager(linearLayoutManager);
            zhaoRenAdapter = new GongChangZhaoAdapterAdvNew(listBeans);
            zhaoRenAdapter.setOnPurchaseClickedLisenter(new GongChangZhaoAdapterAdvNew.OnMachineClickedLisenter() {

                @Override
                public void toDetails(EmployZhaogongBean.DataBean.ListBean machinceItem, int optionType) {
                    // Option 2 starts the phone flow using the row's phone flag, id and number.
                    // Any other option opens the detail screen with the row id, but only after a
                    // login check.
                    if (optionType == 2) {
                        //电话
                        preparedPhone560(machinceItem.isPhone, machinceItem.id, machinceItem.phone);
                    } else {
                        //详情
                        if (CheckRightUtils.checkLogin(EmployLocalActivity.this)) {
                            Intent machineDetailsIntent = new Intent(EmployLocalActivity.this,
                                    EmployDetailsActivity.class);
                            machineDetailsIntent.putExtra("id", machinceItem.id);
                            startActivity(machineDetailsIntent);
                        }
                    }
                }
            });
            zhaogongRefreshRecycler.setAdapter(zhaoRenAdapter);
            // Any exception while binding or building the empty view is caught and ignored. In
            // that case the list has no empty view, but the adapter is still attached.
            try {
                zhaoRenAdapter.bindToRecyclerView(zhaogongRefreshRecycler);
                View view = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView textView = view.findViewById(R.id.empty_text);
                if (textView != null) {
                    textView.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                zhaoRenAdapter.setEmptyView(view);
            } catch (Exception e) {

            }
        } else {
            if (isMore) {
                zhaoRenAdapter.addData(listBeans);
            } else {
                zhaoRenAdapter.setNewData(listBeans);
            }
        }
    }

    @Override
    protected boolean isDialog() {
        // Returns true after showing the identity prompt when the user has neither personal nor
        // company identification, and false otherwise.
        if (!TigerIdentiyDialogUtils.isUserIdentifyOrCompanyIdentify()) {
            TigerIdentiyDialogUtils.showPersonIdentify(this);
            return true;
        }
        return false;
    }

    @Override
    protected void refreshAdapter(String id, String info) {
        if (zhaoRenAdapter != null) {
            zhaoRenAdapter.refreshPhone(id, info);
        }
    }

    @Override
    protected void callPhone(String phone) {
        callPhoneEmploy(phone);
    }

    @Override
    protected void getPhonePoint(String employId) {
        getPhonePointEmploy(employId);
    }

    /**
     * Builds the sort popup once. Each option sets sort, refreshes, dismisses the popup, swaps the
     * highlight between the two options and updates the third filter label.
     */
    private void initMachinePopupWidow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popup_employ_sor, null);
        time = view.findViewById(R.id.sort_time);
        employ = view.findViewById(R.id.sort_employ);
        // Tapping the empty area of the popup layout closes it.
        view.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Time sort is sent as 2. needRefresh runs before the styling changes, but the
                // request uses this new value.
                sort = 2;
                needRefresh();
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                time.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleThreText.setText("时间排序");
                fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            }
        });
        employ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The second option is sent as sort value 1 and labelled with its own text.
                sort = 1;
                needRefresh();
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                employ.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleThreText.setText("工人认可度");
                fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
            }
        });
        mMachineKindPopupwindow = new PopupWindow(view, ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        // Focusable, with a fully transparent ColorDrawable(0) background, so the popup takes
        // input while it is shown.
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }
}
