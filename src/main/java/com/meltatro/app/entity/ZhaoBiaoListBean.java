/*
 * Paged list model built on the generic chat ListBean base. It holds entries in list and res, both
 * starting empty, and getkList exposes only list, so res is not reached through it.
 */
package com.meltatro.app.entity;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;

/**
 * desc    : 招标通知数据
 */
public class ZhaoBiaoListBean extends ListBean<ZhaoBiaoListBean, ZBZBListBean.DataBean.ListBean.ListListBean> {

    public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> list = new ArrayList<>();
    public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> res = new ArrayList<>();

    @Override
    public ArrayList<ZBZBListBean.DataBean.ListBean.ListListBean> getkList() {
        return list;
    }
}
