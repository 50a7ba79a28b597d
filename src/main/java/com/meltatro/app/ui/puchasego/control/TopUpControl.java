/*
 * Holds the views of the top-up dialog layout for ButterKnife to fill, and can inflate that layout
 * itself through the activity it was built with.
 */
package com.meltatro.app.ui.puchasego.control;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.meltatro.app.R;
import com.meltatro.chat.base.callback.IControl;

public class TopUpControl extends IControl {
    /**
     * getView uses this activity's layout inflater, so it must be non-null before getView is
     * called.
     */
    public FragmentActivity activity;

    @BindView(R.id.delete_iv)
    public ImageView delete_iv;
    @BindView(R.id.wechat_iv)
    public ImageView wechat_iv;
    @BindView(R.id.alipay_iv)
    public ImageView alipay_iv;
    @BindView(R.id.wechat_ll)
    public LinearLayout wechat_ll;
    @BindView(R.id.alipay_ll)
    public LinearLayout alipay_ll;
    @BindView(R.id.userLine)
    public LinearLayout userLine;
    @BindView(R.id.chongzhi_tv)
    public TextView chongzhi_tv;
    @BindView(R.id.myGridView)
    public GridView myGridView;
    @BindView(R.id.jine_et)
    public EditText jine_et;

    public TopUpControl(FragmentActivity activity){
        this.activity=activity;
    }

    public View getView(){
        // Inflating with a null parent returns the layout's root view unattached. Any layout
        // parameters declared on that root are not applied until the caller adds it to a
        // container.
        return activity.getLayoutInflater().inflate(getLayoutId(), null);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pm_open_vip;
    }
}
