/*
 * Holds the views of activity_zhaobiao_list_version5_layout as public fields, each marked with
 * @BindView for its id. ZhaobiaoVersion5Control_ViewBinding fills and clears these fields, and
 * getLayoutId names the layout.
 */
package com.meltatro.app.version_five.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;
import com.meltatro.chat.base.callback.IControl;

public class ZhaobiaoVersion5Control extends IControl {
    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    /**
     * There are three groups, each made of a LinearLayout, a TextView and a FontIconView:
     * fenlei_one, fenlei_two and fenle_three. The third group's ids are spelled fenle_three and
     * fenle_thre_*, and the layout must use those exact spellings.
     */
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

    @BindView(R.id.main_page_search)
    public LinearLayout main_page_search;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    /**
     * search_et is declared as TextView, so only TextView methods are reachable through this
     * field.
     */
    @BindView(R.id.search_et)
    public TextView search_et;
    @BindView(R.id.delete_iv)
    public ImageView delete_iv;
    @BindView(R.id.right_text)
    public TextView right_text;

    @BindView(R.id.btm_text)
    public TextView btm_text;
    @BindView(R.id.publish_fenbao)
    public TextView publish_fenbao;
    /**
     * btm_text_container is a plain View and is bound without a cast.
     */
    @BindView(R.id.btm_text_container)
    public View btm_text_container;

    /**
     * These use the app's own ActiveNoticeView and MZBannerViewComster types, so the layout must
     * declare those classes for the typed lookup to pass.
     */
    @BindView(R.id.zhaobiao_notice)
    public ActiveNoticeView zhaobiao_notice;
    @BindView(R.id.banner_zhaobiao)
    public MZBannerViewComster banner_zhaobiao;

    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaobiao_list_version5_layout;
    }
}
