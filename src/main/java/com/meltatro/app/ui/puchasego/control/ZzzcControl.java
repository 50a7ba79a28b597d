/*
 * Declares the views of the aty_zzzc layout for ButterKnife to bind by id: two recycler lists, a
 * text view, a back row and a bottom line view.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZzzcControl extends IControl {


    @BindView(R.id.tab_rv)
    public RecyclerView tab_rv;

    @BindView(R.id.mess_rv)
    public RecyclerView mess_rv;

    @BindView(R.id.tijiao_tv)
    public TextView tijiao_tv;

    @BindView(R.id.back)
    public LinearLayout back;

    /**
     * Kept as plain View, so any view class in the layout fits.
     */
    @BindView(R.id.bottom_line_tv)
    public View bottom_line_tv;

    @Override
    public int getLayoutId() {
        return R.layout.aty_zzzc;
    }
}
