/*
 * Binds and later releases every view of an EnterPriseDetailsControl for Butter Knife. The
 * constructor resolves each id under the root view and stores the view in the target's public
 * field, and unbind nulls each of those fields again. The constructor must come before unbind, and
 * unbind can succeed only once. The assignments here must match the @BindView fields of
 * EnterPriseDetailsControl one for one, because a field that is never assigned here keeps its
 * default of null.
 */
package com.meltatro.chat.construct.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meltatro.app.R;
import com.meltatro.app.view.CompanyDescAndPicView;
import com.meltatro.app.view.ContactView;
import com.meltatro.app.view.EnterPriseBottomNotice;
import com.meltatro.app.view.EnterPriseProductView;

public class EnterPriseDetailsControl_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by the first unbind, which uses it to guard against a
     * second call.
     */
    private EnterPriseDetailsControl target;

    public EnterPriseDetailsControl_ViewBinding(EnterPriseDetailsControl target, View source) {
        this.target = target;

        // A missing id, or a view of a different class, makes findRequiredViewAsType throw
        // IllegalStateException, with the quoted text naming the field. Lookups run from top to
        // bottom, so a failure leaves the earlier fields filled and the later ones null.
        target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", LinearLayout.class);
        target.title_name = Utils.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
        target.company_logo = Utils.findRequiredViewAsType(source, R.id.company_logo, "field 'company_logo'", SimpleDraweeView.class);
        target.shop_title_tv = Utils.findRequiredViewAsType(source, R.id.shop_title_tv, "field 'shop_title_tv'", TextView.class);
        target.address_tv = Utils.findRequiredViewAsType(source, R.id.address_tv, "field 'address_tv'", TextView.class);
        target.company_tag_recy = Utils.findRequiredViewAsType(source, R.id.company_tag_recy, "field 'company_tag_recy'", RecyclerView.class);
        target.company_benefit_recy = Utils.findRequiredViewAsType(source, R.id.company_benefit_recy, "field 'company_benefit_recy'", RecyclerView.class);
        // The id and the field name differ here: company_jingying_yewu goes into zhiyingyewu, and
        // the next line puts company_jingying_zizhi into jingyingzizhi. The quoted text names the
        // field, not the id.
        target.zhiyingyewu = Utils.findRequiredViewAsType(source, R.id.company_jingying_yewu, "field 'zhiyingyewu'", CompanyDescAndPicView.class);
        target.jingyingzizhi = Utils.findRequiredViewAsType(source, R.id.company_jingying_zizhi, "field 'jingyingzizhi'", CompanyDescAndPicView.class);
        target.gongsijianjie = Utils.findRequiredViewAsType(source, R.id.gongsijianjie, "field 'gongsijianjie'", CompanyDescAndPicView.class);
        target.gongchenganli = Utils.findRequiredViewAsType(source, R.id.gongchenganli, "field 'gongchenganli'", CompanyDescAndPicView.class);
        target.dianpujieshao = Utils.findRequiredViewAsType(source, R.id.dianpujieshao, "field 'dianpujieshao'", CompanyDescAndPicView.class);
        // Separators are declared as plain View, so findRequiredView finds them without a class
        // check, but it still throws when the id is absent under source.
        target.zhiyingyewuSep = Utils.findRequiredView(source, R.id.company_jingying_yewu_sep, "field 'zhiyingyewuSep'");
        target.jingyingzizhiSep = Utils.findRequiredView(source, R.id.company_jingying_zizhi_sep, "field 'jingyingzizhiSep'");
        target.gongsijianjieSep = Utils.findRequiredView(source, R.id.gongsijianjie_sep, "field 'gongsijianjieSep'");
        target.gongchenganliSep = Utils.findRequiredView(source, R.id.gongchenganli_sep, "field 'gongchenganliSep'");
        target.dianpujieshaoSep = Utils.findRequiredView(source, R.id.dianpujieshao_sep, "field 'dianpujieshaoSep'");
        target.jingyingxinxiSep = Utils.findRequiredView(source, R.id.jingyingxinxi_sep, "field 'jingyingxinxiSep'");
        target.jingyingxinxi = Utils.findRequiredViewAsType(source, R.id.jingyingxinxi, "field 'jingyingxinxi'", EnterPriseProductView.class);
        // btn_two is stored in danhualianxi, another field whose name does not follow its id.
        target.danhualianxi = Utils.findRequiredViewAsType(source, R.id.btn_two, "field 'danhualianxi'", TextView.class);
        target.share_container = Utils.findRequiredViewAsType(source, R.id.share_container, "field 'share_container'", LinearLayout.class);
        // Each _self container, icon and text has its own id, so it is looked up separately from
        // its plain twin.
        target.share_container_self = Utils.findRequiredViewAsType(source, R.id.share_container_self, "field 'share_container_self'", LinearLayout.class);
        target.coll_container = Utils.findRequiredViewAsType(source, R.id.coll_container, "field 'coll_container'", LinearLayout.class);
        target.coll_container_self = Utils.findRequiredViewAsType(source, R.id.coll_container_self, "field 'coll_container_self'", LinearLayout.class);
        target.coll_ico = Utils.findRequiredViewAsType(source, R.id.coll_ico, "field 'coll_ico'", ImageView.class);
        target.coll_text = Utils.findRequiredViewAsType(source, R.id.coll_text, "field 'coll_text'", TextView.class);
        target.coll_ico_self = Utils.findRequiredViewAsType(source, R.id.coll_ico_self, "field 'coll_ico_self'", ImageView.class);
        target.coll_text_self = Utils.findRequiredViewAsType(source, R.id.coll_text_self, "field 'coll_text_self'", TextView.class);
        target.enter_fengxian = Utils.findRequiredViewAsType(source, R.id.enter_fengxian, "field 'enter_fengxian'", EnterPriseBottomNotice.class);
        target.lianxiren_cv = Utils.findRequiredViewAsType(source, R.id.lianxiren_cv, "field 'lianxiren_cv'", ContactView.class);
        target.focus_status = Utils.findRequiredViewAsType(source, R.id.focus_status, "field 'focus_status'", TextView.class);
        target.btn_one = Utils.findRequiredViewAsType(source, R.id.btn_one, "field 'btn_one'", TextView.class);
        target.btn_one_self = Utils.findRequiredViewAsType(source, R.id.btn_one_self, "field 'btn_one_self'", TextView.class);
        target.bottom_container = Utils.findRequiredViewAsType(source, R.id.bottom_container, "field 'bottom_container'", LinearLayout.class);
        target.bottom_container_2 = Utils.findRequiredViewAsType(source, R.id.bottom_container_2, "field 'bottom_container_2'", LinearLayout.class);
        target.scro_view = Utils.findRequiredViewAsType(source, R.id.scro_view, "field 'scro_view'", ScrollView.class);
        // Cast to LinearLayout; if the layout has a different view class under this id, this line
        // throws.
        target.search_container = Utils.findRequiredViewAsType(source, R.id.search_container, "field 'search_container'", LinearLayout.class);
        target.searc_enter = Utils.findRequiredViewAsType(source, R.id.searc_enter, "field 'searc_enter'", TextView.class);
        target.save_info = Utils.findRequiredViewAsType(source, R.id.save_info, "field 'save_info'", TextView.class);
        target.title_rl = Utils.findRequiredViewAsType(source, R.id.title_rl, "field 'title_rl'", RelativeLayout.class);
        // Once this last lookup returns, every field of the target holds a view.
        target.benefit_sep = Utils.findRequiredView(source, R.id.benefit_sep, "field 'benefit_sep'");
    }

    @Override
    public void unbind() {
        // Copying to a local lets the binder's own field be cleared first while the local still
        // reaches the control whose fields are nulled below.
        EnterPriseDetailsControl target = this.target;
        // A repeated unbind ends up here because the first call set this.target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared, so the control keeps no views after
        // unbind, and any later read of these fields gets null.
        target.back = null;
        target.title_name = null;
        target.company_logo = null;
        target.shop_title_tv = null;
        target.address_tv = null;
        // Nulling a RecyclerView field only drops the control's reference to it and does not
        // change the view or any adapter set on it.
        target.company_tag_recy = null;
        target.company_benefit_recy = null;
        target.zhiyingyewu = null;
        target.jingyingzizhi = null;
        target.gongsijianjie = null;
        target.gongchenganli = null;
        target.dianpujieshao = null;
        target.zhiyingyewuSep = null;
        target.jingyingzizhiSep = null;
        target.gongsijianjieSep = null;
        target.gongchenganliSep = null;
        target.dianpujieshaoSep = null;
        target.jingyingxinxiSep = null;
        target.jingyingxinxi = null;
        target.danhualianxi = null;
        target.share_container = null;
        target.share_container_self = null;
        target.coll_container = null;
        target.coll_container_self = null;
        target.coll_ico = null;
        target.coll_text = null;
        target.coll_ico_self = null;
        target.coll_text_self = null;
        target.enter_fengxian = null;
        target.lianxiren_cv = null;
        target.focus_status = null;
        target.btn_one = null;
        target.btn_one_self = null;
        target.bottom_container = null;
        target.bottom_container_2 = null;
        target.scro_view = null;
        target.search_container = null;
        target.searc_enter = null;
        target.save_info = null;
        target.title_rl = null;
        target.benefit_sep = null;
    }
}
