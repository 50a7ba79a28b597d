/*
 * Holds the views of a detail screen layout as public fields bound by Butter Knife, and names that
 * layout through getLayoutId. Each CompanyDescAndPicView section has a separator field with a
 * matching _sep id, and the share, collection and first-button controls each come as a plain view
 * and a _self view. There is no logic here. EnterPriseDetailsControl_ViewBinding fills the fields
 * and later nulls them.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.CompanyDescAndPicView;
import com.meltatro.app.view.ContactView;
import com.meltatro.app.view.EnterPriseBottomNotice;
import com.meltatro.app.view.EnterPriseProductView;
import com.meltatro.chat.base.callback.IControl;

public class EnterPriseDetailsControl extends IControl {

    @BindView(R.id.back)
    public LinearLayout back;
    @BindView(R.id.title_name)
    public TextView title_name;

    @BindView(R.id.company_logo)
    public SimpleDraweeView company_logo;
    @BindView(R.id.shop_title_tv)
    public TextView shop_title_tv;
    @BindView(R.id.address_tv)
    public TextView address_tv;
    @BindView(R.id.company_tag_recy)
    public RecyclerView company_tag_recy;
    @BindView(R.id.company_benefit_recy)
    public RecyclerView company_benefit_recy;

    /**
     * Some field names do not follow their ids. This field is bound to company_jingying_yewu,
     * jingyingzizhi is bound to company_jingying_zizhi, and danhualianxi below is bound to
     * btn_two. Search by id when tracing the layout.
     */
    @BindView(R.id.company_jingying_yewu)
    public CompanyDescAndPicView zhiyingyewu;
    @BindView(R.id.company_jingying_zizhi)
    public CompanyDescAndPicView jingyingzizhi;
    @BindView(R.id.gongsijianjie)
    public CompanyDescAndPicView gongsijianjie;
    @BindView(R.id.gongchenganli)
    public CompanyDescAndPicView gongchenganli;
    @BindView(R.id.dianpujieshao)
    public CompanyDescAndPicView dianpujieshao;
    /**
     * Separators are plain View fields whose ids end in _sep and share a stem with the section
     * they belong to.
     */
    @BindView(R.id.company_jingying_yewu_sep)
    public View zhiyingyewuSep;
    @BindView(R.id.company_jingying_zizhi_sep)
    public View jingyingzizhiSep;
    @BindView(R.id.gongsijianjie_sep)
    public View gongsijianjieSep;
    @BindView(R.id.gongchenganli_sep)
    public View gongchenganliSep;
    @BindView(R.id.dianpujieshao_sep)
    public View dianpujieshaoSep;
    @BindView(R.id.jingyingxinxi_sep)
    public View jingyingxinxiSep;

    @BindView(R.id.jingyingxinxi)
    public EnterPriseProductView jingyingxinxi;

    @BindView(R.id.btn_two)
    public TextView danhualianxi;
    /**
     * The plain and _self versions have separate ids and separate fields, so updating one set
     * leaves the other unchanged.
     */
    @BindView(R.id.share_container)
    public LinearLayout share_container;
    @BindView(R.id.share_container_self)
    public LinearLayout share_container_self;
    @BindView(R.id.coll_container)
    public LinearLayout coll_container;
    @BindView(R.id.coll_container_self)
    public LinearLayout coll_container_self;
    @BindView(R.id.coll_ico)
    public ImageView coll_ico;
    @BindView(R.id.coll_text)
    public TextView coll_text;
    @BindView(R.id.coll_ico_self)
    public ImageView coll_ico_self;
    @BindView(R.id.coll_text_self)
    public TextView coll_text_self;

    @BindView(R.id.enter_fengxian)
    public EnterPriseBottomNotice enter_fengxian;
    @BindView(R.id.lianxiren_cv)
    public ContactView lianxiren_cv;


    @BindView(R.id.focus_status)
    public TextView focus_status;

    @BindView(R.id.btn_one)
    public TextView btn_one;
    @BindView(R.id.btn_one_self)
    public TextView btn_one_self;

    @BindView(R.id.bottom_container)
    public LinearLayout bottom_container;
    @BindView(R.id.bottom_container_2)
    public LinearLayout bottom_container_2;
    @BindView(R.id.scro_view)
    public ScrollView scro_view;
    /**
     * This is a LinearLayout and is a separate field from the plain View of the same name in
     * EnterPriseControl, which uses a different layout.
     */
    @BindView(R.id.search_container)
    public LinearLayout search_container;
    @BindView(R.id.searc_enter)
    public TextView searc_enter;
    @BindView(R.id.save_info)
    public TextView save_info;

    @BindView(R.id.title_rl)
    public RelativeLayout title_rl;
    @BindView(R.id.benefit_sep)
    public View benefit_sep;
    @Override
    public int getLayoutId() {
        return R.layout.activity_consturct_company_details_layout;
    }
}
