/*
 * Connects RecordFg's view fields to the views in its inflated layout and later releases them. The
 * constructor looks up each id in the source view and assigns it, cast to the field's declared
 * type. Butterknife's Utils.findRequiredView* fails if an id is missing from the layout. unbind
 * clears every field so the fragment no longer holds its views after they are gone.
 */
package com.meltatro.chat.hx.fg;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;

public class RecordFg_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind, so a null value means the bindings have
     * already been released.
     */
    private RecordFg target;

    public RecordFg_ViewBinding(RecordFg target, View source) {
        this.target = target;

        // Each lookup uses the same id as the matching @BindView annotation in RecordFg. The field
        // text is used in the failure message.
        target.shopIntroduct = Utils.findRequiredViewAsType(source, R.id.shop_introduct, "field 'shopIntroduct'", TextView.class);
        target.shopManageImg = Utils.findRequiredViewAsType(source, R.id.shop_manage_img, "field 'shopManageImg'", SimpleDraweeView.class);
        target.company_image_recy = Utils.findRequiredViewAsType(source, R.id.company_image_recy, "field 'company_image_recy'", RecyclerView.class);
        target.cer_recy = Utils.findRequiredViewAsType(source, R.id.cer_recy, "field 'cer_recy'", RecyclerView.class);
        // These two placeholder views are typed as plain View, so they use the untyped lookup
        // without a cast.
        target.award_none = Utils.findRequiredView(source, R.id.award_none, "field 'award_none'");
        target.cer_none = Utils.findRequiredView(source, R.id.cer_none, "field 'cer_none'");
        target.yingye_tv = Utils.findRequiredViewAsType(source, R.id.yingye_tv, "field 'yingye_tv'", TextView.class);
        target.bianji_tv = Utils.findRequiredViewAsType(source, R.id.bianji_tv, "field 'bianji_tv'", TextView.class);
        target.chaqiye_tv = Utils.findRequiredViewAsType(source, R.id.chaqiye_tv, "field 'chaqiye_tv'", ImageView.class);
        target.company_name = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'company_name'", TextView.class);
        target.company_addr = Utils.findRequiredViewAsType(source, R.id.company_addr, "field 'company_addr'", TextView.class);
        target.leixing = Utils.findRequiredViewAsType(source, R.id.leixing, "field 'leixing'", TextView.class);
        target.perfection_pb = Utils.findRequiredViewAsType(source, R.id.perfection_pb, "field 'perfection_pb'", ProgressBar.class);
        target.perfection_tv = Utils.findRequiredViewAsType(source, R.id.perfection_tv, "field 'perfection_tv'", TextView.class);
    }

    @Override
    public void unbind() {
        RecordFg target = this.target;
        // A second call to unbind is rejected with an exception rather than silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this, RecordFg's null check on bianji_tv makes it ignore event bus messages.
        target.shopIntroduct = null;
        target.shopManageImg = null;
        target.company_image_recy = null;
        target.cer_recy = null;
        target.award_none = null;
        target.cer_none = null;
        target.yingye_tv = null;
        target.bianji_tv = null;
        target.chaqiye_tv = null;
        target.company_name = null;
        target.company_addr = null;
        target.leixing = null;
        target.perfection_pb = null;
        target.perfection_tv = null;
    }
}
