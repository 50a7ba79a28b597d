/*
 * Shows a to-do list of account prompts: rows for company verification, personal verification and
 * buying or renewing a package, plus a "nothing to do" text when no row applies. setUI decides
 * each row's visibility from CheckRightUtils checks and the stored package end date. onResume runs
 * it again, so the list reflects changes made on the screens the rows open. onClick maps each row
 * to its activity, and dateDiff supplies the seven-day expiry test used for the package row.
 */
package com.meltatro.app.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltatro.app.R;
import com.meltatro.app.base.BaseFragment;
import com.meltatro.app.entity.InvitePerfectBean;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.manger.RequestUtils;
import com.meltatro.app.ui.user.UserIdentificationActivity;
import com.meltatro.app.ui.user.company.CompanyIdentifyActivity;
import com.meltatro.app.ui.vip.OpenPackageVipRemindActivity;
import com.meltatro.app.utils.CheckRightUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

public class MessageTodoFragment extends BaseFragment {
    /**
     * Fields are filled by MessageTodoFragment_ViewBinding; the three rows are also click targets
     * routed to onClick.
     */
    @BindView(R.id.go_to_company_identify)
    LinearLayout goToCompanyIdentify;
    @BindView(R.id.go_to_user_identify)
    LinearLayout goToUserIdentify;
    @BindView(R.id.go_to_user_buy)
    LinearLayout goToUserBuy;
    @BindView(R.id.no_todo)
    TextView no_todo;

    @Override
    protected int setLayout() {
        return R.layout.fragment_msg_todo;
    }

    @Override
    protected void initData() {
        setUI();
        getCompanysInvitePerfect();

    }

    public void getCompanysInvitePerfect() {
        RequestUtils.getCompanysInvitePerfect(getActivity(), new RequestUtils.HttpCallback<InvitePerfectBean>() {
            @Override
            public void callback(InvitePerfectBean bean) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-evaluates every row each time the fragment resumes, for example after returning from
        // an identification or purchase screen.
        setUI();
    }

    private void setUI() {
        // Starts true and is cleared whenever any row is made visible, so the "nothing to do" text
        // shows only when all three rows are hidden.
        boolean isTodo = true;
        // Company-role users can see both verification rows; other users never see the company
        // row, only the personal one.
        if (CheckRightUtils.isCompanyRole()) {
            //企业认证
            if (CheckRightUtils.checkCompanyRight()) {
                goToCompanyIdentify.setVisibility(View.GONE);
            } else {
                isTodo = false;
                goToCompanyIdentify.setVisibility(View.VISIBLE);

            }
            if (CheckRightUtils.checkUserRight()) {
                goToUserIdentify.setVisibility(View.GONE);
            } else {
                isTodo = false;
                goToUserIdentify.setVisibility(View.VISIBLE);
            }
        } else {
            goToCompanyIdentify.setVisibility(View.GONE);
            if (CheckRightUtils.checkUserRight()) {
                goToUserIdentify.setVisibility(View.GONE);
            } else {
                isTodo = false;
                goToUserIdentify.setVisibility(View.VISIBLE);
            }
        }

        // With a package, the buy row appears only when dateDiff reports seven or fewer whole days
        // left; without a package it always appears.
        if (CheckRightUtils.checkUserPackage()) {
            boolean hurryUp = dateDiff(AppManager.getInstance().getUserInfo().packEndDate);
            if (hurryUp) {
                goToUserBuy.setVisibility(View.VISIBLE);
                isTodo = false;
            } else {
                goToUserBuy.setVisibility(View.GONE);

            }
        } else {
            goToUserBuy.setVisibility(View.VISIBLE);
            isTodo = false;
        }
        if (isTodo) {
            no_todo.setVisibility(View.VISIBLE);
        } else {
            no_todo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.go_to_company_identify, R.id.go_to_user_buy, R.id.go_to_user_identify})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_to_company_identify:
                startActivity(new Intent(getKtContext(), CompanyIdentifyActivity.class));
                break;
            case R.id.go_to_user_buy:
                startActivity(new Intent(getKtContext(), OpenPackageVipRemindActivity.class));
                break;
            case R.id.go_to_user_identify:
                startActivity(new Intent(getKtContext(), UserIdentificationActivity.class));
                break;
        }
    }


    /**
     * @param oldTime 过期时间
     * @return true if at most 7 days remain until the expiry time, false on parse failure
     */

    //到期是否有7天
    public boolean dateDiff(String oldTime) {
        // The end date is parsed with this pattern, and the current time is formatted and reparsed
        // with it too, so both values pass through the same pattern; any parse failure, including
        // a null or mismatched end date, lands in the catch and returns false.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                "yyyy-MM-dd HH:mm:sss");


        String newTime = simpleDateFormat.format(new Date(System.currentTimeMillis()));
        try {
            Date d1 = simpleDateFormat.parse(oldTime);
            Date d2 = simpleDateFormat.parse(newTime);

            //毫秒ms
            long diff = d1.getTime() - d2.getTime();

            // Integer division truncates toward zero: 7 days 23 hours left gives 7 and returns
            // true, 8 days 1 hour gives 8 and returns false, and an end date already past gives
            // zero or a negative count and also returns true.
            long days = diff / (1000 * 60 * 60 * 24);

            long hours = (diff - days * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
            long minutes = (diff - days * (1000 * 60 * 60 * 24) - hours * (1000 * 60 * 60))
                    / (1000 * 60);
            long second = diff % (1000 * 60 * 60) % 60000 / 1000;
            return days <= 7;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}
