package com.meltatro.chat.hx.bean;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of purchase notices for suppliers (selectSupplierBuyerList).
 */
public class ZhaoCaiListBean extends ListBean<ZhaoCaiListBean, ZhaoCaiBean> {

    public List<ZhaoCaiBean> list = new ArrayList<>();

    @Override
    public List<ZhaoCaiBean> getkList() {
        return list;
    }
}
