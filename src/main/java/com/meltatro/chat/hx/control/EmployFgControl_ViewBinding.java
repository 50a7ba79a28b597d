/*
 * Assigns each annotated field of an EmployFgControl from the inflated source view and nulls the
 * same fields on unbind. Typed lookups throw IllegalStateException naming the field when an id is
 * missing or the view has the wrong class. A layout change therefore shows up at construction
 * rather than as a later null or cast failure. The object is single-use: construct once, call
 * unbind() once; a second unbind() throws.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.zhouwei.mzbanner.MZBannerView;

/**
 * Implements Unbinder directly, so unbind() clears everything itself with no super call.
 */
public class EmployFgControl_ViewBinding implements Unbinder {
	/**
	 * Set by the constructor and reset to null by the first unbind(), which is how a repeat call
	 * is detected.
	 */
	private EmployFgControl target;

	/**
	 * Every lookup searches only within source, so the ids must all be present under that view.
	 */
	public EmployFgControl_ViewBinding(EmployFgControl target, View source) {
		this.target = target;

		target.recommendContainer = Utils.findRequiredViewAsType(source, R.id.employ_recom_container, "field 'recommendContainer'", LinearLayout.class);
		target.recommendText = Utils.findRequiredViewAsType(source, R.id.employ_recom_text, "field 'recommendText'", TextView.class);
		// The three *Spe fields use the untyped lookup, so only the presence of the id is checked,
		// not the view's class.
		target.recomSpe = Utils.findRequiredView(source, R.id.employ_recom_spe, "field 'recomSpe'");
		target.zhaoHuoContainer = Utils.findRequiredViewAsType(source, R.id.employ_zhaohuo_container, "field 'zhaoHuoContainer'", LinearLayout.class);
		target.zhaoHuoText = Utils.findRequiredViewAsType(source, R.id.employ_zhaohuo_text, "field 'zhaoHuoText'", TextView.class);
		target.zhaoHuoSpe = Utils.findRequiredView(source, R.id.employ_zhaohuo_spe, "field 'zhaoHuoSpe'");
		target.zhaoRenCon = Utils.findRequiredViewAsType(source, R.id.employ_zhaoren_container, "field 'zhaoRenCon'", LinearLayout.class);
		target.zhaoRenText = Utils.findRequiredViewAsType(source, R.id.employ_zhaoren_text, "field 'zhaoRenText'", TextView.class);
		target.zhaoRenSpe = Utils.findRequiredView(source, R.id.employ_zhaoren_spe, "field 'zhaoRenSpe'");
		target.back_iv = Utils.findRequiredViewAsType(source, R.id.back_iv, "field 'back_iv'", ImageView.class);
		// Field editText is filled from the employ_page_search id and cast to TextView.
		target.editText = Utils.findRequiredViewAsType(source, R.id.employ_page_search, "field 'editText'", TextView.class);
		target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", MZBannerView.class);
		target.bannerContainer = Utils.findRequiredViewAsType(source, R.id.banner_container, "field 'bannerContainer'", RelativeLayout.class);
		// The id city_cotainer and the field cityChooese keep their spellings from the layout and
		// the control; renaming either side requires changing this line to match.
		target.cityChooese = Utils.findRequiredViewAsType(source, R.id.city_cotainer, "field 'cityChooese'", LinearLayout.class);
		target.jianlihidecontainer = Utils.findRequiredViewAsType(source, R.id.jianlihidecontainer, "field 'jianlihidecontainer'", LinearLayout.class);
		target.jianlihidecontainer_parent = Utils.findRequiredViewAsType(source, R.id.jianlihidecontainer_parent, "field 'jianlihidecontainer_parent'", LinearLayout.class);
		target.zhaogongHidePraent = Utils.findRequiredViewAsType(source, R.id.zhaogongHidePraent, "field 'zhaogongHidePraent'", LinearLayout.class);
		target.zhaogongHide = Utils.findRequiredViewAsType(source, R.id.zhaogongHide, "field 'zhaogongHide'", LinearLayout.class);
		target.zhaogong_container = Utils.findRequiredViewAsType(source, R.id.zhaogong_container, "field 'zhaogong_container'", RelativeLayout.class);
		target.jianli_container = Utils.findRequiredViewAsType(source, R.id.jianli_container, "field 'jianli_container'", RelativeLayout.class);
		target.mian_page_location = Utils.findRequiredViewAsType(source, R.id.mian_page_location, "field 'mian_page_location'", TextView.class);
		target.subscreble_container = Utils.findRequiredViewAsType(source, R.id.subscreble_container, "field 'subscreble_container'", FrameLayout.class);
		// data_container is also an id in the ConstructWorkStateControl binding; each lookup
		// searches only its own source view, so the shared name does not collide.
		target.data_container = Utils.findRequiredViewAsType(source, R.id.data_container, "field 'data_container'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		EmployFgControl target = this.target;
		// Throws on a second call, because the first call already set target to null.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Cleared before the fields so the guard above trips on any later call.
		this.target = null;

		// Nulls exactly the fields the constructor set, in the same order, so the control no
		// longer references the views.
		target.recommendContainer = null;
		target.recommendText = null;
		target.recomSpe = null;
		target.zhaoHuoContainer = null;
		target.zhaoHuoText = null;
		target.zhaoHuoSpe = null;
		target.zhaoRenCon = null;
		target.zhaoRenText = null;
		target.zhaoRenSpe = null;
		target.back_iv = null;
		target.editText = null;
		target.banner = null;
		target.bannerContainer = null;
		target.cityChooese = null;
		target.jianlihidecontainer = null;
		target.jianlihidecontainer_parent = null;
		target.zhaogongHidePraent = null;
		target.zhaogongHide = null;
		target.zhaogong_container = null;
		target.jianli_container = null;
		target.mian_page_location = null;
		target.subscreble_container = null;
		target.data_container = null;
	}
}
