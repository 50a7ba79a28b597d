/*
 * Lists the views of the activity_construct_mathc_prise_layout layout as public fields bound by
 * id, and gives that layout id from getLayoutId. Several field names differ from their ids:
 * MatchFacControl_ViewBinding maps refresh to smart_refresh and recycler to recycler_view.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class MatchFacControl extends IControl{

	@BindView(R.id.back)
	public LinearLayout back;

	@BindView(R.id.close)
	public LinearLayout close;

	/**
	 * Bound to the title id from butterknife.R, while the other fields use the app's R.
	 */
	@BindView(butterknife.R.id.title)
	public TextView titleText;

	@BindView(R.id.refresh)
	public SmartRefreshLayout smart_refresh;

	@BindView(R.id.recycler)
	public RecyclerView recycler_view;

	@BindView(R.id.check_all)
	public LinearLayout check_all;

	@BindView(R.id.check_all_text)
	public FontIconView check_all_text;

	@BindView(R.id.one_key_invite)
	public TextView one_key_invite;

	@BindView(R.id.title_container)
	public View title_container;

	@BindView(R.id.invite_his)
	public TextView invite_his;

	@Override
	public int getLayoutId() {
		return R.layout.activity_construct_mathc_prise_layout;
	}
}
