package com.meltatro.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Wraps the summary shown for one company. It mixes string counts and names (defaulting to empty)
 * with nested objects, ids and integer flags. Nested objects and the list have no initializer, so
 * they start null, while the ints and the long start at 0.
 */
public class CompanyIndexBean extends BaseResponse {
    public DataBean data = new DataBean();
    public class DataBean implements Serializable{
        public String flag = "0";
        public String typeName = "";
        /**
         * Null until set, like caseJsb, quaJsb and quaNameList below.
         */
        public AppCompanyDtoBean appCompanyDto;
        public String supplyCount = "";
        public String mainBusiness2Name = "";
        public String buyerCount = "";
        public String isOpenPackage = "";
        public String riskNum = "";
        public String macCount = "";
        public String subCount = "";
        public String mainBusiness1Name = "";
        public String recruitCount = "";
        public String productTypeName = "";

        /**
         * Primitive fields: id and the int flags read as 0 when the response omits them, so
         * absence cannot be told apart from a real 0.
         */
        public long id;
        public String enterpriseId;
        public String companyLogo; //logo
        public int isFollow;
        public String bussRisk;//经营风险
        public String justiceRisk;//司法风险
        public JSBBean caseJsb;
        public QuaJsbBean quaJsb; //资质介绍json
        public List<QuaNameBean> quaNameList;
        public int perfection;
        public int isSupplier;
        public int isHisSupplier;
    }
}
