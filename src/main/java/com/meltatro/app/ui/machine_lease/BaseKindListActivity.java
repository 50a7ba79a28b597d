/*
 * Base screen for a searchable, filterable, paged list, where each action ends in a protected hook
 * that subclasses override and that is empty here. The search word and filter values live in the
 * protected fields mSearchWord, mchCategroyId, mPrductCateName and mCity, and both refresh and
 * load-more pass all four to getDataList along with page. A refresh resets page to 1 and calls
 * getDataList with type 100, while a load-more increments page first and uses type 101. Submitting
 * a search stores the trimmed word and hands control to doFilterKindType, and clearing empties the
 * word and triggers a refresh.
 */
package com.meltatro.app.ui.machine_lease;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.view.FontIconView;

public class BaseKindListActivity extends BaseActivity {


    /**
     * Holds the last submitted keyword, trimmed and non-empty when set by a search submit. The
     * clear icon resets it to "", and it stays null until one of those happens.
     */
    protected String mSearchWord;

    protected String mchCategroyId;

    protected String mPrductCateName;

    protected String mCity;

    @BindView(R.id.machine_refresh)
    SmartRefreshLayout machineRefresh;

    @BindView(R.id.title_back_to_from)
    LinearLayout titleBackToFrom;

    @BindView(R.id.title_name)
    TextView titleName;

    @BindView(R.id.right_icon)
    ImageView rightIcon;

    @BindView(R.id.right_text)
    TextView rightText;

    @BindView(R.id.title_root)
    RelativeLayout titleRoot;

    @BindView(R.id.city_text_contianer)
    LinearLayout cityTextContianer;
    @BindView(R.id.machien_kind_text)
    TextView machienKindText;
    @BindView(R.id.city_text)
    TextView cityText;

    @BindView(R.id.edit_search)
    EditText editsearch;

    @BindView(R.id.xuqiu_kind_text)
    TextView xuqiuKindText;

    @BindView(R.id.jiexie_fabu)
    TextView jiexieFabu;

    @BindView(R.id.clear)
    FontIconView clearIcon;

    @BindView(R.id.machine_lease_recycler_search_machine)
    RecyclerView mRecyclerView;

    @BindView(R.id.title_share_to)
    LinearLayout share;


    /**
     * One-based page index shared by both refresh callbacks. For example, a refresh sets it to 1,
     * and the next load-more pre-increments it so page 2 is requested.
     */
    protected int page = 1;

    /**
     * The clear icon sets this back to true just before it triggers autoRefresh.
     */
    protected boolean isFirstLoad = true;
    @Override
    protected int setLayoutId() {
        return R.layout.activity_machine_lease_machine_search_layout_view;
    }

    @Override
    protected String setActivityPageName() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // initListener dereferences the bound view fields, so it must run after they are bound.
        initListener();
    }

    private void initListener() {

        titleBackToFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The right-hand title action is wired through the share container, not through rightText,
        // and routes to doRightTextClicked.
        share.setVisibility(View.VISIBLE);

        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRightTextClicked();
            }
        });

        machineRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Increments before the call, so getDataList receives the page being requested
                // rather than the last one loaded.
                ++page;
                getDataList(101, page, mSearchWord, mchCategroyId, mPrductCateName, mCity);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                getDataList(100, page, mSearchWord, mchCategroyId, mPrductCateName, mCity);
            }
        });

        editsearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimming first means whitespace-only input also hides the clear icon.
                String searchWord = s.toString().trim();
                if (TextUtils.isEmpty(searchWord)) {
                    clearIcon.setVisibility(View.GONE);
                } else {
                    clearIcon.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        editsearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning false leaves other IME actions to the default handling. The search
                // action is always consumed, even when the input is empty.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) {
                    return false;
                } else {
                    String searchWord = editsearch.getText().toString().trim();
                    if (TextUtils.isEmpty(searchWord)) {
                        showToast("请输入搜索的关键字");
                    } else {
                        KeyboardUtils.hideSoftInput(titleName);
                        mSearchWord = searchWord;
                        // This calls the subclass hook instead of getDataList, so the new keyword
                        // only affects the list if the override reloads it.
                        doFilterKindType();
                    }
                }
                return true;
            }
        });

        clearIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setText("") fires onTextChanged with empty text, which hides the clear icon
                // again.
                editsearch.setText("");
                mSearchWord = "";
                isFirstLoad = true;
                // autoRefresh ends in onRefresh, so this reloads page 1 with type 100 and an empty
                // mSearchWord.
                machineRefresh.autoRefresh();
            }
        });
    }

    protected void doFilterKindType() {

    }

    /**
     * String concatenation turns a null argument into the text "null" instead of clearing the
     * label.
     */
    public void initFitlerText(String city, String machine, String demand) {

        cityText.setText("" + city);
        machienKindText.setText("" + machine);
        xuqiuKindText.setText("" + demand);
    }

    public void setTitleAndBottomText(String title, String right, String bottom){
        titleName.setText(title);
        rightText.setText(right);
        jiexieFabu.setText(bottom);
    }

    @OnClick({R.id.machien_kind_container, R.id.city_text_contianer,
            R.id.xuqiu_kind_container, R.id.title_back_to_from, R.id.start_search,
            R.id.jiexie_fabu})
    public void onClick(View view) {
        // The back button also has a listener set in initListener. Both paths call finish, so back
        // behaves the same whichever listener is attached.
        switch (view.getId()) {
            case R.id.title_back_to_from:
                finish();
                break;
            // The containers do not map in order: machien_kind_container calls doFilterTwoClicked,
            // city_text_contianer calls doFilterOneClicked and xuqiu_kind_container calls
            // doFilterThreeClicked.
            case R.id.machien_kind_container:
                doFilterTwoClicked();
                break;
            case R.id.city_text_contianer:
                doFilterOneClicked();
                break;
            case R.id.xuqiu_kind_container:
                doFilterThreeClicked();
                break;

            // This follows the same rules as the IME search action but shows a different toast
            // text for empty input.
            case R.id.start_search:
                String searchWord = editsearch.getText().toString().trim();
                if (TextUtils.isEmpty(searchWord)) {
                    showToast("请输入关键词");
                } else {
                    KeyboardUtils.hideSoftInput(titleName);
                    mSearchWord = searchWord;
                    doFilterKindType();
                }
                break;

            case R.id.jiexie_fabu:
                dobottomTextClicked();
                break;
            default:
                break;
        }
    }

    protected void dobottomTextClicked() {
    }

    protected void doFilterThreeClicked() {
    }

    protected void doFilterTwoClicked() {
    }

    protected void doRightTextClicked() {
    }

    protected void doFilterOneClicked() {
    }

    /**
     * type is 100 for a refresh (page 1) and 101 for a load-more (page already incremented). The
     * other arguments are the current search and filter fields, passed through unchanged.
     */
    protected void getDataList(int type, int page, String seeword, String categoryId, String productCateName, String city) {
    }
}
