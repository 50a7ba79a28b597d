/*
 * Adds text fields and a bottom line view to ZhaoZhongControl and points the control at its own
 * layout. Its binding first binds the parent's fields, so that layout must also contain every id
 * that ZhaoZhongControl_ViewBinding looks up.
 */
package com.meltatro.chat.hx.control;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class ZhongBiaoGongGaoDetailsControl extends ZhaoZhongControl {


    @BindView(R.id.zhongbiaotitle)
    public TextView zhongbiaotitle;
    @BindView(R.id.zhongbiaonumber)
    public TextView zhongbiaonumber;
    @BindView(R.id.zhongbiaodanwei)
    public TextView zhongbiaodanwei;
    @BindView(R.id.zhongbiao_manager)
    public TextView zhongbiaoManager;////负责人
    @BindView(R.id.zhongbiaojine)
    public TextView zhongbiaojine;
    @BindView(R.id.zhongbiaodiqu)
    public TextView zhongbiaodiqu;
    @BindView(R.id.zhongbiaoshijian)
    public TextView zhongbiaoshijian;
    @BindView(R.id.zhongbiaoyejileix)
    public TextView zhongbiaoyejileix;
    @BindView(R.id.zhongbiaogongqi)
    public TextView zhongbiaogongqi;
    @BindView(R.id.jianshedanwei)
    public TextView jianshedanwei;
    @BindView(R.id.zhongbiaolaiyuan)
    public TextView zhongbiaolaiyuan;
    @BindView(R.id.zhongbiaoneirong)
    public TextView zhongbiaoneirong;


    @BindView(R.id.bottom_line)
    public View bottomLine;

    /**
     * Overrides the parent's layout choice; the returned layout has to satisfy both this class's
     * binding and the parent's.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhongbiao_gonggao_details;
    }
}
