/*
 * Binds and unbinds the thirteen fields that ZhaoBiaoGongGaoDetailsControl adds to
 * ZhaoZhongControl. The constructor hands the same target and root view to
 * ZhaoZhongControl_ViewBinding before doing its own lookups. unbind clears its own fields before
 * calling the parent's unbind. Construction therefore runs parent then child, and teardown runs
 * child then parent.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltatro.app.R;

public class ZhaoBiaoGongGaoDetailsControl_ViewBinding extends ZhaoZhongControl_ViewBinding {
  /**
   * Kept with the subclass type so unbind can reach the subclass fields; it is separate from any
   * reference the parent binding keeps.
   */
  private ZhaoBiaoGongGaoDetailsControl target;

  public ZhaoBiaoGongGaoDetailsControl_ViewBinding(ZhaoBiaoGongGaoDetailsControl target,
      View source) {
    // Parent lookups run first; if one of them throws, none of the fields below are assigned.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is absent or
    // the view is not of the given class.
    target.backBlack = Utils.findRequiredViewAsType(source, R.id.back_black, "field 'backBlack'", ImageView.class);
    target.rightText = Utils.findRequiredViewAsType(source, R.id.right_text, "field 'rightText'", TextView.class);
    target.zhaobiaotitle = Utils.findRequiredViewAsType(source, R.id.zhaobiaotitle, "field 'zhaobiaotitle'", TextView.class);
    target.zhaobiaonumber = Utils.findRequiredViewAsType(source, R.id.zhaobiaonumber, "field 'zhaobiaonumber'", TextView.class);
    target.zhaobiaodanwei = Utils.findRequiredViewAsType(source, R.id.zhaobiaodanwei, "field 'zhaobiaodanwei'", TextView.class);
    target.zhaobiaofabushijian = Utils.findRequiredViewAsType(source, R.id.zhaobiaofabushijian, "field 'zhaobiaofabushijian'", TextView.class);
    target.zhaobiaodiqu = Utils.findRequiredViewAsType(source, R.id.zhaobiaodiqu, "field 'zhaobiaodiqu'", TextView.class);
    target.zhaobiaoleixing = Utils.findRequiredViewAsType(source, R.id.zhaobiaoleixing, "field 'zhaobiaoleixing'", TextView.class);
    target.zhaobiaojine = Utils.findRequiredViewAsType(source, R.id.zhaobiaojine, "field 'zhaobiaojine'", TextView.class);
    target.zhaobiaojiezhishijain = Utils.findRequiredViewAsType(source, R.id.zhaobiaojiezhishijain, "field 'zhaobiaojiezhishijain'", TextView.class);
    target.zhaobiaolaiyuan = Utils.findRequiredViewAsType(source, R.id.zhaobiaolaiyuan, "field 'zhaobiaolaiyuan'", TextView.class);
    target.zhaobiaoneirong = Utils.findRequiredViewAsType(source, R.id.zhaobiaoneirong, "field 'zhaobiaoneirong'", TextView.class);
    target.zhaobiao_laiyuan_container = Utils.findRequiredViewAsType(source, R.id.zhaobiao_laiyuan_container, "field 'zhaobiao_laiyuan_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ZhaoBiaoGongGaoDetailsControl target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBlack = null;
    target.rightText = null;
    target.zhaobiaotitle = null;
    target.zhaobiaonumber = null;
    target.zhaobiaodanwei = null;
    target.zhaobiaofabushijian = null;
    target.zhaobiaodiqu = null;
    target.zhaobiaoleixing = null;
    target.zhaobiaojine = null;
    target.zhaobiaojiezhishijain = null;
    target.zhaobiaolaiyuan = null;
    target.zhaobiaoneirong = null;
    target.zhaobiao_laiyuan_container = null;

    // Called last, so if the null check above throws, the parent binding is not unbound either.
    super.unbind();
  }
}
