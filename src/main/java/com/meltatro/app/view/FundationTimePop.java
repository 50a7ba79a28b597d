/*
 * Implements a pop-up filter for a founding-time range, offering either a custom start/end pair or
 * one of six year buckets in a grid. Taps on the start or end field are reported through the OkIT
 * listener, and the chosen value comes back through setTime. Confirm, reset and setTimeShow all
 * read and write the shared mStartTime/mEndTime fields and the adapter's single-item selection
 * list. Confirm and reset both end in doPos, which posts a MessageBean on the default EventBus and
 * closes the window. setTimeShow restores an earlier choice before the popup is shown.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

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

public class FundationTimePop extends PopupWindow {
    private MountAdapter mountAdapter;
    /**
     * Custom range set by setTime or setTimeShow. When both are non-empty, confirm sends them as
     * type 6 and ignores any grid selection.
     */
    private String mStartTime, mEndTime;
    /**
     * Copied into every posted MessageBean.
     */
    String mMessageType;
    private TextView start_time_560, end_time_560;

    /**
     * The popup picks no date itself: it sends "1" for the start field and "2" for the end field,
     * and the value comes back via setTime.
     */
    private OkIT mListener;

    private boolean mHasFilter = false;

    /**
     * Last type given to setTimeShow, where -1 means no prior filter. With nothing selected, a
     * value other than -1 lets confirm post a cleared filter instead of showing a toast.
     */
    private int mTimeType = -1; //筛选的年份分类

    public FundationTimePop(Context context, String message_type, OkIT listener) {
        super(context);
        this.mMessageType = message_type;
        mListener = listener;
        initView(context);
    }

    /**
     * Builds the content view, wires the four click targets and the bucket grid. The constructor
     * calls it once, so the view fields are set before setTime or setTimeShow can run.
     */
    private void initView(Context context) {
        View view_pic = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.popup_fundation_time_type_layout, null);
        setContentView(view_pic);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        ColorDrawable dw = new ColorDrawable(0x00000000);
        //透明背景
        this.setBackgroundDrawable(dw);
        //设置弹出窗体动画效果
        this.setAnimationStyle(R.style.PullUpDownPopupAnimation);

        TextView tv_quit = view_pic.findViewById(R.id.chongzhi_tv);
        start_time_560 = view_pic.findViewById(R.id.start_time_560);
        end_time_560 = view_pic.findViewById(R.id.end_time_560);

        // Only notifies the listener with key "1" and an empty value. The field's text changes
        // later, in setTime.
        start_time_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onIT("1", "");
                }
            }
        });
        end_time_560.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onIT("2", "");
                }
            }
        });
        // Reset clears the custom range and the grid selection, puts back the placeholder texts
        // and grey color, then posts an empty filter with type -1.
        tv_quit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mStartTime = "";
                mEndTime = "";
                end_time_560.setTextColor(Color.parseColor("#ff6a6a6a"));
                start_time_560.setTextColor(Color.parseColor("#ff6a6a6a"));
                end_time_560.setText("选择结束时间");
                start_time_560.setText("选择开始时间");
                if (mountAdapter != null && mountAdapter.positionList != null) {
                    mountAdapter.positionList.clear();
                    mountAdapter.notifyDataSetChanged();
                }
                doPos("", "", -1, "");
                dismiss();
            }
        });
        view_pic.findViewById(R.id.confir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrintUtilsJava.pringtLog("getRangMothes  start--->onClick  0");

                // A complete custom range takes priority over the grid selection.
                if (!TextUtils.isEmpty(mStartTime) && !TextUtils.isEmpty(mEndTime)) {
                    doPos(mStartTime, mEndTime, 6, "自定义时间");
                } else {
                    PrintUtilsJava.pringtLog("getRangMothes  start--->onClick  1");
                    // The adapter keeps at most one entry, so the first item is the whole
                    // selection.
                    if (mountAdapter != null && mountAdapter.positionList != null && mountAdapter.positionList.size() > 0) {
                        String timeText = mountAdapter.positionList.get(0);
                        int type = -1;
                        // Maps the label to a bucket code from 0 to 5. An unknown label leaves -1,
                        // so the next switch matches nothing and posts empty strings with type -1.
                        switch (timeText) {
                            case "11年及以上":
                                type = 5;
                                break;
                            case "0-3年":
                                type = 0;
                                break;
                            case "3-5年":
                                type = 1;
                                break;
                            case "5-7年":
                                type = 2;
                                break;
                            case "7-9年":
                                type = 3;
                                break;
                            case "9-11年":
                                type = 4;
                                break;
                        }
                        // These locals shadow the fields, so a bucket confirm never overwrites the
                        // stored custom range.
                        String mStartTime = "", mEndTime = "";
                        int timeType = -1; //筛选的年份分类
                        // For example, "3-5年" gives type 1, so start = getRangMothes(60), end =
                        // getRangMothes(36), and timeType 1 with the label "3-5年" is posted. In
                        // each bucket the larger argument goes to the start.
                        switch (type) {
                            case 0:
                                mEndTime = TigerUtils.getRangMothes(0);
                                mStartTime = TigerUtils.getRangMothes(36);
                                timeType = 0;
                                break;
                            case 1:
                                mStartTime = TigerUtils.getRangMothes(60);
                                mEndTime = TigerUtils.getRangMothes(36);
                                timeType = 1;
                                break;
                            case 2:
                                mStartTime = TigerUtils.getRangMothes(84);
                                mEndTime = TigerUtils.getRangMothes(60);
                                timeType = 2;
                                break;
                            case 3:
                                mStartTime = TigerUtils.getRangMothes(108);
                                mEndTime = TigerUtils.getRangMothes(84);
                                timeType = 3;
                                break;
                            case 4:
                                mStartTime = TigerUtils.getRangMothes(132);
                                mEndTime = TigerUtils.getRangMothes(108);
                                timeType = 4;
                                break;
                            // The top bucket uses the literal "0" as its start instead of a
                            // getRangMothes value.
                            case 5:
                                mStartTime = "0";
                                mEndTime = TigerUtils.getRangMothes(132);
                                timeType = 5;
                                break;
                        }
                        doPos(mStartTime, mEndTime, timeType, timeText);

                        PrintUtilsJava.pringtLog("getRangMothes  start--->" + mStartTime);
                        PrintUtilsJava.pringtLog("getRangMothes   end--->" + mEndTime);
                    } else {
                        // With no custom range and no bucket chosen, confirm posts a cleared
                        // filter only if an earlier filter was restored. Otherwise it shows a
                        // toast and leaves the popup open.
                        if (mTimeType != -1) {
                            doPos("", "", -1, "");
                        } else {
                            ToastUtilSingle.showShort("请选择成立时间~");
                        }
                    }
                }

            }
        });
        // Tapping the empty area closes the popup without posting anything.
        view_pic.findViewById(R.id.empty_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        RecyclerView mount_recycler = view_pic.findViewById(R.id.mountRecycler);

        // Three columns, so the six labels fill two rows.
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        mount_recycler.setLayoutManager(manager);
        List<String> strengList = new ArrayList<>();
        strengList.add("0-3年");
        strengList.add("3-5年");
        strengList.add("5-7年");
        strengList.add("7-9年");
        strengList.add("9-11年");
        strengList.add("11年及以上");
        mountAdapter = new MountAdapter(R.layout.item_mount_view, strengList, new OkIT() {
            @Override
            public void onIT(String key, Object value) {
                if (mountAdapter != null && mountAdapter.positionList != null) {
                    mountAdapter.positionList.size();
                }
            }
        });
        mount_recycler.setAdapter(mountAdapter);
    }

    /**
     * Shared exit for confirm and reset. It builds the bean, tags it with mMessageType, posts it
     * on the default EventBus, and dismisses.
     */
    private void doPos(String startTime, String endTime, int timeType, String timeText) {
        MessageBean bean = new MessageBean();
        bean.startTime = startTime;
        bean.endTime = endTime;
        bean.timeType = timeType;
        bean.timeText = timeText;
        bean.messageType = mMessageType;
        EventBus.getDefault().post(bean);
        dismiss();
    }

    /**
     * Single-choice grid adapter. The selection lives in positionList and is compared against the
     * raw label strings.
     */
    public class MountAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        private OkIT mLis;
        /**
         * Holds the selected label. Every add follows a clear, so its size is 0 or 1.
         */
        public ArrayList<String> positionList = new ArrayList<>();

        public MountAdapter(int layoutResId, List<String> data, OkIT lis) {
            super(layoutResId, data);
            mLis = lis;
        }

        @Override
        protected void convert(BaseViewHolder helper, final String item) {
            // Shows TigerUtils.getStingText(item), but selection still uses the raw item.
            helper.setText(R.id.text, TigerUtils.getStingText(item));
            helper.getView(R.id.root_mount).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the selected cell deselects it, and tapping another cell replaces
                    // the selection. A full refresh then rebinds every cell so the highlight
                    // moves.
                    if (positionList.contains(item)) {
                        positionList.clear();
                    } else {
                        positionList.clear();
                        positionList.add(item);
                    }
                    notifyDataSetChanged();
                    if (mLis != null) {
                        mLis.onIT("", "");
                    }
                }
            });
            TextView tv_enter = helper.getView(R.id.text);
            // Colors follow membership in positionList, so a rebind after any change to the list
            // updates the highlight.
            if (positionList.contains(item)) {
                tv_enter.setBackgroundResource(R.drawable.corner_3dp_radius_eff9fa_bg);
                tv_enter.setTextColor(mContext.getResources().getColor(R.color.c07B3C3));
            } else {
                tv_enter.setBackgroundResource(R.drawable.corner_3dp_radius_f5f5f5_bg);
                tv_enter.setTextColor(mContext.getResources().getColor(R.color.color_tuzhuhu_theme_color_6a6a6a));
            }
        }
    }

    public void setHasFilter(boolean hasFilter) {
        mHasFilter = hasFilter;
    }

    /**
     * A time_type of 1 sets the start; any other value sets the end. It stores the value, shows it
     * in the highlight color, and always returns true. It does not clear the grid selection, but
     * confirm prefers a complete custom range.
     */
    public boolean setTime(String time, int time_type) {
        if (time_type == 1) {
            if (start_time_560 != null) {
                start_time_560.setText("" + time);
                mStartTime = time;
                start_time_560.setTextColor(Color.parseColor("#0CD7D7"));
            }
        } else {
            if (end_time_560 != null) {
                mEndTime = time;
                end_time_560.setText(time);
                end_time_560.setTextColor(Color.parseColor("#0CD7D7"));
            }
        }
        return true;
    }

    /**
     * Restores a previous filter. Type -1 only records itself and leaves the UI as it is. Types 0
     * to 5 select the matching bucket and reset both fields to placeholders. Any other type shows
     * and stores the given range.
     */
    public void setTimeShow(String startTime, String endTime, int timeType) {
        mTimeType = timeType;
        if (timeType == -1) {
            return;
        }
        String timeText = "";
        if (timeType == 0) {
            timeText = "0-3年";
        } else if (timeType == 1) {
            timeText = "3-5年";
        } else if (timeType == 2) {
            timeText = "5-7年";
        } else if (timeType == 3) {
            timeText = "7-9年";
        } else if (timeType == 4) {
            timeText = "9-11年";
        } else if (timeType == 5) {
            timeText = "11年及以上";
        }
        // For example, setTimeShow(s, e, 6) leaves timeText empty. The grid is cleared, and s and
        // e are shown in the highlight color and stored as the custom range.
        if (!TextUtils.isEmpty(timeText)) {
            if (mountAdapter != null) {
                mountAdapter.positionList.clear();
                mountAdapter.positionList.add(timeText);
                mountAdapter.notifyDataSetChanged();
            }
            start_time_560.setText("选择开始时间");
            start_time_560.setTextColor(Color.parseColor("#ff6a6a6a"));
            end_time_560.setText("选择结束时间");
            end_time_560.setTextColor(Color.parseColor("#ff6a6a6a"));
        } else {
            if (mountAdapter != null) {
                mountAdapter.positionList.clear();
                mountAdapter.notifyDataSetChanged();
            }
            start_time_560.setText(startTime);
            mStartTime = startTime;
            start_time_560.setTextColor(Color.parseColor("#0CD7D7"));
            end_time_560.setText(endTime);
            mEndTime = endTime;
            end_time_560.setTextColor(Color.parseColor("#0CD7D7"));
        }

    }

}
