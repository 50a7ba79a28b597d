/*
 * Response holding a data block with a company list, a total count and a flag; the list starts
 * empty rather than null.
 */
package com.meltatro.chat.hx.bean;

import com.meltatro.app.entity.BaseResponse;
import com.meltatro.app.entity.ProjectCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class CompanyListSupplierBean extends BaseResponse {
    public DataVo data;

    public class  DataVo{

        public List<ProjectCompanyBean> companyList = new ArrayList<>();
        public  int total ;
        public  int flag ;
    }


}
