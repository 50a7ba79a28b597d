/*
 * Holds the views of layout_set_photo as public fields bound by id and returns that layout from
 * getLayoutId. PhotoAlbumControl_ViewBinding fills and clears the fields.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.NoScrollViewPager;
import com.meltatro.chat.base.callback.IControl;

public class PhotoAlbumControl extends IControl {

	@BindView(R.id.shop_line_right)
	public TextView              rightText;

	@BindView(R.id.shop_line)
	public View                  line;

	/**
	 * The view at shop_ide_vr must be a NoScrollViewPager for binding to pass.
	 */
	@BindView(R.id.shop_ide_vr)
	public NoScrollViewPager     viewPager;

	@BindView(R.id.firt_container)
	public LinearLayout          firt_container;

	@BindView(R.id.firt_container2)
	public LinearLayout          firt_container2;

	@Override
	public int getLayoutId() {
		return R.layout.layout_set_photo;
	}
}
