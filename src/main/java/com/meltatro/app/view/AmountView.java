/*
 * A quantity stepper keeps an int amount between 1 and goods_storage. The minus and plus buttons
 * change amount and write it into the field. afterTextChanged then parses the text, clamps it and
 * notifies the listener, so both button clicks and typing reach the listener only through the text
 * path. Button and field sizes come from the AmountView styleable attributes.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.download.ToastUtilSingle;

public class AmountView extends LinearLayout implements View.OnClickListener,TextWatcher {
    private static final String TAG = "AmountView";

    private EditText etAmount;
    private TextView btnDecrease;
    private TextView btnIncrease;


    /**
     * The lower bound of 1 is enforced by both onClick and afterTextChanged.
     */
    private int amount = 1;
    /**
     * The upper bound for both buttons and typed input. setGoods_storage changes it.
     */
    private int goods_storage = 10;
    private OnAmountChangeListener mListener;

    public void setOnAmountChangeListener(OnAmountChangeListener listener) {
        mListener = listener;
    }

    public AmountView(Context context) {
        this(context, null);
    }

    public AmountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_amount, this);
        etAmount = (EditText) findViewById(R.id.etAmount);
        btnDecrease = (TextView) findViewById(R.id.btnDecrease);
        btnIncrease = (TextView) findViewById(R.id.btnIncrease);

        btnDecrease.setOnClickListener(this);
        btnIncrease.setOnClickListener(this);
        etAmount.addTextChangedListener(this);

        int btnWidth;
        int tvWidth;
        int textSize = 0;
        int btnTextSize = 0;
        // Attributes are read by their index in the R.styleable.AmountView array. A size of 0
        // means the layout's own text size is kept.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.AmountView);
        btnWidth = ta.getDimensionPixelSize(1, LayoutParams.WRAP_CONTENT);
        tvWidth = ta.getDimensionPixelSize(3, 80);
        textSize = ta.getDimensionPixelSize(2, 0);
        btnTextSize = ta.getDimensionPixelSize(0, 0);
        ta.recycle();

        // One params object gives both buttons btnWidth as width and height, so they are square.
        LayoutParams btnParam = new LayoutParams(btnWidth, btnWidth);
        btnDecrease.setLayoutParams(btnParam);
        btnIncrease.setLayoutParams(btnParam);
        if (0 != btnTextSize) {
            btnDecrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
            btnIncrease.setTextSize(TypedValue.COMPLEX_UNIT_PX, btnTextSize);
        }

        etAmount.setLayoutParams(new LayoutParams(tvWidth, LayoutParams.MATCH_PARENT));
        if (0 != textSize) {
            etAmount.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
    }

    public void setGoods_storage(int goods_storage) {
        this.goods_storage = goods_storage;
    }

    //自己判断操作
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnDecrease:
                if (amount > 1) {
                    amount--;
                    // setText fires afterTextChanged, which notifies the listener.
                    etAmount.setText(amount + "");
                } else {
                    ToastUtilSingle.showShort("开通时长最少为1");
                }
                break;
            case R.id.btnIncrease:
                if (amount < goods_storage) {
                    amount++;
                    etAmount.setText(amount + "");
                } else {
                    ToastUtilSingle.showShort("开通时长最大为10");
                }
                break;
        }
        // The listener is not called when a limit blocks the change.
        etAmount.clearFocus();

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text or "0" is replaced by "1". That setText re-enters this method with "1", which
        // sets amount to 1 and notifies the listener. The outer call then shows the toast and
        // returns.
        if (s.toString().isEmpty() || TextUtils.equals(s.toString().trim(), "0")) {
            try {
                etAmount.setText("1");
                etAmount.setSelection(1);
            } catch (Exception e) {

            }
            ToastUtilSingle.showShort("开通时长最少为1");
            return;
        }
        // Stores the parsed value before the bound check, so amount briefly holds an out-of-range
        // number.
        amount = Integer.valueOf(s.toString());
        // Moves the caret to the end, so typing continues after the last digit.
        etAmount.setSelection(("" + s.toString()).length());
        // For example, with goods_storage 10, typing 15 resets the text to "10". That re-entry
        // sets amount to 10 and notifies the listener with 10, while the outer call returns
        // without notifying.
        if (amount > goods_storage) {
            etAmount.setText(goods_storage + "");
            ToastUtilSingle.showShort("开通时长最大为10");
            return;
        }
        if (mListener != null) {
            mListener.onAmountChange(AmountView.this, amount);
        }
    }

    public interface OnAmountChangeListener {
        void onAmountChange(View view, int amount);
    }

}
