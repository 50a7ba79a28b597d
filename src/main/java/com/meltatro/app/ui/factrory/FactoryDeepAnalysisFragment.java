/*
 * Runs the deep-analysis screen for one enterprise. It reads the enterprise id from the arguments,
 * then passes the fragment and its DeepControl view holder to four chart logic objects that load
 * and draw each section. Clicks on the map and pie toggles restyle a button pair and ask the
 * matching logic to reload in mode 1 or 2. The year filter opens a dialog, and the chosen year
 * reloads the performance pie. A scroll listener and checkAnimationtion report to an
 * OnTopShowListener whether the back-to-top button should show and whether all four sections have
 * set their hasInit flags. deepControl is created in setLayout, so every method here depends on
 * setLayout having run first.
 */
package com.meltatro.app.ui.factrory;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.logic.ChartHezuoCompanyLogic;
import com.meltatro.app.logic.ChartPieLogic;
import com.meltatro.app.logic.ChinaMapLogic;
import com.meltatro.app.logic.YeJiPieLogic;
import com.meltatro.app.login_control.DeepControl;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.SelectDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 深度分析
 */
public class FactoryDeepAnalysisFragment extends BaseFragment {
    private ChartHezuoCompanyLogic hezuoLogic;//合作公司
    private DeepControl deepControl;
    private YeJiPieLogic yeJiPieLogic;
    private ChinaMapLogic chinaMapLogic;
    private ChartPieLogic chartPieLogic;
    private DialogUtils utils;
    private SelectDialog selectDialog;
    /**
     * Never assigned in this class; chooeseYears ignores clicks until it holds at least two
     * entries.
     */
    public ArrayList<String> years;
    /**
     * Holds the year last picked in the year dialog, and stays null until a pick is made.
     */
    public String currentYear;
    /**
     * Fixed label strings from 70 down to 10 in steps of 10, not read inside this class.
     */
    public String[] valuesY = {"70", "60", "50", "40", "30", "20", "10"};

    /**
     * Comes from the "company_shop_id" argument and stays null when the fragment has no arguments.
     */
    public String enterPriseId;
    /**
     * These four flags are never set in this class; checkAnimationtion reports ready only when all
     * four are true.
     */
    public boolean hasInitHezuoCompany = false;
    public boolean hasInitYeji = false;
    public boolean hasInitMap = false;
    public boolean hasInitHezuoProject = false;

    @Override
    protected int setLayout() {
        // Creating the view holder here gives initData, refresh, onClick and the rest a non-null
        // deepControl.
        deepControl = new DeepControl();
        return deepControl.getLayoutId();
    }

    @Override
    protected boolean needRegistEventBus() {
        // Opts into EventBus registration so that onEventMainThreadsss receives MessageBean posts.
        return true;
    }


    /**
     * onTopShow is driven by scrolling, and onRequestBack by checkAnimationtion.
     */
    public interface OnTopShowListener {
        //回到顶部按钮现实隐藏
        public void onTopShow(boolean isShow);

        public void onRequestBack(boolean isShow);
    }

    @Override
    protected void initData() {
        super.initData();
        if (getArguments() != null) {
            enterPriseId = getArguments().getString("company_shop_id");
        }
        // The logic objects share this fragment and the same deepControl. refresh and onClick call
        // them without null checks, so they must be built before either runs.
        yeJiPieLogic = new YeJiPieLogic(this, deepControl);
        chinaMapLogic = new ChinaMapLogic(this, deepControl);
        chartPieLogic = new ChartPieLogic(this, deepControl);
        hezuoLogic = new ChartHezuoCompanyLogic(this, deepControl);


        // View.setOnScrollChangeListener needs API 23. The >= M check installs it from API 23,
        // so on older devices isShowTop stays false and onTopShow is never fired from
        // here.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            getScorrList();
        }
    }

    /**
     * Null until setOnTopShowListener is called, and every call site checks for null before using
     * it.
     */
    private OnTopShowListener showTop;

    private void getScorrList() {
        // Fires on every scroll change, so the listener is told the state again even when it has
        // not changed.
        deepControl.nest_view.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //scrollY是当前下滑/上滑滑动的距离，如果scrollY等于0，则表示已经滑倒顶部了
                if (scrollY > ScreenUtils.getScreenHeight()) {
                    isShowTop = true;
                } else {
                    isShowTop = false;
                }
                if (showTop != null) {
                    showTop.onTopShow(isShowTop);
                }
            }
        });
    }


    /**
     * Reloads all four sections, then puts both toggles back to their default look: product_money
     * and jingdui_count get the white background and theme colour, and their partners get the grey
     * background and dark text. mPieType is not reset here.
     */
    public void refresh() {
        yeJiPieLogic.refresh();
        chinaMapLogic.refresh();
        chartPieLogic.refresh();
        hezuoLogic.refresh();
 try{
     deepControl.product_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
     deepControl.product_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
     deepControl.product_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
     deepControl.product_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
     deepControl.jingdui_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
     deepControl.jingdui_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
     deepControl.jingdui_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
     deepControl.jingdui_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
 }catch (Exception e){

 }

    }

    /**
     * There are two toggle pairs. The map pair calls refreshData with 2 for money and 1 for count.
     * The pie pair records the mode in mPieType and calls refres with the same value. Each branch
     * highlights the tapped button and greys out its partner.
     */
    @OnClick({R.id.product_money, R.id.product_count, R.id.jingdui_money, R.id.jingdui_count
            , R.id.chooes_year_filter})
    public void onClick(View view) {
        if (view.getId() == R.id.product_money) {
            deepControl.product_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            deepControl.product_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            deepControl.product_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            deepControl.product_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            chinaMapLogic.refreshData(2);
        } else if (view.getId() == R.id.product_count) {
            deepControl.product_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            deepControl.product_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            deepControl.product_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            deepControl.product_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            chinaMapLogic.refreshData(1);

        } else if (view.getId() == R.id.jingdui_money) {
            deepControl.jingdui_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            deepControl.jingdui_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            deepControl.jingdui_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            deepControl.jingdui_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            mPieType = 2;
            chartPieLogic.refres(2);
        } else if (view.getId() == R.id.jingdui_count) {
            mPieType = 1;
            deepControl.jingdui_count.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_white_bg));
            deepControl.jingdui_count.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            deepControl.jingdui_money.setBackground(getResources().getDrawable(R.drawable.corner_5dp_radius_f5f5f5_bg));
            deepControl.jingdui_money.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color_080808));
            chartPieLogic.refres(1);
        } else if (view.getId() == R.id.chooes_year_filter) {
            chooeseYears();
        }
    }

    /**
     * The dialog is built only once and kept in utils. Later calls only show it again, so the
     * steps below run a single time.
     */
    private void chooeseYears() {
        if (years == null || years.size() < 2) {
            return;
        }
        if (utils != null) {
            utils.show();
            return;
        }

        View dialogView = getLayoutInflater().inflate(R.layout.dialog_chooese_years, null);
        utils = new DialogUtils(getActivity(), dialogView);

        RecyclerView recyclerView = dialogView.findViewById(R.id.recycler_view);
        // Cancel only closes the dialog and leaves currentYear unchanged.
        dialogView.findViewById(R.id.quxiao_tv).setOnClickListener(v -> {
            utils.dismiss();
        });
        // The placeholder header is inserted into the years list itself, which the adapter shares.
        // The list grows by one, and the header becomes row 0.
        years.add(0, "请选择年份");
        // A pick closes the dialog, stores the year, requests the pie data for that year with
        // "-1", and sets the label to the year followed by 年.
        YearAdapter adapter = new YearAdapter(R.layout.item_year_layout, years, new DialogUtils.IT() {
            @Override
            public void onT(Object object) {
                PrintUtilsJava.pringtLog("YearAdapter" + object.toString());
                utils.dismiss();
                currentYear = object.toString();
                yeJiPieLogic.getYjiRequest(object.toString(), "-1");
                deepControl.text_year_yeji.setText((currentYear + "年"));
            }
        });
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        utils.show();
    }

    /**
     * Only the pie toggle clicks set this value.
     */
    public int mPieType = 1;//1:数量   2：金额
    /**
     * Holds the last value computed by the scroll listener.
     */
    private boolean isShowTop = false;

    public boolean getDy() {
        return isShowTop;
    }

    /**
     * scrollTo jumps straight to the top without animating.
     */
    public void scrollToTop() {
        if (deepControl.nest_view != null) {
            deepControl.nest_view.scrollTo(0, 0);
        }
    }

    /**
     * Returns true only when all four section flags are set, and passes the same result to
     * onRequestBack.
     */
    public boolean checkAnimationtion() {
        if (hasInitMap && hasInitHezuoProject && hasInitHezuoCompany && hasInitYeji) {
            if (showTop != null) {
                showTop.onRequestBack(true);
            }

            return true;
        } else {
            if (showTop != null) {
                showTop.onRequestBack(false);
            }
            return false;
        }
    }

    /**
     * A single-choice year list. positionList holds at most the last tapped year, which is drawn
     * in the theme colour while every other row is black.
     */
    class YearAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private ArrayList<String> positionList = new ArrayList<>();
        private final DialogUtils.IT mListener;

        public YearAdapter(int layoutResId, List<String> data, DialogUtils.IT listener) {
            super(layoutResId, data);
            mListener = listener;
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            // The placeholder is shown unchanged. Any other item has 年 stripped and then appended
            // once, so "X" and "X年" both display as "X年".
            if (TextUtils.equals("请选择年份", item)) {
                helper.setText(R.id.title, TigerUtils.getStingText(item));
            } else {
                helper.setText(R.id.title, (TigerUtils.getStingText(item).replace("年", "") + "年"));
            }
            TextView text1 = helper.getView(R.id.title);
            helper.getView(R.id.title_container).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The placeholder row cannot be selected.
                    if (TextUtils.equals("请选择年份", item)) {
                        return;
                    }
                    // Clearing before adding keeps a single selection. notifyDataSetChanged then
                    // rebinds every row so the old highlight turns black.
                    positionList.clear();
                    positionList.add(item);
                    notifyDataSetChanged();
                    if (mListener != null) {
                        mListener.onT(item);
                    }
                }
            });
            if (positionList.contains(item)) {
                text1.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
            } else {
                text1.setTextColor(Color.BLACK);
            }
        }
    }

    public void setOnTopShowListener(OnTopShowListener listener) {
        showTop = listener;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThreadsss(MessageBean event) {
        PrintUtilsJava.pringtLog("00326353-------1----" + event.messageType);
        PrintUtilsJava.pringtLog("00326353-------2----" + event.messgeId);
        PrintUtilsJava.pringtLog("00326353-------3----" + event.refrehs_class);
        // Acts only on a "jiesuo_success" event from CoorationAdapterEnterprise. The phone list
        // opens for the event's messgeId, not for this fragment's enterPriseId, and nothing opens
        // when that id is empty.
        if (TextUtils.equals(event.messageType, "jiesuo_success") &&
                TextUtils.equals(event.refrehs_class, "CoorationAdapterEnterprise")) {
            if (!TextUtils.isEmpty(event.messgeId)) {
                Intent details_Intent = new Intent(mContext, FactoryPhoneListActivity.class);
                details_Intent.putExtra("enterPriseId", event.messgeId);
                details_Intent.putExtra("Activity", "FactoryPhoneActivity");
                mContext.startActivity(details_Intent);
            }
        }
    }
}
