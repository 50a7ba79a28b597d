/*
 * Paged product list for the ListBean base; getkList always returns sbList, which starts empty.
 */
package com.meltatro.app.entity;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;

public class ProjectProductListBean extends ListBean<ProjectProductListBean, ProjectProductBean> {
    public ArrayList<ProjectProductBean> sbList = new ArrayList<>();

    @Override
    public ArrayList<ProjectProductBean> getkList() {
        return sbList;
    }
}
