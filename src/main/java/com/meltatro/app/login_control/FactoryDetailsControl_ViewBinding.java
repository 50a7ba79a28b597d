/*
 * Wires views from an inflated hierarchy into the public fields of a FactoryDetailsControl and
 * later releases them, as a ButterKnife Unbinder. The constructor looks up each view by resource
 * id beneath source, checks its class, and stores it straight into the target's field. unbind()
 * walks the same fields and sets each one to null. Most views come in 31 groups of one
 * FontIconView icon plus two TextViews, followed by a LinearLayout container, a price TextView and
 * an untyped View. Calls must come in order: construct once after the layout is inflated, then
 * unbind at most once, because a second call throws IllegalStateException.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;

/**
 * Holds no views of its own; every lookup result is written into the target's fields, and this
 * object only keeps the target so unbind() can reach the same fields again.
 */
public class FactoryDetailsControl_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() treats a null value here as
   * proof that it already ran.
   */
  private FactoryDetailsControl target;

  /**
   * Fills every field in one pass, so source must be the root or an ancestor of a layout
   * containing all the ids below. Each lookup is required: the first id that is absent, or whose
   * view is not of the requested class, throws IllegalStateException. That stops the constructor
   * at once, leaving the fields before it assigned and all later ones untouched, so the control
   * can end up partly bound when construction fails.
   */
  public FactoryDetailsControl_ViewBinding(FactoryDetailsControl target, View source) {
    // Stored before any lookup so unbind() later clears exactly this control's fields.
    this.target = target;

    // Each call searches source's subtree for the id, casts the view to the given class and
    // assigns it; the quoted string only names the field in the exception message when the view is
    // missing or has the wrong class. For example, if the layout gave R.id.yejiIcon to a plain
    // TextView, the FontIconView check fails here and no later field is set.
    target.yejiIcon = Utils.findRequiredViewAsType(source, R.id.yejiIcon, "field 'yejiIcon'", FontIconView.class);
    target.yejiText = Utils.findRequiredViewAsType(source, R.id.yejiText, "field 'yejiText'", TextView.class);
    target.yejiNumber = Utils.findRequiredViewAsType(source, R.id.yejiNumber, "field 'yejiNumber'", TextView.class);
    target.zhaobiaoIcon = Utils.findRequiredViewAsType(source, R.id.zhaobiaoIcon, "field 'zhaobiaoIcon'", FontIconView.class);
    target.zhaobiaoText = Utils.findRequiredViewAsType(source, R.id.zhaobiaoText, "field 'zhaobiaoText'", TextView.class);
    target.zhaobiaoNumber = Utils.findRequiredViewAsType(source, R.id.zhaobiaoNumber, "field 'zhaobiaoNumber'", TextView.class);
    target.zizhiIcon = Utils.findRequiredViewAsType(source, R.id.zizhiIcon, "field 'zizhiIcon'", FontIconView.class);
    target.zizhiText = Utils.findRequiredViewAsType(source, R.id.zizhiText, "field 'zizhiText'", TextView.class);
    target.zizhiNumber = Utils.findRequiredViewAsType(source, R.id.zizhiNumber, "field 'zizhiNumber'", TextView.class);
    target.rongyuIcon = Utils.findRequiredViewAsType(source, R.id.rongyuIcon, "field 'rongyuIcon'", FontIconView.class);
    target.rongyuText = Utils.findRequiredViewAsType(source, R.id.rongyuText, "field 'rongyuText'", TextView.class);
    target.rongyuNumber = Utils.findRequiredViewAsType(source, R.id.rongyuNumber, "field 'rongyuNumber'", TextView.class);
    target.xiangmuIcon = Utils.findRequiredViewAsType(source, R.id.xiangmuIcon, "field 'xiangmuIcon'", FontIconView.class);
    target.xiangmuText = Utils.findRequiredViewAsType(source, R.id.xiangmuText, "field 'xiangmuText'", TextView.class);
    target.xiangmuNumber = Utils.findRequiredViewAsType(source, R.id.xiangmuNumber, "field 'xiangmuNumber'", TextView.class);
    target.qiyerenYuanIcon = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanIcon, "field 'qiyerenYuanIcon'", FontIconView.class);
    target.qiyerenYuanText = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanText, "field 'qiyerenYuanText'", TextView.class);
    target.qiyerenYuanNumber = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanNumber, "field 'qiyerenYuanNumber'", TextView.class);
    // Field names and ids are used exactly as spelled in the layout resource, because each line
    // references an R.id constant directly; renaming a view id in XML means changing this lookup
    // and its matching line in unbind().
    target.xinyongIocn = Utils.findRequiredViewAsType(source, R.id.xinyongIocn, "field 'xinyongIocn'", FontIconView.class);
    target.xinyongText = Utils.findRequiredViewAsType(source, R.id.xinyongText, "field 'xinyongText'", TextView.class);
    target.xinyongNumber = Utils.findRequiredViewAsType(source, R.id.xinyongNumber, "field 'xinyongNumber'", TextView.class);
    target.gongshngIcon = Utils.findRequiredViewAsType(source, R.id.gongshngIcon, "field 'gongshngIcon'", FontIconView.class);
    target.gongshngText = Utils.findRequiredViewAsType(source, R.id.gongshngText, "field 'gongshngText'", TextView.class);
    target.gongshngNumber = Utils.findRequiredViewAsType(source, R.id.gongshngNumber, "field 'gongshngNumber'", TextView.class);
    target.beianIcon = Utils.findRequiredViewAsType(source, R.id.beianIcon, "field 'beianIcon'", FontIconView.class);
    target.beianText = Utils.findRequiredViewAsType(source, R.id.beianText, "field 'beianText'", TextView.class);
    target.beianNumber = Utils.findRequiredViewAsType(source, R.id.beianNumber, "field 'beianNumber'", TextView.class);
    target.guquanIcon = Utils.findRequiredViewAsType(source, R.id.guquanIcon, "field 'guquanIcon'", FontIconView.class);
    target.guquanText = Utils.findRequiredViewAsType(source, R.id.guquanText, "field 'guquanText'", TextView.class);
    target.guquanNumber = Utils.findRequiredViewAsType(source, R.id.guquanNumber, "field 'guquanNumber'", TextView.class);
    target.fenzhiIcon = Utils.findRequiredViewAsType(source, R.id.fenzhiIcon, "field 'fenzhiIcon'", FontIconView.class);
    target.fenzhiText = Utils.findRequiredViewAsType(source, R.id.fenzhiText, "field 'fenzhiText'", TextView.class);
    target.fenzhiNumber = Utils.findRequiredViewAsType(source, R.id.fenzhiNumber, "field 'fenzhiNumber'", TextView.class);
    target.duiwaiIcon = Utils.findRequiredViewAsType(source, R.id.duiwaiIcon, "field 'duiwaiIcon'", FontIconView.class);
    target.duiwaiText = Utils.findRequiredViewAsType(source, R.id.duiwaiText, "field 'duiwaiText'", TextView.class);
    target.duiwaiNumber = Utils.findRequiredViewAsType(source, R.id.duiwaiNumber, "field 'duiwaiNumber'", TextView.class);
    target.biangengIcon = Utils.findRequiredViewAsType(source, R.id.biangengIcon, "field 'biangengIcon'", FontIconView.class);
    target.biangengText = Utils.findRequiredViewAsType(source, R.id.biangengText, "field 'biangengText'", TextView.class);
    target.biangengNumber = Utils.findRequiredViewAsType(source, R.id.biangengNumber, "field 'biangengNumber'", TextView.class);
    target.zhuyaoIcon = Utils.findRequiredViewAsType(source, R.id.zhuyaoIcon, "field 'zhuyaoIcon'", FontIconView.class);
    target.zhuyaoText = Utils.findRequiredViewAsType(source, R.id.zhuyaoText, "field 'zhuyaoText'", TextView.class);
    target.zhuyaoNumber = Utils.findRequiredViewAsType(source, R.id.zhuyaoNumber, "field 'zhuyaoNumber'", TextView.class);
    target.shuiwuIcon = Utils.findRequiredViewAsType(source, R.id.shuiwuIcon, "field 'shuiwuIcon'", FontIconView.class);
    target.shuiwuText = Utils.findRequiredViewAsType(source, R.id.shuiwuText, "field 'shuiwuText'", TextView.class);
    target.shuiwuNumber = Utils.findRequiredViewAsType(source, R.id.shuiwuNumber, "field 'shuiwuNumber'", TextView.class);
    target.panjueIcon = Utils.findRequiredViewAsType(source, R.id.panjueIcon, "field 'panjueIcon'", FontIconView.class);
    target.panjueText = Utils.findRequiredViewAsType(source, R.id.panjueText, "field 'panjueText'", TextView.class);
    target.panjueNumber = Utils.findRequiredViewAsType(source, R.id.panjueNumber, "field 'panjueNumber'", TextView.class);
    target.fayuanIcon = Utils.findRequiredViewAsType(source, R.id.fayuanIcon, "field 'fayuanIcon'", FontIconView.class);
    target.fayuanText = Utils.findRequiredViewAsType(source, R.id.fayuanText, "field 'fayuanText'", TextView.class);
    target.fayuanNumber = Utils.findRequiredViewAsType(source, R.id.fayuanNumber, "field 'fayuanNumber'", TextView.class);
    target.kaitingIcon = Utils.findRequiredViewAsType(source, R.id.kaitingIcon, "field 'kaitingIcon'", FontIconView.class);
    target.kaitingText = Utils.findRequiredViewAsType(source, R.id.kaitingText, "field 'kaitingText'", TextView.class);
    target.kaitingNumber = Utils.findRequiredViewAsType(source, R.id.kaitingNumber, "field 'kaitingNumber'", TextView.class);
    target.beizhiIcon = Utils.findRequiredViewAsType(source, R.id.beizhiIcon, "field 'beizhiIcon'", FontIconView.class);
    target.beizhiText = Utils.findRequiredViewAsType(source, R.id.beizhiText, "field 'beizhiText'", TextView.class);
    target.beizhiNumber = Utils.findRequiredViewAsType(source, R.id.beizhiNumber, "field 'beizhiNumber'", TextView.class);
    target.shixinIcon = Utils.findRequiredViewAsType(source, R.id.shixinIcon, "field 'shixinIcon'", FontIconView.class);
    target.shixinText = Utils.findRequiredViewAsType(source, R.id.shixinText, "field 'shixinText'", TextView.class);
    target.shixinNumber = Utils.findRequiredViewAsType(source, R.id.shixinNumber, "field 'shixinNumber'", TextView.class);
    target.xingzhengIcon = Utils.findRequiredViewAsType(source, R.id.xingzhengIcon, "field 'xingzhengIcon'", FontIconView.class);
    target.xingzhengText = Utils.findRequiredViewAsType(source, R.id.xingzhengText, "field 'xingzhengText'", TextView.class);
    target.xingzhengNumber = Utils.findRequiredViewAsType(source, R.id.xingzhengNumber, "field 'xingzhengNumber'", TextView.class);
    target.chuzhiIcon = Utils.findRequiredViewAsType(source, R.id.chuzhiIcon, "field 'chuzhiIcon'", FontIconView.class);
    // Here the icon and the two TextViews use different name stems; every line is independent, so
    // which icon belongs with which text and number is decided by the layout, not by this code.
    target.chuzhinText = Utils.findRequiredViewAsType(source, R.id.chuzhinText, "field 'chuzhinText'", TextView.class);
    target.chuzhinNumber = Utils.findRequiredViewAsType(source, R.id.chuzhinNumber, "field 'chuzhinNumber'", TextView.class);
    target.jingyingIcon = Utils.findRequiredViewAsType(source, R.id.jingyingIcon, "field 'jingyingIcon'", FontIconView.class);
    target.jingyingText = Utils.findRequiredViewAsType(source, R.id.jingyingText, "field 'jingyingText'", TextView.class);
    target.jingyingNumber = Utils.findRequiredViewAsType(source, R.id.jingyingNumber, "field 'jingyingNumber'", TextView.class);
    target.caigouIcon = Utils.findRequiredViewAsType(source, R.id.caigouIcon, "field 'caigouIcon'", FontIconView.class);
    target.caigouText = Utils.findRequiredViewAsType(source, R.id.caigouText, "field 'caigouText'", TextView.class);
    target.caigouNmber = Utils.findRequiredViewAsType(source, R.id.caigouNmber, "field 'caigouNmber'", TextView.class);
    target.jixieIcon = Utils.findRequiredViewAsType(source, R.id.jixieIcon, "field 'jixieIcon'", FontIconView.class);
    target.jixieText = Utils.findRequiredViewAsType(source, R.id.jixieText, "field 'jixieText'", TextView.class);
    target.jixieNumber = Utils.findRequiredViewAsType(source, R.id.jixieNumber, "field 'jixieNumber'", TextView.class);
    target.zhaopinIcon = Utils.findRequiredViewAsType(source, R.id.zhaopinIcon, "field 'zhaopinIcon'", FontIconView.class);
    target.zhaopinText = Utils.findRequiredViewAsType(source, R.id.zhaopinText, "field 'zhaopinText'", TextView.class);
    target.zhaopinNumber = Utils.findRequiredViewAsType(source, R.id.zhaopinNumber, "field 'zhaopinNumber'", TextView.class);
    target.laowuIcon = Utils.findRequiredViewAsType(source, R.id.laowuIcon, "field 'laowuIcon'", FontIconView.class);
    target.laowuText = Utils.findRequiredViewAsType(source, R.id.laowuText, "field 'laowuText'", TextView.class);
    target.laowuNumber = Utils.findRequiredViewAsType(source, R.id.laowuNumber, "field 'laowuNumber'", TextView.class);
    target.gongyingIcon = Utils.findRequiredViewAsType(source, R.id.gongyingIcon, "field 'gongyingIcon'", FontIconView.class);
    target.gongyingText = Utils.findRequiredViewAsType(source, R.id.gongyingText, "field 'gongyingText'", TextView.class);
    target.gongyingNumber = Utils.findRequiredViewAsType(source, R.id.gongyingNumber, "field 'gongyingNumber'", TextView.class);
    target.fuwuIcon = Utils.findRequiredViewAsType(source, R.id.fuwuIcon, "field 'fuwuIcon'", FontIconView.class);
    // From here on, the order within a group differs from the icon, text, number pattern above.
    // Order has no effect on the bound result, because each lookup only reads source and writes
    // its own field.
    target.fuwuNumber = Utils.findRequiredViewAsType(source, R.id.fuwuNumber, "field 'fuwuNumber'", TextView.class);
    target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwuText, "field 'fuwuText'", TextView.class);
    target.dongchanNumber = Utils.findRequiredViewAsType(source, R.id.dongchanNumber, "field 'dongchanNumber'", TextView.class);
    target.dongchanicon = Utils.findRequiredViewAsType(source, R.id.dongchanicon, "field 'dongchanicon'", FontIconView.class);
    target.dongchantext = Utils.findRequiredViewAsType(source, R.id.dongchantext, "field 'dongchantext'", TextView.class);
    // In this group the text view is looked up before the icon. If both dianhuaText and
    // dianhuaIcon were missing, the exception would name dianhuaText, since the lookups stop at
    // the first failure.
    target.dianhuaText = Utils.findRequiredViewAsType(source, R.id.dianhuaText, "field 'dianhuaText'", TextView.class);
    target.dianhuaIcon = Utils.findRequiredViewAsType(source, R.id.dianhuaIcon, "field 'dianhuaIcon'", FontIconView.class);
    target.dianhuaNumber = Utils.findRequiredViewAsType(source, R.id.dianhuaNumber, "field 'dianhuaNumber'", TextView.class);
    // The container is requested as a LinearLayout, so changing its XML element to another layout
    // class makes this cast fail when the binding is created.
    target.user_bottom_price_container = Utils.findRequiredViewAsType(source, R.id.user_bottom_price_container, "field 'user_bottom_price_container'", LinearLayout.class);
    target.dianhuabu_price = Utils.findRequiredViewAsType(source, R.id.dianhuabu_price, "field 'dianhuabu_price'", TextView.class);
    // Uses the untyped lookup, so only the presence of the id is checked: any View subclass
    // carrying lock_phone_icon is accepted for this field.
    target.lock_phone_icon = Utils.findRequiredView(source, R.id.lock_phone_icon, "field 'lock_phone_icon'");
  }

  /**
   * Drops the control's references to the bound views so its fields no longer hold them once the
   * hierarchy is discarded. It must follow the constructor and may run only once.
   */
  @Override
  public void unbind() {
    // Copied to a local so the instance field can be cleared before the per-field nulling starts.
    FactoryDetailsControl target = this.target;
    // A null target means unbind() already ran; a repeated call fails immediately instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this first marks the binding as spent, so any further unbind() is caught by the
    // check above.
    this.target = null;

    // Every field assigned in the constructor is nulled here, so code in the control that reads
    // these fields after unbind() gets null and must handle it.
    target.yejiIcon = null;
    target.yejiText = null;
    target.yejiNumber = null;
    target.zhaobiaoIcon = null;
    target.zhaobiaoText = null;
    target.zhaobiaoNumber = null;
    target.zizhiIcon = null;
    target.zizhiText = null;
    target.zizhiNumber = null;
    target.rongyuIcon = null;
    target.rongyuText = null;
    target.rongyuNumber = null;
    target.xiangmuIcon = null;
    target.xiangmuText = null;
    target.xiangmuNumber = null;
    target.qiyerenYuanIcon = null;
    target.qiyerenYuanText = null;
    target.qiyerenYuanNumber = null;
    target.xinyongIocn = null;
    target.xinyongText = null;
    target.xinyongNumber = null;
    target.gongshngIcon = null;
    target.gongshngText = null;
    target.gongshngNumber = null;
    target.beianIcon = null;
    target.beianText = null;
    target.beianNumber = null;
    target.guquanIcon = null;
    target.guquanText = null;
    target.guquanNumber = null;
    target.fenzhiIcon = null;
    target.fenzhiText = null;
    target.fenzhiNumber = null;
    target.duiwaiIcon = null;
    target.duiwaiText = null;
    target.duiwaiNumber = null;
    target.biangengIcon = null;
    target.biangengText = null;
    target.biangengNumber = null;
    target.zhuyaoIcon = null;
    target.zhuyaoText = null;
    target.zhuyaoNumber = null;
    target.shuiwuIcon = null;
    target.shuiwuText = null;
    target.shuiwuNumber = null;
    target.panjueIcon = null;
    target.panjueText = null;
    target.panjueNumber = null;
    target.fayuanIcon = null;
    target.fayuanText = null;
    target.fayuanNumber = null;
    target.kaitingIcon = null;
    target.kaitingText = null;
    target.kaitingNumber = null;
    target.beizhiIcon = null;
    target.beizhiText = null;
    target.beizhiNumber = null;
    target.shixinIcon = null;
    target.shixinText = null;
    target.shixinNumber = null;
    target.xingzhengIcon = null;
    target.xingzhengText = null;
    target.xingzhengNumber = null;
    target.chuzhiIcon = null;
    target.chuzhinText = null;
    target.chuzhinNumber = null;
    target.jingyingIcon = null;
    target.jingyingText = null;
    target.jingyingNumber = null;
    target.caigouIcon = null;
    target.caigouText = null;
    target.caigouNmber = null;
    target.jixieIcon = null;
    target.jixieText = null;
    target.jixieNumber = null;
    target.zhaopinIcon = null;
    target.zhaopinText = null;
    target.zhaopinNumber = null;
    target.laowuIcon = null;
    target.laowuText = null;
    target.laowuNumber = null;
    target.gongyingIcon = null;
    target.gongyingText = null;
    target.gongyingNumber = null;
    target.fuwuIcon = null;
    target.fuwuNumber = null;
    target.fuwuText = null;
    target.dongchanNumber = null;
    target.dongchanicon = null;
    target.dongchantext = null;
    target.dianhuaText = null;
    target.dianhuaIcon = null;
    target.dianhuaNumber = null;
    // A new bound field needs both a lookup in the constructor and a matching null assignment in
    // this list; without the second, the view stays referenced through the control after unbind().
    target.user_bottom_price_container = null;
    target.dianhuabu_price = null;
    target.lock_phone_icon = null;
  }
}
