/*
 * Holds one page of a company's project cases for the shared ListBean paging code, which reads the
 * rows through getkList.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.ProjectCaseBean;
import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A page of a company's project cases.
 */
public class ProjectCaseListBean extends ListBean<ProjectCaseListBean, ProjectCaseBean> {

    public List<ProjectCaseBean> list = new ArrayList<>();

    /**
     * Returns the public list field itself rather than a copy.
     */
    @Override
    public List<ProjectCaseBean> getkList() {
        return list;
    }
}
