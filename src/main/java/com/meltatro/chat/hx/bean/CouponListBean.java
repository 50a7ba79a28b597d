/*
 * Coupon list page for the base ListBean, backed by the public list field.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class CouponListBean extends ListBean<CouponListBean, CouponBean> {

    public List<CouponBean> list = new ArrayList<>();

    @Override
    public List<CouponBean> getkList() {
        // kList becomes list when it has items and a fresh empty list otherwise, so callers never
        // get null.
        if (list != null && list.size() > 0) {
            kList = list;
        } else {
            kList = new ArrayList<>();
        }
        return kList;
    }

    @Override
    public int getPages() {
        return pages;
    }
}
