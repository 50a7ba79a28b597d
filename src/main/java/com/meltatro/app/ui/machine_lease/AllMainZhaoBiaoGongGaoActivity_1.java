/*
 * Drives a tender announcement list screen on top of AllMainZhaoBiaoGongGaoActivityNew, reusing
 * the parent's list, search box, filter tabs and refresh fields. setRecyclerData reads the intent
 * extras (title, enterprise id, keywords) and resets the time window. The third filter tab opens a
 * preset-range popup, which can open a second calendar popup for a custom range. Both popups write
 * the shared actTime/exptime window, recolour the tab and call refresh.autoRefresh().
 * setRecyclerList builds the adapter on its first call and only swaps or appends data after that.
 */
package com.meltatro.app.ui.machine_lease;

import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.ZhaoBiaoZhongBiaoUitils;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;

import java.util.ArrayList;

public class AllMainZhaoBiaoGongGaoActivity_1 extends AllMainZhaoBiaoGongGaoActivityNew {
    /**
     * Created on the first tap of the third tab and then reused, so its selection survives between
     * openings. showCalendarView dereferences it, which works because the calendar is opened from
     * this popup's listener.
     */
    StartTimeAndEndTimeView_1 endTimeView;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_zhao_biao_gong_gao_title_white;
    }

    @Override
    protected void setRecyclerData() {
        setTitleColorWhite();
        mType = getIntent().getIntExtra("type",1);
        // Default title, replaced when the intent carries a "title" extra.
        setTiteCenterText("查业绩");

        Intent intent = getIntent();
        if (intent.hasExtra("title")) {
            setTiteCenterText(intent.getExtras().getString("title"));
        }
        mType=1;
        mEnpriseId = getIntent().getStringExtra("id");
        keyWord = getIntent().getStringExtra("keywords");
        // Offset 0 gives the current point in time, which every preset range uses as its end.
        curretimeTime = TigerUtils.getRangMothes(0);
        exptime = curretimeTime;
        fenleThreText.setText("全部");
        fenleiTwoText.setText("公告类型");
        fenleThreText.setText("高级筛选");
        fenleThreIcon.setText(R.string.filter);
        fenleThreIcon.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
        sep_top.setVisibility(View.GONE);
        initEvent();
        searchEdit.setHint("请输入企业名称、项目名称等");
        // The flag is set before the keyword is placed in the search box.
        if (!android.text.TextUtils.isEmpty(keyWord)) {
            isNeedIntercpter = true;
            searchEdit.setText(keyWord);
        }
        // Clears exptime, so no end date applies until the user picks a filter.
        exptime = "";
    }

    @Override
    @OnClick({R.id.start_search, R.id.fenlei_one, R.id.fenlei_two, R.id.fenle_three, R.id.back_black,
            R.id.tite_center_text, R.id.right_text, R.id.back_black_container})
    public void onClick(View view) {
        // Only the third filter tab is handled here; every other bound id falls through to the
        // parent's handler.
        switch (view.getId()) {
            case R.id.fenle_three:
                // Reopens the existing popup instead of building a new one, keeping its previous
                // state.
                if (endTimeView != null) {
                    endTimeView.showAsDropDown(line);
                    return;
                }
                endTimeView = new StartTimeAndEndTimeView_1(this);
                // Also stored in the parent's popup field so the parent can reach the current
                // dropdown.
                popup = endTimeView;
                endTimeView.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
                    @Override
                    public void onfilterChooeseListener(String time,String  jine,int fujian) {
                        sxjine=jine;
                        sxfujian=fujian;
                        exptime = "";
                        PrintUtilsJava.pringtLog("fenle_three --------------" + time);
                        fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                        fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
                        if (android.text.TextUtils.equals(time, "今日")) {
                            String jintian = TigerUtils.getRangDays(0L);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three -----3---------" + jintian + "  " + curretimeTime);

                        } else if (android.text.TextUtils.equals(time, "7天")) {

                            String jintian = TigerUtils.getRangDays(7L);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three -----3---------" + jintian + "  " + curretimeTime);
                        } else if (android.text.TextUtils.equals(time, "30天")) {//三十天
                            String jintian = TigerUtils.getRangMothes(1);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three -----3---------" + jintian + "  " + curretimeTime);
                        } else if (android.text.TextUtils.equals(time, "3")) {
                            String jintian = TigerUtils.getRangMothes(3);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three -----3---------" + jintian + "  " + curretimeTime);
                        } else if (android.text.TextUtils.equals("6", time)) {
                            String jintian = TigerUtils.getRangMothes(6);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three ------6--------" + jintian + "  " + curretimeTime);

                        } else if (android.text.TextUtils.equals("9", time)) {
                            String jintian = TigerUtils.getRangMothes(9);
                            actTime = jintian;
                            exptime = curretimeTime;
                            PrintUtilsJava.pringtLog("fenle_three -------9-------" + jintian + "  " + curretimeTime);
                        }
                        else if (sxfujian<0&& TextUtils.isEmpty(sxjine)){
                            fenleThreText.setTextColor(Color.parseColor("#ff666666"));
                            fenleThreIcon.setTextColor(Color.parseColor("#ff666666"));
                        }
                        // Reloads for every choice, including the one that clears the filters.
                        refresh.autoRefresh();
                    }

                    @Override
                    public void onOnCalendarClickedListener() {

                        showCalendarView();
                    }
                });
                endTimeView.showAsDropDown(line);

                break;
            default:
                super.onClick(view);
                break;
        }

    }

    @Override
    public void showCalendarView() {
        StartTimeAndEndTimeViewTwo mRange = new StartTimeAndEndTimeViewTwo(this);
        mRange.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String startime, String endTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + startime + "  " + endTime);
                // A custom range overrides any preset: both ends come straight from the picker.
                actTime = startime;
                exptime = endTime;
                fenleThreText.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                fenleThreIcon.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
                refresh.autoRefresh();
                // Marks the chosen range inside the preset popup so it reflects the custom dates.
                endTimeView.setDateBg(actTime, exptime);

            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        mRange.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the picker is closed.
                setBackgroundAlpha(1f);
            }
        });
        mRange.showAtLocation(fenleiTwoIcon, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }


    @Override
    public void setRecyclerList(ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> list, boolean isLoadmore) {
        if (zhongbiaoAdapter == null) {
            LinearLayoutManager emptyLayoutManager = new LinearLayoutManager(this);
            emptyLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recycler.setLayoutManager(emptyLayoutManager);
            // The next line uses zhongbiaoAdapter, so this call must leave it non-null.
            get_adapter_layout(list);
            zhongbiaoAdapter.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
                @Override
                public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean data) {
                    //跳转
                    if (!CheckRightUtils.checkLogin(AllMainZhaoBiaoGongGaoActivity_1.this)) {
                        return;
                    }
                    if (data != null) {
                        // Items flagged zhaobiao == 1 open the detail screen directly with id,
                        // unlock state and an optional tag name. All other items are routed
                        // through ZhaoBiaoZhongBiaoUitils.
                        if (data.zhaobiao == 1) {

                            Intent intent = new Intent(AllMainZhaoBiaoGongGaoActivity_1.this, ZhaobiaoGongGaoDetailsActivityNew.class);
                            intent.putExtra("id", data.id);
                            intent.putExtra("isUnlocked", data.isUnlocked);
                            if (!TextUtils.isEmpty(data.stageTypeName)) {
                                intent.putExtra("tag_name", data.stageTypeName);
                            }
                            startActivity(intent);
                        } else {
                            ZhaoBiaoZhongBiaoUitils.toZhaoBiaoActivity(AllMainZhaoBiaoGongGaoActivity_1.this, data.id, data.isUnlocked);
                        }
                    }

                }
            });
            zhongbiaoAdapter.setHideJIesuo(1);
            recycler.setAdapter(zhongbiaoAdapter);
            // Any exception while binding or building the empty view is caught and ignored, so the
            // list stays usable without the empty-state message.
            try {
                zhongbiaoAdapter.bindToRecyclerView(recycler);
                final View emptyView = View.inflate(this, R.layout.item_empty_view_for_list, null);
                TextView emptyViewText = (TextView) emptyView.findViewById(R.id.empty_text);
                if (emptyViewText != null) {
                    emptyViewText.setText("您的搜索/筛选暂无结果\n换个关键词试试吧~");
                }
                zhongbiaoAdapter.setEmptyView(emptyView);
            } catch (Exception e) {
            }

        } else {
            // isLoadmore true appends a page; false replaces the whole list, as after a refresh.
            if (isLoadmore) {
                zhongbiaoAdapter.addData(list);
            } else {
                zhongbiaoAdapter.setNewData(list);
            }
        }
    }

    @Override
    public int getZhaoBiaotype() {
        // Fixed type code this screen reports to the parent.
        return 2;
    }
}
