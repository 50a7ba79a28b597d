/*
 * Drives a start-and-end month picker made of two year wheels and two month wheels, with labels
 * that echo each pair as the user scrolls. initViews splits today's formatted date into parts and
 * switches the shared layout to the range section. initData needs those parts to build the year
 * lists and center every wheel on the current year and month. initEvent wires the wheels to the
 * labels and the confirm button to the callback. The caller must set the callback through setIT,
 * since confirm does nothing while it is null.
 */
package com.meltatro.chat.construct.logic;

import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.callback.IT;
import com.meltatro.chat.base.utils.TimestampUtils;
import com.meltatro.chat.construct.control.SelectMonthEndWheelControl;

import java.util.ArrayList;
import java.util.List;

public class SelectMonthEndWheelLogic extends ILogic<View, SelectMonthEndWheelControl> {

    /**
     * Receives the range as "start 至 end", each side a year-month pair.
     */
    IT<String> callback;
    public SelectMonthEndWheelLogic(View layout, SelectMonthEndWheelControl control) {
        super(layout, control);
    }
    String times;

    String[] dateParts;

    @Override
    protected void initViews() {

        times = TimestampUtils.stampToDate(System.currentTimeMillis(), false);
        // The date string must split on "-" with the year first and the month second, because
        // initData parses both parts.
        dateParts = times.split("-");

        // The same control class serves the single-month picker, which shows time_fl instead; here
        // only the range section is visible.
        control.time_fl.setVisibility(View.GONE);
        control.jieshu_ll.setVisibility(View.VISIBLE);

    }

    public void setIT(IT<String> iTimeInfo) {
        this.callback = iTimeInfo;
    }

    @Override
    protected void initEvent() {
        control.wheelview3.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

                // Rebuilds the start label from the newly selected year plus the month wheel's
                // current item, so moving either start wheel refreshes the whole label.
                String s = String.valueOf(control.wheelview3.getItem(i)) + "-" + control.wheelview4.getCurrentItem();

                control.kaishi_tv.setText(s);
            }

            @Override
            public void onWheelScrollStateChanged(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView) {

            }
        });
        control.wheelview4.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {
                String s = control.wheelview3.getCurrentItem() + "-" + control.wheelview4.getItem(i);
                control.kaishi_tv.setText(s);
            }

            @Override
            public void onWheelScrollStateChanged(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView) {

            }
        });


        control.wheelview5.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

                // Mirrors the start pair: wheels 5 and 6 feed the end label in the same way.
                String s = String.valueOf(control.wheelview5.getItem(i)) + "-" + control.wheelview6.getCurrentItem();

                control.jieshu_tv.setText(s);
            }

            @Override
            public void onWheelScrollStateChanged(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView) {

            }
        });

        control.wheelview6.setOnWheelChangedListener(new OnWheelChangedListener() {
            @Override
            public void onWheelScrolled(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelSelected(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {
                String s = control.wheelview5.getCurrentItem() + "-" + control.wheelview6.getItem(i);
                control.jieshu_tv.setText(s);
            }

            @Override
            public void onWheelScrollStateChanged(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView, int i) {

            }

            @Override
            public void onWheelLoopFinished(com.github.gzuliyujiang.wheelview.widget.WheelView wheelView) {

            }
        });

        control.confirm.setOnClickListener(v -> {

            if (callback != null) {

                String values0 = control.wheelview3.getCurrentItem() + "-"+control.wheelview4.getCurrentItem();
                String values1 = control.wheelview5.getCurrentItem() + "-"+control.wheelview6.getCurrentItem();
                // "yyyy-MM" strings sort the same as the dates they stand for
                if (values1.compareTo(values0) < 0) {
                    ToastUtilSingle.showShort("开始时间不能大于结束时间！");
                    return;
                }
                callback.onIT(values0+" 至 "+values1);

            }
        });

    }

    /**
     * yearList and endYearList start at the same year, so index 10 is the current year in both;
     * the end list runs ten years further.
     */
    List<String> yearList;
    List<String> endYearList;
    List<String> monthList;

    @Override
    protected void initData() {

        yearList = new ArrayList<>();
        endYearList = new ArrayList<>();
        monthList = new ArrayList<>();

        int nian = Integer.parseInt(dateParts[0]);
        // For current year Y this yields Y-10 through Y+39, which is 50 entries, so index 10 holds
        // Y; the end loop below yields Y-10 through Y+49, which is 60 entries.
        for(int i = nian - 10; i<nian+40; i++){
            yearList.add(String.valueOf(i));
        }

        for(int i = nian - 10; i<nian+50; i++){
            endYearList.add(String.valueOf(i));
        }

        // Months are zero-padded from "01" to "12", so with four-digit years the labels read as
        // "yyyy-MM" and the confirm comparison orders them correctly.
        for(int i = 1; i<=12; i++){
            if(i<10){
                monthList.add("0"+i);
            }else {
                monthList.add(String.valueOf(i));
            }
        }
        String syue = dateParts[1];

        if(dateParts[1].length()<2){
            syue = dateParts[1].replace("0","");
        }

        wheelView(control.wheelview3,yearList);
        wheelView(control.wheelview4,monthList);
        control.wheelview3.scrollTo(10);
        // parseInt turns a month part such as "05" into 5, and subtracting one gives the
        // zero-based index 4, whose item is "05".
        control.wheelview4.scrollTo(Integer.parseInt(syue) - 1);

        wheelView(control.wheelview5,endYearList);
        wheelView(control.wheelview6,monthList);
        control.wheelview5.scrollTo(10);
        control.wheelview6.scrollTo(Integer.parseInt(syue) - 1);

        // The labels are filled directly from the same indices used for scrolling, so they show
        // the current year and month before any wheel is touched.
        String s = String.valueOf(control.wheelview3.getItem(10)) + "-" + control.wheelview4.getItem(Integer.parseInt(syue) - 1);

        control.kaishi_tv.setText(s);

        control.jieshu_tv.setText(String.valueOf(control.wheelview5.getItem(10)) + "-" + control.wheelview6.getItem(Integer.parseInt(syue) - 1));


    }


    /**
     * Only replaces the wheel's data; callers set the starting position afterwards with scrollTo.
     */
    public void wheelView(WheelView selectMonthWheel,List<String> strList) {
        selectMonthWheel.setData(strList);
    }
}
