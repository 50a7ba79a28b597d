/*
 * Declares the views of R.layout.activity_zhaobiao_gonggao_details_new as public @BindView fields
 * for a ButterKnife binding to fill. It extends IControl directly, not ZhaoZhongControl, so names
 * it shares with that class, such as text_msg, bottom_phone and right_share, are declared again
 * here. Several fields map to differently named ids, so the annotation, not the field name,
 * decides which view a field receives.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.XCIndentTextView;
import com.meltatro.chat.base.callback.IControl;

public class ZhaoZhongControlNew extends IControl {

    @BindView(R.id.zhaobiaotitle)
    public TextView zhaobiaotitle;
    @BindView(R.id.time_new)
    public TextView time_new;
    @BindView(R.id.address_new)
    public TextView address_new;
    @BindView(R.id.tag_name)
    public TextView tag_name;
    @BindView(R.id.indentview)
    public XCIndentTextView indentview;
    @BindView(R.id.zhaiyao_sep)
    public View zhaiyao_sep;
    @BindView(R.id.zhaiyao)
    public TextView zhaiyao;

    @BindView(R.id.text_msg)
    public TextView text_msg;
    @BindView(R.id.text_msg_sheng)
    public TextView text_msg_sheng;
    @BindView(R.id.jingdui_yuce_container)
    public View jingdui_yuce_container;
    @BindView(R.id.jingdui_yuce_sep)
    public View jingdui_yuce_sep;
    @BindView(R.id.jingdui_yuce)
    public TextView jingdui_yuce;
    @BindView(R.id.share_youli)
    public View share_youli;
    /**
     * The field recyclerView is bound to the id zhabiao_recycler.
     */
    @BindView(R.id.zhabiao_recycler)
    public RecyclerView recyclerView;
    @BindView(R.id.zhongbiao_vip)
    public LinearLayout zhongbiao_vip;
    @BindView(R.id.bottom_phone_jiesuo)
    public TextView bottom_phone_jiesuo;

    // 联系人
    @BindView(R.id.lainxiren)
    public  TextView lainxiren;

    @BindView(R.id.fujian_iv)
    public  View fujian_iv;

    @BindView(R.id.lainxiren_sep)
    public  View lainxiren_sep;
    @BindView(R.id.cloese_one)
    public  View cloese_one;

    @BindView(R.id.collection_zb)
    public  View collection_zb;

    @BindView(R.id.notice_one)
    public TextView notice_one;

    @BindView(R.id.cloese_two)
    public View cloese_two;
    @BindView(R.id.notice_two)
    public TextView notice_two;

    @BindView(R.id.bottom_phone)
    public LinearLayout bottom_phone;
    @BindView(R.id.bottom_phone_text)
    public TextView bottom_phone_text;

    /**
     * root_ll here is a CoordinatorLayout found by the id coordinatorLayout, while
     * ZhaoZhongControl's root_ll is a NestedScrollView; code that handles both classes must not
     * assume one type.
     */
    @BindView(R.id.coordinatorLayout)
    public CoordinatorLayout root_ll;

    @BindView(R.id.appBarLayout)
    public AppBarLayout appBarLayout;

    @BindView(R.id.tite_center_text)
    public TextView titeCenterText;

    @BindView(R.id.right_share)
    public FontIconView right_share;

    @BindView(R.id.zhaobiaoneirong_pic)
    public SimpleDraweeView zhabiaoneirong_pic;

    /**
     * A second VIP container, separate from zhongbiao_vip above; both ids must exist in the
     * layout.
     */
    @BindView(R.id.zhongbiao_vip_2)
    public LinearLayout zhongbiao_vip_2;

    /**
     * Typed as View here but as LinearLayout in ZhaoZhongControl, so only View methods are
     * available on it without a cast.
     */
    @BindView(R.id.zhaobiaoneirong_pic_container)
    public  View zhaobiaoneirong_pic_container;

    @BindView(R.id.empty_view)
    public   LinearLayout empty_view;

    @BindView(R.id.back_black_container)
    public    LinearLayout back_black_container;

    @BindView(R.id.collection_zb_icon)
    public    FontIconView collection_zb_icon;

    @BindView(R.id.collection_zb_text)
    public   TextView  collection_zb_text;

    /**
     * A second XCIndentTextView next to indentview; each one is looked up by its own id.
     */
    @BindView(R.id.indentview_1)
    public  XCIndentTextView indentview_1;

    @BindView(R.id.xiangqing)
    public   TextView xiangqing;

    @BindView(R.id.xiangqing_sep)
    public  View xiangqing_sep;


    /**
     * Unlike ZhaoZhongControl, this returns the _new layout, so every id bound above must be
     * present there.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaobiao_gonggao_details_new;
    }
}
