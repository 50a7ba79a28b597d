/*
 * Declares the views of aty_project_info, including a ListView and a WebView, as public fields
 * bound by id, and returns that layout from getLayoutId.
 */
package com.meltatro.chat.construct.control;

import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ProjectInfoControl extends IControl{

	@BindView(R.id.myListView)
	public ListView myListView;

	@BindView(R.id.web_view)
	public WebView web_view;

	/**
	 * The title id is taken from butterknife.R, not from the app's R.
	 */
	@BindView(butterknife.R.id.title)
	public TextView title;

	@BindView(R.id.descripts_tv)
	public TextView descripts_tv;

	@BindView(R.id.kefu_ll)
	public LinearLayout kefu_ll;

	@BindView(R.id.btm_text)
	public TextView btm_text;

	@Override
	public int getLayoutId() {
		return R.layout.aty_project_info;
	}
}
