/*
 * Fills the view fields of FactoryDetailsInfotionActivity with views found by resource id under a
 * root view, and clears them again. The constructor writes each field directly on the activity, so
 * those fields cannot be private. Each lookup checks that the id exists and that the view has the
 * requested class. Most entries are an icon, a label and a count for one section of the company
 * details. unbind may be called only once: it drops the target and sets every field the
 * constructor assigned back to null, so the activity must not read those fields afterwards.
 */
package com.meltatro.app.ui.factrory;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.app.view.expand_text.ExpandableTextView;

/**
 * Binds fields only and installs no click listeners, so unbind has no listeners to remove and
 * keeps no views of its own.
 */
public class FactoryDetailsInfotionActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; unbind uses its null value to detect a
     * repeated call.
     */
    private FactoryDetailsInfotionActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the first lookup throws.
     */
    public FactoryDetailsInfotionActivity_ViewBinding(FactoryDetailsInfotionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Accepts any root view that contains these ids. The lookups run in order and the first
     * failure stops the constructor, leaving the fields assigned before it already set on the
     * activity.
     */
    public FactoryDetailsInfotionActivity_ViewBinding(FactoryDetailsInfotionActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an IllegalStateException naming the field from the
        // description string in two cases: when the id is missing under source, and when the view
        // found is not an instance of the given class.
        target.companyName = Utils.findRequiredViewAsType(source, R.id.company_name, "field 'companyName'", TextView.class);
        target.company_leg = Utils.findRequiredViewAsType(source, R.id.company_leg, "field 'company_leg'", TextView.class);
        target.reg_add = Utils.findRequiredViewAsType(source, R.id.reg_add, "field 'reg_add'", TextView.class);
        target.reg_money = Utils.findRequiredViewAsType(source, R.id.reg_money, "field 'reg_money'", TextView.class);
        // scope is requested as ExpandableTextView, so the layout's scope view must be that class
        // or a subclass; a plain TextView there fails the type check.
        target.scope = Utils.findRequiredViewAsType(source, R.id.scope, "field 'scope'", ExpandableTextView.class);
        target.reg_time = Utils.findRequiredViewAsType(source, R.id.reg_time, "field 'reg_time'", TextView.class);
        target.dealadd = Utils.findRequiredViewAsType(source, R.id.dealadd, "field 'dealadd'", TextView.class);
        target.once_name = Utils.findRequiredViewAsType(source, R.id.once_name, "field 'once_name'", TextView.class);
        target.company_style = Utils.findRequiredViewAsType(source, R.id.company_style, "field 'company_style'", TextView.class);
        // The field logon is filled from the id company_logo. Field name and id need not match;
        // only the description string names the field.
        target.logon = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'logon'", SimpleDraweeView.class);
        // From here most sections bind three views: a FontIconView icon, a TextView label and a
        // TextView count. Each has an id spelled exactly like its field.
        target.yejiIcon = Utils.findRequiredViewAsType(source, R.id.yejiIcon, "field 'yejiIcon'", FontIconView.class);
        target.yejiText = Utils.findRequiredViewAsType(source, R.id.yejiText, "field 'yejiText'", TextView.class);
        target.yejiNumber = Utils.findRequiredViewAsType(source, R.id.yejiNumber, "field 'yejiNumber'", TextView.class);
        target.zhaobiaoIcon = Utils.findRequiredViewAsType(source, R.id.zhaobiaoIcon, "field 'zhaobiaoIcon'", FontIconView.class);
        target.zhaobiaoText = Utils.findRequiredViewAsType(source, R.id.zhaobiaoText, "field 'zhaobiaoText'", TextView.class);
        target.zhaobiaoNumber = Utils.findRequiredViewAsType(source, R.id.zhaobiaoNumber, "field 'zhaobiaoNumber'", TextView.class);
        target.zizhiIcon = Utils.findRequiredViewAsType(source, R.id.zizhiIcon, "field 'zizhiIcon'", FontIconView.class);
        target.zizhiText = Utils.findRequiredViewAsType(source, R.id.zizhiText, "field 'zizhiText'", TextView.class);
        target.zizhiNumber = Utils.findRequiredViewAsType(source, R.id.zizhiNumber, "field 'zizhiNumber'", TextView.class);
        // jingying_zhuangtai stands alone between the zizhi and rongyu groups, with no icon or
        // count beside it.
        target.jingying_zhuangtai = Utils.findRequiredViewAsType(source, R.id.jingying_zhuangtai, "field 'jingying_zhuangtai'", TextView.class);
        target.rongyuIcon = Utils.findRequiredViewAsType(source, R.id.rongyuIcon, "field 'rongyuIcon'", FontIconView.class);
        target.rongyuText = Utils.findRequiredViewAsType(source, R.id.rongyuText, "field 'rongyuText'", TextView.class);
        target.rongyuNumber = Utils.findRequiredViewAsType(source, R.id.rongyuNumber, "field 'rongyuNumber'", TextView.class);
        target.xiangmuIcon = Utils.findRequiredViewAsType(source, R.id.xiangmuIcon, "field 'xiangmuIcon'", FontIconView.class);
        target.xiangmuText = Utils.findRequiredViewAsType(source, R.id.xiangmuText, "field 'xiangmuText'", TextView.class);
        target.xiangmuNumber = Utils.findRequiredViewAsType(source, R.id.xiangmuNumber, "field 'xiangmuNumber'", TextView.class);
        target.qiyerenYuanIcon = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanIcon, "field 'qiyerenYuanIcon'", FontIconView.class);
        target.qiyerenYuanText = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanText, "field 'qiyerenYuanText'", TextView.class);
        target.qiyerenYuanNumber = Utils.findRequiredViewAsType(source, R.id.qiyerenYuanNumber, "field 'qiyerenYuanNumber'", TextView.class);
        // Field and id share the same spelling, as xinyongIocn does here, so renaming one means
        // changing the layout id, the activity field and this line together.
        target.xinyongIocn = Utils.findRequiredViewAsType(source, R.id.xinyongIocn, "field 'xinyongIocn'", FontIconView.class);
        target.xinyongText = Utils.findRequiredViewAsType(source, R.id.xinyongText, "field 'xinyongText'", TextView.class);
        target.xinyongNumber = Utils.findRequiredViewAsType(source, R.id.xinyongNumber, "field 'xinyongNumber'", TextView.class);
        // Every lookup is required, so each of these views must exist in the layout even if its
        // section is never shown. Removing one from the layout makes construction throw.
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
        // The chuzhi section's label and count use the chuzhin prefix while its icon uses chuzhi.
        // Each line resolves its own id, so the prefixes need not agree.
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
        // If two views under source share an id, the lookup returns whichever one the search
        // reaches first. Ids in this layout therefore have to stay unique for each field to get
        // its own view.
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
        // For fuwu the count is looked up before the label. The order only decides which missing
        // id is reported first.
        target.fuwuNumber = Utils.findRequiredViewAsType(source, R.id.fuwuNumber, "field 'fuwuNumber'", TextView.class);
        target.fuwuText = Utils.findRequiredViewAsType(source, R.id.fuwuText, "field 'fuwuText'", TextView.class);
        // The dongchan group ends the list with the count first and lower-case icon and text
        // suffixes, and its ids use those same spellings. dongchanicon is still a FontIconView.
        target.dongchanNumber = Utils.findRequiredViewAsType(source, R.id.dongchanNumber, "field 'dongchanNumber'", TextView.class);
        target.dongchanicon = Utils.findRequiredViewAsType(source, R.id.dongchanicon, "field 'dongchanicon'", FontIconView.class);
        target.dongchantext = Utils.findRequiredViewAsType(source, R.id.dongchantext, "field 'dongchantext'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local lets the field be cleared at once, while the assignments
        // below still reach the activity through the copy.
        FactoryDetailsInfotionActivity target = this.target;
        // A repeated call finds null here and throws, so each binding can be released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting these fields to null drops the activity's references to the view tree without
        // changing the views. Any later code that reads them gets null.
        target.companyName = null;
        target.company_leg = null;
        target.reg_add = null;
        target.reg_money = null;
        target.scope = null;
        target.reg_time = null;
        target.dealadd = null;
        target.once_name = null;
        target.company_style = null;
        // Cleared under its field name logon; the company_logo id plays no part here.
        target.logon = null;
        target.yejiIcon = null;
        target.yejiText = null;
        target.yejiNumber = null;
        target.zhaobiaoIcon = null;
        target.zhaobiaoText = null;
        target.zhaobiaoNumber = null;
        target.zizhiIcon = null;
        target.zizhiText = null;
        target.zizhiNumber = null;
        target.jingying_zhuangtai = null;
        target.rongyuIcon = null;
        target.rongyuText = null;
        target.rongyuNumber = null;
        // The groups are cleared in the same order they were bound, so this list can be checked
        // line by line against the constructor.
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
        // The list matches the constructor field for field. A field bound above but missing here
        // keeps its view after unbind.
        target.dongchanNumber = null;
        target.dongchanicon = null;
        target.dongchantext = null;
    }
}
