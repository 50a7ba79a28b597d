/*
 * Fills the view fields of a ConstructWorkStateControl from an inflated layout and later clears
 * them. The constructor looks up each id in the given source view through ButterKnife's Utils.
 * Utils throws with the quoted field description if a view is missing or has the wrong class, so
 * construction either binds every listed field or stops partway with the earlier fields already
 * set. unbind() may be called once after construction; it drops the link to the target and nulls
 * the same fields, so the control no longer holds references to those views.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Implements Unbinder directly, so unbind() has no parent binding to delegate to and must itself
 * clear every field this constructor sets.
 */
public class ConstructWorkStateControl_ViewBinding implements Unbinder {
	/**
	 * Non-null from construction until the first unbind(); null afterward marks the bindings as
	 * cleared.
	 */
	private ConstructWorkStateControl target;

	/**
	 * Expects source to contain views carrying all of these ids; the target's fields are written
	 * directly, so they must be visible from this package.
	 */
	public ConstructWorkStateControl_ViewBinding(ConstructWorkStateControl target, View source) {
		this.target = target;

		target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
		// Each typed lookup casts the found view, so a view with this id that is not a TextView
		// makes the call throw, with "field 'monthday'" in the message.
		target.monthday = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.monthday, "field 'monthday'", TextView.class);
		target.weekday = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.weekday, "field 'weekday'", TextView.class);
		target.today = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.today, "field 'today'", TextView.class);
		target.xiangguanzhaobiao = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.xiangguanzhaobiao, "field 'xiangguanzhaobiao'", TextView.class);
		target.xiangguanzhongbiao = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.xiangguanzhongbiao, "field 'xiangguanzhongbiao'", TextView.class);
		target.laowufenbao = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.laowufenbao, "field 'laowufenbao'", TextView.class);
		// Container fields are bound as LinearLayout, so switching that layout element to another
		// ViewGroup class makes binding fail at this line.
		target.lawufenbao_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.lawufenbao_container, "field 'lawufenbao_container'", LinearLayout.class);
		target.work_qiye = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_qiye, "field 'work_qiye'", ImageView.class);
		target.work_yeji = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_yeji, "field 'work_yeji'", ImageView.class);
		target.work_zhizhi = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_zhizhi, "field 'work_zhizhi'", ImageView.class);
		target.work_xinyong = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_xinyong, "field 'work_xinyong'", ImageView.class);
		target.work_hounou = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_hounou, "field 'work_hounou'", ImageView.class);
		target.work_more = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.work_more, "field 'work_more'", ImageView.class);
		target.all_chance = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.all_chance, "field 'all_chance'", LinearLayout.class);
		target.qbsj_ll = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.qbsj_ll, "field 'qbsj_ll'", LinearLayout.class);
		target.ruzhuqiye_ll = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.ruzhuqiye_ll, "field 'ruzhuqiye_ll'", LinearLayout.class);
		target.data_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.data_container, "field 'data_container'", LinearLayout.class);
		target.all_enterprise = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.all_enterprise, "field 'all_enterprise'", LinearLayout.class);
		target.empty_one = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.empty_one, "field 'empty_one'", LinearLayout.class);
		target.empty_two = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.empty_two, "field 'empty_two'", LinearLayout.class);
		target.shangji_container_no_shop = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.shangji_container_no_dingyue, "field 'shangji_container_no_shop'", LinearLayout.class);
		target.shangji_container_no_dingyue_1 = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.shangji_container_no_dingyue_1, "field 'shangji_container_no_dingyue_1'", LinearLayout.class);
		target.shangji_container_no_ll = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.shangji_container_no_ll, "field 'shangji_container_no_ll'", LinearLayout.class);
		target.dingyue = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.dingyue, "field 'dingyue'", LinearLayout.class);
		target.wodejiafeng = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.wodejiafeng, "field 'wodejiafeng'", TextView.class);
		target.wodeyifang = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.wodeyifang, "field 'wodeyifang'", TextView.class);
		target.rukushenqing = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.rukushenqing, "field 'rukushenqing'", TextView.class);
		target.wodeshenqing = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.wodeshenqing, "field 'wodeshenqing'", TextView.class);
		target.zhaobiaodingyue = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.zhaobiaodingyue, "field 'zhaobiaodingyue'", TextView.class);
		target.zhongbiaodingyue = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.zhongbiaodingyue, "field 'zhongbiaodingyue'", TextView.class);
		target.fenbaodingyue = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.fenbaodingyue, "field 'fenbaodingyue'", TextView.class);
		target.fenbaodingyue_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.fenbaodingyue_container, "field 'fenbaodingyue_container'", LinearLayout.class);
		target.zhongbiaodingyue_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.zhongbiaodingyue_container, "field 'zhongbiaodingyue_container'", LinearLayout.class);
		target.zhaobiaodingyue_container = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.zhaobiaodingyue_container, "field 'zhaobiaodingyue_container'", LinearLayout.class);
		// Typed to the third-party SmartRefreshLayout, so the layout must declare that class or a
		// subclass under this id.
		target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.mSwipeRefreshLayout, "field 'mSwipeRefreshLayout'", SmartRefreshLayout.class);
		target.scroll_view = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.scroll_view, "field 'scroll_view'", ScrollView.class);
		target.myGridView = Utils.findRequiredViewAsType(source, com.meltatro.app.R.id.myGridView, "field 'myGridView'", GridView.class);
		// findRequiredView returns a plain View without a cast, so qihua_shenfen only requires
		// that some view with this id exists, whatever its class.
		target.qihua_shenfen = Utils.findRequiredView(source, com.meltatro.app.R.id.qihua_shenfen, "field 'qihua_shenfen'");
	}

	@Override
	public void unbind() {
		// Reads the field into a local once so the null check and the clearing below work on the
		// same reference.
		ConstructWorkStateControl target = this.target;
		// A second unbind() reaches this line with a null target and throws, so double clearing
		// surfaces as an error instead of passing silently.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Dropped before the fields are nulled, so the guard above trips on any later call and the
		// binding holds no reference to the target.
		this.target = null;

		// Each field set in the constructor is nulled here in the same order; keep the two lists
		// in step when adding or removing a binding.
		target.title = null;
		target.monthday = null;
		target.weekday = null;
		target.today = null;
		target.xiangguanzhaobiao = null;
		target.xiangguanzhongbiao = null;
		target.laowufenbao = null;
		target.lawufenbao_container = null;
		target.work_qiye = null;
		target.work_yeji = null;
		target.work_zhizhi = null;
		target.work_xinyong = null;
		target.work_hounou = null;
		target.work_more = null;
		target.all_chance = null;
		target.qbsj_ll = null;
		target.ruzhuqiye_ll = null;
		target.data_container = null;
		target.all_enterprise = null;
		target.empty_one = null;
		target.empty_two = null;
		target.shangji_container_no_shop = null;
		target.shangji_container_no_dingyue_1 = null;
		target.shangji_container_no_ll = null;
		target.dingyue = null;
		target.wodejiafeng = null;
		target.wodeyifang = null;
		target.rukushenqing = null;
		target.wodeshenqing = null;
		target.zhaobiaodingyue = null;
		target.zhongbiaodingyue = null;
		target.fenbaodingyue = null;
		target.fenbaodingyue_container = null;
		target.zhongbiaodingyue_container = null;
		target.zhaobiaodingyue_container = null;
		target.mSwipeRefreshLayout = null;
		target.scroll_view = null;
		target.myGridView = null;
		target.qihua_shenfen = null;
	}
}
