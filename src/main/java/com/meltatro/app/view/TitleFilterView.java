/*
 * Shows a header row of four filter tabs, each a container with a text label and an arrow icon.
 * initText stores the original labels and displays them; the setFilterText methods show a chosen
 * value in the theme color with the pressed icon, and the reset methods restore the stored label,
 * the gray color and the normal icon. Clicks report a 1-based tab index to
 * OnFilterClickedListener, with tabs two and three refreshing their icon first. The showFilter
 * methods pick each icon from whether that tab's chosen value is empty.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.TigerUtils;

public class TitleFilterView extends LinearLayout {

    private ImageView fenLeiOneIcon, fenleiTwoIcon, fenleiThreeIcon,  fenleifourIcon;
    private LinearLayout fenLeiOneContainer, fenleiTwoContainer, fenleiThreeContainer,fenleifour;
    private TextView fenLeiOneText, fenleitwoText, fenleiThreeText, fenleifourText;
    /**
     * Last chosen value per tab, set only by the setFilterText methods; the showFilter methods use
     * whether these are empty to pick the icon, and the reset methods leave them unchanged.
     */
    private String mFilterOneText, mFilterTwoText, mFilterThreext, mFilterFourxt;
    /**
     * Original labels from initText, kept so each reset method can put the tab's label back after
     * a filter value replaced it.
     */
    private String mOrOneString, mOrTwoString, mOrThreeString, mOrFourString;
    private Context mContext;
    private OnFilterClickedListener listener;

    public TitleFilterView(Context context) {
        super(context);
        initView(context);
    }

    public TitleFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Call after construction and before any reset, since the reset methods display these stored
     * labels.
     */
    public void initText(String textone, String textwo, String textthree, String textfour) {
        mOrOneString = textone;
        mOrTwoString=textwo;
        mOrThreeString = textthree;
        mOrFourString=textfour;
        if (fenLeiOneText!=null)
        fenLeiOneText.setText(TigerUtils.getStingText(textone));
        if (fenleitwoText!=null)
            fenleitwoText.setText(TigerUtils.getStingText(textwo));
        if (fenleiThreeText!=null)
        fenleiThreeText.setText(TigerUtils.getStingText(textthree));
        if (fenleifourText!=null)
            fenleifourText.setText(TigerUtils.getStingText(textfour));
    }

    /**
     * Makes the fourth tab visible and removes the third from the layout, so the row then holds
     * tabs one, two and four.
     */
    public void showFilter(){
        fenleifour.setVisibility(VISIBLE);
        fenleiThreeContainer.setVisibility(GONE);
    }
    /**
     * Called from both constructors, so all views and click handlers are set before any public
     * method runs.
     */
    private void initView(Context context) {
        mContext = context;
        View.inflate(context, R.layout.item_filter_view, this);
        fenLeiOneContainer = (LinearLayout) findViewById(R.id.fenlei_one);
        fenLeiOneText = (TextView) findViewById(R.id.fenlei_one_text);
        fenLeiOneIcon = (ImageView) findViewById(R.id.fenlei_one_icon);
        fenleiTwoContainer = (LinearLayout) findViewById(R.id.fenlei_two);
        fenleitwoText = (TextView) findViewById(R.id.fenlei_two_text);
        fenleiTwoIcon = (ImageView) findViewById(R.id.fenlei_two_icon);
        fenleiThreeContainer = (LinearLayout) findViewById(R.id.fenle_three);
        fenleiThreeText = (TextView) findViewById(R.id.fenle_thre_text);
        fenleiThreeIcon = (ImageView) findViewById(R.id.fenle_thre_icon);
        fenleifour = (LinearLayout) findViewById(R.id.fenle_four);
        fenleifourText = (TextView) findViewById(R.id.fenle_four_text);
        fenleifourIcon = (ImageView) findViewById(R.id.fenle_four_icon);

        fenLeiOneContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onFilteClicked(1);
                }
            }
        });

        fenleiTwoContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes this tab's icon from its stored value before the listener runs, as the
                // third tab does; tabs one and four only notify.
                showFilterTwo(true);
                if (listener != null) {
                    listener.onFilteClicked(2);
                }
            }
        });

        fenleiThreeContainer.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterThree(true);
                if (listener != null) {
                    listener.onFilteClicked(3);
                }
            }
        });

        fenleifour.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                if (listener != null) {
                    listener.onFilteClicked(4);
                }
            }
        });
    }


    /**
     * The icon depends only on whether a value was chosen: both branches make the same choice, so
     * isShow does not change the result. Example: after setFilterText("Area"), either call sets
     * the pressed down icon; before any value is chosen, the normal one.
     */
    public void showFilterOne(boolean isShow) {
        if (isShow) {
            if (TextUtils.isEmpty(mFilterOneText)) {
                fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        } else {
            if (TextUtils.isEmpty(mFilterOneText)) {
                fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        }
    }

    public void showFilterTwo(boolean isShow) {
        if (isShow) {
            if (TextUtils.isEmpty(mFilterTwoText)) {
                fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        } else {
            if (TextUtils.isEmpty(mFilterTwoText)) {
                fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        }
    }


    public void showFilterThree(boolean isShow) {
        if (isShow) {
            if (TextUtils.isEmpty(mFilterThreext)) {
                fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        } else {
            if (TextUtils.isEmpty(mFilterThreext)) {
                fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
            } else {
                fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            }
        }
    }


    /**
     * Same rule as the other tabs but with the sx icon pair instead of the down arrows.
     */
    public void showFilterFour(boolean isShow) {

        if (isShow) {
            if (TextUtils.isEmpty(mFilterFourxt)) {
                fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_norm);
            } else {
                fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_pre);
            }
        } else {
            if (TextUtils.isEmpty(mFilterFourxt)) {
                fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_norm);
            } else {
                fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_pre);
            }
        }
    }

    /**
     * Restores the stored original label in the gray color with the normal icon, but keeps
     * mFilterOneText, so a later showFilterOne still picks the pressed icon.
     */
    public void resetOne() {
        fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
        fenLeiOneText.setTextColor(mContext.getResources().getColor(R.color.color_ff6a6a6a));
        fenLeiOneText.setText(TigerUtils.getStingText(mOrOneString));
    }

    public void resetTwo() {
        fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
        fenleitwoText.setTextColor(mContext.getResources().getColor(R.color.color_ff6a6a6a));
        fenleitwoText.setText(TigerUtils.getStingText(mOrTwoString));
    }

    public void resetThree() {
        fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_norm);
        fenleiThreeText.setTextColor(mContext.getResources().getColor(R.color.color_ff6a6a6a));
        fenleiThreeText.setText(TigerUtils.getStingText(mOrThreeString));
    }


    /**
     * Uses the normal sx icon, matching showFilterFour, rather than the down arrow of tabs one to
     * three.
     */
    public void resetFour() {
        fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_norm);
        fenleifourText.setTextColor(mContext.getResources().getColor(R.color.color_ff6a6a6a));
        fenleifourText.setText(TigerUtils.getStingText(mOrFourString));
    }

    /**
     * Ignores text that TigerUtils.isEmpty reports as empty, leaving the previous value shown;
     * otherwise stores it for showFilterOne and highlights the tab.
     */
    public void setFilterText(String text) {
        if (!TigerUtils.isEmpty(text)) {
            mFilterOneText = text;
            fenLeiOneText.setText(text);
            fenLeiOneIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            fenLeiOneText.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }

    public void setFilterTextTwo(String text) {
        if (!TigerUtils.isEmpty(text)) {
            mFilterTwoText = text;
            fenleitwoText.setText(text);
            fenleiTwoIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            fenleitwoText.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }


    public void setFilterTextThree(String text) {
        if (!TigerUtils.isEmpty(text)) {
            mFilterThreext = text;
            fenleiThreeText.setText(text);
            fenleiThreeIcon.setImageResource(R.mipmap.tuij_icon_down_pre);
            fenleiThreeText.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }

    /**
     * Unlike tabs one to three, empty text still switches the tab to the pressed icon and theme
     * color, while keeping the previous label and stored value.
     */
    public void setFilterTextFour(String text) {
        if (!TigerUtils.isEmpty(text)) {
            mFilterFourxt = text;
            fenleifourText.setText(text);
            fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_pre);
            fenleifourText.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        } else {
            fenleifourIcon.setImageResource(R.mipmap.tuij_icon_sx_pre);
            fenleifourText.setTextColor(mContext.getResources().getColor(R.color.color_meltatro_theme_color_06b1c2));
        }
    }

    /**
     * Replaces any earlier listener; with null, clicks on tabs two and three still refresh their
     * icons.
     */
    public void setOnFilterClickedListener(OnFilterClickedListener listener) {
        this.listener = listener;
    }

    public interface OnFilterClickedListener {
        /**
         * index runs from 1 to 4, matching the order in which initView wires the four containers.
         */
        void onFilteClicked(int index);
    }

}
