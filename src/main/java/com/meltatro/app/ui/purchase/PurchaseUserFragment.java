/*
 * Shows one purchase status list, reusing PurchaseManageStatusFg and mapping the API status to its
 * tab.
 */
package com.meltatro.app.ui.purchase;

import android.os.Bundle;

import com.meltatro.chat.hx.fg.PurchaseManageStatusFg;

/**
 * 我的采购某一状态的列表，即采购管理的状态页（PurchaseManageStatusFg）。"purchase_status" 为接口状态：
 * 0 采购中，2 已取消，3 已截止，1 已完成。
 */
public class PurchaseUserFragment extends PurchaseManageStatusFg {

    public PurchaseUserFragment() {
        // Starts on tab 1; setRecyclerData replaces it from the arguments.
        super(1);
    }

    /**
     * 接口状态对应 PurchaseManageStatusFg 的页签：0→1，2→2，3→3，1→4
     */
    @Override
    public void setRecyclerData() {
        Bundle arguments = getArguments();
        // Missing arguments or key fall back to status 0.
        int purchaseStatus = arguments == null ? 0 : arguments.getInt("purchase_status", 0);
        // Example: status 1 becomes tab 4, status 0 becomes tab 1, and 2 and 3 stay unchanged.
        setStatus(purchaseStatus == 0 ? 1 : purchaseStatus == 1 ? 4 : purchaseStatus);
        super.setRecyclerData();
    }
}
