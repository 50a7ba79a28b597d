/*
 * Lists the view fields of the fg_ji_xie_zu_shou layout on top of those inherited from
 * TRecycleyControl; JXZSFgControl_ViewBinding fills them from the view tree.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class JXZSFgControl extends TRecycleyControl {

    @BindView(R.id.city_text_contianer)
    public LinearLayout cityTextContianer;

    @BindView(R.id.machien_kind_text)
    public TextView machienKindText;
    /**
     * machienKindIcon is typed TextView while the other icons here are FontIconView, so its
     * binding checks only for TextView.
     */
    @BindView(R.id.machien_kind_icon)
    public TextView machienKindIcon;
    @BindView(R.id.xuqiu_kind_container)
    public LinearLayout xuqiu_kind_container;
    @BindView(R.id.xuqiu_kind_text)
    public TextView xuqiuKindText;
    @BindView(R.id.city_text)
    public TextView cityText;
    @BindView(R.id.fenlei_one_icon)
    public FontIconView fenleiOneIcon;
    @BindView(R.id.edit_search)
    public EditText editsearch;
    @BindView(R.id.clear)
    public FontIconView clearIcon;
    /**
     * Bound without a type check, as a plain View.
     */
    @BindView(R.id.line_view)
    public View line_view;

    @Override
    public int getLayoutId() {
        return R.layout.fg_ji_xie_zu_shou;
    }
}
