/*
 * Declares the views of a screen layout as public fields, each tagged with the resource id of the
 * view it should hold, and names that layout through getLayoutId. FactoryControl_ViewBinding fills
 * every tagged field from a source view and nulls them all in unbind. Any field added or removed
 * here must therefore be added or removed in both of those places there.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.EnterPriseBottomNotice;
import com.meltatro.app.view.EnterPriseLottyView;
import com.meltatro.app.view.NoScrollViewPager;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.chat.base.callback.IControl;

/**
 * Extends IControl and adds only view fields plus the layout id. The fields stay null until a
 * FactoryControl_ViewBinding is built for this object, and they are null again after its unbind.
 */
public class FactoryControl extends IControl {
    @BindView(R.id.call_530)
    public LinearLayout call_530;
    @BindView(R.id.info_530)
    public LinearLayout info_530;
    @BindView(R.id.reling_com)
    public TextView reling_com;
    @BindView(R.id.add_text_530)
    public TextView add_text_530;
    @BindView(R.id.add_image_530)
    public ImageView add_image_530;
    @BindView(R.id.add_530)
    public LinearLayout add_530;
    @BindView(R.id.collection_530)
    public LinearLayout collection_530;
    @BindView(R.id.share_530)
    public LinearLayout share_530;
    @BindView(R.id.company_530_ver)
    public NoScrollViewPager company_530_ver;
    @BindView(R.id.tabLayout)
    public SlidingTabLayout tabLayout;
    @BindView(R.id.company_530_dealadd_container)
    public View company_530_dealadd_container;
    @BindView(R.id.company_530_dealadd)
    public TextView company_530_dealadd;
    @BindView(R.id.company_530_category_tv_2)
    public ExpandableTextView company_530_category_tv_2;
    @BindView(R.id.company_530_category_tv)
    public ExpandableTextView company_530_category_tv;
    @BindView(R.id.company_530_build_time)
    public TextView company_530_build_time;
    @BindView(R.id.company_530_register_money)
    public TextView company_530_register_money;
    @BindView(R.id.company_530_legder)
    public TextView company_530_legder;
    @BindView(R.id.tag_container_530)
    public View tag_container_530;
    @BindView(R.id.jingyingyewu530)
    public TextView jingyingyewu530;
    @BindView(R.id.xucunstautus530)
    public TextView xucunstautus530;
    @BindView(R.id.yirengzheng530)
    public TextView yirengzheng530;
    @BindView(R.id.cengyongming530)
    public TextView cengyongming530;
    @BindView(R.id.company_530_guimo)
    public TextView company_530_guimo;
    @BindView(R.id.company_530_name)
    public TextView company_530_name;
    @BindView(R.id.company_530_logo)
    public SimpleDraweeView company_530_logo;
    /**
     * The field name and the id differ: zhiding_icon holds the view whose id is deep_top.
     */
    @BindView(R.id.deep_top)
    public View zhiding_icon;
    @BindView(R.id.shopvuiew)
    public View shopvuiew;
    @BindView(R.id.tite_center_text)
    public TextView tite_center_text;
    @BindView(R.id.vip_tag)
    public ImageView vip_tag;
    @BindView(R.id.back_iv)
    public ImageView back_iv;
    @BindView(R.id.back_container_fade)
    public LinearLayout back_container_fade;
    /**
     * The field shares its name with its type. Inside this class, a bare AppBarLayout in an
     * expression means this field, because Java prefers a variable over a type of the same name,
     * so reach the type's static members by its full name. The id, appBarLayout, starts with a
     * lower-case letter.
     */
    @BindView(R.id.appBarLayout)
    public AppBarLayout AppBarLayout;
    @BindView(R.id.toolbar)
    public    Toolbar toolbar;
    @BindView(R.id.enter_coin)
    public TextView enter_coin;
    @BindView(R.id.no_vip_shape)
    public View   no_vip_shape;
    @BindView(R.id.view_sepp)
    public View   view_sepp;
    @BindView(R.id.vip_tag_container)
    public LinearLayout vip_tag_container;
    @BindView(R.id.follow_text)
    public TextView       follow_text;
    @BindView(R.id.follow_img)
    public ImageView      follow_img;
    @BindView(R.id.enter_fengxian)
    public EnterPriseBottomNotice enter_fengxian;
    @BindView(R.id.mSwipeRefreshLayout)
    public   SmartRefreshLayout   mSwipeRefreshLayout;
    @BindView(R.id.share_iamge)
    public ImageView share_iamge;
    @BindView(R.id.lotties_view)
    public EnterPriseLottyView lotties_view;
    @BindView(R.id.lotties_view_container)
    public View lotties_view_container;

    /**
     * Returns the layout resource for this control. The binding looks up the ids above under
     * whatever view it is given, and any id absent there makes binding fail.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_factory_details_info_layout_new;
    }

}
