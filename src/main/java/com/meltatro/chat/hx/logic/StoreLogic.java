/*
 * Drives the store fragment. It runs the base initViews, then sizes the top image to the screen
 * width at a 750:1282 ratio. Tapping the image opens the basic-info edit screen, but only when
 * checkClick.isClickEvent allows it.
 */
package com.meltatro.chat.hx.logic;

import android.content.Intent;
import android.view.ViewGroup;

import com.meltatro.app.utils.ScreenUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.base.utils.checkClick;
import com.meltatro.chat.hx.aty.ShopBasicInfoModifyAty;
import com.meltatro.chat.hx.control.StoreControl;
import com.meltatro.chat.hx.fg.StoreFg;

public class StoreLogic extends ILogic<StoreFg, StoreControl> {

	public StoreLogic(StoreFg layout, StoreControl control) {
		super(layout, control);
	}

	@Override
	protected void initViews() {
		super.initViews();
		ViewGroup.LayoutParams layoutParams = control.shop_image.getLayoutParams();
		int screenWidth = ScreenUtils.getScreenWidth();
		layoutParams.width = screenWidth;
		// For example, a 720 px wide screen gives 720*1282/750 = 1230 px, with the fraction
		// dropped.
		layoutParams.height = screenWidth * 1282 / 750;
		control.shop_image.setOnClickListener(v -> {
			// A tap opens the edit screen only when checkClick.isClickEvent returns true; other
			// taps do nothing.
			if (checkClick.isClickEvent()){
				Intent intent = new Intent(layout.getContext(), ShopBasicInfoModifyAty.class);
				layout.startActivity(intent);	
			}
		});
	}


}
