/*
 * Hosts keyword search results as nine tabs, each a fragment that receives the same "keyWords"
 * argument, in a ViewPager driven by a SlidingTabLayout. initData reads the keyword and start tab
 * from the intent, builds the pager, selects the start tab and wires the back and search-box
 * clicks. The page listener keeps mCurrentPosition and the separator height in step with the
 * selected tab. Tapping the search box reopens the search screen carrying the current tab and
 * text. An EventBus message can later replace the keyword shown in the box.
 */
package com.meltatro.app.version_five.aty;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.SizeUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.search.BuyerSearchFragment;
import com.meltatro.app.version_five.aty.search.EnterPriseFragment;
import com.meltatro.app.version_five.aty.search.MachineFragment;
import com.meltatro.app.version_five.aty.search.ResumeFragment;
import com.meltatro.app.version_five.aty.search.SearchActivityVersion5;
import com.meltatro.app.version_five.aty.search.SubPackSearchFragment;
import com.meltatro.app.version_five.aty.search.SupplySearchFragment;
import com.meltatro.app.version_five.aty.search.ZhaoBiaoSearchFragment;
import com.meltatro.app.version_five.aty.search.ZhaoGongFragment;
import com.meltatro.app.version_five.aty.search.ZhongBiaoSearchFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchResultActivity extends BaseActivity {

    @BindView(R.id.back)
    LinearLayout back;
    @BindView(R.id.delete_iv)
    ImageView delete_iv;
    @BindView(R.id.tab)
    SlidingTabLayout tab;
    @BindView(R.id.vr_search)
    ViewPager vr_search;
    @BindView(R.id.tab_seap)
    View tab_seap;
    @BindView(R.id.search)
    TextView search;
    @BindView(R.id.serach_container)
    View serach_container;

    //  current_position
    private int mCurrentPosition = 0;
    //为true时跳过下一次页面选中回调，不更新当前位置
    private boolean needIntercepter = false;

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected boolean needCheckToken() {
        return true;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_search_result_version_five_new;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Without an intent, no pager, tabs or click handlers are set up.
        if (getIntent() == null)
            return;
        String keyWords = getIntent().getStringExtra("keyWords");
        // The position indexes the fragment order built in initViewPager, 0 being the tender tab;
        // the default is 0.
        mCurrentPosition = getIntent().getIntExtra("position", 0);
        initViewPager(keyWords);
        // initFirstTab relies on the adapter and page listener that initViewPager installs, so
        // this order must be kept.
        initFirstTab(mCurrentPosition);
        search.setText(TigerUtils.getStingText(keyWords));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        serach_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The box text may have been changed by onMachineListener, so the new search
                // starts from what is shown now.
                String textKey = search.getText().toString().trim();
                Intent intent = new Intent(SearchResultActivity.this, SearchActivityVersion5.class);
                intent.putExtra("new_search", 1);
                //代表不用结束当前页面
                intent.putExtra("new_search_no_finish", 1);
                // Passing the current tab lets the search screen come back to the same category.
                intent.putExtra("position", mCurrentPosition);
                intent.putExtra("text", textKey);
                startActivity(intent);
            }
        });
    }

    /**
     * 更新搜索框中的关键词
     *
     * @param bean
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + bean.messageType);
        // Only this message type changes the box text; any other message is just logged.
        if (TextUtils.equals(bean.messageType, "refresh_search_result_detila_560")) {
            search.setText(TigerUtils.getStingText(bean.message));
        }
    }

    private void initViewPager(String keyWords) {
        // One Bundle instance is given to all nine fragments, so each reads the same keyword.
        Bundle bundle = new Bundle();
        bundle.putString("keyWords", keyWords);
        List<String> titles = new ArrayList<>();
        ZhaoBiaoSearchFragment biaoSearchFragment = new ZhaoBiaoSearchFragment();
        biaoSearchFragment.setArguments(bundle);
        titles.add("招标");

        ZhongBiaoSearchFragment zhongBiaoSearchFragment = new ZhongBiaoSearchFragment();
        zhongBiaoSearchFragment.setArguments(bundle);
        titles.add("中标");

        EnterPriseFragment enterPriseFragment = new EnterPriseFragment();
        enterPriseFragment.setArguments(bundle);
        titles.add("企业");

        ZhaoGongFragment zhaoGongFragment = new ZhaoGongFragment();
        zhaoGongFragment.setArguments(bundle);
        titles.add("招工");

        ResumeFragment resumeFragment = new ResumeFragment();
        resumeFragment.setArguments(bundle);
        titles.add("简历");

        SubPackSearchFragment subPackSearchFragment = new SubPackSearchFragment();
        subPackSearchFragment.setArguments(bundle);
        titles.add("分包");

        BuyerSearchFragment buyerSearchFragment = new BuyerSearchFragment();
        buyerSearchFragment.setArguments(bundle);
        titles.add("招采");

        MachineFragment machineFragment = new MachineFragment();
        machineFragment.setArguments(bundle);
        titles.add("机械");

        SupplySearchFragment supplySearchFragment = new SupplySearchFragment();
        supplySearchFragment.setArguments(bundle);
        titles.add("供应");

        // The add order must match the titles order above: index 0 is 招标 and index 8 is 供应.
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(biaoSearchFragment);
        fragments.add(zhongBiaoSearchFragment);
        fragments.add(enterPriseFragment);
        fragments.add(zhaoGongFragment);
        fragments.add(resumeFragment);
        fragments.add(subPackSearchFragment);
        fragments.add(buyerSearchFragment);
        fragments.add(machineFragment);
        fragments.add(supplySearchFragment);

        vr_search.setAdapter(new BaseViewPagerAdapterTitles<>(getSupportFragmentManager(), fragments, titles));
        // A limit of 9 keeps every search tab alive, so moving between tabs does not reload them.
        vr_search.setOffscreenPageLimit(fragments.size());
        tab.setTabPadding(13f);
        // The tabs are built from the pager's adapter titles, so the adapter has to be set before
        // this call.
        tab.setViewPager(vr_search);
        //监听选中
        vr_search.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                ViewGroup.LayoutParams layoutParams = tab_seap.getLayoutParams();
                tab_seap.setVisibility(View.VISIBLE);
                // The first three tabs (招标, 中标, 企业) get a 1dp separator and every other tab gets
                // 12dp; for example, selecting position 4 (简历) gives 12dp.
                if (position == 0 || position == 1 || position == 2) {
                    layoutParams.height = SizeUtils.dp2px(1.0f, SearchResultActivity.this);
                } else {
                    layoutParams.height = SizeUtils.dp2px(12.0f, SearchResultActivity.this);
                }
                tab_seap.setLayoutParams(layoutParams);

                // The flag absorbs exactly one callback, the detour page in initFirstTab, so
                // mCurrentPosition does not become 1 while position 0 is wanted.
                if (needIntercepter) {
                    needIntercepter = false;
                } else {
                    mCurrentPosition = position;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void initFirstTab(int currentPosition) {

        ViewGroup.LayoutParams layoutParams = tab_seap.getLayoutParams();
        // Starts at 1dp; for a start tab of 3 or more, the selection callback fired below resizes
        // the separator to 12dp.
        layoutParams.height = SizeUtils.dp2px(1.0f, SearchResultActivity.this);
        tab_seap.setLayoutParams(layoutParams);
        // Trace for position 0: setCurrentItem(1) fires onPageSelected(1), which sets 12dp, clears
        // the flag and leaves mCurrentPosition at 0; setCurrentItem(0) then fires
        // onPageSelected(0), which restores 1dp and stores 0.
        if (currentPosition == 0) {
            //先切到第二页再切回，使第一页触发选中回调；跳过切到第二页时的回调
            needIntercepter = true;
            vr_search.setCurrentItem(1, false);
        } else {

            // For any other start tab, the single jump below fires the callback directly; for
            // example, position 5 stores 5 and sets 12dp.
            needIntercepter = false;
        }
        vr_search.setCurrentItem(currentPosition, false);
    }

    @Override
    protected String setActivityPageName() {
        return "搜索结果页面5.0";
    }
}
