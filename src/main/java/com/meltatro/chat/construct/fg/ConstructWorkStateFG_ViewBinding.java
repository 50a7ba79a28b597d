/*
 * Wires the twenty clickable views of ConstructWorkStateFG's layout to its onClick method, and
 * undoes that wiring on unbind. The constructor looks up each id in the inflated source view and
 * keeps the reference in its own field. It then installs a DebouncingOnClickListener that passes
 * the clicked view to target.onClick, where the id picks the action. unbind clears every listener
 * and reference so that neither the fragment nor its views stay reachable from this object; a
 * second call throws.
 */
package com.meltatro.chat.construct.fg;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ConstructWorkStateFG_ViewBinding implements Unbinder {
    /**
     * Held until unbind, where setting it to null also marks the binding as cleared for the
     * repeat-call check.
     */
    private ConstructWorkStateFG target;

    /**
     * One field per bound view, kept so that unbind detaches the listener from exactly the views
     * it was set on.
     */
    private View viewQbsjLl;
    private View viewAllChance;
    private View viewToday;
    private View viewWeekday;
    private View viewMonthday;
    private View viewRuzhuqiyeLl;
    private View viewAllEnterprise;
    private View viewShangjiContainerNoDingyue;
    private View viewShangjiContainerNoDingyue1;
    private View viewXiangguanzhaobiaoContainer;
    private View viewXiangguanzhongbiaoContainer;
    private View viewLawufenbaoContainer;
    private View viewShangjiContainerNoLl;
    private View viewZhongbiaodingyueContainer;
    private View viewZhaobiaodingyueContainer;
    private View viewFenbaodingyueContainer;
    private View viewWodejiafengcontainer;
    private View viewWodeyifangContainer;
    private View viewRukushenqingcontainer;
    private View viewWodeshenqingcontainer;

    /**
     * source must contain every listed id: findRequiredView throws an IllegalStateException when
     * one is missing. A layout change that drops any of these views therefore fails here at
     * binding time, not later on a click.
     */
    public ConstructWorkStateFG_ViewBinding(final ConstructWorkStateFG target, View source) {
        this.target = target;

        // One local is reused for every lookup; each value is stored in its matching field before
        // the next lookup overwrites it.
        View view;
        // qbsj_ll opens BusinessAty with page -1 for joined users and SettledEnterpriseAty
        // otherwise.
        view = Utils.findRequiredView(source, R.id.qbsj_ll, "method 'onClick'");
        viewQbsjLl = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that arrive before its posted
        // re-enable runs on the main thread, so a fast double tap gives a single onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // all_chance opens the subscription list for joined users and the settlement screen
        // otherwise.
        view = Utils.findRequiredView(source, R.id.all_chance, "method 'onClick'");
        viewAllChance = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // today, weekday and monthday set the fragment's flag to 1, 2 and 3 and refetch the chance
        // data.
        view = Utils.findRequiredView(source, R.id.today, "method 'onClick'");
        viewToday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.weekday, "method 'onClick'");
        viewWeekday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.monthday, "method 'onClick'");
        viewMonthday = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ruzhuqiye_ll always leads to the settlement screen; setStatuasEnterPrise shows it only
        // to users who have not joined.
        view = Utils.findRequiredView(source, R.id.ruzhuqiye_ll, "method 'onClick'");
        viewRuzhuqiyeLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // all_enterprise is shown only to joined users, yet onClick still checks joining before it
        // opens the enterprise list.
        view = Utils.findRequiredView(source, R.id.all_enterprise, "method 'onClick'");
        viewAllEnterprise = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This id, shangji_container_no_dingyue_1 and shangji_container_no_ll are three separate
        // bindings that reach the same onClick branch.
        view = Utils.findRequiredView(source, R.id.shangji_container_no_dingyue, "method 'onClick'");
        viewShangjiContainerNoDingyue = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shangji_container_no_dingyue_1, "method 'onClick'");
        viewShangjiContainerNoDingyue1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three related-business containers open BusinessAty with pages 0, 1 and 2 and
        // whatever flag is current.
        view = Utils.findRequiredView(source, R.id.xiangguanzhaobiao_container, "method 'onClick'");
        viewXiangguanzhaobiaoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xiangguanzhongbiao_container, "method 'onClick'");
        viewXiangguanzhongbiaoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view's visibility is also read by getBunlder and stored as show_fenbao in every
        // Bundle the fragment builds.
        view = Utils.findRequiredView(source, R.id.lawufenbao_container, "method 'onClick'");
        viewLawufenbaoContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.shangji_container_no_ll, "method 'onClick'");
        viewShangjiContainerNoLl = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The three subscription containers pass pages 1, 0 and 2 to the subscription list, each
        // with time_flag -1.
        view = Utils.findRequiredView(source, R.id.zhongbiaodingyue_container, "method 'onClick'");
        viewZhongbiaodingyueContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.zhaobiaodingyue_container, "method 'onClick'");
        viewZhaobiaodingyueContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fenbaodingyue_container, "method 'onClick'");
        viewFenbaodingyueContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This and the next three containers open WorkStateEnterPriseListAty with pages 0, 1, 2
        // and 3 in binding order.
        view = Utils.findRequiredView(source, R.id.wodejiafengcontainer, "method 'onClick'");
        viewWodejiafengcontainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wodeyifang_container, "method 'onClick'");
        viewWodeyifangContainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rukushenqingcontainer, "method 'onClick'");
        viewRukushenqingcontainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.wodeshenqingcontainer, "method 'onClick'");
        viewWodeshenqingcontainer = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call throws rather than failing quietly, since the view fields below would
        // already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the views, so once this line has run, a later unbind call is
        // rejected even if a step below fails.
        target = null;


        // Removing each listener lets its view release the anonymous listener that captured
        // target. Setting the field to null then releases the view from this object. Views are
        // cleared in the same order the constructor bound them.
        viewQbsjLl.setOnClickListener(null);
        viewQbsjLl = null;
        viewAllChance.setOnClickListener(null);
        viewAllChance = null;
        viewToday.setOnClickListener(null);
        viewToday = null;
        viewWeekday.setOnClickListener(null);
        viewWeekday = null;
        viewMonthday.setOnClickListener(null);
        viewMonthday = null;
        viewRuzhuqiyeLl.setOnClickListener(null);
        viewRuzhuqiyeLl = null;
        viewAllEnterprise.setOnClickListener(null);
        viewAllEnterprise = null;
        viewShangjiContainerNoDingyue.setOnClickListener(null);
        viewShangjiContainerNoDingyue = null;
        viewShangjiContainerNoDingyue1.setOnClickListener(null);
        viewShangjiContainerNoDingyue1 = null;
        viewXiangguanzhaobiaoContainer.setOnClickListener(null);
        viewXiangguanzhaobiaoContainer = null;
        viewXiangguanzhongbiaoContainer.setOnClickListener(null);
        viewXiangguanzhongbiaoContainer = null;
        viewLawufenbaoContainer.setOnClickListener(null);
        viewLawufenbaoContainer = null;
        viewShangjiContainerNoLl.setOnClickListener(null);
        viewShangjiContainerNoLl = null;
        viewZhongbiaodingyueContainer.setOnClickListener(null);
        viewZhongbiaodingyueContainer = null;
        viewZhaobiaodingyueContainer.setOnClickListener(null);
        viewZhaobiaodingyueContainer = null;
        viewFenbaodingyueContainer.setOnClickListener(null);
        viewFenbaodingyueContainer = null;
        viewWodejiafengcontainer.setOnClickListener(null);
        viewWodejiafengcontainer = null;
        viewWodeyifangContainer.setOnClickListener(null);
        viewWodeyifangContainer = null;
        viewRukushenqingcontainer.setOnClickListener(null);
        viewRukushenqingcontainer = null;
        viewWodeshenqingcontainer.setOnClickListener(null);
        viewWodeshenqingcontainer = null;
    }
}
