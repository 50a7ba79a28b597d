/*
 * Shows a popup for picking a money range in units of 万, either by tapping one of six preset range
 * chips in a three-column grid or by dragging a two-thumb seek bar in which each step is 50. A
 * chip choice lives in MountAdapter.positionList, and a slider choice lives in mSeekBarStartMonty
 * and mSeekBarEndMonty. Dragging the slider clears any chip. Confirm turns whichever choice is set
 * into a start and end pair, and doPos posts that pair on the default EventBus as a MessageBean
 * tagged with the constructor's message type, then dismisses the popup. Reset posts 0,0, while
 * setmoney works the other way and restores the chip, label and slider from an earlier pair.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.meltatro.app.R;
import com.meltatro.app.entity.MessageBean;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.app.utils.download.ToastUtilSingle;
import com.meltatro.chat.base.callback.OkIT;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MountPop extends PopupWindow {

    /**
     * Set through setHasFilter; when it is true, confirming with nothing chosen posts 0,0 to clear
     * the earlier filter instead of showing the hint toast.
     */
    private boolean mHasFilter = false; // 是否有过筛选操作

    /**
     * Slider range in 万, where -1 means there is no slider choice; confirm uses these values only
     * when both are set and no chip is selected.
     */
    private int mSeekBarEndMonty = -1;
    private int mSeekBarStartMonty = -1;
    /**
     * Label that shows the current range as text, such as "¥100~200(万)" or "¥5000万及以上".
     */
    private TextView moutext;
    private MountAdapter mountAdapter;
    private DoubleSlideSeekBar doubleslideseekbar;
    /**
     * Copied into every MessageBean that doPos posts.
     */
    String mMessageType;

    /**
     * The whole view is built here, so every field that the click handlers touch is set before the
     * popup can be shown.
     */
    public MountPop(Context context, String messageType) {
        super(context);
        mMessageType = messageType;
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = inflater.inflate(R.layout.popup_mount_type_layout, null);
        setContentView(contentView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        // Focusable and outside-touchable together with the transparent background drawable let a
        // tap outside the popup dismiss it.
        setOutsideTouchable(true);
        update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        setBackgroundDrawable(dw);
        setAnimationStyle(R.style.PullUpDownPopupAnimation);

        // Reset clears the label, the slider values, the chip and the seek bar, then posts 0,0
        // through doPos, which also closes the popup.
        TextView chongzhi_tv = contentView.findViewById(R.id.chongzhi_tv);
        chongzhi_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (moutext != null){
                    moutext.setText("");
                }
                mSeekBarStartMonty = -1;
                mSeekBarEndMonty = -1;
                if (mountAdapter != null) {
                    if (mountAdapter.positionList != null) {
                        mountAdapter.positionList.clear();
                        mountAdapter.notifyDataSetChanged();
                    }
                }
                doubleslideseekbar.resetRange();
                doPos(0, 0);
                dismiss();
            }
        });
        contentView.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A chosen chip takes priority over slider values, because tapping a chip does not
                // reset mSeekBarStartMonty or mSeekBarEndMonty.
                if (mountAdapter != null && mountAdapter.positionList != null && mountAdapter.positionList.size() > 0) {
                    int endMon = 0;
                    int startMon = 0;
                    String s = mountAdapter.positionList.get(0);
                    // The cases must match the labels added to the grid list exactly, and an
                    // unmatched label posts 0,0. For example, "200~500万" posts 200,500, and the
                    // top bucket posts 5000 with 9999999 as its open upper end.
                    switch (s){
                        case "0~100万":
                            endMon = 100;
                            break;
                        case "100~200万":
                            startMon = 100;
                            endMon = 200;
                            break;
                        case "200~500万":
                            startMon = 200;
                            endMon = 500;
                            break;
                        case "5000万及以上":
                            startMon = 5000;
                            endMon = 9999999;
                            break;
                        case "500~1000万":
                            startMon = 500;
                            endMon = 1000;
                            break;
                        case "1000~5000万":
                            startMon = 1000;
                            endMon = 5000;
                            break;
                    }
                    doPos(startMon, endMon);
                }else if (mSeekBarStartMonty != -1 && mSeekBarEndMonty != -1){
                    doPos(mSeekBarStartMonty, mSeekBarEndMonty);
                }else {
                    // 提示，请选择资金范围
                    if (mHasFilter){ // 表示之前有点击筛选了，筛选的值
                        doPos(0, 0);
                    }else {
                        ToastUtilSingle.showShort("请选择资金范围~");
                    }
                }
            }
        });
        contentView.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        moutext = contentView.findViewById(R.id.moutext);
        doubleslideseekbar = contentView.findViewById(R.id.doubleslide_withoutrule);
        // The seek bar reports float positions, and onRange turns each step into 50万.
        doubleslideseekbar.setOnRangeListener(new DoubleSlideSeekBar.onRangeListener() {
            @Override
            public void onRange(float startValue, float endValue) {
                // Truncate and clamp so both ends are at least 0 and the end is at most 100, which
                // makes 100 steps cover 0 to 5000万. The start is not capped from above, and the
                // min >= 100 branch handles that case.
                int min = (int) startValue;
                int max = (int) endValue;
                if (min <= 0) {
                    min = 0;
                }
                if (max <= 0) {
                    max = 0;
                }
                if (max > 100) {
                    max = 100;
                }

                PrintUtilsJava.pringtLog("onRange------------>" + startValue + "  " + endValue);
                //筛选记得刷新
                if (mountAdapter != null) {
                    // Dragging drops any chip so that confirm falls through to the slider values.
                    if (mountAdapter.positionList != null) {
                        mountAdapter.positionList.clear();
                        mountAdapter.notifyDataSetChanged();
                    }
                }
                // Example: startValue 3.7 and endValue 10.2 give min 3 and max 10, which stores
                // 150 and 500 and shows "¥150~500(万)".
                mSeekBarStartMonty = min * 50;
                mSeekBarEndMonty = max * 50;
                // A start at the far end means the open top range. Its end is stored as 9999998,
                // one below the chip's 9999999, and setmoney later routes that pair through its
                // second branch instead of selecting the chip.
                if (min >= 100) {
                    moutext.setText("¥5000万及以上");
                    mSeekBarStartMonty = 5000;
                    mSeekBarEndMonty = 9999999 - 1;
                } else {
                    int max_money = max * 50;
                    int min_money = min * 50;
                    moutext.setText("¥" + min_money + "~" + max_money + "(万)");
                }
            }
        });
        // Six preset ranges in a three-column grid; the same label strings are the keys matched in
        // the confirm switch and in setmoney.
        RecyclerView mountRecycler = contentView.findViewById(R.id.mountRecycler);
        mountRecycler.setLayoutManager(new GridLayoutManager(context, 3));
        ArrayList<String> list = new ArrayList<>();
        list.add("0~100万");
        list.add("100~200万");
        list.add("200~500万");
        list.add("500~1000万");
        list.add("1000~5000万");
        list.add("5000万及以上");
        // This runs after a chip tap has updated positionList and writes the chosen label, so
        // "100~200万" becomes "¥100~200(万)" and the top bucket keeps its label unchanged.
        mountAdapter = new MountAdapter(R.layout.item_mount_view, list, new OkIT() {
            @Override
            public void onIT(String key, Object value) {
                if (mountAdapter != null) {
                    if (mountAdapter.positionList != null) {
                        if (mountAdapter.positionList.size() > 0) {
                            try {
                                String s = mountAdapter.positionList.get(0);
                                if (TextUtils.equals("5000万及以上", s)) {
                                    moutext.setText("¥" + s);
                                } else {
                                    moutext.setText("¥" + ("" + s).replace("万", "(万)").replace("-", "~"));
                                }
                            } catch (Exception e) {
                                // pass
                            }
                        }
                    }
                }
            }
        });
        mountRecycler.setAdapter(mountAdapter);
    }

    /**
     * Packs the range into a MessageBean, posts it to the default EventBus and closes the popup;
     * 0,0 is what reset and a cleared filter send.
     */
    private void doPos(int min, int max) {
        MessageBean tag = new MessageBean();
        tag.startMoney = min;
        tag.endMoney = max;
        tag.messageType = mMessageType;
        EventBus.getDefault().post(tag);
        dismiss();
    }

    /**
     * Grid adapter with single selection, where positionList holds at most one label, the chosen
     * one.
     */
    public class MountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private OkIT mLis;
        public ArrayList<String> positionList = new ArrayList<String>();

        public MountAdapter(int layoutResId, @Nullable List<String> data, OkIT lis) {
            super(layoutResId, data);
            mLis = lis;
        }

        @Override
        protected void convert(BaseViewHolder holder, String item) {
            // The click listener is attached again on every bind and captures that row's label.
            holder.setText(R.id.text, TigerUtils.getStingText(item));
            holder.getView(R.id.root_mount).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the chosen chip again keeps it selected, and tapping another chip
                    // replaces it. The full refresh then restyles every chip, and the popup's
                    // callback updates the label.
                    if (!positionList.contains(item)) {
                        positionList.clear();
                        positionList.add(item);
                    }
                    notifyDataSetChanged();
                    if (mLis != null) {
                        mLis.onIT("", "");
                    }
                }
            });
            TextView text = holder.getView(R.id.text);
            // Styling follows positionList, so the selected chip gets the highlighted background
            // and text colour and the others get the plain ones.
            if (positionList.contains(item)) {
                text.setBackgroundResource(R.drawable.corner_3dp_radius_eff9fa_bg);
                text.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
            } else {
                text.setBackgroundResource(R.drawable.corner_3dp_radius_f5f5f5_bg);
                text.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            }
        }
    }

    public void setHasFilter(boolean hasFilter) {
        mHasFilter = hasFilter;
    }

    /**
     *     滑动或者滑动确认的时候，定位金额范围
     * @param startMoney
     * @param endMoney
     */
    public void setmoney(int startMoney, int endMoney) {
        // Maps a pair back onto the UI in three cases. An exact preset pair selects that chip and
        // resets the slider. Start 5000 with any other end above 5000, such as 9999998 from the
        // slider, shows the top range and sets both thumbs to 101. Otherwise an end above 50 is
        // shown as a slider range. A pair matching none of these, such as 0,0, leaves the UI
        // unchanged.
        PrintUtilsJava.pringtLog("setmoney--startMoney>"+startMoney);
        PrintUtilsJava.pringtLog("setmoney--endMoney>"+endMoney);

        String moneyStr = "";
        if (startMoney == 0 && endMoney == 100) { // 0~100
            moneyStr = "0~100万";
        }else if (startMoney == 100 && endMoney == 200) { // 100~200
            moneyStr = "100~200万";
        }else if (startMoney == 200 && endMoney == 500) {
            moneyStr = "200~500万";
        }else if (startMoney == 500 && endMoney == 1000) {
            moneyStr = "500~1000万";
        }else if (startMoney == 1000 && endMoney == 5000) {
            moneyStr = "1000~5000万";
        }else if (startMoney == 5000 && endMoney == 9999999) {
            moneyStr = "5000万及以上";
        }
        if (!TextUtils.isEmpty(moneyStr)){
            if (moutext != null){
                if (TextUtils.equals(moneyStr, "5000万及以上")){
                    moutext.setText("¥"+moneyStr);
                }else {
                    moutext.setText("¥" + moneyStr.replace("万", "(万)").replace("-", "~"));
                }
            }

            // Selecting the matching chip and setting the slider values back to -1 makes confirm
            // post the chip's pair.
            if (mountAdapter != null){
                mountAdapter.positionList.clear();
                mountAdapter.positionList.add(moneyStr);
                mountAdapter.notifyDataSetChanged();
            }
            // 更新进度条
            if (doubleslideseekbar != null){
                doubleslideseekbar.resetRange();
            }
            mSeekBarStartMonty = -1;
            mSeekBarEndMonty = -1;
        }else if (startMoney == 5000 && endMoney > 5000) {
            // 判断是不是5000万以上的
            if (mountAdapter != null){
                mountAdapter.positionList.clear();
                mountAdapter.notifyDataSetChanged();
            }
            if (moutext != null){
                moutext.setText("¥5000万及以上");
            }
            mSeekBarStartMonty = 5000;
            mSeekBarEndMonty = 9999999 - 1;
            doubleslideseekbar.resetRange(101, 101);
        }else if (endMoney > 50) {
            if (mountAdapter != null){
                mountAdapter.positionList.clear();
                mountAdapter.notifyDataSetChanged();
            }
            if (moutext != null) {
                moutext.setText("¥" + startMoney + "~" + endMoney + "(万)");
            }
            mSeekBarStartMonty = startMoney;
            mSeekBarEndMonty = endMoney;
            // Thumb positions are the amounts divided by 50 with truncation, so setmoney(150, 500)
            // places the thumbs at 3 and 10, and 175 lands on step 3.
            doubleslideseekbar.resetRange(mSeekBarStartMonty/50, endMoney/50);
        }
    }
}
