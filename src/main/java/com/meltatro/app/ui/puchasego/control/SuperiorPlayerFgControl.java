/*
 * Adds the views of fg_superior_player to those TRecycleyControl already declares. Among them are
 * the count, date and status labels, the title and desc texts, and three LinearLayouts. Each field
 * is bound by its @BindView id.
 */
package com.meltatro.app.ui.puchasego.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.hx.control.TRecycleyControl;

public class SuperiorPlayerFgControl extends TRecycleyControl {

    @Override
    public int getLayoutId() {
        return R.layout.fg_superior_player;
    }

    @BindView(R.id.count_tv)
    public TextView count_tv;
    @BindView(R.id.date_tv)
    public TextView date_tv;
    @BindView(R.id.status_tv)
    public TextView status_tv;
    @BindView(R.id.null_ll)
    public LinearLayout null_ll;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.wdsj_ll)
    public LinearLayout wdsj_ll;
    @BindView(R.id.wdxj_ll)
    public LinearLayout wdxj_ll;
}
