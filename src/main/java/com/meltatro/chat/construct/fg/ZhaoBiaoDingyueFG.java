/*
 * Hosts a list screen whose layout and views come from a DingyueZhaoBiaoControl, which is created
 * in setLayout. initData then hands that control to ZhaBiaoDingYueLogic and to a request logic. A
 * bottom popup offers five time ranges. Picking one stores its code in timeSearch, shows its label
 * in the control's time_text and asks the request logic to refresh. mStatus is set through the
 * constructor and is kept across recreation in the saved-state Bundle.
 */
package com.meltatro.chat.construct.fg;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.utils.TigerUtils;
import com.meltatro.chat.construct.control.DingyueZhaoBiaoControl;
import com.meltatro.chat.construct.logic.ZhaBiaoDingYueLogic;
import com.meltatro.chat.construct.logic.ZhaBiaoDingYueRequestLogic;

public class ZhaoBiaoDingyueFG extends BaseFragment {

    public DingyueZhaoBiaoControl dingyueZhaoBiaoControl ;
    protected ZhaBiaoDingYueRequestLogic zhaBiaoDingYueRequestLogic;
    /**
     * Defaults to 1. The argument constructor overrides it, and onCreate restores it under the
     * "status" key, because on recreation the system rebuilds the fragment with the no-argument
     * constructor.
     */
    public int mStatus = 1;

    public ZhaoBiaoDingyueFG() {
    }

    public ZhaoBiaoDingyueFG(int mStatus){
        this.mStatus=mStatus;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A Bundle exists only on recreation, and the current mStatus is the fallback if the key
        // is missing.
        if (savedInstanceState != null) {
            mStatus = savedInstanceState.getInt("status", mStatus);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("status", mStatus);
    }

    @Override
    protected int setLayout() {
       // The control is built here, so it exists by the time initData passes it to both logic
       // objects.
       dingyueZhaoBiaoControl = new DingyueZhaoBiaoControl();
        return dingyueZhaoBiaoControl.getLayoutId();
    }

    @Override
    protected void initData() {
        super.initData();
        // Constructed only for its side effects; no reference to it is kept.
        new ZhaBiaoDingYueLogic(this,dingyueZhaoBiaoControl);
        setRequestLogic();
    }

    //设置请求的 请求逻辑
    protected void setRequestLogic() {
        // Protected, so a subclass can install a different request logic, and dofilter refreshes
        // whatever instance ends up in this field.
        zhaBiaoDingYueRequestLogic = new ZhaBiaoDingYueRequestLogic(this, dingyueZhaoBiaoControl);
    }

    /**
     * 展示时间筛选框
     */
    public int timeSearch = 3;//默认近6个月
    public void showFilterPopup() {
        // Uses the stored selection to pick the highlighted row, and the control's time_filter
        // view as the anchor.
        showFilterPopup(timeSearch,dingyueZhaoBiaoControl.time_filter);
    }

    /**
     * The timeSearch parameter shadows the field and only chooses which row is highlighted. The
     * field changes only when a row is tapped and dofilter runs.
     */
    public void showFilterPopup(int timeSearch,View anchor) {
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent because the PopupWindow itself hosts the content, at full width
        // and wrapped height.
        final View loginView = inflater.inflate(R.layout.popup_require_filter_day, null);
        final PopupWindow mHeadWindow = new PopupWindow(loginView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView one = loginView.findViewById(R.id.one);
        TextView three = loginView.findViewById(R.id.three);
        TextView six = loginView.findViewById(R.id.six);
        TextView year = loginView.findViewById(R.id.year);
        TextView year_more = loginView.findViewById(R.id.year_more);
        TextView cancel = loginView.findViewById(R.id.cancel);

        // For example, timeSearch 3 colors the "six" row. A value such as 0 or 6 falls to the else
        // branch and highlights year_more.
        if(timeSearch==1){
            one.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

        }else if(timeSearch==2){
            three.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }else if(timeSearch==3){
            six.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

        }else if(timeSearch==4){
            year.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));

        }else{
            year_more.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }

        // Each row passes its code and label to dofilter and then closes the popup, which fires
        // the dismiss listener.
        one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(1,"近1个月");
                mHeadWindow.dismiss();
            }
        });
        three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(2,"近3个月");
                mHeadWindow.dismiss();
            }
        });
        six.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(3,"近6个月");
                mHeadWindow.dismiss();
            }
        });
        year.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(4,"近1年");
                mHeadWindow.dismiss();
            }
        });
        year_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dofilter(5,"1年前");
                mHeadWindow.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        // Being focusable and having a non-null transparent background let the back key or a tap
        // outside close the popup.
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(0));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Restores full background alpha however the popup closes, whether by a row, cancel or a
        // tap outside.
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // Shown at the bottom of the anchor's window. The background is dimmed to half alpha right
        // afterwards, and the dismiss listener undoes this.
        mHeadWindow.showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    /**
     * The code and label are always updated, but the refresh is skipped while no request logic is
     * set.
     */
    protected void dofilter(int timeSearch, String show) {
        this.timeSearch=timeSearch;
        dingyueZhaoBiaoControl.time_text.setText(TigerUtils.getStingText(show));
        if(zhaBiaoDingYueRequestLogic!=null){
            zhaBiaoDingYueRequestLogic.refresh();
        }
    }

}
