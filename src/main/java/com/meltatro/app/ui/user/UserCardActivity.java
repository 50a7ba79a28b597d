/*
 * Builds a tabbed screen of coupon cards. initData reads chooese_benefit from the launching intent
 * and builds UserCardFragment pages, each told its list position through a Bundle, then hands them
 * to a ViewPager linked to the TabLayout. The activity also subscribes to MessageBean events and
 * closes when a chooese_benefit_cards message arrives, which the first page posts when a card is
 * tapped in that mode.
 */
package com.meltatro.app.ui.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.entity.MessageBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *我的卡包
 * title：我的卡包
 */
public class UserCardActivity extends BaseActivity {

    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.right_text)
    TextView rightText;
    @BindView(R.id.card_tab_layout)
    TabLayout cardTabLayout;
    @BindView(R.id.card_vr)
    ViewPager cardVr;
    /**
     * Read from the intent with default 0; only the value 1 changes behaviour.
     */
    private int chooese_benefit;

    @Override
    protected void initView() {
    }

    @Override
    protected boolean needRegisterEvent() {
        return true;
    }

    @Override
    protected String setActivityPageName() {
        return "我的卡包";
    }

    @OnClick({R.id.back_black})
    public void onClick() {
        finish();
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_card_layout_view;
    }

    @Override
    protected void initData() {
        titeCenterText.setText("我的卡包");
        // Read before initFragment so that the page count and the first fragment's argument
        // reflect it.
        chooese_benefit = getIntent().getIntExtra("chooese_benefit", 0);
        initFragment();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {
        // TextUtils.equals accepts a null messageType, so events without a type are ignored
        // instead of throwing.
        if (TextUtils.equals(event.messageType, "chooese_benefit_cards")) {
            finish();
        }
    }

    protected void initFragment() {
        ArrayList mFragmentList = new ArrayList<>();
        ArrayList<String> mTitleList = new ArrayList<>();

        UserCardFragment userCardFragment = new UserCardFragment();
        Bundle userCardBundle = new Bundle();
        userCardBundle.putInt("position", 0);
        userCardBundle.putInt("chooese_benefit", chooese_benefit);
        userCardFragment.setArguments(userCardBundle);
        mFragmentList.add(userCardFragment);
        mTitleList.add("未使用");


        // Example: chooese_benefit 1 gives one page titled 未使用, while 0 or any other value gives
        // three pages at positions 0, 1 and 2. Only the first page receives chooese_benefit.
        if (chooese_benefit != 1) {

            UserCardFragment useInUseUserCardFragment = new UserCardFragment();
            Bundle useInUseBundle = new Bundle();
            useInUseBundle.putInt("position", 1);
            useInUseUserCardFragment.setArguments(useInUseBundle);

            UserCardFragment guoqiCardFragment = new UserCardFragment();
            Bundle guoQiBundle = new Bundle();
            guoQiBundle.putInt("position", 2);
            guoqiCardFragment.setArguments(guoQiBundle);

            mFragmentList.add(useInUseUserCardFragment);
            mFragmentList.add(guoqiCardFragment);

            mTitleList.add("已使用");
            mTitleList.add("已过期");
        }
        ShopDetailsPageAdapter adapter = new ShopDetailsPageAdapter(getSupportFragmentManager(), mFragmentList, mTitleList);
        cardTabLayout.setupWithViewPager(cardVr);
        // A limit of 3 keeps every page alive when three exist, so switching tabs does not rebuild
        // a fragment.
        cardVr.setOffscreenPageLimit(3);
        cardVr.setAdapter(adapter);
    }

    class ShopDetailsPageAdapter extends BaseViewPagerAdapter {
        ArrayList<String> mTitleList;
        public ShopDetailsPageAdapter(FragmentManager fragmentManager, List list, ArrayList<String> mTitleList) {
            super(fragmentManager, list);
            this.mTitleList = mTitleList;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from mTitleList by index, and the catch falls back to the base adapter's
            // title when that lookup throws.
            CharSequence title = "";
            try {
                title = mTitleList.get(position);
            } catch (Exception e) {
                title = super.getPageTitle(position);
            }
            return title;
        }
    }
}
