/*
 * Holds ButterKnife-bound references to the widgets of one detail screen and names the layout
 * resource it belongs to. Most fields come in groups that share a prefix: a FontIconView icon, a
 * TextView label and a TextView count, with a few standalone views at the end. The fields are
 * filled only when ButterKnife binding is run on an instance against an inflated view, and until
 * then every one of them is null.
 */
package com.meltatro.app.login_control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.app.view.FontIconView;
import com.meltatro.chat.base.callback.IControl;

/**
 * Extends IControl and overrides only getLayoutId, with no logic of its own, so any code that sets
 * text, icons or visibility on these widgets reaches them through the public fields.
 */
public class FactoryDetailsControl extends IControl {

    @BindView(R.id.jixieIcon)
    public FontIconView jixieIcon;
    @BindView(R.id.jixieText)
    public TextView jixieText;
    @BindView(R.id.jixieNumber)
    public TextView jixieNumber;
    @BindView(R.id.xingzhengIcon)
    public FontIconView xingzhengIcon;
    @BindView(R.id.xingzhengText)
    public TextView xingzhengText;
    @BindView(R.id.xingzhengNumber)
    public TextView xingzhengNumber;
    @BindView(R.id.caigouIcon)
    public FontIconView caigouIcon;
    @BindView(R.id.caigouText)
    public TextView caigouText;
    /**
     * Binding follows the R.id value, not the field name, so this field can be renamed freely,
     * while changing the id also means changing the layout XML that declares it.
     */
    @BindView(R.id.caigouNmber)
    public TextView caigouNmber;
    @BindView(R.id.gongyingIcon)
    public FontIconView gongyingIcon;
    @BindView(R.id.gongyingText)
    public TextView gongyingText;
    @BindView(R.id.gongyingNumber)
    public TextView gongyingNumber;
    @BindView(R.id.chuzhiIcon)
    public FontIconView chuzhiIcon;
    /**
     * The text and number ids for this group use the prefix chuzhin while its icon uses chuzhi, so
     * a search by one prefix misses part of the group.
     */
    @BindView(R.id.chuzhinText)
    public TextView chuzhinText;
    @BindView(R.id.chuzhinNumber)
    public TextView chuzhinNumber;
    @BindView(R.id.jingyingIcon)
    public FontIconView jingyingIcon;
    @BindView(R.id.jingyingText)
    public TextView jingyingText;
    @BindView(R.id.jingyingNumber)
    public TextView jingyingNumber;
    @BindView(R.id.xiangmuIcon)
    public FontIconView xiangmuIcon;
    @BindView(R.id.xiangmuText)
    public TextView xiangmuText;
    @BindView(R.id.xiangmuNumber)
    public TextView xiangmuNumber;
    @BindView(R.id.dianhuaIcon)
    public FontIconView dianhuaIcon;
    @BindView(R.id.dianhuaText)
    public TextView dianhuaText;
    @BindView(R.id.dianhuaNumber)
    public TextView dianhuaNumber;
    /**
     * The dianhua group has a fourth member, a TextView bound to dianhuabu_price, so code that
     * treats every group as an icon, text and number triple must handle this extra view.
     */
    @BindView(R.id.dianhuabu_price)
    public TextView dianhuabu_price;
    @BindView(R.id.kaitingIcon)
    public FontIconView kaitingIcon;
    @BindView(R.id.kaitingText)
    public TextView kaitingText;
    @BindView(R.id.kaitingNumber)
    public TextView kaitingNumber;
    @BindView(R.id.fenzhiIcon)
    public FontIconView fenzhiIcon;
    @BindView(R.id.fenzhiText)
    public TextView fenzhiText;
    @BindView(R.id.fenzhiNumber)
    public TextView fenzhiNumber;
    @BindView(R.id.gongshngIcon)
    public FontIconView gongshngIcon;
    @BindView(R.id.gongshngText)
    public TextView gongshngText;
    @BindView(R.id.gongshngNumber)
    public TextView gongshngNumber;
    @BindView(R.id.laowuIcon)
    public FontIconView laowuIcon;
    @BindView(R.id.laowuText)
    public TextView laowuText;
    @BindView(R.id.laowuNumber)
    public TextView laowuNumber;
    @BindView(R.id.fuwuIcon)
    public FontIconView fuwuIcon;
    @BindView(R.id.fuwuText)
    public TextView fuwuText;
    @BindView(R.id.fuwuNumber)
    public TextView fuwuNumber;
    @BindView(R.id.duiwaiIcon)
    public FontIconView duiwaiIcon;
    @BindView(R.id.duiwaiText)
    public TextView duiwaiText;
    @BindView(R.id.duiwaiNumber)
    public TextView duiwaiNumber;
    @BindView(R.id.shuiwuIcon)
    public FontIconView shuiwuIcon;
    @BindView(R.id.shuiwuText)
    public TextView shuiwuText;
    @BindView(R.id.shuiwuNumber)
    public TextView shuiwuNumber;
    @BindView(R.id.rongyuIcon)
    public FontIconView rongyuIcon;
    @BindView(R.id.rongyuText)
    public TextView rongyuText;
    @BindView(R.id.rongyuNumber)
    public TextView rongyuNumber;
    @BindView(R.id.zizhiIcon)
    public FontIconView zizhiIcon;
    @BindView(R.id.zizhiText)
    public TextView zizhiText;
    @BindView(R.id.zizhiNumber)
    public TextView zizhiNumber;
    /**
     * The field and its id are spelled xinyongIocn, unlike the Icon or icon ending of the other
     * FontIconView fields, and any reference to either must use that exact spelling.
     */
    @BindView(R.id.xinyongIocn)
    public FontIconView xinyongIocn;
    @BindView(R.id.xinyongText)
    public TextView xinyongText;
    @BindView(R.id.xinyongNumber)
    public TextView xinyongNumber;
    @BindView(R.id.zhuyaoIcon)
    public FontIconView zhuyaoIcon;
    @BindView(R.id.zhuyaoText)
    public TextView zhuyaoText;
    @BindView(R.id.zhuyaoNumber)
    public TextView zhuyaoNumber;
    @BindView(R.id.zhaopinIcon)
    public FontIconView zhaopinIcon;
    @BindView(R.id.zhaopinText)
    public TextView zhaopinText;
    @BindView(R.id.zhaopinNumber)
    public TextView zhaopinNumber;
    @BindView(R.id.zhaobiaoIcon)
    public FontIconView zhaobiaoIcon;
    @BindView(R.id.zhaobiaoText)
    public TextView zhaobiaoText;
    @BindView(R.id.zhaobiaoNumber)
    public TextView zhaobiaoNumber;
    @BindView(R.id.fayuanIcon)
    public FontIconView fayuanIcon;
    @BindView(R.id.fayuanText)
    public TextView fayuanText;
    @BindView(R.id.fayuanNumber)
    public TextView fayuanNumber;
    @BindView(R.id.panjueIcon)
    public FontIconView panjueIcon;
    @BindView(R.id.panjueText)
    public TextView panjueText;
    @BindView(R.id.panjueNumber)
    public TextView panjueNumber;
    @BindView(R.id.shixinIcon)
    public FontIconView shixinIcon;
    @BindView(R.id.shixinText)
    public TextView shixinText;
    @BindView(R.id.shixinNumber)
    public TextView shixinNumber;
    @BindView(R.id.biangengIcon)
    public FontIconView biangengIcon;
    @BindView(R.id.biangengText)
    public TextView biangengText;
    @BindView(R.id.biangengNumber)
    public TextView biangengNumber;
    /**
     * These ids end in lowercase icon and text, so lookups that assume the camel-case Icon and
     * Text pattern will not match them.
     */
    @BindView(R.id.dongchanicon)
    public FontIconView dongchanicon;
    @BindView(R.id.dongchantext)
    public TextView dongchantext;
    @BindView(R.id.dongchanNumber)
    public TextView dongchanNumber;
    @BindView(R.id.yejiIcon)
    public FontIconView yejiIcon;
    @BindView(R.id.yejiText)
    public TextView yejiText;
    @BindView(R.id.yejiNumber)
    public TextView yejiNumber;
    @BindView(R.id.guquanIcon)
    public FontIconView guquanIcon;
    @BindView(R.id.guquanText)
    public TextView guquanText;
    @BindView(R.id.guquanNumber)
    public TextView guquanNumber;
    @BindView(R.id.beianIcon)
    public FontIconView beianIcon;
    @BindView(R.id.beianText)
    public TextView beianText;
    @BindView(R.id.beianNumber)
    public TextView beianNumber;
    @BindView(R.id.qiyerenYuanIcon)
    public FontIconView qiyerenYuanIcon;
    @BindView(R.id.qiyerenYuanText)
    public TextView qiyerenYuanText;
    @BindView(R.id.qiyerenYuanNumber)
    public TextView qiyerenYuanNumber;
    @BindView(R.id.beizhiIcon)
    public FontIconView beizhiIcon;
    @BindView(R.id.beizhiText)
    public TextView beizhiText;
    @BindView(R.id.beizhiNumber)
    public TextView beizhiNumber;
    /**
     * Declared as LinearLayout, so the view with this id must be that class or a subclass, because
     * ButterKnife casts it at bind time and throws otherwise.
     */
    @BindView(R.id.user_bottom_price_container)
    public LinearLayout user_bottom_price_container;
    /**
     * Typed as plain View, so only View methods such as visibility changes are available without a
     * cast, and the layout may use any view class for this id.
     */
    @BindView(R.id.lock_phone_icon)
    public View lock_phone_icon;

    /**
     * Returns the layout resource id as an int and is the class's only behavior; the ids bound
     * above must still be present in whatever view the binding is run on.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragemnt_factory_info_layout_530;
    }
}
