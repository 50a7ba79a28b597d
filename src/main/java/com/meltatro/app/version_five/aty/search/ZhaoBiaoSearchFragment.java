/*
 * A search-results fragment that turns region, announcement-type and advanced-filter choices into
 * request parameters and reloads a list. setFiterText maps the title filter's tags to three lazily
 * built popups. Their choices come back through listener callbacks or an EventBus MessageBean and
 * are stored in the fields below; each change then calls needRefresh or needRefreshIsFirstLoad.
 * getStringParams reads those fields into the request, getCall sends it through
 * ApiBodService.zhaobiaoListVersion5, and dealDataRefresh or dealDataLoadMore feed the results to
 * the adapter. setFiterText must run before any time filter is chosen, because it sets
 * curretimeTime, which every preset range uses as its end.
 */
package com.meltatro.app.version_five.aty.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meltatro.app.R;
import com.meltatro.app.adapter.ZhaoBiaoAdapterNewFive;
import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.entity.ZBZBListBean;
import com.meltatro.app.manger.http.ApiBodService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.version_five.aty.SerchCommentFragment;
import com.meltatro.app.version_five.aty.bean.ZhaoZhongBiaoListBean;
import com.meltatro.app.view.AddressPop;
import com.meltatro.app.view.StartTimeAndEndTimeViewTwo;
import com.meltatro.app.view.StartTimeAndEndTimeView_1;
import com.meltatro.app.view.TitleFilterView;
import com.meltatro.app.view.ZhongBiaoTypePopTwo;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;

public class ZhaoBiaoSearchFragment extends SerchCommentFragment {
    /**
     * actTime and exptime are sent only as a pair; if either is empty, getStringParams sends
     * neither.
     */
    public String actTime;
    public String exptime;
    private String type;
    private StartTimeAndEndTimeView_1 popup;
    /**
     * The value -1 means no enclosure filter; only values above -1 are sent, as "enclosure".
     */
    public int sxfujian = -1;
    /**
     * Expected as "min,max"; getStringParams splits it on the comma into amountMin and amountMax.
     */
    public String sxjine ;
    /**
     * A value of "全国" sends nothing. A value containing "s" is sent as provinceName with every "s"
     * removed, so "sX" becomes "X". Any other value is sent as "area".
     */
    public String area  ;

    /**
     * Set once in setFiterText and reused as the end of every preset range, so it does not move
     * while the fragment lives.
     */
    private String curretimeTime;
    AddressPop enterPriseTypePop;//省份选择器

    public String NAME_ZHAOBBIOA_SEARCH = "zhaobiao_search_zhaobiaosearchfragmentmain";
    @Override
    protected Class getCurrentClass() {
        return ZhaoZhongBiaoListBean.class;
    }

    @Override
    protected void initChildBundler() {
        // Only a non-empty "area" argument overwrites the field; otherwise area stays null and no
        // region parameter is sent.
        Bundle arguments = getArguments();
        if(arguments!=null){
            String area = arguments.getString("area");
            if(!TigerUtils.isEmpty(area)){
                this.area = area;
            }
        }
    }

    @Override
    protected int getMabgColcor(){
        // Besides returning the colour, each call clears the amount and enclosure filters.
        sxjine = "";
        sxfujian = -1;
        return getResources().getColor(R.color.white);
    }

    @Override
    public void setFiterText() {
        filter_text.setVisibility(View.VISIBLE);
        appBarLayout.setVisibility(View.VISIBLE);
        // The region label always starts as this literal, even when area came from the arguments.
        String text = "全国";
        filter_text.initText(text, "公告类型", "", "高级筛选");
        filter_text.showFilter();
        filter_text.setOnFilterClickedListener(new TitleFilterView.OnFilterClickedListener() {
            @Override
            public void onFilteClicked(int tag) {
                // Tag 1 opens the region popup, 2 the type popup and 4 the advanced time popup;
                // any other tag does nothing.
                if (tag == 1) {
                    initTypePop();
                } else if (tag == 2) {
                    if (zhongBiaoTypePop == null) {
                        inittypePop();
                    }
                    // The current type is pushed on every show, not only at creation, so the popup
                    // reflects the latest selection.
                    zhongBiaoTypePop.setType(ZhaoBiaoSearchFragment.this.type);
                    zhongBiaoTypePop.showAsDropDown(filter_text);
                } else if (tag == 4) {
                    if (popup == null) {
                        // Built once on first use and reused after that, so its state carries
                        // across openings.
                        initPopup("3");
                    }
                    popup.showAsDropDown(filter_text);
                }
            }
        });

        curretimeTime = TigerUtils.getRangMothes(0);
    }

    private void initTypePop() {
        String messageTyoe = "zhaobiao_chooese_city_430_5.0";
        // The message type is fixed when the AddressPop is first created, because later calls
        // reuse the cached instance. onMachineListener handles only the "zhaobiao_" value, and
        // only when getZhaoBiaotype is 1.
        if(getZhaoBiaotype()==1){
            messageTyoe =  "zhaobiao_chooese_city_430_5.0";
        }else {
            messageTyoe =  "zhong_chooese_city_430_5.0";
        }
        if (enterPriseTypePop == null) {
            enterPriseTypePop = new AddressPop(mContext,messageTyoe);
        }
        enterPriseTypePop.showAsDropDown(filter_text);
    }




    /**
     * Runs on the main thread. It receives events because needRegistEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMachineListener(MessageBean bean) {
        PrintUtilsJava.pringtLog("bean.messageType-->"+bean.messageType);
        if(TextUtils.equals(bean.messageType,"zhaobiao_chooese_city_430_5.0")&&getZhaoBiaotype()==1){
            if (!TextUtils.isEmpty(bean.message)) {
                area = bean.message;
                // A non-empty proviceName takes priority over message as the stored area.
                if (!TextUtils.isEmpty(bean.proviceName)) {
                    area = bean.proviceName;
                }
                if (TextUtils.equals(area, "全国")) {
                    filter_text.resetOne();
                } else {
                     // The label drops the "s" marker that getStringParams uses to tell a province
                     // from an area.
                     filter_text.setFilterText(TigerUtils.getStingText(TigerUtils.getStingText(area.replace("s", ""))));
                }
                needRefreshIsFirstLoad();
            }
        }else if(TextUtils.equals(bean.messageType,"refresh_search_result_detila_560")){
            // The keyword sent in the event replaces the current search words before the reload.
            mKeyWords = bean.message;
            needRefresh();
        }
    }

    @Override
    public HashMap<String, Integer> getIntegerParams(){
        return  ParamsUtils.getInstance().getParamsId(1);
    }

    @Override
    public HashMap<String, String> getStringParams(){
        // The map comes from ParamsUtils and the filters are added to it here; keys are put only
        // when their filter is set.
        HashMap<String, String> stringParams = ParamsUtils.getInstance().getStringParamsId();
        if(!TigerUtils.isEmpty(mKeyWords)){
            stringParams.put("common", mKeyWords);
        }
        if (!TextUtils.isEmpty(area)) {
            // The "s" check comes first, so a province value is never sent as "area", even when
            // the "全国" test would also match.
            if (area.contains("s")) {
                stringParams.put("provinceName", area.replace("s", ""));
            } else if (!area.equals("全国")) {
                stringParams.put("area", area);
            }
        }

        if (!TextUtils.isEmpty(type)) {
            stringParams.put("type", type);
        }
        // Both ends must be set; the inner checks then always pass.
        if (!TigerUtils.isEmpty(actTime)&&!TigerUtils.isEmpty(exptime)) {
            if (!TigerUtils.isEmpty(actTime)) {
                stringParams.put("actTime", actTime);
            }
            PrintUtilsJava.pringtLog("actTime--03->"+actTime);
            if (!TigerUtils.isEmpty(exptime)) {
                stringParams.put("expTime", exptime);
            }
        }
        if (sxfujian > -1) {
            stringParams.put("enclosure", "" + sxfujian);
        }
        // A value with no comma, such as "100", puts amountMin "100". Reading split[1] then
        // throws, the catch swallows it, and amountMax is left out.
        try {
            if (!TextUtils.isEmpty(sxjine)) {
                String[] split = sxjine.split(",");
                stringParams.put("amountMin", split[0]);
                stringParams.put("amountMax", split[1]);
            }
        } catch (Exception e) {
        }

        return stringParams;
    }

    @Override
    protected boolean needRegistEventBus() {
        return true;
    }

    @Override
    public boolean getShowText() {
        return true;
    }

    protected int getZhaoBiaotype(){
        return 1;
    }



    public String getHistoryName() {
        return NAME_ZHAOBBIOA_SEARCH;
    }

    @Override
    public BaseQuickAdapter getNewAapter() {
        // The adapter starts with an empty list; dealDataRefresh replaces its data later.
        ZhaoBiaoAdapterNewFive zhaoBiaoAdapterNewFive = new ZhaoBiaoAdapterNewFive(R.layout.item_zhaongbiaoxingxi_layout_new, new ArrayList<>(), getHistoryName());
        zhaoBiaoAdapterNewFive.setHidetopOne(1);
        zhaoBiaoAdapterNewFive.setOnZBClickedListener(new ZhaoBiaoAdapterNewFive.OnZBClickedListener() {
            @Override
            public void onItemclicked(ZBZBListBean.DataBean.ListBean.ListListBean bean) {
            }
        });
        return zhaoBiaoAdapterNewFive;
    }

    @Override
    public Call<String> getCall(RequestBody body,HashMap paramsLocal,HashMap paramsId) {
        // A new service proxy is created on every request from the shared Retrofit instance.
        ApiBodService apiService = HttpStringFactory.getInstance().getRetrofit().create(ApiBodService.class);
        return apiService.zhaobiaoListVersion5(body);
    }

    @Override
    protected void dealDataLoadMore(BaseResponse result) {
        // The cast relies on the response being parsed as getCurrentClass, that is
        // ZhaoZhongBiaoListBean.
        ZhaoZhongBiaoListBean zhaoZhongBiaoListBean = (ZhaoZhongBiaoListBean) result;
        if (zhaoZhongBiaoListBean!=null&&zhaoZhongBiaoListBean.data != null && zhaoZhongBiaoListBean.data.list!=null&& zhaoZhongBiaoListBean.data.list.size()>0) {
            BaseQuickAdapter adapter1 = searchlogicdatalist.getAdapter();
            adapter1.addData(zhaoZhongBiaoListBean.data.list);
            // isFirstLoad is cleared only when a page actually brings rows.
            isFirstLoad = false;
        } else {
            // A null or empty page ends paging, so no further load-more happens until the next
            // refresh.
            refresh.setNoMoreData(true);
        }
    }

    @Override
    protected void dealDataRefresh(BaseResponse result) {
        ZhaoZhongBiaoListBean zhaoZhongBiaoListBean = (ZhaoZhongBiaoListBean) result;
        // Cleared first so paging that an earlier empty page had stopped can start again.
        refresh.setNoMoreData(false);
        if (zhaoZhongBiaoListBean!=null&&zhaoZhongBiaoListBean.data != null && zhaoZhongBiaoListBean.data.list!=null&& zhaoZhongBiaoListBean.data.list.size()>0) {
            BaseQuickAdapter adapter1 = searchlogicdatalist.getAdapter();
            adapter1.setNewData(zhaoZhongBiaoListBean.data.list);
            isFirstLoad = false;
        } else {
            BaseQuickAdapter adapter1 = searchlogicdatalist.getAdapter();
            // An empty or failed refresh clears the list instead of leaving stale rows.
            adapter1.setNewData(new ArrayList<>());
        }
    }

    private ZhongBiaoTypePopTwo zhongBiaoTypePop;

    private void inittypePop() {
        // Created lazily from tag 2; getZhaoBiaotype selects which type set the popup uses.
        zhongBiaoTypePop = new ZhongBiaoTypePopTwo(getActivity(), getZhaoBiaotype());
        zhongBiaoTypePop.setOnFiterFinishListener(new ZhongBiaoTypePopTwo.OnFiterFinishListener() {
            @Override
            public void onFilterFinish(String message, String provincename) {
                PrintUtilsJava.pringtLog("onFilterFinish--->" + message);
                PrintUtilsJava.pringtLog("onFilterFinish--->" + provincename);
                // message becomes the type parameter. provincename is used only as the label, and
                // an empty one resets the label.
                type = message;
                if (!TextUtils.isEmpty(provincename)) {
                    filter_text.setFilterTextTwo(provincename);
                } else {
                    filter_text.resetTwo();
                }
                needRefresh();

            }

            @Override
            public void onReset() {
                // Clearing type drops the "type" parameter on the next request.
                type = "";
                filter_text.resetTwo();
                needRefresh();
            }

        });
    }

    public void initPopup(String chooesetotalNum) {
        popup = new StartTimeAndEndTimeView_1(getKtContext(), "");
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeView_1.OnFilterChooeseListener() {
            @Override
            public void onfilterChooeseListener(String actTime, String sxjine, int sxfujian) {
                // Amount and enclosure are stored before the time branches, so they apply
                // whichever time option was picked.
                ZhaoBiaoSearchFragment.this.sxjine = sxjine;
                ZhaoBiaoSearchFragment.this.sxfujian = sxfujian;
                PrintUtilsJava.pringtLog("fenle_three --------------" + actTime);
                filter_text.setFilterTextFour("高级筛选");

                // "今日" uses getRangDays(0), "7天" getRangDays(7), "30天" getRangMothes(1), and "3",
                // "6" and "9" use getRangMothes with that number. Every preset ends at
                // curretimeTime.
                if (TextUtils.equals(actTime, "今日")) {
                    String rangDays = TigerUtils.getRangDays(0);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                } else if (TextUtils.equals(actTime, "7天")) {
                    String rangDays = TigerUtils.getRangDays(7);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                } else if (TextUtils.equals(actTime, "30天")) {
                    String rangDays = TigerUtils.getRangMothes(1);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                } else if (TextUtils.equals(actTime, "3")) {
                    String rangDays = TigerUtils.getRangMothes(3);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -----3---------" + rangDays + "  " + curretimeTime);
                } else if (TextUtils.equals("6", actTime)) {
                    String rangDays = TigerUtils.getRangMothes(6);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three ------6--------" + rangDays + "  " + curretimeTime);
                } else if (TextUtils.equals("9", actTime)) {
                    String rangDays = TigerUtils.getRangMothes(9);
                    ZhaoBiaoSearchFragment.this.actTime = rangDays;
                    exptime = curretimeTime;
                    PrintUtilsJava.pringtLog("fenle_three -------9-------" + rangDays + "  " + curretimeTime);
                } else if (!TextUtils.equals(actTime, "0") && sxfujian < 0 && TextUtils.isEmpty(sxjine)) {
                    filter_text.resetFour();
                    ZhaoBiaoSearchFragment.this.actTime = "";
                    exptime = curretimeTime;
                }
                // A reload happens after every choice, including the cases where the time fields
                // are left unchanged.
                needRefresh();


            }

            @Override
            public void onOnCalendarClickedListener() {
                showCalendarView();
            }
        });
    }


    private void showCalendarView() {
        // A new calendar popup is built on each opening; this local name hides the popup field.
        StartTimeAndEndTimeViewTwo popup = new StartTimeAndEndTimeViewTwo(getKtContext());
        popup.setOnFilterChooeseListener(new StartTimeAndEndTimeViewTwo.OnFilterChooeseListener() {

            @Override
            public void onfilterChooeseListener(String actTime, String expTime) {
                PrintUtilsJava.pringtLog("onfilterChooeseListener--->" + actTime + "  " + expTime);
                ZhaoBiaoSearchFragment.this.actTime = actTime;
                exptime = expTime;
                filter_text.setFilterTextFour("高级筛选");
                // The custom range is written back to the advanced popup so it shows the chosen
                // dates. The field is set at this point, because the calendar is only reachable
                // from that popup's listener.
                ZhaoBiaoSearchFragment.this.popup.setDateBg(ZhaoBiaoSearchFragment.this.actTime, exptime);
                needRefresh();
            }

            @Override
            public void onOnCalendarClickedListener() {

            }
        });
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.5 dimming applied when the calendar opened.
                setBackgroundAlpha(1.0f);
            }
        });
        popup.showAtLocation(filter_text, Gravity.BOTTOM,0,  0);
        setBackgroundAlpha(0.5f);
    }
}
