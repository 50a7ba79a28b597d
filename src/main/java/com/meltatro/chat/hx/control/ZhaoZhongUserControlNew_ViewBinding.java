/*
 * Fills the view fields of ZhaoZhongUserControlNew from an inflated layout and clears them on
 * unbind. Each field that carries @BindView in that class is assigned here from the same id, and
 * unbind nulls the same set, so the two lists must change together. All lookups run in the
 * constructor, so the target's fields are ready as soon as it returns. A missing id or a
 * mismatched view type ends construction with an exception naming the field. The class implements
 * Unbinder directly, so no parent binding is called.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.XCIndentTextView;

public class ZhaoZhongUserControlNew_ViewBinding implements Unbinder {
    private ZhaoZhongUserControlNew target;

    /**
     * source is searched for every id below; the quoted strings only label the field in error
     * messages.
     */
    public ZhaoZhongUserControlNew_ViewBinding(ZhaoZhongUserControlNew target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.zhabiao_recycler, "field 'recyclerView'", RecyclerView.class);
        target.titeCenterText = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        // Plain findRequiredView matches the field's View type; the id share_white feeds a field
        // named right_share.
        target.right_share = Utils.findRequiredView(source, R.id.share_white, "field 'right_share'");
        target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
        // back_black and close are cast to ImageView and LinearLayout, the types their fields
        // declare on the control.
        target.back_black = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'back_black'", ImageView.class);
        target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", LinearLayout.class);
        target.zhaobiaotitle = Utils.findRequiredViewAsType(source, R.id.zhaobiaotitle, "field 'zhaobiaotitle'", TextView.class);
        target.address_new = Utils.findRequiredViewAsType(source, R.id.address_new, "field 'address_new'", TextView.class);
        target.time_new = Utils.findRequiredViewAsType(source, R.id.time_new, "field 'time_new'", TextView.class);
        target.zhaiyao = Utils.findRequiredViewAsType(source, R.id.zhaiyao, "field 'zhaiyao'", TextView.class);
        target.zhaiyao_sep = Utils.findRequiredView(source, R.id.zhaiyao_sep, "field 'zhaiyao_sep'");
        target.lainxiren = Utils.findRequiredViewAsType(source, R.id.lainxiren, "field 'lainxiren'", TextView.class);
        target.lainxiren_sep = Utils.findRequiredView(source, R.id.lainxiren_sep, "field 'lainxiren_sep'");
        target.xiangqing = Utils.findRequiredViewAsType(source, R.id.xiangqing, "field 'xiangqing'", TextView.class);
        target.xiangqing_sep = Utils.findRequiredView(source, R.id.xiangqing_sep, "field 'xiangqing_sep'");
        // As in ZhaoZhongControlNew_ViewBinding, root_ll comes from the coordinatorLayout id.
        target.root_ll = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'root_ll'", CoordinatorLayout.class);
        target.tag_name = Utils.findRequiredViewAsType(source, R.id.tag_name, "field 'tag_name'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", ImageView.class);
        target.bianji_tv = Utils.findRequiredView(source, R.id.bianji_tv, "field 'bianji_tv'");
        target.shanchu_tv = Utils.findRequiredView(source, R.id.shanchu_tv, "field 'shanchu_tv'");
        target.rejectperson = Utils.findRequiredViewAsType(source, R.id.rejectperson, "field 'rejectperson'", TextView.class);
        target.indentview = Utils.findRequiredViewAsType(source, R.id.indentview, "field 'indentview'", XCIndentTextView.class);
    }

    @Override
    public void unbind() {
        ZhaoZhongUserControlNew target = this.target;
        // Throws when unbind runs a second time, because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each reference stops the control from holding the views after unbinding, so the
        // view tree can be collected even if the control lives on.
        target.recyclerView = null;
        target.titeCenterText = null;
        target.right_share = null;
        target.back_black_container = null;
        target.back_black = null;
        target.close = null;
        target.zhaobiaotitle = null;
        target.address_new = null;
        target.time_new = null;
        target.zhaiyao = null;
        target.zhaiyao_sep = null;
        target.lainxiren = null;
        target.lainxiren_sep = null;
        target.xiangqing = null;
        target.xiangqing_sep = null;
        target.root_ll = null;
        target.tag_name = null;
        target.appBarLayout = null;
        target.status = null;
        target.bianji_tv = null;
        target.shanchu_tv = null;
        target.rejectperson = null;
        target.indentview = null;
    }
}
