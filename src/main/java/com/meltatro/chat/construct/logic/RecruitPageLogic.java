/*
 * Sets up the recruiting page: a bottom tab bar and a view pager kept in step, with three or four
 * pages chosen by a flag fetched through FastHttpClient. The fetch callback builds the titles,
 * icons, tab entries and fragments in matching order and attaches the adapter. It then wires the
 * bar and the pager so that selecting either one moves the other and updates the title. The
 * starting page comes first from the activity's page field and last from the intent's "page"
 * extra.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.meltatro.app.R;
import com.meltatro.app.manger.http.FastHttpClient;
import com.meltatro.app.ui.recruit_nonstop.fg.RecruitTypeFg;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.construct.aty.RecruitPageAty;
import com.meltatro.chat.construct.bean.TabEntity;
import com.meltatro.chat.construct.control.RecruitPageControl;
import com.meltatro.chat.construct.fg.RecruitDataFg;
import com.meltatro.chat.construct.fg.RecruitManageFg;
import com.meltatro.chat.construct.fg.ZhaoJianLiFg;

import java.util.ArrayList;

public class RecruitPageLogic extends ILogic<RecruitPageAty, RecruitPageControl> {

    public RecruitPageLogic(RecruitPageAty layout, RecruitPageControl control) {
        super(layout, control);

    }

    @Override
    protected void initViews() {
        control.title.setText("发布招工");

    }

    @Override
    protected void initData() {

        // Any reply other than the exact string "0" takes the four-page layout, and so does null,
        // since TextUtils.equals treats null as unequal.
        FastHttpClient.getZhaoGongShow(layout, new IT<String>() {
            @Override
            public void onIT(String showZhaoJianli) {

                // 1 显示找简历
                if(TextUtils.equals(showZhaoJianli,"0")){
                    showNormalZhaoGong(0);
                }else {
                    showNormalZhaoGong(1);
                }

            }
        });

    }

    /**
     * mTitles, the two icon arrays, mTabEntities and fragments are parallel: entry i of each
     * belongs to the same page, so a page added to one must be added at the same index in all of
     * them.
     */
    private String[] mTitles;
    private int[] mIconUnselectIds;
    private int[] mIconSelectIds;
    private ArrayList<CustomTabEntity> mTabEntities;
    private void showNormalZhaoGong(int showZhaoJianli){

        if(showZhaoJianli == 0) {

            mTitles = new String[]{"发布招工", "招工管理" ,"查看数据"};
            mIconUnselectIds = new int[]{
                    R.mipmap.gzt_icon_fbzg_nor,
                    R.mipmap.gzt_icon_zggl_nor,
                    R.mipmap.gzt_icon_cksj_nor};
            mIconSelectIds = new int[]{
                    R.mipmap.gzt_icon_fbzg_pre,
                    R.mipmap.gzt_icon_zggl_pre,
                    R.mipmap.gzt_icon_cksj_pre};
            mTabEntities = new ArrayList<>();
        }else {

            mTitles = new String[]{"发布招工", "招工管理", "找简历", "查看数据"};
            mIconUnselectIds = new int[]{
                    R.mipmap.gzt_icon_fbzg_nor,
                    R.mipmap.gzt_icon_zggl_nor,
                    R.mipmap.gzt_icon_zjl_nor,
                    R.mipmap.gzt_icon_cksj_nor};
            mIconSelectIds = new int[]{
                    R.mipmap.gzt_icon_fbzg_pre,
                    R.mipmap.gzt_icon_zggl_pre,
                    R.mipmap.gzt_icon_zjl_pre,
                    R.mipmap.gzt_icon_cksj_pre};
            mTabEntities = new ArrayList<>();


        }

        for (int i = 0; i < mTitles.length; i++) {
            mTabEntities.add(new TabEntity(mTitles[i], mIconSelectIds[i],mIconUnselectIds[i]));
        }

        fragments = new ArrayList<>();
        fragments.add(new RecruitTypeFg());
        Bundle bundle = new Bundle();
        // Hands the activity's second_page to the management page through its arguments.
        bundle.putInt("second_page",layout.second_page);

        RecruitManageFg recruitManageFg = new RecruitManageFg();
        recruitManageFg.setArguments(bundle);
        fragments.add(recruitManageFg);


        // Inserted before RecruitDataFg so the pages line up with the four-entry title and icon
        // arrays.
        if(showZhaoJianli == 1) {
            fragments.add(new ZhaoJianLiFg());
        }

        fragments.add(new RecruitDataFg());

        // Every page stays alive. fragments must be filled before setAdapter, because the adapter
        // reads it for its count and its items.
        control.vp_.setOffscreenPageLimit(fragments.size());
        control.vp_.setAdapter(new MyPagerAdapter(layout.getSupportFragmentManager()));

        if(layout.page>0){
            control.vp_.setCurrentItem(layout.page);
            // ViewPager clamps an out-of-range index by itself, but indexing mTitles would throw,
            // for example page 3 when only three pages exist, so the try swallows that case.
            try {
                control.title.setText(mTitles[layout.page]);
                control.mTabLayout_3.setCurrentTab(layout.page);
            }catch (Exception e){

            }
        }
        setupTabLayout();

    }

    private void setupTabLayout() {

        control.mTabLayout_3.setTabData(mTabEntities);

        control.mTabLayout_3.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                control.vp_.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        control.vp_.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }


            @Override
            public void onPageSelected(int position) {
                // Keeps the title and the tab bar in step when the user swipes, the reverse of
                // onTabSelect above.
                control.title.setText(mTitles[position]);
                control.mTabLayout_3.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        //接收消息
        Intent intent = layout.getIntent();
        // This runs after the earlier jump to layout.page, so it decides the final page; without a
        // "page" extra the pager goes back to the first page.
        int page = 0;
        if (intent.hasExtra("page")) {
            Bundle arguments = intent.getExtras();
            page = arguments.getInt("page");
        }
        control.vp_.setCurrentItem(page);
    }

    @Override
    protected void initEvent() {

    }

    ArrayList<Fragment> fragments ; // 页面存放list
    /**
     * Serves the prebuilt fragments list and mTitles by position instead of creating pages, so
     * both must stay the same length.
     */
    private class MyPagerAdapter extends FragmentPagerAdapter {
        public MyPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        // 页面标题
        @Override
        public CharSequence getPageTitle(int position) {
            return mTitles[position];
        }

        // 获取每页的fragment
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
