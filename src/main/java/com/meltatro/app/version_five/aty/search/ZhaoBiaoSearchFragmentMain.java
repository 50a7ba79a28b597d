/*
 * Shows a searchable list of tender notices and rebuilds its request from the current filters each
 * time one changes. The filters are keyword, area, type, a date range, an amount range and an
 * attachment flag, and they live in fields on this class. EventBus city messages, the type popup
 * and the date/amount popup each write those fields, update a filter_text label and call
 * needRefresh. getStringParams then copies only the filters that are set into the request that
 * getCall sends. Each response is cast to ZhaoZhongBiaoListBean. A refresh replaces the rows and a
 * load-more appends them. getZhaoBiaotype returns 1 here, and that value chooses both the accepted
 * city message and the type popup variant.
 */
package com.meltatro.app.version_five.aty.search;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoBiaoSearchFragmentMain extends SerchCommentFragment {

    /**
     * Key for search history; getHistoryName returns it and it is passed to the adapter.
     */
    public String NAME_ZHAOBBIOA_SEARCH = "zhaobiao_search_zhaobiaosearchfragmentmain";
    public String area;
    private String type;
    private StartTimeAndEndTimeView_1 popup;
    /**
     * Today's date from TigerUtils.getRangDays(0), refreshed on each popup choice and used as the
     * end of every preset range.
     */
    private String curretimeTime;
    /**
     * Start of the date filter; it is sent only when exptime is also non-empty.
     */
    public String actTime;
    public String exptime;

    public String getHistoryName() {
        return NAME_ZHAOBBIOA_SEARCH;
    }

    @Override
    protected Class getCurrentClass() {
        return ZhaoZhongBiaoListBean.class;
    }

    @Override
    protected int getMabgColcor() {

        // Clears the amount and attachment filters as a side effect of the color lookup: an empty
        // sxjine and -1 both mean no filter.
        sxjine = "";
        sxfujian = -1;

        return getResources().getColor(R.color.white);
    }

    @Override
    public void setFiterText() {
    }

    @Override
    protected void initView() {

        // The area defaults to the user's stored address and is assigned before super.initView
        // runs.
        area = AppManager.getInstance().getUserInfo().phoneAddresUser;

        super.initView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean myBean) {
        PrintUtilsJava.pringtLog("bean.messageType-->" + myBean.messageType);
        // A city message is accepted only when its messageType matches this category: the zhaobiao
        // message needs type 1 and the zhong message needs type 2. An empty message keeps the old
        // area and does not reload.
        if (TextUtils.equals(myBean.messageType, "zhaobiao_chooese_city_430_5.0") && getZhaoBiaotype() == 1) {

            if (!TextUtils.isEmpty(myBean.message)) {
                area = myBean.message;
                filter_text.setFilterText(TigerUtils.getStingText(area));
                needRefresh();
            }

        } else if (TextUtils.equals(myBean.messageType, "zhong_chooese_city_430_5.0") && getZhaoBiaotype() == 2) {
            if (!TextUtils.isEmpty(myBean.message)) {
                area = myBean.message;
                filter_text.setFilterText(TigerUtils.getStingText(area));
                needRefresh();
            }
        }

    }

    @Override
    public HashMap<String, Integer> getIntegerParams() {
        return ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams() {

        // Starts from the shared string parameter map and adds only the filters that are set, so
        // an unset filter is left out of the request instead of being sent empty.
        HashMap<String, String> params = ParamsUtils.getInstance().getStringParamsId();
        if (!TigerUtils.isEmpty(mKeyWords)) {
            params.put("common", mKeyWords);
        }

        if (!TextUtils.isEmpty(area)) {
            params.put("area", area);
        }

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        // The dates go out only as a pair. If either one is empty, neither actTime nor expTime is
        // sent.
        if (!TextUtils.isEmpty(actTime) && !TextUtils.isEmpty(exptime)) {
            if (!TigerUtils.isEmpty(actTime)) {
                params.put("actTime", actTime);
            }
            PrintUtilsJava.pringtLog("actTime--03->" + actTime);
            if (!TigerUtils.isEmpty(exptime)) {
                params.put("expTime", exptime);
            }
        }

        // -1 means no attachment filter; any value of 0 or more is sent as text, for example 1
        // becomes "1".
        if (sxfujian > -1) {
            params.put("enclosure", sxfujian + "");
        }
        // sxjine holds "min,max", so "10,50" gives amountMin "10" and amountMax "50". For "10" the
        // amountMin put succeeds, then xsa[1] throws and is caught, so only amountMin is sent.
        try {
            if (!TextUtils.isEmpty(sxjine)) {
                String[] xsa = sxjine.split(",");
                params.put("amountMin", xsa[0]);
                params.put("amountMax", xsa[1]);

            }
        } catch (Exception e) {


        }


        return params;
    }

    /**
     * Amount range "min,max" and attachment flag, both set from the date/amount popup; "" and -1
     * mean unset.
     */
    public String sxjine;
    public int sxfujian;

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // Rows use the same history key as getHistoryName; the item-click callback does nothing.
        ZhaoBiaoAdapterNewFive zhaoBiaoAdapter = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), getHistoryName());
        zhaoBiaoAdapter.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean item) {
            }
        });
        return zhaoBiaoAdapter;
    }


    @Override
    public Call<String> getCall(RequestBody body, HashMap paramsId, HashMap getStringParams) {
        // Only the body is sent; the two parameter maps passed in are not read here.
        return HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class).zhaobiaoListVersion5(body);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse body) {
        ZhaoZhongBiaoListBean mNewsList = (ZhaoZhongBiaoListBean) body;
        // A null or empty page marks the end of the list; otherwise its rows are appended and
        // isFirstLoad is cleared.
        boolean isOk = mNewsList != null && mNewsList.data != null && mNewsList.data.list != null && mNewsList.data.list.size() > 0;
        if (isOk) {
            searchlogicdatalist.getAdapter().addData(mNewsList.data.list);
            isFirstLoad = false;
        } else {
            //显示加载到底的提示
            refresh.setNoMoreData(true);
        }
    }


    @Override
    protected void dealDataRefresh(BaseResponse body) {
        ZhaoZhongBiaoListBean mNewsList = (ZhaoZhongBiaoListBean) body;

        // Clears the end-of-list flag first so that load-more works again after an earlier page
        // reached the end.
        refresh.setNoMoreData(false);

        boolean isOk = mNewsList != null && mNewsList.data != null && mNewsList.data.list != null && mNewsList.data.list.size() > 0;
        if (isOk) {
            searchlogicdatalist.getAdapter().setNewData(mNewsList.data.list);
            isFirstLoad = false;
        } else {
            // An empty result clears the list only while isFirstLoad is still true; after data has
            // loaded once, the old rows stay.
            if (isFirstLoad) {
                searchlogicdatalist.getAdapter().setNewData(new ArrayList<>());
            }
        }

    }


    private void inittypePop() {
        // The popup is built for this category's type, so the subclass value 2 gives the award
        // variant. t1 becomes the type parameter and t2 becomes the second filter label.
        zhongBiaoTypePop = new ZhongBiaoTypePopTwo(getActivity(), getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String t1, String t2) {

                PrintUtilsJava.pringtLog("onFilterFinish--->" + t1);
                PrintUtilsJava.pringtLog("onFilterFinish--->" + t2);
                type = t1;
                filter_text.setFilterTextTwo(t2);
                needRefresh();
            }

            @Override
            public void onReset() {
                // Resetting empties the type, so getStringParams leaves it out, and then reloads.
                type = "";
                filter_text.resetTwo();
                needRefresh();
            }
        });

    }


    private ZhongBiaoTypePopTwo zhongBiaoTypePop;

    /**
     * Category selector: 1 here, overridden by subclasses; read by the city-message check and the
     * type popup.
     */
    protected int getZhaoBiaotype() {
        return 1;
    }

    public void initPopup(String type) {


        // The popup reports a date label t, an amount range t2 and an attachment flag t3.
        popup = new StartTimeAndEndTimeView_1(getKtContext(), type);
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String t, String t2, int t3) {

                // Amount and attachment are stored before the date branch, so they change
                // whichever date label arrives.
                sxjine = t2;
                sxfujian = t3;


                String fenle_three = t;
                curretimeTime = TigerUtils.getRangDays(0);
                PrintUtilsJava.pringtLog("fenle_three --------------" + fenle_three);

                // Preset labels set the start date and always end today. "今日" starts today, "7天"
                // starts getRangDays(7), "30天" starts getRangMothes(1), and "3", "6" and "9" start
                // that many months back.
                if (TextUtils.equals(fenle_three, "今日")) {
                    actTime = (TigerUtils.getRangDays(0));
                    exptime = curretimeTime;

                    filter_text.setFilterTextFour("今日");


                    filter_text.setFilterTextFour("今日");

                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime + "  " + exptime);
                } else if (TextUtils.equals(fenle_three, "7天")) {
                    actTime = (TigerUtils.getRangDays(7));
                    exptime = curretimeTime;
                    // Presets other than today clear the fourth filter label.
                    filter_text.setFilterTextFour("");

                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime + "  " + exptime);
                } else if (TextUtils.equals(fenle_three, "30天")) {
                    actTime = (TigerUtils.getRangMothes(1));
                    exptime = curretimeTime;
                    filter_text.setFilterTextFour("");

                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime + "  " + exptime);
                } else if (TextUtils.equals(fenle_three, "3")) {
                    actTime = (TigerUtils.getRangMothes(3));
                    exptime = curretimeTime;
                    filter_text.setFilterTextFour("");

                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + actTime + "  " + exptime);
                } else if (TextUtils.equals("6", fenle_three)) {
                    actTime = (TigerUtils.getRangMothes(6));
                    exptime = curretimeTime;
                    filter_text.setFilterTextFour("");

                    PrintUtilsJava.pringtLog("fenle_three ------6--------" + actTime + "  " + exptime);
                } else if (TextUtils.equals("9", fenle_three)) {
                    actTime = (TigerUtils.getRangMothes(9));
                    exptime = curretimeTime;
                    filter_text.setFilterTextFour("");


                    PrintUtilsJava.pringtLog("fenle_three -------9-------" + actTime + "  " + exptime);
                } else {
                    // A calendar range ("0") keeps its dates. Any other unmatched label resets the
                    // date filter only when the amount and attachment filters were cleared too.
                    if (!TextUtils.equals(fenle_three, "0") && t3 < 0 && TextUtils.isEmpty(t2)) {
                        filter_text.resetFour();
                        actTime = "";
                        exptime = curretimeTime;
                    }

                }
                // Reloads after every choice, even when no branch changed the dates.
                needRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {
                showCalendarView();
            }
        });
    }

    /**
     * Opens a calendar for a custom range. The picked start and end replace actTime and exptime,
     * the label becomes "自定义", and the range is written back into popup, which initPopup set up.
     */
    private void showCalendarView() {

        StartTimeAndEndTimeViewTwo calendarTimeView = new StartTimeAndEndTimeViewTwo(getKtContext());
        calendarTimeView.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String t, String t2) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + t + "  " + t2);
                actTime = t;
                exptime = t2;

                filter_text.setFilterTextFour("自定义");
                popup.setDateBg(actTime, exptime);

                needRefresh();


            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        calendarTimeView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The calendar opens at the bottom anchored on filter_text. The background stays at half
        // alpha until dismissal restores it to 1.
        calendarTimeView.showAtLocation(filter_text, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }
}
