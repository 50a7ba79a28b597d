/*
 * Holds the views of a list screen layout as public fields that Butter Knife's @BindView ties to
 * view ids, and names that layout through getLayoutId. It has no logic of its own.
 * EnterPriseControl_ViewBinding fills the fields and later nulls them, so each field is null
 * before binding and again after unbind.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class EnterPriseControl extends IControl {
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.company_search)
    public TextView company_search;
    @BindView(R.id.company_recy)
    public RecyclerView company_recy;
    @BindView(R.id.company_refresh)
    public SmartRefreshLayout company_refresh;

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

    @BindView(R.id.fenle_three)
    public LinearLayout fenle_three;
    @BindView(R.id.fenle_thre_text)
    public TextView fenle_thre_text;
    @BindView(R.id.fenle_thre_icon)
    public FontIconView fenle_thre_icon;

    @BindView(R.id.woyaoruzhu)
    public ImageView woyaoruzhu;

    /**
     * delete_key and search_container are bound as plain View, so only View methods are available
     * on them without a cast.
     */
    @BindView(R.id.delete_key)
    public View delete_key;
    @BindView(R.id.search_container)
    public View search_container;

    @Override
    public int getLayoutId() {
        return R.layout.activity_constuct_enter_prise_list_layout;
    }
}
