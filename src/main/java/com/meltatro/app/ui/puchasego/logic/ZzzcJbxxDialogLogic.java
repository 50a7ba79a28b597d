/*
 * Builds three wheel-picker dialogs for a basic-information form: province and city, one of five
 * purchase categories, and a deadline date. Each one hands the confirmed choice to an IT callback
 * through onIT. The area picker fetches its list over HTTP once, filters it into childVos and
 * reuses it on later calls. The category picker remembers its last confirmed position in
 * purchaseType, and the date picker rebuilds its day column through getRealDay whenever the year
 * or month changes. The dialog-building methods share the areaDialog and dialogUtils fields and
 * call dismissDialog first, so an earlier dialog is closed before another opens.
 */
package com.meltatro.app.ui.puchasego.logic;

import android.text.TextUtils;
import android.view.View;

import com.meltatro.app.R;
import com.meltatro.app.entity.AddTagBean;
import com.meltatro.app.entity.ProvinceBean;
import com.meltatro.app.manger.http.ApiService;
import com.meltatro.app.manger.http.HttpStringFactory;
import com.meltatro.app.manger.http.ProxyRetrefit;
import com.meltatro.app.manger.http.StringCallBackListener;
import com.meltatro.app.utils.ParamsUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.app.view.pickerview.listener.OnItemSelectedListener;
import com.meltatro.app.view.py.AddressAdpater;
import com.meltatro.app.view.py.TigerWheelView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.DialogUtils;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.construct.control.ZzzcJbxxControl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * 基本信息 - dialog封装
 */
public class ZzzcJbxxDialogLogic extends ILogic<View, ZzzcJbxxControl> {

    public ZzzcJbxxDialogLogic(View layout, ZzzcJbxxControl construct) {
        super(layout, construct);
    }

    /**
     * Holds the latest province/city dialog; it is kept after dismissal so getAllArea can show it
     * again without rebuilding it.
     */
    protected DialogUtils areaDialog;
    /**
     * Shared by the category and date pickers; each build replaces it, so only the latest of those
     * dialogs is reachable here.
     */
    protected DialogUtils dialogUtils;

    /**
     * 1.选取省/市
     */
    public void getAllArea(IT<AddTagBean> it) {
        // When checkClick.isClickEvent() returns false the call does nothing, not even closing
        // open dialogs.
        if (!checkClick.isClickEvent()) {
            return;
        }
        dismissDialog();
        // Right after dismissDialog an existing area dialog is not showing, so this reshows the
        // one built earlier, with its wheels as they were left.
        if (areaDialog != null && !areaDialog.isShowing()) {
            areaDialog.show();
        }
        // childVos becomes non-null after the first successful response, so the request is made
        // only once; after a network or server error it stays null and the next call retries.
        if (childVos != null) {
            return;
        }
        HashMap<String, Integer> paramsId = ParamsUtils.getInstance().getParamsId(1);
        HashMap<String, String> stringParamsId = ParamsUtils.getInstance().getStringParamsId();
        Call<String> postGetProvinceList = HttpStringFactory.getInstance().getRetrofit().create(ApiService.class)
                .getIncludeAppAreaJson(paramsId, stringParamsId);
        // onSuccess proceeds only when the bean's tag equals 100, the same value passed here; both
        // error callbacks are empty, so a failed request shows no dialog.
        ProxyRetrefit.getInstance().postParamsNoPattern(layout.getContext(), postGetProvinceList, ProvinceBean.class,
                100, "-1", new StringCallBackListener<ProvinceBean>() {
                    @Override
                    public void onSuccess(ProvinceBean data, String mseeage) {
                        if (data.getTag() == 100) {
                            if (data != null) {
                                if (data.data != null) {
                                    if (data.data.list != null) {
                                        if (data.data.list.size() > 0) {
                                            // childVos is assigned before filtering, so even if
                                            // every entry is skipped it becomes non-null and later
                                            // calls stop at the cache check without a request or a
                                            // dialog.
                                            childVos = new ArrayList<>();
                                            ArrayList<ProvinceBean.ChildVo> child = new ArrayList<>();
                                            for (ProvinceBean.ChildVo vo : data.data.list) {
                                                // The nationwide and other-regions entries are left
                                                // out of the province wheel.
                                                if (TextUtils.equals(vo.name, "全国") || TextUtils.equals(vo.name, "其他地区")) {

                                                } else {
                                                    childVos.add(vo);
                                                    dialog_getArea(childVos, it);
                                                }
                                            }
                                        }
                                    }
                                }
                            }


                        }
                    }

                    @Override
                    public void onNetError(int code, String message) {

                    }

                    @Override
                    public void onServerError(int code, String errorContent) {

                    }
                });
    }

    /**
     * Closes whichever dialogs are showing but keeps both fields set, which is what lets
     * getAllArea reshow areaDialog afterwards.
     */
    private void dismissDialog() {
        if (dialogUtils != null && dialogUtils.isShowing()) {
            dialogUtils.dismiss();
        }
        if (areaDialog != null && areaDialog.isShowing()) {
            areaDialog.dismiss();
        }
    }

    /**
     * Filtered province list from the first successful area request; null means no usable response
     * has arrived yet.
     */
    ArrayList<ProvinceBean.ChildVo> childVos;

    /**
     * 自定义城市选择器
     */
    public void dialog_getArea(ArrayList<ProvinceBean.ChildVo> area, IT it) {
        // A null or empty list shows nothing and leaves any earlier areaDialog in place.
        if (area == null || area.isEmpty()) {
            return;
        }
        dismissDialog();
        View view = View.inflate(layout.getContext(), R.layout.dialog_pm_area_chooese, null);
        // Every call builds a fresh dialog and replaces areaDialog, so the button listeners below
        // act on this newest instance.
        areaDialog = new DialogUtils(layout.getContext(), view);
        View confirm_area = view.findViewById(R.id.confirm_area);
        view.findViewById(R.id.cancel_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (areaDialog != null) {
                    areaDialog.dismiss();
                }
            }
        });
        TigerWheelView wheel_view = (TigerWheelView) view.findViewById(R.id.wheel_view);
        TigerWheelView wheel_view_right = (TigerWheelView) view.findViewById(R.id.wheel_view_right);
        final AddressAdpater adapter = new AddressAdpater<>(area);
        wheel_view.setAdapter(adapter);

        //右边
        ArrayList<ProvinceBean.AddressBean> child = area.get(0).child;
        // The right wheel starts with the cities of the first province in area; the copy means the
        // right adapter does not hold that province's own list.
        ArrayList<ProvinceBean.AddressBean> right = new ArrayList<>();
        for (int i = 0; i < child.size(); i++) {
            right.add(child.get(i));
        }
        AddressAdpater<ProvinceBean.AddressBean> adpater_right = new AddressAdpater<>(right);
        wheel_view_right.setAdapter(adpater_right);
        //监听 滚动到某一项返回该项在你所拼的数组contents中的位置
        wheel_view.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The index is checked against area.size() before reading, so a position past the
                // end of the list changes nothing.
                if (adapter != null && index < area.size()) {
                    ProvinceBean.ChildVo option = area.get(index);
                    ArrayList<ProvinceBean.AddressBean> AddressBeans = option.child;
                    // A province with no cities empties the right wheel.
                    if (AddressBeans != null && !AddressBeans.isEmpty()) {
                        PrintUtilsJava.pringtLog("onItemSelected--" + index + "   " + option.getPickerViewText() + "  " + AddressBeans.size());
                        ArrayList<ProvinceBean.AddressBean> right = new ArrayList<>();
                        for (int i = 0; i < AddressBeans.size(); i++) {
                            right.add(AddressBeans.get(i));
                        }
                        // The right adapter is reused and only its data replaced; notifyDataChaged
                        // then makes the wheel show the new cities.
                        adpater_right.setNewData(right);
                        wheel_view_right.notifyDataChaged(adpater_right);
                    } else {
                        adpater_right.setNewData(new ArrayList<>());
                        wheel_view_right.notifyDataChaged(adpater_right);
                    }
                }
            }

        });
        //监听 滚动到某一项返回该项在你所拼的数组contents中的位置
        wheel_view_right.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {

            }

        });
        confirm_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (adapter == null || adpater_right == null) {
                        ToastUtilSingle.showShort("数据出错了");
                        return;
                    }
                    if (wheel_view == null || wheel_view_right == null) {
                        ToastUtilSingle.showShort("数据出错了");
                        return;
                    }
                    // A tap on confirm is ignored while either wheel still reports isScroll, so
                    // the user must let both settle and tap again.
                    if (wheel_view.isScroll || wheel_view_right.isScroll) {
                        PrintUtilsJava.pringtLog("dialog_getArea--> leftView" + wheel_view.isScroll);
                        PrintUtilsJava.pringtLog("dialog_getArea--> right" + wheel_view_right.isScroll);
                        return;
                    }
                    int wheel_view_currentItem = wheel_view.getCurrentItem();
                    String princeName = "";
                    // Both positions are checked against their adapters' item counts; a position
                    // past the end leaves that name empty.
                    if (wheel_view_currentItem < adapter.getItemsCount()) {
                        princeName = ((ProvinceBean.ChildVo) adapter.getItem(wheel_view_currentItem)).getPickerViewText();
                    }
                    PrintUtilsJava.pringtLog("princeName---" + princeName + "   cityName   ");
                    int wheel_view2current = wheel_view_right.getCurrentItem();
                    String cityName = "";
                    if (wheel_view2current < adpater_right.getItemsCount()) {
                        cityName = ((ProvinceBean.AddressBean) adpater_right.getItem(wheel_view2current)).getPickerViewText();
                    }
                    // An empty name stops here with a prompt to choose a city, for example when
                    // the chosen province has no cities and the right wheel is empty.
                    if (TextUtils.isEmpty(princeName) || TextUtils.isEmpty(cityName)) {
                        ToastUtilSingle.showShort("请选择城市");
                        return;
                    }
                    PrintUtilsJava.pringtLog("princeName---" + princeName + "   cityName   " + cityName);
                    // The result reaches the caller only through it, yet the dialog closes even
                    // when it is null.
                    if (it != null) {
                        AddTagBean addTagBean = new AddTagBean();
                        addTagBean.princeName = princeName;
                        addTagBean.cityName = cityName;
                        it.onIT(addTagBean);
                    }
                    if (areaDialog != null) {
                        areaDialog.dismiss();
                    }
                } catch (Exception e) {
                    // Any exception is only logged, and the dialog stays open.
                    PrintUtilsJava.pringtLog("princeName---" + e.toString());
                }


            }
        });
        areaDialog.setCancelable(false);
        areaDialog.show();
    }

    /**
     * One-based position of the last confirmed category; 0 or below preselects the first entry.
     * For example 3 preselects index 2, the materials entry, and confirming index 4 stores 5.
     */
    public int purchaseType;

    /**
     * 选取项目分类
     */
    protected void getXiangmuFeilei(String data, IT it) {
        dismissDialog();
        View view = View.inflate(layout.getContext(), R.layout.dialog_pm_xiangmufenlei, null);
        dialogUtils = new DialogUtils(layout.getContext(), view);
        View confirm_area = view.findViewById(R.id.confirm_area);
        view.findViewById(R.id.cancel_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogUtils != null) {
                    dialogUtils.dismiss();
                }
            }
        });
        // Fixed list of five category labels; onIT receives the confirmed label string itself.
        List<String> months = Arrays.asList("综合采购", "劳务采购", "材料采购", "机械采购", "其它采购");
        TigerWheelView year_wheel = (TigerWheelView) view.findViewById(R.id.year_wheel);
        final AddressAdpater addressAdpater = new AddressAdpater<>(months);
        year_wheel.setAdapter(addressAdpater);
        if (purchaseType - 1 < 0) {
            year_wheel.setCurrentItem(0);
        } else {
            year_wheel.setCurrentItem(purchaseType - 1);
        }
        //监听 滚动到某一项返回该项在你所拼的数组contents中的位置
        year_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }

        });
        confirm_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (year_wheel == null || addressAdpater == null) {
                    return;
                }
                // Confirm is ignored while the wheel is still scrolling.
                if (year_wheel.isScroll) {
                    PrintUtilsJava.pringtLog("dialog_year_wheel--> year_wheel" + year_wheel.isScroll);
                    return;
                }

                // Any exception here is swallowed and leaves the dialog open.
                try {
                    String cty = (String) addressAdpater.getItem(year_wheel.getCurrentItem());
                    if (it != null) {
                        // purchaseType changes only when a callback is present, so without one the
                        // next dialog opens at the previous position.
                        purchaseType = year_wheel.getCurrentItem() + 1;
                        it.onIT(cty);
                    }
                    dialogUtils.dismiss();
                } catch (Exception ignored) {
                }

            }
        });
        dialogUtils.setCancelable(false);
        dialogUtils.show();
    }

    /**
     * 自定义时间选择器
     */
    protected void getEndDate(IT it) {
        // An empty string makes the date picker preselect tomorrow.
        getEndDate("", it);
    }

    protected void getEndDate(String selectDateStr, IT it) {
        dismissDialog();
        View view = View.inflate(layout.getContext(), R.layout.dialog_pm_time_chooese, null);
        dialogUtils = new DialogUtils(layout.getContext(), view);
        View confirm_area = view.findViewById(R.id.confirm_area);
        view.findViewById(R.id.cancel_area).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogUtils != null) {
                    dialogUtils.dismiss();
                }
            }
        });
        Calendar day = Calendar.getInstance();//没有setTimeinmllsonm 默认是当当前时间
        // Adding one day of milliseconds makes tomorrow the default, and tomorrow's year becomes
        // the first entry of the year wheel.
        day.setTimeInMillis(System.currentTimeMillis() + 24 * 60 * 60 * 1000);
        int selectYear = day.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added to get a month number from 1 to 12.
        int month = (day.get(Calendar.MONTH) + 1);
        int selectList = day.get(Calendar.DAY_OF_MONTH);
        PrintUtilsJava.pringtLog("getEndDate-->" + selectYear + "  " + month + "  " + selectList);
        List<String> years = new ArrayList<>();
        // position of the preselected year in the year wheel
        int yearIndex;
        // selectDateStr is read as year-month-day split on dashes; yearIndex is its year minus
        // tomorrow's year, so a year two past tomorrow's selects index 2. Its month and day
        // replace tomorrow's, and a part such as "07" parses to 7.
        if (!TextUtils.isEmpty(selectDateStr) && selectDateStr.contains("-")) {
            String[] split = selectDateStr.split("-");
            yearIndex = Integer.parseInt(split[0]) - selectYear;
            month = Integer.parseInt(split[1]);
            selectList = Integer.parseInt(split[2]);
        } else {
            yearIndex = 0;
        }

        // The year wheel lists 500 years starting at tomorrow's year, each labelled with the 年
        // suffix.
        int start = selectYear + 500;
        for (int i = selectYear; i < start; i++) {
            years.add(i + "年");
        }
        ArrayList<String> months = new ArrayList<>();
        ArrayList<String> day28 = new ArrayList<>();
        ArrayList<String> day29 = new ArrayList<>();
        ArrayList<String> day30 = new ArrayList<>();
        ArrayList<String> day31 = new ArrayList<>();
        // One pass from 1 to 31 fills the twelve month labels and the four day lists, whose size
        // checks stop them at 28, 29, 30 and 31 entries.
        for (int i = 1; i <= 31; i++) {
            if (months.size() < 12) {
                months.add(i + "月");
            }

            if (day28.size() < 28) {
                day28.add(i + "日");
            }
            if (day29.size() < 29) {
                day29.add(i + "日");
            }
            if (day30.size() < 30) {
                day30.add(i + "日");
            }
            if (day31.size() < 31) {
                day31.add(i + "日");
            }

        }
        TigerWheelView year_wheel = (TigerWheelView) view.findViewById(R.id.year_wheel);
        TigerWheelView month_wheel = (TigerWheelView) view.findViewById(R.id.month_wheel);
        TigerWheelView day_wheel = (TigerWheelView) view.findViewById(R.id.day_wheel);
        year_wheel.setCurrentItem(yearIndex);
        final AddressAdpater adapter = new AddressAdpater<>(years);
        year_wheel.setAdapter(adapter);
        // Wheel positions are zero-based, so the month and day numbers are reduced by one.
        month_wheel.setCurrentItem(month - 1);
        final AddressAdpater adapter2 = new AddressAdpater<>(months);
        month_wheel.setAdapter(adapter2);
        day_wheel.setCurrentItem(selectList - 1);
        //监听 滚动到某一项返回该项在你所拼的数组contents中的位置

        ArrayList<String> realDay = getRealDay("" + (selectYear + yearIndex), "" + month, day28, day29, day30, day31);
        // The first day column uses the preselected year and month; the copy means hasData never
        // holds one of the shared day lists that getRealDay returns.
        ArrayList<String> addressBEANS = new ArrayList<>();
        for (String s : realDay) {
            addressBEANS.add(s);
        }
        AddressAdpater<String> hasData = new AddressAdpater<>(addressBEANS);
        day_wheel.setAdapter(hasData);


        month_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // Changing the month rebuilds the day column from the labels now shown, such as Y年
                // and 2月; getRealDay strips the suffixes before parsing.
                int currentItem = month_wheel.getCurrentItem();
                String currentMonth = months.get(currentItem);
                int currentItem1 = year_wheel.getCurrentItem();
                String currentYear = years.get(currentItem1);
                ArrayList<String> realDay = getRealDay("" + currentYear, "" + currentMonth, day28, day29, day30, day31);
                ArrayList<String> addressBEANS = new ArrayList<>();
                for (String s : realDay) {
                    addressBEANS.add(s);
                }
                hasData.setNewData(addressBEANS);
                day_wheel.notifyDataChaged(hasData);
            }

        });
        //监听 滚动到某一项返回该项在你所拼的数组contents中的位置
        day_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
            }

        });

        year_wheel.setOnItemSelectedListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The year listener repeats the month listener's work because February's length
                // depends on the year.
                int currentItem = month_wheel.getCurrentItem();
                String currentMonth = months.get(currentItem);
                int currentItem1 = year_wheel.getCurrentItem();
                String currentYear = years.get(currentItem1);

                ArrayList<String> realDay = getRealDay("" + currentYear, "" + currentMonth, day28, day29, day30, day31);
                ArrayList<String> addressBEANS = new ArrayList<>();
                for (String s : realDay) {
                    addressBEANS.add(s);
                }
                hasData.setNewData(addressBEANS);
                day_wheel.notifyDataChaged(hasData);
            }

        });
        confirm_area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (year_wheel == null || month_wheel == null || day_wheel == null || adapter == null || adapter2 == null || hasData == null) {
                    return;
                }

                // Confirm is ignored while any of the three wheels is still scrolling.
                if (year_wheel.isScroll || month_wheel.isScroll || day_wheel.isScroll) {
                    return;
                }
                // Exceptions from reading the wheels are swallowed without a message.
                try {
                    String cty = (String) adapter.getItem(year_wheel.getCurrentItem());
                    String cty1 = (String) adapter2.getItem(month_wheel.getCurrentItem());
                    String cty2 = (String) hasData.getItem(day_wheel.getCurrentItem());
                    // A single-digit label such as 7月 is two characters long and gets a leading
                    // zero, becoming 07月; 12月 already has three and is left alone.
                    if (("" + cty1).length() < 3) {
                        cty1 = "0" + cty1;
                    }
                    if (("" + cty2).length() < 3) {
                        cty2 = "0" + cty2;
                    }
                    if (!TextUtils.isEmpty(cty) && !TextUtils.isEmpty(cty1) && !TextUtils.isEmpty(cty2)) {
                        // Stripping the suffixes turns Y年-07月-05日 into Y-07-05, the same
                        // dash-separated form that selectDateStr is parsed from.
                        String date = (cty + "-" + cty1 + "-" + cty2).replace("年", "").replace("月", "").replace("日", "");
                        PrintUtilsJava.pringtLog("date--> date " + date);
                        // When TigerUtils.checkDateNow_ rejects the date, a toast says the
                        // deadline cannot be before today and the dialog stays open.
                        if (!TigerUtils.checkDateNow_(date)) {
                            ToastUtilSingle.showBottom("截止日期不能小于今天~");
                            return;
                        }
                        if (it != null) {
                            it.onIT(date);
                        }
                        dialogUtils.dismiss();
                    } else {
                        ToastUtilSingle.showShort("请先选择日期");
                    }
                } catch (Exception ignored) {

                }

            }
        });
        dialogUtils.setCancelable(false);
        dialogUtils.show();
    }

    /**
     * 获取真实日期~
     */
    protected ArrayList<String> getRealDay(String currentItem1, String currentItem2, ArrayList<String> day28, ArrayList<String> day29, ArrayList<String> day30, ArrayList<String> day31) {

        // Returns one of the four shared day lists, not a copy, chosen by the length of the given
        // month; the arguments may carry the 年 or 月 suffix, which is stripped before parsing.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(currentItem1.replace("年", "")));
        calendar.set(Calendar.MONTH, Integer.parseInt(currentItem2.replace("月", "")) - 1);
        // DATE is set to 1 before any field is resolved, so a current day such as the 31st cannot
        // spill into the next month when MONTH changes; rolling back one day then wraps to the
        // last day of that same month without changing the month.
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        // getActualMaximum gives the month's length, for example 29 for February in a leap year,
        // which selects day29; any value other than 28, 29 or 30 falls through to day31.
        int actualMaximum = calendar.getActualMaximum(Calendar.DATE);
        PrintUtilsJava.pringtLog("getRealDay-->" + currentItem1 + "  " + currentItem2 + "  " + actualMaximum);
        if (actualMaximum == 28) {
            return day28;
        } else if (actualMaximum == 29) {
            return day29;
        } else if (actualMaximum == 30) {
            return day30;
        }
        return day31;
    }
}
