/*
 * Holds public handles to the views of the main-page layout. getLayoutId names the layout resource
 * that supplies those views. AllMainControl_ViewBinding fills each @BindView field from that
 * layout by its resource id and nulls it again on unbind. Code outside the class reads and changes
 * the views through these fields directly, so every field is null before binding and after unbind.
 */
package com.meltatro.app.login_control;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.NoticeView;
import com.meltatro.chat.base.callback.IControl;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Every id annotated here must exist in the layout returned by getLayoutId, or binding throws for
 * that field.
 */
public  class AllMainControl extends IControl{

    @BindView(R.id.today_chance)
    public RecyclerView todayChance;
    @BindView(R.id.kuaisuzhaoren_img)
    public ImageView kuaisuzhaorenImg;
    @BindView(R.id.zhaohuojianli_img)
    public ImageView zhaohuojianliImg;
    @BindView(R.id.zhaogongzhiding_img)
    public ImageView zhaogongzhidingImg;
    @BindView(R.id.rencaituijian_img)
    public ImageView rencaituijianImg;
    @BindView(R.id.qu_yaoqing_icon)
    public ImageView quYaoqingIcon;
    @BindView(R.id.bac)
    public LinearLayout bac;
    @BindView(R.id.today_chancecontainer)
    public LinearLayout today_chancecontainer;
    @BindView(R.id.mainPage_container)
    public FrameLayout mainPage_container;
    @BindView(R.id.dataContainer)
    public CoordinatorLayout dataContier;
    @BindView(R.id.app_bar)
    public AppBarLayout appBar;
    @BindView(R.id.banner)
    public MZBannerView banner;
    @BindView(R.id.mian_page_location)
    public TextView mian_page_location;
    @BindView(R.id.companyIdenty)
    public TextView companyIdenty;
    @BindView(R.id.companyIdenty_real)
    public TextView companyIdenty_real;
    @BindView(R.id.userIdentify)
    public TextView userIdentify;
    /**
     * img_one, img_two and img_three take their views from ids iamge_one, iamge_two and
     * iamge_three, so a search by either the field name or the id alone finds only one side of
     * each pair.
     */
    @BindView(R.id.iamge_one)
    public ImageView img_one;
    @BindView(R.id.iamge_two)
    public ImageView img_two;
    @BindView(R.id.iamge_three)
    public ImageView img_three;
    /**
     * iamge_five is declared before iamge_four, but the order has no effect because each view is
     * looked up by its own id.
     */
    @BindView(R.id.iamge_five)
    public ImageView iamge_five;
    @BindView(R.id.iamge_four)
    public ImageView iamge_four;
    @BindView(R.id.iamge_six)
    public ImageView iamge_six;
    @BindView(R.id.iamge_senven)
    public ImageView iamge_senven;

    @BindView(R.id.iamge_eight)
    public ImageView iamge_eight;
    @BindView(R.id.iamge_nine)
    public ImageView iamge_nine;
    @BindView(R.id.iamge_ten)
    public ImageView iamge_ten;
    @BindView(R.id.notice_view)
    public NoticeView noticeView;

    /**
     * Removing or renaming any of the annotated ids in this layout makes binding fail for the
     * matching field.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_all_main_page_fragment_layout_view;
    }
}
