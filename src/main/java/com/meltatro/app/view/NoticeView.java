/*
 * A notice bar with a message text and an action label. setNoticeText sets both texts plus a
 * status code, and a tap on the container opens the screen for that code. Until a status is set it
 * stays -1, and taps do nothing.
 */
package com.meltatro.app.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.ui.employ.ExcellentApplyActivity;
import com.meltatro.app.ui.employ.resume.CreateResumeActivity;
import com.meltatro.app.ui.purchase.ProductToTopAcitivty;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.chat.base.utils.IntentUtils;

/**
 * 消息通知
 */
public class NoticeView extends LinearLayout {
    private View rootView;
    private TextView noticeText;
    private TextView noticeTextstatus;
    /**
     * The click listener handles codes 0 to 7; any other value, including the initial -1, makes a
     * tap do nothing.
     */
    private int mStatus = -1;

    public NoticeView(Context context) {
        super(context);
        initView(context);
    }

    public NoticeView(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        inflate(context, R.layout.item_notice_view, this);
        rootView = findViewById(R.id.goto_container);
        noticeText = ((TextView) this.findViewById(R.id.notice_text));
        noticeTextstatus = ((TextView) this.findViewById(R.id.gotodo));
        rootView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStatus == -1){
                    return;
                }
                if (mStatus == 0) {
                    // Login casts the view's context to Activity, so this branch needs the view to
                    // be inflated with an Activity context.
                    IntentUtils.getInstance(((Activity) context)).setLoginAty().startActivity();
                } else if (mStatus == 1) {// 去公司认证
                    CheckRightUtils.gotoCompanyIdentiyf(context);
                } else if (mStatus == 2) { // 续费VIP
                    // Codes 2 and 5 both open the same VIP screen.
                    gotoActivity(context, OpenPackageVipRemindActivity.class);
                } else if (mStatus == 3) { // 编辑简历
                    gotoActivity(context, CreateResumeActivity.class);
                } else if (mStatus == 4) { // 续费卓越榜
                    gotoActivity(context, ExcellentApplyActivity.class);
                } else if (mStatus == 5) { // 续费VIP
                    gotoActivity(context, OpenPackageVipRemindActivity.class);
                } else if (mStatus == 6) { // 简历置顶
                    // Resume top placement opens the product screen with product type 5 and the
                    // current user's resume id taken from AppManager.
                    Intent intent = new Intent(context, ProductToTopAcitivty.class);
                    intent.putExtra("product_type", 5);
                    intent.putExtra("id", AppManager.getInstance().getUserInfo().resumeId);
                    context.startActivity(intent);
                } else if (mStatus == 7) {// 实名认证
                    Intent intent = new Intent(context, UserIdentificationActivity.class);
                    context.startActivity(intent);
                }
            }
        });

    }

    /**
     * Starts the given screen from the view's context with no extras.
     */
    private void gotoActivity(Context context, Class appointClass) {
        Intent stmIntent = new Intent(context, appointClass);
        context.startActivity(stmIntent);
    }

    /**
     * 各文案设置
     *
     * @param noticeText1
     * @param noticeText2
     * @param status      0 登录， 1 去公司认证   2 续费VIP 3编辑简历 4 续费卓越榜
     *                    5 续费VIP 6简历置顶 7实名认证
     */
    public void setNoticeText(String noticeText1, String noticeText2, int status) {
        // Only stores the status, and the listener reads it at tap time, so a later call changes
        // where an existing tap goes.
        PrintUtilsJava.pringtLog("setNoticeText" + noticeText1 + "  " + noticeText2);
        this.noticeText.setText("" + noticeText1);
        this.noticeTextstatus.setText("" + noticeText2);
        mStatus = status;
    }

}
