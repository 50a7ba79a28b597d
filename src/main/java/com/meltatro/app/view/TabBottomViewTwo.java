/*
 * Builds a bottom tab bar of five tabs from one inflated layout, each tab a clickable container
 * holding an image and a text label. Each tab's image and text are tagged with their container's
 * view id and collected into mViewList, so one id can select the matching pair. A click on a
 * container first calls changeStatuesAndColor with that container's id, which selects the tagged
 * pair and deselects all others, and only then passes the same id to the registered
 * OnPageChangedListener.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

import java.util.ArrayList;
import java.util.List;

public class TabBottomViewTwo extends LinearLayout {

    private OnPageChangedListener mListener;

    private TextView mMRadioMainPageText, mMRadioZiXunPageText, mMRadionFashionCirclePageText, mMRadionPersionCenterPageText, mMRadionEducationPageText;


    private int mWidth, mHeight;
    /**
     * Holds two views per tab, image then text, in tab order; every entry's tag is a boxed
     * container id, which changeStatuesAndColor unboxes when comparing.
     */
    private List<View> mViewList = new ArrayList<>();
    private Context mContext;
    /**
     * When non-empty, changeStatuesAndColor also sets a fixed text color on each unselected label;
     * when null or empty, only the selected state changes.
     */
    private String color;

    public TabBottomViewTwo(Context context) {
        super(context);
        initView(context);
    }

    public TabBottomViewTwo(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TabBottomViewTwo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from every constructor, inflating the layout into this view and wiring all five tabs,
     * so the click handlers and mViewList exist before any call to changeStatuesAndColor.
     */
    private void initView(Context context) {
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.item_tab_bottom_layout_two, this);


        // The tag is a boxed Integer equal to the container id that the click handler later passes
        // on, which is what links this image and text to the click.
        final Integer mainPageId = R.id.radion_main_page;
        LinearLayout mMRadioMainPage = (LinearLayout) findViewById(R.id.radion_main_page);
        SimpleDraweeView shouyeImage = (SimpleDraweeView) findViewById(R.id.radion_main_page_image);
        mMRadioMainPageText = (TextView) findViewById(R.id.radion_main_page_text);
        mMRadioMainPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // view is the container itself, so its id equals the tag given to this tab's image
                // and text; selection is updated before the listener is told.
                changeStatuesAndColor(view.getId());
                if (mListener != null) {
                    mListener.onPageChangedListener(view.getId());
                }
            }
        });
        shouyeImage.setTag(mainPageId);
        mMRadioMainPageText.setTag(mainPageId);
        mViewList.add(shouyeImage);
        mViewList.add(mMRadioMainPageText);


        final Integer radiodingyueId = R.id.radio_main_dingyue;
        LinearLayout mMRadiodingyue = (LinearLayout) findViewById(R.id.radio_main_dingyue);
        SimpleDraweeView dingyueImage = (SimpleDraweeView) findViewById(R.id.radio_dingyue_image);
        mMRadioZiXunPageText = (TextView) findViewById(R.id.radio_dingyue_text);
        mMRadiodingyue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeStatuesAndColor(view.getId());
                if (mListener != null) {
                    mListener.onPageChangedListener(view.getId());
                }
            }
        });

        dingyueImage.setTag(radiodingyueId);
        mMRadioZiXunPageText.setTag(radiodingyueId);
        mViewList.add(dingyueImage);
        mViewList.add(mMRadioZiXunPageText);


        //分类
        final Integer radio_main_searc_factoryId = R.id.radion_main_searc_factory;
        LinearLayout mMRadionmainFactory = (LinearLayout) findViewById(R.id.radion_main_searc_factory);
        SimpleDraweeView factotyImage = (SimpleDraweeView) findViewById(R.id.radion_main_searc_factory_iamge);
        mMRadionFashionCirclePageText = (TextView) findViewById(R.id.radion_main_searc_factory_text);
        mMRadionmainFactory.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeStatuesAndColor(view.getId());
                if (mListener != null) {
                    mListener.onPageChangedListener(view.getId());
                }
            }
        });
        factotyImage.setTag(radio_main_searc_factoryId);
        mMRadionFashionCirclePageText.setTag(radio_main_searc_factoryId);
        mViewList.add(factotyImage);
        mViewList.add(mMRadionFashionCirclePageText);


        //消息
        final Integer messageId = R.id.radion_main_message;
        RelativeLayout mMRadionmainMessage = (RelativeLayout) findViewById(R.id.radion_main_message);
        SimpleDraweeView  messageImage = (SimpleDraweeView) findViewById(R.id.radion_main_message_iamge);
        mMRadionEducationPageText = (TextView) findViewById(R.id.radion_main_message_text);
        mMRadionmainMessage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeStatuesAndColor(view.getId());
                if (mListener != null) {
                    mListener.onPageChangedListener(view.getId());
                }
            }
        });

        messageImage.setTag(messageId);
        mMRadionEducationPageText.setTag(messageId);
        mViewList.add(messageImage);
        mViewList.add(mMRadionEducationPageText);


        //我的
        final Integer mymineID = R.id.radion_persion_center_page;
        LinearLayout mMRadionPersionCenterPage = (LinearLayout) findViewById(R.id.radion_persion_center_page);
        SimpleDraweeView mymineImage = (SimpleDraweeView) findViewById(R.id.radion_persion_center_page_image);
        mMRadionPersionCenterPageText = (TextView) findViewById(R.id.radion_persion_center_page_text);
        mMRadionPersionCenterPage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                changeStatuesAndColor(view.getId());
                if (mListener != null) {
                    mListener.onPageChangedListener(view.getId());
                }
            }
        });
        mymineImage.setTag(mymineID);
        mMRadionPersionCenterPageText.setTag(mymineID);
        mViewList.add(mymineImage);
        mViewList.add(mMRadionPersionCenterPageText);


    }

    /**
     * Builds a color list where a view that is both selected and enabled gets checked and any
     * other enabled view gets normal. The selected entry must come first because ColorStateList
     * returns the color of the first matching state set; with the order swapped, a selected view
     * would match the plain enabled entry and get normal.
     */
    private ColorStateList createColorStateList(int checked, int normal) {
        int[] colors = new int[]{checked, normal};
        int[][] states = new int[2][];
        states[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        states[1] = new int[]{android.R.attr.state_enabled};
        return new ColorStateList(states, colors);
    }


    /**
     * Selects every view in mViewList whose tag equals id and deselects all others, so passing a
     * container id switches tabs without notifying the listener. An id matching no tag leaves
     * every tab unselected. Example: passing the message container id selects messageImage and its
     * text and clears the other eight views.
     */
    public void changeStatuesAndColor(int id) {
        for (int i = 0; i < mViewList.size(); i++) {
            View view = mViewList.get(i);
            // The cast unboxes the tag, so the comparison is by value; a view in the list with no
            // tag would throw here.
            if ((Integer) view.getTag() == id) {
                view.setSelected(true);
            } else {
                view.setSelected(false);
                // Any exception from setting the color is swallowed so the loop still updates the
                // remaining views.
                try {
                    if (view instanceof TextView && !TextUtils.isEmpty(this.color)) {
                        ((TextView) view).setTextColor(Color.parseColor("#EA2F1B"));
                    }
                } catch (Exception e) {
                }
            }
        }
    }











    /**
     * Replaces any earlier listener; passing null stops notifications while clicks still change
     * the selection.
     */
    public void setOnPageChangedListener(OnPageChangedListener listener) {
        this.mListener = listener;
    }

    public interface OnPageChangedListener {
        void onPageChangedListener(int id);
    }


}
