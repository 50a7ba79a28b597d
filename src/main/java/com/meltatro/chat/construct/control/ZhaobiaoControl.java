/*
 * Lists the views of fragment_constuct_zhaobiao_layout for its binding. These are a
 * SmartRefreshLayout, a RecyclerView, three groups that each combine a LinearLayout, a TextView
 * and a FontIconView, and a LinearLayout under main_page_search. getLayoutId returns that layout's
 * id.
 */
package com.meltatro.chat.construct.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class ZhaobiaoControl extends IControl {

    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.fenlei_one)
    public LinearLayout fenlei_one;
    @BindView(R.id.fenlei_one_text)
    public TextView fenlei_one_text;
    @BindView(R.id.fenlei_one_icon)
    public FontIconView fenlei_one_icon;
    @BindView(R.id.fenlei_two)
    public LinearLayout fenlei_two;
    @BindView(R.id.fenlei_two_text)
    public TextView fenlei_two_text;
    @BindView(R.id.fenlei_two_icon)
    public FontIconView fenlei_two_icon;
    /**
     * The third group uses the fenle_three, fenle_thre_text and fenle_thre_icon ids and fields.
     * Any reference to them must use these exact spellings, not the fenlei_ pattern of the first
     * two groups.
     */
    @BindView(R.id.fenle_three)
    public LinearLayout fenle_three;
    @BindView(R.id.fenle_thre_text)
    public TextView fenle_thre_text;
    @BindView(R.id.fenle_thre_icon)
    public FontIconView fenle_thre_icon;
    @BindView(R.id.main_page_search)
    public LinearLayout main_page_search;

    public ZhaobiaoControl() {
    }
    @Override
    public int getLayoutId() {
        return R.layout.fragment_constuct_zhaobiao_layout;
    }

}
