/*
 * Wraps a company's registration details (name, capital, addresses, legal person, contact data and
 * business scope) as strings that default to empty. Its one method, getAddress, chooses which
 * address to show. The wrapper, data and enterpriseDto are created when the object is built.
 */
package com.meltatro.app.entity;

import com.meltatro.app.utils.TigerUtils;

import java.io.Serializable;

public class CompanyInfoDetailsBean extends BaseResponse {
    public DataBean data = new DataBean();

    public class DataBean implements Serializable {
        public String flag = "0";
        public ListBean enterpriseDto = new ListBean();

        public class ListBean implements Serializable {
            public String companyName = "";
            public String registerCapital = "";
            public String capitalUnit = "";
            public String registerDepartment = "";
            public String establishedTime = "";
            public String creditCode = "";
            public String registerAddr = "";
            public String workAddr = "";
            public String legalPerson = "";
            public String phone = "";
            public String runStatus = "";
            public String dealScope = "";
            public String dealScopeTime1 = "";
            public String dealScopeTime2 = "";
            public String updateDate = "";
            public String website = "";
            /**
             * Unlike its neighbours this field has no default, so it is null until set.
             */
            public String describes;
            public String remark = "";
            public String catchDate = "";
            public String onceName = "";
            public String contact = "";
            public String fax = "";
            public String email = "";

            /**
             * Prefers the registered address and falls back to the working address, then to "-".
             * For example, an empty registerAddr with workAddr "B" gives "B", and both empty gives
             * "-". Emptiness is decided by TigerUtils.isEmpty.
             */
            public String getAddress() {
                if (!TigerUtils.isEmpty(registerAddr)) {
                    return registerAddr;
                }
                if (!TigerUtils.isEmpty(workAddr)) {
                    return workAddr;
                }
                return "-";
            }
        }
    }
}
