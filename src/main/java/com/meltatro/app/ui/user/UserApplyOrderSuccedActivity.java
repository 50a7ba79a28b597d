/*
 * Shows the screen that follows an invoice application and offers three exits, each of which
 * finishes the activity. Two of the exits first post a MessageBean on the default EventBus for any
 * registered subscriber, one typed refrsh_order and one typed finish_order.
 */
package com.meltatro.app.ui.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.entity.MessageBean;

import org.greenrobot.eventbus.EventBus;

/***
 *申请发票成功
 * title：申请发票成功
 */

public class UserApplyOrderSuccedActivity extends BaseActivity {

    @BindView(R.id.back_black)
    ImageView backBlack;
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;

    @Override
    protected void initView() {

    }

    @OnClick({R.id.to_user_order,R.id.to_user_center,R.id.back_black_container})
    public void onClick(View view) {
       // Every id in the @OnClick list lands here, and the switch on id chooses between a plain
       // close, a close after posting refrsh_order, and a close after posting finish_order.
       switch (view.getId()){

           case R.id.back_black_container:
               finish();
               break;

           case R.id.to_user_order:
               // A fresh MessageBean is built for each click with only messageType set, so
               // subscribers tell the two exits apart by that string alone.
               MessageBean messageBean = new MessageBean();
               messageBean.messageType = "refrsh_order";
               EventBus.getDefault().post(messageBean);
               finish();
               break;

           case R.id.to_user_center:
               MessageBean messageBean1 = new MessageBean();
               messageBean1.messageType = "finish_order";
               EventBus.getDefault().post(messageBean1);
               finish();
               break;
       }

    }
    @Override
    protected int setLayoutId() {
        return R.layout.activity_user_apply_order_succeed_layout_view;
    }

    @Override
    protected void initData() {
        titeCenterText.setText("申请发票成功");
    }

    @Override
    protected String setActivityPageName() {
        return "申请发票成功";
    }

}
