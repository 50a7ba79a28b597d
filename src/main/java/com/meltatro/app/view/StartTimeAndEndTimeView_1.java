/*
 * Shows a bottom popup for filtering by time range, amount range and attachment, built on
 * PopupWindow. initView inflates the layout, wires the preset time buttons, the two date fields
 * and the confirm and reset actions, and calls initGVView to fill the two grids. The current
 * choice lives in timeRang, postion and postion1. setTimeBg and setDateBg repaint the time
 * controls from timeRang, and confirm turns the choice into strings for OnFilterChooeseListener
 * before dismissing. The three-argument constructor replays a saved time choice by clicking its
 * button, so initView must finish before setDate runs.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.BaseListViewAdapter;
import com.meltatro.chat.base.widget.MyGridView;

import java.util.Arrays;

/**
 * 时间筛选View
 **/
public class StartTimeAndEndTimeView_1 extends PopupWindow {

    private TextView sangeyue, liugeyue, jiugeyue, jinri, qitian, sanshitian;
    private LinearLayout zidingyi_ll;
    private TextView chongzhi_tv;
    private OnFilterChooeseListener listener;
    public TextView startTime, endTiem;
    /**
     * Holds "" for no time choice, one of the six preset literals set by the button listeners, or
     * "0" once setDateBg has put custom dates in the date fields.
     */
    private String timeRang;
    /**
     * Selected index in the amount grid (postion) and the attachment grid (postion1), with -1
     * meaning nothing is selected; taps toggle them and confirm reads them.
     */
    public int postion, postion1;
    private Context mContext;

    public StartTimeAndEndTimeView_1(Context context) {
        super(context);
        initView(context);
    }

    public StartTimeAndEndTimeView_1(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Restores a previous time choice: setDate clicks the matching button, whose listener stores
     * the same literal and repaints. A string that matches no case leaves every preset
     * unhighlighted after the final setTimeBg.
     */
    public StartTimeAndEndTimeView_1(Context context, String string) {
        super(context);
        initView(context);
        timeRang = string;
        setDate();
        setTimeBg();
    }

    private void setDate() {
        // The cases must use the same literals as the button listeners in initView, or the saved
        // choice is not restored.
        switch (timeRang) {
            case "今日" -> jinri.performClick();
            case "7天" -> qitian.performClick();
            case "30天" -> sanshitian.performClick();
            case "3" -> sangeyue.performClick();
            case "6" -> liugeyue.performClick();
            case "9" -> jiugeyue.performClick();
        }
    }

    private void initView(Context context) {
        mContext = context;
        timeRang = "";
        // Inflating with a null parent gives a detached content view that is handed straight to
        // setContentView.
        View view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_time_end_chooes_1, null);
        setContentView(view);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable plus outside-touchable lets a tap outside the popup close it.
        setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // The colour has alpha zero, so the background drawable is fully transparent.
        setBackgroundDrawable(new ColorDrawable(0x0000000));
        setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Tapping the empty area of the layout closes the popup without reporting anything.
        view.findViewById(R.id.empty_pop).setOnClickListener(v -> dismiss());
        TextView confirm = view.findViewById(R.id.confir);
        chongzhi_tv = view.findViewById(R.id.chongzhi_tv);
        sangeyue = view.findViewById(R.id.sangeyue);
        liugeyue = view.findViewById(R.id.liugeyue);
        jiugeyue = view.findViewById(R.id.jiugeyue);
        jinri = view.findViewById(R.id.jinri);
        qitian = view.findViewById(R.id.qitian);
        sanshitian = view.findViewById(R.id.sanshitian);
        zidingyi_ll = view.findViewById(R.id.zidingyi_ll);
        initGVView(view);
        startTime = view.findViewById(R.id.start_time);
        endTiem = view.findViewById(R.id.end_time);
        // Both date fields only notify the listener and close the popup. Dates chosen elsewhere
        // come back through setDateBg.
        startTime.setOnClickListener(view1 -> {
            if (listener != null) {
                listener.onOnCalendarClickedListener();
            }
            dismiss();
        });
        endTiem.setOnClickListener(view15 -> {
            if (listener != null) {
                listener.onOnCalendarClickedListener();
            }

            dismiss();

        });
        // Each preset button stores its literal in timeRang and repaints, which also clears any
        // custom dates shown.
        jinri.setOnClickListener(view16 -> {
            timeRang = "今日";
            setTimeBg();
        });
        qitian.setOnClickListener(view14 -> {
            timeRang = "7天";
            setTimeBg();
        });
        sanshitian.setOnClickListener(view13 -> {
            timeRang = "30天";
            setTimeBg();
        });
        sangeyue.setOnClickListener(view12 -> {
            timeRang = "3";
            setTimeBg();
        });
        liugeyue.setOnClickListener(view1 -> {
            timeRang = "6";
            setTimeBg();
        });
        jiugeyue.setOnClickListener(view17 -> {
            timeRang = "9";
            setTimeBg();
        });
        // Packs the amount choice as "low,high" in plain units by replacing the ten-thousand
        // suffix with "0000". For example, index 1 "100-500万" becomes "100-5000000", and the
        // index>0 branch appends "0000" to the low part, giving "1000000,5000000". Index 0
        // "0-100万" gives "0,1000000". With no amount selected the string stays "".
        confirm.setOnClickListener(view18 -> {
            if (listener != null) {
                String fanweiNum = "";
                if (postion != -1) {
                    fanweiNum = jineAdapter.getItem(postion).replace("万", "0000");
                    if (jineAdapter.getItem(postion).contains("-")) {
                        String[] split = fanweiNum.split("-");
                        if (postion > 0) {
                            fanweiNum = split[0] + "0000" + "," + split[1];
                        } else
                            fanweiNum = split[0] + "," + split[1];
                    } else {
                        // Only the last grid item has no "-", so it maps to the fixed pair
                        // "80000000,-1".
                        fanweiNum = "80000000" + "," + "-1";
                    }
                }
                // The attachment choice is passed as its raw grid index, -1 when none is selected.
                listener.onfilterChooeseListener(timeRang, fanweiNum, postion1);
            }
            dismiss();
        });
        // Clears all three choices, refreshes both grids and the time buttons, then clicks
        // confirm. The listener therefore receives "", "" and -1, and the popup closes.
        chongzhi_tv.setOnClickListener(view110 -> {
            timeRang = "";
            postion = -1;
            postion1 = -1;
            jineAdapter.notifyDataSetChanged();
            fujianAdapter.notifyDataSetChanged();
            setTimeBg();
            confirm.performClick();

        });
    }

    /**
     * Created in initGVView, which initView calls before any listener that uses them can fire.
     */
    BaseListViewAdapter<String> jineAdapter, fujianAdapter;

    /**
     * Both grids share the same item layout and highlight logic. Each reads its own position field
     * when binding and redraws the whole list on a tap.
     */
    public void initGVView(View view) {
        postion = -1;
        postion1 = -1;
        MyGridView jine_gv = view.findViewById(R.id.jine_gv);
        MyGridView fujian_gv = view.findViewById(R.id.fujian_gv);
        jineAdapter = new BaseListViewAdapter<>(mContext, R.layout.item_zhaobiao_type_three_view_1);
        jineAdapter.setInterface((viewHoldItem, s) -> {
            TextView text = viewHoldItem.getViewText(R.id.text, s);
            text.setBackgroundResource(R.drawable.corner_3dp_radius_f5f5f5_bg);
            text.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            // Every item is first drawn unselected, so recycled views never keep a stale
            // highlight; only the stored index is then recoloured.
            if (postion == viewHoldItem.getPosition()) {
                text.setBackgroundResource(R.drawable.corner_3dp_radius_eff9fa_bg);
                text.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
            }
            // Tapping the selected item again clears the selection, so at most one amount is
            // chosen.
            viewHoldItem.getViewHoldIitem().setOnClickListener(view109 -> {
                if (postion != viewHoldItem.getPosition()) {
                    postion = viewHoldItem.getPosition();
                } else {
                    postion = -1;
                }
                jineAdapter.notifyDataSetChanged();
            });
        });
        jine_gv.setAdapter(jineAdapter);
        // The order of these labels is relied on by confirm: index 0 keeps its low bound unscaled,
        // and only the last item lacks a range.
        jineAdapter.setData(Arrays.asList("0-100万", "100-500万", "500-1000万", "1000-5000万", "5000-8000万", "8000万以上"));

        fujianAdapter = new BaseListViewAdapter<>(mContext, R.layout.item_zhaobiao_type_three_view_1);
        fujianAdapter.setInterface((viewHoldItem, s) -> {
            TextView text = viewHoldItem.getViewText(R.id.text, s);
            text.setBackgroundResource(R.drawable.corner_3dp_radius_f5f5f5_bg);
            text.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            if (postion1 == viewHoldItem.getPosition()) {
                text.setBackgroundResource(R.drawable.corner_3dp_radius_eff9fa_bg);
                text.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
            }
            // Same toggle as the amount grid, applied to postion1.
            viewHoldItem.getViewHoldIitem().setOnClickListener(view1 -> {
                if (postion1 != viewHoldItem.getPosition()) {
                    postion1 = viewHoldItem.getPosition();
                } else {
                    postion1 = -1;
                }
                fujianAdapter.notifyDataSetChanged();
            });
        });
        fujian_gv.setAdapter(fujianAdapter);
        // Index 0 and 1 are what the listener receives as the attachment choice.
        fujianAdapter.setData(Arrays.asList("有附件", "无附件"));
    }

    /**
     * Puts all six preset buttons back to grey text on the unselected background before any
     * highlight is applied.
     */
    private void morenbeijing() {
        jinri.setTextColor(Color.parseColor("#6a6a6a"));
        qitian.setTextColor(Color.parseColor("#6a6a6a"));
        sanshitian.setTextColor(Color.parseColor("#6a6a6a"));
        jinri.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        qitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        sanshitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        sangeyue.setTextColor(Color.parseColor("#6a6a6a"));
        liugeyue.setTextColor(Color.parseColor("#6a6a6a"));
        jiugeyue.setTextColor(Color.parseColor("#6a6a6a"));
        sangeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        liugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        jiugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
    }

    private void setTimeBg() {
        morenbeijing();
        // When timeRang is "0", custom dates are showing, so only the presets are reset and the
        // date fields keep their text and highlight. Otherwise the custom area is cleared and at
        // most one preset is highlighted. An empty timeRang highlights none.
        if (!TextUtils.equals(timeRang, "0")) {
            startTime.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
            endTiem.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
            zidingyi_ll.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
            startTime.setText("");
            endTiem.setText("");
            if (TextUtils.equals(timeRang, "今日")) {
                jinri.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                jinri.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            } else if (TextUtils.equals(timeRang, "7天")) {
                qitian.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                qitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            } else if (TextUtils.equals(timeRang, "30天")) {
                sanshitian.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                sanshitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            } else if (TextUtils.equals(timeRang, "3")) {
                sangeyue.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                sangeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            } else if (TextUtils.equals(timeRang, "6")) {
                liugeyue.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                liugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            } else if (TextUtils.equals(timeRang, "9")) {
                jiugeyue.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
                jiugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
            }
        }
    }

    /**
     * Shows externally chosen dates and marks the custom area as selected. Because timeRang
     * becomes "0", a later setTimeBg keeps these dates, while clicking a preset clears them.
     */
    public void setDateBg(String startStr, String endStr) {
        timeRang = "0";
        startTime.setText(startStr);
        endTiem.setText(endStr);
        morenbeijing();
        startTime.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
        endTiem.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
        zidingyi_ll.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
    }

    public interface OnFilterChooeseListener {
        /**
         * 点击日历方法
         */
        void onOnCalendarClickedListener();

        /**
         * 最终时间、附件、以及选择的属性
         */
        void onfilterChooeseListener(String time, String fanwei, int fujianpostion);
    }

    // ---------------------提供接口给外界调用---------------------
    public void setOnFilterChooeseListener(OnFilterChooeseListener listener) {
        // Without a listener, confirm and reset only dismiss the popup and the date fields report
        // nothing.
        this.listener = listener;
    }
}
