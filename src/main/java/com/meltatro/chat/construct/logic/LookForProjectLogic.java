/*
 * Drives a screen with three paged lists, each shown by its own fragment, and a keyword bar that
 * follows whichever page is selected. initData builds the three fragments from one shared argument
 * bundle, puts them in a ViewPager and wires the tab buttons. The page-change listener keeps
 * mCurrentPosition in step with the pager, and setIndicater repaints the tabs and the keyword bar
 * from the selected fragment's keywords. setKeyWords and clearKey forward to the fragment that
 * mCurrentPosition points at, so they always act on the page on screen. Tapping the search box or
 * the title's right menu opens a search screen told which list to search.
 */
package com.meltatro.chat.construct.logic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseViewPagerAdapter;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.InitTitle;
import com.meltatro.chat.construct.aty.LookForProjectActivity;
import com.meltatro.chat.construct.aty.ZhaoBiaoSearchActivity;
import com.meltatro.chat.construct.control.LookForProjectControl;
import com.meltatro.chat.construct.fg.ConstructLaowuFg;
import com.meltatro.chat.construct.fg.ConstructZhaoBiaoFg;
import com.meltatro.chat.construct.fg.ConstructZhongBiaoFg;

import java.util.ArrayList;

/**
 * 寻找项目
 */
public class LookForProjectLogic extends ILogic<LookForProjectActivity, LookForProjectControl> {

    /**
     * The three page fragments are created in initData, so they are null before it runs; every
     * method that touches them checks for null first.
     */
    private ConstructZhaoBiaoFg constructZhaoBiaoFg;
    private ConstructZhongBiaoFg constructZhongBiaoFg;
    private ConstructLaowuFg shangjiLaowuFg;
    /**
     * Holds 0, 1 or 2 for the selected pager page. Only onPageSelected changes it, and every
     * search, clear and keyword handler dispatches on it.
     */
    private int mCurrentPosition = 0;//当前显示的界面
    public LookForProjectLogic(LookForProjectActivity context, LookForProjectControl control) {
        super(context, control);
    }

    @Override
    protected void initEvent() {
        // The "type" extra tells the search screen which list to search: 12 on page 0, 13 on page
        // 1, 131 on page 2.
        control.search_edit_for.setOnClickListener(view -> {
            Intent intent = new Intent(layout, ZhaoBiaoSearchActivity.class);
            if (mCurrentPosition == 0) {
                intent.putExtra("type",12);
            }else if (mCurrentPosition == 1) {
                intent.putExtra("type",13);
            }else{
                intent.putExtra("type",131);
            }
            layout.startActivity(intent);
        });

        control.delete_iv.setOnClickListener(view -> {
            // Resets the activity's keyword and the edit text first, so that clearing the
            // fragment's key leaves no text behind. Then the title rows swap back, hiding
            // title_rl_ and showing title_rl.
            layout.keyword = "";
            control.search_edit_for.setText("");
            clearKey();
            control.title_rl_.setVisibility(View.GONE);
            control.title_rl.setVisibility(View.VISIBLE);
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Taps on the whole search container are forwarded to the edit field, so they reach the
        // same search-screen launcher set up in initEvent.
        control.search_container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                control.search_edit_for.performClick();
            }
        });

        InitTitle<LookForProjectActivity> initTitle = new InitTitle<>(layout);
        initTitle.setTitle("寻找项目");
        initTitle.setRightMenuImg(R.mipmap.sousuo_white_icon);
        // Uses the same page-to-type mapping as the search box: page 0 sends 12, page 1 sends 13,
        // and any other page sends 131.
        initTitle.clickRightMenu(view -> {
            Intent intent = new Intent( layout, ZhaoBiaoSearchActivity.class);
            if (mCurrentPosition == 0) {
                intent.putExtra("type",12);
            } else if (mCurrentPosition == 1) {
                intent.putExtra("type",13);
            }else{
                intent.putExtra("type",131);
            }
            layout.startActivity(intent);
        });

        // All three fragments share this one Bundle, so each starts with need_twice_request set to
        // 1 and with the activity's keyword as it stands at this point.
        Bundle bundle = new Bundle();
        bundle.putInt("need_twice_request",1);
        bundle.putString("keyWords",layout.keyword);
        constructZhaoBiaoFg = new ConstructZhaoBiaoFg();
        constructZhaoBiaoFg.setArguments(bundle);
        constructZhongBiaoFg = new ConstructZhongBiaoFg();
        constructZhongBiaoFg.setArguments(bundle);
        shangjiLaowuFg = new ConstructLaowuFg();
        shangjiLaowuFg.setArguments(bundle);
        ArrayList<Fragment> list = new ArrayList<>();
        list.add(constructZhaoBiaoFg);
        list.add(constructZhongBiaoFg);
        list.add(shangjiLaowuFg);
        control.viewPage.setAdapter(new BaseViewPagerAdapter(layout.getSupportFragmentManager(), list));
        // With only three pages, a limit of 3 keeps every page's fragment alive while the user
        // switches tabs. Their keywords then survive for setIndicater to read.
        control.viewPage.setOffscreenPageLimit(3);
        // Paints the first tab as selected before any page event fires, matching the pager's
        // initial page 0.
        setIndicater(0);
        control.zhaobiao.setOnClickListener(view -> control.viewPage.setCurrentItem(0));
        control.zhongbiao.setOnClickListener(view -> control.viewPage.setCurrentItem(1));
        control.laowu.setOnClickListener(view -> control.viewPage.setCurrentItem(2));

        // onPageSelected fires both on swipes and on the setCurrentItem calls from the tab
        // buttons, so mCurrentPosition and the indicator follow either way.
        control.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                mCurrentPosition = i;
                setIndicater(i);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // The activity's mType picks the starting page, so 13 opens page 1. A value that matches
        // neither branch stays on page 0.
        if (layout.mType == 13) {
            control.viewPage.setCurrentItem(1);
        }else if (layout.mType == 131) {
            control.viewPage.setCurrentItem(131);
        }
        // Clears the current page's key inside its fragment. setIndicater then re-reads that
        // fragment's keywords, which refreshes the bar text and hides the delete button.
        control.delete_key.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCurrentPosition == 0) {//招标
                    if (constructZhaoBiaoFg != null) {
                        constructZhaoBiaoFg.clearKey();
                    }
                }else if (mCurrentPosition == 1) {//中标
                    if (constructZhongBiaoFg != null) {
                        constructZhongBiaoFg.clearKey();
                    }
                }else {
                    if (shangjiLaowuFg != null) {
                        shangjiLaowuFg.clearKey();
                    }
                }
                setIndicater(mCurrentPosition);
            }
        });
    }

    /**
     * 设置指示条
     */
    private void setIndicater(int position) {
        // Each branch shows the keyword of its page's fragment, greys the other two tabs (#666666
        // text, separator hidden) and highlights the chosen tab in the theme colour. Any position
        // other than 0 or 1 selects the labour tab.
        if (position == 0) {
            if (constructZhaoBiaoFg != null) {
                setKeyWrodsDelete(constructZhaoBiaoFg.keywords);
            }
            control.zhongbiao_sep.setVisibility(View.INVISIBLE);
            control.zhongbiao_text.setTextColor(Color.parseColor("#666666"));
            control.laowu_sep.setVisibility(View.INVISIBLE);
            control.laowu_text.setTextColor(Color.parseColor("#666666"));
            control.zhaobiao_sep.setVisibility(View.VISIBLE);
            control.zhaobiao_text.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }else if (position == 1) {//中标
            if (constructZhongBiaoFg != null) {
                setKeyWrodsDelete(constructZhongBiaoFg.keywords);
            }
            control.zhaobiao_sep.setVisibility(View.INVISIBLE);
            control.zhaobiao_text.setTextColor(Color.parseColor("#666666"));
            control.laowu_sep.setVisibility(View.INVISIBLE);
            control.laowu_text.setTextColor(Color.parseColor("#666666"));
            control.zhongbiao_sep.setVisibility(View.VISIBLE);
            control.zhongbiao_text.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }else {
            if (shangjiLaowuFg != null) {
                setKeyWrodsDelete(shangjiLaowuFg.keywords);
            }
            control.zhaobiao_sep.setVisibility(View.INVISIBLE);
            control.zhaobiao_text.setTextColor(Color.parseColor("#666666"));
            control.zhongbiao_sep.setVisibility(View.INVISIBLE);
            control.zhongbiao_text.setTextColor(Color.parseColor("#666666"));
            control.laowu_sep.setVisibility(View.VISIBLE);
            control.laowu_text.setTextColor(layout.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }


    /**
     * 设置关键字检索
     */
    public void setKeyWords(String keyWords) {
        // Sends the keyword only to the fragment on screen; the other pages keep their own
        // keywords. The bar is updated whatever the position, even when no fragment matched.
        if (mCurrentPosition == 0) {
            if (constructZhaoBiaoFg != null) {
                constructZhaoBiaoFg.setkeyWords(keyWords);
            }
        }else if(mCurrentPosition == 1){
            if (constructZhongBiaoFg != null) {
                constructZhongBiaoFg.setkeyWords(keyWords);
            }
        }else if(mCurrentPosition == 2){
            if (shangjiLaowuFg != null) {
                shangjiLaowuFg.setkeyWords(keyWords);
            }
        }
        setKeyWrodsDelete(keyWords);
    }

    /**
     * Only clears the current fragment's key and leaves the bar unchanged. The delete_iv handler
     * calls it after it has already reset the edit text itself.
     */
    public void clearKey() {
        if (mCurrentPosition == 0) {
            if (constructZhaoBiaoFg != null) {
                constructZhaoBiaoFg.clearKey();
            }
        }else if(mCurrentPosition == 1){
            if (constructZhongBiaoFg != null) {
                constructZhongBiaoFg.clearKey();
            }
        }else if(mCurrentPosition == 2){
            if (shangjiLaowuFg != null) {
                shangjiLaowuFg.clearKey();
            }
        }
    }

    /**
     * A null or empty keyword hides the delete button and uses the plain background. Any other
     * keyword shows the button on the white background; for example "" gives GONE and "bridge"
     * gives VISIBLE.
     */
    private void setKeyWrodsDelete(String keyWords) {
        control.search_ke.setText(TigerUtils.getStingText(keyWords));
        if (TextUtils.isEmpty(keyWords)) {
            control.delete_key.setVisibility(View.GONE);
            control.search_container.setBackgroundDrawable(layout.getDrawable(R.drawable.consturct_edit_bg));
        }else{
            control.delete_key.setVisibility(View.VISIBLE);
            control.search_container.setBackgroundDrawable(layout.getDrawable(R.drawable.consturct_edit_bg_white));
        }
    }

}
