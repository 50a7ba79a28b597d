/*
 * Shows two tabbed RequirePurchaseFg pages, created with 1 and 0, and tracks which page is
 * current. The time-filter button posts an EventBus message whose id depends on that page.
 * AllRequireLogic is given the control that setLayoutId creates earlier, and the "page" extra is
 * stored in the public field page.
 */
package com.meltatro.chat.hx.aty;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.chat.hx.control.AllRequireControl;
import com.meltatro.chat.hx.fg.RequirePurchaseFg;
import com.meltatro.chat.hx.logic.AllRequireLogic;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AllRequireActivity extends BaseActivity {

    private AllRequireControl allChanceControl;
    public int page;
    /**
     * Starts at 0 to match the ViewPager's first item, because onPageSelected does not run until
     * the page changes.
     */
    private int currentPage=0;

    @Override
    protected int setLayoutId() {
        allChanceControl = new AllRequireControl();
        return allChanceControl.getLayoutId();
    }

    @Override
    protected void initView() {
        new AllRequireLogic(this, allChanceControl);

        allChanceControl.filter_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Listening pages can tell which tab sent the filter request from the id. For
                // example, on the first tab currentPage is 0 and the id is "1"; on the second tab
                // the id is "0".
                MessageBean messageBean=new MessageBean();
                messageBean.messageType="do_require_filterl_410";
                if (currentPage==0){
                    messageBean.id="1";
                }else {
                    messageBean.id="0";
                }
                EventBus.getDefault().post(messageBean);
            }
        });
    }

    @Override
    protected void initData() {

        try {

            page = getIntent().getIntExtra("page", 0);


        } catch (Exception e) {
        }
        List<Object> titles = new ArrayList<>();
        titles.add("招采信息");
        titles.add("机械租售");
        List<Fragment> mFragment = new ArrayList<>();
        RequirePurchaseFg requirePurchaseFg1 = new RequirePurchaseFg(1);
        RequirePurchaseFg requirePurchaseFg2 = new RequirePurchaseFg(0);
        mFragment.add(requirePurchaseFg1);
        mFragment.add(requirePurchaseFg2);
        BaseViewPagerAdapterTitles viewPagerAdapter = new BaseViewPagerAdapterTitles(getSupportFragmentManager(),
                mFragment, titles);
        allChanceControl.shopDetailsVr.setAdapter(viewPagerAdapter);
        // A limit of 2 is more than enough to keep both pages alive.
        allChanceControl.shopDetailsVr.setOffscreenPageLimit(2);
        allChanceControl.shopDetailsTab.setupWithViewPager(allChanceControl.shopDetailsVr);
        allChanceControl.shopDetailsVr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                currentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected String setActivityPageName() {
        return "所有需求";
    }


}
