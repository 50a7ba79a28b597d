/*
 * Connects a ZhaobiaoVersion5Control to an inflated view tree. The constructor finds each bound id
 * under source, checks its type and stores it in the matching field, and unbind sets those fields
 * back to null. target is kept only between the two calls, so a second unbind throws. Each quoted
 * "field '...'" text names the field in the error raised when a view is missing or of the wrong
 * type.
 */
package com.meltatro.app.version_five.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.app.view.ActiveNoticeView;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.mzbanner.MZBannerViewComster;

public class ZhaobiaoVersion5Control_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private ZhaobiaoVersion5Control target;

  /**
   * Every id below must be present under source with a matching class. The first failure throws
   * and leaves earlier fields assigned; for example, a missing recyclerView leaves only
   * smart_refresh set.
   */
  public ZhaobiaoVersion5Control_ViewBinding(ZhaobiaoVersion5Control target, View source) {
    this.target = target;

    target.smart_refresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smart_refresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.fenlei_one = Utils.findRequiredViewAsType(source, R.id.fenlei_one, "field 'fenlei_one'", LinearLayout.class);
    target.fenlei_one_text = Utils.findRequiredViewAsType(source, R.id.fenlei_one_text, "field 'fenlei_one_text'", TextView.class);
    target.fenlei_one_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_one_icon, "field 'fenlei_one_icon'", FontIconView.class);
    target.fenlei_two = Utils.findRequiredViewAsType(source, R.id.fenlei_two, "field 'fenlei_two'", LinearLayout.class);
    target.fenlei_two_text = Utils.findRequiredViewAsType(source, R.id.fenlei_two_text, "field 'fenlei_two_text'", TextView.class);
    target.fenlei_two_icon = Utils.findRequiredViewAsType(source, R.id.fenlei_two_icon, "field 'fenlei_two_icon'", FontIconView.class);
    // Ids follow the field names exactly, including fenle_three and fenle_thre_text.
    target.fenle_three = Utils.findRequiredViewAsType(source, R.id.fenle_three, "field 'fenle_three'", LinearLayout.class);
    target.fenle_thre_text = Utils.findRequiredViewAsType(source, R.id.fenle_thre_text, "field 'fenle_thre_text'", TextView.class);
    target.fenle_thre_icon = Utils.findRequiredViewAsType(source, R.id.fenle_thre_icon, "field 'fenle_thre_icon'", FontIconView.class);
    target.main_page_search = Utils.findRequiredViewAsType(source, R.id.main_page_search, "field 'main_page_search'", LinearLayout.class);
    target.back_black_container = Utils.findRequiredViewAsType(source, R.id.back_black_container, "field 'back_black_container'", LinearLayout.class);
    target.tite_center_text = Utils.findRequiredViewAsType(source, R.id.tite_center_text, "field 'tite_center_text'", TextView.class);
    target.search_et = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'search_et'", TextView.class);
    target.delete_iv = Utils.findRequiredViewAsType(source, R.id.delete_iv, "field 'delete_iv'", ImageView.class);
    target.right_text = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'right_text'", TextView.class);
    target.btm_text = Utils.findRequiredViewAsType(source, R.id.btm_text, "field 'btm_text'", TextView.class);
    target.publish_fenbao = Utils.findRequiredViewAsType(source, R.id.publish_fenbao, "field 'publish_fenbao'", TextView.class);
    // A plain View field, so findRequiredView only checks that the view is present and skips the
    // cast used for the other fields.
    target.btm_text_container = Utils.findRequiredView(source, R.id.btm_text_container, "field 'btm_text_container'");
    // These lookups cast to ActiveNoticeView and MZBannerViewComster, so any other widget class
    // under these ids fails here.
    target.zhaobiao_notice = Utils.findRequiredViewAsType(source, R.id.zhaobiao_notice, "field 'zhaobiao_notice'", ActiveNoticeView.class);
    target.banner_zhaobiao = Utils.findRequiredViewAsType(source, R.id.banner_zhaobiao, "field 'banner_zhaobiao'", MZBannerViewComster.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, because this.target is cleared before the fields are
    // nulled.
    ZhaobiaoVersion5Control target = this.target;
    // A second unbind finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the control keeps no views after unbind. The order mirrors
    // the constructor, and every field assigned there has a line here.
    target.smart_refresh = null;
    target.recyclerView = null;
    target.fenlei_one = null;
    target.fenlei_one_text = null;
    target.fenlei_one_icon = null;
    target.fenlei_two = null;
    target.fenlei_two_text = null;
    target.fenlei_two_icon = null;
    target.fenle_three = null;
    target.fenle_thre_text = null;
    target.fenle_thre_icon = null;
    target.main_page_search = null;
    target.back_black_container = null;
    target.tite_center_text = null;
    target.search_et = null;
    target.delete_iv = null;
    target.right_text = null;
    target.btm_text = null;
    target.publish_fenbao = null;
    target.btm_text_container = null;
    target.zhaobiao_notice = null;
    target.banner_zhaobiao = null;
  }
}
