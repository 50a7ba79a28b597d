/*
 * Paged company list whose items come from whichever of its two arrays is filled.
 */
package com.meltatro.app.entity;

import com.meltatro.chat.base.bean.ListBean;

import java.util.ArrayList;
import java.util.List;

public class ProjectCompanyListBean extends ListBean<ProjectCompanyListBean, ProjectCompanyBean> {

    public ArrayList<ProjectCompanyBean> companyList = new ArrayList<>();
    public ArrayList<ProjectCompanyBean> appCompanyDtoList = new ArrayList<>();

    @Override
    public List<ProjectCompanyBean> getkList() {
        // companyList is used whenever it is non-empty. Otherwise appCompanyDtoList is returned,
        // even if it is empty too.
        if (companyList.size() > 0) {
            return companyList;

        } else {
            return appCompanyDtoList;
        }
    }
}
