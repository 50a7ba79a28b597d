package com.meltatro.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.version_five.aty.bean.BottomIconBean;

import java.util.ArrayList;

/**
 * Bottom bar of the main screen (ConstructMainActivity): the five tabs of TabBottomViewTwo, in its
 * order 首页, 查企业 (radio_main_dingyue), 工作台, 消息, 我的, plus the unread badge on 消息, the
 * server's icon set and taps started from code.
 */
public class TabBottomView extends TabBottomViewTwo {

    private static final int[] TAB_IDS = {R.id.radion_main_page, R.id.radio_main_dingyue,
            R.id.radion_main_searc_factory, R.id.radion_main_message, R.id.radion_persion_center_page};
    private static final int[] TEXT_IDS = {R.id.radion_main_page_text, R.id.radio_dingyue_text,
            R.id.radion_main_searc_factory_text, R.id.radion_main_message_text, R.id.radion_persion_center_page_text};
    private static final int[] IMAGE_IDS = {R.id.radion_main_page_image, R.id.radio_dingyue_image,
            R.id.radion_main_searc_factory_iamge, R.id.radion_main_message_iamge, R.id.radion_persion_center_page_image};

    /**
     * The 查企业 tab; Home_5_0_IconVisit_Logic clicks it for the "open_chaqiye" icon.
     */
    public View dingyuePageRoot;

    private TextView unreadView;
    /**
     * Icons and colours from the server, one per tab in TAB_IDS order; null until
     * setBottomIconList brings a full set.
     */
    private ArrayList<BottomIconBean> iconList;

    public TabBottomView(Context context) {
        super(context);
        initTabs(context);
    }

    public TabBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTabs(context);
    }

    public TabBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initTabs(context);
    }

    private void initTabs(Context context) {
        dingyuePageRoot = findViewById(R.id.radio_main_dingyue);
        // Selected labels in the theme colour, the others grey, until the server's colours apply.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{context.getResources().getColor(R.color.color_meltatro_theme_color), Color.parseColor("#666666")});
        for (int textId : TEXT_IDS) {
            TextView text = findViewById(textId);
            if (text != null) {
                text.setTextColor(colors);
            }
        }

        // Red badge at the top right of the 消息 tab, hidden while there is nothing unread.
        View message = findViewById(R.id.radion_main_message);
        if (message instanceof ViewGroup) {
            float density = context.getResources().getDisplayMetrics().density;
            unreadView = new TextView(context);
            unreadView.setTextColor(Color.WHITE);
            unreadView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            unreadView.setGravity(Gravity.CENTER);
            unreadView.setMinWidth((int) (16 * density));
            unreadView.setPadding((int) (4 * density), 0, (int) (4 * density), 0);
            GradientDrawable badge = new GradientDrawable();
            badge.setColor(Color.parseColor("#FF3B30"));
            badge.setCornerRadius(8 * density);
            unreadView.setBackground(badge);
            unreadView.setVisibility(GONE);
            ViewGroup.LayoutParams params;
            if (message instanceof RelativeLayout) {
                RelativeLayout.LayoutParams rp = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density));
                rp.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                rp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                params = rp;
            } else {
                params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (16 * density));
            }
            ((ViewGroup) message).addView(unreadView, params);
        }
    }

    /**
     * The tab labels of the construction main screen.
     */
    public void setConstructResourceText() {
        String[] names = {"首页", "查企业", "工作台", "消息", "我的"};
        for (int i = 0; i < TEXT_IDS.length; i++) {
            setTabText(i, names[i]);
        }
    }

    /**
     * Labels the second tab for the identity of the logged-in user. Every identity ("6", "1"/"0",
     * "5", "4") gets the enterprise search page there (ConstructMainTabLogic), so the label is 查企业
     * for all of them unless the server's icon set names it otherwise.
     */
    public void setSecondTabResouce(String identity) {
        if (iconList != null && !TextUtils.isEmpty(iconList.get(1).name)) {
            setTabText(1, iconList.get(1).name);
        } else {
            setTabText(1, "查企业");
        }
    }

    /**
     * Shows the unread count on the 消息 tab: nothing for "0", an empty or non-numeric value, the
     * number up to 99, and "99+" above.
     */
    public void setUnReadMessage(String count) {
        if (unreadView == null) {
            return;
        }
        int number = 0;
        try {
            number = Integer.parseInt(count == null ? "" : count.trim());
        } catch (NumberFormatException e) {
            number = 0;
        }
        if (number <= 0) {
            unreadView.setVisibility(GONE);
        } else {
            unreadView.setText(number > 99 ? "99+" : String.valueOf(number));
            unreadView.setVisibility(VISIBLE);
        }
    }

    /**
     * Applies the server's icon set: a name, the chosen/unchosen icon and the chosen/unchosen
     * label colour for each tab. Only a set of exactly five is used; the tab currentId (the home
     * tab when 0) stays selected.
     */
    public void setBottomIconList(ArrayList<BottomIconBean> list, int currentId) {
        if (list == null || list.size() != TAB_IDS.length) {
            return;
        }
        iconList = list;
        for (int i = 0; i < TAB_IDS.length; i++) {
            if (!TextUtils.isEmpty(list.get(i).name)) {
                setTabText(i, list.get(i).name);
            }
        }
        changeStatuesAndColor(currentId == 0 ? R.id.radion_main_page : currentId);
    }

    @Override
    public void changeStatuesAndColor(int id) {
        super.changeStatuesAndColor(id);
        if (iconList == null) {
            return;
        }
        for (int i = 0; i < TAB_IDS.length; i++) {
            boolean selected = TAB_IDS[i] == id;
            BottomIconBean bean = iconList.get(i);
            View image = findViewById(IMAGE_IDS[i]);
            String icon = selected ? bean.choosed_icon : bean.unchooese_icon;
            if (image instanceof SimpleDraweeView && !TextUtils.isEmpty(icon)) {
                ((SimpleDraweeView) image).setImageURI(Uri.parse(icon));
            }
            TextView text = findViewById(TEXT_IDS[i]);
            String color = selected ? bean.bgColor_selected : bean.bgColor;
            if (text != null && !TextUtils.isEmpty(color)) {
                try {
                    text.setTextColor(Color.parseColor(color));
                } catch (IllegalArgumentException e) {
                    // a colour the server wrote in another form keeps the current one
                }
            }
        }
    }

    public void performClickedMain() {
        findViewById(R.id.radion_main_page).performClick();
    }

    public void performClickedMsg() {
        findViewById(R.id.radion_main_message).performClick();
    }

    public void performClickedEnter() {
        findViewById(R.id.radio_main_dingyue).performClick();
    }

    private void setTabText(int index, String name) {
        TextView text = findViewById(TEXT_IDS[index]);
        if (text != null) {
            text.setText(name);
        }
    }
}
