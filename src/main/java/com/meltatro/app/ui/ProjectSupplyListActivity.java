/*
 * Runs a search screen with two tabs in a ViewPager that share one keyword box: products at index
 * 0 and suppliers at index 1. initView wires the box, the clear button, the chat button and the
 * become-a-supplier entry. initData then builds both fragments from the intent extras project_id,
 * project_name, keywords and select. Each search or clear goes only to the fragment that
 * mCurrentPage points at. Switching pages copies that fragment's own mKeywords back into the box,
 * so each tab keeps a separate keyword.
 */
package com.meltatro.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.fragment.ProjectSupplyFragment;
import com.meltatro.app.fragment.ProjectSupplyProductFragment;
import com.meltatro.app.ui.user.UserPublishProductActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.user.company.CompanyInfoActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.HxUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.view.FontIconView;

import java.util.ArrayList;
import java.util.List;

public class ProjectSupplyListActivity extends BaseActivity {

    /**
     * Filled from the project_id extra in initFragment before getServiceBundler reads it, so the
     * fragments receive it in their arguments.
     */
    protected String id;
    @BindView(R.id.project_name)
    TextView projectName;
    @BindView(R.id.clear)
    FontIconView clear;
    @BindView(R.id.kefu)
    FontIconView kefu;
    @BindView(R.id.service_text)
    TextView service_text;
    @BindView(R.id.tobe_service)
    LinearLayout tobe_service;
    private EditText mEditext;

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Index of the visible tab, changed only in onPageSelected; 0 routes keywords to the product
     * fragment and any other value routes them to the supplier fragment.
     */
    private int mCurrentPage=0;
    private ProjectSupplyFragment projectSupplyFragment;
    private ProjectSupplyProductFragment projectSupplyProductFragment;

    /**
     * The starting keyword from the intent, passed to both fragments in their shared arguments and
     * shown in the box after a delay.
     */
    protected String keywords;


    @Override
    protected void initView() {


        mTabLayout=((TabLayout) findViewById(R.id.shop_details_tab));
        mViewPager=((ViewPager) findViewById(R.id.shop_details_vr));

        this.mEditext =(EditText)findViewById(R.id.edit);

        mEditext.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming means text made only of spaces still hides the clear button.
                if (!TextUtils.isEmpty(s.toString().trim())){
                    clear.setVisibility(View.VISIBLE);
                }else {
                    clear.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text fires onTextChanged, which hides the clear button; only the
                // current tab's fragment is reset, and the other tab keeps its keyword.
                mEditext.setText("");
                if (mCurrentPage==0){
                    if (projectSupplyProductFragment!=null){
                        projectSupplyProductFragment.refreshKeyWords("");
                    }
                }else {
                    if (projectSupplyFragment!=null){
                        projectSupplyFragment.refreshKeyWords("");
                    }
                }
            }
        });
        kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a chat with the fixed id "kefu".
                HxUtils.startChatAty( ProjectSupplyListActivity.this, "kefu" );
            }
        });
        mEditext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search key is consumed; any other editor action returns false so the
                // default handling still runs.
                switch (actionId){
                    case EditorInfo.IME_ACTION_SEARCH:
                        String search_key_word = mEditext.getText().toString().trim();
                        // An empty or blank entry shows a toast and searches nothing, yet still
                        // returns true, so the key press is used up.
                        if (TextUtils.isEmpty(search_key_word)){
                            showToast("请输入搜索的关键字");
                        }else {
                            if (mCurrentPage==0){
                                if (projectSupplyProductFragment!=null){
                                    projectSupplyProductFragment.refreshKeyWords(search_key_word);
                                }
                            }else {
                                if (projectSupplyFragment!=null){
                                    projectSupplyFragment.refreshKeyWords(search_key_word);
                                }
                            }
                        }
                        return true;
                    default:break;
                }
                return false;
            }
        });
        service_text.setText("" + getServicetext());
        tobe_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toBeServicetype();
            }
        });
    }

    /**
     * Picks one of three screens: the publish screen when the company right check passes;
     * otherwise the company info screen when no company id is stored; otherwise the company
     * identify screen. Both company screens get extra type 1.
     */
    protected void toBeServicetype() {
        if (CheckRightUtils.checkCompanyRight()) {
                startActivity(new Intent(ProjectSupplyListActivity.this, UserPublishProductActivity.class));
        } else if (!TigerUtils.isHasCompanyid()) {
            Intent intent = new Intent( ProjectSupplyListActivity.this, CompanyInfoActivity.class );
            intent.putExtra( "type", 1 );
            startActivity( intent );
        } else {
            Intent intent = new Intent( ProjectSupplyListActivity.this, CompanyIdentifyActivity.class );
            intent.putExtra( "type", 1 );
            startActivity( intent );
        }

    }

@Override
    protected void initData() {
        // initFragment uses mEditext, mTabLayout and mViewPager, which are set in initView, so
        // initView must have run first.
        initFragment();
    }

    private void initFragment() {
        PrintUtilsJava.pringtLog("initFragment-------------->0202");
        Intent intent = getIntent();
        String project_name = intent.getStringExtra("project_name");
         id = intent.getStringExtra("project_id");
        // A missing project_name extra is concatenated as the text "null".
        projectName.setText(""+ project_name);
        // Defaults to 0, the product tab; only a value of 1 opens on the supplier tab.
        int select = intent.getIntExtra("select", 0);
        keywords = intent.getStringExtra("keywords");
        if (!TextUtils.isEmpty(keywords)){
            // Fills the box 500 ms later and moves the cursor to the end; setting the text also
            // fires onTextChanged, which shows the clear button.
            mEditext.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mEditext.setText(keywords);
                    mEditext.setSelection(keywords.length());
                }
            },500);
        }


        ArrayList<Fragment> mFragmentList = new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();
        // One Bundle object becomes the arguments of both fragments, and it must be built after id
        // and keywords are set above, because getServiceBundler reads them.
        Bundle bundle = getServiceBundler();
        projectSupplyFragment = new ProjectSupplyFragment();
        projectSupplyFragment.setArguments(bundle);
        projectSupplyProductFragment = new ProjectSupplyProductFragment();
        projectSupplyProductFragment.setArguments(bundle);

        // The order of adding sets the tab index: products first gives index 0, which matches the
        // mCurrentPage == 0 checks elsewhere.
        mFragmentList.add(projectSupplyProductFragment);
        mFragmentList.add(projectSupplyFragment);
        mTitleList.add(getNameOne());
        mTitleList.add(getNameTwo());
        ShopDetailsPageAdapter pagerAdapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        // TabLayout is attached before the adapter is set; with auto refresh it picks up the
        // adapter once it is set and builds the tabs from getPageTitle.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Reloads the box from the newly shown fragment's public mKeywords; setText here
                // only updates the clear button through onTextChanged and starts no search.
                mCurrentPage = position;
                if (mCurrentPage==0){
                    if (projectSupplyProductFragment!=null){
                        String mKeywords = projectSupplyProductFragment.mKeywords;
                        if (TextUtils.isEmpty(mKeywords)){
                            mEditext.setText("");
                        }else {
                            mEditext.setText(mKeywords);
                            mEditext.setSelection(mKeywords.length());
                        }

                    }
                }else {
                    if (projectSupplyFragment!=null){
                        String mKeywords = projectSupplyFragment.mKeywords;
                        if (TextUtils.isEmpty(mKeywords)){
                            mEditext.setText("");
                        }else {
                            mEditext.setText(mKeywords);
                            mEditext.setSelection(mKeywords.length());
                        }

                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // The page listener is already registered, so this jump fires onPageSelected and sets
        // mCurrentPage to 1.
        if (select == 1) {
            mViewPager.setCurrentItem(1);
        }
    }

    /**
     * A fragment pager whose titles come from a parallel list, so index i of the title list labels
     * fragment i.
     */
    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {

        ArrayList<String> mTitleList;

        public ShopDetailsPageAdapter(FragmentManager fm, List list, ArrayList<String> titleList) {
            super(fm, list);
            this.mTitleList = titleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // An index outside the title list throws inside get, and the base class's title is
            // used instead; for example, position 2 with two titles falls back.
            try {
                return mTitleList.get(position);
            } catch (Exception e) {
                return super.getPageTitle(position);
            }
        }


    }
    /**
     * Builds arguments with the keys project_id and keywords; either value is null when its extra
     * was absent.
     */
    protected Bundle getServiceBundler() {
        Bundle bb = new Bundle();
        bb.putString( "project_id", id );
        bb.putString( "keywords", keywords );
        return bb;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_find_service_layout_view;
    }
    @Override
    protected String setActivityPageName() {
        return "找供应商";
    }
    /**
     * The back container closes the screen.
     */
    @OnClick(R.id.back_con)
    public void onClick() {
        finish();
    }
    private String getNameOne() {
        return "产品";
    }

    protected String getNameTwo() {
        return "供应商";
    }

    protected String getServicetext() {
        return "成为供应商";
    }

}
