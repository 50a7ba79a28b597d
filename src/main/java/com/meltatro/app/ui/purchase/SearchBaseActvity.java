/*
 * Base for list screens with a search box and three filter slots. initView wires the clear icon,
 * the search button and the keyboard search action. Each search stores the trimmed input in
 * keyWord and starts the list refresh. Subclasses read keyWord when they load data.
 */
package com.meltatro.app.ui.purchase;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseJustRefeshActivity;
import com.meltatro.app.view.FontIconView;

/**
 * 带搜索框和三个筛选项的列表页基类。搜索后以 keyWord 重新刷新列表，子类在 onDataLoadList 里带上 keyWord 请求。
 */
public abstract class SearchBaseActvity extends BaseJustRefeshActivity {
    @BindView(R.id.bottom_line)
    View bottomLine;
    @BindView(R.id.search_edit)
    EditText searchEdit;
    @BindView(R.id.clear)
    FontIconView clearIcon;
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
    @BindView(R.id.fenlei_two)
    LinearLayout fenleiTwo;
    @BindView(R.id.fenle_thre_text)
    TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    FontIconView fenleThreIcon;
    @BindView(R.id.fenle_three)
    LinearLayout fenleThree;
    @BindView(R.id.zhaocai_fabu)
    TextView zhaocaiFabu;

    /**
     * 当前搜索关键字，空串表示不按关键字筛选
     */
    protected String keyWord = "";

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_base_layout;
    }

    @Override
    protected void initView() {
        super.initView();
        // The bottom line and the clear icon start hidden; the text watcher shows the icon once
        // there is input.
        bottomLine.setVisibility(View.GONE);
        clearIcon.setVisibility(View.GONE);
        // Clearing the text does not search again; keyWord keeps its last value until doSearch
        // runs.
        clearIcon.setOnClickListener(v -> searchEdit.setText(""));
        startSearch.setOnClickListener(v -> doSearch());
        // Only the keyboard search action is handled; returning false lets other actions keep
        // their default handling.
        searchEdit.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                doSearch();
                return true;
            }
            return false;
        });
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every change, so the icon stays in step with empty and non-empty text.
                clearIcon.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 以输入框内容为关键字从第一页重新加载
     */
    protected void doSearch() {
        // Trimmed input, so text made only of spaces becomes an empty keyword.
        keyWord = searchEdit.getText().toString().trim();
        hideKeyBorad();
        // Starts the refresh layout's refresh instead of loading directly, so the list is reloaded
        // from the refresh path with the new keyword.
        refresh.autoRefresh();
    }
}
