/*
 * Collects the views of R.layout.aty_company_pages as public fields. These include expandable
 * texts, images, a list, a RecyclerView, a grid, a progress bar, contact text lines, titles and
 * containers. Screen code fills them and shows or hides them directly.
 * CompanyPagesControl_ViewBinding sets each field after the base binding has handled RVControl's
 * own fields. The fields are null until binding and again after unbind.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.expand_text.ExpandableTextView;
import com.meltatro.chat.base.widget.MyGridView;

public class CompanyPagesControl extends RVControl {

    /**
     * This id comes from butterknife.R rather than the app's R, so the layout must use that
     * library id on an ExpandableTextView.
     */
    @BindView(butterknife.R.id.text)
    public ExpandableTextView eTextView;
    @BindView(R.id.xukezheng_tv)
    public ExpandableTextView xukezheng_tv;
    @BindView(R.id.companyLogo_riv)
    public SimpleDraweeView companyLogo_riv;
    @BindView(R.id.company_pic)
    public ImageView company_pic;
    @BindView(R.id.chooese_pic)
    public LinearLayout chooese_pic;
    @BindView(R.id.suoshu_hangye_tv)
    public TextView suoshu_hangye_tv;
    @BindView(R.id.gongsi_guimo_tv)
    public TextView gongsi_guimo_tv;
    @BindView(R.id.jianjie_tv)
    public ExpandableTextView jianjie_tv;
    @BindView(R.id.gongcheng_lv)
    public ListView gongcheng_lv;
    @BindView(R.id.huanjing_rv)
    public RecyclerView huanjing_rv;
    @BindView(R.id.edit_jiben_xinxi_tv)
    public TextView edit_jiben_xinxi_tv;
    @BindView(R.id.gongsi_fuli_tv)
    public TextView gongsi_fuli_tv;
    @BindView(R.id.gcal_title_tv)
    public TextView gcal_title_tv;
    @BindView(R.id.gcal_ll)
    public LinearLayout gcal_ll;
    /**
     * Declared as plain View, so any view class at save_info binds; the same holds for
     * fuli_tishi_ll.
     */
    @BindView(R.id.save_info)
    public View save_info;
    @BindView(R.id.fuli_tishi_ll)
    public View fuli_tishi_ll;
    @BindView(R.id.gongsi_fuli_gv)
    public MyGridView gongsi_fuli_gv;
    @BindView(R.id.zizhizheng_title)
    public TextView zizhizheng_title;
    @BindView(R.id.gongsi_huanjing_title)
    public TextView gongsi_huanjing_title;
    @BindView(R.id.perfection_tv)
    public TextView perfection_tv;
    @BindView(R.id.perfection_pb)
    public ProgressBar perfection_pb;
    @BindView(R.id.cm_user)
    public TextView cmUser;
    @BindView(R.id.cm_phone)
    public TextView cmPhone;
    @BindView(R.id.cm_email)
    public TextView cmEmail;
    @BindView(R.id.lianxiren_tv)
    public TextView lianxiren_tv;
    @BindView(R.id.publish_fenbao)
    public TextView publish_fenbao;
    @BindView(R.id.contact_container)
    public LinearLayout contact_container;
    /**
     * A missing id makes binding fail rather than leave its field null, so every id above must be
     * present in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.aty_company_pages;
    }
}
