/*
 * Shows a bottom popup for choosing a filter period. Three preset buttons store "3", "6" or "9" in
 * timeRang, and confirm hands that string to the registered listener before closing. Tapping the
 * start or end field does not edit it here; it asks the listener to open a calendar and then
 * dismisses the popup. A host that later receives a custom range calls setDateBg, which switches
 * timeRang to "0" and highlights the two fields instead of the presets. On each change, all
 * presets are reset to grey and then only the current choice is highlighted.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;

/**
 *
 * 弹出框的view
 *
 *
 */
public class StartTimeAndEndTimeView extends PopupWindow {
    /**
     * Public so the host can read or style the date fields directly; setTimeBg clears their text
     * when a preset is picked.
     */
    public TextView startTime;
    public TextView endTiem;
    private Context mContext;
    /**
     * Holds the selected period as a string, not a number; "0" marks a custom start and end range,
     * and the other values name one of the presets.
     */
    private String timeRang;
    private TextView sangeyue;
    private TextView liugeyue;
    private TextView jiugeyue;


    /**
     * Both constructors go through initView, so the content view and every listener exist before
     * the popup can be shown.
     */
    public StartTimeAndEndTimeView(Context context) {
        super(context);
        initView(context);
    }


    public StartTimeAndEndTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    /**
     * 初始化控件
     */
    private void initView(Context context) {
        this.mContext = context;
        // Defaults to the three-month preset, so confirm reports "3" even if nothing is tapped;
        // the buttons are not restyled here, so their first look comes from the layout.
        timeRang = "3";
        LayoutInflater layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent, so the layout root's size parameters are not applied; width
        // and height are set explicitly just after.
        View view = layoutInflater.inflate(R.layout.popup_time_end_chooes, null);
        setContentView(view);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        // Focusable and outside-touchable so a tap outside the content can dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new ColorDrawable(0));
        setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // The empty_pop area works as a tap-to-close zone.
        view.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StartTimeAndEndTimeView.this.dismiss();
            }
        });

        TextView confirm = view.findViewById(R.id.confir);
        chongzhi_tv = view.findViewById(R.id.chongzhi_tv);


        sangeyue = view.findViewById(R.id.sangeyue);
        liugeyue = view.findViewById(R.id.liugeyue);
        jiugeyue = view.findViewById(R.id.jiugeyue);

        startTime = view.findViewById(R.id.start_time);
        endTiem = view.findViewById(R.id.end_time);

        // Neither date field opens a picker itself; the listener is expected to show the calendar,
        // and the popup closes in the same tap.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOnCalendarClickedListener();
                }
                StartTimeAndEndTimeView.this.dismiss();
            }
        });


        endTiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onOnCalendarClickedListener();
                }
                StartTimeAndEndTimeView.this.dismiss();
            }
        });


        // Each preset only records its value and restyles; nothing is reported until confirm is
        // tapped.
        sangeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeRang = "3";
                setTimeBg();

            }
        });
        liugeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeRang = "6";
                setTimeBg();
            }
        });
        jiugeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeRang = "9";
                setTimeBg();
            }
        });


        // Sends whatever timeRang holds at that moment ("3", "6", "9", or "0" after setDateBg),
        // then closes whether or not a listener is set.
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onfilterChooeseListener(timeRang);
                }
                StartTimeAndEndTimeView.this.dismiss();
            }
        });

        // Works as a shortcut for choosing the three-month preset and confirming: it restores "3",
        // restyles, and fires the confirm handler, so the listener receives "3" and the popup is
        // dismissed in one tap.
        chongzhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                timeRang = "3";
                setTimeBg();
                confirm.performClick();
            }
        });


    }


    private TextView chongzhi_tv;
    /**
     * 恢复默认背景
     */
    private void morenbeijing() {
        sangeyue.setTextColor(Color.parseColor("#666666"));
        liugeyue.setTextColor(Color.parseColor("#666666"));
        jiugeyue.setTextColor(Color.parseColor("#666666"));
        sangeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eeeeee_bg));
        liugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eeeeee_bg));
        jiugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eeeeee_bg));

    }

    /**
     * A preset and the custom range cannot both be selected. For a preset value, the date fields
     * lose their highlight and text, and then only the matching preset gets the theme color. With
     * "0", only the grey reset runs, so no preset is highlighted.
     */
    private void setTimeBg() {
        morenbeijing();
        if (!TextUtils.equals(timeRang,"0")) {    // 选中了预设时间段时清空自定义时间
            startTime.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eeeeee_bg));
            endTiem.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eeeeee_bg));
            startTime.setText("");
            endTiem.setText("");
            if (TextUtils.equals(timeRang,"3")) {
                sangeyue.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                sangeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            }else if (TextUtils.equals(timeRang,"6")) {
                liugeyue.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                liugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            }else if (TextUtils.equals(timeRang,"9")) {
                jiugeyue.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
                jiugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
            }



        }
    }


    // 显示自定义的时间
    public void setDateBg(String startTim,String endTiem1) {
        // Called by the host with dates picked elsewhere. Setting "0" means the next confirm
        // reports a custom range rather than a preset, and the presets are greyed so only the two
        // date fields show as selected.
        timeRang = "0";    // 0 表示自定义时间
        startTime.setText(startTim);
        endTiem.setText(endTiem1);
        morenbeijing();
        startTime.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        startTime.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
        endTiem.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color));
        endTiem.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_d3eff1_bg));
    }


    /**
     * 筛选选择接口回调
     */
    public interface OnFilterChooeseListener {
        void onfilterChooeseListener(String timeRang);    // 返回的时间类型

        void onOnCalendarClickedListener();

    }
    /**
     * Only one listener is kept, and setting another replaces it; with null, every callback is
     * skipped because each call site checks for null.
     */
    private OnFilterChooeseListener listener;

    public void setOnFilterChooeseListener(OnFilterChooeseListener listener) {
        this.listener = listener;
    }

}
