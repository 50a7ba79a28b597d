/*
 * Shows one form row made of a left label, a placeholder text, a text field, a selected marker and
 * a tappable more area, all inflated from one layout. Custom attributes read in init set the hint,
 * label, placeholder, marker visibility, a focus-driven background and numeric input. When the
 * more area is shown, the field is made non-focusable so the row works as a picker, and taps on
 * that area go to OnMoreClickedListener. Most setters return early when their view is null and
 * turn null text into an empty string.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.EditImojiFilterUtils;

public class TextInfoView extends LinearLayout {
    public Context mContext;
    TextView leftTextView, zhanwei_tv;
    protected TextView edite_text_n;
    private String zhanwei, hint_text, lefttext;
    private int intputTeype;
    private LinearLayout rootView;
    protected boolean show_more;
    private View selectedView, moreView;
    public FontIconView moreText;
    public boolean selected, selected_visibility;
    private boolean nendFoucsbg;
    private OnMoreClickedListener mListener;

    public TextInfoView(Context context) {
        this(context, null);
    }

    public TextInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    protected void initView(Context context, AttributeSet attrs) {

        this.mContext = context;
        View.inflate(context, R.layout.item_layout_text_view, this);
        // Set before init so the show_more attribute defaults to true when it is absent, and also
        // when no attributes are given at all.
        show_more = true;
        init(attrs);
    }

    /**
     * Subclasses may override init; it must assign rootView, moreView, selectedView and
     * edite_text_n, because the setters below use them.
     */
    protected void init(AttributeSet attrs) {
        if (attrs != null) {

            TypedArray typedArray = mContext.obtainStyledAttributes(attrs, R.styleable.edit_zhi_cai);

            hint_text = typedArray.getString(R.styleable.edit_zhi_cai_hint_tex);//提示文本

            lefttext = typedArray.getString(R.styleable.edit_zhi_cai_name);//左文本

            zhanwei = typedArray.getString(R.styleable.edit_zhi_cai_zhanwei);//提示文本

            show_more = typedArray.getBoolean(R.styleable.edit_zhi_cai_show_more, show_more);
            selected = typedArray.getBoolean(R.styleable.edit_zhi_cai_selected, false);
            selected_visibility = typedArray.getBoolean(R.styleable.edit_zhi_cai_selected_visibility, false);
            nendFoucsbg = typedArray.getBoolean(R.styleable.edit_zhi_cai_need_foucs_bg, false);
            // Only the value 1 switches the field to numeric input; any other value, including the
            // default 0, keeps the layout's input type.
            intputTeype = typedArray.getInt(R.styleable.edit_zhi_cai_input_type, 0);

            typedArray.recycle();
        }

        rootView = (LinearLayout) findViewById(R.id.root_bg);

        zhanwei_tv = (TextView) findViewById(R.id.zhanwei_tv);
        leftTextView = (TextView) findViewById(R.id.leftetext);

        selectedView = findViewById(R.id.selected);
        moreView = findViewById(R.id.more);
        moreText = (FontIconView) findViewById(R.id.more_icon_font_text);
        moreView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onMoreClicked();
                }
            }
        });

        edite_text_n = (TextView) findViewById(R.id.edite_text_n);
        // The emoji filter applies only when the layout provides an EditText; a plain TextView
        // skips it.
        if (edite_text_n instanceof EditText) {
            EditImojiFilterUtils.setEmojifilter((EditText) edite_text_n);
        }
        if (intputTeype == 1) {

            edite_text_n.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        edite_text_n.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // nendFoucsbg is read on each focus change, so setNendFoucsbg takes effect at the
                // next focus change without re-registering.
                if (nendFoucsbg){

                    if (!hasFocus)
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.hui_line_5r_bg_1));
                    else
                        rootView.setBackground(mContext.getResources().getDrawable(R.drawable.hui_cb2b2b2_line_5r_bg));

                }
            }
        });
        if (!TextUtils.isEmpty(hint_text)) {
            edite_text_n.setHint(hint_text);
        }
        if (selected) {
            selectedView.setVisibility(VISIBLE);
        } else {
            selectedView.setVisibility(INVISIBLE);
        }
        // Checked after selected so it wins: GONE removes the marker's space, while the INVISIBLE
        // set above keeps it.
        if (selected_visibility) {
            selectedView.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(lefttext)) {

            leftTextView.setText("" + lefttext);
        }
        if (!TextUtils.isEmpty(zhanwei)) {

            zhanwei_tv.setText("" + zhanwei);
        }


        if (show_more) {

            moreView.setVisibility(VISIBLE);
            // With the more area shown the field cannot take focus, so typing is blocked;
            // setShowMore later changes only the area's visibility, not this focus setting.
            edite_text_n.setFocusable(false);
        } else {
            moreView.setVisibility(GONE);
        }

    }

    /**
     * Expects a View visibility constant such as VISIBLE or GONE, and does not change show_more.
     */
    public void setShowRightView(int visible) {
        if (moreView == null) {
            return;
        }
        moreView.setVisibility(visible);
    }

    public void setName(String name) {
        if (leftTextView == null) return;
        if (name == null) {
            name = "";
        }
        leftTextView.setText(name);
    }

    public TextView getLeftTextView() {
        return leftTextView;
    }

    public void setZhanwei(String name) {
        if (zhanwei_tv == null) return;
        if (name == null) {
            name = "";
        }
        zhanwei_tv.setText(name);
    }


    public void setMess(String message) {
        if (edite_text_n == null) return;
        if (message == null) {
            message = "";
        }
        edite_text_n.setText(message);
    }

    public void setMessHint(String message) {
        if (edite_text_n == null) return;
        if (message == null) {
            message = "";
        }
        edite_text_n.setHint(message);
    }


    /**
     * 设置是否使用焦点背景效果，并同步显示或隐藏更多按钮*/
    public void setNendFoucsbg(boolean nend){

        // The focus background only changes on the next focus change; the current background is
        // left as it is.
        this.nendFoucsbg=nend;
        setShowMore(nend);
    }

    /**
     * Unlike setShowRightView, this also records show_more and expects moreView to be set already
     * by init.
     */
    public void setShowMore(boolean showmore) {
        this.show_more = showmore;
        if (this.show_more) {
            moreView.setVisibility(VISIBLE);
        } else {
            moreView.setVisibility(GONE);
        }
    }

    public TextView getTextView() {
        return edite_text_n;
    }

    public void setRootDrawable(int id) {
        if (rootView != null)
            rootView.setBackground(mContext.getResources().getDrawable(id));
    }

    /**
     * Returns the field text with surrounding whitespace removed, or an empty string when the
     * field is missing.
     */
    public String getInputText() {
        if (edite_text_n == null) return "";
        return edite_text_n.getText().toString().trim();
    }

    /**
     * Despite its name this is the setter for the more-area callback; it replaces any earlier one,
     * and null stops notifications.
     */
    public void OnMoreClickedListener(OnMoreClickedListener listener) {
        this.mListener = listener;
    }

    public interface OnMoreClickedListener {
        void onMoreClicked();
    }

}
