/*
 * A year counter with increase and decrease buttons that starts at 1 and cannot go below 1. Each
 * change updates the count label, then setText refreshes the summary label and reports the new
 * count to the OnYearChangedListener. getCount reads the current value.
 */
package com.meltatro.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.utils.download.ToastUtilSingle;

public class CountView extends LinearLayout {
    private TextView count1;
    private Context mContext;
    /**
     * Starts at 1; the decrease handler refuses to go lower, and the increase handler has no upper
     * bound.
     */
    private int count=1;
    private OnYearChangedListener lis;
    private TextView text_year;

    public CountView(Context context) {
        super(context);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountView(Context context, AttributeSet attrs, int defStyleAttr, Context context1) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        mContext = context;
        View.inflate(mContext, R.layout.count_view_layout_view, this);
        View increse =  findViewById(R.id.increse);
        text_year = findViewById(R.id.text_year);
        increse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                count++;
                count1.setText(count+"年");
                setText();
            }
        });
        View decrese =  findViewById(R.id.decrese);
        decrese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // At 1 only a toast is shown and the method returns early, so neither label
                // changes and the listener is not called.
                if(count == 1){
                    ToastUtilSingle.showShort("至少购买1年~");
                    return;
                }
                if (count>1){
                    count--;
                }
                count1.setText(count+"年");
                setText();
            }
        });
        // Looked up after the click handlers are registered, but before any click can happen, so
        // the handlers always see it set.
        count1 = findViewById(R.id.count);
        count1.setText(count+"年");
        // Runs before any listener can be attached, so this first update reaches no one.
        setText();
    }

    public int getCount() {
        return count;
    }

    /**
     * Maps the count to the summary text: 1 shows one year, 2 shows count+1, which is three years,
     * and 3 or more shows a fixed label with no number. The listener still receives the raw count.
     */
    private void setText(){
        if(count == 1){
            text_year.setText("开通"+count+"年");
        }else if (count == 2){
            text_year.setText("开通"+(count+1)+"年");
        }else if(count>=3){
            text_year.setText("开通终身");
        }

        if(lis != null){
            lis.onYearChanged(count);
        }
    }

    public interface OnYearChangedListener {
        public void onYearChanged(int year);
    }

    public void setOnYearChangedListener(OnYearChangedListener lis) {
        this.lis = lis;
    }
}
