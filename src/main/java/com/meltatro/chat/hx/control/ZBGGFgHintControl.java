/*
 * Holds the views of R.layout.fg_need_hint as public fields for ZBGGFgHintControl_ViewBinding to
 * fill. It extends IControl directly rather than another control, and its binding chains to no
 * parent binding.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class ZBGGFgHintControl extends IControl {
    @BindView(R.id.root_view)
    public LinearLayout root_view;
    /**
     * title and time are looked up by ids from butterknife.R, not com.meltatro.app.R. The binding
     * class uses the same ids, and the two must stay in step.
     */
    @BindView(butterknife.R.id.title)
    public TextView title;
    @BindView(R.id.addr)
    public TextView addr;
    @BindView(R.id.type)
    public TextView type;
    @BindView(butterknife.R.id.time)
    public TextView time;
    @BindView(R.id.view_tv)
    public TextView view_tv;
    /**
     * Typed as plain View, so the binding uses findRequiredView with no type check and accepts any
     * kind of widget at this id.
     */
    @BindView(R.id.dingyue_title)
    public View dingyue_title;
    @BindView(R.id.beed_hint_ll)
    public LinearLayout beed_hint_ll;
    @BindView(R.id.tag_tv)
    public TextView tag_tv;
    @BindView(R.id.fenlei_two_text)
    public TextView fenlei_two_text;
    @BindView(R.id.fenlei_two)
    public LinearLayout fenLeiTwoContianer;
    @BindView(R.id.fenle_thre_text)
    public TextView fenleThreText;
    /**
     * Typed as TextView here, and the binding casts to TextView, so the view at this id must be a
     * TextView or a subclass of it.
     */
    @BindView(R.id.fenle_thre_icon)
    public TextView fenleThreIcon;
    @BindView(R.id.tuijian_ll)
    public LinearLayout tuijian_ll;
    @BindView(R.id.dingyue_ll)
    public LinearLayout dingyue_ll;


    @Override
    public int getLayoutId() {
        return R.layout.fg_need_hint;
    }
}
