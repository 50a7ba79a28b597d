/*
 * Extends ZhaoZhongControl with the header and detail text views of
 * R.layout.activity_zhaobiao_gonggao_details. Its binding chains to ZhaoZhongControl_ViewBinding,
 * so one instance ends up with both the parent's fields and these bound.
 */
package com.meltatro.chat.hx.control;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.meltatro.app.R;

public class ZhaoBiaoGongGaoDetailsControl extends ZhaoZhongControl {

    @BindView(R.id.back_black)
    public ImageView backBlack;
    @BindView(R.id.right_text)
    public TextView rightText;
    @BindView(R.id.zhaobiaotitle)
    public TextView zhaobiaotitle;
    @BindView(R.id.zhaobiaonumber)
    public TextView zhaobiaonumber;
    @BindView(R.id.zhaobiaodanwei)
    public TextView zhaobiaodanwei;
    @BindView(R.id.zhaobiaofabushijian)
    public TextView zhaobiaofabushijian;
    @BindView(R.id.zhaobiaodiqu)
    public TextView zhaobiaodiqu;
    @BindView(R.id.zhaobiaoleixing)
    public TextView zhaobiaoleixing;
    @BindView(R.id.zhaobiaojine)
    public TextView zhaobiaojine;
    @BindView(R.id.zhaobiaojiezhishijain)
    public TextView zhaobiaojiezhishijain;
    @BindView(R.id.zhaobiaolaiyuan)
    public TextView zhaobiaolaiyuan;
    @BindView(R.id.zhaobiaoneirong)
    public TextView zhaobiaoneirong;
    @BindView(R.id.zhaobiao_laiyuan_container)
    public LinearLayout zhaobiao_laiyuan_container;


    /**
     * Returns the same layout id as ZhaoZhongControl.getLayoutId, so the parent's bound ids and
     * the ids above must all be present in that one layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_zhaobiao_gonggao_details;
    }
}
