/*
 * Wires a CompanyIdentifyActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's fields, and sends clicks on the back arrow, title, picture
 * chooser and save button to the one onClick method. The four clickable views are also kept here,
 * so unbind can detach their listeners after clearing the activity's fields. A binding can be
 * unbound only once.
 */
package com.meltatro.app.ui.user.company;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.SkipTextView;

public class CompanyIdentifyActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; a null value marks the binding as already
     * cleared.
     */
    private CompanyIdentifyActivity target;

    /**
     * Held only so unbind can remove the back arrow's click listener; the next three view fields
     * do the same for the title, picture chooser and save button.
     */
    private View view2131296501;

    private View view2131299224;

    private View view2131296801;

    private View view2131298730;

    /**
     * Looks up views under the window's decor view, so the activity's content must already be set
     * or the required lookups fail.
     */
    public CompanyIdentifyActivity_ViewBinding(CompanyIdentifyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every lookup is required: a missing id or a view of the wrong class stops binding with an
     * exception that quotes the description string, such as "field 'backBlack' and method
     * 'onClick'".
     */
    public CompanyIdentifyActivity_ViewBinding(CompanyIdentifyActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.back_black, "field 'backBlack' and method 'onClick'");
        target.backBlack = Utils.castView(view, R.id.back_black, "field 'backBlack'", ImageView.class);
        view2131296501 = view;
        // DebouncingOnClickListener drops a repeat click that arrives before the first is handled,
        // and passes the clicked view on so onClick can branch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tite_center_text, "field 'titeCenterText' and method 'onClick'");
        target.titeCenterText = Utils.castView(view, R.id.tite_center_text, "field 'titeCenterText'", TextView.class);
        view2131299224 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
        target.showNotice = Utils.findRequiredViewAsType(source, R.id.show_notice, "field 'showNotice'", SkipTextView.class);
        view = Utils.findRequiredView(source, R.id.chooese_pic, "field 'chooesePic' and method 'onClick'");
        target.chooesePic = Utils.castView(view, R.id.chooese_pic, "field 'chooesePic'", LinearLayout.class);
        view2131296801 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", EditText.class);
        target.companyLexing = Utils.findRequiredViewAsType(source, R.id.company_lexing, "field 'companyLexing'", EditText.class);
        target.farenDaibiao = Utils.findRequiredViewAsType(source, R.id.faren_daibiao, "field 'farenDaibiao'", EditText.class);
        target.jingyingchangsuo = Utils.findRequiredViewAsType(source, R.id.jingyingchangsuo, "field 'jingyingchangsuo'", EditText.class);
        target.daima = Utils.findRequiredViewAsType(source, R.id.daima, "field 'daima'", EditText.class);
        target.companyCover = Utils.findRequiredViewAsType(source, R.id.company_pic, "field 'companyCover'", SimpleDraweeView.class);
        // The save button has no field in the activity; it is kept only in view2131298730 so its
        // listener can be removed later.
        view = Utils.findRequiredView(source, R.id.save_info, "method 'onClick'");
        view2131298730 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CompanyIdentifyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBlack = null;
        target.titeCenterText = null;
        target.rightText = null;
        target.showNotice = null;
        target.chooesePic = null;
        target.companyName = null;
        target.companyLexing = null;
        target.farenDaibiao = null;
        target.jingyingchangsuo = null;
        target.daima = null;
        target.companyCover = null;

        // Detaching the listeners releases the anonymous classes that capture the activity, so the
        // views no longer keep it reachable.
        view2131296501.setOnClickListener(null);
        view2131296501 = null;
        view2131299224.setOnClickListener(null);
        view2131299224 = null;
        view2131296801.setOnClickListener(null);
        view2131296801 = null;
        view2131298730.setOnClickListener(null);
        view2131298730 = null;
    }
}
