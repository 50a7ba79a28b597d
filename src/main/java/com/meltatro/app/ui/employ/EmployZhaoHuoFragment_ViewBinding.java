/*
 * Binds EmployZhaoHuoFragment's annotated view fields and its click handler to views found under a
 * layout root, and undoes the binding on unbind. The constructor looks up four required views into
 * the target's fields. It then attaches debouncing click listeners to six views, all forwarding to
 * target.onClick, and keeps those views so unbind can detach them. unbind clears the target
 * reference first, so a second call throws instead of running twice.
 */
package com.meltatro.app.ui.employ;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;

public class EmployZhaoHuoFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind uses this to detect a repeated call.
     */
    private EmployZhaoHuoFragment target;

    private View viewFuwuyezhaogong;
    private View viewLocalZhaogong;
    private View viewGongchangzhaogong;
    private View viewLaowufenbao;
    private View viewXuanzeganwei;
    private View viewQiyezhaogong;

    public EmployZhaoHuoFragment_ViewBinding(final EmployZhaoHuoFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or has the wrong type,
        // so the target's fields are never left null after construction.
        target.zhaorenRecycler = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler, "field 'zhaorenRecycler'", RecyclerView.class);
        target.zhaorenRecyclerRefresh = Utils.findRequiredViewAsType(source, R.id.zhaoren_recycler_refresh, "field 'zhaorenRecyclerRefresh'", SmartRefreshLayout.class);
        target.newst = Utils.findRequiredViewAsType(source, R.id.rootview, "field 'newst'", NestedScrollView.class);
        target.jobs = Utils.findRequiredViewAsType(source, R.id.jobs, "field 'jobs'", TextView.class);
        view = Utils.findRequiredView(source, R.id.local_zhaogong, "method 'onClick'");
        viewLocalZhaogong = view;
        // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so one
        // tap does not run onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.gongchangzhaogong, "method 'onClick'");
        viewGongchangzhaogong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.fuwuyezhaogong, "method 'onClick'");
        viewFuwuyezhaogong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.laowufenbao, "method 'onClick'");
        viewLaowufenbao = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.qiyezhaogong, "method 'onClick'");
        viewQiyezhaogong = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.xuanzeganwei, "method 'onClick'");
        viewXuanzeganwei = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        EmployZhaoHuoFragment target = this.target;
        // A repeated unbind fails here rather than hitting null click views below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.zhaorenRecycler = null;
        target.zhaorenRecyclerRefresh = null;
        target.newst = null;
        target.jobs = null;

        // Removing the listeners drops the views' references to the fragment. Each view reference
        // is then cleared as well.
        viewLocalZhaogong.setOnClickListener(null);
        viewLocalZhaogong = null;
        viewGongchangzhaogong.setOnClickListener(null);
        viewGongchangzhaogong = null;
        viewFuwuyezhaogong.setOnClickListener(null);
        viewFuwuyezhaogong = null;
        viewLaowufenbao.setOnClickListener(null);
        viewLaowufenbao = null;
        viewQiyezhaogong.setOnClickListener(null);
        viewQiyezhaogong = null;
        viewXuanzeganwei.setOnClickListener(null);
        viewXuanzeganwei = null;
    }
}
