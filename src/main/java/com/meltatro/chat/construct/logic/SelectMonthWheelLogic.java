/*
 * A single year-and-month picker on the same layout as the range picker, with the range section
 * hidden. initData builds the year list from today's year and scrolls both wheels to the current
 * year and month. The confirm button hands the two selected items, joined by "-", to the callback
 * set through setIT.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.TimestampUtils;
import com.meltatro.chat.construct.control.SelectMonthEndWheelControl;

import java.util.ArrayList;
import java.util.List;

public class SelectMonthWheelLogic extends ILogic<View, SelectMonthEndWheelControl> {

    IT<String> callback;
    public SelectMonthWheelLogic(View layout, SelectMonthEndWheelControl control) {
        super(layout, control);
    }
    String times;

    String[] dateParts;

    @Override
    protected void initViews() {

        times = TimestampUtils.stampToDate(System.currentTimeMillis(), false);
        dateParts = times.split("-");

        // Shares SelectMonthEndWheelControl with the range variant; the visibility pair here is
        // the reverse of that one.
        control.time_fl.setVisibility(View.VISIBLE);
        control.jieshu_ll.setVisibility(View.GONE);

    }

    public void setIT(IT<String> iTimeInfo) {
        this.callback = iTimeInfo;
    }

    @Override
    protected void initEvent() {

        control.confirm.setOnClickListener(v -> {

            if (callback != null) {

                String append = control.wheelview1.getCurrentItem() + "-"+control.wheelview2.getCurrentItem();
                // No range check applies here, and nothing happens without a callback. The
                // callback gets whatever pair is showing, for example the year, "-", then "03" for
                // the third month.
                callback.onIT(append);
            }
        });

    }

    List<String> yearList;
    List<String> monthList;

    @Override
    protected void initData() {

        yearList = new ArrayList<>();
        monthList = new ArrayList<>();

        int nian = Integer.parseInt(dateParts[0]);
        // Index 10 is the current year because the list starts ten years back; it holds fifty
        // years in total.
        for(int i = nian - 10; i<nian+40; i++){
            yearList.add(String.valueOf(i));
        }
        for(int i = 1; i<=12; i++){
            if(i<10){
                monthList.add("0"+i);
            }else {
                monthList.add(String.valueOf(i));
            }
        }

        wheelView(control.wheelview1,yearList);
        wheelView(control.wheelview2,monthList);
        control.wheelview1.scrollTo(10);
        // Converts the one-based month to a zero-based index, so "03" scrolls to index 2.
        control.wheelview2.scrollTo(Integer.parseInt(dateParts[1])-1);

    }


    public void wheelView(WheelView selectMonthWheel,List<String> strList) {
        selectMonthWheel.setData(strList);
    }
}
