/*
 * Holds the views of the activity_look_for_project layout as public fields bound by id, and
 * returns that layout from getLayoutId. The zhaobiao, zhongbiao and laowu groups each pair a
 * container, a text and a separator view. LookForProjectControl_ViewBinding assigns every field
 * and clears them on unbind.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

public class LookForProjectControl extends IControl {

	@BindView(R.id.search_container)
	public RelativeLayout search_container;

	@BindView(R.id.zhaobiao)
	public LinearLayout   zhaobiao;

	@BindView(R.id.zhaobiao_text)
	public TextView       zhaobiao_text;

	/**
	 * Typed as plain View, so its binding skips the class check applied to the typed fields.
	 */
	@BindView(R.id.zhaobiao_sep)
	public View           zhaobiao_sep;

	@BindView(R.id.zhongbiao)
	public LinearLayout   zhongbiao;

	@BindView(R.id.zhongbiao_text)
	public TextView       zhongbiao_text;

	@BindView(R.id.zhongbiao_sep)
	public View           zhongbiao_sep;

	@BindView(R.id.laowu)
	public LinearLayout   laowu;

	@BindView(R.id.laowu_text)
	public TextView       laowu_text;

	@BindView(R.id.laowu_sep)
	public View           laowu_sep;

	@BindView(R.id.delete_iv)
	public ImageView      delete_iv;

	@BindView(R.id.viewPage)
	public ViewPager      viewPage;

	@BindView(R.id.search_ke)
	public TextView       search_ke;

	/**
	 * A FontIconView from the app's own view package, so the layout must declare that class at
	 * this id.
	 */
	@BindView(R.id.delete_key)
	public FontIconView   delete_key;

	@BindView(R.id.back_)
	public LinearLayout   back_;

	@BindView(R.id.search_edit_for)
	public TextView search_edit_for;


	@BindView(R.id.title_rl)
	public RelativeLayout title_rl;

	@BindView(R.id.title_rl_)
	public LinearLayout title_rl_;
	@Override
	public int getLayoutId() {
		return R.layout.activity_look_for_project;
	}
}
