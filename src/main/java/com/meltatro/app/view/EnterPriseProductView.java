/*
 * Shows a company's listings as tabs over a ViewPager, one tab per category whose count is not
 * zero, plus a link that opens the full management screen. setCompanyJingYingInfo builds the
 * labels list, the fragments and the adapter. Each fragment reports its item count back through a
 * listener into heightMap. doResizeHieght then applies the stored value to the pager height and
 * updates the link through setMoreCount. The label list, mCurrentPositio and heightMap are the
 * shared state tying the tab clicks, page changes and resizing together.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerAdapterTitles;
import com.meltatro.app.ui.employ.CompanyEmployFragmnetThree;
import com.meltatro.app.ui.factrory.FactoryManagerLeaseActivity;
import com.meltatro.app.ui.machine_lease.CompanyMachineFragmentThree;
import com.meltatro.app.ui.purchase.CompannyFenBaoFragmentThree;
import com.meltatro.app.ui.purchase.CompanyPurchaseFragmentThree;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.hx.fg.ShopProductFgThree;

import java.util.ArrayList;
import java.util.HashMap;

public class EnterPriseProductView extends LinearLayout {

    private TabLayout tabLayout;
    private ViewPager viewPager;
    private Context mContext;
    private TextView all_text;
    private CompanyEmployFragmnetThree companyEmployFragmnet;
    private CompanyMachineFragmentThree companyMachineFragment;
    private CompannyFenBaoFragmentThree compannyFenBaoFragment;
    private CompanyPurchaseFragmentThree companyPurchaseFragment;
    private LinearLayout quanbu_ll;
    private ShopProductFgThree shopProductFgThree;
    private ArrayList<String> strings;
    private String mUserId;
    private String mEnterPriseId;
    private int moreCount;
    /**
     * Keyed by tab label. It holds a count only when a fragment reported more than 20 items.
     * setCompanyJingYingInfo never clears it, so entries survive a rebuild of the tabs.
     */
    private HashMap<String, Integer> heightMap = new HashMap<>();
    /**
     * Index into strings. It is reset when the tabs are rebuilt and otherwise updated by
     * onPageSelected.
     */
    private int mCurrentPositio = 0;

    public EnterPriseProductView(Context context) {
        super(context);
        init(context);
    }

    public EnterPriseProductView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        inflate(context, R.layout.item_enter_product_view, this);
        tabLayout = findViewById(R.id.shop_details_tab);
        viewPager = findViewById(R.id.shop_details_vr);
        quanbu_ll = findViewById(R.id.quanbu_ll);
        all_text = findViewById(R.id.all_text);
        quanbu_ll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops when there is no company id, no tabs were built yet, or the current index
                // lies outside the label list.
                if (TigerUtils.isEmpty(mEnterPriseId) || null == strings || strings.size() <= mCurrentPositio) {
                    return;
                }
                String string = strings.get(mCurrentPositio);
                //跳转企业经营页面
                Intent intent = new Intent(mContext, FactoryManagerLeaseActivity.class);
                // The position extra follows its own order, not the tab order. For example, if
                // only supply and subcontract tabs exist and the second is selected, the label 分包
                // sends position 2. A label matching none of these sends no position extra.
                if (TextUtils.equals(string, "供应")) {
                    intent.putExtra("position", 4);
                } else if (TextUtils.equals(string, "机械")) {
                    intent.putExtra("position", 1);
                } else if (TextUtils.equals(string, "分包")) {
                    intent.putExtra("position", 2);
                } else if (TextUtils.equals(string, "采购")) {
                    intent.putExtra("position", 0);
                } else if (TextUtils.equals(string, "招工")) {
                    intent.putExtra("position", 3);
                }
                intent.putExtra("company_shop_id", mEnterPriseId);
                intent.putExtra("company_shop_user_id", mUserId);
                mContext.startActivity(intent);

            }
        });
    }

    /**
     * Tabs are added in a fixed order (supply, machinery, subcontract, purchase, recruitment)
     * regardless of the parameter order. The same bundle instance, holding uid and user_id, is
     * given to every fragment.
     */
    public void setCompanyJingYingInfo(String subcontract_count, String supply_count, String buy_count, String lease_count, String labour_count, String uid, FragmentManager fragmentManager, String user_id) {
        Bundle bundle = new Bundle();
        bundle.putString("company_shop_id", uid);
        bundle.putString("company_shop_user_id", user_id);
        mEnterPriseId = uid;
        mUserId = user_id;
        // Resetting the list and index keeps mCurrentPositio aligned with the new tab set, so the
        // click handler and resize never use a stale position.
        strings = new ArrayList<>();
        mCurrentPositio = 0;
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A category gets a tab only when TigerUtils.isZeroText rejects its count, so the label
        // and fragment lists always grow together and stay index-aligned.
        if (!TigerUtils.isZeroText(supply_count)) {
            strings.add("供应");
            shopProductFgThree = new ShopProductFgThree();
            shopProductFgThree.setOnItemNumberBackLisener(new ShopProductFgThree.OnItemNumberBackLisener() {
                @Override
                public void onItemNumberBack(int count) {
                    // Counts of 20 or less are not stored, but the resize still runs. For example,
                    // a report of 25 stores 25 and a later report of 15 leaves 25 in place.
                    if (count > 20) {
                        heightMap.put("供应", count);
                    }
                    doResizeHieght();
                }
            });
            shopProductFgThree.setArguments(bundle);

            fragments.add(shopProductFgThree);
        }
        if (!TigerUtils.isZeroText(lease_count)) {
            strings.add("机械");
            companyMachineFragment = new CompanyMachineFragmentThree();
            companyMachineFragment.setOnItemNumberBackLisener(new CompanyMachineFragmentThree.OnItemNumberBackLisener() {
                @Override
                public void onItemNumberBack(int count) {
                    if (count > 20) {
                        heightMap.put("机械", count);
                    }
                    doResizeHieght();
                }
            });
            companyMachineFragment.setArguments(bundle);
            fragments.add(companyMachineFragment);
        }

        if (!TigerUtils.isZeroText(subcontract_count)) {
            strings.add("分包");
            compannyFenBaoFragment = new CompannyFenBaoFragmentThree();
            compannyFenBaoFragment.setOnItemNumberBackLisener(new CompannyFenBaoFragmentThree.OnItemNumberBackLisener() {
                @Override
                public void onItemNumberBack(int count) {
                    if (count > 20) {
                        heightMap.put("分包", count);
                    }
                    doResizeHieght();
                }
            });
            compannyFenBaoFragment.setArguments(bundle);
            fragments.add(compannyFenBaoFragment);
        }

        if (!TigerUtils.isZeroText(buy_count)) {
            strings.add("采购");
            companyPurchaseFragment = new CompanyPurchaseFragmentThree();
            companyPurchaseFragment.setOnItemNumberBackLisener(new CompanyPurchaseFragmentThree.OnItemNumberBackLisener() {
                @Override
                public void onItemNumberBack(int count) {
                    if (count > 20) {
                        heightMap.put("采购", count);
                    }
                    doResizeHieght();
                }
            });
            companyPurchaseFragment.setArguments(bundle);
            fragments.add(companyPurchaseFragment);
        }

        if (!TigerUtils.isZeroText(labour_count)) {
            strings.add("招工");
            companyEmployFragmnet = new CompanyEmployFragmnetThree();
            companyEmployFragmnet.setOnItemNumberBackLisener(new CompanyEmployFragmnetThree.OnItemNumberBackLisener() {
                @Override
                public void onItemNumberBack(int count) {
                    if (count > 20) {
                        heightMap.put("招工", count);
                    }
                    doResizeHieght();
                }
            });
            companyEmployFragmnet.setArguments(bundle);
            fragments.add(companyEmployFragmnet);
        }

        PrintUtilsJava.pringtLog("fragments-->" + fragments.size() + "  " + uid);
        PrintUtilsJava.pringtLog("fragments-->" + viewPager);
        // With no non-zero category, the tab layout and pager are left untouched.
        if (fragments.size() > 0) {
            // A lone tab uses scrollable mode with an indicator sized to its content instead of
            // stretching across the full width.
            if (fragments.size() == 1) {
                tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
                tabLayout.setTabIndicatorFullWidth(false);
            }
            // After setupWithViewPager the TabLayout follows adapter changes, so attaching the
            // adapter on the next line still fills the tabs with the labels from strings.
            tabLayout.setupWithViewPager(viewPager);
            viewPager.setAdapter(new BaseViewPagerAdapterTitles(fragmentManager, fragments, strings));
            // Setting the limit to the page count keeps every fragment created, so each can report
            // its item count without being visited.
            viewPager.setOffscreenPageLimit(fragments.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Updating the index before resizing makes doResizeHieght and the click
                    // handler act on the newly selected tab.
                    mCurrentPositio = position;
                    doResizeHieght();
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }


    }

    /**
     * Looks up the current tab's label in heightMap. When a positive value is stored, it becomes
     * the pager's height and the link is refreshed from that tab's fragment adapter count. When
     * there is no entry, both the height and the link stay as they were.
     */
    private void doResizeHieght() {
        if (null != strings && strings.size() > mCurrentPositio) {
            String positionStr = strings.get(mCurrentPositio);
            if (heightMap.containsKey(positionStr)) {
                Integer integer = heightMap.get(positionStr);
                if (null != integer && integer > 0) {
                    //改变高度
                    ViewGroup.LayoutParams layoutParams = viewPager.getLayoutParams();
                    // The stored item count is used directly as a pixel height; for example, a
                    // reported count of 40 sets the pager to 40 px.
                    layoutParams.height = integer;
                    viewPager.setLayoutParams(layoutParams);

                    if (TextUtils.equals(positionStr, "供应")) {
                        if (null != shopProductFgThree) {
                            setMoreCount(shopProductFgThree.getAdapterCount());
                        }

                    } else if (TextUtils.equals(positionStr, "机械")) {
                        if (null != companyMachineFragment) {
                            setMoreCount(companyMachineFragment.getAdapterCount());
                        }

                    } else if (TextUtils.equals(positionStr, "分包")) {
                        if (null != compannyFenBaoFragment) {
                            setMoreCount(compannyFenBaoFragment.getAdapterCount());
                        }

                    } else if (TextUtils.equals(positionStr, "采购")) {
                        if (null != companyPurchaseFragment) {
                            setMoreCount(companyPurchaseFragment.getAdapterCount());
                        }

                    } else if (TextUtils.equals(positionStr, "招工")) {
                        if (null != companyEmployFragmnet) {
                            setMoreCount(companyEmployFragmnet.getAdapterCount());
                        }
                    }

                }
            }
        }
    }

    /**
     * Fewer than 3 items hides the "more" row. Otherwise the count is shown in the label, for
     * example 5 becomes 查看更多(5).
     */
    public void setMoreCount(int adapterCount) {

        PrintUtilsJava.pringtLog("setMoreCount-->" + adapterCount);

        if (adapterCount < 3) {
            quanbu_ll.setVisibility(GONE);
        } else {
            all_text.setText("查看更多(" + adapterCount + ")");
            quanbu_ll.setVisibility(VISIBLE);
        }

    }


}
