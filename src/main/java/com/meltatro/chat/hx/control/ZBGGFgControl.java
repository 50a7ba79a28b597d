/*
 * Declares the views of R.layout.fg_zhao_biao_gong_gao as public fields, on top of whatever
 * TRecycleyControl declares, for ZBGGFgControl_ViewBinding to fill by id. Callers read and change
 * these widgets directly, so they hold views only between binding and unbind; after unbind each
 * field here is null.
 */
package com.meltatro.chat.hx.control;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class ZBGGFgControl extends TRecycleyControl {

    @BindView(R.id.search_edit)
    public EditText searchEdit;
    @BindView(R.id.fenlei_one_text)
    public TextView fenleiOneText;
    @BindView(R.id.fenlei_one_icon)
    public FontIconView fenleiOneIcon;
    @BindView(R.id.fenlei_two_text)
    public TextView fenleiTwoText;
    @BindView(R.id.fenlei_two_icon)
    public FontIconView fenleiTwoIcon;
    @BindView(R.id.fenle_thre_text)
    public TextView fenleThreText;
    @BindView(R.id.fenle_thre_icon)
    public FontIconView fenleThreIcon;
    @BindView(R.id.fenlei_two)
    public LinearLayout fenLeiTwoContianer;
    @BindView(R.id.search_container)
    public LinearLayout search_container;
    @BindView(R.id.fenle_three)
    public LinearLayout fenle_three;
    @BindView(R.id.start_search)
    public LinearLayout start_search;

    /**
     * Supplies the layout resource; every id bound above must exist in it, since each one is
     * looked up as required.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fg_zhao_biao_gong_gao;
    }
}
