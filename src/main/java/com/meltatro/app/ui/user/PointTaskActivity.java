/*
 * Shows the point tasks screen. initView sets the title, initData labels the identity button by
 * whether CheckRightUtils.checkUserRight passes, and onClick routes the four clickable views. The
 * share button opens the base class's share window. doShare, overridden here, builds an invite
 * path carrying the current time and the user's id. It copies that path to the clipboard for share
 * type 4 and passes it to ShareManagerNew for any other type.
 */
package com.meltatro.app.ui.user;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseActivity;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.ShareManagerNew;
import com.meltatro.app.ui.employ.EmployLocalActivity;
import com.meltatro.app.utils.CheckRightUtils;

//积分任务页面
public class PointTaskActivity extends BaseActivity {
    @BindView(R.id.tite_center_text)
    TextView titeCenterText;
    @BindView(R.id.to_identity)
    TextView to_identity;

    @Override
    protected int setLayoutId() {
        return R.layout.activity_jifen_task_layout;
    }

    @Override
    protected void initView() {
        titeCenterText.setText("积分任务");
    }

    @Override
    protected void initData() {

        // The label is set only once here, but the click handler checks the right again, so the
        // action follows the current state even if the label is stale.
        if (CheckRightUtils.checkUserRight()) {
            to_identity.setText("已认证");
        } else {
            to_identity.setText("去认证");
        }
        setTitleColorWhite();
    }


    @Override
    protected String setActivityPageName() {
        return "积分任务";
    }

    @OnClick({R.id.back_black_container, R.id.share,R.id.to_identity,R.id.yaoqing_new})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.yaoqing_new:
                Intent intent = new Intent(this, EmployLocalActivity.class);
                intent.putExtra("zhaogong_type_for_works", 1);
                startActivity(intent);
                break;
            case R.id.to_identity:
                // An already verified user gets a toast; anyone else is sent to
                // UserIdentificationActivity.
                if (CheckRightUtils.checkUserRight()){
                    showToast("您已认证~");
                }else {
                    startActivity(new Intent(this, UserIdentificationActivity.class));
                }
                break;
            case R.id.share:
                showShareWindow(titeCenterText);
                break;
            case R.id.back_black_container:
                finish();
                break;
        }
    }

    @Override
    protected void doShare(int shareType) {

        // The timestamp makes every generated path differ, for example
        // ...timestamp=<millis>&forwardUserId=<id>. getUserInfo() must be non-null here, or
        // building the path throws.
        String url = "/pages/mine/login/phone_login?come=index&timestamp=" + System.currentTimeMillis() + "&forwardUserId=" + AppManager.getInstance().getUserInfo().id;
        // share type 4 copies the link to the clipboard instead of sharing
        if (shareType == 4) {
            // If the clipboard step throws, the exception is dropped and no toast is shown.
            try {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Label", url);
                clipboard.setPrimaryClip(clip);
                showToast("已复制在剪切板");
            } catch (Exception e) {
            }
        } else {
            // Every type other than 4 shares the same path with a fixed title.
            new ShareManagerNew(this).initShare(url, "建筑行业数据应用服务平台", "", shareType, null);
        }
    }
}
