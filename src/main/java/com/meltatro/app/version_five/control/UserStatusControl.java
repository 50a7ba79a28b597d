/*
 * Holds the views of the fg_user_work_status_fg layout as public fields. Each field is tied by
 * @BindView to one view id, so UserStatusControl_ViewBinding can fill it in its constructor and
 * clear it in unbind. getLayoutId names the layout those ids belong to.
 */
package com.meltatro.app.version_five.control;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;
import com.meltatro.chat.base.widget.MyGridView;

public class UserStatusControl extends IControl {
    /**
     * Every id bound in this class must exist in that layout with a compatible class, because the
     * binding looks up each one as required and throws if it is missing.
     */
    @BindView(R.id.change_status)
    public LinearLayout change_status;
    @BindView(R.id.all_jianli)
    public LinearLayout all_jianli;
    @BindView(R.id.dingyue_more)
    public LinearLayout dingyue_more;
    @BindView(R.id.toudishu)
    public TextView toudishu;

    /**
     * Several entries come as a LinearLayout named with a _container suffix next to a TextView
     * with the same stem, for example kanguowogeren_container and kanguowogeren.
     */
    @BindView(R.id.kanguowogeren_container)
    public LinearLayout kanguowogeren_container;
    @BindView(R.id.kanguowogeren)
    public TextView kanguowogeren;

    @BindView(R.id.kanguowodeqiye_container)
    public LinearLayout kanguowodeqiye_container;
    @BindView(R.id.toudishu_container)
    public LinearLayout toudishu_container;
    @BindView(R.id.kanguowodeqiye)
    public TextView kanguowodeqiye;

    @BindView(R.id.zhaogongdingyue_container)
    public LinearLayout zhaogongdingyue_container;
    @BindView(R.id.zhaogongdingyue)
    public TextView zhaogongdingyue;
    @BindView(R.id.jixiedingyue_container)
    public LinearLayout jixiedingyue_container;
    @BindView(R.id.jixiedingyue)
    public TextView jixiedingyue;

    @BindView(R.id.zhongbiaodingyue_container)
    public LinearLayout zhongbiaodingyue_container;
    @BindView(R.id.zhaobiaodingyue)
    public TextView zhaobiaodingyue;
    @BindView(R.id.zhaobiaodingyue_container)
    public LinearLayout zhaobiaodingyue_container;

    @BindView(R.id.resume_data)
    public LinearLayout resume_data;
    @BindView(R.id.resume_create)
    public LinearLayout resume_create;

    @BindView(R.id.user_subrible_container)
    public LinearLayout user_subrible_container;
    @BindView(R.id.user_subrible_no_)
    public LinearLayout user_subrible_no_;
    @BindView(R.id.zhongbiaodingyue)
    public TextView zhongbiaodingyue;
    /**
     * Typed as MyGridView, so the view under this id must be that class or a subclass, or the
     * typed lookup in the binding fails.
     */
    @BindView(R.id.myGridView_new)
    public MyGridView myGridView_new;


    @BindView(R.id.smart_refresh)
    public SmartRefreshLayout smart_refresh;

    /**
     * These fields and qihua_shenfen and resume_container are plain View, so they are bound
     * without a cast and the layout may use any view class for them.
     */
    @BindView(R.id.one_place)
    public View one_place;
    @BindView(R.id.two_place)
    public View two_place;
    @BindView(R.id.three_place)
    public View three_place;

    @BindView(R.id.qihua_shenfen)
    public View qihua_shenfen;
    @BindView(R.id.resume_container)
    public View resume_container;

    @Override
    public int getLayoutId() {
        return R.layout.fg_user_work_status_fg;
    }
}
