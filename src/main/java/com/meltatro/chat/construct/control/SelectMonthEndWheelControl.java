/*
 * Extends the month wheel control with an end-selection row, two text labels and four more wheels,
 * wheelview3 to wheelview6. The inherited cancel, confirm and first two wheels stay available, and
 * SelectMonthEndWheelControl_ViewBinding binds both sets.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.meltatro.app.R;

public class SelectMonthEndWheelControl extends  SelectMonthWheelControl {
    @BindView(R.id.jieshu_ll)
    public LinearLayout jieshu_ll;

    @BindView(R.id.kaishi_tv)
    public TextView kaishi_tv;

    @BindView(R.id.jieshu_tv)
    public TextView jieshu_tv;

    @BindView(R.id.wheelview3)
    public WheelView wheelview3;

    @BindView(R.id.wheelview4)
    public WheelView wheelview4;

    @BindView(R.id.wheelview5)
    public WheelView wheelview5;

    @BindView(R.id.wheelview6)
    public WheelView wheelview6;

    /**
     * Returns the same layout as the parent. The parent's five views must be present here too,
     * because the parent binder looks them up in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.layout_select_month_1;
    }
}
