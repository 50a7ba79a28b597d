/*
 * Holds the views of the fg_edit_zhaobiao_issue_layout form as public fields for a matching
 * binding to fill: read-only TextViews, editable EditTexts, a picture RecyclerView and three plain
 * container views. getLayoutId returns that layout's id. No constructor is declared, so the
 * implicit no-argument one is used.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZhaoBiaoIssueFgControl extends IControl{
    @BindView(R.id.zhaobiao_com)
    public TextView zhaobiao_com;
    @BindView(R.id.zhaobiao_lianxren)
    public TextView zhaobiao_lianxren;
    @BindView(R.id.zhaobiao_lianxfangs)
    public EditText zhaobiao_lianxfangs;
    @BindView(R.id.zhaobiao_xmmc)
    public EditText zhaobiao_xmmc;
    @BindView(R.id.zhaobiao_gglx)
    public TextView zhaobiao_gglx;
    /**
     * Typed as a plain View, so the binding assigns it without a cast and any view class in the
     * layout satisfies it. Only the presence of the id is checked.
     */
    @BindView(R.id.zhaobiao_gglx_container)
    public View zhaobiao_gglx_container;
    @BindView(R.id.zhaobiao_xmdq)
    public TextView zhaobiao_xmdq;
    @BindView(R.id.zhaobiao_xmdq_container)
    public View zhaobiao_xmdq_container;
    @BindView(R.id.zhaobiao_jzsj)
    public TextView zhaobiao_jzsj;
    @BindView(R.id.name_count_tv)
    public TextView name_count_tv;
    @BindView(R.id.zhaobiao_xmje)
    public EditText zhaobiao_xmje;
    @BindView(R.id.chooese_pic)
    public TextView chooese_pic;
    @BindView(R.id.chooese_pic_recycler)
    public RecyclerView chooese_pic_recycler;
    @BindView(R.id.btm_text)
    public TextView btm_text;
    @BindView(R.id.zhaobiao_desc)
    public EditText zhaobiao_desc;
    @BindView(R.id.count_tv)
    public TextView count_tv;
    /**
     * Also a plain View. The binding requires only that the id exists under the root.
     */
    @BindView(R.id.bottom_fl)
    public View bottom_fl;

    @Override
    public int getLayoutId() {
        return R.layout.fg_edit_zhaobiao_issue_layout;
    }
}
