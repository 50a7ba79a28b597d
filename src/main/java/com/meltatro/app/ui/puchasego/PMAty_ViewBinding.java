/*
 * Links PMAty to its four clickable views. The constructor finds each view by id, either in the
 * activity's decor view or in a given root, and gives it a debouncing listener that passes the
 * view to PMAty.onClick. unbind removes those listeners and drops the references, and it can run
 * only once.
 */
package com.meltatro.app.ui.puchasego;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltatro.app.R;

public class PMAty_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind and then used as the flag that bindings were already cleared.
	 */
	private PMAty target;

	private View jianmianView;
	private View contactView;
	private View backView;
	private View infoListView;

	public PMAty_ViewBinding(PMAty target) {
		// Uses the whole window decor view as the search root.
		this(target, target.getWindow().getDecorView());
	}

	public PMAty_ViewBinding(final PMAty target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if the id is absent from the layout; the text only describes the
		// binding in that error.
		view = Utils.findRequiredView(source, R.id.get_zhicai_jianmian, "method 'onClick'");
		jianmianView = view;
		// DebouncingOnClickListener drops taps that arrive again before the current one has been
		// handled.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.get_zhicai_contact, "method 'onClick'");
		contactView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.xiajia_back, "method 'onClick'");
		backView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.go_info_list, "method 'onClick'");
		infoListView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		// A second unbind throws instead of clearing the views again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		target = null;

		jianmianView.setOnClickListener(null);
		jianmianView = null;
		contactView.setOnClickListener(null);
		contactView = null;
		backView.setOnClickListener(null);
		backView = null;
		infoListView.setOnClickListener(null);
		infoListView = null;
	}
}
