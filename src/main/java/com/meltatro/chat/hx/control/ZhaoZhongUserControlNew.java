/*
 * Declares the views that ZhaoZhongUserControlNew needs and names the layout it inflates.
 * ZhaoZhongUserControlNew_ViewBinding fills each @BindView field from the id in its annotation, so
 * the layout from getLayoutId must contain all of them. The fields are public so that class can
 * assign them.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.XCIndentTextView;
import com.meltatro.chat.base.callback.IControl;

/**
 * Extends IControl and adds only view fields plus the layout choice; it holds no logic of its own.
 */
public class ZhaoZhongUserControlNew extends IControl {

    @BindView(R.id.address_new)
    public TextView address_new;
    @BindView(R.id.zhaiyao)
    public TextView zhaiyao;
    @BindView(R.id.zhaiyao_sep)
    public View zhaiyao_sep;
    @BindView(R.id.lainxiren)
    public TextView lainxiren;
    @BindView(R.id.xiangqing)
    public TextView xiangqing;
    @BindView(R.id.xiangqing_sep)
    public View xiangqing_sep;
    @BindView(R.id.lainxiren_sep)
    public View lainxiren_sep;
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout root_ll;
    @BindView(R.id.tag_name)
    public TextView tag_name;
    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;
    @BindView(R.id.indentview)
    public XCIndentTextView indentview;
    @BindView(R.id.back_black_container)
    public LinearLayout back_black_container;
    @BindView(R.id.tite_center_text)
    public TextView titeCenterText;
    /**
     * Bound to share_white and typed as plain View, so any view class at that id is accepted.
     */
    @BindView(R.id.share_white)
    public View right_share;
    @BindView(R.id.bianji_tv)
    public View bianji_tv;
    @BindView(R.id.shanchu_tv)
    public View shanchu_tv;
    @BindView(R.id.status)
    public ImageView status;
    @BindView(R.id.time_new)
        public TextView time_new;
    @BindView(R.id.back_black)
        public ImageView back_black;
    @BindView(R.id.zhabiao_recycler)
        public RecyclerView recyclerView;
    @BindView(R.id.close)
        public LinearLayout close;
    @BindView(R.id.zhaobiaotitle)
        public TextView zhaobiaotitle;
    @BindView(R.id.rejectperson)
        public TextView rejectperson;

    /**
     * Returns the layout that must hold every id bound above; binding against a different layout
     * fails at the first missing id.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaobiao_gonggao_details_new_user;
    }

}
