/*
 * Shows search results for one keyword across five tabbed fragments and lets the user change that
 * keyword in place. initData reads the "key_words" extra and puts it in the search box. It hands
 * the keyword to each fragment as arguments, then attaches the fragments and their titles to the
 * ViewPager and TabLayout. initView toggles the clear icon as the text changes. onClick either
 * closes the screen, clears the keyword, or pushes a new trimmed keyword through refreshKeyWords
 * to every fragment that exists. initData creates the fragment fields and onClick refreshes them.
 */
package com.meltatro.app.ui.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.fragment.ProjectSupplyProductFragment;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.shop_details_tab)
    protected TabLayout shopDetailsTab;
    @BindView(R.id.shop_details_vr)
    protected ViewPager shopDetailsVr;
    @BindView(R.id.tite_center_text)
    protected TextView tite_center_text;
    @BindView(R.id.clear)
    protected FontIconView clear;
    @BindView(R.id.search_edit)
    protected EditText search_edit;
    /**
     * Last keyword applied: set from the launching intent and replaced by each non-empty search;
     * it is null when the extra is absent.
     */
    private String key_words;
    /**
     * Fragment references kept so onClick can push a new keyword to each one; they stay null until
     * initData runs.
     */
    private SearchEmployFragment employFragment;
    private SearchMachineFragment machineFragment;
    private SearchFenBaoFragment fenBaoFragment;
    private SearchPurchaseFragment purchaseFragment;
    private ProjectSupplyProductFragment projectSupplyProductFragment;

    @Override
    protected void initData() {
        key_words = getIntent().getStringExtra("key_words");
        Bundle bundle = new Bundle();
        // An empty or missing keyword leaves the bundle and the search box untouched, so the
        // fragments start with no "key_words" argument.
        if (!TextUtils.isEmpty(key_words)) {
            bundle.putString("key_words", key_words);
            search_edit.setText(key_words);
            // Places the cursor after the last character, e.g. at index 4 for a four-character
            // keyword.
            search_edit.setSelection(key_words.length());
        }
        ArrayList<String> titleList = new ArrayList<>();
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // The four search fragments get the same bundle. List order here fixes tab order, and
        // titleList must stay index-aligned with fragmentList for the adapter.
        employFragment = new SearchEmployFragment();
        employFragment.setArguments(bundle);
        fragmentList.add(employFragment);
        titleList.add("招工");

        fenBaoFragment = new SearchFenBaoFragment();
        fenBaoFragment.setArguments(bundle);
        fragmentList.add(fenBaoFragment);
        titleList.add("分包");

        machineFragment = new SearchMachineFragment();
        machineFragment.setArguments(bundle);
        fragmentList.add(machineFragment);
        titleList.add("机械");

        purchaseFragment = new SearchPurchaseFragment();
        purchaseFragment.setArguments(bundle);
        fragmentList.add(purchaseFragment);
        titleList.add("招采");

        Bundle bundle2 = new Bundle();
        // The supply fragment reads its term under "keywords" alongside an empty "project_id",
        // written into the same bundle it receives; key_words can still be null at this point.
        bundle.putString("project_id", "");
        bundle.putString("keywords", key_words);
        projectSupplyProductFragment = new ProjectSupplyProductFragment();
        projectSupplyProductFragment.setArguments(bundle);
        fragmentList.add(projectSupplyProductFragment);
        titleList.add("供应");

        // Links the tabs to the pager so the tab titles come from the adapter once it is set
        // below.
        shopDetailsTab.setupWithViewPager(shopDetailsVr);
        // With five pages, a limit of 4 keeps every other page alive from any position, so all
        // fragments stay created and can take refreshKeyWords without being rebuilt.
        shopDetailsVr.setOffscreenPageLimit(4);
        BaseViewPagerAdapterTitles baseViewPagerAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fragmentList, titleList);
        shopDetailsVr.setAdapter(baseViewPagerAdapter);

    }

    @Override
    protected String setActivityPageName() {
        return "搜索结果";
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_result_activity_layout;
    }

    @Override
    protected void initView() {
        tite_center_text.setText("搜索结果");
        search_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming hides the icon for whitespace-only input, so "  " counts as empty.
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

    @OnClick({R.id.back_black_container, R.id.start_search, R.id.clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_black_container:
                finish();
                break;
            case R.id.clear:
                // Clearing the box also fires the watcher above, which hides the clear icon; each
                // fragment is then refreshed with an empty keyword.
                search_edit.setText("");
                if (employFragment != null) {
                    employFragment.refreshKeyWords("");
                }
                if (machineFragment != null) {
                    machineFragment.refreshKeyWords("");
                }
                if (fenBaoFragment != null) {
                    fenBaoFragment.refreshKeyWords("");
                }
                if (purchaseFragment != null) {
                    purchaseFragment.refreshKeyWords("");
                }
                if (projectSupplyProductFragment != null) {
                    projectSupplyProductFragment.refreshKeyWords("");
                }
                break;
            case R.id.start_search:
                // Leading and trailing spaces are dropped, so "  pump " searches for "pump"; blank
                // input only shows a toast and leaves the fragments as they were.
                String txt = search_edit.getText().toString().trim();
                if (TextUtils.isEmpty(txt)) {
                    showToast("请输入搜索关键字");
                } else {
                    key_words = txt;
                    // Null checks skip any fragment not yet created; the same trimmed text goes to
                    // all five.
                    if (employFragment != null) {
                        employFragment.refreshKeyWords(txt);
                    }
                    if (machineFragment != null) {
                        machineFragment.refreshKeyWords(txt);
                    }
                    if (fenBaoFragment != null) {
                        fenBaoFragment.refreshKeyWords(txt);
                    }
                    if (purchaseFragment != null) {
                        purchaseFragment.refreshKeyWords(txt);
                    }
                    if (projectSupplyProductFragment != null) {
                        projectSupplyProductFragment.refreshKeyWords(txt);
                    }

                }
        }
    }
}
