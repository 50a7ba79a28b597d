/*
 * Response whose job entries may arrive in either list or res. getDataList picks whichever is
 * filled.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.PrintUtilsJava;

import java.io.Serializable;
import java.util.ArrayList;

public class SubEmployBean extends BaseResponse {

    public DataBean data;

    public class DataBean implements Serializable {

       public ArrayList<EmployZhaogongBean.DataBean.ListBean> list;
       public ArrayList<EmployZhaogongBean.DataBean.ListBean> res;
       public String flag = "0";

        /**
         * Returns list when it is non-null and non-empty, otherwise res under the same test. When
         * neither qualifies it logs both and returns a new empty list. For example, an empty list
         * with three entries in res returns res. The returned list is the bean's own instance, so
         * changes to it change the bean.
         */
        public ArrayList<EmployZhaogongBean.DataBean.ListBean> getDataList() {
            if(list != null && list.size() > 0){
                return list;
            }

            if(res != null && res.size() > 0){
                return res;
            }
            PrintUtilsJava.pringtLog("getDataList-->" + list);
            PrintUtilsJava.pringtLog("getDataList-->" + res);
            return new ArrayList<>();
        }
    }
}
