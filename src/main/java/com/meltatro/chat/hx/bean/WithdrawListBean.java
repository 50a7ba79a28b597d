/*
 * Holds one page of the user's withdrawals for the shared ListBean paging code, which reads the
 * rows through getkList.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.WithdrawBean;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of my withdrawals (myWithdrawList).
 */
public class WithdrawListBean extends ListBean<WithdrawListBean, WithdrawBean> {

    public List<WithdrawBean> list = new ArrayList<>();

    /**
     * Returns the public list field itself rather than a copy.
     */
    @Override
    public List<WithdrawBean> getkList() {
        return list;
    }
}
