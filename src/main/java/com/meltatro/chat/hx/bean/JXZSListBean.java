/*
 * Holds one page of supplier machines for the shared ListBean paging code, which reads the rows
 * through getkList.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.MachineBeanList;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of the supplier machine list (selectSupplierMacList).
 */
public class JXZSListBean extends ListBean<JXZSListBean, MachineBeanList> {

    public List<MachineBeanList> list = new ArrayList<>();

    /**
     * Returns the public list field itself rather than a copy.
     */
    @Override
    public List<MachineBeanList> getkList() {
        return list;
    }
}
