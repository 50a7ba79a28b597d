/*
 * Binds the five ZzzcControl fields in the constructor and nulls them on unbind. Every id must
 * exist in the source tree, or construction throws.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZzzcControl_ViewBinding implements Unbinder {
    private ZzzcControl target;

    public ZzzcControl_ViewBinding(ZzzcControl target, View source) {
        this.target = target;


        target.tab_rv = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'tab_rv'", RecyclerView.class);
        target.mess_rv = Utils.findRequiredViewAsType(source, R.id.mess_rv, "field 'mess_rv'", RecyclerView.class);
        target.tijiao_tv = Utils.findRequiredViewAsType(source, R.id.tijiao_tv, "field 'tijiao_tv'", TextView.class);
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        // An untyped lookup to match the plain View field. Only a missing id makes it throw.
        target.bottom_line_tv = Utils.findRequiredView(source, R.id.bottom_line_tv, "field 'bottom_line_tv'");
    }

    @Override
    public void unbind() {
        ZzzcControl target = this.target;
        // The target doubles as the bound flag, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;



        // Clearing the fields releases the control's references to the views of the layout.
        target.tab_rv = null;
        target.mess_rv = null;
        target.tijiao_tv = null;
        target.back = null;
        target.bottom_line_tv = null;
    }
}
