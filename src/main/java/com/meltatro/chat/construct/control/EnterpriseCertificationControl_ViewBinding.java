/*
 * Binds the views of an EnterpriseCertificationControl for Butter Knife and releases them on
 * unbind. The constructor looks up each id under the root view with a class check and stores the
 * result in the matching field. unbind nulls those same fields and can run only once.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;

public class EnterpriseCertificationControl_ViewBinding implements Unbinder {
    private EnterpriseCertificationControl target;

    public EnterpriseCertificationControl_ViewBinding(EnterpriseCertificationControl target, View source) {
        this.target = target;

        // Each call throws IllegalStateException when the id is absent or the view is of another
        // class, so an id that holds a plain TextView where an EditText is expected fails here.
        target.showNotice = Utils.findRequiredViewAsType(source, R.id.show_notice, "field 'showNotice'", SkipTextView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
        target.companyLexing = Utils.findRequiredViewAsType(source, R.id.company_lexing, "field 'companyLexing'", EditText.class);
        target.farenDaibiao = Utils.findRequiredViewAsType(source, R.id.faren_daibiao, "field 'farenDaibiao'", EditText.class);
        target.jingyingchangsuo = Utils.findRequiredViewAsType(source, R.id.jingyingchangsuo, "field 'jingyingchangsuo'", EditText.class);
        target.daima = Utils.findRequiredViewAsType(source, R.id.daima, "field 'daima'", EditText.class);
        // company_pic is read into companyCover; the quoted text names the field for the error
        // message.
        target.companyCover = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'companyCover'", SimpleDraweeView.class);
        target.to_pre = Utils.findRequiredViewAsType(source, R.id.to_pre, "field 'to_pre'", TextView.class);
        target.save_info = Utils.findRequiredViewAsType(source, R.id.save_info, "field 'save_info'", TextView.class);
        target.chooese_pic = Utils.findRequiredViewAsType(source, R.id.chooese_pic, "field 'chooese_pic'", LinearLayout.class);
        target.kefu_ll = Utils.findRequiredViewAsType(source, R.id.kefu_ll, "field 'kefu_ll'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        EnterpriseCertificationControl target = this.target;
        // this.target is null only after an earlier unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields drops the views, and any read of them afterwards returns null.
        target.showNotice = null;
        target.companyName = null;
        target.companyLexing = null;
        target.farenDaibiao = null;
        target.jingyingchangsuo = null;
        target.daima = null;
        target.companyCover = null;
        target.to_pre = null;
        target.save_info = null;
        target.chooese_pic = null;
        target.kefu_ll = null;
    }
}
