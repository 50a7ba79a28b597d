/*
 * Connects the five toggle and filter views of FactoryDeepAnalysisFragment to its onClick method,
 * and disconnects them in unbind. Each view is looked up as required in the source view and given
 * a ButterKnife DebouncingOnClickListener, which filters rapid repeat taps before onClick runs.
 * The view references are kept so that unbind can clear them.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class FactoryDeepAnalysisFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind throws.
     */
    private FactoryDeepAnalysisFragment target;

    private View viewProductMoney;
    private View viewProductCount;
    private View viewJingduiMoney;
    private View viewJingduiCount;
    private View viewChooesYearFilter;

    @UiThread
    public FactoryDeepAnalysisFragment_ViewBinding(final FactoryDeepAnalysisFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from source, naming onClick in its message.
        view = Utils.findRequiredView(source, R.id.product_money, "method 'onClick'");
        viewProductMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.product_count, "method 'onClick'");
        viewProductCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingdui_money, "method 'onClick'");
        viewJingduiMoney = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.jingdui_count, "method 'onClick'");
        viewJingduiCount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.chooes_year_filter, "method 'onClick'");
        viewChooesYearFilter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing each listener drops the view's reference back to the fragment.
        viewProductMoney.setOnClickListener(null);
        viewProductMoney = null;
        viewProductCount.setOnClickListener(null);
        viewProductCount = null;
        viewJingduiMoney.setOnClickListener(null);
        viewJingduiMoney = null;
        viewJingduiCount.setOnClickListener(null);
        viewJingduiCount = null;
        viewChooesYearFilter.setOnClickListener(null);
        viewChooesYearFilter = null;
    }
}
