/*
 * Shows three tabs of RequirePurchaseChildFG lists in a ViewPager linked to a TabLayout, and
 * relays a list-filter event to them. The children are built with tab indexes 0, 1 and 2 and the
 * mPurchase value. mPurchase comes from the constructor, or from saved state after the fragment is
 * recreated. initData builds the pager, takes the starting page from the host AllRequireActivity,
 * and tracks later page changes in mCurrentPage. The EventBus handler re-posts a matching filter
 * event with mPurchase and the current page attached.
 */
package com.meltatro.chat.hx.fg;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.hx.aty.AllRequireActivity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RequirePurchaseFg extends BaseFragment {

    @BindView(R.id.tab_layout)
    public TabLayout shopDetailsTab;

    /**
     * Index of the selected tab. It starts from the host activity's page, follows page selections,
     * and is sent as the page of the relayed filter event.
     */
    private int mCurrentPage=0;

    @BindView(R.id.shop_details_vr)
    public ViewPager shopDetailsVr;


    /**
     * Passed to every child and compared with incoming event ids. It survives recreation under the
     * "purchase" key.
     */
    private int mPurchase;

    /**
     * Used when the system recreates the fragment. mPurchase stays 0 here until onCreate restores
     * it from saved state.
     */
    public RequirePurchaseFg() {
    }

    public RequirePurchaseFg(int purchase) {

        mPurchase=purchase;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // If the key is absent, the value set by the constructor is kept.
            mPurchase = savedInstanceState.getInt("purchase", mPurchase);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("purchase", mPurchase);
    }

    @Override
    protected int setLayout() {
        return R.layout.fg_require_layout_purchase_layout_view;
    }

    @Override
    protected void initData() {

        List<String> titles = new ArrayList<>();
        List<BaseFragment> fragments = new ArrayList<>();

        if (mPurchase==1){
            titles.add("待跟进");
            titles.add("跟进中");
            titles.add("已失效");
            // Each child gets its tab index (0 to 2) and the same mPurchase value.
            RequirePurchaseChildFG mFragment1 = new RequirePurchaseChildFG(0,mPurchase);
            RequirePurchaseChildFG mFragment2 = new RequirePurchaseChildFG(1,mPurchase);
            RequirePurchaseChildFG mFragment3 = new RequirePurchaseChildFG(2,mPurchase);

            fragments.add(mFragment1);
            fragments.add(mFragment2);
            fragments.add(mFragment3);
        }else{

            titles.add("待跟进");
            titles.add("跟进中");
            titles.add("已失效");
            RequirePurchaseChildFG mFragment1 = new RequirePurchaseChildFG(0,mPurchase);
            RequirePurchaseChildFG mFragment2 = new RequirePurchaseChildFG(1,mPurchase);
            RequirePurchaseChildFG mFragment3 = new RequirePurchaseChildFG(2,mPurchase);

            fragments.add(mFragment1);
            fragments.add(mFragment2);
            fragments.add(mFragment3);

        }
        shopDetailsVr.setAdapter(new BaseViewPagerAdapterTitles(getChildFragmentManager(), fragments, titles));
        // A limit of 2 keeps all three pages alive, because no page is more than two positions
        // away from the selected one.
        shopDetailsVr.setOffscreenPageLimit(2);
        shopDetailsTab.setupWithViewPager(shopDetailsVr);

        // If the host is not an AllRequireActivity, or there is no activity, the cast or the field
        // read throws. The catch swallows it, so the pager stays on page 0 and mCurrentPage stays
        // 0.
        try {
            AllRequireActivity mActivity = (AllRequireActivity) getActivity();
             shopDetailsVr.setCurrentItem(mActivity.page);
            // Set by hand because the page listener is added only after this call, so it cannot
            // record the initial page.
            mCurrentPage=mActivity.page;

        }catch (Exception e){
        }
        shopDetailsVr.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mCurrentPage=position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MessageBean event) {

        // Only the "do_require_filterl_410" type is handled, and only when its id equals mPurchase
        // as text. For example, mPurchase 1 matches id "1". A match posts a new event of type
        // "do_require_filterl_frament_410" carrying the same id and the current tab index.
        if (TextUtils.equals(event.messageType, "do_require_filterl_410")){
            PrintUtilsJava.pringtLog("genjin_001"+event.id+"  "+mPurchase);
            if (TextUtils.equals(event.id,""+mPurchase)){

                MessageBean mbean=new MessageBean();
                mbean.messageType="do_require_filterl_frament_410";
                mbean.id=""+mPurchase;
                mbean.page=mCurrentPage;
                EventBus.getDefault().post(mbean);
            }
        }
    }

    /**
     * Returns true so the base fragment's EventBus handling applies; onEventMainThread relies on
     * it.
     */
    @Override
    protected boolean needRegistEventBus() {
        return true;
    }
}
