/*
 * Connects the fragment to its inflated layout and disconnects it again. The constructor finds
 * each of the eighteen counter views by id, which throws if one is missing or has the wrong type,
 * and stores it in the fragment's matching public field. It also attaches a click listener to each
 * of the six tiles that forwards the tapped view to onClick. The tile views are kept in fields so
 * that unbind can remove their listeners along with the fragment's view references. unbind works
 * once; a second call throws.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

public class FactoryProductFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null to mark the bindings as cleared.
     */
    private FactoryProductFragment target;

    /**
     * Kept only so unbind can detach each tile's listener.
     */
    private View managerXinXiOneView;
    private View managerXinXiTwoView;
    private View managerXinXiThreeView;
    private View managerXinXiFourView;
    private View managerXinXiFiveView;
    private View managerXinXiSixView;

    public FactoryProductFragment_ViewBinding(final FactoryProductFragment target, View source) {
        this.target = target;

        View view;
        // The fragment's fields are public, so they can be assigned directly from this class.
        target.caigouIcon = Utils.findRequiredViewAsType(source, R.id.caigouIcon, "field 'caigouIcon'", FontIconView.class);
        target.caigouText = Utils.findRequiredViewAsType(source, R.id.caigouText, "field 'caigouText'", TextView.class);
        target.caigouNmber = Utils.findRequiredViewAsType(source, R.id.caigouNmber, "field 'caigouNmber'", TextView.class);
        target.jixieIcon = Utils.findRequiredViewAsType(source, R.id.jixieIcon, "field 'jixieIcon'", FontIconView.class);
        target.jixieText = Utils.findRequiredViewAsType(source, R.id.jixieText, "field 'jixieText'", TextView.class);
        target.jixieNumber = Utils.findRequiredViewAsType(source, R.id.jixieNumber, "field 'jixieNumber'", TextView.class);
        target.zhaopinIcon = Utils.findRequiredViewAsType(source, R.id.zhaopinIcon, "field 'zhaopinIcon'", FontIconView.class);
        target.zhaopinText = Utils.findRequiredViewAsType(source, R.id.zhaopinText, "field 'zhaopinText'", TextView.class);
        target.zhaopinNumber = Utils.findRequiredViewAsType(source, R.id.zhaopinNumber, "field 'zhaopinNumber'", TextView.class);
        target.laowuIcon = Utils.findRequiredViewAsType(source, R.id.laowuIcon, "field 'laowuIcon'", FontIconView.class);
        target.laowuText = Utils.findRequiredViewAsType(source, R.id.laowuText, "field 'laowuText'", TextView.class);
        target.laowuNumber = Utils.findRequiredViewAsType(source, R.id.laowuNumber, "field 'laowuNumber'", TextView.class);
        target.gongyingIcon = Utils.findRequiredViewAsType(source, R.id.gongyingIcon, "field 'gongyingIcon'", FontIconView.class);
        target.gongyingText = Utils.findRequiredViewAsType(source, R.id.gongyingText, "field 'gongyingText'", TextView.class);
        target.gongyingNumber = Utils.findRequiredViewAsType(source, R.id.gongyingNumber, "field 'gongyingNumber'", TextView.class);
        target.fuwuIcon = Utils.findRequiredViewAsType(source, R.id.fuwuIcon, "field 'fuwuIcon'", FontIconView.class);
        target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwuText, "field 'fuwuText'", TextView.class);
        target.fuwuNumber = Utils.findRequiredViewAsType(source, R.id.fuwuNumber, "field 'fuwuNumber'", TextView.class);
        // Each tile gets ButterKnife's debouncing listener, which filters repeated taps before
        // passing the view to onClick. There the view's id selects the useType and the tab
        // position.
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_one, "method 'onClick'");
        managerXinXiOneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_two, "method 'onClick'");
        managerXinXiTwoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_three, "method 'onClick'");
        managerXinXiThreeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_four, "method 'onClick'");
        managerXinXiFourView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_five, "method 'onClick'");
        managerXinXiFiveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.manager_xin_xi_six, "method 'onClick'");
        managerXinXiSixView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls target before clearing anything, so a repeated call fails at the check above instead
     * of touching fields that are already null.
     */
    @Override
    public void unbind() {
        FactoryProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields keeps the fragment from holding views after its layout is gone, and
        // any later setTextColor call would then hit a null view.
        target.caigouIcon = null;
        target.caigouText = null;
        target.caigouNmber = null;
        target.jixieIcon = null;
        target.jixieText = null;
        target.jixieNumber = null;
        target.zhaopinIcon = null;
        target.zhaopinText = null;
        target.zhaopinNumber = null;
        target.laowuIcon = null;
        target.laowuText = null;
        target.laowuNumber = null;
        target.gongyingIcon = null;
        target.gongyingText = null;
        target.gongyingNumber = null;
        target.fuwuIcon = null;
        target.fuwuText = null;
        target.fuwuNumber = null;

        // Removing each listener before dropping the reference stops taps on a still-attached view
        // from reaching the unbound fragment.
        managerXinXiOneView.setOnClickListener(null);
        managerXinXiOneView = null;
        managerXinXiTwoView.setOnClickListener(null);
        managerXinXiTwoView = null;
        managerXinXiThreeView.setOnClickListener(null);
        managerXinXiThreeView = null;
        managerXinXiFourView.setOnClickListener(null);
        managerXinXiFourView = null;
        managerXinXiFiveView.setOnClickListener(null);
        managerXinXiFiveView = null;
        managerXinXiSixView.setOnClickListener(null);
        managerXinXiSixView = null;
    }
}
