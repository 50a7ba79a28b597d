/*
 * Declares the view fields of the fg_my layout, including a banner, a profile header, counters,
 * grid and list views, a VIP block and a refresh layout. MineControl_ViewBinding fills every field
 * from the view tree and sets them back to null on unbind, so they hold views only between those
 * two calls.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;
import com.meltatro.chat.base.callback.IControl;
import com.zhouwei.mzbanner.MZBannerView;

public class MineControl extends IControl {

    @BindView(R.id.banner)
    public MZBannerView banner;

    @BindView(R.id.user_header)
    public SimpleDraweeView userHeader;

    @BindView(R.id.user_name)
    public TextView userName;
    
    @BindView(R.id.user_desc)
    public TextView userDesc;

    @BindView(R.id.work_text)
    public TextView work_text;

    @BindView(R.id.user_point)
    public TextView userPoint;
    
    @BindView(R.id.user_coll)
    public TextView userColl;

    @BindView(R.id.user_yaoqing)
    public TextView userYaoqing;
    
    @BindView(R.id.sub_count_text)
    public TextView sub_count_text;

    @BindView(R.id.user_scan)
    public TextView userScan;

    @BindView(R.id.vip_logo)
    public ImageView vip_logo;

    @BindView(R.id.qiehuan_tv)
    public ImageView qiehuan_tv;

    @BindView(R.id.xuexi_ll)
    public LinearLayout xuexi_ll;
    @BindView(R.id.wdtd_ll)
    public LinearLayout wdtd_ll;
    
    /**
     * Names are crossed: myGridView is bound to id myGridView_new, and myGridView_02 to id
     * myGridView, so code that uses these fields must go by the id, not the field name.
     */
    @BindView(R.id.myGridView_new)
    public GridView myGridView;

    @BindView(R.id.myGridView)
    public GridView myGridView_02;

    @BindView(R.id.yqm_tv)
    public TextView yqm_tv;

    @BindView(R.id.myListView)
    public ListView myListView;

    /**
     * Plain View, bound without a type check.
     */
    @BindView(R.id.xuexi_layout)
    public View xuexi_layout;

    @BindView(R.id.vip_fl)
    public FrameLayout vip_fl;

    @BindView(R.id.vip_end_time)
    public SkipTextView vip_end_time;

    /**
     * Named swipeRefreshLayout, but typed SmartRefreshLayout and bound to id shop_prodct_refresh.
     */
    @BindView(R.id.shop_prodct_refresh)
    public SmartRefreshLayout swipeRefreshLayout;

    @Override
    public int getLayoutId() {
        return R.layout.fg_my;
    }
}
