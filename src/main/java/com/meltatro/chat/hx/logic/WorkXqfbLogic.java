/*
 * Handles the fragment's six publish entries with one click listener. initEvent registers this
 * object on each entry view. onClick sends the employment entry straight to its screen, while the
 * other five first pass an identity and membership check. A failed check shows a join dialog and
 * stops there.
 */
package com.meltatro.chat.hx.logic;

import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.meltatro.app.R;
import com.meltatro.app.manger.AppManager;
import com.meltatro.app.utils.ConstructUtils;
import com.meltatro.app.utils.PrintUtilsJava;
import com.meltatro.app.utils.PublishPreRightUtils;
import com.meltatro.app.utils.TigerIdentiyDialogUtils;
import com.meltatro.chat.base.callback.ILogic;
import com.meltatro.chat.hx.control.XqfbControl;

public class WorkXqfbLogic extends ILogic<Fragment, XqfbControl> implements View.OnClickListener {

    public WorkXqfbLogic(Fragment layout, XqfbControl control) {
        super(layout, control);
    }

    @Override
    protected void initEvent() {
        control.fbzg_ll.setOnClickListener(this);
        control.fbzb_ll.setOnClickListener(this);
        control.fbcg_ll.setOnClickListener(this);
        control.fbjx_ll.setOnClickListener(this);
        control.fblw_ll.setOnClickListener(this);
        control.fbcp_ll.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every entry except fbzg_ll passes through the membership gate; fbzg_ll skips it and
        // falls to the employment call at the end.
        if (v.getId() != R.id.fbzg_ll) {
            //判断身份及是否已加入企业/店铺
            if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "6")) {
                if (!ConstructUtils.checkJoinShop()) {
                    TigerIdentiyDialogUtils.showUserJoinEnterPrise(layout.getActivity());
                    return;
                }
            } else if (TextUtils.equals(AppManager.getInstance().getUserInfo().workerIdentity, "4")) {
                if (!ConstructUtils.checkJoinSupppy()) {
                    TigerIdentiyDialogUtils.showUserJoinShop(layout.getActivity());
                    return;
                }
            }
            PrintUtilsJava.pringtLog("WorkXqfbLogic---------->002");
            // Ids not listed here do nothing after the gate.
            switch (v.getId()) {
                case R.id.fbzb_ll://招标
                    PublishPreRightUtils.toPublishZhaoBiao(0, layout.getActivity());
                    break;
                case R.id.fbcg_ll://采购
                    PublishPreRightUtils.toCaigouActivity(layout.getActivity(), 0);
                    break;
                case R.id.fbjx_ll://机械
                    PublishPreRightUtils.toMachineActivity(layout.getActivity(), 0);
                    break;
                case R.id.fblw_ll://分包
                    PublishPreRightUtils.toFenbaoActivity(layout.getActivity(), 0);
                    break;
                case R.id.fbcp_ll://材料
                    PublishPreRightUtils.toSupplyActivity(layout.getActivity());
                    break;
            }
            // This return keeps gated entries from also opening the employment screen below.
            return;
        }
        //招工
        PublishPreRightUtils.toEmployActivity(layout.getActivity());
    }

}
