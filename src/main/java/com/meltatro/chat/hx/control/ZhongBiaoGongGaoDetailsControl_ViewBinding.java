/*
 * Binds the fields that ZhongBiaoGongGaoDetailsControl adds on top of ZhaoZhongControl by chaining
 * to the parent binding. The super constructor fills the inherited fields first, and this
 * constructor then fills the subclass fields from the same source. unbind reverses the order: it
 * clears the subclass fields and then hands over to the parent's unbind.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhongBiaoGongGaoDetailsControl_ViewBinding extends ZhaoZhongControl_ViewBinding {
  /**
   * Kept separately from the parent's private target and typed as the subclass, so its extra
   * fields can be reached.
   */
  private ZhongBiaoGongGaoDetailsControl target;

  public ZhongBiaoGongGaoDetailsControl_ViewBinding(ZhongBiaoGongGaoDetailsControl target,
      View source) {
    // Java requires this call first, so the inherited views are looked up before the ones below; a
    // missing parent id fails here.
    super(target, source);

    this.target = target;

    target.bottomLine = Utils.findRequiredView(source, R.id.bottom_line, "field 'bottomLine'");
    target.zhongbiaotitle = Utils.findRequiredViewAsType(source, R.id.zhongbiaotitle, "field 'zhongbiaotitle'", TextView.class);
    target.zhongbiaonumber = Utils.findRequiredViewAsType(source, R.id.zhongbiaonumber, "field 'zhongbiaonumber'", TextView.class);
    target.zhongbiaodanwei = Utils.findRequiredViewAsType(source, R.id.zhongbiaodanwei, "field 'zhongbiaodanwei'", TextView.class);
    target.zhongbiaoManager = Utils.findRequiredViewAsType(source, R.id.zhongbiao_manager, "field 'zhongbiaoManager'", TextView.class);
    target.zhongbiaojine = Utils.findRequiredViewAsType(source, R.id.zhongbiaojine, "field 'zhongbiaojine'", TextView.class);
    target.zhongbiaodiqu = Utils.findRequiredViewAsType(source, R.id.zhongbiaodiqu, "field 'zhongbiaodiqu'", TextView.class);
    target.zhongbiaoshijian = Utils.findRequiredViewAsType(source, R.id.zhongbiaoshijian, "field 'zhongbiaoshijian'", TextView.class);
    target.zhongbiaoyejileix = Utils.findRequiredViewAsType(source, R.id.zhongbiaoyejileix, "field 'zhongbiaoyejileix'", TextView.class);
    target.zhongbiaogongqi = Utils.findRequiredViewAsType(source, R.id.zhongbiaogongqi, "field 'zhongbiaogongqi'", TextView.class);
    target.jianshedanwei = Utils.findRequiredViewAsType(source, R.id.jianshedanwei, "field 'jianshedanwei'", TextView.class);
    target.zhongbiaolaiyuan = Utils.findRequiredViewAsType(source, R.id.zhongbiaolaiyuan, "field 'zhongbiaolaiyuan'", TextView.class);
    target.zhongbiaoneirong = Utils.findRequiredViewAsType(source, R.id.zhongbiaoneirong, "field 'zhongbiaoneirong'", TextView.class);
  }

  @Override
  public void unbind() {
    ZhongBiaoGongGaoDetailsControl target = this.target;
    // A repeated call throws here before super.unbind() is reached, so the parent's check never
    // sees the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottomLine = null;
    target.zhongbiaotitle = null;
    target.zhongbiaonumber = null;
    target.zhongbiaodanwei = null;
    target.zhongbiaoManager = null;
    target.zhongbiaojine = null;
    target.zhongbiaodiqu = null;
    target.zhongbiaoshijian = null;
    target.zhongbiaoyejileix = null;
    target.zhongbiaogongqi = null;
    target.jianshedanwei = null;
    target.zhongbiaolaiyuan = null;
    target.zhongbiaoneirong = null;

    // Runs last so the inherited fields are cleared too and the parent's own target reference is
    // dropped.
    super.unbind();
  }
}
