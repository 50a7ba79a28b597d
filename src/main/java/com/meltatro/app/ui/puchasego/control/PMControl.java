/*
 * Declares the views of the aty_pm layout that screen code reads and writes, each tied to a layout
 * id through @BindView. PMControl_ViewBinding fills these fields from an inflated view and nulls
 * them on unbind, so they are non-null only between those two calls.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class PMControl extends IControl {
    /**
     * PMControl_ViewBinding assigns these public fields directly by name, so renaming or retyping
     * one here needs the same change there. The declared type must match the view class in the
     * layout or the typed lookup fails.
     */
    @BindView(R.id.zhaocai_code)
    public TextView zhaocai_code;
    @BindView(R.id.zhicai_title)
    public TextView zhicai_title;
    @BindView(R.id.jicaiIcon)
    public ImageView jicaiIcon;
    @BindView(R.id.get_zhicai_contact)
    public ImageView get_zhicai_contact;
    @BindView(R.id.get_zhicai_jianmian)
    public ImageView get_zhicai_jianmian;
    @BindView(R.id.jianmian_container)
    public View jianmian_container;
    @BindView(R.id.zhicai_fenlei)
    public TextView zhicai_fenlei;
    @BindView(R.id.zhicai_didian)
    public TextView zhicai_didian;
    @BindView(R.id.zhicai_jiage)
    public TextView zhicai_jiage;
    @BindView(R.id.zhicai_jiezhi_tiem)
    public TextView zhicai_jiezhi_tiem;
    @BindView(R.id.entime)
    public TextView entime;

    @BindView(R.id.user_nick_name)
    public TextView user_nick_name;
    @BindView(R.id.user_nick_logo)
    public SimpleDraweeView user_nick_logo;
    @BindView(R.id.user_nick_identy)
    public ImageView user_nick_identy;
    @BindView(R.id.user_push_total)
    public TextView user_push_total;
    @BindView(R.id.my_recy)
    public RecyclerView my_recy;
    @BindView(R.id.dashang_iv)
    public ImageView dashang_iv;
    @BindView(R.id.go_info_list)
    public View go_info_list;

    @BindView(R.id.dashang_contianer)
    public View dashang_contianer;
    @BindView(R.id.data_container)
    public View data_container;
    @BindView(R.id.xiajia_container)
    public View xiajia_container;
    @BindView(R.id.share_root)
    public View share_root;

    @BindView(R.id.guanggao_iv)
    public ImageView guanggao_iv;

    @Override
    public int getLayoutId() {
        // Layout in which every id above must exist; a missing id makes binding throw rather than
        // leave the field null.
        return R.layout.aty_pm;
    }
}
