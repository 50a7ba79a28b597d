/*
 * Shows a popup where the user picks one time filter, either one of six preset chips or a custom
 * start and end date, and reports it to an OnFilterChooeseListener. The choice lives in the single
 * string timeRang: a preset code, "0" for a custom range set through setDateBg, or "" for none.
 * Every change of selection goes through setTimeBg or setDateBg. Both first repaint all presets to
 * the unselected look with morenbeijing and then highlight the active item. Confirm and reset
 * deliver timeRang to the listener and dismiss, while tapping either date field asks the listener
 * for a calendar and dismisses.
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
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;

public class StartTimeAndEndTimeView_2 extends PopupWindow {
    /**
     * Optional receiver of results; every callback site checks it for null, so the popup works
     * without one.
     */
    private OnFilterChooeseListener listener;
    /**
     * Public date fields; their text is cleared whenever a preset is chosen and filled only by
     * setDateBg.
     */
    public TextView startTime, endTiem;
    /**
     * Selection code: "今日", "7天", "30天", "3", "6" or "9" for presets, "0" for a custom date range,
     * "" for nothing selected; it is passed unchanged to onfilterChooeseListener.
     */
    private String timeRang;
    /**
     * Kept for loading drawables and colours when views are restyled after construction.
     */
    private Context mContext;

    private TextView sangeyue, liugeyue, jiugeyue, jinri, qitian, sanshitian, chongzhi_tv;

    /**
     * Builds the views, then applies the initial selection from time; time must not be null,
     * because setDate switches on it and a null String switch throws NullPointerException.
     */
    public StartTimeAndEndTimeView_2(Context context, String time) {
        super(context);
        initView(context);
        setBg(time);
    }

    /**
     * Leaves timeRang at the "" set by initView and never runs morenbeijing, so the chips keep the
     * look the layout gives them until setBg or setDateBg is called.
     */
    public StartTimeAndEndTimeView_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public StartTimeAndEndTimeView_2(Context context) {
        super(context);
        initView(context);
        setBg("");
    }

    /**
     * Resets all six presets to the unselected style, then reselects the preset named by time; a
     * value matching no preset, such as "" or "0", leaves every preset unselected and the date
     * fields untouched.
     */
    public void setBg(String time) {
        this.timeRang = time;
        morenbeijing();
        setDate();
    }

    /**
     * Selects through performClick rather than restyling directly, so the chip's own listener
     * runs; for example "7天" makes qitian store "7天" back into timeRang and call setTimeBg, which
     * highlights qitian and blanks both date fields.
     */
    private void setDate() {
        switch (timeRang) {
            case "今日":
                jinri.performClick();
                break;
            case "7天":
                qitian.performClick();
                break;
            case "30天":
                sanshitian.performClick();
                break;
            case "3":
                sangeyue.performClick();
                break;
            case "6":
                liugeyue.performClick();
                break;
            case "9":
                jiugeyue.performClick();
                break;
        }
    }

    /**
     * Every constructor calls this first, because all restyling methods dereference the views
     * looked up here.
     */
    private void initView(Context context) {
        mContext = context;
        timeRang = "";
        // 获得LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 由布局文件popup_time_end_chooes_2.xml创建一个View对象
        View popupView = inflater.inflate(R.layout.popup_time_end_chooes_2, null);

        setContentView(popupView);

        // 高度自适应，宽度铺满
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // Focusable so the popup takes touch and key input while shown; with outside touches
        // enabled, a tap outside the window dismisses it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // Fully transparent background, so only the inflated layout is visible.
        ColorDrawable drawable = new ColorDrawable(0x00000000);
        setBackgroundDrawable(drawable);
        setAnimationStyle(R.style.PullUpDownPopupAnimation);

        // This area closes the popup without reporting any choice to the listener.
        popupView.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        TextView confirm = popupView.findViewById(R.id.confir);
        chongzhi_tv = popupView.findViewById(R.id.chongzhi_tv);

        sangeyue = popupView.findViewById(R.id.sangeyue);
        liugeyue = popupView.findViewById(R.id.liugeyue);
        jiugeyue = popupView.findViewById(R.id.jiugeyue);

        jinri = popupView.findViewById(R.id.jinri);
        qitian = popupView.findViewById(R.id.qitian);
        sanshitian = popupView.findViewById(R.id.sanshitian);

        startTime = popupView.findViewById(R.id.start_time);
        endTiem = popupView.findViewById(R.id.end_time);
        // Both date fields hand off to the listener's calendar callback and close the popup; a
        // chosen range shows here only once setDateBg is called.
        startTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOnCalendarClickedListener();
                }
                dismiss();
            }
        });
        endTiem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onOnCalendarClickedListener();
                }
                dismiss();
            }
        });

//        今日 7天 30天
        jinri.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each chip only stores its code and restyles; nothing reaches the listener until
                // confirm or reset is tapped.
                timeRang = "今日";
                setTimeBg();
            }
        });
        qitian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeRang = "7天";
                setTimeBg();
            }
        });
        sanshitian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeRang = "30天";
                setTimeBg();
            }
        });
//        3 6 9
        sangeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These three presets use bare digit codes, unlike the text codes above; setDate
                // and setTimeBg match exactly these strings.
                timeRang = "3";
                setTimeBg();
            }
        });
        liugeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeRang = "6";
                setTimeBg();
            }
        });
        jiugeyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                timeRang = "9";
                setTimeBg();
            }
        });

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports timeRang as it stands: a preset code, "0" after setDateBg, or ""
                    // when nothing was picked.
                    listener.onfilterChooeseListener(timeRang);
                }
                dismiss();
            }
        });

        chongzhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the selection and restyles, then reuses confirm's handler, so the
                // listener receives "" and the popup dismisses.
                timeRang = "";
                setTimeBg();
                confirm.performClick();
            }
        });
    }

    /**
     * Restores all six presets to grey text and the light background; it never touches the date
     * fields, so callers restyle those separately.
     */
    private void morenbeijing() {
        jinri.setTextColor(Color.parseColor("#666666"));
        qitian.setTextColor(Color.parseColor("#666666"));
        sanshitian.setTextColor(Color.parseColor("#666666"));
        jinri.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        qitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        sanshitian.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));

        sangeyue.setTextColor(Color.parseColor("#666666"));
        liugeyue.setTextColor(Color.parseColor("#666666"));
        jiugeyue.setTextColor(Color.parseColor("#666666"));
        sangeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        liugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
        jiugeyue.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
    }

    /**
     * Presets are reset first, so at most one stays highlighted. Unless the code is "0", a preset
     * replaces any custom range: the date fields get the plain background and empty text. ""
     * matches no branch, which leaves nothing highlighted.
     */
    private void setTimeBg() {
        morenbeijing();
        if (!TextUtils.equals(timeRang, "0")) {
            startTime.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
            endTiem.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_f5f5f5_bg));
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
     * Switches to a custom range: timeRang becomes "0", which confirm then reports, all presets
     * lose their highlight, and both date fields take the highlight colour and background.
     */
    public void setDateBg(String start, String end) {
        timeRang = "0";
        startTime.setText(start);
        endTiem.setText(end);
        morenbeijing();
        startTime.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
        startTime.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
        endTiem.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
        endTiem.setBackground(mContext.getDrawable(R.drawable.corner_3dp_radius_eff9fa_bg));
    }

    /**
     * Replaces any earlier listener; passing null silences all callbacks.
     */
    public void setOnFilterChooeseListener(OnFilterChooeseListener listener) {
        this.listener = listener;
    }

    /**
     * onfilterChooeseListener receives the timeRang code on confirm or reset;
     * onOnCalendarClickedListener fires when a date field is tapped, just before dismissal.
     */
    public interface OnFilterChooeseListener {
        void onfilterChooeseListener(String begin);

        void onOnCalendarClickedListener();
    }
}
