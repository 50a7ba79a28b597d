/*
 * Looks up each view that ZhaoZhongControlNew uses from an inflated layout root and stores it in
 * that object's fields, then clears them again on request. The constructor does all the lookups at
 * once against the given source view, so the target's fields are usable only after it returns. A
 * missing id or a wrong view type stops construction with an exception that quotes the field
 * description. unbind is the only way back: it drops the stored target and sets every field it
 * filled to null, and it may run once per binding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.XCIndentTextView;

/**
 * Holds the link between one target and its views; the Unbinder interface lets a caller release
 * them without knowing the concrete control type.
 */
public class ZhaoZhongControlNew_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value afterwards marks this binding as
     * used up.
     */
    private ZhaoZhongControlNew target;

    /**
     * source must be the root of an inflated hierarchy that holds every id below, because each
     * lookup runs through source and an id outside its subtree counts as missing. The target's
     * fields cannot be private, since they are assigned from outside the class.
     */
    public ZhaoZhongControlNew_ViewBinding(ZhaoZhongControlNew target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds the view and casts it to the given class, so a view of
        // another type under the same id fails here rather than later when it is used.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhabiao_recycler, "field 'recyclerView'", RecyclerView.class);
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        target.right_share = Utils.findRequiredViewAsType(source, R.id.right_share, "field 'right_share'", FontIconView.class);
        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
        target.zhongbiao_vip = Utils.findRequiredViewAsType(source, R.id.zhongbiao_vip, "field 'zhongbiao_vip'", LinearLayout.class);
        target.zhongbiao_vip_2 = Utils.findRequiredViewAsType(source, R.id.zhongbiao_vip_2, "field 'zhongbiao_vip_2'", LinearLayout.class);
        target.zhaobiaotitle = Utils.findRequiredViewAsType(source, R.id.zhaobiaotitle, "field 'zhaobiaotitle'", TextView.class);
        target.address_new = Utils.findRequiredViewAsType(source, R.id.address_new, "field 'address_new'", TextView.class);
        target.time_new = Utils.findRequiredViewAsType(source, R.id.time_new, "field 'time_new'", TextView.class);
        target.zhaiyao = Utils.findRequiredViewAsType(source, R.id.zhaiyao, "field 'zhaiyao'", TextView.class);
        // Separator and container fields are fetched with findRequiredView and kept as plain View,
        // so any view type under these ids is accepted.
        target.zhaiyao_sep = Utils.findRequiredView(source, R.id.zhaiyao_sep, "field 'zhaiyao_sep'");
        target.lainxiren = Utils.findRequiredViewAsType(source, R.id.lainxiren, "field 'lainxiren'", TextView.class);
        target.lainxiren_sep = Utils.findRequiredView(source, R.id.lainxiren_sep, "field 'lainxiren_sep'");
        target.jingdui_yuce = Utils.findRequiredViewAsType(source, R.id.jingdui_yuce, "field 'jingdui_yuce'", TextView.class);
        target.jingdui_yuce_container = Utils.findRequiredView(source, R.id.jingdui_yuce_container, "field 'jingdui_yuce_container'");
        target.jingdui_yuce_sep = Utils.findRequiredView(source, R.id.jingdui_yuce_sep, "field 'jingdui_yuce_sep'");
        target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", TextView.class);
        target.xiangqing_sep = Utils.findRequiredView(source, R.id.xiangqing_sep, "field 'xiangqing_sep'");
        target.bottom_phone = Utils.findRequiredViewAsType(source, R.id.bottom_phone, "field 'bottom_phone'", LinearLayout.class);
        target.bottom_phone_text = Utils.findRequiredViewAsType(source, R.id.bottom_phone_text, "field 'bottom_phone_text'", TextView.class);
        // The field name and the id differ in spelling; the lookup is keyed by the id
        // R.id.zhaobiaoneirong_pic, and the quoted string only names the field in error messages.
        target.zhabiaoneirong_pic = Utils.findRequiredViewAsType(source, R.id.zhaobiaoneirong_pic, "field 'zhabiaoneirong_pic'", SimpleDraweeView.class);
        target.zhaobiaoneirong_pic_container = Utils.findRequiredView(source, R.id.zhaobiaoneirong_pic_container, "field 'zhaobiaoneirong_pic_container'");
        target.text_msg = Utils.findRequiredViewAsType(source, R.id.text_msg, "field 'text_msg'", TextView.class);
        target.text_msg_sheng = Utils.findRequiredViewAsType(source, R.id.text_msg_sheng, "field 'text_msg_sheng'", TextView.class);
        target.empty_view = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'empty_view'", LinearLayout.class);
        // root_ll is filled from the id coordinatorLayout, not from an id named root_ll, and must
        // be a CoordinatorLayout.
        target.root_ll = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'root_ll'", CoordinatorLayout.class);
        target.tag_name = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tag_name'", TextView.class);
        target.fujian_iv = Utils.findRequiredView(source, R.id.fujian_iv, "field 'fujian_iv'");
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.indentview = Utils.findRequiredViewAsType(source, R.id.indentview, "field 'indentview'", XCIndentTextView.class);
        target.indentview_1 = Utils.findRequiredViewAsType(source, R.id.indentview_1, "field 'indentview_1'", XCIndentTextView.class);
        target.collection_zb = Utils.findRequiredView(source, R.id.collection_zb, "field 'collection_zb'");
        target.collection_zb_icon = Utils.findRequiredViewAsType(source, R.id.collection_zb_icon, "field 'collection_zb_icon'", FontIconView.class);
        target.collection_zb_text = Utils.findRequiredViewAsType(source, R.id.collection_zb_text, "field 'collection_zb_text'", TextView.class);
        target.bottom_phone_jiesuo = Utils.findRequiredViewAsType(source, R.id.bottom_phone_jiesuo, "field 'bottom_phone_jiesuo'", TextView.class);
        target.share_youli = Utils.findRequiredView(source, R.id.share_youli, "field 'share_youli'");
        target.cloese_two = Utils.findRequiredView(source, R.id.cloese_two, "field 'cloese_two'");
        target.cloese_one = Utils.findRequiredView(source, R.id.cloese_one, "field 'cloese_one'");
        target.notice_one = Utils.findRequiredViewAsType(source, R.id.notice_one, "field 'notice_one'", TextView.class);
        target.notice_two = Utils.findRequiredViewAsType(source, R.id.notice_two, "field 'notice_two'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying to a local before the check lets the method clear this.target first and still
        // null the fields through the local.
        ZhaoZhongControlNew target = this.target;
        // A second unbind call ends here, because the first one left this.target null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field lets the view hierarchy be collected even while the control object
        // itself stays reachable. The list mirrors the constructor, so a field added there must be
        // cleared here too.
        target.recyclerView = null;
        target.titeCenterText = null;
        target.right_share = null;
        target.back_black_container = null;
        target.zhongbiao_vip = null;
        target.zhongbiao_vip_2 = null;
        target.zhaobiaotitle = null;
        target.address_new = null;
        target.time_new = null;
        target.zhaiyao = null;
        target.zhaiyao_sep = null;
        target.lainxiren = null;
        target.lainxiren_sep = null;
        target.jingdui_yuce = null;
        target.jingdui_yuce_container = null;
        target.jingdui_yuce_sep = null;
        target.xiangqing = null;
        target.xiangqing_sep = null;
        target.bottom_phone = null;
        target.bottom_phone_text = null;
        target.zhabiaoneirong_pic = null;
        target.zhaobiaoneirong_pic_container = null;
        target.text_msg = null;
        target.text_msg_sheng = null;
        target.empty_view = null;
        target.root_ll = null;
        target.tag_name = null;
        target.fujian_iv = null;
        target.appBarLayout = null;
        target.indentview = null;
        target.indentview_1 = null;
        target.collection_zb = null;
        target.collection_zb_icon = null;
        target.collection_zb_text = null;
        target.bottom_phone_jiesuo = null;
        target.share_youli = null;
        target.cloese_two = null;
        target.cloese_one = null;
        target.notice_one = null;
        target.notice_two = null;
    }
}
