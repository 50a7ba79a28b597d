/*
 * Shows a pull-to-refresh list of quality workers, teams or construction crews, or job-seeking
 * resumes, filtered by region, job role, work status and keyword. The intent's type sets the title
 * and decides whether the search box and the resume button appear. Each filter control stores its
 * value in a field, usually resets page to 1 and calls refresh.autoRefresh(). onDataLoadList
 * passes the page, the limit and every current filter to WorkTeamPresent, which answers through
 * setRecyclerView, hideView and the no-more-data and error callbacks. Region and role picks come
 * back as MessageBean events, told apart by messageType, while the status filter comes from a
 * popup built once in setRecyclerData.
 */
package com.meltatro.app.ui.employ;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app._contract.WorkTeamContact;
import com.meltatro.app._present.WorkTeamPresent;
import com.meltatro.app.adapter.WorkTeamAdapterNewAdv;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.entity.EmployWorkBean;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.AtyManager;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.employ.resume.MyResumeAddInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.utils.IntentUtils;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 找优质人工 （优质班组，优质工人）
 */
public class ExcellentEmployOrTeamActivity extends BaseJustRefeshActivity implements WorkTeamContact.ViewInfo {
    @BindView(R.id.back_black_container)
    LinearLayout backBlackContainer;
    @BindView(R.id.fenlei_one_icon)
    FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_one_text)
    TextView fenleiOneText;
    @BindView(R.id.fenlei_one)
    LinearLayout fenleiOne;
    @BindView(R.id.fenlei_two_icon)
    FontIconView fenleiTwoIcon;
    @BindView(R.id.fenlei_two_text)
    TextView fenleiTwoText;
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.fenlei_container)
    View fenlei_container;
    /**
     * The three options inside the status popup. They are assigned only in initMachinePopupWidow,
     * so they stay null until setRecyclerData has run.
     */
    private TextView sortAll;
    private TextView time;
    private TextView employ;
    @BindView(R.id.fabu_zhaogong)
    TextView fabuZhaogong;
    /**
     * Created on the first setRecyclerView call. Whether it is null decides between first-time
     * list setup and replacing or appending data.
     */
    private WorkTeamAdapterNewAdv zhaoRenAdapter;
    /**
     * Read from the intent in setRecyclerData with a default of 1. Until then it holds 0, which
     * setActivityPageName maps to the resume title. onClick also checks it against 4 when
     * publishing.
     */
    private int type;//1 优质工人，2 优质班组，3 优质施工队，其他为找活简历
    private WorkTeamPresent mPresenter;
    /**
     * worktype, city and sort stay null until the user picks a filter, and they are passed to the
     * presenter exactly as stored.
     */
    public String worktype;
    public String city;
    public String sort;   //排序，1干活中，0找活中
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear)
    FontIconView clear;
    @BindView(R.id.start_search)
    LinearLayout startSearch;
    @BindView(R.id.search_container)
    LinearLayout searchContainer;
    /**
     * Null until a search is run. The clear button sets it to "", and the search paths never store
     * a blank keyword.
     */
    private String mKeyWord;
    /**
     * Built on the first tap of the region tab and reused afterwards. Its tag string is the same
     * messageType that onMachineListener matches to receive the chosen region.
     */
    private AddressPop enterPriseTypePop;

    /**
     * Maps type to the same four names that setRecyclerData uses as the centre title, with every
     * value other than 1 to 3 treated as the resume list.
     */
    @Override
    protected String setActivityPageName() {
        if (type == 1) {
            return "优质工人";
        } else if (type == 2) {
            return "优质班组";
        } else if (type == 3) {
            return "优质施工队";
        } else {
            return "找活简历";
        }
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_youzhi_worker_or_team;
    }

    /**
     * Shows the region picker below the whole filter bar. Later taps reuse the instance made on
     * the first tap rather than building a new one.
     */
    private void initTypePop() {
        if (enterPriseTypePop == null) {
            enterPriseTypePop = new AddressPop(this, "youzhi_gaongren_chooese_city_");
        }
        enterPriseTypePop.showAsDropDown(fenlei_container);
    }

    @Override
    protected void initPresenter() {
        // The presenter gets this activity as both context and view, plus the refresh layout, so
        // it can drive the refresh state directly.
        mPresenter = new WorkTeamPresent(this, this);
        mPresenter.setSmartRefreshLayout(refresh);
        searchEdit.setHint("请输入关键词");
    }

    @Override
    protected void setRecyclerData() {
        // With no extra, the screen falls back to type 1, quality workers.
        type = getIntent().getIntExtra("youzhi_type_for_zhaoren", 1);
        // Types 1 to 3 hide the keyword search. Any other value shows it, changes the publish
        // button text and reveals the "my resume" right-hand button.
        if (type == 1) {
            searchContainer.setVisibility(View.GONE);
            setTiteCenterText("优质工人");
        } else if (type == 2) {
            searchContainer.setVisibility(View.GONE);
            setTiteCenterText("优质班组");
        } else if (type == 3) {
            searchContainer.setVisibility(View.GONE);
            setTiteCenterText("优质施工队");
        } else {
            searchContainer.setVisibility(View.VISIBLE);
            fabuZhaogong.setText("发布招工 让工人主动联系你");
            rightText.setVisibility(View.VISIBLE);
            rightText.setText("我的简历");
            setTiteCenterText("找活简历");
        }
        // Resets the three filter tab labels to their default captions before the first load.
        fenleiOneText.setText("全国");
        fenleiTwoText.setText("岗位");
        fenleThreText.setText("类别");
        // Starts the first load before the status popup exists, so the fenle_three click handler
        // must tolerate a null popup.
        refresh.autoRefresh();
        initMachinePopupWidow();
        //搜索
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing sets the keyword to "" instead of null, empties the box and reloads
                // from page 1.
                mKeyWord = "";
                searchEdit.setText("");
                page = 1;
                refresh.autoRefresh();
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed and returns true. Any other action
                // returns false so default handling still applies.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH: {
                        String s = searchEdit.getText().toString().trim();
                        // A blank or whitespace-only query only shows a toast and keeps the
                        // previous keyword. A real query hides the keyboard, stores the keyword
                        // and reloads from page 1.
                        if (TextUtils.isEmpty(s)) {
                            showToast("请输入搜索的关键字");
                        } else {
                            KeyboardUtils.hideSoftInput(titeCenterText);
                            mKeyWord = s;
                            page = 1;
                            refresh.autoRefresh();
                        }
                        return true;
                    }
                    default:
                        break;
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
                // The clear icon shows only while the trimmed text is non-empty. For example,
                // typing "  " keeps it hidden.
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
    }

    @Override
    protected void onDataLoadList(int page, int limit) {
        // Sends every current filter along with the paging values. Null or empty filters are
        // passed unchanged, so the presenter decides what they mean.
        mPresenter.loadEmployOrTemrList(page, limit, type, worktype, city, sort, mKeyWord);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean messageBean) {
        // Region result: an event with an empty message is ignored completely. A non-empty
        // proviceName replaces message, so message "A" with proviceName "B" gives city "B".
        if (TextUtils.equals(messageBean.messageType, "youzhi_gaongren_chooese_city_")) {
            if (!TextUtils.isEmpty(messageBean.message)) {
                city = messageBean.message;
                if (!TextUtils.isEmpty(messageBean.proviceName)) {
                    city = messageBean.proviceName;
                }
                fenleiOneText.setText(TigerUtils.getStingText(city.replace("s", "")));
                // Empty or "全国" means no region filter, so the label and icon turn grey. Any other
                // region uses the theme colour to show that a filter is active.
                if (TextUtils.isEmpty(city) || TextUtils.equals(city, "全国")) {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_ff6a6a6a));
                } else {
                    fenleiOneText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                    fenleiOneIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                }
                page = 1;
                refresh.autoRefresh();
            }
        } else if (TextUtils.equals(messageBean.messageType, "youzhituype_role_style_list_zhaogong")) {
            worktype = messageBean.messgeName;
            fenleiTwoText.setText("" + worktype);
            page = 1;
            refresh.autoRefresh();
            refresh.autoRefresh();
        }

    }

    private PopupWindow mMachineKindPopupwindow;

    @OnClick({R.id.back_black, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three, R.id.fabu_zhaogong, R.id.close
            , 2131299224, R.id.right_text, R.id.start_search})
    public void onClick(View view) {
        // Handles the back, filter, publish, resume, close and search views bound above.
        switch (view.getId()) {
            case R.id.back_black:
                finish();
                break;
            case R.id.close:
                // Close does nothing when no main activity name is available. Otherwise it hands
                // that name to AtyManager.clearActivity.
                String mainName = IntentUtils.getMainName();
                if (TextUtils.isEmpty(mainName)) {
                    return;
                }
                AtyManager.getInstance().clearActivity(mainName, false);
                break;
            case R.id.fabu_zhaogong:
                // Publishing requires login. Type 4 opens the recruitment page through
                // IntentUtils, and every other type opens ExcellentApplyActivity.
                if (CheckRightUtils.checkLogin(this)) {
                    if (type == 4) {
                        //找活简历，发布招工信息
                        IntentUtils.getInstance(this).startRecruitAty();
                    } else {
                        startActivity(new Intent(this, ExcellentApplyActivity.class));
                    }
                }
                break;
            case R.id.right_text:
                if (CheckRightUtils.checkLogin(this)) {
                    //判断是新的求职还是编辑
                    if (TextUtils.isEmpty(AppManager.getInstance().getUserInfo().requiredJobs)) {
                        showToast("您还未创建简历,赶紧去完善简历吧~");
                        startActivity(new Intent(this, CreateResumeActivity.class));
                    } else {
                        startActivity(new Intent(this, MyResumeAddInfoActivity.class));
                    }
                }

                break;

            case R.id.start_search://开始搜索
                // Does the same as the keyboard search action but leaves the keyboard open, and
                // uses a slightly different empty-input toast.
                String s = searchEdit.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    showToast("请输入关键词~");
                } else {
                    mKeyWord = s;
                    page = 1;
                    refresh.autoRefresh();
                }

                break;
            case R.id.fenlei_one:
                initTypePop();
                break;

            case R.id.fenlei_two:
                // Both branches ask the chooser to post its result with the messageType that
                // onMachineListener expects. The crew list (type 3) also passes team type 3, a
                // construction-type title and chooser mode 2, while the other lists use mode 0.
                if (type == 3) {
                    Intent intent = new Intent(this, EmployRoleChooeseActivity.class);
                    intent.putExtra("messge_type_info", "youzhituype_role_style_list_zhaogong");
                    intent.putExtra("teamtype", 3);
                    intent.putExtra("title", "施工类型");
                    intent.putExtra("COMPANGY_TYPE_CHOOESE", 2);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, EmployRoleChooeseActivity.class);
                    intent.putExtra("messge_type_info", "youzhituype_role_style_list_zhaogong");
                    intent.putExtra("COMPANGY_TYPE_CHOOESE", 0);
                    startActivity(intent);
                }

                break;

            case R.id.fenle_three:
                // Toggles the status popup below the region label. The null check covers a tap
                // that arrives before setRecyclerData has built the popup.
                if (mMachineKindPopupwindow != null) {
                    if (mMachineKindPopupwindow.isShowing()) {
                        mMachineKindPopupwindow.dismiss();
                    } else {
                        mMachineKindPopupwindow.showAsDropDown(fenleiOneText);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setRecyclerView(ArrayList<EmployWorkBean.DataBean.ListBean> mList, boolean isLoadMore) {
        // The first call builds the vertical layout manager, the adapter from mList, the item
        // click handler and the empty view, and it ignores isLoadMore. Later calls append for
        // load-more and replace the data otherwise.
        if (zhaoRenAdapter == null) {
            final LinearLayoutManager mLinearLayoutManagerMany = new LinearLayoutManager(this);
            mLinearLayoutManagerMany.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(mLinearLayoutManagerMany);
            zhaoRenAdapter = new WorkTeamAdapterNewAdv(mList);
            zhaoRenAdapter.setOnWorkTeamClickedListner(new WorkTeamAdapterNewAdv.OnWorkTeamClickedListner() {
                @Override
                public void onWorkClicked(EmployWorkBean.DataBean.ListBean listBean) {
                    // Opening a profile requires login. The detail screen receives the poster's
                    // userId and the entry's id as separate extras.
                    if (CheckRightUtils.checkLogin(ExcellentEmployOrTeamActivity.this)) {
                        Intent intent = new Intent(ExcellentEmployOrTeamActivity.this, EmployZhoaHuoResumeDetailsActivity.class);
                        intent.putExtra("tearItem_ID", listBean.userId);
                        intent.putExtra("work_id", listBean.id);
                        startActivity(intent);
                    }
                }
            });
            recycler.setAdapter(zhaoRenAdapter);
            try {
                zhaoRenAdapter.bindToRecyclerView(recycler);
                // The empty view shown when no results are returned asks the user to try a
                // different keyword or filter.
                View inflate = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView emptyText = inflate.findViewById(R.id.empty_text);
                if (emptyText != null) {
                    emptyText.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                zhaoRenAdapter.setEmptyView(inflate);
            } catch (Exception e) {
            }
        } else {
            if (isLoadMore) {
                zhaoRenAdapter.addData(mList);
            } else {
                zhaoRenAdapter.setNewData(mList);
            }
        }


    }

    @Override
    public void hideView() {
        // Ends the refresh or load-more indicator through the base class.
        hideRefresh();
    }

    /**
     * Builds the work-status popup once. Each option sets sort, dismisses the popup, highlights
     * itself, greys the other two, reloads and updates the third tab label. Only "" (all), "1"
     * (working) and "0" (seeking) are ever stored.
     */
    private void initMachinePopupWidow() {
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View machinePopup = inflater.inflate(R.layout.popup_resume_sor, null);
        time = machinePopup.findViewById(R.id.sort_time);
        sortAll = machinePopup.findViewById(R.id.all);
        employ = machinePopup.findViewById(R.id.sort_employ);
        // Tapping the blank area of the popup layout dismisses it without changing the filter.
        machinePopup.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
            }
        });
        //全部
        sortAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty string, not null, marks "all statuses" for the presenter.
                sort = "";
                if (mMachineKindPopupwindow != null)
                    mMachineKindPopupwindow.dismiss();
                sortAll.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                refresh.autoRefresh();
                fenleThreText.setText("全部");
            }
        });
        //干活中，1 干活中，0 找活中
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "1" selects people currently working. This option reloads before restyling, and
                // the visible result is the same either way.
                sort = "1";
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                refresh.autoRefresh();
                time.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                employ.setTextColor(Color.parseColor("#868686"));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                sortAll.setTextColor(Color.parseColor("#868686"));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleThreText.setText("干活中");
            }
        });
        //找活中，1 干活中，0 找活中
        employ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // "0" selects people looking for work. Styling mirrors the other two options, with
                // the chosen one in the theme colour and the rest in grey #868686.
                sort = "0";
                refresh.autoRefresh();
                if (mMachineKindPopupwindow != null) {
                    mMachineKindPopupwindow.dismiss();
                }
                employ.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                employ.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_dcfcff_bg));
                time.setTextColor(Color.parseColor("#868686"));
                time.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                sortAll.setTextColor(Color.parseColor("#868686"));
                sortAll.setBackground(getResources().getDrawable(R.drawable.corner_3dp_radius_ececec_bg));
                fenleThreText.setText("找活中");
            }
        });
        // The popup spans the full width and wraps its height, so it drops down as a full-width
        // panel under the anchor.
        mMachineKindPopupwindow = new PopupWindow(machinePopup, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Focusable with a background drawable, which lets outside touches and the back key
        // dismiss the popup. The drawable is fully transparent, so the layout's own look shows
        // unchanged.
        mMachineKindPopupwindow.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mMachineKindPopupwindow.setBackgroundDrawable(dw);
        mMachineKindPopupwindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mMachineKindPopupwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    public void showNomreData(int latestTotal) {
        // Stops further load-more requests whenever the presenter reports the end, whatever
        // latestTotal is.
        refresh.setNoMoreData(true);
    }

    @Override
    public void showNetError(int requestCode) {
        // Network failures show the base class's network notice, whatever the request code.
        showNetNotice();
    }

    @Override
    public void showNomreDataSer(int requestCode) {
        // Server-side failures show the base class's server notice instead of the network notice.
        showServeNotice();
    }
}
