/*
 * Base fragment for list screens: it binds a recycler, a SmartRefreshLayout and two root layouts
 * from one shared layout. It also offers two bottom popups with three choices each. Each choice
 * calls the dofilter hook, which does nothing here and is meant to be overridden by subclasses.
 * While a popup is shown, the screen is dimmed through setBackgroundAlpha, and the dismiss
 * listener restores it whichever way the popup closes.
 */
package com.meltatro.chat.hx.fg;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.fragment.PhoneFragment;

public class WorkStateFragment extends PhoneFragment {

    /**
     * These fields are filled by WorkStateFragment_ViewBinding. Note that root_bg is bound to the
     * id root_refresh, not to an id named root_bg.
     */
    @BindView(R.id.recycler)
    protected RecyclerView recycler;

    @BindView(R.id.refresh)
    protected SmartRefreshLayout refresh;
    @BindView(R.id.root_refresh)
    protected LinearLayout root_bg;
    @BindView(R.id.rootview)
    protected LinearLayout rootview;

    @Override
    protected int setLayout() {
        // The layout must contain the ids recycler, refresh, root_refresh and rootview, or binding
        // throws.
        return R.layout.fragment_all_channe_layout_view;
    }

    @Override
    protected void initView() {
        super.initView();
    }

    /**
     * The fragment must be attached to an activity, or getActivity() returns null. selected is a
     * row position from 1 to 3 that only picks which row is highlighted; any other value
     * highlights none. It is not the value passed to dofilter.
     */
    public void showFilterPopup(int selected, View tv) {
        final View view = ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_require_filter, null);

        // The popup spans the full width and is only as tall as its content.
        final PopupWindow mHeadWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView today = (TextView) view.findViewById(R.id.today);
        TextView seven_day = (TextView) view.findViewById(R.id.seven_day);
        TextView thirty_day = (TextView) view.findViewById(R.id.thirty_day);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);

        if (selected == 1) {
            today.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (selected == 2) {
            seven_day.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (selected == 3) {
            thirty_day.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }

        today.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Row choices map to filter codes 1, 7 and 30. Dismissing afterwards fires the
                // dismiss listener, which restores the background.
                dofilter(1);
                mHeadWindow.dismiss();
            }
        });

        seven_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dofilter(7);
                mHeadWindow.dismiss();
            }
        });

        thirty_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dofilter(30);
                mHeadWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        //设置该属性，使得点击外围可以使其消失，该属性会影响其背景
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(00000000));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        // Runs on every dismissal (a row, cancel, an outside touch or back), so the dim is always
        // undone.
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // tv only supplies the window to attach to; the popup is placed at the bottom of that
        // window, not next to tv.
        mHeadWindow.showAtLocation(tv, Gravity.BOTTOM, 0, 0);
        // The dim is applied after showing; setBackgroundAlpha itself is inherited from
        // PhoneFragment.
        setBackgroundAlpha(0.5f);
    }

    /**
     * Same popup layout and behaviour as showFilterPopup, with only the row labels replaced.
     */
    public void showFilterPopupZhongbiao(int selected, View tv) {
        final View view = ((LayoutInflater) getActivity().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.popup_require_filter, null);

        final PopupWindow mHeadWindow = new PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView today = (TextView) view.findViewById(R.id.today);
        TextView seven_day = (TextView) view.findViewById(R.id.seven_day);
        TextView thirty_day = (TextView) view.findViewById(R.id.thirty_day);
        TextView cancel = (TextView) view.findViewById(R.id.cancel);
        // Only the visible text changes; the row ids and the codes passed to dofilter stay the
        // same.
        today.setText("全部");
        seven_day.setText("中选");
        thirty_day.setText("落选");
        if (selected == 1) {
            today.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (selected == 2) {
            seven_day.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        } else if (selected == 3) {
            thirty_day.setTextColor(getResources().getColor(R.color.color_meltatro_theme_color));
        }

        today.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Still passes 1, 7 and 30, so an override of dofilter receives the same codes
                // from both popups.
                dofilter(1);
                mHeadWindow.dismiss();
            }
        });

        seven_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dofilter(7);
                mHeadWindow.dismiss();
            }
        });

        thirty_day.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dofilter(30);
                mHeadWindow.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                mHeadWindow.dismiss();
            }
        });
        //设置该属性，使得点击外围可以使其消失，该属性会影响其背景
        mHeadWindow.setFocusable(true);
        mHeadWindow.setBackgroundDrawable(new ColorDrawable(00000000));
        mHeadWindow.setAnimationStyle(R.style.PullUpDownPopupAnimation);
        mHeadWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        mHeadWindow.showAtLocation(tv, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }




    // Hook for subclasses to apply the chosen filter.
    protected void  dofilter(int type){


    }
}
