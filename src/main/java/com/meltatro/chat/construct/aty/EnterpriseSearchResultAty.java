/*
 * Displays enterprise search results on two titled tabs, each backed by an EnterpriseSerchResultFG
 * (built with 1 and 2) in a ViewPager linked to a TabLayout. initData reads "keyWords" and "role"
 * from the intent, fills the search box, hands the keyword to both fragments through one shared
 * Bundle, and opens the second tab when role is 2. Later, the keyboard's search action sends the
 * trimmed box text to both fragments through setNewKeyWrods, which also hides the keyboard.
 */
package com.meltatro.chat.construct.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.utils.EditImojiFilterUtils;
import com.meltatro.app.utils.KeyboardUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.fg.EnterpriseSerchResultFG;

import java.util.ArrayList;

public class EnterpriseSearchResultAty extends BaseActivity {

    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.company_search)
    public EditText company_search;

    @BindView(R.id.dingyue_tab)
    TabLayout dingyue_tab;

    @BindView(R.id.coupon_vp)
    ViewPager coupon_vp;

    /**
     * Both fragments are kept so setNewKeyWrods can reach them. They stay null until initData
     * runs.
     */
    private EnterpriseSerchResultFG identiyJiaFg;

    private EnterpriseSerchResultFG identiyJiaFg2;

    /**
     * Holds only the value from the intent. Searches typed later do not update it.
     */
    private String keyWords;

    /**
     * Defaults to 1 when the extra is absent. Only 2 changes the opening tab.
     */
    private int role;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_const_search_result_layout;
    }

    @Override
    protected String setActivityPageName() {
        return "建筑商企业-搜索结果";
    }

    @Override
    protected void initView() {
        setEditHintSearch("请输入关键字", company_search);
        EditImojiFilterUtils.setEmojifilter(company_search);
        back_black_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        company_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String mKeywords = company_search.getText().toString().trim();
                    if (TextUtils.isEmpty(mKeywords)) {
                        // Because keyWords is the intent value, an empty box clears the fragments'
                        // keyword only when the screen was opened with a keyword. Otherwise a
                        // toast asks for input.
                        if (!TigerUtils.isEmpty(keyWords)) {
                            setNewKeyWrods("");
                        } else {
                            showToast("请输入搜索的关键字");
                        }
                    } else {
                        //开启搜索
                        setNewKeyWrods(mKeywords);
                    }
                    // Returning true consumes the search action. Any other action returns false
                    // and keeps its default handling.
                    return true;
                }
                return false;
            }
        });

    }

    private void setNewKeyWrods(String mKeywords) {
        KeyboardUtils.hideSoftInput(EnterpriseSearchResultAty.this);
        // The null checks cover a search action that fires before initData has created the
        // fragments.
        if (identiyJiaFg != null) {
            identiyJiaFg.setKeyWords(mKeywords);
        }
        if (identiyJiaFg2 != null) {
            identiyJiaFg2.setKeyWords(mKeywords);
        }
    }

    @Override
    protected void initData() {
        ArrayList<String> tableList = new ArrayList<>();

        Intent intent;
        if ((intent = getIntent()) != null){
            keyWords = intent.getStringExtra("keyWords");
            role = intent.getIntExtra("role",1);
        }
        if (!TigerUtils.isEmpty(keyWords)){
            company_search.setText(keyWords);
            // Puts the cursor after the last character of the prefilled keyword.
            company_search.setSelection(keyWords.length());
        }

        tableList.add("我的甲方");
        tableList.add("我的乙方");

        // Linked before the adapter is set. TabLayout then builds its tabs from the adapter's page
        // titles once the adapter is attached.
        dingyue_tab.setupWithViewPager(coupon_vp);

        ArrayList<Fragment> fg_Main = new ArrayList<>();

        // One Bundle instance becomes the arguments of both fragments. The key is "keywords"
        // (lower case), and an empty string is stored instead of null when no keyword came in.
        Bundle bundle = new Bundle();
        if (!TigerUtils.isEmpty(keyWords)) {
            bundle.putString("keywords", keyWords);
        } else {
            bundle.putString("keywords", "");
        }
        identiyJiaFg = new EnterpriseSerchResultFG(1);
        identiyJiaFg.setArguments(bundle);

        identiyJiaFg2 = new EnterpriseSerchResultFG(2);
        identiyJiaFg2.setArguments(bundle);


        fg_Main.add(identiyJiaFg);
        fg_Main.add(identiyJiaFg2);
        // Keeps both pages' fragments retained instead of destroyed when they are off screen.
        coupon_vp.setOffscreenPageLimit(2);
        coupon_vp.setAdapter(new BaseViewPagerAdapterTitles(getSupportFragmentManager(), fg_Main, tableList));
        // For example, role 2 selects page index 1, the second tab. Any other value leaves the
        // first tab selected.
        if (role == 2){
            coupon_vp.setCurrentItem(1);
        }

    }


}
