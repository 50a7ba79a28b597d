/*
 * Lists company categories, reached as data.appCompanyTypeDtoList.
 */
package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class EmployConpanyCategoryListBean extends BaseResponse{
    public DataBean data;

    public class DataBean implements Serializable {

        public ArrayList<ListBean> appCompanyTypeDtoList;

        public class ListBean implements Serializable {
            public String name = "";
            public String image = "";
            /**
             * id is a nullable Integer.
             */
            public Integer id ;
            public String parentId = "";
            /**
             * Spelled typeCompany here but typeConpany in EmployCategoryListBean, so the two
             * classes map different field names.
             */
            public int typeCompany = 0 ;

            public String workType;
        }
    }
}
