/*
 * Declares ten views of R.layout.activity_zhaobiao_gonggao_details as public fields that are
 * filled by id at binding time. ZhaoBiaoGongGaoDetailsControl extends this class with more fields
 * from the same layout, so a change to these ids affects both classes.
 */
package com.meltatro.chat.hx.control;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class ZhaoZhongControl extends IControl {
    @BindView(R.id.tite_center_text)
    public TextView titeCenterText;
    @BindView(R.id.text_msg)
    public TextView text_msg;
    @BindView(R.id.text_msg_sheng)
    public TextView text_msg_sheng;
    /**
     * The field is typed NestedScrollView, so the view at root_ll in the layout must be a
     * NestedScrollView for the typed lookup to succeed.
     */
    @BindView(R.id.root_ll)
    public NestedScrollView root_ll;
    @BindView(R.id.bottom_phone)
    public LinearLayout bottom_phone;
    @BindView(R.id.bottom_phone_text)
    public TextView bottom_phone_text;
    @BindView(R.id.right_share)
    public FontIconView right_share;
    /**
     * The field name zhabiaoneirong_pic differs from its id zhaobiaoneirong_pic; lookups use the
     * annotated id, not the field name.
     */
    @BindView(R.id.zhaobiaoneirong_pic)
    public SimpleDraweeView zhabiaoneirong_pic;
    @BindView(R.id.zhaobiaoneirong_pic_container)
    public LinearLayout zhaobiaoneirong_pic_container;
    @BindView(R.id.zhongbiao_vip)
     public LinearLayout zhongbiao_vip;
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaobiao_gonggao_details;
    }
}
